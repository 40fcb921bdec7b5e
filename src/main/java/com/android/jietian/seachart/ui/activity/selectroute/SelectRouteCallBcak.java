package com.android.jietian.seachart.ui.activity.selectroute;

/**
 * 测海路线的回调
 */

public class SelectRouteCallBcak {
}
