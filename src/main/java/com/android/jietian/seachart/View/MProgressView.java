/*
 * Draws a bar from the left edge across a share of the view's width in one fixed colour.
 * setProgress stores that share and asks for a redraw.
 */
package com.android.jietian.seachart.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 资源加载进度条，progress 为 0~1 的已完成比例
 */
public class MProgressView extends View {
    private float progress;
    private Paint mPaint;

    public MProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#6dece3"));
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Width 400 at progress 0.25 fills x from 0 to 100. Progress is not clamped, so values
        // above 1 or below 0 are drawn as given.
        canvas.drawRect(0, 0, getWidth() * progress, getHeight(), mPaint);
    }
}
