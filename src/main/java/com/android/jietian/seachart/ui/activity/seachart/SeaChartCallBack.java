/*
 * Receives measured-distance text and the finished route points from the chart view.
 */
package com.android.jietian.seachart.ui.activity.seachart;

import com.android.jietian.seachart.bean.Point;

import java.util.List;

public interface SeaChartCallBack {

    /**
     * 显示测量距离
     */
    void showMeasureDis(String dis);

    void endRoutePlan(List<Point> routePoint);
}
