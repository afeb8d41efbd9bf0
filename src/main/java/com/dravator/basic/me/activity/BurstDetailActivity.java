/*
 * Hosts a burst detail fragment in R.id.fragment and passes it the burst id taken from the
 * launching intent; startAction builds that intent. Video playback through XYVideoManager follows
 * the activity's lifecycle: it pauses on pause and resumes on resume, a back press is swallowed
 * while a fullscreen player shows, and the player may be released on destroy.
 */
package com.dravator.basic.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;

import app.media.XYVideoManager;
import net.NetworkUtils2;
import router.RouterManager;

@Route(path = "/me/BurstDetailActivity")
public class BurstDetailActivity extends BaseActivity {

    /**
     * The same key is used for the intent extra and for the fragment's argument, so both ends must
     * agree on it.
     */
    public static final String BURST_ID_KEY = "BURST_ID";

    @BindView(R2.id.left_btn)
    public ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    public TextView titleTv;

    public static void startAction(Activity activity, String burstId) {
        Intent intent = new Intent(activity, BurstDetailActivity.class);
        intent.putExtra(BURST_ID_KEY, burstId);
        activity.startActivity(intent);
    }

    @Override
    public void initViews() {
        RouterManager.getInstance().inject(this);
        leftBtn.setVisibility(View.VISIBLE);

        // This is null when the activity was started without the extra; it is passed to the
        // fragment unchanged.
        String burstId = getIntent().getStringExtra(BURST_ID_KEY);
        Fragment fragment = (Fragment) RouterManager.getInstance().build("/me/activity/BurstDetailFragment")
                .withString(BURST_ID_KEY, burstId)
                .navigation();
        showFragment(R.id.fragment, fragment);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_burst;
    }

    @OnClick(R2.id.left_btn)
    public void onViewClicked(View view) {
        // The id check keeps this handler limited to the back button even if more views are bound
        // to it.
        if (view.getId() == R.id.left_btn) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // While fullscreen video is showing, the press is consumed and the activity stays open.
        if (XYVideoManager.isFullscreenShowing(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is kept alive when isPlayAllowed says so; otherwise it is fully released.
        if (!NetworkUtils2.isPlayAllowed()) {
            XYVideoManager.completeAndRelease();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pause here is undone by the resume call in onResume.
        XYVideoManager.pauseVideoIfNotAudio();

    }

    @Override
    public void onResume() {
        super.onResume();
        XYVideoManager.resumeVideoIfNotAudio();
    }
}
