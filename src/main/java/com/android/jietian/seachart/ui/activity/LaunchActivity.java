/*
 * Copies the WorkDir asset tree into the app's files directory the first time the app runs, on a
 * background thread, and shows byte progress on the UI. initSeaChartData first measures the tree
 * with getAssetsDirSize and stores the result in totalLength. It then walks the tree again through
 * copyWorkDir and copyAssetsToDst, and copyFile adds each chunk to readLength and posts the ratio
 * through updateProgress. Any failed step sets copyFailed, and the thread then deletes the partial
 * copy and stops instead of opening the chart screen.
 */
package com.android.jietian.seachart.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.android.jietian.seachart.R;
import com.android.jietian.seachart.View.MProgressView;
import com.android.jietian.seachart.ui.activity.base.BaseActivity;
import com.android.jietian.seachart.ui.activity.seachart.SeaChartActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Splash screen. On first launch it copies the WorkDir asset tree into the app's files directory
 * and shows byte progress. It then opens SeaChartActivity and finishes itself, unless the copy
 * failed.
 */
public class LaunchActivity extends BaseActivity {


    @BindView(R.id.progress_view)
    MProgressView progressView;
    @BindView(R.id.progress_tv)
    TextView progressTv;

    /**
     * Byte counters written only by the worker thread: totalLength is set once before copying, and
     * readLength grows with every chunk; their ratio is the progress.
     */
    private long totalLength = 0;
    private long readLength = 0;
    // 复制中是否出错
    private boolean copyFailed = false;

    @Override
    public void refreshView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.launch_layout;
    }

    @Override
    protected void initInject() {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The status bar tint is applied only on API 19 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            tintManager.setStatusBarTintColor(getResources().getColor(R.color.transparent));
        }
        initSeaChartData();
    }

    private void initSeaChartData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Progress 0 shows the preparing text before any disk work starts.
                updateProgress(0);
                String workDirPath = getApplicationContext().getFilesDir().getAbsolutePath();
                File workDir = new File(workDirPath + "/WorkDir");
                // An existing WorkDir is taken as already copied, because a failed copy removes
                // it. Progress goes straight to 1, which shows the success text, and nothing is
                // copied.
                if (workDir.exists()) {
                    updateProgress(1);
                } else {
                    long startTime = System.currentTimeMillis();
                    // Sizing must come first, because copyFile divides readLength by totalLength
                    // for every chunk it reads.
                    totalLength = getAssetsDirSize(getApplicationContext(), "");
                    long middleTime = System.currentTimeMillis();
                    Log.e("totalLength/io", (middleTime - startTime) + "");
                    //复制文件
                    copyWorkDir(getApplicationContext(), workDirPath);
                    long endTime = System.currentTimeMillis();
                    Log.e("wenjian/io", (endTime - startTime) + "");
                    // A failed copy leaves no partial WorkDir, so the next launch copies again,
                    // and the chart screen does not open.
                    if (copyFailed) {
                        deleteDir(workDir);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressTv.setText("加载失败");
                            }
                        });
                        return;
                    }
                }
                // The chart screen opens once the copy has succeeded or was skipped.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent it = new Intent(LaunchActivity.this, SeaChartActivity.class);
                        startActivity(it);
                        finish();
                    }
                });
            }
        }).start();
    }

    /**
     * 获取asset文件夹大小
     *
     * @param context
     * @return
     */
    private long getAssetsDirSize(Context context, String folder) {
        long totalSize = 0;
        try {
            // At the asset root (empty folder) only the "WorkDir" entry is followed, but below it
            // every entry is. An entry that lists no children is treated as a file and its
            // available() count is added, so a WorkDir holding files of 300 and 700 bytes gives
            // 1000. Any exception is printed, and that branch adds 0.
            String[] loadPaths = context.getAssets().list(folder);
            if (loadPaths.length > 0) {
                for (String loadPath : loadPaths) {
                    if (folder != "") {
                        totalSize = totalSize + getAssetsDirSize(context, folder + "/" + loadPath);
                    } else {
                        if (loadPath.equals("WorkDir")) {
                            totalSize = totalSize + getAssetsDirSize(context, loadPath);
                        }
                    }
                }
            } else {
                try (InputStream inStream = context.getAssets().open(folder)) {
                    totalSize = inStream.available();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalSize;
    }

    /**
     * 获取asset下的资源列表并写入到文件
     *
     * @param context
     * @param loadPath asset下文件夹
     * @param savePath 保存路径
     */
    private void copyAssetsToDst(Context context, String loadPath, String savePath) {
        try {
            // Walks the tree the same way as getAssetsDirSize. Each recursive call has its own
            // catch, so a failing child sets copyFailed and the walk still goes on with its
            // siblings.
            String fileNames[] = context.getAssets().list(loadPath);
            // 如果是目录
            if (fileNames.length > 0) {
                //如果下面还有文件
                File file = new File(savePath);
                // On the first call savePath is the files directory itself, and each deeper call
                // creates its matching subdirectory before its files are written.
                file.mkdirs();
                for (String fileName : fileNames) {
                    if (loadPath != "") {
                        copyAssetsToDst(context, loadPath + "/" + fileName, savePath + "/" + fileName);
                    } else {
                        if (fileName.equals("WorkDir")) {
                            copyAssetsToDst(context, fileName, savePath + "/" + fileName);

                        }
                    }
                }
            } else {
                copyFile(context, loadPath, savePath);
            }
        } catch (Exception e) {
            copyFailed = true;
            e.printStackTrace();
        }
    }


    /**
     * 文件写入目标路径
     *
     * @param context
     * @param oldPath 原路径
     * @param savePath   目标路径
     */
    private void copyFile(Context context, String oldPath, String savePath) {
        // Both streams are closed also when a read or write fails.
        try (InputStream inStream = context.getAssets().open(oldPath); //读入原文件
             FileOutputStream fs = new FileOutputStream(new File(savePath))) {
            int byteread = 0;
            byte[] buffer = new byte[1024];
            while ((byteread = inStream.read(buffer)) != -1) {
                // readLength accumulates across all files and is never reset per file.
                readLength = readLength + byteread;
                // Example with totalLength 2048: after the first 1024-byte read the ratio is 0.5
                // and shows 50%, and after the second it is exactly 1.0 and shows the success
                // text.
                double readProgress = readLength * 1.0 / totalLength;
                updateProgress(readProgress);
                fs.write(buffer, 0, byteread);
            }
            fs.flush();
        } catch (IOException e) {
            copyFailed = true;
            e.printStackTrace();
        }
    }


    private void updateProgress(final double progress) {
        // Posted to the UI thread because copyFile calls this from the worker thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Exact 0 and 1 get fixed texts, and anything else is truncated to a whole
                // percent, so 0.257 shows 25.
                if(progress == 0){
                    progressTv.setText("准备资源中...");
                }else if(progress == 1){
                    progressTv.setText("加载成功");
                }else{
                    progressTv.setText("已加载"+ (int) (progress * 100) + "%");
                }
                progressView.setProgress((float) progress);
            }
        });

    }

    /**
     * 复制assets下的WorkDir到某个文件目录下
     */
    private void copyWorkDir(Context context, String workDirPath) {
        // An empty load path starts the walk at the asset root, so the copy lands in
        // files/WorkDir.
        copyAssetsToDst(context, "", workDirPath);
    }

    /**
     * 删除文件或文件夹
     */
    private void deleteDir(File file) {
        // Children are deleted first because File.delete fails on a non-empty directory. listFiles
        // returns null for a plain file, which ends the recursion.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        file.delete();
    }
}
