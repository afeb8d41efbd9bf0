/*
 * The one-argument constructor searches the activity's decor view; the two-argument one fills
 * audioPlayer from the given source and fails if that view is missing or is not a PdmiAudioPlayer.
 */
package com.dravator.rmcb.work.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.rmcb.R;
import com.dravator.rmcb.core.widget.media.PdmiAudioPlayer;

import butterknife.internal.Utils;

/**
 * Binds AudioPlayActivity's audio player; unbind() releases it.
 */
public class AudioPlayActivity_ViewBinding implements Unbinder {
    public AudioPlayActivity target;

    @UiThread
    public AudioPlayActivity_ViewBinding(AudioPlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AudioPlayActivity_ViewBinding(AudioPlayActivity target, View source) {
        this.target = target;

        target.audioPlayer = Utils.findRequiredViewAsType(source, R.id.audio_player, "field 'audioPlayer'", PdmiAudioPlayer.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AudioPlayActivity target = this.target;
        // The target is cleared before the field is nulled, so a second unbind throws instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.audioPlayer = null;
    }
}
