/*
 * Declares a single setter that passes an integer state to its implementer.
 */
package com.android.jietian.seachart.ui;

public interface IState {

    void setState(int state);
}
