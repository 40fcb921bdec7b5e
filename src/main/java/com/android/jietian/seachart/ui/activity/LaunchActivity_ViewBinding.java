/*
 * ButterKnife binding that finds the progress bar and the progress text in LaunchActivity's layout
 * and assigns them to its fields. unbind clears them again.
 */
package com.android.jietian.seachart.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jietian.seachart.R;
import com.android.jietian.seachart.View.MProgressView;

public class LaunchActivity_ViewBinding implements Unbinder {
  private LaunchActivity target;

  @UiThread
  public LaunchActivity_ViewBinding(LaunchActivity target) {
    // With no explicit root, the lookup searches the window's decor view. The content view must be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaunchActivity_ViewBinding(LaunchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", MProgressView.class);
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progressTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaunchActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails the check above.
    this.target = null;

    target.progressView = null;
    target.progressTv = null;
  }
}
