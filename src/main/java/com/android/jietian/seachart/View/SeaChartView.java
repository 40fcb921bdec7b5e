/*
 * Draws overlays on the chart that the base view renders through the shared chart library, and
 * turns touch gestures into chart actions. Geographic points are integers of degrees scaled by
 * 1E7. Each onDraw pass converts them to screen pixels and paints, in order, the wind icons, a
 * long-press marker with its info card, the ranging line or polygon, the planned route and the
 * own-ship symbol. Route planning keeps routeList, routeIdStack and routePointStack in step with
 * one route and its waypoints in the library, so startRoutePlan or setRoute must run before
 * waypoints can be withdrawn. Ranging starts with startRanging, collects points on long presses
 * and stops with closeRanging.
 */
package com.android.jietian.seachart.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.jietian.seachart.R;
import com.android.jietian.seachart.bean.Point;
import com.android.jietian.seachart.bean.RectShape;
import com.android.jietian.seachart.bean.WindContourIcon;
import com.android.jietian.seachart.ui.activity.seachart.SeaChartCallBack;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import mellerio.skia.M_POINT;
import mellerio.skia.OwnShipCurrentInfo;
import mellerio.skia.YimaLib;

/**
 * 描述:海图View
 */

public class SeaChartView extends SeaChartBaseView {

    /**
     * Values for rangingType passed to startRanging; drawRanging's switch has no default, so any
     * other value draws nothing.
     */
    public static final int LINE = 1;//测距线
    public static final int AREA = 2;//测距面
    /**
     * setIconList sets this to true and clearIconLayer sets it back to false, together with the
     * icon list.
     */
    private boolean isDrawIcon = false;//默认隐藏风流浪鱼标注显示
    private boolean isShowLongPress = false;//默认隐藏定位显示
    /**
     * Holds the geographic position of the last long press. It is changed in place rather than
     * replaced, so showLongPress always reads the latest stored value.
     */
    private Point longPressPoint = new Point();
    private List<WindContourIcon.WindiconBean> iconList;
    /**
     * Paint for the distance and area labels; its colour and text size are set just before each
     * drawText.
     */
    private Paint mPaint;
    //用于存储图标和区域大小的map集合
    private Map<Integer, RectShape> graphicMap = new HashMap<>();

    /**
     * Shared by the route and ranging drawings. Each use sets the style and colour first, because
     * the area fill leaves the alpha at 100.
     */
    private Paint routePaint;//航线画笔
    private List<Point> routeList;//航线坐标

    /**
     * Paired stacks: the waypoint ID and the point at the same depth belong together, and
     * routeWithdraw pops both at once.
     */
    private Stack<Integer> routeIdStack;//航段ID的栈
    private Stack<Point> routePointStack;//航段点的栈

    /**
     * -1 means no library route exists. startRoutePlan and setRoute delete the route with this ID
     * before they create a new one.
     */
    private int curRouteId = -1; //当前正在规划的航线ID
    private boolean isRoutePlan = false;
    private Paint ownShipPaint;
    private List<Point> tempRouteList = new ArrayList<>();
    private int selectRPPos = -1;//默认未选中航点
    private int selectRPId = -1;//默认未选中航点ID
    private boolean isRanging = false;
    private int rangingType = LINE;//默认测线
    /**
     * Created in startRanging, the only place that sets isRanging to true, so onMapLongPressed
     * never adds to a null list.
     */
    private List<M_POINT> rangingPoints;
    private Bitmap selfShipIconBitmap;
    private Bitmap selfShipFrameBitmap;

