/*
 * Connects the views of a SelectRouteActivity to its fields and later releases them, as a Butter
 * Knife Unbinder. A constructor looks up twenty views by resource id under a root view and stores
 * each one in the matching activity field. unbind() then clears those same fields and drops the
 * held activity. The activity is the shared state: binding must run after its layout exists, and
 * unbind may run only once per binding instance.
 */
package com.android.jietian.seachart.ui.activity.selectroute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jietian.seachart.R;
import com.android.jietian.seachart.View.SelectRouteView;
import com.android.jietian.seachart.View.StateTextView;

public class SelectRouteActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which lets a second unbind call
   * be detected.
   */
  private SelectRouteActivity target;

  /**
   * Uses the window's decor view as the search root, so the whole activity layout is searched.
   * Every bound id must already be inflated there when this runs.
   */
  @UiThread
  public SelectRouteActivity_ViewBinding(SelectRouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view given as source, so the lookups can be limited to a chosen view
   * hierarchy.
   */
  @UiThread
  public SelectRouteActivity_ViewBinding(SelectRouteActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or if the view found is not of the given
    // class. The quoted string names the field in that error.
    target.selectRouteView = Utils.findRequiredViewAsType(source, R.id.select_route_view, "field 'selectRouteView'", SelectRouteView.class);
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'leftImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.datetimeTv = Utils.findRequiredViewAsType(source, R.id.datetime_tv, "field 'datetimeTv'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.drawRouteRb = Utils.findRequiredViewAsType(source, R.id.draw_route_rb, "field 'drawRouteRb'", RadioButton.class);
    target.mappingToolRb = Utils.findRequiredViewAsType(source, R.id.mapping_tool_rb, "field 'mappingToolRb'", RadioButton.class);
    target.routeRecommendRb = Utils.findRequiredViewAsType(source, R.id.route_recommend_rb, "field 'routeRecommendRb'", RadioButton.class);
    target.backPortRb = Utils.findRequiredViewAsType(source, R.id.back_port_rb, "field 'backPortRb'", RadioButton.class);
    target.menuGp = Utils.findRequiredViewAsType(source, R.id.menu_gp, "field 'menuGp'", RadioGroup.class);
    target.navigationBtn = Utils.findRequiredViewAsType(source, R.id.navigation_btn, "field 'navigationBtn'", Button.class);
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
    target.collisionAvoidanceBtn = Utils.findRequiredViewAsType(source, R.id.collision_avoidance_btn, "field 'collisionAvoidanceBtn'", Button.class);
    target.locationBtn = Utils.findRequiredViewAsType(source, R.id.location_btn, "field 'locationBtn'", ImageView.class);
    target.headerLl = Utils.findRequiredViewAsType(source, R.id.header_ll, "field 'headerLl'", LinearLayout.class);
    target.withdrawTv = Utils.findRequiredViewAsType(source, R.id.withdraw_tv, "field 'withdrawTv'", TextView.class);
    // Both mapping text views are cast to StateTextView, so the layout must declare them with that
    // type or the lookup fails.
    target.mappingLineTv = Utils.findRequiredViewAsType(source, R.id.mapping_line_tv, "field 'mappingLineTv'", StateTextView.class);
    target.mappingAreaTv = Utils.findRequiredViewAsType(source, R.id.mapping_area_tv, "field 'mappingAreaTv'", StateTextView.class);
    target.mappingLayout = Utils.findRequiredViewAsType(source, R.id.mapping_layout, "field 'mappingLayout'", LinearLayout.class);
    target.routeLengthTv = Utils.findRequiredViewAsType(source, R.id.route_length_tv, "field 'routeLengthTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRouteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so these fields cannot
    // reach them after unbind.
    target.selectRouteView = null;
    target.leftImg = null;
    target.titleTv = null;
    target.datetimeTv = null;
    target.rightImg = null;
    target.drawRouteRb = null;
    target.mappingToolRb = null;
    target.routeRecommendRb = null;
    target.backPortRb = null;
    target.menuGp = null;
    target.navigationBtn = null;
    target.bottomRl = null;
    target.collisionAvoidanceBtn = null;
    target.locationBtn = null;
    target.headerLl = null;
    target.withdrawTv = null;
    target.mappingLineTv = null;
    target.mappingAreaTv = null;
    target.mappingLayout = null;
    target.routeLengthTv = null;
  }
}
