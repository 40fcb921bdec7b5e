/*
 * A mutable rectangle given by its top-left and lower-right corners as floats. The constructor and
 * setters store values as given, with no check that the top-left corner actually lies above and to
 * the left of the lower-right one.
 */
package com.android.jietian.seachart.bean;

public class RectShape {

    private float topLeftX;  // 左上角X
    private float topLeftY;
    private float lowerRightX; // 右下角X
    private float lowerRightY;

    public RectShape(float topLeftX, float topLeftY, float lowerRightX, float lowerRightY){
        this.topLeftX = topLeftX;
        this.topLeftY = topLeftY;
        this.lowerRightX = lowerRightX;
        this.lowerRightY = lowerRightY;
    }

    public float getTopLeftX() {
        return topLeftX;
    }

    public void setTopLeftX(float topLeftX) {
        this.topLeftX = topLeftX;
    }

    public float getTopLeftY() {
        return topLeftY;
    }

    public void setTopLeftY(float topLeftY) {
        this.topLeftY = topLeftY;
    }

    public float getLowerRightX() {
        return lowerRightX;
    }

    public void setLowerRightX(float lowerRightX) {
        this.lowerRightX = lowerRightX;
    }

    public float getLowerRightY() {
        return lowerRightY;
    }

    public void setLowerRightY(float lowerRightY) {
        this.lowerRightY = lowerRightY;
    }
}
