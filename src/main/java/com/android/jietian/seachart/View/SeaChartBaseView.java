/*
 * Base view for a sea chart drawn by a YimaLib instance that the constructor creates and
 * initialises from the app's WorkDir folder. On each size change the view gets a fresh ARGB
 * bitmap, and the library draws into it. onDraw asks the library to render into that bitmap and
 * then copies the bitmap to the canvas. onTouchEvent and getGestures turn raw touches into a
 * press, long press, single tap, double click, drag or pinch zoom, and record the result in
 * mTouchMode. Each gesture goes to one of the abstract onMap hooks that subclasses implement. The
 * long-press timer, the anchor point, the anchor time and the finger spacing are shared between
 * the touch methods, so the order of events matters.
 */
package com.android.jietian.seachart.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import mellerio.skia.YimaLib;

public abstract class SeaChartBaseView extends View {
    protected Context context;
    protected YimaLib mYimaLib;
    public Bitmap fSkiaBitmap;
    private Runnable longPressTask;
    /**
     * Pixel threshold used both for the pinch change and for the still-finger test of a long
     * press.
     */
    private static final float MIN_MOVE_DISTANCE = 15;
    private boolean isSingleTip = false;
    /**
     * Gates drawing, sizing and touch handling. It is set only after initSeaChart has run.
     */
    private boolean LOAD_SEACHART_SUCCESS = false;
    /**
     * Time of the last tap's up event, used to spot a double click.
     */
    private long lastTipTime;
    /**
     * Baseline distance between two fingers. Zero means no baseline has been taken yet.
     */
    private float mFingerSpace;
    /**
     * 记录当前手势模式
     */
    private int mTouchMode;
    public static final int NONE = 0;      //无手势触碰
    public static final int PRESS = 1;     //按下手势
    public static final int SINGLETIP = 4;   //单击
    public static final int DOUBLECLICK = 5; //双击
    public final static int LONG_PRESS = 6; //长按
    public static final int AMPLIFICATION = 7; //放大
    public static final int NARROW = 8; //缩小
    public static final int DRAG = 10; //拖动
    /**
     * 按下点的横坐标
     */
    private float mStartX;
    /**
     * 按下点的纵坐标
     */
    private float mStartY;
    /**
     * 记录拖拽时的时间
     */
    private long mStartTime;
    public SeaChartBaseView(Context context, AttributeSet attrs)
    {
        super(context,attrs);
        this.context = context;
        initSeaChart();
    }
    /**
     * Its class path and name are passed to ViewDraw by string, so renaming or moving it changes
     * what onDraw hands to the library.
     */
    public static void AfterDraw()
    {}
    private void initSeaChart()
    {
        mYimaLib = new YimaLib();
        mYimaLib.Create();
        // Files under the app's private files dir are expected here, including the font that
        // onSizeChanged loads.
        String strWorkDirPath = context.getFilesDir().getAbsolutePath() + "/WorkDir";
        mYimaLib.Init(strWorkDirPath);
        mYimaLib.SetPointSelectJudgeDist(40, 40);
        LOAD_SEACHART_SUCCESS = true;
    }
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if(LOAD_SEACHART_SUCCESS) {
            // A new bitmap the size of the view is made on every size change, and the library's
            // drawer is pointed at it.
            fSkiaBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            String strTtfFilePath = context.getFilesDir().getAbsolutePath() + "/WorkDir/DroidSansFallback.ttf";
            mYimaLib.RefreshDrawer(fSkiaBitmap, strTtfFilePath);
            mYimaLib.OverViewLibMap(0);

            mYimaLib.SetDisplayCategory(2);
            invalidate();
        }
    }
    @Override
    public void onDraw(Canvas canvas) {
        if(LOAD_SEACHART_SUCCESS) {
            // The library renders into fSkiaBitmap first, and only then is the bitmap copied to
            // the canvas.
            mYimaLib.ViewDraw(fSkiaBitmap, "com/android/jietian/seachart/View/SeaChartBaseView", "AfterDraw");
            canvas.drawBitmap(fSkiaBitmap, 0, 0, null);
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(!LOAD_SEACHART_SUCCESS){
            return super.onTouchEvent(event);
        }
        // Masking strips the pointer index, so the second finger's down and up events reach their
        // own cases.
        switch(event.getAction()&MotionEvent.ACTION_MASK){
            case  MotionEvent.ACTION_DOWN:
                isSingleTip = true;
                // 记录手势模式为按下状态

                mTouchMode=PRESS;
                // 初始化两指之间的距离
                mFingerSpace = 0;
                // 获取按下时的横坐标
                mStartX=event.getX();
                // 获取按下时的纵坐标
                mStartY=event.getY();
                // Anchor time for the 20 ms throttle and the 1500 ms long-press check in
                // getGestures.
                mStartTime = System.currentTimeMillis();
                // 取消之后执行的方法
                removeCallbacks(longPressTask);

                // 延时1.5秒后执行的方法
                // The event is recycled once dispatched, so the press point is kept here.
                final float pressX = event.getX();
                final float pressY = event.getY();
                // Runs on the UI thread 1500 ms after the press. It is skipped if a zoom, drag or
                // long press already changed the mode.
                longPressTask = new Runnable() {
                    @Override
                    public void run() {
                        //未发生缩放、拖动或长按时触发长按
                        if (mTouchMode != SeaChartBaseView.AMPLIFICATION && mTouchMode != SeaChartBaseView.NARROW &&
                                mTouchMode != SeaChartBaseView.DRAG && mTouchMode != SeaChartBaseView.LONG_PRESS) {
                            onLongPressed(pressX, pressY);
                        }
                    }
                };
                // Armed on every first-finger down. It is cancelled by a second finger, an up or a
                // cancel, so it fires only for a single press held for 1.5 s.
                postDelayed(longPressTask, 1500);
                onActionDown(event.getX(), event.getY());
                break;
            // The distance between the first two pointers seeds the pinch baseline, and the tap
            // and the pending long press are dropped.
            case MotionEvent.ACTION_POINTER_DOWN:
                isSingleTip = false;
                // 获取手指之间距离
                float x = event.getX(0) - event.getX(1);
                float y = event.getY(0) - event.getY(1);
                mFingerSpace = (float) Math.sqrt(x * x + y * y);

                // 取消之后执行的方法
                removeCallbacks(longPressTask);
                break;
            case MotionEvent.ACTION_MOVE:
                isSingleTip = false;
                getGestures(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // 获取抬起手指的索引
                int pointerIndex = (event.getAction()& MotionEvent.ACTION_POINTER_INDEX_MASK) >>> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                if(pointerIndex==0) {
                    mStartX = event.getX(1);
                    mStartY = event.getY(1);
                }else if(pointerIndex==1){
                    mStartX = event.getX(0);
                    mStartY = event.getY(0);
                }
                break;
            case MotionEvent.ACTION_UP:
                // 取消之后执行的方法
                removeCallbacks(longPressTask);
                // A tap counts only if no move or second finger happened and no long press fired.
                // An up within 200 ms of the previous tap becomes a double click, which passes raw
                // screen coordinates, while a single tap passes view coordinates.
                if (isSingleTip && mTouchMode != LONG_PRESS) {
                    if(System.currentTimeMillis() - lastTipTime < 200){
                        onDoubleClick(event.getRawX(), event.getRawY());
                    }else {
                        onSingleTip(event.getX(), event.getY());
                    }
                    lastTipTime = System.currentTimeMillis();
                }
                // Resetting the mode lets the next press arm a long press again.
                mTouchMode=NONE;
                break;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPressTask);
                mTouchMode = NONE;
                break;
        }

        // Every event is consumed once the chart has loaded.
        return true;
    }
    //操作事件
    private void getGestures(MotionEvent event) {
        //波动超过15触发事件
        if (event.getPointerCount() >= 2) {
            // 两指横向差值
            float x = event.getX(0) - event.getX(1);
            // 两指纵向差值
            float y = event.getY(0) - event.getY(1);
            // 触碰点的之间的距离
            float fingerSpace = (float) Math.sqrt(x * x + y * y);
            // If a baseline exists, a change above 15 px becomes a zoom. For example, a baseline
            // of 100 and a spacing of 120 give a change of 20 and a scale of 1.2, and the baseline
            // becomes 120. A change of 10 is ignored and the baseline is kept, so small changes
            // add up.
            if (mFingerSpace != 0) {
                if (System.currentTimeMillis() - mStartTime > 20) {
                    float change = fingerSpace - mFingerSpace;
                    //判断波动大小
                    if (Math.abs(change) > MIN_MOVE_DISTANCE) {
                        float scale = fingerSpace / mFingerSpace;
                        onZoom(scale);
                        mStartX=event.getX();
                        mStartY=event.getY();
                        mFingerSpace = fingerSpace;
                    }
                }
                // While two fingers are down with a baseline set, the method returns here and no
                // drag happens.
                return;
            }
            // 设置两指距离
            mFingerSpace = fingerSpace;
        }
        //移动距离
        float distanceX = Math.abs(event.getX()-mStartX);
        float distanceY = Math.abs(event.getY()-mStartY);
        //判断触碰时间是否长按事件
        if (System.currentTimeMillis() - mStartTime > 1500 && Math.abs(distanceX) < MIN_MOVE_DISTANCE && Math.abs(distanceY) < MIN_MOVE_DISTANCE) {
            if (mTouchMode != SeaChartBaseView.AMPLIFICATION && mTouchMode != SeaChartBaseView.NARROW &&
                    mTouchMode != SeaChartBaseView.DRAG && mTouchMode != SeaChartBaseView.LONG_PRESS) {
                onLongPressed(event.getX(), event.getY());
            }
        } else if (System.currentTimeMillis() - mStartTime > 20) {
            float moveX = event.getX() - mStartX;
            float moveY = event.getY() - mStartY;
            //把返回的值放入拖拽事件
            mStartTime = System.currentTimeMillis();
            mStartX = event.getX();
            mStartY = event.getY();
            onDrag(moveX,moveY);
        }
    }
    public void onLongPressed(float touchX,float touchY){
        // Setting LONG_PRESS blocks a second long press and makes the later up skip the tap.
        mTouchMode = LONG_PRESS;
        onMapLongPressed(touchX, touchY);
    }
    public void onActionDown(float touchX,float touchY){
        onMapActionDown(touchX, touchY);
    }
    public void onSingleTip(float touchX,float touchY){
        mTouchMode = SINGLETIP;
        onMapSingleTip(touchX, touchY);
    }

    public void onDoubleClick(float touchX,float touchY){
        mTouchMode = DOUBLECLICK;
        onMapDoubleClick(touchX, touchY);
    }
    public void onDrag(float distanceX,float distanceY){
        mTouchMode = DRAG;
        onMapDrag(distanceX, distanceY);
    }
    public void onZoom(float scale){
        //把值发给地图
        if(scale>1){
            mTouchMode = AMPLIFICATION;
        }else{
            mTouchMode = NARROW;
        }
        onMapZoom(scale);
    }
    /**
     * Subclass hooks. Each one is called after mTouchMode has been updated for that gesture.
     */
    protected abstract void onMapLongPressed(float touchX,float touchY);
    protected abstract void onMapActionDown(float touchX,float touchY);
    protected abstract void onMapSingleTip(float touchX,float touchY);
    protected abstract void onMapDoubleClick(float touchX,float touchY);
    protected abstract void onMapDrag(float distanceX,float distanceY);
    protected abstract void onMapZoom(float scale);
    // 点(x0,y0)到由两点组成线段(x1,y1),(x2,y2)的垂直距离
    protected double pointToLine(int linePoin1X, int linePoin1Y, int linePoin2X, int linePoin2Y
            , int pointX, int pointY) {
        // Returns the distance from the point to the segment, not to the infinite line.
        double distance;
        double a, b, c;

        // a, b and c are the three sides of the triangle formed by the segment ends and the point.
        a = lineSpace(linePoin1X, linePoin1Y, linePoin2X, linePoin2Y); // 线段的长度
        b = lineSpace(linePoin1X, linePoin1Y, pointX, pointY); // (x1,y1)到点的距离
        c = lineSpace(linePoin2X, linePoin2Y, pointX, pointY); // (x2,y2)到点的距离
        // A point on either end of the segment gives a distance of zero.
        if (c <= 0.000001 || b <= 0.000001) {
            distance = 0;
            return distance;
        }
        // A segment of almost zero length reduces to the distance to its first end.
        if (a <= 0.000001) {
            distance = b;
            return distance;
        }
        // If the angle at the first end is 90 degrees or more, the foot of the perpendicular lies
        // outside the segment, so the nearest end is used. The next check does the same for the
        // second end.
        if (c * c >= a * a + b * b) {
            distance = b;
            return distance;
        }
        if (b * b >= a * a + c * c) {
            distance = c;
            return distance;
        }
        // Heron's formula gives the area, and height = 2·area / base. For a segment (0,0)-(4,0)
        // and the point (2,3): a=4, b=c≈3.606, area=6, distance=3.
        double p = (a + b + c) / 2;// 半周长
        double s = Math.sqrt(p * (p - a) * (p - b) * (p - c));// 海伦公式求面积
        distance = 2 * s / a;// 返回点到线的距离（利用三角形面积公式求高）
        return distance;
    }
    // 计算两点之间的距离
    protected double lineSpace(int x1, int y1, int x2, int y2) {
        double lineLength = 0;
        // Plain Euclidean distance. For example, (0,0) and (3,4) give 5.
        lineLength = Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2)
                * (y1 - y2));
        return lineLength;
    }
}
