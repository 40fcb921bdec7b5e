/*
 * Wraps a list of icon markers. Each marker has an icon name plus a longitude and a latitude.
 */
package com.android.jietian.seachart.bean;

import java.util.List;

/**
 * 风流浪鱼标注信息bean
 */
public class WindContourIcon {

    /**
     * Null until set. The getter returns this same list, so a caller's edits change this object's
     * contents.
     */
    private List<WindiconBean> windicon;

    public List<WindiconBean> getWindicon() {
        return windicon;
    }

    public void setWindicon(List<WindiconBean> windicon) {
        this.windicon = windicon;
    }

    /**
     * Static nested class, so entries can be created without an outer instance.
     */
    public static class WindiconBean {

        /**
         * assets/wind_direction/ 下的图标文件名，不带 .png
         */
        private String icon;
        /**
         * lon and lat stay 0.0 until set.
         */
        private double lon;
        private double lat;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }
    }
}
