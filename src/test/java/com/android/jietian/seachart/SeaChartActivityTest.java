/*
 * Tests the chart screen through a SeaChartActivity built fresh before each test, after WorkDir
 * has been copied and GPS enabled. Most tests hand a route back as if from the route screen and
 * wait for the first voyage tick, then read the panel texts and the tip. The AIS tests bind their
 * own HTTP server to the port named in the seachart.base.url system property, so that property
 * must be set. tearDown destroys the activity unless the test already did and stops any server a
 * test started.
 */
package com.android.jietian.seachart;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.android.jietian.seachart.View.SeaChartButton;
import com.android.jietian.seachart.View.SeaChartMenuView.SeaChartMenuView;
import com.android.jietian.seachart.View.SeaChartView;
import com.android.jietian.seachart.bean.MenuItemBean;
import com.android.jietian.seachart.bean.Point;
import com.android.jietian.seachart.ui.activity.LaunchActivity;
import com.android.jietian.seachart.ui.activity.seachart.SeaChartActivity;
import com.android.jietian.seachart.ui.activity.selectroute.SelectRouteActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import aisserver.AisServer;
import mellerio.skia.M_POINT;
import mellerio.skia.OwnShipCurrentInfo;
import mellerio.skia.YimaLib;

import static com.android.jietian.seachart.ChartTestSupport.centre;
import static com.android.jietian.seachart.ChartTestSupport.copyWorkDir;
import static com.android.jietian.seachart.ChartTestSupport.drawn;
import static com.android.jietian.seachart.ChartTestSupport.enableGps;
import static com.android.jietian.seachart.ChartTestSupport.frames;
import static com.android.jietian.seachart.ChartTestSupport.gpsFix;
import static com.android.jietian.seachart.ChartTestSupport.idle;
import static com.android.jietian.seachart.ChartTestSupport.idleFor;
import static com.android.jietian.seachart.ChartTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The chart screen: J2 controls, J4 locate, J8 voyage, J9 AIS ships, J10 speech.
 */
@RunWith(RobolectricTestRunner.class)
public class SeaChartActivityTest {

    /** A short leg due east (200 m), towards the sample chart's reef at 123.15E 31.30N. */
    private static final Point START = new Point(1230000000, 313000000);
    /**
     * Only x differs from START, by 21000 units, so the leg heads due east.
     */
    private static final Point END = new Point(1230021000, 313000000);

    private SeaChartActivity activity;
    private SeaChartView chart;
    private YimaLib lib;
    private HttpServer server;
    private ActivityController<SeaChartActivity> controller;

    @Before
    public void setUp() {
        // WorkDir and GPS must be ready before setup(), because setup() runs the activity through
        // create, start and resume at once.
        copyWorkDir();
        enableGps();
        controller = Robolectric.buildActivity(SeaChartActivity.class).setup();
        activity = controller.get();
        // Runs whatever the activity posted during setup before the view and its library are read.
        idle();
        chart = (SeaChartView) activity.findViewById(R.id.seaChartView);
        lib = chart.getYimaLib();
    }

    @After
    public void tearDown() {
        // The test that leaves the screen has already destroyed the activity, so it is only
        // destroyed here when still alive.
        if (!activity.isDestroyed()) {
            controller.destroy();
        }
        // Only the AIS tests assign server. For the rest it stays null.
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void drawerMenuTipAndRouteButtons() {
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        activity.findViewById(R.id.left_img).performClick();
        // The drawer settles only as frames are drawn, so about 62 frames over 1000 ms are drawn
        // rather than just idling the looper.
        frames(activity.getWindow().getDecorView(), 1000);
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        activity.findViewById(R.id.left_img).performClick();
        frames(activity.getWindow().getDecorView(), 1000);
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));

        SeaChartMenuView menu = (SeaChartMenuView) activity.findViewById(R.id.setting_menu);
        View first = menu.getChildAt(0);
        assertNotEquals(0, first.getTop());
        // The collapsed top is kept so that collapsing can be checked to restore the exact
        // position, not merely a non-zero one.
        int collapsedTop = first.getTop();
        activity.findViewById(R.id.id_setting_menu_setting_item).performClick();
        idleFor(1500);
        assertEquals(0, first.getTop());
        menu.getChildAt(1).performClick();
        // The toast text carries the clicked child's index, so clicking child 1 shows that index.
        assertEquals("点击了1", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.id_setting_menu_setting_item).performClick();
        idleFor(1500);
        assertEquals(collapsedTop, first.getTop());

        TextView tipTv = (TextView) activity.findViewById(R.id.tip_tv);
        activity.findViewById(R.id.tip_img).performClick();
        idleFor(1000);
        assertEquals(View.GONE, tipTv.getVisibility());
        activity.findViewById(R.id.tip_img).performClick();
        idleFor(1000);
        assertEquals(View.VISIBLE, tipTv.getVisibility());

