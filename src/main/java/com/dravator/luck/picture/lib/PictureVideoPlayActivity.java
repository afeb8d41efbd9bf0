/*
 * Plays the media at the path in EXTRA_VIDEO_PATH in a centered VideoView on a black frame, with
 * system controls for pause and seek. The activity closes itself when playback completes. onPause
 * pauses the player and onDestroy stops it, which is why the view is created before the path is
 * checked.
 */
package com.dravator.luck.picture.lib;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.dravator.luck.picture.lib.config.PictureConfig;

/**
 * Plays the video (or audio) file given in the "video_path" extra with the system controls.
 */
public class PictureVideoPlayActivity extends Activity {

    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        String path = getIntent().getStringExtra(PictureConfig.EXTRA_VIDEO_PATH);
        // A missing path finishes at once. videoView already exists, so the onPause and onDestroy
        // that follow still have a view to act on.
        if (path == null) {
            finish();
            return;
        }
        MediaController controller = new MediaController(this);
        videoView.setMediaController(controller);
        videoView.setVideoURI(Uri.parse(path));
        videoView.setOnCompletionListener(mp -> finish());
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.stopPlayback();
    }
}
