/*
 * Adds two singletons on top of BaseHttpModule's providers: a Retrofit aimed at
 * BasePath.DOUBAN_BASE_URL and a MainService created from it. Every MainService request therefore
 * goes to that base URL.
 */
package com.android.jietian.seachart.inject.module;

import com.android.jietian.seachart.http.BasePath;
import com.android.jietian.seachart.http.service.MainService;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 豆瓣TopMovie接口 Module
 */
@dagger.Module
public class MainModule extends BaseHttpModule {

    @Provides
    @Singleton
    Retrofit provideRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        return createRetrofit(builder, client, BasePath.DOUBAN_BASE_URL);
    }

    @Provides
    @Singleton
    MainService provideMainService(Retrofit retrofit) {
        // Retrofit builds the MainService implementation from the interface's annotations.
        return retrofit.create(MainService.class);
    }
}
