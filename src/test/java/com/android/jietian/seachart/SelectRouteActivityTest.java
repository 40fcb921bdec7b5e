/*
 * Robolectric tests for SelectRouteActivity, with GPS enabled before the activity is built. They
 * tap and drag on its SelectRouteView, click its buttons, and check the outcome through the view's
 * YimaLib, the text views, drawn() recordings and the result Intent that the navigation button
 * sets. Screen taps are turned into geo points with the same library, so expected distances, areas
 * and route points are computed from the pixels the test used.
 */
package com.android.jietian.seachart;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.android.jietian.seachart.View.SelectRouteView;
import com.android.jietian.seachart.bean.Point;
import com.android.jietian.seachart.ui.activity.selectroute.SelectRouteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

import mellerio.skia.M_POINT;
import mellerio.skia.YimaLib;

import static com.android.jietian.seachart.ChartTestSupport.RecordingCanvas;
import static com.android.jietian.seachart.ChartTestSupport.copyWorkDir;
import static com.android.jietian.seachart.ChartTestSupport.drag;
import static com.android.jietian.seachart.ChartTestSupport.drawn;
import static com.android.jietian.seachart.ChartTestSupport.enableGps;
import static com.android.jietian.seachart.ChartTestSupport.gpsFix;
import static com.android.jietian.seachart.ChartTestSupport.idle;
import static com.android.jietian.seachart.ChartTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The route screen: J4 own ship from GPS, J5 route planning, J6 back to port, J7 measuring.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectRouteActivityTest {

    /**
     * Matches the app's two-decimal text, which has no leading zero below 1 (0.5 gives ".50" and
     * 12.3 gives "12.30").
     */
    private static final DecimalFormat DF = new DecimalFormat("#.00");

    private SelectRouteActivity activity;
    private SelectRouteView view;
    private YimaLib lib;
    private ActivityController<SelectRouteActivity> controller;

    @Before
    public void setUp() {
        copyWorkDir();
        enableGps();
        controller = Robolectric.buildActivity(SelectRouteActivity.class).setup();
        activity = controller.get();
        idle();
        view = (SelectRouteView) activity.findViewById(R.id.select_route_view);
        lib = view.getYimaLib();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    @Test
    public void gpsFixMovesOwnShip() throws Exception {
        // The check waits on the own ship's position, stored as degrees times 10^7, so the fix
        // 122.6, 31.3 must read 1226000000, 313000000.
        gpsFix(122.6, 31.3, () -> {
            M_POINT ship = lib.getOwnShipCurrentInfo().currentPoint;
            return ship.x == 1226000000 && ship.y == 313000000;
        });
        // 航向45度（东北）：扇形以东北为中，画布角度从正东起算
        assertEquals(45, lib.getOwnShipCurrentInfo().fHeading, 0.01);
        // Canvas angles start at east, so heading 45 becomes 45 - 90 = -45, and the expected start
        // 45 - 90 - 22.5 = -67.5 puts the sector half of 45 degrees to either side of the heading.
        assertEquals(Collections.singletonList(45f - 90 - 22.5f), drawn(view).arcs);
    }

    @Test
    public void tapsPlanRouteThatCanBeDraggedWithdrawnAndReturned() throws Exception {
        M_POINT[] p = taps(60, 200, 160, 300, 260, 200);
        M_POINT a = p[0];
        M_POINT b = p[1];
        M_POINT c = p[2];
        drawn(view);
        // The shown length is the sum of the two leg distances from the library, formatted with DF
        // and followed by the nautical-mile unit.
        assertEquals(DF.format(dist(a, b) + dist(b, c)) + "海里", text(R.id.route_length_tv));

        // Dragging the middle waypoint 40 px down replaces b with the geo point at (160, 340), and
        // the length is recomputed through it.
        drag(view, 160, 300, 160, 340);
        M_POINT moved = lib.getGeoPoFromScrnPo(160, 340);
        drawn(view);
        assertEquals(DF.format(dist(a, moved) + dist(moved, c)) + "海里", text(R.id.route_length_tv));

        // Withdraw drops the last waypoint c. Navigation then finishes the activity with
        // RESULT_OK, and the "route" extra holds a and the moved point.
        activity.findViewById(R.id.withdraw_tv).performClick();
        activity.findViewById(R.id.navigation_btn).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<Point> route = route(shadowOf(activity).getResultIntent());
        assertEquals(2, route.size());
        assertPoint(a, route.get(0));
        assertPoint(moved, route.get(1));
    }

    @Test
    public void backPortStartsAtOwnShipAndInsertsOnLeg() throws Exception {
        // In back-port mode the route starts at the own ship, so taps add points after it.
        activity.findViewById(R.id.back_port_rb).performClick();
        M_POINT ship = lib.getOwnShipCurrentInfo().currentPoint;
        M_POINT shipOnScreen = lib.getScrnPoFromGeoPo(ship.x, ship.y);
        tap(view, 280, 100);
        M_POINT port = lib.getGeoPoFromScrnPo(280, 100);
        // This is the screen midpoint of the ship-to-port leg; with the ship at (100, 300) it
        // would be (190, 200). Tapping it is expected to insert a point between the two rather
        // than append one. The following tap at (60, 400) leaves the route at three points.
        int midX = (shipOnScreen.x + 280) / 2;
        int midY = (shipOnScreen.y + 100) / 2;
        tap(view, midX, midY);
        M_POINT inserted = lib.getGeoPoFromScrnPo(midX, midY);
        tap(view, 60, 400);

        activity.findViewById(R.id.navigation_btn).performClick();
        List<Point> route = route(shadowOf(activity).getResultIntent());
        assertEquals(3, route.size());
        assertPoint(ship, route.get(0));
        assertPoint(inserted, route.get(1));
        assertPoint(port, route.get(2));
        // 海图库中的航线与航点列表同序：第一条航线是进入界面时规划的，返港航线是第二条
        int[] ids = lib.GetRouteWayPointsID(2);
        assertEquals(3, ids.length);
        // Selecting by the tapped pixels returns the second and third waypoint ids, so the library
        // holds the inserted point in the middle as well.
        assertEquals(ids[1], lib.SelectWayPointByScrnPoint(midX, midY));
        assertEquals(ids[2], lib.SelectWayPointByScrnPoint(280, 100));
    }

    @Test
    public void backPortWithdrawNeverRemovesTheStart() throws Exception {
        activity.findViewById(R.id.back_port_rb).performClick();
        M_POINT ship = lib.getOwnShipCurrentInfo().currentPoint;
        tap(view, 280, 100);
        // Two withdraws after one added port remove only the port, and the ship start remains.
        for (int i = 0; i < 2; i++) {
            activity.findViewById(R.id.withdraw_tv).performClick();
        }
        activity.findViewById(R.id.navigation_btn).performClick();
        List<Point> route = route(shadowOf(activity).getResultIntent());
        assertEquals(1, route.size());
        assertPoint(ship, route.get(0));
    }

    @Test
    public void measuringDrawsLegsWithMetresThenAreaAfresh() throws Exception {
        // In measuring mode three taps give three circles and two leg texts in metres (nautical
        // miles times 1852), with no path drawn.
        activity.findViewById(R.id.mapping_tool_rb).performClick();
        M_POINT[] p = taps(60, 200, 160, 300, 260, 200);
        M_POINT a = p[0];
        M_POINT b = p[1];
        M_POINT c = p[2];
        RecordingCanvas canvas = drawn(view);
        assertEquals(3, canvas.circles(10).size());
        assertEquals(DF.format(dist(a, b) * 1852), canvas.texts.get(0));
        assertEquals(DF.format(dist(b, c) * 1852), canvas.texts.get(1));
        assertEquals(0, canvas.paths);

        // Switching to area measuring starts afresh: only the three new points are drawn, with the
        // first at x 100, one path, and a single text, the region's area.
        activity.findViewById(R.id.mapping_area_tv).performClick();
        p = taps(100, 100, 200, 100, 150, 250);
        canvas = drawn(view);
        assertEquals(3, canvas.circles(10).size());
        assertEquals(100, canvas.circles(10).get(0)[0], 1);
        assertEquals(1, canvas.paths);
        float area = lib.GetAreaOfGeoRegion(3, new int[]{p[0].x, p[1].x, p[2].x}, new int[]{p[0].y, p[1].y, p[2].y});
        assertTrue(area > 0);
        assertEquals(Collections.singletonList(DF.format(area)), canvas.texts);
    }

    /** Taps each x, y pair in turn and gives the geo points tapped. */
    private M_POINT[] taps(int... xy) throws InterruptedException {
        M_POINT[] points = new M_POINT[xy.length / 2];
        for (int i = 0; i < points.length; i++) {
            tap(view, xy[2 * i], xy[2 * i + 1]);
            points[i] = lib.getGeoPoFromScrnPo(xy[2 * i], xy[2 * i + 1]);
        }
        return points;
    }

    private double dist(M_POINT from, M_POINT to) {
        // The library's distance between geo points, which the tests treat as nautical miles.
        return lib.GetDistBetwTwoPoint(from.x, from.y, to.x, to.y);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static List<Point> route(Intent result) {
        return (List<Point>) result.getSerializableExtra("route");
    }

    /**
     * Point's coordinates are cast to int before they are compared with the library's integer geo
     * values.
     */
    private static void assertPoint(M_POINT expected, Point actual) {
        assertEquals(expected.x, (int) actual.x);
        assertEquals(expected.y, (int) actual.y);
    }
}
