/*
 * Shows one burst report by id: its title, author, date, content, review status, and its image or
 * video attachments. newInstance stores the id in the arguments, onCreate reads it back, and
 * onViewCreated calls loadDetail to request the detail; the reply arrives in
 * handleBurstDetailResult or handleError. While its view exists the fragment is registered with
 * EventBus, so play-state events can pause the video when NetworkUtils2 does not allow playback; a
 * back press runs the same check. The presenter and view bindings are released in onDestroyView,
 * with onDestroy as a second release point.
 */
package com.dravator.basic.me.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.adapter.NineGridViewClickAdapter;
import com.dravator.basic.core.base.BaseFragment2;
import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.model.events.DetailVerticalPlayStateEvent;
import com.dravator.basic.dao.model.params.burst.BurstDetailParams;
import com.dravator.basic.dao.model.response.burst.BurstAttachBean;
import com.dravator.basic.dao.model.response.burst.BurstDetailResult;
import com.dravator.basic.dao.model.response.shot.ImageInfo;
import com.dravator.basic.dao.presenter.burst.BurstDetailPresenter;
import com.dravator.basic.dao.wrapper.burst.BurstDetailWrapper;
import com.dravator.basic.me.R;

import app.media.XYVideoManager;

import app.util.GlideImageLoader;
import app.util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import net.NetworkUtils2;

import router.RouterManager;

@Route(path = "/me/activity/BurstDetailFragment")
public class BurstDetailFragment extends BaseFragment2 implements BurstDetailWrapper.View {

    /**
     * The argument key that newInstance writes and onCreate reads.
     */
    public static final String ARG_BURST_ID = "BURST_ID";
    /**
     * Stays null when the fragment was created without arguments, in which case loadDetail sends a
     * null id.
     */
    public String burstId;
    public BurstDetailWrapper.Presenter presenter;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    public Unbinder unbinder;
    @BindView(13216)
    public TextView tvTitle;
    @BindView(13262)
    public TextView tvUserName;
    @BindView(12918)
    public TextView tvDate;
    @BindView(13194)
    public TextView tvStatus;
    @BindView(12902)
    public TextView tvContent;
    @BindView(13366)
    public XYVideoPlayer videoplayer;
    @BindView(11620)
    public NineGridView imgBurst;
    @BindView(13144)
    public TextView tvRelayStatus;
    @BindView(12880)
    public TextView tvCheckExplain;
    @BindView(12881)
    public TextView tvCheckTime;
    @BindView(11153)
    public RelativeLayout constraintLayout;
    @BindView(13367)
    public View viewLine;
    /**
     * Created once and bound to imageInfoList. showAttachments clears that list before filling it.
     */
    public NineGridViewClickAdapter imageAdapter;
    /**
     * Never reassigned, so the adapter that wraps it always sees the current contents.
     */
    public List<ImageInfo> imageInfoList = new ArrayList<>();

