/*
 * Dagger factory that asks BaseHttpModule for an OkHttp builder on every get and rejects a null
 * result.
 */
package com.android.jietian.seachart.inject.module;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

public final class BaseHttpModule_ProvideOkhttpBuilderFactory
    implements Factory<OkHttpClient.Builder> {
  private final BaseHttpModule module;

  public BaseHttpModule_ProvideOkhttpBuilderFactory(BaseHttpModule module) {
    // The assert runs only when assertions are enabled. Otherwise a null module shows up later, in
    // get.
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    OkHttpClient.Builder provided = module.provideOkhttpBuilder();
    // A null result throws here because the provides method is not marked nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OkHttpClient.Builder> create(BaseHttpModule module) {
    return new BaseHttpModule_ProvideOkhttpBuilderFactory(module);
  }
}
