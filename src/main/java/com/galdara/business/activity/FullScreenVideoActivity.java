/*
 * Plays one video address full screen in landscape, using the player library's VideoView with its
 * standard controller. start puts the address in the intent, and onCreate reads it back and starts
 * playback. The pause, resume and destroy callbacks then drive that same player. videoView stays
 * null when no address arrived, which is why each callback checks it first.
 */
package com.galdara.business.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.xuexiang.xutil.tip.ToastUtils;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 全屏播放视频：安防页放大当前监控画面时打开，横屏播放传入的地址
 */
public class FullScreenVideoActivity extends AppCompatActivity {

    private static final String KEY_URL = "url";

    private VideoView videoView;

    /**
     * 打开全屏播放
     *
     * @param context 上下文
     * @param url     视频地址
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, FullScreenVideoActivity.class);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(KEY_URL);
        // A missing or empty address shows a toast and closes the page before any player is
        // created.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.toast("暂无可播放的视频");
            finish();
            return;
        }
        // Sensor landscape lets the picture follow the device between both landscape directions.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        // Keeping the screen on stops the display from sleeping while a stream plays without touch
        // input.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        videoView = new VideoView(this);
        setContentView(videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent("", true);
        videoView.setVideoController(controller);
        videoView.setUrl(url);
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            // The player is released only when the page is destroyed; pause and resume above keep
            // it alive across onPause and onResume.
            videoView.release();
        }
    }

    @Override
    public void onBackPressed() {
        // The player gets the back key first. The page closes only when the player does not
        // consume the key or was never created.
        if (videoView == null || !videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
