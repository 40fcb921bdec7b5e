/*
 * Declares one no-argument hook for refreshing what a view displays.
 */
package com.android.jietian.seachart.ui;

public interface IView {
    void refreshView();
}
