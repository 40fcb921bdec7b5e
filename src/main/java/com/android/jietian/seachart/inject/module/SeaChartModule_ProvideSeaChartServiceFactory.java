/*
 * Dagger factory that turns the Retrofit from its provider into a SeaChartService through
 * SeaChartModule.provideSeaChartService. Every get checks the result for null.
 */
package com.android.jietian.seachart.inject.module;

import com.android.jietian.seachart.http.service.SeaChartService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SeaChartModule_ProvideSeaChartServiceFactory
    implements Factory<SeaChartService> {
  private final SeaChartModule module;
  /**
   * Every get here first resolves a Retrofit through this provider, so that provider's own
   * dependencies are resolved on each call as it allows.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SeaChartModule_ProvideSeaChartServiceFactory(
      SeaChartModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SeaChartService get() {
    // Fetches the Retrofit exactly once per call.
    SeaChartService provided = module.provideSeaChartService(retrofitProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static creator that does the same as calling the constructor.
   */
  public static Factory<SeaChartService> create(
      SeaChartModule module, Provider<Retrofit> retrofitProvider) {
    return new SeaChartModule_ProvideSeaChartServiceFactory(module, retrofitProvider);
  }
}
