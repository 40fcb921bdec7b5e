/*
 * Draws a circular shadow with a white disc on top, centred in the drawable's bounds.
 * onBoundsChange works out the size and radius and builds both paints, so draw relies on the
 * bounds having been set first. The shadow is a radial gradient that is black at the centre and
 * fades to transparent at the radius. setAlpha and setColorFilter do nothing, and getOpacity
 * always reports translucent.
 */
package com.android.jietian.seachart.View;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class CircleShaderDrawable extends Drawable {
    private Paint shaderPaint;  //阴影画笔
    private Paint solidPaint;  //纯色画笔
    private int width;
    private int height;
    private int radius;

    @Override
    public void draw(@NonNull Canvas canvas) {   //绘制圆形阴影
        canvas.drawCircle(width/2,height/2,radius,shaderPaint);
        // The white disc is 5 px smaller than the shadow circle, so only the faded outer ring of
        // the gradient shows around it.
        canvas.drawCircle(width/2,height/2,radius-5,solidPaint);
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
    }



    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    protected void onBoundsChange(Rect bounds)   //drawable大小改变时回调
    {
        width = Math.abs(bounds.width());
        height = Math.abs(bounds.height());
        // The radius comes from the shorter side, so the circle fits inside the bounds. For
        // example, 100x60 bounds give a radius of 30 and a white disc of radius 25.
        radius = Math.min(width,height)/2;
        shaderPaint = new Paint();    //初始化画笔对象
        shaderPaint.setAntiAlias(true);
        RadialGradient mRadialGradient = new RadialGradient(width/2, height/2,radius,
                new int[]{ Color.BLACK,Color.TRANSPARENT},   //阴影颜色渐变（TRANSPARENT为阴影消失）
                null,Shader.TileMode.CLAMP);
        shaderPaint.setShader(mRadialGradient);

        //初始化纯色画笔对象
        solidPaint = new Paint();
        solidPaint.setAntiAlias(true);
        solidPaint.setColor(0xFFFFFFFF);

    }
}
