/*
 * Holds the ship positions of an AIS response as a list of points. Each point carries a position,
 * course and speed over ground, and a distance, which is kept as text rather than as a number.
 */
package com.android.jietian.seachart.bean;

import java.util.List;

/**
 * AIS ship信息bean
 */
public class AisShipMsg {

    private List<ShipPointsBean> shipPoints;

    public List<ShipPointsBean> getShipPoints() {
        return shipPoints;
    }

    public void setShipPoints(List<ShipPointsBean> shipPoints) {
        this.shipPoints = shipPoints;
    }

    /**
     * One ship entry; plain fields with getters and setters, filled from the response body.
     */
    public static class ShipPointsBean {

        /**
         * Kept as a String, so callers must parse it before doing any arithmetic with it.
         */
        private String distance;
        private double courseOverGround;
        private double speedOverGround;
        /**
         * Longitude and latitude of the ship as doubles.
         */
        private double lon;
        private double lat;


        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public double getCourseOverGround() {
            return courseOverGround;
        }

        public void setCourseOverGround(double courseOverGround) {
            this.courseOverGround = courseOverGround;
        }

        public double getSpeedOverGround() {
            return speedOverGround;
        }

        public void setSpeedOverGround(double speedOverGround) {
            this.speedOverGround = speedOverGround;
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
