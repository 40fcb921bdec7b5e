/*
 * Drives the demo MainActivity and SecondActivity under Robolectric, finding buttons by their
 * exact label through a depth-first walk of each window's view tree. It clicks zoom in and zoom
 * out and reads the scale from each screen's SkiaDrawView library, then adds a route and checks
 * the way points and own-ship position. Last, it follows the intent the route button started into
 * SecondActivity and zooms there.
 */
package com.android.jietian.seachart;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.android.jietian.seachart.test.MainActivity;
import com.android.jietian.seachart.test.SecondActivity;
import com.android.jietian.seachart.test.SkiaDrawView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import mellerio.skia.OwnShipCurrentInfo;
import mellerio.skia.YimaLib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J11: the demo screens zoom their own chart, add a route and open the second screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DemoActivitiesTest {

    @Test
    public void zoomAddRouteAndSecondScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        YimaLib mainLib = ((SkiaDrawView) main.findViewById(R.id.skiaView)).mYimaLib;
        float scale = mainLib.GetCurrentScale();
        button(main, "放大").performClick();
        // Zoom in halves the scale within a tolerance of 1: a scale of 80000 must read between
        // 39999 and 40001. Zoom out must then bring it back.
        assertEquals(scale / 2, mainLib.GetCurrentScale(), 1);
        button(main, "缩小").performClick();
        assertEquals(scale, mainLib.GetCurrentScale(), 1);

        button(main, "添加航线").performClick();
        assertEquals("添加航线航点", ShadowToast.getTextOfLatestToast());
        // 该控件的第一条航线，三个航点
        assertEquals(3, mainLib.GetRouteWayPointsCount(1));
        OwnShipCurrentInfo ship = mainLib.getOwnShipCurrentInfo();
        // Adding the route also places own ship at fixed coordinates, so these exact values are
        // checked rather than a range.
        assertEquals(1200000000, ship.currentPoint.x);
        assertEquals(309900000, ship.currentPoint.y);

        main.findViewById(R.id.button_Route).performClick();
        // Robolectric only records started activities, so the test builds SecondActivity itself
        // from the recorded intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SecondActivity.class.getName(), next.getComponent().getClassName());
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class, next).setup().get();
        YimaLib secondLib = ((SkiaDrawView) second.findViewById(R.id.skiaView)).mYimaLib;
        float secondScale = secondLib.GetCurrentScale();
        button(second, "放大").performClick();
        assertEquals(secondScale / 2, secondLib.GetCurrentScale(), 1);
        // After zooming the second screen, the first screen's scale is unchanged, so each
        // SkiaDrawView holds its own scale state.
        assertEquals(scale, mainLib.GetCurrentScale(), 1);
    }

    private static Button button(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /**
     * Returns the first Button in depth-first order whose text equals the label, or null. A
     * missing label therefore surfaces as a NullPointerException at performClick.
     */
    private static Button find(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
