/*
 * A TextView that also holds a checked flag for callers to set and read. Here the flag only stores
 * state and changes neither text nor drawing.
 */
package com.android.jietian.seachart.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 带选中状态的TextView
 */
public class StateTextView extends TextView {
    private boolean checked;

    public StateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
