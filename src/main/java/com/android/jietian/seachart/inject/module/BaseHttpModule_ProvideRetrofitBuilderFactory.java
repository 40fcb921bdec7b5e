/*
 * Dagger factory that asks BaseHttpModule for a Retrofit builder on every get and rejects a null
 * result.
 */
package com.android.jietian.seachart.inject.module;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class BaseHttpModule_ProvideRetrofitBuilderFactory
    implements Factory<Retrofit.Builder> {
  private final BaseHttpModule module;

  public BaseHttpModule_ProvideRetrofitBuilderFactory(BaseHttpModule module) {
    // The assert runs only when assertions are enabled. Otherwise a null module shows up later, in
    // get.
    assert module != null;
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    Retrofit.Builder provided = module.provideRetrofitBuilder();
    // A null result throws here because the provides method is not marked nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Retrofit.Builder> create(BaseHttpModule module) {
    return new BaseHttpModule_ProvideRetrofitBuilderFactory(module);
  }
}
