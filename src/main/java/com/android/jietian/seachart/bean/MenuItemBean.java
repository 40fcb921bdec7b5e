/*
 * Plain holder for one menu entry: a text label and an int icon value.
 */
package com.android.jietian.seachart.bean;

/**
 * 悬浮菜单项：文字和图标
 */
public class MenuItemBean {

    private String text;
    /**
     * Stays 0 when never set.
     */
    private int icon;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