    public SeaChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    /**
     * Sets up the paints and loads the own-ship bitmaps once, so no frame has to decode resources.
     * The drawables are cast to BitmapDrawable, so both resources must be bitmap images or the
     * cast throws.
     */
    private void init(Context context, AttributeSet attrs) {
        mPaint = new Paint();
        mPaint.setStrokeWidth(5f);
        mPaint.setColor(Color.GREEN);
        routePaint = new Paint();
        routePaint.setStyle(Paint.Style.FILL);
        ownShipPaint = new Paint();
        ownShipPaint.setStrokeWidth(5f);
        selfShipIconBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.self_ship_icon)).getBitmap();
        selfShipFrameBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.self_ship_frame)).getBitmap();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * The call order sets the stacking: the base chart first, then each overlay whose data is
     * present, and the own ship last so it sits on top.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (iconList != null && iconList.size() > 0 && isDrawIcon) {
            drawWeatherInfo(canvas);
        }
        if (isShowLongPress && longPressPoint != null) {
            showLongPress(canvas);
        }
        if (isRanging) {
            drawRanging(canvas);
        }
        if (routeList != null && routeList.size() > 0) {
            drawRouteLine(canvas);
        }
        drawOwnShipOutline(canvas);
    }

    /**
     * Draws nothing when the library reports no own-ship info. Otherwise it strokes a green circle
     * whose pixel radius comes from a fixed geographic length, so it grows and shrinks with the
     * scale. It then fills a translucent wedge along the heading and draws the 100 by 100 px frame
     * and the rotated ship icon at the ship position.
     */
    private void drawOwnShipOutline(Canvas canvas) {
        OwnShipCurrentInfo ownShipCurrentInfo = mYimaLib.getOwnShipCurrentInfo();
        if(ownShipCurrentInfo != null) {
            M_POINT point = ownShipCurrentInfo.currentPoint;
            //画自船进行区域
             M_POINT scrnPoint = mYimaLib.getScrnPoFromGeoPo(point.x,point.y);
            float raduis = mYimaLib.GetScrnLenFromGeoLen(3.704E06F);//自船外围距离
            ownShipPaint.setAlpha(255);
            ownShipPaint.setColor(Color.GREEN);
            ownShipPaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(scrnPoint.x,scrnPoint.y,raduis,ownShipPaint);
            // setColor at the top reset the alpha to full for the outline, so the alpha of 100
            // (about 39 percent opacity) must be set after it for the wedge fill.
            ownShipPaint.setStyle(Paint.Style.FILL);
            ownShipPaint.setAlpha(100);
            RectF rectF = new RectF(scrnPoint.x-raduis,scrnPoint.y-raduis,scrnPoint.x+raduis,scrnPoint.y+raduis);
            // The 45-degree wedge is centred on the heading, a compass course. Canvas angles start
            // at three o'clock, 90 degrees after north, so a heading of 90 sweeps -22.5 to 22.5.
            canvas.drawArc(rectF,(float)(ownShipCurrentInfo.fHeading-90-22.5),45,true,ownShipPaint);
            RectF selfShipFrameRect = new RectF(scrnPoint.x-50,scrnPoint.y-50,scrnPoint.x+50,scrnPoint.y+50);
            canvas.drawBitmap(selfShipFrameBitmap,null,selfShipFrameRect,null);
            // save and restore bracket the translate and rotate, so later drawing uses the
            // unrotated canvas again.
            canvas.save();
            // After the translate and rotate (the icon points east at 0), this rect starts at the
            // ship position and runs 60 px along the heading, 30 px wide, centred on that axis.
            RectF selfShipRect = new RectF(0,-15,60,15);
            canvas.translate(scrnPoint.x,scrnPoint.y);
            canvas.rotate(ownShipCurrentInfo.fHeading-90);
            canvas.drawBitmap(selfShipIconBitmap,null,selfShipRect,null);
            canvas.restore();
        }

    }

    private void drawRanging(Canvas canvas) {
        switch (rangingType){
            case LINE:
                drawRangingLine(canvas);
                break;
            case AREA:
                drawRangingArea(canvas);
                break;
        }
    }

    /**
     * Marks each point with a 10 px dot and joins neighbouring points with a blue line, labelled
     * at its midpoint with the library's distance between the two geographic points. With a single
     * point, the first-point and last-point tests both match, so the later red wins, and no line
     * or label is drawn.
     */
    private void drawRangingLine(Canvas canvas) {
        if (rangingPoints != null && rangingPoints.size() > 0) {
        //首先画出所有的测距点
            for (int i = 0; i < rangingPoints.size(); i++) {
                M_POINT point = rangingPoints.get(i);
                M_POINT scrnPo = mYimaLib.getScrnPoFromGeoPo(point.x, point.y);
                routePaint.setStyle(Paint.Style.FILL);//设置为填充
                routePaint.setColor(Color.BLUE);
                if (i == 0)//如果是起点，则将该点画为绿色
                    routePaint.setColor(Color.GREEN);
                if (i == rangingPoints.size() - 1) //如果是最后一点，则画为红色
                    routePaint.setColor(Color.RED);
                canvas.drawCircle(scrnPo.x, scrnPo.y, 10f, routePaint);

                if (i < rangingPoints.size() - 1) {//当绘制大小是长度减一时，则停止画测距线
                    M_POINT startPoint = rangingPoints.get(i);
                    M_POINT endPoint = rangingPoints.get(i + 1);
                    M_POINT scrnStartPo = mYimaLib.getScrnPoFromGeoPo(startPoint.x, startPoint.y);
                    M_POINT scrnEndPo = mYimaLib.getScrnPoFromGeoPo(endPoint.x, endPoint.y);
                    routePaint.setColor(Color.BLUE);
                    routePaint.setStrokeWidth(5f); //设置测距线宽度
                    routePaint.setStyle(Paint.Style.STROKE);
                    canvas.drawLine(scrnStartPo.x, scrnStartPo.y, scrnEndPo.x, scrnEndPo.y, routePaint);
                    //获取两点间的距离
                    double dis = mYimaLib.GetDistBetwTwoPoint(startPoint.x, startPoint.y, endPoint.x, endPoint.y);
                    mPaint.setColor(Color.RED);
                    mPaint.setTextSize(22);
                    // The pattern always prints two decimals but can drop a zero integer part:
                    // 1234.5 prints as 1234.50 and 0.5 prints as .50.
                    DecimalFormat myformat = new DecimalFormat("#.00");
                    String result = myformat.format(dis);
                    // The midpoint uses integer halving of the screen coordinates, so x values of
                    // 101 and 300 put the label at 200.
                    canvas.drawText(result, (scrnStartPo.x+scrnEndPo.x)/2,(scrnStartPo.y+scrnEndPo.y)/2,mPaint);

                }

            }
        }
    }


    /**
     * Fills parallel arrays with the geographic coordinates for the area call while building a
     * screen path through the same points. A filled path is closed implicitly, so the polygon runs
     * from the last point back to the first, and with fewer than three points it covers nothing.
     * The area is printed at the first point.
     */
    private void drawRangingArea(Canvas canvas) {
        if (rangingPoints != null && rangingPoints.size() > 0) {
        //首先画出所有的测距点
            int xArr[] = new int[rangingPoints.size()];
            int yArr[] = new int[rangingPoints.size()];
            Path path = new Path();
            for (int i = 0; i < rangingPoints.size(); i++) {
                M_POINT point = rangingPoints.get(i);
                xArr[i] = point.x;
                yArr[i] = point.y;
                M_POINT scrnPo = mYimaLib.getScrnPoFromGeoPo(point.x, point.y);
                routePaint.setStyle(Paint.Style.FILL);//设置为填充
                routePaint.setColor(Color.BLUE);
                if (i == 0){//如果是起点，则将该点画为绿色
                    routePaint.setColor(Color.GREEN);
                    // For the first point, moveTo is followed by lineTo to the same spot, adding a
                    // zero-length segment where the outline starts.
                    path.moveTo(scrnPo.x,scrnPo.y);
                }
                if (i == rangingPoints.size() - 1) //如果是最后一点，则画为红色
                    routePaint.setColor(Color.RED);
                path.lineTo(scrnPo.x,scrnPo.y);
                canvas.drawCircle(scrnPo.x, scrnPo.y, 10f, routePaint);
            }
            // WHITE has full alpha, so setAlpha must come after setColor. The next setColor on
            // this paint restores full alpha.
            routePaint.setColor(Color.WHITE);
            routePaint.setAlpha(100);
            canvas.drawPath(path,routePaint);
            float area = mYimaLib.GetAreaOfGeoRegion(rangingPoints.size(),xArr,yArr);
            //在第一个点处画出面积
            mPaint.setColor(Color.RED);
            mPaint.setTextSize(22);
            M_POINT firstPo = mYimaLib.getScrnPoFromGeoPo(xArr[0], yArr[0]);
            canvas.drawText(new DecimalFormat("#.00").format(area), firstPo.x, firstPo.y, mPaint);

        }
    }

    /**
     * Draws the same dots and blue joins as drawRangingLine, without distance labels. Point
     * coordinates are cast to int, which drops any fraction, before conversion to the screen.
     */
    private void drawRouteLine(Canvas canvas) {
        for (int i = 0; i < routeList.size(); i++) {
            Point point = routeList.get(i);
            M_POINT scrnPo = mYimaLib.getScrnPoFromGeoPo((int) point.x, (int) point.y);
            routePaint.setStyle(Paint.Style.FILL);//设置为填充
            routePaint.setColor(Color.BLUE);
            if (i == 0)//如果是起点，则将该点画为绿色
                routePaint.setColor(Color.GREEN);
            if (i == routeList.size() - 1) //如果是最后一点，则画为红色
                routePaint.setColor(Color.RED);
            canvas.drawCircle(scrnPo.x, scrnPo.y, 10f, routePaint);

            if (i < routeList.size() - 1) {//当绘制大小是长度减一时，则停止画航线
                Point startPoint = routeList.get(i);
                Point endPoint = routeList.get(i + 1);
                M_POINT scrnStartPo = mYimaLib.getScrnPoFromGeoPo((int) startPoint.x, (int) startPoint.y);
                M_POINT scrnEndPo = mYimaLib.getScrnPoFromGeoPo((int) endPoint.x, (int) endPoint.y);
                routePaint.setColor(Color.BLUE);
                routePaint.setStrokeWidth(5f); //设置航线宽度
                routePaint.setStyle(Paint.Style.STROKE);
                canvas.drawLine(scrnStartPo.x, scrnStartPo.y, scrnEndPo.x, scrnEndPo.y, routePaint);

            }

        }

    }

    /**
     * 清除风流浪鱼标注层
     */
    public void clearIconLayer() {
        iconList = null;
        isDrawIcon = false;
        // Clearing the hit rectangles stops onMapSingleTip from matching icons that are no longer
        // drawn.
        graphicMap.clear();
        postInvalidate();
    }

    /**
     * 清除定位层
     */
    public void clearLocation() {
        // Only lowers the flag and requests no redraw, so the marker goes away at the next redraw.
        isShowLongPress = false;
    }

    /**
     * Resets the local route state and replaces any earlier library route with a new empty one,
     * which becomes curRouteId. The old route's waypoints are looked up by its ID and deleted
     * before the route itself.
     */
    public void startRoutePlan() {
        isRoutePlan = true;
        isShowLongPress = false;
        if (routeList == null) {
            routeList = new ArrayList<>();//创建航线集合
        }
        if (routeIdStack == null) {
            routeIdStack = new Stack<>();
        }
        if (routePointStack == null) {
            routePointStack = new Stack<>();
        }
        routeIdStack.clear();
        routePointStack.clear();
        routeList.clear();
        if (curRouteId != -1) {//移除上次的航点和航线，并重置当前航线ID
            int[] pIds = mYimaLib.GetRouteWayPointsID(curRouteId);
            for (int i = 0; i < pIds.length; i++) {
                mYimaLib.DeleteWayPoint(pIds[i]);
            }
            mYimaLib.DeleteRoute(curRouteId);
            curRouteId = -1;

        }
        int[] pids = new int[0];
        // An empty ID array with a count of 0 creates a route with no waypoints.
        curRouteId = mYimaLib.AddRoute("航线", pids, 0, true);//用于创建航线
        mYimaLib.SetRouteShowOrNot(true, curRouteId, false, false, 255, 255, 255);
    }

    /**
     * Runs the same reset as startRoutePlan, then adds each point of list, in order, as a new
     * library waypoint at the end of the route. Each ID and point is pushed so that routeWithdraw
     * undoes them from the last one back. An empty list leaves an empty route.
     */
    public void setRoute(List<Point> list) {
        isRoutePlan = true;
        isShowLongPress = false;
        if (routeList == null) {
            routeList = new ArrayList<>();//创建航线集合
        }
        if (routeIdStack == null) {
            routeIdStack = new Stack<>();
        }
        if (routePointStack == null) {
            routePointStack = new Stack<>();
        }
        routeIdStack.clear();
        routePointStack.clear();
        routeList.clear();
        if (curRouteId != -1) {//移除上次的航点和航线，并重置当前航线ID
            int[] pIdArr = mYimaLib.GetRouteWayPointsID(curRouteId);
            for (int i = 0; i < pIdArr.length; i++) {
                mYimaLib.DeleteWayPoint(pIdArr[i]);
            }
            mYimaLib.DeleteRoute(curRouteId);
            curRouteId = -1;

        }
        int[] pIdArr = new int[0];
        curRouteId = mYimaLib.AddRoute("航线", pIdArr, 0, true);//用于创建航线
        mYimaLib.SetRouteShowOrNot(true, curRouteId, false, false, 255, 255, 255);

        for (int i = 0; i < list.size(); i++) {
            Point point = list.get(i);
            routeList.add(point);//将航点添加航线
            int pointID = mYimaLib.AddWayPoint((int) point.x, (int) point.y, "", 40f, "1");
            mYimaLib.SetWayPointShowOrNot(true, pointID, false);
            routeIdStack.push(pointID);
            routePointStack.push(point);
            // The current waypoint count is the insert index, so each new ID goes after the
            // previous one; the third point is inserted at index 2.
            int count = mYimaLib.GetRouteWayPointsCount(curRouteId);
            int[] pids = {pointID};
            mYimaLib.AddRouteWayPoint(curRouteId, count, pids, 1);
        }
        postInvalidate();
    }

    public boolean isRoutePlan() {

        return isRoutePlan;
    }

    public void endRoutePlan() {
        isRoutePlan = false;
    }

    /**
     * Undoes the latest waypoint: pops the paired ID and point, deletes that waypoint from the
     * library and removes the first equal entry from routeList. Does nothing unless planning is on
     * and both stacks hold entries.
     */
    public void routeWithdraw() {
        if (isRoutePlan && routeIdStack != null && routeIdStack.size() > 0 && routePointStack.size() > 0 && routePointStack != null) {
            int id = routeIdStack.pop();
            Point point = routePointStack.pop();
            mYimaLib.DeleteWayPoint(id);
            if (routeList != null) {
                routeList.remove(point);
            }
            postInvalidate();
        }
    }

    /**
     * 获取当前正在规划的航线ID
     */
    public int getCurRoute() {
        return curRouteId;
    }

    /**
     * Enters ranging mode with the given type and discards the points of any earlier measurement.
     */
    public void startRanging(int type) {
        isRanging = true;
        rangingType = type;
        if(rangingPoints == null){
            rangingPoints = new ArrayList<>();
        }
        rangingPoints.clear();

    }

    /**
     * Stops drawing the measurement; its points stay until the next startRanging clears them.
     */
    public void closeRanging() {
        isRanging = false;
        postInvalidate();
    }

    /**
     * Renders select_mark through an off-screen ImageView. The view is measured without limits and
     * laid out at its natural size so that its drawing cache holds a bitmap, which is drawn with
     * its bottom centre on the point.
     */
    private void drawRangingPoint(Canvas canvas, Point point) {
        ImageView weatherImg = new ImageView(context);
        weatherImg.setMinimumHeight(40);
        weatherImg.setMinimumWidth(40);
        //设置该控件中的图片展示
        weatherImg.setImageDrawable(getResources().getDrawable(R.drawable.select_mark));
        //为图片加载缓存
        weatherImg.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        weatherImg.layout(0, 0, weatherImg.getMeasuredWidth(), weatherImg.getMeasuredHeight());
        weatherImg.buildDrawingCache();
        //根据绘制信息，生成bitmap
        Bitmap newbmp = weatherImg.getDrawingCache();
        //获取点在信息
        M_POINT scrPoint = mYimaLib.getScrnPoFromGeoPo((int) point.x, (int) point.y);
        int scrnX = scrPoint.x;//获取屏幕上的X
        int scrnY = scrPoint.y;//获取屏幕上的Y
        //根据坐标绘制Bitmap
        canvas.drawBitmap(newbmp, scrnX - weatherImg.getWidth() / 2, scrnY - weatherImg.getHeight(), null);
    }

    /**
     * Draws the select_mark marker centred on longPressPoint. It then inflates
     * location_info_layout, fills in the coordinates and draws the layout as a bitmap, centred
     * horizontally, with its top half a marker height below the point.
     */
    private void showLongPress(Canvas canvas) {
        //创建控件
        ImageView weatherImg = new ImageView(context);
        weatherImg.setMinimumHeight(40);
        weatherImg.setMinimumWidth(40);
        //设置该控件中的图片展示
        weatherImg.setImageDrawable(getResources().getDrawable(R.drawable.select_mark));
        //为图片加载缓存
        weatherImg.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        weatherImg.layout(0, 0, weatherImg.getMeasuredWidth(), weatherImg.getMeasuredHeight());
        weatherImg.buildDrawingCache();
        //根据绘制信息，生成bitmap
        Bitmap newbmp = weatherImg.getDrawingCache();
        //获取点在信息
        M_POINT scrPoint = mYimaLib.getScrnPoFromGeoPo((int) longPressPoint.x, (int) longPressPoint.y);
        int scrnX = scrPoint.x;//获取屏幕上的X
        int scrnY = scrPoint.y;//获取屏幕上的Y
        //根据坐标绘制Bitmap
        canvas.drawBitmap(newbmp, scrnX - weatherImg.getWidth() / 2, scrnY - weatherImg.getHeight() / 2, null);
        //加载定位点说明布局，将其转换为bitmap，然后显示在定位点下方
        View view = LayoutInflater.from(context).inflate(R.layout.location_info_layout, null);
        //找到布局中的控件id
        TextView locationTv = (TextView) view.findViewById(R.id.location_tv);
        TextView waveTv = (TextView) view.findViewById(R.id.wave_tv);
        TextView windTv = (TextView) view.findViewById(R.id.wind_tv);
        //将动态的经纬度显示出来
        locationTv.setText((longPressPoint.x / 1E07) +
                "   " +
                (longPressPoint.y / 1E07));
        waveTv.setText("7m");
        windTv.setText("8级");
        //加载布局后，对其部件进行测量，才好显示
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        //对其布局进行layout
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        //加载缓存
        view.buildDrawingCache();
        //得到bitmap
        Bitmap bitmapView = view.getDrawingCache();
        //将该布局显示在指定的经纬度下方位置
        canvas.drawBitmap(bitmapView, scrnX - view.getWidth() / 2, weatherImg.getHeight() / 2 + scrnY, null);
    }

    /**
     * Rebuilds graphicMap on every draw. Each icon is read from the wind_direction asset folder by
     * its icon name and drawn with its top-left corner at its geographic position, and its screen
     * rectangle is stored under its list index for tap tests. After a pan the rectangles stay out
     * of date until the next draw.
     */
    private void drawWeatherInfo(Canvas canvas) {
        canvas.save();
        graphicMap.clear();
        //遍历获得的图标信息，将其转换为控件显示
        for (int i = 0; i < iconList.size(); i++) {
            //创建控件
            ImageView weatherImg = new ImageView(context);
            weatherImg.setMinimumHeight(40);
            weatherImg.setMinimumWidth(40);
            //设置该控件中的图片展示
            WindContourIcon.WindiconBean windiconBean = iconList.get(i);
            InputStream inputStream = null;
            try {
                // If the asset can't be opened, the stack trace is printed, inputStream stays null
                // and decoding still runs.
                inputStream = context.getAssets().open("wind_direction/" + windiconBean.getIcon() + ".png");
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            weatherImg.setImageBitmap(bitmap);

            //为图片加载缓存
            weatherImg.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            weatherImg.layout(0, 0, weatherImg.getMeasuredWidth(), weatherImg.getMeasuredHeight());
            weatherImg.buildDrawingCache();
            //根据绘制信息，生成bitmap
            Bitmap newbmp = weatherImg.getDrawingCache();
            // Degrees are scaled by 1E7 and truncated to the library's integers: 121.5 becomes
            // 1215000000, and even 180 degrees still fits in an int.
            M_POINT scrPoint = mYimaLib.getScrnPoFromGeoPo((int) (windiconBean.getLon() * 1E07)
                    , (int) (windiconBean.getLat() * 1E07));
            int scrnX = scrPoint.x;//获取屏幕上的X
            int scrnY = scrPoint.y;//获取屏幕上的Y
            //创建对应图标的区域
            RectShape rectShape = new RectShape(scrnX, scrnY, weatherImg.getWidth() + scrnX, weatherImg.getHeight() + scrnY);
            //存入属性和地址
            graphicMap.put(i, rectShape);
            //根据坐标绘制Bitmap
            canvas.drawBitmap(newbmp, scrnX, scrnY, null);
        }
        //重置已更改画布状态
        canvas.restore();

    }

    /**
     * @param list 风流浪鱼源数据
     */
    public void setIconList(List<WindContourIcon.WindiconBean> list) {
        // Keeps the caller's list itself, so changes the caller makes later appear at the next
        // redraw.
        iconList = list;
        isDrawIcon = true;
        postInvalidate();
    }

    @Override
    protected void onMapLongPressed(float x, float y) {
        // One press can serve both modes: the long-press point is moved, and while ranging the
        // same screen position is converted again and appended as a measurement point.
        if (isShowLongPress) {//是否显示定位点
            M_POINT geoPoint = mYimaLib.getGeoPoFromScrnPo((int) x, (int) y);
            longPressPoint.x = geoPoint.x;
            longPressPoint.y = geoPoint.y;
            postInvalidate();
        }
        if (isRanging) {
            M_POINT geoPoint = mYimaLib.getGeoPoFromScrnPo((int) x, (int) y);
            rangingPoints.add(geoPoint);
            postInvalidate();
        }
    }

    @Override
    protected void onMapActionDown(float x, float y) {
    }

    @Override
    protected void onMapSingleTip(float x, float y) {
        if (graphicMap == null) {
            return;
        }
        // Bounds are strict, so a tap exactly on an edge misses. A tap inside several overlapping
        // rectangles shows one toast for each.
        for (Integer key : graphicMap.keySet()) {
            RectShape rectShape = graphicMap.get(key);
            if (x < rectShape.getLowerRightX() && x > rectShape.getTopLeftX() &&
                    y < rectShape.getLowerRightY() && y > rectShape.getTopLeftY()) {
                Toast.makeText(getContext(), "单点了" + key, Toast.LENGTH_LONG).show();
            }

        }
    }

    @Override
    protected void onMapDoubleClick(float x, float y) {
        Toast.makeText(getContext(), "双击了", Toast.LENGTH_LONG).show();
        // Halves the library's current scale value, for example from 40000 to 20000.
        mYimaLib.SetCurrentScale(mYimaLib.GetCurrentScale() / 2f);
        invalidate();
    }

    @Override
    protected void onMapDrag(float offsetX, float offsetY) {
        // Offsets are cast to int, so a drag of 3.7 px passes 3.
        mYimaLib.SetMapMoreOffset((int) offsetX, (int) offsetY);
        invalidate();
    }

    @Override
    protected void onMapZoom(float scale) {
        // Divides the scale value by the gesture factor: a factor of 2 turns 50000 into 25000, and
        // a factor of 0.5 turns it into 100000.
        mYimaLib.SetCurrentScale(mYimaLib.GetCurrentScale() / scale);
        invalidate();
    }

    private SeaChartCallBack seaChartCallBack;

    public void setSeaChartCallBack(SeaChartCallBack seaChartCallBack) {
        this.seaChartCallBack = seaChartCallBack;
    }

    /**
     * Returns the same library instance this view draws with, so callers work on the chart state
     * shown here.
     */
    public YimaLib getYimaLib() {
        return mYimaLib;
    }
}
