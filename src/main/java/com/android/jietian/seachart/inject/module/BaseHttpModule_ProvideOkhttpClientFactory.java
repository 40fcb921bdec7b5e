/*
 * Dagger factory that builds an OkHttpClient. It takes a builder from its provider, passes it to
 * BaseHttpModule.provideOkhttpClient and throws if the result is null.
 */
package com.android.jietian.seachart.inject.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BaseHttpModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final BaseHttpModule module;
  /**
   * Called once on every get of this factory. Whether it yields a fresh builder depends on that
   * provider.
   */
  private final Provider<OkHttpClient.Builder> builderProvider;

  public BaseHttpModule_ProvideOkhttpClientFactory(
      BaseHttpModule module, Provider<OkHttpClient.Builder> builderProvider) {
    assert module != null;
    this.module = module;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    // The builder provider runs before the module method. If the provider fails, the module is
    // never called.
    OkHttpClient provided = module.provideOkhttpClient(builderProvider.get());
    // Null is refused because the provides method is not marked nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OkHttpClient> create(
      BaseHttpModule module, Provider<OkHttpClient.Builder> builderProvider) {
    return new BaseHttpModule_ProvideOkhttpClientFactory(module, builderProvider);
  }
}
