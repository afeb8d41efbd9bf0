/*
 * Shows one video in a full-screen activity. The static launcher puts a path and a title into the
 * Intent, onCreate reads them back through loadVideoExtras, and initViews then finds the player so
 * setUpPlayer can configure and start it. The isFullscreen flag is shared by the fullscreen button
 * and onBackPressed, so a back press first leaves window fullscreen and only a later one finishes
 * the activity. Playback pause, resume and release follow the activity lifecycle.
 */
package com.dravator.gsyplayer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dravator.gsyplayer.R;

/**
 * @ClassName CommonVideoPlayActivity
 * @Description 播放视频
 */
public class CommonVideoPlayActivity extends Activity {

    public static final String EXTRA_VIDEO_PATH = "VIDEO_PATH";
    public static final String EXTRA_VIDEO_TITLE = "VIDEO_TITLE";
    public static final String EXTRA_VIDEO_RATIO = "VIDEO_RATIO";
    public String videoPath = "";
    public String vieoTitle;
    public StandardGSYVideoPlayer player;
    public boolean isFullscreen = false;

    /**
     * Stores the path and title under the same keys that loadVideoExtras reads, then starts the
     * activity from the caller's context.
     */
    public static void startActivity(Context context, String videoPath, String videoTitle) {
        Intent intent = new Intent(context, CommonVideoPlayActivity.class);
        intent.putExtra(EXTRA_VIDEO_PATH, videoPath);
        intent.putExtra(EXTRA_VIDEO_TITLE, videoTitle);
        context.startActivity(intent);

    }

    public void loadVideoExtras() {

        // getStringExtra returns null when the extra is absent, so videoPath can end up null even
        // though the field starts as "".
        videoPath = getIntent().getStringExtra(EXTRA_VIDEO_PATH);
        vieoTitle = getIntent().getStringExtra(EXTRA_VIDEO_TITLE);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_play);
        // Extras must be read before initViews, because setUpPlayer hands videoPath and vieoTitle
        // to the player straight away.
        loadVideoExtras();
        initViews();
    }

    public final void setUpPlayer() {
        // A null or empty title is turned into "", so the player is never given null for the
        // title.
        player.setUp(videoPath, true, TextUtils.isEmpty(vieoTitle) ? "" : vieoTitle);
        player.setLooping(false);
        player.setNeedShowWifiTip(true);
        player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before entering fullscreen, so a back press now returns to the inline player
                // instead of closing the activity.
                isFullscreen = true;
                player.setLockLand(false);
                player.setRotateWithSystem(false);
                player.setRotateViewAuto(true);
                player.startWindowFullscreen(CommonVideoPlayActivity.this, true, true);
            }
        });
        player.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed, so this button leaves fullscreen when isFullscreen
                // is set and otherwise finishes the activity.
                onBackPressed();
                isFullscreen = false;
            }
        });

        // Starts playback as soon as setup finishes, with no user action needed.
        player.startPlayLogic();
    }

    public final void initViews() {
        // Hides the status bar for this window before the player is looked up.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        player = findViewById(R.id.gsy_video_view);
        setUpPlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback follows the activity lifecycle through GSYVideoManager calls in onPause, onResume and
        // onDestroy.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the players held by GSYVideoManager once the activity goes away.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        if (isFullscreen) {
            GSYVideoManager.backFromWindowFull(this);
            isFullscreen = false;
        } else {
            finish();
        }
    }
}
