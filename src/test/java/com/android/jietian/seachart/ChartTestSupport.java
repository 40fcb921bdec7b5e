package com.android.jietian.seachart;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import mellerio.skia.M_POINT;
import mellerio.skia.YimaLib;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the chart tests share: the WorkDir copy the splash makes, the main looper, touches and
 * GPS fixes.
 */
final class ChartTestSupport {

    private ChartTestSupport() {
    }

    /** Puts WorkDir into the files dir, as the splash does before any chart screen opens. */
    static void copyWorkDir() {
        Context app = RuntimeEnvironment.getApplication();
        YimaLib.CopyWorkDir(app, app.getFilesDir().getAbsolutePath());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the given time pass as the screen would, drawing a frame every 16 ms (scrolls and drags settle in draw). */
    static void frames(View view, long millis) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        for (long t = 0; t < millis; t += 16) {
            idleFor(16);
            view.draw(new Canvas(bitmap));
        }
    }

    /** Runs the main looper until the condition holds, for at most the given real time. */
    static void waitUntil(Callable<Boolean> condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!condition.call() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        assertTrue("condition not met in " + millis + " ms", condition.call());
    }

    /** One touch event, recycled after dispatch as Android's input system does. */
    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A single tap; it waits first so that it is not taken as the second tap of a double tap. */
    static void tap(View view, float x, float y) throws InterruptedException {
        Thread.sleep(250);
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    /** A one-finger drag; the view takes moves only 20 ms after the press. */
    static void drag(View view, float fromX, float fromY, float toX, float toY) throws InterruptedException {
        Thread.sleep(250);
        touch(view, MotionEvent.ACTION_DOWN, fromX, fromY);
        Thread.sleep(40);
        touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
    }

    /** Lets the app read GPS: permission granted and the provider on. */
    static void enableGps() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * GPS fixes from Android's location service, which AMap's client reads in device-sensor mode,
     * one every second of the clock until the app shows it has one.
     */
    static void gpsFix(double lon, double lat, Callable<Boolean> taken) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        do {
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLongitude(lon);
            location.setLatitude(lat);
            location.setAccuracy(5);
            location.setBearing(45);
            location.setSpeed(3);
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            Bundle extras = new Bundle();
            extras.putInt("satellites", 8);
            location.setExtras(extras);
            shadowOf(locationManager()).simulateLocation(location);
            Thread.sleep(200);
            idleFor(1000);
        } while (!taken.call() && System.currentTimeMillis() < end);
        assertTrue("GPS fix not taken", taken.call());
    }

    /** Draws the view once onto a canvas that keeps the circles, texts and paths drawn. */
    static RecordingCanvas drawn(View view) {
        RecordingCanvas canvas = new RecordingCanvas(
                Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return canvas;
    }

    static final class RecordingCanvas extends Canvas {
        final List<String> texts = new ArrayList<>();
        /** x, y and radius of each circle. */
        final List<float[]> circles = new ArrayList<>();
        /** The start angle of each arc. */
        final List<Float> arcs = new ArrayList<>();
        int paths;

        RecordingCanvas(Bitmap bitmap) {
            super(bitmap);
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
            super.drawText(text, x, y, paint);
        }

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            circles.add(new float[]{cx, cy, radius});
            super.drawCircle(cx, cy, radius, paint);
        }

        @Override
        public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
            arcs.add(startAngle);
            super.drawArc(oval, startAngle, sweepAngle, useCenter, paint);
        }

        @Override
        public void drawPath(Path path, Paint paint) {
            paths++;
            super.drawPath(path, paint);
        }

        /** The circles of the given radius: the screens draw way points and measuring points with radius 10. */
        List<float[]> circles(float radius) {
            List<float[]> found = new ArrayList<>();
            for (float[] circle : circles) {
                if (circle[2] == radius) {
                    found.add(circle);
                }
            }
            return found;
        }
    }

    static M_POINT centre(View chart, YimaLib lib) {
        return lib.getGeoPoFromScrnPo(chart.getWidth() / 2, chart.getHeight() / 2);
    }

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }
}
