/*
 * Binds one entry of a politics question-and-answer thread to its row. bindData resets several
 * views to hidden, then picks labels, tag icons and time prefixes from the entry's qaType and
 * politicType. It turns the follow-up button on only for the final reply when the current user
 * wrote the thread's first entry. It then configures an inline video player from the first video
 * attachment and fills a nine-image grid from the picture list. The player and grid views are
 * cached in fields on each bind, and setImgData relies on imgPolitic having been set by bindData
 * first.
 */
package com.dravator.module_politics.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.adapter.NineGridViewClickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.politics.AttachBean;
import com.dravator.basic.dao.model.response.politics.QaDetailBean;
import com.dravator.basic.dao.model.response.shot.ImageInfo;
import com.dravator.module_politics.R;

import app.util.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import app.politics.ui.PoliticListAdapter;

import app.user2.UserManager;

public class PoliticListItemHolder extends VideoItemBinder<PoliticListAdapter, XYBaseViewHolder, QaDetailBean> {
    private PoliticListAdapter adapter;
    /**
     * Reassigned from the holder on every bind, so it always refers to the most recently bound
     * row's player.
     */
    private XYVideoPlayer videoPlayer;
    public ImageView ivPoliticTag;
    private NineGridView imgPolitic;
    /**
     * Scratch list refilled by setImgData; the grid adapter gets a copy, so clearing it later does
     * not change a grid already shown.
     */
    private List<ImageInfo> mImgList = new ArrayList<>();
    private NineGridViewClickAdapter imgAdapter;

