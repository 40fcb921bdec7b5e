/*
 * Builds the object graph behind SeaChartComponet and uses it to fill a SeaChartActivity's
 * injected members. The Builder supplies a SeaChartModule, initialize wires the providers in
 * dependency order (OkHttp and Retrofit builders, then the client, Retrofit and SeaChartService),
 * and injectSeaChartActivity hands the activity to an injector built with the presenter provider.
 * Each network provider is wrapped in ScopedProvider, so one component instance creates it once
 * and shares it across injections. The presenter provider builds a fresh SeaChartPresenterImpl on
 * each get.
 */
package com.android.jietian.seachart.inject.componet;

import com.android.jietian.seachart.http.service.SeaChartService;
import com.android.jietian.seachart.inject.module.BaseHttpModule_ProvideOkhttpBuilderFactory;
import com.android.jietian.seachart.inject.module.BaseHttpModule_ProvideOkhttpClientFactory;
import com.android.jietian.seachart.inject.module.BaseHttpModule_ProvideRetrofitBuilderFactory;
import com.android.jietian.seachart.inject.module.SeaChartModule;
import com.android.jietian.seachart.inject.module.SeaChartModule_ProvideRetrofitFactory;
import com.android.jietian.seachart.inject.module.SeaChartModule_ProvideSeaChartServiceFactory;
import com.android.jietian.seachart.presenter.SeaChartPresenterImpl;
import com.android.jietian.seachart.presenter.SeaChartPresenterImpl_Factory;
import com.android.jietian.seachart.ui.activity.base.BaseActivity;
import com.android.jietian.seachart.ui.activity.base.BaseActivity_MembersInjector;
import com.android.jietian.seachart.ui.activity.seachart.SeaChartActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerSeaChartComponet implements SeaChartComponet {
  private MembersInjector<SeaChartActivity> seaChartActivityMembersInjector;
  private MembersInjector<BaseActivity<SeaChartPresenterImpl>> baseActivityMembersInjector;
  private Provider<SeaChartPresenterImpl> seaChartPresenterImplProvider;
  private Provider<SeaChartService> provideSeaChartServiceProvider;
  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;
  private Provider<OkHttpClient> provideOkhttpClientProvider;
  private Provider<OkHttpClient.Builder> provideOkhttpBuilderProvider;

  /**
   * Only reachable through Builder.build, which ensures seaChartModule is non-null before
   * initialize reads it.
   */
  private DaggerSeaChartComponet(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build(), which falls back to a default SeaChartModule.
   */
  public static SeaChartComponet create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters: each factory captures the provider fields as they are at the time of the
    // call. The OkHttp builder provider must be assigned before the client factory, and the client
    // and Retrofit builder providers before the Retrofit factory, or a null provider is handed on.
    this.provideRetrofitBuilderProvider =
        ScopedProvider.create(
            BaseHttpModule_ProvideRetrofitBuilderFactory.create(builder.seaChartModule));
    this.provideOkhttpBuilderProvider =
        ScopedProvider.create(
            BaseHttpModule_ProvideOkhttpBuilderFactory.create(builder.seaChartModule));
    this.provideOkhttpClientProvider =
        ScopedProvider.create(
            BaseHttpModule_ProvideOkhttpClientFactory.create(
                builder.seaChartModule, provideOkhttpBuilderProvider));
    // Retrofit comes from SeaChartModule.provideRetrofit, so the service below targets
    // BasePath.Base_URL.
    this.provideRetrofitProvider =
        ScopedProvider.create(
            SeaChartModule_ProvideRetrofitFactory.create(
                builder.seaChartModule, provideRetrofitBuilderProvider, provideOkhttpClientProvider));
    this.provideSeaChartServiceProvider =
        ScopedProvider.create(
            SeaChartModule_ProvideSeaChartServiceFactory.create(
                builder.seaChartModule, provideRetrofitProvider));
    // Not scoped: each get builds a new presenter over the shared SeaChartService. The noOp
    // injector adds no field injection on SeaChartPresenterImpl itself.
    this.seaChartPresenterImplProvider =
        SeaChartPresenterImpl_Factory.create(
            MembersInjectors.<SeaChartPresenterImpl>noOp(), provideSeaChartServiceProvider);
    // The raw casts let the SeaChartPresenterImpl provider fit BaseActivity_MembersInjector's
    // generic signature. The noOp argument adds no further injection.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) seaChartPresenterImplProvider);
    // Injecting a SeaChartActivity runs only the injection defined for BaseActivity.
    this.seaChartActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector);
  }

  @Override
  public void injectSeaChartActivity(SeaChartActivity seaChartActivity) {
    // Activities injected through one component share the same scoped SeaChartService and
    // Retrofit, but each gets its own presenter.
    seaChartActivityMembersInjector.injectMembers(seaChartActivity);
  }

  public static final class Builder {
    private SeaChartModule seaChartModule;

    private Builder() {}

    public SeaChartComponet build() {
      // Calling seaChartModule is optional; without it a default module is created here.
      if (seaChartModule == null) {
        this.seaChartModule = new SeaChartModule();
      }
      return new DaggerSeaChartComponet(this);
    }

    /**
     * Rejects null at once so build never sees a missing module; when called more than once, the
     * last module set wins.
     */
    public Builder seaChartModule(SeaChartModule seaChartModule) {
      if (seaChartModule == null) {
        throw new NullPointerException("seaChartModule");
      }
      this.seaChartModule = seaChartModule;
      return this;
    }
  }
}
