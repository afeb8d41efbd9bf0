/*
 * Plays one news article's video through a 360-degree VR renderer, with playback controls and a
 * praise toggle laid over it. init reads the article from the launching intent and asks the
 * presenter for its detail, whose praise state arrives later in handleNewsDetailResult. It then
 * builds the player in setupPlayer and starts a main-thread tick loop that calls updateProgress
 * about once per second. createVRLibrary hands the rendering surface to the player, and the
 * player's listeners drive the busy indicator, the play icon and the texture size. The seek bar,
 * the tick loop and the play button share isSeeking, the manager's status and the bar's per-mille
 * scale. When the device is off Wi-Fi, preparing waits until the user taps the network overlay's
 * button.
 */
package com.dravator.basic.news.vr.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.presenter.news.NewsDetailPresenter;
import com.dravator.basic.dao.wrapper.news.DetailWrapper;
import com.dravator.basic.news.R;

import app.media.XYVideoManager;

import app.news.view.DetailViewUpdater;

import app.util.ToastUtils2;

import app.vr.VrModelDialog;

import com.asha.vrlib.MD360Director;
import com.asha.vrlib.MD360DirectorFactory;
import com.asha.vrlib.MDVRLibrary;
import com.asha.vrlib.model.BarrelDistortionConfig;

import com.asha.vrlib.model.MDPinchConfig;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import belvetra.VrDisplayConfig;

import belvetra.VrPlayerManager;

/**
 * Opened through the router path. init expects a NewsArticleBean parcelable under the intent extra
 * "data", and createVRLibrary expects the layout to contain gl_view.
 */
