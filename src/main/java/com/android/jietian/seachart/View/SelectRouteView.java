/*
 * Adds an interactive overlay on the chart drawn by the base view, with three modes: building a
 * route by tapping, building a return route that starts at the ship's current position, and
 * measuring a polyline length or a polygon area. Public methods such as planRoute, backPort and
 * startRanging set a mode flag and reset its point lists. The base view's touch callbacks then
 * add, insert or drag points, keeping routeList, two undo stacks and the library's route and
 * waypoints in step. onDraw paints whatever the active flags allow, reports the route length
 * through the callback, and always draws the own-ship marker last.
 */
package com.android.jietian.seachart.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.Toast;

import com.android.jietian.seachart.R;
import com.android.jietian.seachart.bean.Point;
import com.android.jietian.seachart.ui.activity.seachart.SeaChartCallBack;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import mellerio.skia.M_POINT;
import mellerio.skia.OwnShipCurrentInfo;
import mellerio.skia.YimaLib;

/**
 * @desc:选择航线
 */
public class SelectRouteView extends SeaChartBaseView {

    /**
     * Values for rangingType; drawRanging draws a polyline with distance labels for LINE and a
     * filled polygon with an area label for AREA.
     */
    public static final int LINE = 1;
    public static final int AREA = 2;
    private SeaChartCallBack seaChartCallBack;

    private boolean isRoutePlan; //是否开启航线模式
    private boolean isBackPort; //是否开启返航模式
    /**
     * Library handle of the route being edited, or -1 when none exists; planRoute and backPort
     * delete the old route and its waypoints before creating a new one.
     */
    private int curRouteId = -1; //保存当前航线的ID
    /**
     * Geographic points in route order; it must match the order of waypoints in the library route,
     * because drag, insert and draw all index into it.
     */
    private List<Point> routeList;//保存航线中的所有航点
    /**
     * Pushed together with routePointStack, one entry per user-added point, so routeWithdraw can
     * pop matching id and point pairs; the back-port start point is never pushed, so it cannot be
     * withdrawn.
     */
    private Stack<Integer> routeIdStack;//记录航点ID
    private Stack<Point> routePointStack;
    private Paint routePaint; //航点画笔
    private Paint mPaint; //测量画笔
    private Paint ownShipPaint;//本船范围画笔
    private Bitmap selfShipIconBitmap, selfShipFrameBitmap; //本船图标和方框
    /**
     * Reused snapshot of routeList, so the segment scan in onMapActionDown does not iterate over
     * the list it inserts into.
     */
    private List<Point> tempRouteList = new ArrayList<>();
    //选中的航点位置和ID
    private int selectRPPos = -1;
    private int selectRPId = -1;
    // 测量
    private boolean isMapping = false;
    private int rangingType = LINE;
    /**
     * Geographic points tapped while measuring; created by startRanging, so it is null until that
     * call.
     */
    private List<M_POINT> rangingPoints;

