/*
 * Dagger factory that produces a Retrofit from SeaChartModule. On every get it feeds the module a
 * Retrofit builder and an OkHttpClient taken from two providers.
 */
package com.android.jietian.seachart.inject.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class SeaChartModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final SeaChartModule module;
  private final Provider<Retrofit.Builder> builderProvider;
  private final Provider<OkHttpClient> clientProvider;

  public SeaChartModule_ProvideRetrofitFactory(
      SeaChartModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    // The asserts run only when assertions are enabled. With them off, a null argument surfaces in
    // get as a NullPointerException.
    assert module != null;
    this.module = module;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the builder is fetched before the client. A
    // failure in either provider stops the call before the module runs.
    Retrofit provided = module.provideRetrofit(builderProvider.get(), clientProvider.get());
    // Null is refused because provideRetrofit is not marked nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Retrofit> create(
      SeaChartModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new SeaChartModule_ProvideRetrofitFactory(module, builderProvider, clientProvider);
  }
}
