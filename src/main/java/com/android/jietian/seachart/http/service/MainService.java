package com.android.jietian.seachart.http.service;

import com.android.jietian.seachart.bean.HotMovieBean;

import retrofit2.http.POST;

import rx.Observable;

/**
 *豆瓣api接口测试
 */

public interface MainService {
    //获取热门电影列表
    @POST("v2/movie/in_theaters")
    Observable<HotMovieBean> fetchHotMovie();
}