        for (int id : new int[]{R.id.right_img, R.id.route_btn}) {
            activity.findViewById(id).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass checks only the
            // activity its own button started.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(SelectRouteActivity.class.getName(), next.getComponent().getClassName());
        }

        ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu()
                .performIdentifierAction(R.id.item_three, 0);
        // The navigation menu's third item finishes the chart screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingMenuAndButtonsTakeOtherLayoutsAndLists() {
        // 菜单在父布局中不在顶端：收起的按钮仍藏在设置按钮下，展开从那里开始
        activity.findViewById(R.id.setting_ll).setPadding(0, 40, 0, 0);
        idleFor(100);
        SeaChartMenuView menu = (SeaChartMenuView) activity.findViewById(R.id.setting_menu);
        View setting = activity.findViewById(R.id.id_setting_menu_setting_item);
        View first = menu.getChildAt(0);
        // With 40 px of top padding on the parent, a collapsed button must sit level with the
        // setting button rather than at 0.
        assertEquals(setting.getTop(), first.getTop());
        setting.performClick();
        // 动画开始时请求的布局：按钮从收起处出发
        menu.layout(menu.getLeft(), menu.getTop(), menu.getRight(), menu.getBottom());
        assertEquals(setting.getTop(), first.getTop());
        idleFor(1500);
        setting.performClick();
        idleFor(1500);
        assertEquals(setting.getTop(), first.getTop());

        // 再次设置菜单列表：替换原有按钮
        MenuItemBean item = new MenuItemBean();
        item.setText("按钮");
        item.setIcon(R.drawable.message_normal_icon);
        menu.setMenuList(Arrays.asList(item, item));
        // Two new items give three children, so the old buttons are replaced, not appended.
        assertEquals(3, menu.getChildCount());

