/*
 * Checks the splash's copy of the WorkDir assets across three launches. With asset reads forced to
 * fail, the screen shows the failure text, stays open and leaves no WorkDir behind. With reads
 * working, it shows success, starts SeaChartActivity and finishes, and the copied files match the
 * asset bytes. After one copied file is deleted, a further launch must not restore it, because the
 * existing WorkDir is not copied again. launch() polls the main looper until the splash either
 * finishes or shows the failure text.
 */
package com.android.jietian.seachart;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.android.jietian.seachart.ui.activity.LaunchActivity;
import com.android.jietian.seachart.ui.activity.seachart.SeaChartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J1: the splash copies the WorkDir asset tree into the files dir, then opens the chart screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void copiesWorkDirOnceThenOpensChart() throws Exception {
        // 复制出错：不留残缺的 WorkDir，不进入海图，下次启动重新复制
        File workDir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "WorkDir");
        // failReads is static, so the finally block must reset it. Otherwise every later launch in
        // the same JVM would also fail its reads.
        ShadowRootAssetList.failReads = true;
        try {
            Activity failed = launch();
            assertEquals("加载失败", ((TextView) failed.findViewById(R.id.progress_tv)).getText().toString());
            assertFalse(failed.isFinishing());
            // Because no partial WorkDir is left behind, the following launch sees no directory
            // and copies again.
            assertFalse(workDir.exists());
        } finally {
            ShadowRootAssetList.failReads = false;
        }

        Activity splash = launch();
        TextView progressTv = (TextView) splash.findViewById(R.id.progress_tv);
        assertEquals("加载成功", progressTv.getText().toString());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SeaChartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Two sample files are compared byte for byte against the asset tree, which also proves
        // the copy wrote their full length.
        for (String name : new String[]{"chart_objects.txt", "DroidSansFallback.ttf"}) {
            assertArrayEquals(asset("WorkDir/" + name), Files.readAllBytes(new File(workDir, name).toPath()));
        }

        // 再次启动：WorkDir 已存在，不再复制
        File chart = new File(workDir, "chart_objects.txt");
        // Deleting a file first makes a repeated copy detectable: if the third launch copied
        // again, the file would reappear.
        assertTrue(chart.delete());
        Activity again = launch();
        assertEquals("加载成功", ((TextView) again.findViewById(R.id.progress_tv)).getText().toString());
        assertFalse(chart.exists());
        assertTrue(again.isFinishing());
    }

    /** Starts the launcher activity and waits for its copy thread to hand over to the chart, or to fail. */
    private static Activity launch() throws InterruptedException {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(LaunchActivity.class.getName(), launcher.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
        TextView progressTv = (TextView) activity.findViewById(R.id.progress_tv);
        // Polls at most 600 times with 50 ms sleeps, about 30 s of real time, stopping early on
        // finish or the failure text. It returns the activity in every case, so the caller asserts
        // which outcome happened.
        for (int i = 0; i < 600 && !activity.isFinishing() && !"加载失败".contentEquals(progressTv.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static byte[] asset(String path) throws Exception {
        InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // Reads 8 KB chunks until read returns -1. Only the n bytes actually filled are written,
        // so a short last chunk adds no stale bytes.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
