package com.android.jietian.seachart.bean;

/**
 * 豆瓣热门电影接口测试bean
 */
public class HotMovieBean {
}
