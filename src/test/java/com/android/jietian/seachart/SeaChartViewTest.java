/*
 * Robolectric tests that drive the chart view of SeaChartActivity with synthetic touch events and
 * direct calls, then check the outcome through the view's YimaLib (screen and geo conversions,
 * current scale, route waypoint ids, region area), through what drawn() records on a
 * RecordingCanvas, and through the latest toast. setUp calls copyWorkDir before the activity is
 * built and looks the view up only after idle(). Each test gets its own activity, which tearDown
 * destroys.
 */
package com.android.jietian.seachart;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.android.jietian.seachart.View.SeaChartView;
import com.android.jietian.seachart.bean.Point;
import com.android.jietian.seachart.bean.WindContourIcon;
import com.android.jietian.seachart.ui.activity.seachart.SeaChartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mellerio.skia.M_POINT;
import mellerio.skia.YimaLib;

import static com.android.jietian.seachart.ChartTestSupport.RecordingCanvas;
import static com.android.jietian.seachart.ChartTestSupport.centre;
import static com.android.jietian.seachart.ChartTestSupport.copyWorkDir;
import static com.android.jietian.seachart.ChartTestSupport.drag;
import static com.android.jietian.seachart.ChartTestSupport.drawn;
import static com.android.jietian.seachart.ChartTestSupport.idle;
import static com.android.jietian.seachart.ChartTestSupport.idleFor;
import static com.android.jietian.seachart.ChartTestSupport.tap;
import static com.android.jietian.seachart.ChartTestSupport.touch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The chart view on the chart screen: J3 gestures and J12 the calls it offers.
 */
@RunWith(RobolectricTestRunner.class)
public class SeaChartViewTest {

    /**
     * Taken from the built activity's layout in setUp; lib is this view's own chart library, so
     * conversions made with it match what the view shows.
     */
    private SeaChartView chart;
    private YimaLib lib;
    private ActivityController<SeaChartActivity> controller;

    @Before
    public void setUp() {
        copyWorkDir();
        controller = Robolectric.buildActivity(SeaChartActivity.class).setup();
        idle();
        chart = (SeaChartView) controller.get().findViewById(R.id.seaChartView);
        lib = chart.getYimaLib();
    }

    @After
    public void tearDown() {
        // Destroying the activity here means each test ends with its activity torn down; the next
        // setUp builds a fresh one.
        controller.destroy();
    }

