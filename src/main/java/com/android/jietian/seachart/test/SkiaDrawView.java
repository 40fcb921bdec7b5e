/*
 * Chart view that keeps SeaChartBaseView's drawing but gives the gesture hooks shown here empty
 * bodies. None of those hooks run any code in this view.
 */
package com.android.jietian.seachart.test;

import android.content.Context;
import android.util.AttributeSet;

import com.android.jietian.seachart.View.SeaChartBaseView;

import mellerio.skia.YimaLib;

/**
 * 演示界面的海图控件，绘制沿用SeaChartBaseView，不处理手势
 */
public class SkiaDrawView extends SeaChartBaseView {
    // 演示界面直接使用的海图对象，即基类创建的那个
    public YimaLib mYimaLib;

    public SkiaDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Copies the base object's reference after super returns. If the base later replaces its
        // own object, this field still points to the old one.
        mYimaLib = super.mYimaLib;
    }

    @Override
    protected void onMapLongPressed(float touchX, float touchY) {
    }

    @Override
    protected void onMapActionDown(float touchX, float touchY) {
    }

    @Override
    protected void onMapSingleTip(float touchX, float touchY) {
    }

    @Override
    protected void onMapDoubleClick(float touchX, float touchY) {
    }

    @Override
    protected void onMapDrag(float distanceX, float distanceY) {
    }

    @Override
    protected void onMapZoom(float scale) {
    }
}
