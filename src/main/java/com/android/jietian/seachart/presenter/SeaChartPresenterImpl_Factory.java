/*
 * Creates a new SeaChartPresenterImpl on every get, passing the SeaChartService from the provider,
 * then runs the members injector on it. create is the static entry point used by
 * DaggerSeaChartComponet. The constructor's non-null asserts only check when Java assertions are
 * enabled.
 */
package com.android.jietian.seachart.presenter;

import com.android.jietian.seachart.http.service.SeaChartService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeaChartPresenterImpl_Factory implements Factory<SeaChartPresenterImpl> {
  private final MembersInjector<SeaChartPresenterImpl> membersInjector;
  private final Provider<SeaChartService> seaChartServiceProvider;

  public SeaChartPresenterImpl_Factory(
      MembersInjector<SeaChartPresenterImpl> membersInjector,
      Provider<SeaChartService> seaChartServiceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert seaChartServiceProvider != null;
    this.seaChartServiceProvider = seaChartServiceProvider;
  }

  @Override
  public SeaChartPresenterImpl get() {
    SeaChartPresenterImpl instance = new SeaChartPresenterImpl(seaChartServiceProvider.get());
    // Runs after construction, so the injector always sees the service already set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SeaChartPresenterImpl> create(
      MembersInjector<SeaChartPresenterImpl> membersInjector,
      Provider<SeaChartService> seaChartServiceProvider) {
    return new SeaChartPresenterImpl_Factory(membersInjector, seaChartServiceProvider);
  }
}