    @Test
    public void dragPansPinchZoomsDoubleTapZoomsIn() throws Exception {
        M_POINT before = centre(chart, lib);
        // The drag moves (100, 100) to (150, 120), a shift of +50, +20, so the geo point that sat
        // at the centre must now appear 50 px right of and 20 px below the centre, within 1 px.
        drag(chart, 100, 100, 150, 120);
        M_POINT moved = lib.getScrnPoFromGeoPo(before.x, before.y);
        assertEquals(chart.getWidth() / 2 + 50, moved.x, 1);
        assertEquals(chart.getHeight() / 2 + 20, moved.y, 1);

        float scale = lib.GetCurrentScale();
        // pinch spreads the fingers from 100 to 200 px apart, and the scale number is expected to
        // halve (for example 40000 to 20000), so zooming in lowers GetCurrentScale.
        pinch(100, 200);
        assertEquals(scale / 2, lib.GetCurrentScale(), 1);

        scale = lib.GetCurrentScale();
        // A tap followed by a second down and up at the same spot forms a double tap, which is
        // expected to halve the scale once more and show the double-tap toast.
        tap(chart, 160, 200);
        touch(chart, MotionEvent.ACTION_DOWN, 160, 200);
        touch(chart, MotionEvent.ACTION_UP, 160, 200);
        assertEquals(scale / 2, lib.GetCurrentScale(), 1);
        assertEquals("双击了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void routeWithdrawRangingAndIcons() throws Exception {
        // Points are built from screen pixels at the current view, so each waypoint lands on a
        // known pixel while the view stays put.
        List<Point> points = Arrays.asList(point(60, 100), point(160, 200), point(260, 100));
        chart.setRoute(points);
        int[] ids = lib.GetRouteWayPointsID(chart.getCurRoute());
        assertEquals(3, ids.length);
        assertEquals(3, drawn(chart).circles(10).size());
        chart.routeWithdraw();
        // Withdrawing removes only the last waypoint; the first two ids stay in their order and
        // one fewer circle is drawn.
        assertArrayEquals(new int[]{ids[0], ids[1]}, lib.GetRouteWayPointsID(chart.getCurRoute()));
        assertEquals(2, drawn(chart).circles(10).size());

        chart.startRanging(SeaChartView.AREA);
        // 被取消的按下不算长按
        touch(chart, MotionEvent.ACTION_DOWN, 100, 400);
        touch(chart, MotionEvent.ACTION_CANCEL, 100, 400);
        // This wait after the cancelled press would have been long enough for a long press; the
        // single-point area expected below shows that none was taken.
        idleFor(1800);
        // 长按取按下的点，按下后手指的微动不算
        Thread.sleep(250);
        touch(chart, MotionEvent.ACTION_DOWN, 200, 300);
        touch(chart, MotionEvent.ACTION_MOVE, 205, 305);
        idleFor(1800);
        touch(chart, MotionEvent.ACTION_UP, 205, 305);
        idle();
        RecordingCanvas canvas = drawn(chart);
        List<float[]> circles = canvas.circles(10);
        M_POINT pressed = lib.getGeoPoFromScrnPo(200, 300);
        // The expected text is the area of a one-point region at the pressed geo point, formatted
        // with "#.00" (3.14159 gives "3.14" and 0 gives ".00"). The first circle must sit at (200,
        // 300) and not at the moved (205, 305).
        assertEquals(Collections.singletonList(new DecimalFormat("#.00").format(
                lib.GetAreaOfGeoRegion(1, new int[]{pressed.x}, new int[]{pressed.y}))), canvas.texts);
        assertEquals(3, circles.size());
        assertEquals(200, circles.get(0)[0], 1);
        assertEquals(300, circles.get(0)[1], 1);

        WindContourIcon.WindiconBean icon = new WindContourIcon.WindiconBean();
        M_POINT at = lib.getGeoPoFromScrnPo(100, 350);
        // Geo coordinates are held as degrees times 10^7, so dividing by 1E07 gives degrees
        // (1226000000 gives 122.6).
        icon.setLon(at.x / 1E07);
        icon.setLat(at.y / 1E07);
        chart.setIconList(Collections.singletonList(icon));
        drawn(chart);
        // The tap is 10 px right of and below the icon's spot and still hits it, so the toast ends
        // in 0.
        tap(chart, 110, 360);
        assertEquals("单点了0", ShadowToast.getTextOfLatestToast());
        chart.clearIconLayer();
        // The reset clears the earlier toast, so assertNull checks only the tap after
        // clearIconLayer.
        ShadowToast.reset();
        tap(chart, 110, 360);
        assertNull(ShadowToast.getLatestToast());
    }

    private Point point(int scrnX, int scrnY) {
        M_POINT geo = lib.getGeoPoFromScrnPo(scrnX, scrnY);
        return new Point(geo.x, geo.y);
    }

    /** Two fingers, 100 px apart, spread to twice that. */
    private void pinch(float x, float y) throws InterruptedException {
        Thread.sleep(250);
        // Both two-finger events share this downTime.
        long now = SystemClock.uptimeMillis();
        touch(chart, MotionEvent.ACTION_DOWN, x, y);
        // The pointer index 1, shifted into the action, marks the second finger going down at x +
        // 100 while the first stays at x. The move then puts it at x + 200, doubling the spread.
        chart.dispatchTouchEvent(twoFingers(now, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, x + 100, y));
        Thread.sleep(40);
        chart.dispatchTouchEvent(twoFingers(now, MotionEvent.ACTION_MOVE, x, x + 200, y));
        chart.dispatchTouchEvent(twoFingers(now, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, x + 200, y));
        touch(chart, MotionEvent.ACTION_UP, x, y);
    }

    /**
     * Builds a two-pointer event with ids 0 and 1 at the same y. The trailing obtain arguments are
     * metaState 0, buttonState 0, x and y precision 1, deviceId 0, edgeFlags 0, source 0 and flags
     * 0.
     */
    private static MotionEvent twoFingers(long downTime, int action, float x0, float x1, float y) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        float[] xs = {x0, x1};
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = y;
        }
        return MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 2, properties, coords,
                0, 0, 1, 1, 0, 0, 0, 0);
    }
}
