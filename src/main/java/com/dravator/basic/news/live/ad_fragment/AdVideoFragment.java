/*
 * Plays an ad's video in a looping player: initViews reads the ad details from the parcelable
 * argument and sets up the player, hiding the progress controls and showing the float icon only
 * when the ad has a link. Tapping that icon pauses playback, sets needResume and routes to the ad
 * detail screen with the ad type set to 4; onResume then resumes playback once and clears the
 * flag. Each pause of the fragment pauses the video, and a back press completes and releases
 * playback through the player manager.
 */
package com.dravator.basic.news.live.ad_fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.dravator.basic.core.CoreApplication;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.presenter.news.AdDetailPresenter;
import com.dravator.basic.news.R;
import com.dravator.basic.news.R2;
import com.dravator.basic.news.widget.FloatImageView;

import app.media.NoOpVideoListener;
import app.media.XYVideoManager;

import app.util.ToastUtils2;

import com.alibaba.android.arouter.launcher.ARouter;

import app.player.listener.VideoPlayCallback;

public class AdVideoFragment extends BasePresenterFragment<AdDetailPresenter> {
    @BindView(R2.id.left_btn)
    ImageButton ivBack;
    @BindView(R2.id.video_view)
    XYVideoPlayer videoPlayer;
    @BindView(R2.id.iv_float)
    FloatImageView ivFloat;
    private String videoPath;
    /**
     * Set only when leaving for the detail screen, so returning from any other pause does not
     * restart playback automatically.
     */
    private boolean needResume;
    private ADDetailResponse adDetail;

    /**
     * Stores the response under its class name, which is the key initViews reads.
     */
    public static AdVideoFragment getInstance(ADDetailResponse adDetail) {
        AdVideoFragment fragment = new AdVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ADDetailResponse.class.getName(), adDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews() {
        if (getArguments() == null || getArguments().getParcelable(ADDetailResponse.class.getName()) == null) {
            return;
        }
        adDetail = getArguments().getParcelable(ADDetailResponse.class.getName());
        initVideoPlayer();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    public boolean onBackPressed() {
        // Stops and releases playback through the player manager when back is pressed.
        XYVideoManager.completeAndRelease();
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        XYVideoManager.pauseVideoIfNotAudio();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needResume) {
            XYVideoManager.resumeVideoIfNotAudio();
            needResume = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick({R2.id.left_btn, R2.id.iv_float})
    public void click(View v) {
        int id = v.getId();
        if (R.id.left_btn == id) {
            getActivity().finish();
        } else if (R.id.iv_float == id) {
            XYVideoManager.pauseVideoIfNotAudio();
            needResume = true;
            //跳转
            adDetail.setAdType(4);
            Postcard postcard = ARouter.getInstance().build("/news/AdDetailActivity");
            postcard.withParcelable("ADDetailResponse", adDetail);
            postcard.navigation();
        }
    }

    private void initVideoPlayer() {
        // Without a video path, a toast is shown and the player is left unconfigured, so the float
        // icon keeps its layout visibility.
        if (adDetail == null || TextUtils.isEmpty(adDetail.getVideoPath())) {
            ToastUtils2.showErrorTips((R.string.invalid_video_url));
            return;
        }
        videoPath = adDetail.getVideoPath();
        ivFloat.setVisibility(TextUtils.isEmpty(adDetail.getLinkUrl()) ? View.GONE : View.VISIBLE);

        videoPlayer.getVoiceIcon().setOnClickListener(this::onVoiceClick);
        videoPlayer.setUpLazy(videoPath, true, null, null, null);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getIvFull().setOnClickListener(this::onFullscreenClick);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.hideProgressControls();
        videoPlayer.setLooping(true);
        videoPlayer.setTouch(true);
        videoPlayer.setShowSmall(false);
        videoPlayer.setVoiceVisibility(true);
        videoPlayer.findViewById(R.id.v_replace).setVisibility(View.VISIBLE);
        videoPlayer.findViewById(R.id.bottom_progressbar).setVisibility(View.GONE);
        videoPlayer.findViewById(R.id.layout_bottom).setVisibility(View.INVISIBLE);
        videoPlayer.setHideBottomProgress(true);
        // Swaps the fullscreen icon between shrink and enlarge as fullscreen is entered and left.
        videoPlayer.setVideoAllCallBack(new NoOpVideoListener() {
            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                videoPlayer.getIvFull().setImageResource(R.drawable.video_shrink);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                videoPlayer.getIvFull().setImageResource(R.drawable.video_enlarge);
            }
        });
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        // If the app last recorded this same path as its content id, playback seeks to the stored
        // position instead of starting from zero.
        if (videoPath.equals(CoreApplication.instance().getContentId())) {
            videoPlayer.seekTo(CoreApplication.instance().getCurrentPosition());
        }
        videoPlayer.startPlayLogic();
        videoPlayer.getStartButton().setVisibility(View.GONE);
        // This callback is set after playback starts and refreshes the voice icon once the source
        // is prepared.
        videoPlayer.setVideoAllCallBack(new VideoPlayCallback() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                videoPlayer.updateVoiceIcon(videoPlayer.getVoiceIcon());
            }
        });
    }

    /**
     * Refreshes the voice icon through updateVoiceIcon when the icon is tapped.
     */
    private void onVoiceClick(View view) {
        videoPlayer.updateVoiceIcon(videoPlayer.getVoiceIcon());
    }

    /**
     * Opens the player full screen in the hosting activity.
     */
    private void onFullscreenClick(View view) {
        videoPlayer.startWindowFullscreen(activity, false, true);
    }
}
