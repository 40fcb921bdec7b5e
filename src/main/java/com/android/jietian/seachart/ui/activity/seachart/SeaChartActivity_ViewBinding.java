/*
 * Binds SeaChartActivity's view fields by id through ButterKnife and later clears them. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any root view it is given. unbind drops the target reference and nulls every bound
 * field. A second call to unbind throws, so each binding can be cleared only once.
 */
package com.android.jietian.seachart.ui.activity.seachart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jietian.seachart.R;
import com.android.jietian.seachart.View.SeaChartButton;
import com.android.jietian.seachart.View.SeaChartMenuView.SeaChartMenuView;
import com.android.jietian.seachart.View.SeaChartView;

public class SeaChartActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings have already been
   * cleared.
   */
  private SeaChartActivity target;

  @UiThread
  public SeaChartActivity_ViewBinding(SeaChartActivity target) {
    // The decor view contains the window's entire content, so every id placed there by the
    // activity's layout can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeaChartActivity_ViewBinding(SeaChartActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of a different class, raises an exception
    // naming the field. The layout must therefore contain all of these ids with matching types.
    target.seaChartView = Utils.findRequiredViewAsType(source, R.id.seaChartView, "field 'seaChartView'", SeaChartView.class);
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'leftImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.datetimeTv = Utils.findRequiredViewAsType(source, R.id.datetime_tv, "field 'datetimeTv'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.latlonTv = Utils.findRequiredViewAsType(source, R.id.latlon_tv, "field 'latlonTv'", TextView.class);
    target.headingTv = Utils.findRequiredViewAsType(source, R.id.heading_tv, "field 'headingTv'", TextView.class);
    target.speedTv = Utils.findRequiredViewAsType(source, R.id.speed_tv, "field 'speedTv'", TextView.class);
    target.ownshipMsgLl = Utils.findRequiredViewAsType(source, R.id.ownship_msg_ll, "field 'ownshipMsgLl'", LinearLayout.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
    target.locationBtn = Utils.findRequiredViewAsType(source, R.id.location_btn, "field 'locationBtn'", ImageView.class);
    target.tipImg = Utils.findRequiredViewAsType(source, R.id.tip_img, "field 'tipImg'", ImageView.class);
    target.routeBtn = Utils.findRequiredViewAsType(source, R.id.route_btn, "field 'routeBtn'", SeaChartButton.class);
    target.settingLl = Utils.findRequiredViewAsType(source, R.id.setting_ll, "field 'settingLl'", LinearLayout.class);
    target.settingMenu = Utils.findRequiredViewAsType(source, R.id.setting_menu, "field 'settingMenu'", SeaChartMenuView.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.tipRl = Utils.findRequiredViewAsType(source, R.id.tip_rl, "field 'tipRl'", RelativeLayout.class);
    target.withdrawTv = Utils.findRequiredViewAsType(source, R.id.withdraw_tv, "field 'withdrawTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeaChartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so any later call hits the guard above.
    this.target = null;

    // Nulling the fields lets the views be released while the activity object lives on, and code
    // that reads these fields after unbind sees null.
    target.seaChartView = null;
    target.leftImg = null;
    target.titleTv = null;
    target.datetimeTv = null;
    target.rightImg = null;
    target.latlonTv = null;
    target.headingTv = null;
    target.speedTv = null;
    target.ownshipMsgLl = null;
    target.tipTv = null;
    target.locationBtn = null;
    target.tipImg = null;
    target.routeBtn = null;
    target.settingLl = null;
    target.settingMenu = null;
    target.navigationView = null;
    target.drawerLayout = null;
    target.tipRl = null;
    target.withdrawTv = null;
  }
}
