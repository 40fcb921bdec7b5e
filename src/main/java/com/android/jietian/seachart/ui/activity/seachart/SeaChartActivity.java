/*
 * Shows a sea chart on which a ship is simulated sailing along a chosen route, and reports hazards
 * near it as on-screen text and as speech. Setup waits until after the window is laid out, then
 * prepares the chart library, listeners, location client and offline text-to-speech in that order.
 * A route arrives either from the route selection screen through onActivityResult or from the
 * chart view's endRoutePlan callback. Both record a start time and start a Timer that, about every
 * ten seconds, places the ship at the distance covered so far along the route's screen path. Each
 * tick rebuilds the shared tip text from the off-route, sector hazard and AIS checks, then shows
 * it and speaks it.
 */
package com.android.jietian.seachart.ui.activity.seachart;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.location.Location;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.android.jietian.seachart.R;
import com.android.jietian.seachart.View.CircleShaderDrawable;
import com.android.jietian.seachart.View.SeaChartButton;
import com.android.jietian.seachart.View.SeaChartMenuView.SeaChartMenuListener;
import com.android.jietian.seachart.View.SeaChartMenuView.SeaChartMenuView;
import com.android.jietian.seachart.View.SeaChartView;
import com.android.jietian.seachart.bean.AisShipMsg;
import com.android.jietian.seachart.bean.MenuItemBean;
import com.android.jietian.seachart.bean.Point;
import com.android.jietian.seachart.inject.componet.DaggerSeaChartComponet;
import com.android.jietian.seachart.inject.module.SeaChartModule;
import com.android.jietian.seachart.presenter.SeaChartPresenterImpl;
import com.android.jietian.seachart.presenter.base.SeaChartPresenter;
import com.android.jietian.seachart.ui.activity.base.BaseActivity;
import com.android.jietian.seachart.ui.activity.selectroute.SelectRouteActivity;
import com.android.jietian.seachart.util.LocationUtil;
import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import mellerio.skia.M_POINT;
import mellerio.skia.ObjectArrayInfo;
import mellerio.skia.ObjectInfo;
import mellerio.skia.OwnShipCurrentInfo;
import mellerio.skia.ShipOffRoute;
import mellerio.skia.YimaLib;

/**
 * Plays three roles: chart view callback (endRoutePlan and the empty refreshView and
 * showMeasureDis), speech listener whose handlers are all empty, and presenter view that receives
 * AIS replies in updateAisShip after each tick calls mPresenter.getAisShipMsg().
 */
