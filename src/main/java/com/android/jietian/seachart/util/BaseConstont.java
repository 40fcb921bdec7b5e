package com.android.jietian.seachart.util;

/**
 * 基础功能常量
 */

public class BaseConstont {

    //一海里的长度

    public static final double SEAMILERATE=1.852;
}
