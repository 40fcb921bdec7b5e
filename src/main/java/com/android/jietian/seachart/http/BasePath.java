package com.android.jietian.seachart.http;

public class BasePath {
      //测试接口豆瓣公开api，
      public static final String DOUBAN_BASE_URL="https://api.douban.com/";

      /**
       * Base for the SeaChartService paths; Retrofit needs a base URL ending in a slash.
       * The system property seachart.base.url replaces it, e.g. to point at a server on this machine.
       */
      public static final String Base_URL=System.getProperty("seachart.base.url", "http://203.0.113.10:8089/api/");
}