    public static BurstDetailFragment newInstance(String burstId) {
        BurstDetailFragment fragment = new BurstDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_BURST_ID, burstId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void handleError(boolean isRefresh, String type, int errCode, String errMsg) {
        // Any failed request shows the message and then closes the host activity.
        ToastUtils2.show(errMsg);
        activity.finish();
    }

    @Override
    public void handleBurstDetailResult(BurstDetailResult result) {
        // A status of 200 reveals the content layout and fills it. Any other status only shows the
        // server message and leaves the layout untouched.
        if (result.status == 200) {
            constraintLayout.setVisibility(View.VISIBLE);
            tvTitle.setText(result.getTitle());
            tvUserName.setText(result.getUserName());
            tvDate.setText(result.getCreatetime());
            tvContent.setText(result.getContent());
            showCheckInfo(result);
            showAttachments(result);
        } else {
            ToastUtils2.show(result.msg);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            burstId = getArguments().getString(ARG_BURST_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_burst_detail, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The check matters because onCreateView can run again on the same instance, and EventBus
        // throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        RouterManager.getInstance().inject(this);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadDetail();
    }

    public void loadDetail() {
        // Uses a presenter given through setPresenter when one is present. Otherwise it builds
        // one, which also happens again after onDestroyView has nulled it.
        if(presenter == null){
            presenter = new BurstDetailPresenter(getContext(),this);
        }
        BurstDetailParams params = new BurstDetailParams();
        params.setId(burstId);
        presenter.requestBurstDetail(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is normally released with the view; this covers any left over.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the views are unbound keeps the event handler from running against
        // cleared fields.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The presenter is released with the view; loadDetail creates a new one when it returns.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        // Nulls every bound view, so the view fields must not be used after this.
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Only events of type 2 are acted on: the video is paused, unless it is audio, when
     * NetworkUtils2 does not allow playback. Null events and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaying(DetailVerticalPlayStateEvent event) {
        if (event != null) {
            if (event.getType() == 2) {
                if (!NetworkUtils2.isPlayAllowed()) {
                    XYVideoManager.pauseVideoIfNotAudio();
                }
            }
        }
    }

    private void onFullscreenClick(View v) {
        videoplayer.startWindowFullscreen(getContext(), false, true);
    }

    public final void showVideo(BurstAttachBean bean) {
        // A video whose width is at least its height uses the ratio helper with 20 and the wide
        // placeholder. A taller video switches the player to vertical mode and uses the
        // three-fifths helper and the tall placeholder. For example, 1280x720 takes the first
        // branch and 720x1280 the second.
        if (bean.getWidth() >= bean.getHeight()) {
            ImageLoaderHelper.getInstance().setVideoPlayerRatio(getContext(), videoplayer, 20);
            GlideImageLoader.displayWithSize(4, getContext(), videoplayer.getmCoverImage(), bean.getPath(), R.drawable.vc_default_image_2_1, R.drawable.vc_default_image_2_1);
        } else if (bean.getWidth() < bean.getHeight()) {
            videoplayer.setDetailVerticalVideoPlay(true);
            ImageLoaderHelper.getInstance().setVideoPlayerThreeFifths(getContext(), videoplayer, 0);
            GlideImageLoader.displayWithSize(4, getContext(), videoplayer.getmCoverImage(), bean.getPath(), R.drawable.vc_default_image_9_16, R.drawable.vc_default_image_9_16);
        }
        // The same path feeds both the cover image and the player. The player's back button is
        // then hidden and its fullscreen button is routed to onFullscreenClick.
        videoplayer.setUpLazy(bean.getPath(), true, null, null, "");
        videoplayer.getBackButton().setVisibility(View.GONE);
        videoplayer.getFullscreenButton().setOnClickListener(this::onFullscreenClick);
        videoplayer.setAutoFullWithSize(true);
        videoplayer.setShowPauseCover(true);
        //音频焦点冲突时是否释放
        videoplayer.setReleaseWhenLossAudio(false);
        videoplayer.setShowFullAnimation(false);
        videoplayer.setIsTouchWiget(false);
    }

    @Override
    public boolean onBackPressed() {
        // While fullscreen is showing nothing is paused. Otherwise the video is paused when
        // playback is not allowed. Both paths return false.
        if (XYVideoManager.isFullscreenShowing(getContext())) {
            return false;
        }
        if (!NetworkUtils2.isPlayAllowed()) {
            XYVideoManager.pauseVideoIfNotAudio();
        }
        return false;
    }

    public final void showCheckInfo(BurstDetailResult result) {
        // The explanation, time, relay status and divider views are made visible only when an
        // explanation exists, but their text is set either way.
        if (!TextUtils.isEmpty(result.getCheckExplain())) {
            tvCheckExplain.setVisibility(View.VISIBLE);
            tvCheckTime.setVisibility(View.VISIBLE);
            tvRelayStatus.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        }
        tvCheckExplain.setText(result.getCheckExplain());
        tvCheckTime.setText(result.getCheckTime());
        // State 1 takes the unhandled styling, states 2 and 3 take the handled styling, and any
        // other value hides both status labels.
        switch (result.getState()) {
            case 1:
                showStatus("待处理", "待处理", false);
                break;
            case 2:
                showStatus("审核通过", "审核通过", true);
                break;
            case 3:
                showStatus("审核不通过", "审核不通过", true);
                break;
            default:
                tvStatus.setVisibility(View.INVISIBLE);
                tvRelayStatus.setVisibility(View.INVISIBLE);
                break;
        }
    }

    public final void showAttachments(BurstDetailResult result) {
        // Cleared first so a later result does not add its images to the previous ones.
        imageInfoList.clear();
        if (result.getBurstFileList() != null && !result.getBurstFileList().isEmpty()) {
            for (BurstAttachBean bean : result.getBurstFileList()) {
                if (bean != null) {
                    // Type 1 entries become grid images. The first entry of any other type is set
                    // up as the video and ends the loop, so at most one video is shown and every
                    // later entry, images included, is skipped. Null entries are passed over.
                    if (bean.getType() == 1) {
                        //图片
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setPath(bean.getPath());
                        imageInfo.setPath_s(bean.getPath_s());
                        imageInfo.setImgW(bean.getWidth());
                        imageInfo.setImgH(bean.getHeight());
                        imageInfoList.add(imageInfo);
                        imgBurst.setVisibility(View.VISIBLE);
                    } else {
                        //视频
                        videoplayer.setVisibility(View.VISIBLE);
                        showVideo(bean);
                        break;
                    }
                }
            }
        }

        // Built once around imageInfoList; later calls reuse it and only attach it to the grid
        // again.
        if (imageAdapter == null) {
            imageAdapter = new NineGridViewClickAdapter(getContext(), imageInfoList, false);
        }
        imgBurst.setAdapter(imageAdapter);
        // A single image sets the grid ratio to width over height, so 800x600 gives about 1.33. A
        // zero or negative size falls back to 1.
        if (imageInfoList.size() == 1) {
            ImageInfo imageInfo = imageInfoList.get(0);
            int imgH = imageInfo.getImgH();
            int imgW = imageInfo.getImgW();
            if (imgW > 0 && imgH > 0) {
                imgBurst.setSingleImageRatio(imgW * 1.f / imgH);
            } else {
                imgBurst.setSingleImageRatio(1.0f);
            }
        }
        imgBurst.setDetailed(true);
    }

    /**
     * Handled states use color_52b83a with the handled shape, and the other state uses
     * color_e34d4d with the default shape. Both branches set the same two texts.
     */
    public final void showStatus(String statusTxt, String relayTxt, boolean isHandled) {
        if (isHandled) {
            tvStatus.setText(statusTxt);
            tvRelayStatus.setText(relayTxt);
            tvStatus.setTextColor(getContext().getResources().getColor(R.color.color_52b83a));
            tvStatus.setBackground(getContext().getResources().getDrawable(R.drawable.shape_burst_bean_handled));
        } else {
            tvStatus.setText(statusTxt);
            tvStatus.setTextColor(getContext().getResources().getColor(R.color.color_e34d4d));
            tvStatus.setBackground(getContext().getResources().getDrawable(R.drawable.shape_burst_bean_default));
            tvRelayStatus.setText(relayTxt);
        }
    }

    @Override
    public void setPresenter(BurstDetailWrapper.Presenter presenter) {
        // loadDetail uses this presenter instead of building a new one, until it is released.
        this.presenter = presenter;
    }
}
