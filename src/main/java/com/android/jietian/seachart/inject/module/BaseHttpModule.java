/*
 * Dagger module that supplies singleton OkHttp and Retrofit builders, plus a client built from the
 * OkHttp builder. createRetrofit combines a Retrofit builder, a client and a base URL into a
 * Retrofit that uses Gson conversion and RxJava call adaptation.
 */
package com.android.jietian.seachart.inject.module;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求基础Module
 */
@dagger.Module
public class BaseHttpModule {

    @Provides
    @Singleton
    OkHttpClient.Builder provideOkhttpBuilder() {
        return new OkHttpClient.Builder();
    }

    @Provides
    @Singleton
    OkHttpClient provideOkhttpClient(OkHttpClient.Builder builder) {
        // Builds from the injected builder, so settings made on that builder before this runs are
        // included.
        return builder.build();
    }

    @Provides
    @Singleton
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    protected Retrofit createRetrofit(Retrofit.Builder builder, OkHttpClient client, String url) {
        return builder
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
