/*
 * Shows one material passed in the intent: its title, description and formatted size, plus either
 * a zoomable picture or a video player that starts when the screen opens. A button toggles an
 * overlay layout, and while that overlay is shown any touch anywhere hides it. The player is
 * paused in onPause and resumed in onResume only if it was playing. The shared video manager is
 * released in onDestroy.
 */
package com.dravator.material.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bluemobi.dylan.photoview.library.PhotoView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.model.response.material.FileBean;
import com.dravator.basic.dao.model.response.material.MaterialBean;
import com.dravator.material.R;

import app.media.XYVideoManager;

import app.util.FileSizeFormatter;

@Route(path = "/material/MaterialDetailActivity")
public class MaterialDetailActivity extends BaseActivity {

    @BindView(11540)
    public XYVideoPlayer videoPlayer;
    @BindView(11873)
    public PhotoView photoView;
    @BindView(12328)
    public TextView tvTitle;
    @BindView(12590)
    public TextView tvSizeContent;
    @BindView(12611)
    public TextView tvTitleContent;
    @BindView(12436)
    public TextView tvDescriptionContent;
    @BindView(12008)
    public RelativeLayout relativeLayout;

    /**
     * True while relativeLayout has been made visible by the right button. myClick and
     * dispatchTouchEvent both read and flip this flag.
     */
    public Boolean controlsHidden = false;  //动态控制Top和bottom的bar是否显示
    /**
     * Set in onPause only when the video was playing, and cleared in onResume when playback
     * resumes.
     */
    public boolean resumeAfterPause = false;

    @Override
    public int getContentView() {
        return R.layout.activity_material_detail;
    }

    @Override
    public void initViews() {
        // Without a material_bean extra the method returns at once, and every view keeps its
        // layout defaults.
        MaterialBean resource = getIntent().getParcelableExtra("material_bean");
        if (resource == null) return;
        FileBean fileBean = resource.getFileInfo();
        tvTitle.setText(resource.getTitle());
        tvDescriptionContent.setText(resource.getInfo());
        tvTitleContent.setText(resource.getTitle());
        // When file info is missing, 0L is formatted as the size.
        tvSizeContent.setText(FileSizeFormatter.formatFileSize(fileBean != null ? fileBean.getSize() : 0L));
        // Type 1 is shown as a picture; every other type is treated as a video with a cover image.
        if (resource.getType() == 1) {
            photoView.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load("https://media.app.example/" + resource.getUrl())
                    .placeholder(R.drawable.vc_default_image_1_1)
                    .into(photoView);
        } else {
            Glide.with(this)
                    .load("https://media.app.example/" + resource.getCoverUrl())
                    .placeholder(R.drawable.vc_default_image_1_1)
                    .into(videoPlayer.getmCoverImage());

            videoPlayer.setVisibility(View.VISIBLE);

            String source1 = "https://media.app.example/" + resource.getUrl();
            // The source is set lazily; the start-button click at the end of this branch begins
            // playback.
            videoPlayer.setUpLazy(source1, true, null, null, null);
            videoPlayer.getBackButton().setVisibility(View.GONE);

            videoPlayer.setShowSmall(false);
            //暂停时显示封面
            videoPlayer.setShowPauseCover(true);

            // Replaces the player's own fullscreen handler with onFullscreenClick.
            videoPlayer.getFullscreenButton().setOnClickListener(this::onFullscreenClick);

            videoPlayer.setAutoFullWithSize(true);
            //音频焦点冲突时是否释放
            videoPlayer.setReleaseWhenLossAudio(false);
            //全屏动画
            videoPlayer.setShowFullAnimation(false);
            //小屏时不触摸滑动
            videoPlayer.setIsTouchWiget(false);
            // Simulates a tap on start so the video plays as soon as the screen opens.
            videoPlayer.getStartButton().performClick();
        }
    }

    private void onFullscreenClick(View view) {
        videoPlayer.startWindowFullscreen(context, false, true);
    }

    @OnClick({11580, 11981})
    public void myClick(View view) {
        if (view.getId() == R.id.left_btn) {
            finish();
        } else if (view.getId() == R.id.right_btn) {
            if (controlsHidden) {
                relativeLayout.setVisibility(View.GONE);
            } else {
                relativeLayout.setVisibility(View.VISIBLE);
            }
            controlsHidden = !controlsHidden;
        }
    }

    //重要:控制上下显示与隐藏
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While the overlay is shown, the next touch of any kind hides it and is consumed here, so
        // it reaches no view below, including the player.
        if (controlsHidden) { //显示
            relativeLayout.setVisibility(View.GONE);
            controlsHidden = false;
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player held by the shared video manager once the screen is destroyed.
        XYVideoManager.completeAndRelease();
    }

    @Override
    public String getStatusBarColor() {
        // Tells the base activity to use a black status bar on this screen.
        return "#000000";
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a visible player is paused, so for a picture this does nothing.
        if (videoPlayer != null && videoPlayer.getVisibility() == View.VISIBLE) {
            // 2: the player is currently playing
            if (videoPlayer.getCurrentState() == 2) {
                resumeAfterPause = true;
            }
            videoPlayer.onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only playback that onPause stopped, so a video the user had already paused stays
        // paused.
        if (videoPlayer != null && videoPlayer.getVisibility() == View.VISIBLE && resumeAfterPause) {
            resumeAfterPause = false;
            videoPlayer.onVideoResume();
        }
    }
}