    public PoliticListItemHolder(PoliticListAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    /**
     * Converts picture attachments into ImageInfo entries and hands them to the grid. Each path is
     * used for both the full and the small image. Must run after bindData has assigned imgPolitic.
     */
    private void setImgData(XYBaseViewHolder holder, List<AttachBean> picList) {
        mImgList.clear();
        for (int i = 0; i < picList.size(); i++) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setPath(picList.get(i).getPath());
            imageInfo.setPath_s(picList.get(i).getPath());
            imageInfo.setImgW(picList.get(i).getWidth());
            imageInfo.setImgH(picList.get(i).getHeight());
            mImgList.add(imageInfo);
        }
        // The image loader is set through a static method, so every call replaces one loader
        // shared by all NineGridView instances. It picks Glide style 2 when the application
        // reports rounded images and style 0 otherwise.
        NineGridView.setImageLoader(new NineGridView.ImageLoader() {
            @Override
            public void onDisplayImage(Context context, ImageView imageView, String url) {
                if (BaseApplication.instance().isRoundImg()) {
                    GlideImageLoader.displayImage(2, context, imageView, url);
                } else {
                    GlideImageLoader.displayImage(0, context, imageView, url);
                }
            }

            @Override
            public Bitmap getCacheImage(String url) {
                // No cached bitmap is offered, so the grid always goes through onDisplayImage.
                return null;
            }
        });
        NineGridViewClickAdapter gridAdapter = new NineGridViewClickAdapter(holder.getContext(), new ArrayList<>(mImgList), false);
        // The ratio is only set when exactly one picture exists. An 800x400 image gives 800 / 400f
        // = 2.0. If either side is 0 or negative, it falls back to a square 1.0, which also avoids
        // dividing by zero.
        if (mImgList.size() == 1) {
            ImageInfo info = mImgList.get(0);
            int height = info.getImgH();
            int width = info.getImgW();
            if (width > 0 && height > 0) {
                imgPolitic.setSingleImageRatio(width / (float) height);
            } else {
                imgPolitic.setSingleImageRatio(1f);
            }
        }
        imgPolitic.setAdapter(gridAdapter);
        // Called after the adapter is attached, on every fill.
        imgPolitic.setDetailed(true);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, QaDetailBean qaItemBean, int position) {
        ImageView ivComeBack = holder.getImageView(R.id.iv_come_back);
        TextView tvType = holder.getTextView(R.id.tv_type);
        ivPoliticTag = holder.getImageView(R.id.iv_politic_tag);
        videoPlayer = (XYVideoPlayer) holder.getView(R.id.politic_video);
        imgPolitic = (NineGridView) holder.getView(R.id.img_politic);
        holder.setVisibility(R.id.iv_come_back, View.GONE);
        holder.setVisibility(R.id.ll_question, View.GONE);// 回答功能先隐藏掉
        holder.setVisibility(R.id.tv_title, View.GONE);// 回复标题先隐藏掉
        TextView tvQuestion = holder.getView(R.id.ll_question);
        // Tints the red button shape with the theme's second color and uses it as the follow-up
        // button's background. The null check only guards the tint; setBackground still receives
        // the value either way.
        GradientDrawable red = (GradientDrawable) ContextCompat.getDrawable(holder.getContext(), R.drawable.shape_red_btn);
        if (red != null) {
            red.setColor(AppThemeInstance.getInstance().getThemeColor2());
        }
        tvQuestion.setBackground(red);
        // qaType 1 entries take their label, tag and time prefix from politicType: 1 consult, 2
        // complaint, 3 letter. Any other politicType leaves those views as they were.
        if (qaItemBean.getQaType() == 1) {
            if (qaItemBean.getPoliticType() == 1) {
                tvType.setText("咨询");
                ivPoliticTag.setBackgroundResource(R.mipmap.politic_icon_consult);
                holder.setText(R.id.tv_time, "咨询时间：" + qaItemBean.getCreatetime());
            } else if (qaItemBean.getPoliticType() == 2) {
                tvType.setText("投诉");
                ivPoliticTag.setBackgroundResource(R.mipmap.politic_icon_complaint);
                holder.setText(R.id.tv_time, "投诉时间：" + qaItemBean.getCreatetime());
            } else if (qaItemBean.getPoliticType() == 3) {
                tvType.setText("来信");
                ivPoliticTag.setBackgroundResource(R.mipmap.politic_icon_letter);
                holder.setText(R.id.tv_time, "来信时间：" + qaItemBean.getCreatetime());
            }
            holder.setVisibility(R.id.iv_come_back, View.VISIBLE);
            // A handle state of 1 shows the pending icon. Otherwise the icon shows published if
            // isOpen is 1, and replied if not.
            if (qaItemBean.getHandleState() == 1) {// 待处理
                ivComeBack.setImageResource(R.mipmap.ic_pending);
            } else {
                if (qaItemBean.getIsOpen() == 1) {
                    ivComeBack.setImageResource(R.mipmap.ic_published);
                } else {
                    ivComeBack.setImageResource(R.mipmap.ic_replied);
                }
            }
        } else if (qaItemBean.getQaType() == 2) {
            // Replies also reveal the title view, filled with the handling unit's name.
            tvType.setText("回复");
            ivPoliticTag.setBackgroundResource(R.mipmap.politic_icon_answer);
            holder.setText(R.id.tv_time, "回复时间：" + qaItemBean.getCreatetime());
            holder.setText(R.id.tv_title, qaItemBean.getHandleUnitName());
            holder.setVisibility(R.id.tv_title, View.VISIBLE);
        } else if (qaItemBean.getQaType() == 3) {
            tvType.setText("追问");
            ivPoliticTag.setBackgroundResource(R.mipmap.politic_icon_questioning);
            holder.setText(R.id.tv_time, "追问时间：" + qaItemBean.getCreatetime());
        }
        holder.setText(R.id.tv_content, qaItemBean.getContent());
        // Only the last row, and only when it is a reply, can offer a follow-up. The button
        // appears only if the first item's speaker id equals the logged-in user's id. In that case
        // the status icon is hidden on this row.
        if (adapter.getItemCount() == position + 1 && qaItemBean.getQaType() == 2) {// 最后一条回复 显示追问
            String speakUserId = adapter.getItemCount() > 0 ? adapter.getItems().get(0).getSpeakUserId() : "";
            holder.setVisibility(R.id.ll_question, TextUtils.equals(speakUserId, UserManager.getInstance().getUserId()) ? View.VISIBLE : View.GONE);
            holder.setVisibility(R.id.iv_come_back, View.GONE);
        } else {
            holder.setVisibility(R.id.ll_question, View.GONE);
        }
        // The listener is attached on every bind whether or not the button is visible. It opens
        // the add-question screen in reply mode, passing this entry's qaType and the id of the
        // thread's first entry.
        holder.getView(R.id.ll_question).setOnClickListener(v -> {// 追问
            Bundle bundle = new Bundle();
            bundle.putInt("type", qaItemBean.getQaType());
            bundle.putBoolean("reply", true);
            bundle.putString("qa_id", qaItemBean.getSpeakFirstId());
            AppNavigator.navigate("/politics/PoliticAddQaActivity", bundle);
        });
        if (qaItemBean.getVideoList() != null && qaItemBean.getVideoList().size() > 0) {
            holder.setVisibility(R.id.rl_video, View.VISIBLE);
            AttachBean videoBean = qaItemBean.getVideoList().get(0);
            // Only the first video is used. Width equal to height counts as landscape and gets the
            // 2:1 placeholder; taller videos switch the player to vertical mode with the 9:16
            // placeholder.
            if (videoBean.getWidth() >= videoBean.getHeight()) {
                ImageLoaderHelper.getInstance().setVideoPlayerRatio(holder.getContext(), videoPlayer, 20);
                GlideImageLoader.displayWithSize(4, holder.getContext(), videoPlayer.getmCoverImage(), videoBean.getPath(), R.drawable.vc_default_image_2_1, R.drawable.vc_default_image_2_1);
            } else if (videoBean.getWidth() < videoBean.getHeight()) {
                videoPlayer.setDetailVerticalVideoPlay(true);
                ImageLoaderHelper.getInstance().setVideoPlayerThreeFifths(holder.getContext(), videoPlayer, 0);
                GlideImageLoader.displayWithSize(4, holder.getContext(), videoPlayer.getmCoverImage(), videoBean.getPath(), R.drawable.vc_default_image_9_16, R.drawable.vc_default_image_9_16);
            }
            videoPlayer.setThumbPlay(true);
            // 原始为宽>高，正常16:9播放
            if (videoBean.getWidth() >= videoBean.getHeight()) {
                ImageLoaderHelper.getInstance().setVideoPlayerRatioByColumns(holder.getContext(), videoPlayer, 1, "16:9", 19.5F);
                ImageLoaderHelper.getInstance().setImageRatioByColumns(holder.getContext(), videoPlayer.getmCoverImage(), 1, "16:9", 0);
            } else if (videoBean.getWidth() < videoBean.getHeight()) {
                videoPlayer.setDetailVerticalVideoPlay(true);
                ImageLoaderHelper.getInstance().setVideoPlayerThreeFifths(holder.getContext(), videoPlayer, 0);
            }
            // Lazy setup registers the URL without loading it now. The play tag is the attachment
            // id and the play position is the row position, which identify which player is
            // playing.
            videoPlayer.setUpLazy(videoBean.getPath(), true, null, null, null);
            videoPlayer.setPlayTag(videoBean.getId());
            videoPlayer.getTitleTextView().setVisibility(View.GONE);
            videoPlayer.getBackButton().setVisibility(View.GONE);
            // Fullscreen looks the player up again from the holder instead of using the field,
            // which a later bind may have pointed at another row.
            videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((XYVideoPlayer) holder.getView(R.id.politic_video)).startWindowFullscreen(holder.getContext(), false, true);
                }
            });
            videoPlayer.setPlayPosition(position);
            videoPlayer.setAutoFullWithSize(true);
            videoPlayer.setShowPauseCover(true);
            videoPlayer.setReleaseWhenLossAudio(true);
            videoPlayer.setShowFullAnimation(false);
            // Touch gestures on the inline player are turned off, and fullscreen follows the
            // video's size.
            videoPlayer.setIsTouchWiget(false);
        } else {
            holder.setVisibility(R.id.rl_video, View.GONE);
        }
        // Grid data is only rebuilt when pictures exist; otherwise the grid is hidden.
        if (qaItemBean.getPicList() != null && qaItemBean.getPicList().size() > 0) {
            holder.setVisibility(R.id.img_politic, View.VISIBLE);
            setImgData(holder, qaItemBean.getPicList());
        } else {
            holder.setVisibility(R.id.img_politic, View.GONE);
        }
    }
}
