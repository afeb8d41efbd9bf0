/*
 * Shows a floating audio player over an activity's content area and takes it away again. attach
 * stores the activity and calls show, which gets the shared list audio player through
 * createPlayer, wraps it in a new FloatView, starts its progress timer and adds the view to the
 * activity's android.R.id.content frame. hide removes that view and clears floatView, container
 * and playing; the player's close callback also calls it. show, hide and attach are synchronized
 * on the manager, and show reads activity, so attach must run first.
 */
package app.floatwindow;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.widget.floatView.FloatView;
import com.dravator.basic.core.widget.media.ListAudioPlayer;

import app.media.PlaybackListener;
import app.media.XYVideoManager;

import app.util.AppLogger;

public class FloatWindowManager {

    public final String TAG = "FloatWindowManager";

    public FrameLayout container;
    public FloatView floatView;
    public BaseActivity activity;
    /**
     * Set true before the view is built and reset to false by hide or when show fails.
     */
    public boolean playing = false;

    public synchronized void hide() {
        playing = false;
        if (container != null && floatView != null) {
            container.removeView(floatView);
        }
        floatView = null;
        container = null;
    }

    /**
     * Returns null when XYVideoManager has no player; otherwise hides its bottom bar and sets
     * full-width, wrap-height params before wiring the callbacks.
     */
    public final ListAudioPlayer createPlayer() {
        ListAudioPlayer player = XYVideoManager.getInstance().getListAudioPlayer();
        if (player == null) return null;

        player.setBottomVisible(false);
        RelativeLayout.LayoutParams pNew = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        player.setLayoutParams(pNew);

        player.setPlayerClickListener(new PlaybackListener() {
            @Override
            public void onHide() {
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onClose() {
                hide();
            }

            @Override
            public void onRelease() {
                // 带着音乐回到音频播放页
                AppNavigator.playAudio(player.getPlayList(), player.getPlayPosition(), true);
            }
        });
        return player;
    }

    public FloatView getFloatView() {
        return floatView;
    }

    public synchronized void show(Context context) {
        if (context == null) return;
        ListAudioPlayer player = createPlayer();
        if (null == player) return;
        try {
            // Removes any float view this manager already shows, so a repeat show leaves one view
            // attached.
            if (floatView != null) hide();
            playing = true;
            floatView = new FloatView(context);
            floatView.addPlayer(player);
            player.startProgressTimer();

            container = (FrameLayout) activity.getWindow().getDecorView().getRootView().findViewById(android.R.id.content);
            container.addView(floatView);
        } catch (Exception e) {
            e.printStackTrace();
            playing = false;
            AppLogger.info(TAG, e.toString());
        }
    }

    public synchronized void attach(BaseActivity activity) {
        if (null == activity) return;

        this.activity = activity;
        // The application context builds the view, while the container comes from the activity's
        // window.
        show(activity.getApplicationContext());
    }
}
