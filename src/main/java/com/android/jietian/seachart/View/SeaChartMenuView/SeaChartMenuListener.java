/*
 * Callback for the sea chart menu: item clicks with position, and setting clicks.
 */
package com.android.jietian.seachart.View.SeaChartMenuView;

import android.view.View;

public interface SeaChartMenuListener {

    void onClickItem(View v, int position);

    void onClickSetting(View v);
}