        // 布局中没有图标和文字的按钮，或文字为空，照常绘制
        SeaChartButton button = new SeaChartButton(activity, Robolectric.buildAttributeSet().build());
        button.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        button.layout(0, 0, 100, 100);
        assertEquals(2, drawn(button).circles.size());
        button.setText("");
        assertEquals(2, drawn(button).circles.size());
    }

    @Test
    public void locationButtonCentresOnLastFix() throws Exception {
        // Fixes are sent until the location button centres the chart on the fix. Degrees map to
        // chart units by 10^7: 122.6 becomes 1226000000 and 31.3 becomes 313000000.
        gpsFix(122.6, 31.3, () -> {
            activity.findViewById(R.id.location_btn).performClick();
            M_POINT centre = centre(chart, lib);
            return centre.x == 1226000000 && centre.y == 313000000;
        });
    }

    @Test
    public void voyageTickMovesShipShowsPanelAndObstacleAlert() throws Exception {
        String tip = voyageTick(START, END);
        OwnShipCurrentInfo ship = lib.getOwnShipCurrentInfo();
        // An off-route distance under 5 m shows the first tick keeps the ship on the route it was
        // handed.
        assertTrue(lib.isShipOffRoute(ship.currentPoint.x, ship.currentPoint.y, chart.getCurRoute(), 1000).offDistByMeter < 5);
        // START's units 1230000000 and 313000000 display as 123.00°E 31.30°N.
        assertEquals("123.00°E 31.30°N", text(R.id.latlon_tv));
        assertEquals("航向：" + ship.fHeading + "度", text(R.id.heading_tv));
        // 航向从正北顺时针起算：向正东航行为90度
        assertEquals(90, ship.fHeading, 1);
        assertEquals("速度：10000.0节", text(R.id.speed_tv));
        // 暗礁在本船正东：方向是从本船看物标
        double bearing = lib.GetBearingBetwTwoPoint(ship.currentPoint.x, ship.currentPoint.y, 1231500000, 313000000);
        assertEquals(90, bearing, 1);
        DecimalFormat df = new DecimalFormat("#.00");
        // The alert formats bearing and distance with "#.00", two decimals, and the test
        // recomputes both from the ship's current position.
        assertEquals("前方100海里内有障碍物：方向" + df.format(bearing) + "度，距离本船"
                + df.format(lib.GetDistBetwTwoPoint(ship.currentPoint.x, ship.currentPoint.y, 1231500000, 313000000))
                + "海里有暗礁", tip);
    }

    @Test
    public void noObstacleAlertWhenNoneIsAhead() throws Exception {
        // 北偏东15度：样例海图在这一扇区内没有物标
        String tip = voyageTick(START, new Point(1230005000, 313017000));
        // With no object ahead, the tip is left empty.
        assertEquals("", tip);
    }

    @Test
    public void leavingTheScreenStopsTheVoyage() throws Exception {
        // 50 km 长的航线：10秒后仍在航行
        voyageTick(START, new Point(1235000000, 313000000));
        // Pausing, stopping and destroying the activity is how leaving the screen is simulated.
        controller.pause().stop().destroy();
        int ticks = ShadowLog.getLogsForTag("location").size();
        // 每10秒一次：离开后不再有
        Thread.sleep(10500);
        idle();
        assertEquals(ticks, ShadowLog.getLogsForTag("location").size());
    }

    @Test
    public void oneWayPointRouteStartsNoVoyage() throws Exception {
        // A route of one way point starts no voyage, so after 400 ms the position text stays empty
        // and no route is current.
        returnRoute(Arrays.asList(START));
        Thread.sleep(400);
        idle();
        assertEquals("", text(R.id.latlon_tv));
        assertEquals(-1, chart.getCurRoute());
    }

    @Test
    public void aisReplyAddsOnlyTheNearShipToTheTip() throws Exception {
        File ships = File.createTempFile("ships", ".txt");
        // Each line starts with longitude and latitude. 123.05E 31.35N lies near the leg, while
        // 126.00E 34.00N lies far outside the 100 nautical mile range the alert names.
        Files.write(ships.toPath(), "123.05 31.35 90 12\n126.00 34.00 180 8\n".getBytes(StandardCharsets.UTF_8));
        server = AisServer.start(ships.getPath(), aisPort());
        voyageTick(START, END);
        // The AIS reply arrives after the first tick, so the test waits up to 5 s for a ship to
        // appear in the tip.
        waitUntil(() -> text(R.id.tip_tv).contains("船只"), 5000);
        M_POINT own = lib.getOwnShipCurrentInfo().currentPoint;
        DecimalFormat df = new DecimalFormat("#.00");
        // The near ship at 123.05E 31.35N is 1230500000 and 313500000 in chart units, and its
        // expected text is built with the same two-decimal format.
        String near = "前方100海里内有障碍物：方向"
                + df.format(lib.GetBearingBetwTwoPoint(own.x, own.y, 1230500000, 313500000)) + "度，距离本船"
                + df.format(lib.GetDistBetwTwoPoint(own.x, own.y, 1230500000, 313500000)) + "海里有船只";
        String shown = text(R.id.tip_tv);
        // The reef alert stays first and the ship alert is appended after it. A single occurrence
        // of the ship word shows the far ship was left out.
        assertTrue(shown, shown.endsWith("有暗礁" + near));
        assertEquals(shown.indexOf("船只"), shown.lastIndexOf("船只"));
    }

    @Test
    public void aisTokenFailureGoesBackToSplash() throws Exception {
        // The server binds the loopback port the app calls and answers every path with HTTP 200
        // and error_code 90.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), aisPort()), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"error_code\":90}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        });
        server.start();
        voyageTick(START, END);
        // That error code makes the chart screen finish and start the splash again.
        waitUntil(() -> activity.isFinishing(), 5000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aisServerFailureLeavesTheTip() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), aisPort()), 0);
        // An HTTP 500 with response length -1 sends no body.
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        String tip = voyageTick(START, END);
        Thread.sleep(500);
        idle();
        // The tip after 500 ms equals the tip from the first tick, so a failed AIS call neither
        // clears nor adds to it.
        assertEquals(tip, text(R.id.tip_tv));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void voyageAlertIsSpoken() throws Exception {
        String tip = voyageTick(START, END);
        // Speech output is checked through its log tag: the last entry logged must be the full tip
        // text.
        List<ShadowLog.LogItem> spoken = ShadowLog.getLogsForTag("SpeechSynthesizer");
        assertTrue(tip.contains("暗礁"));
        assertEquals(tip, spoken.get(spoken.size() - 1).msg);
    }

    /** Hands a route back as the route screen does, zoomed in so that it is 400 px long, and waits for the first tick. */
    private String voyageTick(Point... route) throws Exception {
        // The scale is set before the route comes back, so the first tick already runs at this
        // zoom.
        lib.SetCurrentScale(2000);
        returnRoute(Arrays.asList(route));
        // The position text is empty until the first tick fills it, so it marks that the tick has
        // run.
        waitUntil(() -> text(R.id.latlon_tv).length() > 0, 5000);
        return text(R.id.tip_tv);
    }

    private void returnRoute(List<Point> route) {
        // Clicking right_img records the route screen's intent. That intent is answered with
        // RESULT_OK and the route in an ArrayList extra, as the route screen would return it.
        activity.findViewById(R.id.right_img).performClick();
        Intent data = new Intent().putExtra("route", new ArrayList<>(route));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, data);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int aisPort() {
        // Reads the port from the seachart.base.url property, so the test server and the app share
        // one address.
        return URI.create(System.getProperty("seachart.base.url")).getPort();
    }
}
