/*
 * Runs the app end to end from a plain main method, with Robolectric as the Android host. main
 * starts an AisServer, puts its URL into the seachart.base.url system property, and runs this
 * class's single test through JUnitCore. startApp launches the splash from the package's launcher
 * intent and waits up to 30 s of real time for it to finish. It then builds the chart activity
 * from the intent the splash started, renders the chart window to a PNG, and prints every visible
 * non-empty text of both screens.
 */
package com.android.jietian.seachart;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.jietian.seachart.ui.activity.LaunchActivity;
import com.android.jietian.seachart.ui.activity.seachart.SeaChartActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

import aisserver.AisServer;

import static com.android.jietian.seachart.ChartTestSupport.idle;
import static com.android.jietian.seachart.ChartTestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would, with Robolectric as the host: the AIS stand-in on this
 * machine, the launcher activity, the splash's copy of WorkDir, then the chart screen, whose
 * window goes to target/seachart.png and whose texts are printed.
 * Run: mvn -q test-compile exec:exec
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    public static void main(String[] args) throws Exception {
        HttpServer ais = AisServer.start("stubs/ais/ships.txt", 0);
        // Port 0 is passed to start, so the URL uses the port read back from the server's bound
        // address. The property must be set before the test runs and the app starts.
        System.setProperty("seachart.base.url", "http://127.0.0.1:" + ais.getAddress().getPort() + "/api/");
        Result result = JUnitCore.runClasses(RunApp.class);
        // runClasses reports nothing on its own, so each failure's stack trace is printed here
        // before the exit code is chosen.
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // stop(0) closes the server without waiting for open exchanges to finish.
        ais.stop(0);
        // Robolectric's main thread is not a daemon: the JVM ends only by exit.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void startApp() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        final Activity splash = Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
        // waitUntil keeps running the main looper while it waits, so the splash's posted hand-over
        // to the chart can run.
        waitUntil(() -> splash.isFinishing(), 30000);
        print("splash", splash.getWindow().getDecorView());
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Building the chart from the splash's own intent gives it any extras the splash put in.
        Activity chart = Robolectric.buildActivity(SeaChartActivity.class, next).setup().get();
        idle();
        View window = chart.getWindow().getDecorView();
        // The bitmap takes the decor view's size after setup and the idle pass, so the whole
        // window fits in the image.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // FileOutputStream does not create directories, so target must already exist in the
        // working directory.
        FileOutputStream png = new FileOutputStream("target/seachart.png");
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        png.close();
        System.out.println("window: target/seachart.png");
        print(chart.getClass().getSimpleName(), window);
    }

    private static void print(String screen, View view) {
        // Button extends TextView, so button labels print too. A shown TextView inside a ViewGroup
        // subclass is printed and then its children are still walked.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(screen + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(screen, ((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
