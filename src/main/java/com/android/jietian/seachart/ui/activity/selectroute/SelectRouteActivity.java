/*
 * Route planning and measuring screen drawn on a SelectRouteView chart. After init returns, the
 * loading runnable sets up the chart, header, listeners and location in sequence. Checking a
 * button in menuGp resets the chart view and switches it between drawing a route, one-key return
 * to port, and line or area measuring. The chart view reports distances and the finished route
 * through the SeaChartCallBack methods, and the navigation button returns the stored route to the
 * caller as the "route" extra with RESULT_OK.
 */
package com.android.jietian.seachart.ui.activity.selectroute;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.android.jietian.seachart.R;
import com.android.jietian.seachart.View.SelectRouteView;
import com.android.jietian.seachart.View.StateTextView;
import com.android.jietian.seachart.bean.Point;
import com.android.jietian.seachart.ui.activity.base.BaseActivity;
import com.android.jietian.seachart.ui.activity.seachart.SeaChartCallBack;
import com.android.jietian.seachart.util.LocationUtil;
import com.android.jietian.seachart.util.ViewUtils;

import java.io.Serializable;
import java.util.List;

import mellerio.skia.YimaLib;

/**
 * 海图交互界面
 *
 */
public class SelectRouteActivity extends BaseActivity implements SeaChartCallBack {
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.datetime_tv)
    TextView datetimeTv;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.header_ll)
    LinearLayout headerLl;
    @BindView(R.id.mapping_line_tv)
    StateTextView mappingLineTv;
    @BindView(R.id.mapping_area_tv)
    StateTextView mappingAreaTv;
    @BindView(R.id.mapping_layout)
    LinearLayout mappingLayout;
    @BindView(R.id.withdraw_tv)
    TextView withdrawTv;
    @BindView(R.id.draw_route_rb)
    RadioButton drawRouteRb;
    @BindView(R.id.mapping_tool_rb)
    RadioButton mappingToolRb;
    @BindView(R.id.menu_gp)
    RadioGroup menuGp;
    @BindView(R.id.location_btn)
    ImageView locationBtn;
    @BindView(R.id.collision_avoidance_btn)
    Button collisionAvoidanceBtn;
    @BindView(R.id.select_route_view)
    SelectRouteView selectRouteView;
    @BindView(R.id.back_port_rb)
    RadioButton backPortRb;
    @BindView(R.id.navigation_btn)
    Button navigationBtn;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomRl;
    @BindView(R.id.route_recommend_rb)
    RadioButton routeRecommendRb;
    @BindView(R.id.route_length_tv)
    TextView routeLengthTv;

    //高德地图SDK
    protected AMapLocationClient locationClient = null;
    private int curPosIndex = 1;
    /**
     * Taken from selectRouteView in initView and null before that; the listeners and location
     * callbacks that use it are registered later.
     */
    private YimaLib mYimaLib;
    /**
     * Last route delivered through endRoutePlan; it stays null until the chart view reports one.
     */
    private List<Point> routeList;
    /**
     * Bound to the looper of the constructing thread, which is the main thread for an activity, so
     * posted work runs on the UI thread.
     */
    private Handler myHandler = new Handler();

    /**
     * Order matters. initView fetches mYimaLib, which the listeners and updateOwnShip use.
     * initData checks the draw-route button after the listener exists, so the listener fires and
     * starts route planning.
     */
    private Runnable mLoadingRunnable = new Runnable() {
        public void run() {
            initSeaChart();
            initView();
            initListener();
            initData();
            initLocation();
        }
    };

    static {
        // Runs once, when the class is first initialized, ahead of any instance's YimaLib calls.
        YimaLib.LoadLib();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.select_route_layout;
    }

    @Override
    protected void initInject() {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The loading work is queued on the decor view and then on the handler, so it runs on the
        // UI thread after init has returned and the view hierarchy is attached.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                myHandler.post(mLoadingRunnable);
            }
        });
    }

    private void initData() {
        // Checking this button fires the group listener set up in initListener, which calls
        // planRoute, so the screen opens in route-drawing mode.
        drawRouteRb.setChecked(true);
    }

    /**
     * 初始化定位功能
     */
    protected void initLocation() {
        locationClient = new AMapLocationClient(this);
        // Fixes arrive through LocationUtil's callback, and a failure stops the client.
        LocationUtil.initLocation(locationClient, new LocationUtil.LocationCallback() {
            @Override
            public void locationLoaded(AMapLocation aMapLocation) {
                updateOwnShip(aMapLocation);
            }

            @Override
            public void locationLoadedFail(String msg) {
                locationClient.stopLocation();
            }
        });
    }

    private void updateOwnShip(AMapLocation location) {
        mYimaLib.SetIfShowOwnship(false);
        // Degrees are scaled by 10^7 to integers, so longitude 121.5 becomes 1215000000, and 180
        // degrees gives 1800000000, which still fits in an int. The bearing is passed for two
        // arguments.
        mYimaLib.SetOwnShipCurrentInfo((int) (location.getLongitude() * 10000000), (int) (location.getLatitude() * 10000000), location.getBearing(), location.getBearing(), 0, location.getSpeed(), 0);
        // Redraws the chart so the new own-ship state appears.
        selectRouteView.invalidate();
    }

    private void initListener() {
        menuGp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Every mode change first clears the chart view's current mode and updates the
                // bottom bar and mapping tools, then starts the chosen mode.
                selectRouteView.resetFlag();
                refreshView();
                switch (checkedId) {
                    case R.id.draw_route_rb://路线规划 - 绘制路线
                        planRoute();
                        break;
                    case R.id.back_port_rb:// 一键返港
                        backPort();
                        break;
                    case R.id.mapping_tool_rb:// 测绘工具
                        //如果当前是面积状态的话，就需要使用面积测量
                        if (mappingAreaTv.isChecked()) {
                            startMapping(SelectRouteView.AREA);
                        } else if (mappingLineTv.isChecked()) {
                            startMapping(SelectRouteView.LINE);
                        }
                        break;
                }
            }
        });

        withdrawTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectRouteView.routeWithdraw();
            }
        });

        mappingLineTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching the measuring type resets the view, restyles both options, and then
                // restarts measuring with the new type.
                selectRouteView.resetFlag();
                setMappingType(SelectRouteView.LINE);
                startMapping(SelectRouteView.LINE);
            }
        });

        mappingAreaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectRouteView.resetFlag();
                setMappingType(SelectRouteView.AREA);
                startMapping(SelectRouteView.AREA);
            }
        });

        navigationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // routeList holds whatever endRoutePlan last received, and a null extra is
                // returned if none arrived. The list is put in as Serializable, so the caller
                // reads it back with getSerializableExtra.
                selectRouteView.endRoutePlan();
                Intent intent = new Intent();
                intent.putExtra("route", (Serializable) routeList);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        locationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens before initLocation, after onDestroy, or while no fix is known
                // yet.
                if (locationClient != null) {
                    AMapLocation location = locationClient.getLastKnownLocation();
                    if (location != null) {
                        mYimaLib.CenterMemMaps((int) (location.getLongitude() * 10000000), (int) (location.getLatitude() * 10000000), true);
                        selectRouteView.postInvalidate();
                    }
                }
            }
        });

        collisionAvoidanceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen without calling setResult, so the caller gets no route.
                finish();
            }
        });

        leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化View
     */
    private void initView() {
        titleTv.setText("航线规划");
        leftImg.setBackgroundDrawable(getResources().getDrawable(R.drawable.white_back_icon));
        datetimeTv.setVisibility(View.GONE);
        selectRouteView.setSeaChartCallBack(this);
        mYimaLib = selectRouteView.getYimaLib();
        // Starts with line measuring selected, so the mapping tab already has a type when it is
        // first opened.
        setMappingType(SelectRouteView.LINE);
    }

    /**
     * 初始化海图
     */
    private void initSeaChart() {
        selectRouteView.setVisibility(View.VISIBLE);
    }

    /**
     * 刷新界面布局
     */
    @Override
    public void refreshView() {
        //显示下方的提示信息
        if (drawRouteRb.isChecked() || backPortRb.isChecked()) {
            withdrawTv.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = bottomRl.getLayoutParams();
            layoutParams.height = ViewUtils.dpToPx(60, this);
        } else {
            withdrawTv.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = bottomRl.getLayoutParams();
            layoutParams.height = 0;
        }
        // 显示隐藏测量工具
        if (mappingToolRb.isChecked()) {
            mappingLayout.setVisibility(View.VISIBLE);
        } else {
            mappingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置路线规划类型
     */
    private void planRoute() {
        selectRouteView.planRoute();
    }

    /**
     * 开启测量功能
     */
    private void startMapping(int mappingType) {
        selectRouteView.startRanging(mappingType);
    }

    /**
     * 一键返港
     */
    private void backPort() {
        selectRouteView.backPort();
    }


    // 1: 距离测量, 2: 面积测量
    private void setMappingType(int type) {
        // The chosen option gets its selected icon and blue text, and the other gets its default
        // icon and black text. A type that is neither LINE nor AREA changes nothing.
        if (type == SelectRouteView.LINE) {
            mappingLineTv.setChecked(true);
            mappingAreaTv.setChecked(false);
            Drawable drawable = getResources().getDrawable(R.drawable.line_selected_icon);
            // setCompoundDrawables draws with each drawable's existing bounds, so they are first
            // set to the drawable's minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mappingLineTv.setCompoundDrawables(null, drawable, null, null);
            mappingLineTv.setTextColor(getResources().getColor(R.color.title_bg_blue));

            Drawable drawable2 = getResources().getDrawable(R.drawable.area_default_icon);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            mappingAreaTv.setCompoundDrawables(null, drawable2, null, null);
            mappingAreaTv.setTextColor(getResources().getColor(R.color.black));
        } else if (type == SelectRouteView.AREA) {
            mappingAreaTv.setChecked(true);
            mappingLineTv.setChecked(false);
            Drawable drawable = getResources().getDrawable(R.drawable.area_selected_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mappingAreaTv.setCompoundDrawables(null, drawable, null, null);
            mappingAreaTv.setTextColor(getResources().getColor(R.color.title_bg_blue));

            Drawable drawable2 = getResources().getDrawable(R.drawable.line_default_icon);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            mappingLineTv.setCompoundDrawables(null, drawable2, null, null);
            mappingLineTv.setTextColor(getResources().getColor(R.color.black));
        }
    }

    @Override
    public void showMeasureDis(String dis) {
        // Appends the unit 海里 to the distance text from the chart view.
        routeLengthTv.setText(dis + "海里");
    }

    @Override
    public void endRoutePlan(List<Point> point) {
        // Only stores the list; it is sent back when the navigation button is pressed.
        routeList = point;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁定位并置为空
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }
}
