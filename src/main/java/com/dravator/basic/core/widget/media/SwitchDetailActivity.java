package com.dravator.basic.core.widget.media;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dravator.basic.core.databinding.ActivitySwitchVideoDetailBinding;

import app.media.SwitchVideoHolder;

/**
 * Full-screen page of a list video: it goes on playing the video the list saved in
 * SwitchVideoHolder, and on leaving saves it again for the list to take back.
 */
public class SwitchDetailActivity extends AppCompatActivity {
    public ActivitySwitchVideoDetailBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySwitchVideoDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SwitchVideo video = binding.switchVideo;
        if (SwitchVideoHolder.switchVideo != null) {
            SwitchVideoHolder.restoreSwitchState(video);
        } else {
            SwitchVideoHolder.applySwitchSource(video, getIntent().getStringExtra("url"), true, null);
            video.setUp(video.switchUrl, true, null);
        }
        video.resumeAfterSwitch();
    }

    @Override
    public void onBackPressed() {
        SwitchVideoHolder.saveSwitch(binding.switchVideo);
        binding.switchVideo.onVideoPause();
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }
}
