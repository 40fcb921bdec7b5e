/*
 * Creates a new MainPresenterImpl on every get, passing the MainService from the provider, then
 * runs the members injector on the finished instance. create is the static entry point. The
 * constructor's non-null asserts only check when Java assertions are enabled.
 */
package com.android.jietian.seachart.presenter;

import com.android.jietian.seachart.http.service.MainService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenterImpl_Factory implements Factory<MainPresenterImpl> {
  private final MembersInjector<MainPresenterImpl> membersInjector;
  private final Provider<MainService> mainServiceProvider;

  public MainPresenterImpl_Factory(
      MembersInjector<MainPresenterImpl> membersInjector,
      Provider<MainService> mainServiceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mainServiceProvider != null;
    this.mainServiceProvider = mainServiceProvider;
  }

  @Override
  public MainPresenterImpl get() {
    // Constructor injection comes first, so the members injector sees a fully constructed object.
    MainPresenterImpl instance = new MainPresenterImpl(mainServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MainPresenterImpl> create(
      MembersInjector<MainPresenterImpl> membersInjector,
      Provider<MainService> mainServiceProvider) {
    return new MainPresenterImpl_Factory(membersInjector, mainServiceProvider);
  }
}
