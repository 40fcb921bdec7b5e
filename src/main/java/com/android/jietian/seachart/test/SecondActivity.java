/*
 * Shows a second chart view from the second_activity layout and offers the same zoom handlers as
 * MainActivity. Each handler halves or doubles the current scale of this view's YimaLib and then
 * requests a redraw.
 */
package com.android.jietian.seachart.test;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.android.jietian.seachart.R;

public class SecondActivity extends Activity {
    String tag = null;
    private SkiaDrawView fMainView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_activity);
        fMainView = (SkiaDrawView) findViewById(R.id.skiaView);
    }
    public void ZoomInClick_Event(View view) {
        Log.i(tag, "放大"); //输出放大

        fMainView.mYimaLib.SetCurrentScale(fMainView.mYimaLib.GetCurrentScale() / 2);
        fMainView.postInvalidate();
    }

    public void ZoomOutClick_Event(View view) {
        Log.i(tag, "缩小");

        fMainView.mYimaLib.SetCurrentScale(fMainView.mYimaLib.GetCurrentScale() * 2);
        fMainView.postInvalidate();
    }
}
