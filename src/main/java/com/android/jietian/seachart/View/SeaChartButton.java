/*
 * Custom round button that draws a drop shadow, a circle filled with a vertical gradient, an
 * optional icon in the upper half and a text label below the centre. text and icon come from XML
 * attributes or from the setters, and each setter requests a redraw. onSizeChanged builds all the
 * paints and the radius, so onDraw relies on a size change having happened first. The icon bitmap
 * is looked up again on every draw.
 */
package com.android.jietian.seachart.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.android.jietian.seachart.R;

public class SeaChartButton extends View {
    private int width;
    private int height;
    private Paint mPaint;
    private Paint textPaint;
    private Paint shaderPaint;
    private String text;
    private int icon;
    private Bitmap bitmap;
    private int radius;

    /**
     * This constructor skips init, so text stays null and icon keeps its field default rather than
     * -1.
     */
    public SeaChartButton(Context context) {
        super(context);
    }

    public SeaChartButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);

    }

    public SeaChartButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }
    private void init(Context context, @Nullable AttributeSet attrs)
    {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SeaChartButton);
        text = ta.getString(R.styleable.SeaChartButton_text);
        // Falls back to -1 when the attribute is missing; onDraw then draws no icon. Otherwise it
        // casts what this resolves to into a BitmapDrawable on every draw.
        icon = ta.getResourceId(R.styleable.SeaChartButton_icon, -1);
        ta.recycle();
    }
    public void setText(String text)
    {
        this.text = text;
        // postInvalidate lets the setters be called from a non-UI thread.
        postInvalidate();
    }
    public void setIcon(int icon)
    {
        this.icon = icon;
        postInvalidate();
    }
    @Override
    protected void onSizeChanged(int w,int h,int ow,int oh)
    {
        super.onSizeChanged(w,h,ow,oh);
        width = w;
        height = h;
        // The circle is inset 5 px from the shorter side, which leaves room for the shadow drawn 4
        // px wider.
        radius = Math.min(width,height)/2-5;
        int startColor = Color.parseColor("#6dece3");
        int endColor = Color.parseColor("#C7f6d9");
        mPaint = new Paint();
        LinearGradient linearGradient=new LinearGradient(0, 0, 0, height,
                startColor, endColor, Shader.TileMode.CLAMP);
        mPaint.setShader(linearGradient);
        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.textcolor_green));
        textPaint.setTextSize(18);
        shaderPaint = new Paint();
        shaderPaint.setAntiAlias(true);
        // The shadow centre is 2 px lower than the button's centre, which gives a downward drop
        // shadow.
        RadialGradient mRadialGradient = new RadialGradient(width/2, height/2+2,radius+4,
                new int[]{ Color.BLACK,Color.TRANSPARENT},   //阴影颜色渐变（TRANSPARENT为阴影消失）
                null,Shader.TileMode.CLAMP);
        shaderPaint.setShader(mRadialGradient);

    }
    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        bitmap = icon == -1 ? null : ((BitmapDrawable)this.getResources().getDrawable(icon)).getBitmap();
        canvas.drawCircle(width/2,height/2+2,radius+4,shaderPaint);    //阴影
        canvas.drawCircle(width/2,height/2,radius,mPaint);
        int bitmapH = height/4;
        int bitmapW = width/2;
        // The icon box is half the width and a quarter of the height, and it sits just above the
        // centre. A 200x100 view gives the rect (50,25)-(150,50).
        RectF dst = new RectF(width/2-bitmapW/2,height/2-bitmapH,width/2+bitmapW/2,height/2);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap,null,dst,null);
        }

        // Only the first character is measured, so a null or empty text draws no label.
        if (text != null && text.length() > 0) {
            Rect rect = new Rect();
            // Only the first character is measured, so strW and strH are one glyph's size and not
            // the whole label's.
            textPaint.getTextBounds(text,0,1,rect);
            int strW = rect.width();
            int strH = rect.height();
            // The label starts one glyph width left of the centre, and its baseline sits one glyph
            // height below the centre.
            canvas.drawText(text, width/2-strW, height/2+strH, textPaint);
        }

    }

}
