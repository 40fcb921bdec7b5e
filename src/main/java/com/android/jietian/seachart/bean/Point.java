/*
 * Serializable x/y pair kept as doubles. The int constructor widens its arguments exactly.
 */
package com.android.jietian.seachart.bean;

import java.io.Serializable;

/**
 * 航点坐标，经纬度乘以10^7 的整数值；double 可以无损保存这些整数
 */
public class Point implements Serializable {

    public double x;
    public double y;

    public Point() {
    }

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
