/*
 * Adds two singletons on top of BaseHttpModule's shared builder and client providers: a Retrofit
 * aimed at BasePath.Base_URL and a SeaChartService created from it.
 */
package com.android.jietian.seachart.inject.module;

import com.android.jietian.seachart.http.BasePath;
import com.android.jietian.seachart.http.service.SeaChartService;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@dagger.Module
public class SeaChartModule extends BaseHttpModule {

    @Provides
    @Singleton
    Retrofit provideRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        return createRetrofit(builder, client, BasePath.Base_URL);
    }

    @Provides
    @Singleton
    SeaChartService provideSeaChartService(Retrofit retrofit) {
        // Retrofit builds the SeaChartService implementation from the interface's annotations.
        return retrofit.create(SeaChartService.class);
    }
}
