/*
 * Converts dp values to pixels using the screen density.
 */
package com.android.jietian.seachart.util;

import android.content.Context;

/**
 * View 相关工具
 */
public class ViewUtils {

    public static int dpToPx(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // 24 dp at density 1.5 gives 36.5, cast down to 36.
        return (int) (dp * density + 0.5f);
    }
}