public class SeaChartActivity extends BaseActivity<SeaChartPresenterImpl> implements SeaChartCallBack, SpeechSynthesizerListener, SeaChartPresenter.View {

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    @BindView(R.id.ownship_msg_ll)
    LinearLayout ownshipMsgLl;
    @BindView(R.id.setting_ll)
    LinearLayout settingLl;
    @BindView(R.id.datetime_tv)
    TextView datetimeTv;
    @BindView(R.id.latlon_tv)
    TextView latlonTv;
    @BindView(R.id.heading_tv)
    TextView headingTv;
    @BindView(R.id.speed_tv)
    TextView speedTv;
    @BindView(R.id.seaChartView)
    SeaChartView seaChartView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.setting_menu)
    SeaChartMenuView settingMenu;
    @BindView(R.id.route_btn)
    SeaChartButton routeBtn;
    @BindView(R.id.tip_rl)
    RelativeLayout tipRl;
    /**
     * Starts true, matching a tip panel shown at launch; the tip image click flips it before
     * choosing the expand or collapse animation.
     */
    private boolean isTipExpand = true;
    /**
     * Tip text shared by each simulation tick and by AIS replies; a tick clears it, the off-route,
     * sector and AIS checks append to it, and it is then copied into tipTv and spoken.
     */
    private StringBuilder tipStrBuilder = new StringBuilder();
    @BindView(R.id.tip_tv)
    TextView tipTv;
    @BindView(R.id.tip_img)
    ImageView tipImg;
    @BindView(R.id.location_btn)
    ImageView locationBtn;
    @BindView(R.id.withdraw_tv)
    TextView withdrawTv;

    static {
        // Loads the chart library once, when the class is first loaded, before any activity
        // instance or chart view call.
        YimaLib.LoadLib();
    }

    /**
     * Used by both the title's right image and the route button when opening route selection;
     * onActivityResult checks only the result code, not this value.
     */
    private static final int REQUEST_CODE = 100;

    private static final String LICENSE_FILE_NAME = "temp_license";

    private static final String ENGLISH_SPEECH_FEMALE_MODEL_NAME = "bd_etts_speech_female_en.dat";

    private static final String ENGLISH_SPEECH_MALE_MODEL_NAME = "bd_etts_speech_male_en.dat";

    private static final String ENGLISH_TEXT_MODEL_NAME = "bd_etts_text_en.dat";

    private static final String SAMPLE_DIR_NAME = "baiduTTS";
    private static final String SPEECH_FEMALE_MODEL_NAME = "bd_etts_speech_female.dat";
    private static final String SPEECH_MALE_MODEL_NAME = "bd_etts_speech_male.dat";
    private static final String TEXT_MODEL_NAME = "bd_etts_text.dat";
    /**
     * Set once in initialEnv; every model and license path given to the synthesizer is built from
     * it, so initialTts must run after initialEnv.
     */
    private String mSampleDirPath;
    private SpeechSynthesizer mSpeechSynthesizer;
    /**
     * Taken from the chart view in initSeaChart, so it stays null until the deferred loading has
     * run; click handlers and ticks rely on it afterwards.
     */
    private YimaLib mYimaLib;
    /**
     * Route points as geo values that are cast to int and passed to getScrnPoFromGeoPo on every
     * tick; replaced whenever a new route arrives.
     */
    private List<Point> mLatLngs;
    /**
     * At most one live timer: analogNavigation cancels any earlier one before scheduling, and
     * stopRunning cancels it and sets it to null.
     */
    private Timer mRunTimer;
    /**
     * Created during construction on the main thread, so what it posts runs on the UI thread.
     */
    private Handler myHandler = new Handler();
    /**
     * initSeaChart comes first so mYimaLib is set before anything uses it; initialEnv must come
     * before initialTts because it sets mSampleDirPath and copies the files the synthesizer is
     * pointed at.
     */
    private Runnable mLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            initSeaChart();//初始化海图控件
            initView();
            initListener();
            initLocation();
            initialEnv();
            initialTts();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.new_seachart_layout;
    }

    @Override
    protected void initInject() {
        // Builds the injection component with a new SeaChartModule and injects this activity's
        // dependencies, among them the presenter used for AIS requests.
        DaggerSeaChartComponet.builder()
                .seaChartModule(new SeaChartModule())
                .build()
                .injectSeaChartActivity(this);
    }


    @Override
    protected void init(Bundle savedInstanceState) {

        //异步加载
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                myHandler.post(mLoadingRunnable);
            }
        });

    }


    private void initListener() {
        leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the left drawer: closes it if open, otherwise opens it with animation.
                if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    drawerLayout.closeDrawers();
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT, true);
                }
            }
        });
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens route selection; the chosen route comes back through onActivityResult.
                Intent intent = new Intent();
                intent.setClass(SeaChartActivity.this, SelectRouteActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });

        locationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The client is null until initLocation runs, and getLastKnownLocation can return
                // null before any fix; in either case the click does nothing.
                if (locationClient != null) {
                    AMapLocation location = locationClient.getLastKnownLocation();
                    if (location != null) {
                        // The chart takes degrees scaled by 10^7 as ints, e.g. 121.5° becomes
                        // 1215000000, which still fits in an int for any longitude up to 180°.
                        mYimaLib.CenterMemMaps((int) (location.getLongitude() * 10000000), (int) (location.getLatitude() * 10000000), true);
                        seaChartView.postInvalidate();
                    }
                }
            }
        });

        routeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(SeaChartActivity.this, SelectRouteActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });

        tipImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view is made visible first so the expand animation can be seen after a
                // collapse has left it GONE; the pivot puts scaling at its top edge, half the
                // image width from its left.
                tipTv.setVisibility(View.VISIBLE);
                tipTv.setPivotX(tipImg.getMeasuredWidth() / 2);
                tipTv.setPivotY(0);
                if (isTipExpand == false) {
                    isTipExpand = true;
                    expandTip(tipTv);//展开动画
                } else {
                    isTipExpand = false;
                    collapseTip(tipTv);//折叠动画
                }
            }
        });

        withdrawTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seaChartView.routeWithdraw();
            }
        });
    }

    private void expandTip(final View view) {
        // Grows the view horizontally from zero to full width over 500 ms around the pivot set by
        // the click handler.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setDuration(500);
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        anim.start();
    }

    private void collapseTip(final View view) {
        // Shrinks the view to zero width over 500 ms; at the end it is set GONE so it stops taking
        // layout space.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0f);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(500);
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        anim.start();
    }


    private void initView() {
        seaChartView.setSeaChartCallBack(this);//设置回调
        // Builds three menu items with the same text and icon; clicking one only shows a toast
        // with its index.
        List<MenuItemBean> list = new ArrayList<MenuItemBean>();
        for (int i = 0; i < 3; i++) {
            MenuItemBean menuItemBean = new MenuItemBean();
            menuItemBean.setText("按钮");
            menuItemBean.setIcon(R.drawable.message_normal_icon);
            list.add(menuItemBean);
        }
        settingMenu.setMenuList(list);
        settingMenu.setListener(new SeaChartMenuListener() {
            @Override
            public void onClickSetting(View view) {
            }

            @Override
            public void onClickItem(View view, int index) {
                Toast.makeText(SeaChartActivity.this, "点击了" + index, Toast.LENGTH_SHORT).show();
            }
        });

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {

                // 设置菜单项点击之后的选中状态
                switch (menuItem.getItemId()) {
                    // Only item_three has an action, finishing the activity; every selected item
                    // is still marked checked and the drawer is closed.
                    case R.id.item_three:
                        finish();
                        break;
                }
                menuItem.setChecked(true);
                drawerLayout.closeDrawers();
                return true;

            }
        });

        tipImg.setBackgroundDrawable(new CircleShaderDrawable());
    }

    private void initSeaChart() {
        seaChartView.setVisibility(View.VISIBLE);
        // Everything chart-related in this class goes through the YimaLib instance owned by the
        // view.
        mYimaLib = seaChartView.getYimaLib();
    }

    protected AMapLocationClient locationClient = null;

    protected void initLocation() {
        // The client is released in onDestroy. A failed fix stops location updates; successful
        // fixes are not used here, as the location button reads the last known location instead.
        locationClient = new AMapLocationClient(this);
        LocationUtil.initLocation(locationClient, new LocationUtil.LocationCallback() {
            @Override
            public void locationLoaded(AMapLocation aMapLocation) {

            }

            @Override
            public void locationLoadedFail(String errStr) {
                locationClient.stopLocation();

            }
        });
    }

    private int curPosIndex = 1;

    private long mStartTime = 0;


    /**
     * Can be called more than once; once the timer is null, later calls do nothing. It is called
     * from the timer thread at route end and from onDestroy.
     */
    private void stopRunning() {
        if (mRunTimer != null) {
            mRunTimer.cancel();
            mRunTimer = null;
        }
    }


    private void analogNavigation() {
        // Cancels any earlier run so that only one timer moves the ship; callers set mStartTime
        // before calling.
        if (mRunTimer != null) {
            mRunTimer.cancel();
        }
        mRunTimer = new Timer();
        mRunTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The path is rebuilt in screen coordinates on every tick, so a pan or zoom
                // between ticks is reflected. The first point gets moveTo and then a zero-length
                // lineTo. An empty route gives a path of length 0, so the first tick stops the
                // timer.
                Path path = new Path();
                if (mLatLngs != null && mLatLngs.size() > 0) {
                    for (int i = 0; i < mLatLngs.size(); i++) {
                        Point gPoint = mLatLngs.get(i);
                        M_POINT sPoint = mYimaLib.getScrnPoFromGeoPo((int) gPoint.x, (int) gPoint.y);
                        if (i == 0) {
                            path.moveTo(sPoint.x, sPoint.y);
                        }
                        path.lineTo(sPoint.x, sPoint.y);
                    }
                }
                PathMeasure pathMeasure = new PathMeasure(path, false);
                float[] pos = new float[2];
                float[] tan = new float[2];
                // Distance grows with elapsed time: elapsed ms times 2.5722222, times 1000, then
                // converted to a screen length. After 10000 ms, for example, 25722.222 × 1000 =
                // 25722222 is passed to GetScrnLenFromGeoLen.
                long curtime = Calendar.getInstance().getTimeInMillis();
                long totalTime = curtime - mStartTime;
                double dis = 2.5722222f * totalTime;
                dis = mYimaLib.GetScrnLenFromGeoLen((float) (dis * 1000));
                float length = pathMeasure.getLength();
                // Reaching the path's end cancels further ticks, but this tick still runs.
                // getPosTan pins the distance to the path length, so the ship is placed at the
                // last route point.
                if (dis >= length) {
                    stopRunning();
                }
                pathMeasure.getPosTan((float) dis, pos, tan);
                // atan2 of the tangent's east part and north part (screen y grows southward) gives
                // a compass heading, clockwise from north, in (-180, 180]; setBearing wraps it into
                // 0 to 360. It is rounded half-up to two decimals, so 45.678 becomes 45.68.
                float heading = (float) (Math.atan2(tan[0], -tan[1]) * 180.0 / Math.PI);
                BigDecimal bd = new BigDecimal(heading);
                heading = bd.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                // Converts the screen position back to chart units and divides by 10^7 to get
                // degrees for the Location.
                M_POINT gPoint = mYimaLib.getGeoPoFromScrnPo((int) pos[0], (int) pos[1]);
                Location location = new Location("");
                location.setLongitude(gPoint.x * 1.0f / 10000000);
                location.setLatitude(gPoint.y * 1.0f / 10000000);
                final AMapLocation ampLocation = new AMapLocation(location);
                // A fixed speed value that is handed to the own-ship info and shown in the speed
                // text.
                ampLocation.setSpeed(10000);
                ampLocation.setBearing(heading);
                Log.e("location", ampLocation.getLongitude() + " " + ampLocation.getLatitude());

                // The tick runs on the Timer thread, so the views and the shared tip builder are
                // touched only inside this UI runnable. The ship is updated before
                // getOwnShipHeaderArea, which reads the own-ship info just set. The AIS reply is
                // appended later by updateAisShip, so it is not in the text spoken here.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tipStrBuilder.delete(0, tipStrBuilder.length());
                        tipTv.setText(tipStrBuilder.toString());
                        updateOwnShip(ampLocation);//更新海图上的船
                        getOwnShipOffRoute(ampLocation);//船是否偏离航线
                        showOwnShipMsg(ampLocation);
                        getOwnShipHeaderArea();
                        //请求AIS数据
                        mPresenter.getAisShipMsg();
                        tipTv.setText(tipStrBuilder.toString());
                        speak(tipStrBuilder.toString());
                    }
                });
            }
        }, 100, 10000);
    }

    private void updateOwnShip(AMapLocation ampLocation) {
        // Hides the library's own-ship display and stores the position scaled by 10^7, passing the
        // bearing for both heading arguments.
        mYimaLib.SetIfShowOwnship(false);
        mYimaLib.SetOwnShipCurrentInfo((int) (ampLocation.getLongitude() * 10000000), (int) (ampLocation.getLatitude() * 10000000), ampLocation.getBearing(), ampLocation.getBearing(), 0, ampLocation.getSpeed(), 0);
        seaChartView.invalidate();
    }

    /**
     * 显示本船消息
     *
     * @param ampLocation
     */
    private void showOwnShipMsg(AMapLocation ampLocation) {
        // Two decimals with no required integer digit: 121.456 prints as "121.46", while 0.5
        // prints as ".50". The °E and °N suffixes are added whatever the sign.
        DecimalFormat df = new DecimalFormat("#.00");
        String result = df.format(ampLocation.getLongitude());
        result += "°E ";
        result += df.format(ampLocation.getLatitude());
        result += "°N";
        latlonTv.setText(result);
        headingTv.setText("航向：" + ampLocation.getBearing() + "度");
        speedTv.setText("速度：" + ampLocation.getSpeed() + "节");
    }

    /**
     * 获取本船是否偏离航线
     *
     * @param ampLocation
     */
    private void getOwnShipOffRoute(AMapLocation ampLocation) {
        // A current route of -1 means none is set, and the check is skipped. Otherwise the offset
        // is reported only above 1000 and divided by 1852 to get nautical miles, so 2500 m shows
        // as "1.35".
        if (seaChartView.getCurRoute() != -1) {
            ShipOffRoute shipOffRoute = mYimaLib.isShipOffRoute((int) (ampLocation.getLongitude() * 10000000), (int) (ampLocation.getLatitude() * 10000000), seaChartView.getCurRoute(), 1000f);
            if (shipOffRoute.offDistByMeter > 1000f) {
                DecimalFormat df = new DecimalFormat("#.00");
                tipStrBuilder.append("偏离航向" + df.format(shipOffRoute.offDistByMeter * 1.0 / 1852) + "海里");

            }
        }
    }

    /**
     * 更新AIS数据
     *
     * @param aisShipMsg
     */
    @Override
    public void updateAisShip(AisShipMsg aisShipMsg) {
        // A null or empty list leaves the tip unchanged. Otherwise each ship is checked and the
        // text is set again, because the reply can arrive after the tick has already shown and
        // spoken its text.
        List<AisShipMsg.ShipPointsBean> shipMsgList = aisShipMsg.getShipPoints();
        if (shipMsgList != null && shipMsgList.size() > 0) {
            for (int i = 0; i < shipMsgList.size(); i++) {
                isAisShipDangerous(shipMsgList.get(i));
            }
            // 回复晚于本次显示，刷新提示
            tipTv.setText(tipStrBuilder.toString());
        }
    }

    private void isAisShipDangerous(AisShipMsg.ShipPointsBean shipPointsBean) {
        // The threshold 100 is compared directly with the GetDistBetwTwoPoint result. Each ship
        // within range appends its own prefix and detail, so several close ships repeat the
        // prefix.
        int dangerousDis = 100;
        // Reads the position last stored by updateOwnShip, in 10^7-scaled units like shipX and
        // shipY.
        M_POINT point = mYimaLib.getOwnShipCurrentInfo().currentPoint;
        int shipX = (int) (shipPointsBean.getLon() * 10000000);
        int shipY = (int) (shipPointsBean.getLat() * 10000000);
        // 方向和距离从本船到他船
        double distance = mYimaLib.GetDistBetwTwoPoint(point.x, point.y, shipX, shipY);
        if (distance <= dangerousDis) {
            double bearing = mYimaLib.GetBearingBetwTwoPoint(point.x, point.y, shipX, shipY);
            DecimalFormat df = new DecimalFormat("#.00");
            tipStrBuilder.append("前方" + dangerousDis + "海里内有障碍物：");
            tipStrBuilder.append("方向" + df.format(bearing) + "度，距离本船" + df.format(distance) + "海里有船只");
        }
    }

    /**
     * 获取本船警戒区信息
     */
    private void getOwnShipHeaderArea() {
        // Searches a 45° sector centred on the current heading. A heading of 10 gives 347.5 to
        // 32.5 and a heading of 350 gives 327.5 to 12.5; a sector that crosses north is passed
        // with start greater than end.
        OwnShipCurrentInfo ownShipCurrentInfo = mYimaLib.getOwnShipCurrentInfo();
        M_POINT point = ownShipCurrentInfo.currentPoint;
        float startAngle = (float) (ownShipCurrentInfo.fHeading - 22.5);
        float endAngle = (float) (ownShipCurrentInfo.fHeading + 22.5);
        if (startAngle < 0) {
            startAngle += 360;
        }
        if (endAngle > 360) {
            endAngle -= 360;
        }
        int dangerousDis = 100;
        // 100 × 1852 = 185200, the radius in meters for 100 nautical miles.
        ObjectArrayInfo objectArrayInfo = mYimaLib.selectPointObjectsByGeoSector(point.x, point.y, dangerousDis * 1852, startAngle, endAngle);
        List<ObjectInfo> objects = objectArrayInfo.objects;
        if (objects == null || objects.size() == 0) {
            return;
        }
        for (int i = 0; i < objects.size(); i++) {
            ObjectInfo objectInfo = objects.get(i);

            // Only layer positions 85, 152 and 159 are reported, each with its own label appended;
            // objects on any other layer are skipped. Each reported object appends its own prefix.
            switch (objectInfo.layerpos) {

                case 85://障碍物
                case 152://暗礁
                case 159://沉船

                    tipStrBuilder.append("前方" + dangerousDis + "海里内有障碍物：");
                    M_POINT objectPoint = mYimaLib.getPointObjectCoor(objectInfo.mempos, objectInfo.layerpos, objectInfo.ilayerpos);
                    // Distance and bearing are computed from the own ship to the object, the order
                    // in which the points are passed.
                    double distance = mYimaLib.GetDistBetwTwoPoint(point.x, point.y, objectPoint.x, objectPoint.y);
                    double bearing = mYimaLib.GetBearingBetwTwoPoint(point.x, point.y, objectPoint.x, objectPoint.y);
                    DecimalFormat df = new DecimalFormat("#.00");
                    tipStrBuilder.append("方向" + df.format(bearing) + "度，距离本船" + df.format(distance) + "海里有");


                    if (objectInfo.layerpos == 159) {
                        tipStrBuilder.append("沉船");

                    } else if (objectInfo.layerpos == 85) {
                        tipStrBuilder.append("障碍物");

                    } else if (objectInfo.layerpos == 152) {
                        tipStrBuilder.append("暗礁");
                    }
                    break;
            }
        }
    }

    @Override
    public void endRoutePlan(List<Point> routeList) {
        // Chart view callback for a finished route plan. Unlike onActivityResult, it neither
        // checks the list size nor calls setRoute before starting the run.
        mLatLngs = routeList;
        mStartTime = System.currentTimeMillis();
        //开始模拟巡航
        mYimaLib.ClearOwnShipHistoryTracks();
        analogNavigation();
    }

    @Override
    public void refreshView() {

    }

    @Override
    public void showMeasureDis(String distance) {

    }


    private void initialEnv() {
        // The directory is resolved only once, under the external storage root. The copies that
        // follow skip files that already exist there.
        if (mSampleDirPath == null) {
            String sdcardPath = Environment.getExternalStorageDirectory().toString();
            mSampleDirPath = sdcardPath + "/" + SAMPLE_DIR_NAME;
        }
        makeDir(mSampleDirPath);
        copyFromAssetsToSdcard(false, SPEECH_FEMALE_MODEL_NAME, mSampleDirPath + "/" + SPEECH_FEMALE_MODEL_NAME);
        copyFromAssetsToSdcard(false, SPEECH_MALE_MODEL_NAME, mSampleDirPath + "/" + SPEECH_MALE_MODEL_NAME);
        copyFromAssetsToSdcard(false, TEXT_MODEL_NAME, mSampleDirPath + "/" + TEXT_MODEL_NAME);
        copyFromAssetsToSdcard(false, LICENSE_FILE_NAME, mSampleDirPath + "/" + LICENSE_FILE_NAME);
        // The English models are read from the assets' english/ folder but stored flat in the same
        // directory as the others.
        copyFromAssetsToSdcard(false, "english/" + ENGLISH_SPEECH_FEMALE_MODEL_NAME, mSampleDirPath + "/"
                + ENGLISH_SPEECH_FEMALE_MODEL_NAME);
        copyFromAssetsToSdcard(false, "english/" + ENGLISH_SPEECH_MALE_MODEL_NAME, mSampleDirPath + "/"
                + ENGLISH_SPEECH_MALE_MODEL_NAME);
        copyFromAssetsToSdcard(false, "english/" + ENGLISH_TEXT_MODEL_NAME, mSampleDirPath + "/"
                + ENGLISH_TEXT_MODEL_NAME);
    }

    private void initialTts() {
        // The synthesizer is a shared instance; its context, listener and parameters are set
        // before initTts, and the English model is loaded only after initTts.
        this.mSpeechSynthesizer = SpeechSynthesizer.getInstance();
        this.mSpeechSynthesizer.setContext(this);
        this.mSpeechSynthesizer.setSpeechSynthesizerListener(this);
        // 文本模型文件路径 (离线引擎使用)
        this.mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, mSampleDirPath
                + "/" + TEXT_MODEL_NAME);
        // 声学模型文件路径 (离线引擎使用)
        this.mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, mSampleDirPath
                + "/" + SPEECH_FEMALE_MODEL_NAME);
        // 本地授权文件路径
        this.mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_LICENCE_FILE,
                mSampleDirPath + "/" + LICENSE_FILE_NAME);
        // App ID (离线授权)
        this.mSpeechSynthesizer.setAppId("YOUR_APP_ID");
        // apikey和secretkey (在线授权)
        this.mSpeechSynthesizer.setApiKey("YOUR_API_KEY",
                "YOUR_SECRET_KEY");
        // 发音人
        this.mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");

        // 设置Mix模式的合成策略
        this.mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_DEFAULT);


        // 初始化tts
        mSpeechSynthesizer.initTts(TtsMode.MIX);

        // 加载离线英文资源（提供离线英文合成功能）
        mSpeechSynthesizer.loadEnglishModel(mSampleDirPath + "/" + ENGLISH_TEXT_MODEL_NAME, mSampleDirPath
                + "/" + ENGLISH_SPEECH_FEMALE_MODEL_NAME);
    }

    private void makeDir(String dirPath) {
        // mkdirs also creates missing parent directories; its result is not checked, so a failure
        // shows up only later when the copies fail.
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * When isCover is false an existing destination is left untouched. I/O failures are logged and
     * not rethrown, so the caller continues either way; a copy that fails midway is deleted.
     */
    private void copyFromAssetsToSdcard(boolean isCover, String source, String dest) {
        File file = new File(dest);
        // Reduces to isCover or a missing destination; an existing file is never checked for
        // completeness.
        if (isCover || (!isCover && !file.exists())) {
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                is = this.getResources().getAssets().open(source);
                fos = new FileOutputStream(dest);
                byte[] buffer = new byte[1024];
                int size = 0;
                // read returns -1 only at the end of the stream, which ends the loop; the data is
                // copied in chunks of at most 1024 bytes.
                while ((size = is.read(buffer, 0, 1024)) >= 0) {
                    fos.write(buffer, 0, size);
                }
            } catch (FileNotFoundException e) {
                // Raised when the asset is missing or the destination cannot be opened; nothing
                // has been written, so there is no file to remove.
                e.printStackTrace();
            } catch (IOException e) {
                // 复制中断：删除不完整的文件，下次启动重新复制
                file.delete();
                e.printStackTrace();
            } finally {
                // Both streams are closed whatever the outcome, the output first and then the
                // input, and each close failure is only logged.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void speak(String string) {
        // Stopping first makes the new tip cut off any speech still playing from the previous one.
        if (mSpeechSynthesizer != null) {
            mSpeechSynthesizer.stop();
        }
        mSpeechSynthesizer.speak(string);
    }

    /**
     * All synthesizer callbacks are empty, so progress and errors are not acted on.
     */
    @Override
    public void onSynthesizeStart(String s) {

    }

    @Override
    public void onSynthesizeDataArrived(String s, byte[] bytes, int i) {

    }

    @Override
    public void onSynthesizeFinish(String s) {

    }

    @Override
    public void onSpeechStart(String s) {

    }

    @Override
    public void onSpeechProgressChanged(String s, int i) {

    }

    @Override
    public void onSpeechFinish(String s) {

    }

    @Override
    public void onError(String s, SpeechError speechError) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled selection leaves any running simulation as it is.
        switch (resultCode) {
            case RESULT_OK:
                List<Point> route = (List<Point>) data.getSerializableExtra("route");
                // Only a route of at least two points replaces the running one, clears the old
                // track, draws the route and starts a new run; a shorter or absent list leaves the
                // current state as is.
                if (route != null && route.size() > 1) {
                    mLatLngs = route;
                    mYimaLib.ClearOwnShipHistoryTracks();
                    seaChartView.setRoute(mLatLngs);
                    mStartTime = System.currentTimeMillis();
                    //开始模拟巡航
                    analogNavigation();
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Releases the location client, cancels the timer so that no more ticks post UI work to a
        // destroyed activity, then stops and releases the synthesizer.
        super.onDestroy();
        //销毁定位client
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }

        //停止模拟巡航
        stopRunning();

        if (mSpeechSynthesizer != null) {
            mSpeechSynthesizer.stop();
            mSpeechSynthesizer.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Speech is paused while the activity is paused and resumed in onResume.
        if (mSpeechSynthesizer != null) {
            // Paired with the resume call in onResume, both skipped while the synthesizer has not
            // yet been created by the deferred loading.
            mSpeechSynthesizer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mSpeechSynthesizer != null) {
            mSpeechSynthesizer.resume();
        }
    }

    @Override
    protected void onStart() {
        // Adds nothing to the base class behaviour.
        super.onStart();

    }
}