@Route(path = "/news/VRVideoActivity")
public class VRVideoActivity extends BaseVRActivity implements DetailWrapper.View {
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.more)
    public ImageView more;
    @BindView(R.id.vr_play_btn)
    public ImageView vr_play_btn;
    @BindView(R.id.currentTimeTv)
    public TextView currentTimeTv;
    /**
     * Bound to the allTimeTv id and shows the total duration.
     */
    @BindView(R.id.allTimeTv)
    public TextView endTimeTv;
    /**
     * init sets its max to 1000, so progress is in thousandths of the duration.
     */
    @BindView(R.id.seekbar_play_video)
    public SeekBar playSeekbar;
    @BindView(R.id.iv_praise)
    public ImageView iv_praise;
    @BindView(R.id.vr_praise_number)
    public TextView vr_praise_number;
    /**
     * Shown instead of preparing when the device is off Wi-Fi; tapping tv_network_btn hides it and
     * starts preparing.
     */
    @BindView(R.id.rl_network_bg)
    public FrameLayout rl_network_bg;
    @BindView(R.id.tv_network_btn)
    public TextView tv_network_btn;
    public DetailWrapper.Presenter presenter;
    /**
     * Set in init from the intent. Its praise fields are changed both by detail results and by
     * local praise clicks.
     */
    public NewsArticleBean newsArticle;

    /**
     * True while the user drags the seek bar. During that time updateProgress returns 0 without
     * touching any view, and the tick loop stops rescheduling.
     */
    public boolean isSeeking;
    /**
     * Read when the player finishes preparing: if it is set, playback is paused at once and the
     * flag is cleared.
     */
    public boolean pendingPause;

    // 播放器实例
    public VrPlayerManager playerManager = new VrPlayerManager();

    /**
     * Stay 0 until updateProgress first reads a positive size from the player, which then sets the
     * orientation.
     */
    public int videoWidth;
    public int videoHeight;

    /**
     * Last mode number chosen in VrModelDialog; it is passed back into the dialog the next time it
     * opens.
     */
    public int selectedMode = 3;


    /**
     * Replaces the player with a fresh one, but only when the article has a play URL. It sets no
     * data source itself, so setting the source and preparing must follow before playback.
     */
    public final void resetPlayer() {
        if (newsArticle != null && !TextUtils.isEmpty(newsArticle.getPlayUrl())) {
            playerManager.pause();
            playerManager.destroy();
            playerManager.init();
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public final long updateProgress() {
        if (isSeeking) {
            return 0;
        }

        long currentPosition = playerManager.getPlayer().getCurrentPosition();
        long duration = playerManager.getPlayer().getDuration();
        if (playSeekbar != null) {
            // While the duration is still 0, primary progress is left as it is, which also avoids
            // a division by zero.
            if (duration > 0) {
                // Multiplying before dividing keeps the fraction. For example, 30000 ms of 120000
                // gives 1000*30000/120000 = 250; dividing first would truncate to 0 for any
                // position below the duration.
                long pos = 1000L * currentPosition / duration;
                playSeekbar.setProgress((int) pos);
            }
            // 缓冲进度 (0-100)，自动转为 0-1000 显示
            int buffer = mCurrentBufferPercentage;
            // For example, 45 percent buffered shows as 450 of 1000.
            playSeekbar.setSecondaryProgress(buffer * 10);
        }

        currentTimeTv.setText(formatTime(currentPosition));
        endTimeTv.setText(formatTime(duration));

        // Checked only while neither dimension is known. The first positive size sets the
        // orientation: 1920x1080 locks landscape, and width not greater than height (e.g.
        // 1080x1080) gives portrait. Later calls then skip this block.
        if (videoWidth <= 0 && videoHeight<=0){
            videoWidth = playerManager.getPlayer().getVideoWidth();
            videoHeight=playerManager.getPlayer().getVideoHeight();
            if ( videoWidth> 0 && videoHeight>0) {
                if (videoWidth>videoHeight) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        }
        return currentPosition;
    }

    // SeekBar拖动监听
    public final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Fires both for user drags and for updateProgress's own setProgress calls, and only
            // relabels the current time. It maps progress back to ms: 500 of a 200000 ms duration
            // gives 100000.
            long duration = playerManager.getPlayer().getDuration();
            int newPosition = (int) (duration * (progress*1.0) / 1000);
            String timeText = formatTime(newPosition);
            currentTimeTv.setText(timeText);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Pauses playback and removes pending ticks so the loop does not move the bar under
            // the user's finger.
            isSeeking = true;
            playerManager.pause();
            progressHandler.removeMessages(1);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Seeks to the chosen fraction, using the same mapping as onProgressChanged. isSeeking
            // is cleared before the loop restarts; otherwise the first tick would return 0 and
            // never reschedule.
            long currentDuration = playerManager.getPlayer().getDuration();
            int newPosition = (int) (currentDuration * (seekBar.getProgress()*1.0) / 1000);
            playerManager.getPlayer().seekTo(newPosition);
            isSeeking = false;
            progressHandler.sendEmptyMessageDelayed(1, 100);
            playerManager.resume();
        }
    };

    /**
     * Runs the progress loop as message 1 on the main thread. Each tick reschedules itself to land
     * on the next whole second of playback: at position 12345 it waits 1000 - 345 = 655 ms.
     */
    public Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                long position = updateProgress();
                if (!isSeeking) {
                    sendMessageDelayed(obtainMessage(1), 1000 - (position % 1000));
                }
            }
        }
    };


    @Override
    public void handleAddCollect(NewsCollectBean newsCollectResult) {

    }

    @Override
    public void handleRelatedContent(NewsContentResult newsContentResult) {

    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult newsDetailResult) {
        // Ignores results that arrive without an article or a detail body. Otherwise it copies the
        // server's praise count and state onto the article, then refreshes the icon and label.
        if(this.newsArticle==null||newsDetailResult==null|| newsDetailResult.getArticleDetailResult()==null){
            return;
        }
        ArticleDetailResult articleDetailResult =  newsDetailResult.getArticleDetailResult();
        newsArticle.setPraiseCount(articleDetailResult.getPraiseCount());
        newsArticle.setIsPraise(articleDetailResult.getIsPraise());
        if(newsArticle!=null){
            if(newsArticle.getIsPraise()==0){
                iv_praise.setImageResource(R.drawable.vc_praise_unselect_light);
            }else{
                iv_praise.setImageResource(R.drawable.vc_praise_selected);
            }
            // A count of 0 or less shows the placeholder text instead of a number.
            if(newsArticle.getPraiseCount()>0){
                vr_praise_number.setText(""+newsArticle.getPraiseCount());
            }else{
                vr_praise_number.setText("赞");
            }
        }else{
            iv_praise.setImageResource(R.drawable.vc_praise_unselect_light);
            vr_praise_number.setText("赞");
        }
    }

    @Override
    public void handleError(boolean isRefresh, String error, int type, String url) {

    }

    /**
     * Display mode number last set through changeTo360nor or changeToglass, starting at 101, the
     * mode createVRLibrary builds with. Dialog cases 1 and 4 switch the library directly and leave
     * this field unchanged.
     */
    public int displayMode = 101;

    public void changeTo360nor() {
        displayMode = 101;
        getVRLibrary().switchDisplayMode(this, 101);
    }

    public void changeToglass() {
        displayMode = 102;
        getVRLibrary().switchDisplayMode(this, 102);
    }


    @Override
    public void finish() {
        // Queued ticks are removed before the player is destroyed, so no pending updateProgress
        // reads from it afterwards.
        progressHandler.removeCallbacksAndMessages(null);
        playerManager.destroy();
        super.finish();
    }


    @Override
    public void init() {
        // Order matters here. The article must be read before the detail request and setupPlayer,
        // and setupPlayer must create the player before listeners are attached through getPlayer()
        // below and before the first tick is handled.
        this.newsArticle = getIntent().getParcelableExtra("data");
        presenter = new NewsDetailPresenter(this, this);

        NewsDetailParams newsDetailParams = new NewsDetailParams();
        newsDetailParams.setId(newsArticle.getId());
        newsDetailParams.setContentType(newsArticle.getContentType());
        presenter.requestNewsDetailResult(newsDetailParams);
        setupPlayer();

        // 1000 steps match the per-mille math in updateProgress and the seek listener.
        playSeekbar.setMax(1000);
        playSeekbar.setOnSeekBarChangeListener(seekBarListener);
        progressHandler.sendEmptyMessage(1);
        // Buffering start shows the busy indicator. Buffering end hides it and shows the stop
        // icon, and the first rendered frame also shows the stop icon.
        playerManager.getPlayer().setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                Log.e("IIIIIIIIII","what=>"+what);
                switch (what) {
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                        Log.e("==》","开始缓冲");
                        busy();
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                        cancelBusy();
                        vr_play_btn.setImageResource(R.drawable.news_vr_stop);
                        break;
                    case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                        vr_play_btn.setImageResource(R.drawable.news_vr_stop);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Splits milliseconds into hours, minutes and seconds, dropping the hour field when it is
     * zero, and truncates sub-second remainders. For example, 3725000 gives "01:02:05" and 65000
     * gives "01:05".
     */
    public final String formatTime(long time) {
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0
                ? String.format("%02d:%02d:%02d", hours, minutes, seconds)
                : String.format("%02d:%02d", minutes, seconds);
    }

    public final void setupPlayer() {
        // Creates the player and attaches its listeners. If there is a play URL it also sets the
        // source, then prepares at once on Wi-Fi or when the shared list flag is set; otherwise it
        // shows the network overlay and waits.
        playerManager.init();

        // 设置循环播放
        playerManager.getPlayer().setLooping(true);

        // 设置播放器监听
        playerManager.setPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mediaPlayer) {
                // Hides the busy indicator and lets the VR library pick up the prepared player. It
                // then applies a pause requested before preparing finished.
                cancelBusy();
                if (getVRLibrary() != null) {
                    getVRLibrary().notifyPlayerChanged();
                }
                if (pendingPause) {
                    pendingPause = false;
                    playerManager.pause();
                }
            }
        });

        playerManager.getPlayer().setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
                // Shows the raw what/extra codes in a toast; returning true marks the error as
                // handled.
                String info = String.format("Play Error what=%d extra=%d", what, extra);
                Toast.makeText(VRVideoActivity.this, info, Toast.LENGTH_SHORT).show();
                return true;
            }
        });

        playerManager.getPlayer().setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(IMediaPlayer mediaPlayer, int i, int i1, int i2, int i3) {
                // Keeps the VR texture sized to the decoded video, with width i and height i1.
                getVRLibrary().onTextureResize(i, i1);
            }
        });

        // 设置视频源
        if (newsArticle != null && !TextUtils.isEmpty(newsArticle.getPlayUrl())) {
            playerManager.setDataSource(newsArticle.getPlayUrl());
            if (!CommonUtil.isWifiConnected(this) && !XYVideoManager.getInstance().isListFlag()) {
                rl_network_bg.setVisibility(View.VISIBLE);
                cancelBusy();
            } else {
                busy();
                playerManager.prepare();
            }
        }

        playerManager.getPlayer().setOnBufferingUpdateListener(new IMediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
                // Stored for updateProgress, which scales this 0-100 value onto the bar's
                // secondary progress.
                mCurrentBufferPercentage = percent;
            }
        });

        playerManager.getPlayer().setOnCompletionListener(new IMediaPlayer.OnCompletionListener(){
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                // Records completion in the manager and shows the play icon. The play button reads
                // the manager's status to choose between resuming and rebuilding the player.
                playerManager.complete();
                vr_play_btn.setImageResource(R.drawable.news_vr_play);
            }
        });

        // Setting a click listener makes the overlay clickable, so taps on it are consumed and do
        // not reach the views beneath.
        rl_network_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * One handler for all five bound views, chosen by view id.
     */
    @OnClick({R.id.back,R.id.more,R.id.vr_play_btn,R.id.iv_praise,R.id.tv_network_btn})
    public void onClick(View view){
        if(view.getId()==R.id.back){
            finish();
        }else if(view.getId()==R.id.more){
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE||orientation==Configuration.ORIENTATION_PORTRAIT) {
                // The dialog receives selectedMode so it opens on the last choice. The selected
                // number is stored, then mapped to library calls below; numbers 5 to 7 only show a
                // not-supported toast.
                VrModelDialog dialog1 = VrModelDialog.newInstance(selectedMode);
                dialog1.show(getSupportFragmentManager(), "VRLandscapeDialog");

                dialog1.setModelSelectListener(new VrModelDialog.ModelSelectListener() {
                    @Override
                    public void onModelSelected(int modelNumber) {
                        selectedMode = modelNumber;
                        // Case 0 calls delPlanetMoudle and passes through projection 201 and
                        // changeTo360nor before settling on projection 209. Case 2 only calls
                        // addPlanetMoudle. Case 3 returns to projection 201 and calls
                        // changeTo360nor.
                        switch (modelNumber) {
                            case 0:
                                delPlanetMoudle();
                                mVRLibrary.switchProjectionMode(VRVideoActivity.this, 201);
                                changeTo360nor();
                                mVRLibrary.switchProjectionMode(VRVideoActivity.this, 209);
                                break;
                            case 1:
                                mVRLibrary.switchDisplayMode(VRVideoActivity.this, 102);
                                break;
                            case 2:
                                addPlanetMoudle();
                                break;
                            case 3:
                                mVRLibrary.switchProjectionMode(VRVideoActivity.this, 201);
                                changeTo360nor();
                                break;
                            case 4:
                                mVRLibrary.switchDisplayMode(VRVideoActivity.this, 2);
                                break;
                            case 5:
                                ToastUtils2.show("暂不支持");
                                break;
                            case 6:
                                ToastUtils2.show("暂不支持");
                                break;
                            case 7:
                                ToastUtils2.show("暂不支持");
                                break;
                        }
                    }
                });

            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                Log.e("ssssssss", "当前是竖屏");
            }
        }else if(view.getId()==R.id.vr_play_btn){
            // If playing, it pauses. Otherwise it either resumes or, when the manager's status is
            // 5, rebuilds the player and sets the source again, applying the same Wi-Fi check as
            // setupPlayer before preparing.
            if (playerManager.isPlaying()) {
                            vr_play_btn.setImageResource(R.drawable.news_vr_play);
                            playerManager.pause();
                        } else {
                            vr_play_btn.setImageResource(R.drawable.news_vr_stop);
                            // 若已播放完，重新设置播放源
                            if (playerManager.status == 5) {
                                playerManager.pause();
                                playerManager.destroy();
                                playerManager.init();
                            // Cleared so the restarted tick loop, sent 100 ms later, keeps
                            // rescheduling.
                            isSeeking = false;
                                playerManager.setDataSource(newsArticle.getPlayUrl());
                                progressHandler.sendEmptyMessageDelayed(1, 100);
                                if (!CommonUtil.isWifiConnected(this)&&!XYVideoManager.getInstance().isListFlag()) {
                                    rl_network_bg.setVisibility(View.VISIBLE);
                                    cancelBusy();
                                } else {
                                    busy();
                                    playerManager.prepare();
                                }
                            } else {
                                playerManager.resume();
                            }
                        }
        }else if(view.getId()==R.id.iv_praise){
            // Returns when needLogin reports true, so no praise request is sent.
            if(com.dravator.basic.core.utils.AppNavigator.needLogin()){
                return;
            }
            if(this.newsArticle==null){
                return;
            }
            NewsAddPraiseParams data = new NewsAddPraiseParams();
            data.setId(newsArticle.getId());
            // The toggle is optimistic: the request is sent and the icon, label and article change
            // at once. handleAddPraise and handleCancelPraise are empty, so the local count stands
            // until a later detail result replaces it; for example, 7 becomes 8 on praise and back
            // to 7 on cancel.
            if(this.newsArticle.getIsPraise()==0){
                presenter.addPraise(data);
                iv_praise.setImageResource(R.drawable.vc_praise_selected);
                vr_praise_number.setText(""+(newsArticle.getPraiseCount()+1));
                this.newsArticle.setIsPraise(1);
                this.newsArticle.setPraiseCount(newsArticle.getPraiseCount()+1);
            }else{
                presenter.cancelPraise(data);
                iv_praise.setImageResource(R.drawable.vc_praise_unselect_light);
                vr_praise_number.setText(""+(newsArticle.getPraiseCount()-1));
                this.newsArticle.setIsPraise(0);
                this.newsArticle.setPraiseCount(newsArticle.getPraiseCount()-1);
            }
        }else if(view.getId()==R.id.tv_network_btn){
            // The user has chosen to play off Wi-Fi. The handler prepares, shows busy, sets the
            // shared list flag so later Wi-Fi checks let preparing go ahead, and hides the
            // overlay.
            if(this.newsArticle==null||TextUtils.isEmpty(newsArticle.getPlayUrl())){
                return;
            }
            if (playerManager != null) {
                playerManager.prepare();
            }
            busy();
            XYVideoManager.getInstance().setListFlag(true);
            rl_network_bg.setVisibility(View.GONE);
        }
    }
    @Override
    public MDVRLibrary createVRLibrary() {
        // Builds the library on gl_view with display mode 101 and interactive mode 5, and the
        // player draws into the surface the library reports ready. Pinch zoom is limited to 1 to
        // 8, each director starts at a 90-degree pitch, and barrel distortion starts disabled with
        // scale 0.95.
        return MDVRLibrary.with(this)
                .displayMode(101)
                .interactiveMode(5)
                .asVideo(new MDVRLibrary.IOnSurfaceReadyCallback() {
                    @Override
                    public void onSurfaceReady(Surface surface) {
                        // Surface 准备好后，传递给播放器
                        playerManager.setSurface(surface);
                    }
                })
                .ifNotSupport(new MDVRLibrary.INotSupportCallback() {
                    @Override
                    public void onNotSupport(int errorCode) {
                        // Error code 1 is labelled MOTION; other codes are shown as numbers.
                        String text = errorCode == 1 ? "onNotSupport:MOTION" : "onNotSupport:" + String.valueOf(errorCode);
                        Toast.makeText(VRVideoActivity.this, text, Toast.LENGTH_SHORT).show();
                    }
                })
                .pinchConfig(new MDPinchConfig()
                        .setMin(1.0f)
                        .setMax(8.0f)
                        .setDefaultValue(0.1f))
                .pinchEnabled(true)
                .directorFactory(new MD360DirectorFactory() {
                    @Override
                    public MD360Director createDirector(int pos) {
                        return MD360Director.builder()
                                .setPitch(90.0f)
                                .build();
                    }
                })
                .projectionFactory(new VrDisplayConfig())
                .listenGesture(new MDVRLibrary.IGestureListener() {
                    @Override
                    public void onClick(MotionEvent event) {
                        playerManager.getPlayer().isPlaying();
                        // A tap refreshes the bar at once instead of waiting for the next tick.
                        progressHandler.sendEmptyMessage(1); // 交互时刷新进度条
                    }
                })
                .barrelDistortionConfig(new BarrelDistortionConfig()
                        .setDefaultEnabled(false)
                        .setScale(0.95f))
                .build((GLSurfaceView) findViewById(R.id.gl_view));
    }

    @Override
    public int layoutId() {
        return R.layout.activity_vr;
    }

    @Override
    public void onPause() {
        // Each time the activity leaves the foreground, playback pauses and the play icon is
        // shown; onResume resumes playback without changing the icon.
        super.onPause();
        // 暂停
        vr_play_btn.setImageResource(R.drawable.news_vr_play);
        playerManager.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 恢复
        playerManager.resume();
    }

    @Override
    public void setPresenter(DetailWrapper.Presenter presenter) {

    }

    @Override
    public void handleAddPraise(NewsPraiseBean newsPraiseResult) {

    }

    @Override
    public void handleCancelPraise(NewsPraiseBean newsPraiseResult) {
    }

    @Override
    public void handleCancelCollect(NewsCollectBean newsCollectResult) {
    }

    @Override
    public void handleFollowMedia(CommonResponse commonResponse) {
        // Follow and delete results are handed to DetailViewUpdater for display.
        DetailViewUpdater.showDetailError(this,commonResponse);
    }
    @Override
    public void handleDelMedia(CommonResponse commonResponse) {
        DetailViewUpdater.showDetail(this,commonResponse);
    }
}