    public SelectRouteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Loads both ship bitmaps once here, so drawOwnShipOutline does not decode resources on every
     * frame.
     */
    private void init(Context context, AttributeSet attrs) {
        routePaint = new Paint();
        routePaint.setStyle(Paint.Style.FILL);
        mPaint = new Paint();
        mPaint.setStrokeWidth(5);
        mPaint.setColor(Color.GREEN);
        ownShipPaint = new Paint();
        ownShipPaint.setStrokeWidth(5);
        selfShipIconBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.self_ship_icon)).getBitmap();
        selfShipFrameBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.self_ship_frame)).getBitmap();
    }

    /**
     * Only turns the modes off and redraws; routeList, the stacks, the library route and
     * rangingPoints stay as they are.
     */
    public void resetFlag() {
        isRoutePlan = false;
        isBackPort = false;
        isMapping = false;
        invalidate();
    }

    /**
     * 规划航线
     */
    public void planRoute() {
        // Must be called before any tap in route mode, because onMapSingleTip uses routeList and
        // both stacks without null checks.
        isRoutePlan = true;//开始航线规划模式
        if (routeList == null) {
            routeList = new ArrayList<>();
        }
        if (routeIdStack == null) {
            routeIdStack = new Stack<>();
        }
        if (routePointStack == null) {
            routePointStack = new Stack<>();
        }
        //清空航点ID栈
        routeIdStack.clear();
        routePointStack.clear();
        //清空航点坐标LIST
        routeList.clear();
        //ID不为-1，说明有航线
        if (curRouteId != -1) {
            //清空curRouteId的所有航点
            int[] pIds = mYimaLib.GetRouteWayPointsID(curRouteId);
            for (int i = 0; i < pIds.length; i++) {
                mYimaLib.DeleteWayPoint(pIds[i]);
            }
            //删除curRouteId
            mYimaLib.DeleteRoute(curRouteId);
            curRouteId = -1;//初始化为-1
        }
        //添加航线，返回航线id
        int[] pids = new int[0];
        // Starts an empty route with no waypoint ids; later taps add waypoints to it by index
        // through AddRouteWayPoint.
        curRouteId = mYimaLib.AddRoute("航线", pids, 0, true);
        //设置航线的显示与否
        mYimaLib.SetRouteShowOrNot(true, curRouteId, false, false, 255, 255, 255);
        if (seaChartCallBack != null) {
            seaChartCallBack.showMeasureDis("0");
        }
    }

    /**
     * 结束规划航线
     */
    public void endRoutePlan() {
        isRoutePlan = false;//关闭航线规划模式
        if (seaChartCallBack != null) {
            // Hands over the same list object that the next planRoute or backPort clears.
            seaChartCallBack.endRoutePlan(routeList);
        }
    }

    /**
     * 返航
     */
    public void backPort() {
        // Same reset as planRoute, except that the route is seeded with the ship's current
        // position as its first point.
        isBackPort = true;//开始返航模式
        if (routeList == null) {
            routeList = new ArrayList<>();
        }
        if (routeIdStack == null) {
            routeIdStack = new Stack<>();
        }
        if (routePointStack == null) {
            routePointStack = new Stack<>();
        }
        //清空航点ID栈
        routeIdStack.clear();
        routePointStack.clear();
        //清空航点坐标LIST
        routeList.clear();
        if (curRouteId != -1) {
            int[] pIds = mYimaLib.GetRouteWayPointsID(curRouteId);
            for (int i = 0; i < pIds.length; i++) {
                mYimaLib.DeleteWayPoint(pIds[i]);
            }
            mYimaLib.DeleteRoute(curRouteId);
            curRouteId = -1;
        }
        int[] pids = new int[0];
        curRouteId = mYimaLib.AddRoute("航线", pids, 0, true);
        mYimaLib.SetRouteShowOrNot(true, curRouteId, false, false, 255, 255, 255);
        if (seaChartCallBack != null) {
            seaChartCallBack.showMeasureDis("0");
        }
        //自动添加起点坐标
        analogBackPort();
    }

    /**
     * Adds the start point to routeList and appends it to the library route at the current
     * waypoint count, i.e. at the end. It skips the undo stacks, so routeWithdraw cannot remove
     * it.
     */
    private void analogBackPort() {
        //获取本船平台信息
        OwnShipCurrentInfo ownShipCurrentInfo = mYimaLib.getOwnShipCurrentInfo();
        //本船现在的位置
        M_POINT point = ownShipCurrentInfo.currentPoint;
        Point startPoint = new Point(point.x, point.y);//航线起始点
        routeList.add(startPoint);
        int pointID = mYimaLib.AddWayPoint((int) startPoint.x, (int) startPoint.y, "", 40f, "1");
        mYimaLib.SetWayPointShowOrNot(true, pointID, false);
        int count = mYimaLib.GetRouteWayPointsCount(curRouteId);
        int[] pids = {pointID};
        mYimaLib.AddRouteWayPoint(curRouteId, count, pids, 1);
        postInvalidate();
    }

    /**
     * 结束返航
     */
    public void endBackPort() {
        isBackPort = false;//关闭返航模式
        if (seaChartCallBack != null) {
            seaChartCallBack.endRoutePlan(routeList);
        }
    }

    /**
     * 航线撤回
     */
    public void routeWithdraw() {
        // Pops the newest id and point together, deletes that waypoint from the library and
        // removes the point from routeList; it does nothing outside route or back-port mode or
        // when the stacks are empty.
        if (!isRoutePlan && !isBackPort) return;
        if (routeIdStack != null && routeIdStack.size() > 0) {
            if (routePointStack.size() > 0 && routePointStack != null) {
                int id = routeIdStack.pop();
                Point point = routePointStack.pop();
                //删除航点
                mYimaLib.DeleteWayPoint(id);
                //删除航点
                if (routeList != null) {
                    routeList.remove(point);
                }
                postInvalidate();

            }
        }
    }

    /**
     * 开启测量功能
     *
     * @param type
     */
    public void startRanging(int type) {
        // Each start discards the points from any earlier measurement; rangingType picks how
        // drawRanging draws them.
        isMapping = true;
        this.rangingType = type;
        if (rangingPoints == null) {
            rangingPoints = new ArrayList<>();
        }
        rangingPoints.clear();
    }

    /**
     * 关闭测量功能
     */
    public void closeRanging() {
        isMapping = false;
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isRoutePlan || isBackPort) {
            drawRouteLine(canvas);
            caculateRouteLength();
        }
        if (isMapping) {
            drawRanging(canvas);
        }
        // Drawn after the route and measurement layers, so the ship marker always sits on top.
        drawOwnShipOutline(canvas);
    }

    /**
     * 绘制自身
     *
     * @param canvas
     */
    private void drawOwnShipOutline(Canvas canvas) {
        //获取本船信息，判断是否可以绘制
        OwnShipCurrentInfo ownShipCurrentInfo = mYimaLib.getOwnShipCurrentInfo();
        if (ownShipCurrentInfo != null) {
            M_POINT point = ownShipCurrentInfo.currentPoint;
            //屏幕点坐标
            M_POINT scrnPoint = mYimaLib.getScrnPoFromGeoPo(point.x, point.y);
            //实际多少海里
            float raduis = mYimaLib.GetScrnLenFromGeoLen(2 * 1852 * 1000);
            ownShipPaint.setAlpha(255);
            // Color is set after the alpha of 255 but, being fully opaque green, it keeps that
            // alpha.
            ownShipPaint.setColor(Color.GREEN);
            ownShipPaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(scrnPoint.x, scrnPoint.y, raduis, ownShipPaint);

            ownShipPaint.setStyle(Paint.Style.FILL);
            // setAlpha comes after the color was set; setColor also resets alpha, so this order
            // keeps the fill translucent.
            ownShipPaint.setAlpha(100);
            RectF rectF = new RectF(
                    scrnPoint.x - raduis,
                    scrnPoint.y - raduis,
                    scrnPoint.x + raduis,
                    scrnPoint.y + raduis
            );
            //扇形方向：航向从正北起算，画布角度从正东起算
            canvas.drawArc(rectF, (float) (ownShipCurrentInfo.fHeading - 90 - 22.5), 45, true, ownShipPaint);
            //画方框
            RectF selfShipFrameRect = new RectF(
                    scrnPoint.x - 50,
                    scrnPoint.y - 50,
                    scrnPoint.x + 50,
                    scrnPoint.y + 50
            );
            // The 100 by 100 pixel frame is drawn unrotated, centred on the ship.
            canvas.drawBitmap(selfShipFrameBitmap, null, selfShipFrameRect, null);
            canvas.save();
            //画图标
            //往右长60宽30的图标
            RectF selfShipRect = new RectF(0, -15, 60, 15);
            canvas.translate(scrnPoint.x, scrnPoint.y);
            // The icon points along +x, so rotating by heading minus 90 turns it to the heading;
            // heading 90 gives 0, pointing east.
            canvas.rotate(ownShipCurrentInfo.fHeading - 90);
            canvas.drawBitmap(selfShipIconBitmap, null, selfShipRect, null);
            // Restores the canvas saved before translate and rotate, so later drawing is not
            // rotated.
            canvas.restore();
        }
    }


    /**
     * 画航线
     *
     * @param canvas
     */
    private void drawRouteLine(Canvas canvas) {
        // Each point is a dot: green for the first, red for the last, blue for the others. A route
        // of one point shows red, because the last-point check runs after the first-point check.
        for (int i = 0; i < routeList.size(); i++) {
            //获取经纬度坐标
            Point point = routeList.get(i);
            M_POINT scrnPo = mYimaLib.getScrnPoFromGeoPo((int) point.x, (int) point.y);//经纬度转屏幕坐标
            routePaint.setStyle(Paint.Style.FILL);
            routePaint.setColor(Color.BLUE);
            if (i == 0) {
                routePaint.setColor(Color.GREEN);
            }
            if (i == routeList.size() - 1) {
                routePaint.setColor(Color.RED);
            }
            //屏幕上面画点（航点）
            canvas.drawCircle(scrnPo.x, scrnPo.y, 10, routePaint);
            //当前航点是否是最后的航点
            if (i < routeList.size() - 1) {
                Point startPoint = routeList.get(i);
                Point endPoint = routeList.get(i + 1);
                //经纬度转屏幕坐标
                M_POINT scrnStartPo = mYimaLib.getScrnPoFromGeoPo((int) startPoint.x, (int) startPoint.y);
                M_POINT scrnEndPo = mYimaLib.getScrnPoFromGeoPo((int) endPoint.x, (int) endPoint.y);
                routePaint.setColor(Color.BLUE);
                routePaint.setStrokeWidth(5);
                routePaint.setStyle(Paint.Style.STROKE);
                //屏幕上画线（连接航点）
                canvas.drawLine(scrnStartPo.x, scrnStartPo.y, scrnEndPo.x, scrnEndPo.y, routePaint);
            }
        }
    }

    private void drawRanging(Canvas canvas) {
        // Any other type draws nothing.
        switch (rangingType) {
            // Any other type draws nothing.
            case LINE:
                drawRangingLine(canvas);
                break;
            case AREA:
                drawRangingArea(canvas);
                break;
        }
    }

    private void drawRangingLine(Canvas canvas) {
        if (rangingPoints == null || rangingPoints.size() <= 0) {
            return;
        }
        for (int i = 0; i < rangingPoints.size(); i++) {
            //获取经纬度坐标
            M_POINT point = rangingPoints.get(i);
            M_POINT scrnPo = mYimaLib.getScrnPoFromGeoPo(point.x, point.y);//经纬度转屏幕坐标
            routePaint.setStyle(Paint.Style.FILL);
            routePaint.setColor(Color.BLUE);
            if (i == 0) {
                routePaint.setColor(Color.GREEN);
            }
            if (i == rangingPoints.size() - 1) {
                routePaint.setColor(Color.RED);
            }
            //屏幕上画点
            canvas.drawCircle(scrnPo.x, scrnPo.y, 10, routePaint);
            //是否是最后的航点
            if (i < rangingPoints.size() - 1) {
                M_POINT startPoint = rangingPoints.get(i);
                M_POINT endPoint = rangingPoints.get(i + 1);
                //经纬度转屏幕坐标
                M_POINT scrnStartPo = mYimaLib.getScrnPoFromGeoPo(startPoint.x, startPoint.y);
                M_POINT scrnEndPo = mYimaLib.getScrnPoFromGeoPo(endPoint.x, endPoint.y);
                routePaint.setColor(Color.BLUE);
                routePaint.setStrokeWidth(5);
                routePaint.setStyle(Paint.Style.STROKE);
                //屏幕上画线
                canvas.drawLine(scrnStartPo.x, scrnStartPo.y, scrnEndPo.x, scrnEndPo.y, routePaint);
                //计算距离
                double dis = mYimaLib.GetDistBetwTwoPoint(startPoint.x, startPoint.y, endPoint.x, endPoint.y)
                        //1海里
                        * (1852);

                mPaint.setColor(Color.RED);
                mPaint.setTextSize(22);
                String result = new DecimalFormat("#.00").format(dis);
                //画文字
                canvas.drawText(result, (scrnStartPo.x + scrnEndPo.x) / 2,
                        (scrnStartPo.y + scrnEndPo.y) / 2, mPaint);
            }
        }
    }

    private void drawRangingArea(Canvas canvas) {
        if (rangingPoints == null || rangingPoints.size() <= 0) {
            return;
        }
        int[] xArr = new int[rangingPoints.size()];
        int[] yArr = new int[rangingPoints.size()];
        Path path = new Path();
        // Geographic coordinates go into xArr and yArr for the area call, while screen coordinates
        // build the path. The first point gets both moveTo and lineTo, which adds a zero-length
        // edge.
        for (int i = 0; i < rangingPoints.size(); i++) {
            M_POINT point = rangingPoints.get(i);
            xArr[i] = point.x;
            yArr[i] = point.y;
            //获取经纬度坐标
            M_POINT scrnPo = mYimaLib.getScrnPoFromGeoPo(point.x, point.y);
            routePaint.setStyle(Paint.Style.FILL);
            routePaint.setColor(Color.BLUE);
            if (i == 0) {
                routePaint.setColor(Color.GREEN);
                path.moveTo(scrnPo.x, scrnPo.y);
            }
            if (i == rangingPoints.size() - 1) {
                routePaint.setColor(Color.RED);
            }
            path.lineTo(scrnPo.x, scrnPo.y);
            //屏幕上面画点（航点）
            canvas.drawCircle(scrnPo.x, scrnPo.y, 10, routePaint);
        }
        routePaint.setColor(Color.WHITE);
        // Alpha is applied after setColor, since setColor would overwrite it. Filling the path
        // closes it back to the first point, so no explicit close is needed.
        routePaint.setAlpha(100);
        canvas.drawPath(path, routePaint);
        // The area is computed from the geographic coordinates, not from screen pixels, so it does
        // not depend on the zoom level.
        float area = mYimaLib.GetAreaOfGeoRegion(rangingPoints.size(), xArr, yArr);
        //在第一个点处画出面积
        mPaint.setColor(Color.RED);
        mPaint.setTextSize(22);
        M_POINT firstPo = mYimaLib.getScrnPoFromGeoPo(xArr[0], yArr[0]);
        canvas.drawText(new DecimalFormat("#.00").format(area), firstPo.x, firstPo.y, mPaint);
    }

    /**
     * 计算航线长度
     */
    private void caculateRouteLength() {
        // At least two points are needed for a segment. With fewer, 0 is shown, as at the start.
        if (routeList == null || routeList.size() <= 1) {
            if (seaChartCallBack != null) {
                seaChartCallBack.showMeasureDis("0");
            }
            return;
        }
        // Sums the library distances of consecutive segments without the 1852 factor used for the
        // ranging labels; segments of 1.2 and 0.8 are reported as "2.00".
        double totalLength = 0;
        for (int i = 0; i < routeList.size() - 1; i++) {
            Point startPoint = routeList.get(i);
            Point endPoint = routeList.get(i + 1);
            //计算两点之间的距离
            double dis = mYimaLib.GetDistBetwTwoPoint((int) startPoint.x, (int) startPoint.y,
                    (int) endPoint.x, (int) endPoint.y);
            totalLength = totalLength + dis;
        }
        String result = new DecimalFormat("#.00").format(totalLength);
        if (seaChartCallBack != null) {
            seaChartCallBack.showMeasureDis(result);
        }
    }

    /**
     * Long presses are ignored by this view.
     */
    @Override
    protected void onMapLongPressed(float x, float y) {
    }

    @Override
    protected void onMapActionDown(float x, float y) {
//        当前是否是航线模式
        if (isRoutePlan) {
            // In route mode a touch-down only picks a waypoint; new points come from single taps.
            // The library hit test must find a waypoint, and then the last routeList point within
            // 40 pixels of the touch on each axis becomes selectRPPos.
            if (routeList != null && routeList.size() > 0) {
                selectRPPos = -1;
                selectRPId = -1;
                //点击屏幕，获取选中航点的ID
                selectRPId = mYimaLib.SelectWayPointByScrnPoint((int) x, (int) y);
                if (selectRPId != -1) {
                    for (int i = 0; i < routeList.size(); i++) {
                        Point point = routeList.get(i);
                        //当前点经纬度转屏幕坐标
                        M_POINT scrnPoint = mYimaLib.getScrnPoFromGeoPo((int) point.x, (int) point.y);
                        //当前触摸点（x、y）是否在航点（point）周围
                        if (x < (scrnPoint.x + 40) && x > (scrnPoint.x - 40) &&
                                y > (scrnPoint.y - 40) && y < (scrnPoint.y + 40)) {
                            //说明选中了
                            selectRPPos = i;
                        }
                    }
                }
            }
        }
        if (isBackPort) {
            // In back-port mode the same pick runs, but taps never append points once the end
            // exists, so missing every waypoint leads to insertion on a segment instead.
            if (routeList == null || routeList.size() <= 0) return;
            selectRPPos = -1;
            selectRPId = -1;
            selectRPId = mYimaLib.SelectWayPointByScrnPoint((int) x, (int) y);
            if (selectRPId != -1) {
                for (int i = 0; i < routeList.size(); i++) {
                    Point point = routeList.get(i);
                    M_POINT scrnPoint = mYimaLib.getScrnPoFromGeoPo((int) point.x, (int) point.y);
                    if (x < (scrnPoint.x + 40) && x > (scrnPoint.x - 40) &&
                            y > (scrnPoint.y - 40) && y < (scrnPoint.y + 40)) {
                        selectRPPos = i;
                    }
                }
            }
            //添加
            if (selectRPPos == 0 || selectRPPos == (routeList.size() - 1)) {
                selectRPPos = -1;
                selectRPId = -1;
            } else {
                if (selectRPPos == -1) {
                    tempRouteList.clear();
                    tempRouteList.addAll(routeList);
                    if (tempRouteList.size() > 1) {
                        int size = tempRouteList.size();
                        for (int i = 0; i < size - 1; i++) {
                            Point mLinePoint1 = tempRouteList.get(i);
                            Point mLinePoint2 = tempRouteList.get(i + 1);
                            M_POINT sLinePoint1 = mYimaLib.getScrnPoFromGeoPo((int) mLinePoint1.x,
                                    (int) mLinePoint1.y);
                            M_POINT sLinePoint2 = mYimaLib.getScrnPoFromGeoPo((int) mLinePoint2.x,
                                    (int) mLinePoint2.y);
                            // A touch within 20 pixels of a segment, measured by pointToLine in
                            // screen space, inserts a waypoint at the touch position between that
                            // segment's two points and selects it, so a drag that follows moves
                            // the new point.
                            if (pointToLine(sLinePoint1.x, sLinePoint1.y, sLinePoint2.x, sLinePoint2.y, (int) x, (int) y) < 20) {
                                //添加航点
                                M_POINT m_point = mYimaLib.getGeoPoFromScrnPo((int) x, (int) y);
                                Point point = new Point(m_point.x, m_point.y);
                                routeList.add(i + 1, point);//添加航点到航点列表上
                                routePointStack.push(point);//将当前点加到航点栈上
                                selectRPPos = i + 1;
                                int pointID = mYimaLib.AddWayPoint(m_point.x,
                                        m_point.y, "", 40f, "1");
                                routeIdStack.push(pointID);//将航点ID加入到航点ID栈上
                                selectRPId = pointID;
                                mYimaLib.SetWayPointShowOrNot(true, pointID, false);
                                // The chart route and routeList hold the waypoints in the same
                                // order, so the new one goes to position i + 1 in both.
                                int[] pids = {pointID};
                                // The chart route and routeList hold the waypoints in the same
                                // order, so the new one goes to position i + 1 in both.
                                mYimaLib.AddRouteWayPoint(curRouteId, i + 1, pids, 1);
                                postInvalidate();
                            }

                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onMapSingleTip(float x, float y) {
        // Each tap appends a point in four places: routeList, both undo stacks and the end of the
        // library route, whose position is the current waypoint count.
        if (isRoutePlan) {
            M_POINT m_point = mYimaLib.getGeoPoFromScrnPo((int) x, (int) y);
            Point point = new Point(m_point.x, m_point.y);
            routeList.add(point);
            routePointStack.push(point);//将当前点添加到航点栈上
            //添加航点
            int pointID = mYimaLib.AddWayPoint(m_point.x, m_point.y, "", 40f, "1");
            mYimaLib.SetWayPointShowOrNot(true, pointID, false);
            routeIdStack.push(pointID);//将航点ID加入到航点ID栈上
            int count = mYimaLib.GetRouteWayPointsCount(curRouteId);
            int[] pids = {pointID};
            //添加航线上的每个航点
            mYimaLib.AddRouteWayPoint(curRouteId, count, pids, 1);
            postInvalidate();
        }
        // Only the first tap after backPort is taken, as the end point while the start is the only
        // point; later points can only be added by inserting on a segment.
        if (isBackPort && routeList.size() == 1) {
            M_POINT m_point = mYimaLib.getGeoPoFromScrnPo((int) x, (int) y);
            Point endPoint = new Point(m_point.x, m_point.y);
            routeList.add(endPoint);
            routePointStack.push(endPoint);//将当前点添加到航点栈上
            //添加航点
            int endPointID = mYimaLib.AddWayPoint((int) endPoint.x, (int) endPoint.y, "", 40f, "1");
            mYimaLib.SetWayPointShowOrNot(true, endPointID, false);
            routeIdStack.push(endPointID);//将航点ID加入到航点ID栈上
            int count = mYimaLib.GetRouteWayPointsCount(curRouteId);
            int[] endPids = {endPointID};
            //添加每个航点
            mYimaLib.AddRouteWayPoint(curRouteId, count, endPids, 1);
            postInvalidate();
        }
        // Measurement points live only in this view; they create no library waypoints.
        if (isMapping) {
            M_POINT m_point = mYimaLib.getGeoPoFromScrnPo((int) x, (int) y);
            rangingPoints.add(m_point);
            postInvalidate();
        }
    }

    @Override
    protected void onMapDoubleClick(float x, float y) {
        Toast.makeText(getContext(), "双击了", Toast.LENGTH_LONG).show();
        // Halves the library scale value, e.g. from 20000 to 10000, and redraws.
        mYimaLib.SetCurrentScale(mYimaLib.GetCurrentScale() / 2);
        invalidate();
    }

    @Override
    protected void onMapDrag(float offsetX, float offsetY) {
        if (isRoutePlan || isBackPort) {
            // With a picked waypoint the drag moves it rather than the map. Its screen position is
            // shifted by the offset and converted back to geographic coordinates; an offset of
            // (10, 0) moves it 10 pixels right.
            if (selectRPPos != -1 && routeList.size() > 0) {
                Point point = routeList.get(selectRPPos);
                M_POINT s_point = mYimaLib.getScrnPoFromGeoPo((int) point.x, (int) point.y);
                M_POINT g_point = mYimaLib.getGeoPoFromScrnPo((int) (s_point.x + offsetX),
                        (int) (s_point.y + offsetY));
                // The Point is changed in place, so the same object held in routePointStack
                // changes too and routeWithdraw can still remove it from routeList.
                point.x = g_point.x;
                point.y = g_point.y;
                // Keeps the library waypoint in step with routeList, so the route line and the hit
                // test both see the new position.
                mYimaLib.SetWayPointCoor(selectRPId, g_point.x, g_point.y);//修改ID对应的航点坐标
                postInvalidate();
                return;
            }
        }
        // With no waypoint picked, or outside a route mode, the drag pans the chart instead.
        mYimaLib.SetMapMoreOffset((int) offsetX, (int) offsetY);
        invalidate();
    }

    @Override
    protected void onMapZoom(float scale) {
        // Divides the library scale value by the gesture factor, so a factor of 2 turns 20000 into
        // 10000 and a factor of 0.5 turns it into 40000.
        mYimaLib.SetCurrentScale(mYimaLib.GetCurrentScale() / scale);
        invalidate();
    }

    /**
     * Optional; every use is null-checked, so without it lengths and finished routes are simply
     * not reported.
     */
    public void setSeaChartCallBack(SeaChartCallBack seaChartCallBack) {
        this.seaChartCallBack = seaChartCallBack;
    }

    /**
     * Gives callers the same library instance this view draws and edits with, so changes made
     * through it appear on this chart.
     */
    public YimaLib getYimaLib() {
        return mYimaLib;
    }

}
