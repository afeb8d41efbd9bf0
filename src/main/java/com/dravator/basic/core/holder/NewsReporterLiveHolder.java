/*
 * Binds one live-reporter row from the MediaBean inside a NewsItemBean. It fills the name, the
 * praise icon and count, an HTML title and the relative publish time, then the avatar and cover,
 * and finally a status badge chosen from the cast state. The constructor reads the adapter's live
 * flag once into isSelf, and bindData uses it to decide whether the forbid or pause notice
 * appears. Views are looked up on each bind that has a MediaBean and kept in fields. An item
 * without a MediaBean leaves the row's views untouched.
 */
package com.dravator.basic.core.holder;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import app.util.GlideImageLoader;

import app.ui.adapter.LiveReporterAdapter;

import app.channel.DateUtil;

public class NewsReporterLiveHolder extends VideoItemBinder<LiveReporterAdapter, XYBaseViewHolder, NewsItemBean> {
    private ImageView ivPic;
    private ImageView ivAvatar;
    private TextView tvException;
    private TextView tvStatus;
    private TextView tvName;
    private TextView tvCount;
    private TextView tvTitle;
    private TextView tvTime;
    private TextView tvLike;
    private ImageView ivLike;
    private ImageView ivStatus;
    private LiveReporterAdapter adapter;
    /**
     * Copied from adapter.isLiveFlag() at construction, so a later change to the adapter's flag is
     * not seen by this binder.
     */
    private boolean isSelf;
    /**
     * Cast state of the item being bound; it is set before the switch below reads it.
     */
    private int castState;

    public NewsReporterLiveHolder(LiveReporterAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
        isSelf = adapter.isLiveFlag();
    }

    private String getString(XYBaseViewHolder holder, int resId) {
        return holder.getContext().getResources().getString(resId);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        MediaBean mediaBean = bean.getMediaBean();
        if (mediaBean != null) {
            castState = mediaBean.getCastState();
            ivPic = (ImageView) holder.getView(R.id.iv_pic);
            ivStatus = holder.getImageView(R.id.iv_status);
            tvStatus = holder.getTextView(R.id.tv_status);
            tvCount = holder.getTextView(R.id.tv_count);
            ivAvatar = holder.getImageView(R.id.iv_avatar);
            tvException = holder.getTextView(R.id.tv_exception);
            tvName = holder.getTextView(R.id.tv_name);
            ivLike = holder.getImageView(R.id.iv_like);
            tvLike = holder.getTextView(R.id.tv_like);
            tvTitle = holder.getTextView(R.id.tv_title);
            tvTime = holder.getTextView(R.id.tv_time);


            tvName.setText(mediaBean.getMediaName());
            // Only an isPraise of exactly 1 selects the highlighted icon; any other value,
            // including 0, shows the white praise icon.
            ivLike.setImageResource(mediaBean.getIsPraise() == 1 ? R.drawable.ic_live_like_selected : R.drawable.ic_white_praise);
            tvLike.setText(String.valueOf(mediaBean.getPraiseCount()));

            // A null or empty title leaves tvTitle showing whatever text it held before.
            if (!TextUtils.isEmpty(mediaBean.getTitle())) {
                // A "red" colour value in the title becomes the hex colour before the HTML is
                // parsed; other text is left as it is.
                if (mediaBean.getTitle().contains("red")) {
                    // For example, <font color='red'> becomes <font color='#4385F4'>: group 1
                    // keeps the attribute prefix and its quote, and the \b stops a value such as
                    // reddish from matching.
                    tvTitle.setText(Html.fromHtml(mediaBean.getTitle().replaceAll("(?i)(color\\s*[=:]\\s*['\"]?)red\\b", "$1#4385F4")));
                } else {
                    tvTitle.setText(Html.fromHtml(mediaBean.getTitle()));
                }
            }
            tvTime.setText(DateUtil.formatRelativeDateDefault(mediaBean.getLastpublishTime(), false));


            GlideImageLoader.displayImage(3, holder.getContext(), ivAvatar, mediaBean.getMediaHeadImg());
            // The small cover wins, then the full cover, then the 9:16 placeholder. The avatar
            // loaded above is hidden whenever a real cover is shown and is made visible only over
            // the placeholder.
            if (!TextUtils.isEmpty(mediaBean.getCoverImg_s())) {
                GlideImageLoader.displayWithSize(7, holder.getContext(), ivPic, mediaBean.getCoverImg_s(), R.drawable.vc_default_image_9_16, R.drawable.vc_default_image_9_16);
                ivAvatar.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(mediaBean.getCoverImg())) {
                GlideImageLoader.displayWithSize(7, holder.getContext(), ivPic, mediaBean.getCoverImg(), R.drawable.vc_default_image_9_16, R.drawable.vc_default_image_9_16);
                ivAvatar.setVisibility(View.GONE);
            } else {
                holder.setImageResource(R.id.iv_pic, R.drawable.vc_default_image_9_16);
                ivAvatar.setVisibility(View.VISIBLE);
            }
            // Values 0, 1, 3 and 4 render as live, and 2 and 5 as finished; any other value
            // changes none of the status views.
            switch (castState) {
                case 0:
                case 1:
                case 3:
                case 4:
                    tvException.setVisibility(View.INVISIBLE);
                    ivStatus.setImageResource(R.drawable.ic_live_living);
                    tvStatus.setText(R.string.live_living);
                    // Only when the adapter's live flag was set does a non-zero live state raise
                    // the notice: 1 shows the forbid text, 3 and 4 the pause text, and 0 keeps it
                    // invisible.
                    if (isSelf) {
                        if (castState == 1 || castState == 3 || castState == 4) {
                            tvException.setVisibility(View.VISIBLE);
                            tvException.setText(castState == 1 ? R.string.live_forbid : R.string.live_pause);
                        }
                    }
                    break;
                case 2:
                case 5:
                    tvException.setVisibility(View.INVISIBLE);
                    ivStatus.setImageResource(R.drawable.ic_live_finished);
                    tvStatus.setText(R.string.live_finished);
                    tvCount.setVisibility(View.GONE);
                    break;
            }

        }
    }
}
