/*
 * Binds a subscription card that first runs the shared base, bottom-info and header setup from
 * NewsCardViewHolder and then fills a cover, an avatar fallback and a title from the item's
 * MediaBean. For content type 18, the title is later replaced with the HTML-parsed item title plus
 * a status icon. The share, comment and praise bar is set last.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import app.ui.adapter.NewsListAdapter;

public class NewsSubscribeTakeHandHolder extends NewsCardViewHolder {

    public NewsSubscribeTakeHandHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindData(holder, item, position);
        setVideoPlayBtnPosition(holder);
        setBottomInfo(holder, item, position);
        setSubscribeHeader(holder, item, position);
        MediaBean mediaBean = item.getMediaBean();

        if (mediaBean != null) {

            String mediaUrl;
            // The small cover is preferred, and the full cover is used only when the small one is
            // empty.
            if (!TextUtils.isEmpty(mediaBean.getCoverImg_s())) {
                mediaUrl = mediaBean.getCoverImg_s();
            } else {
                mediaUrl = mediaBean.getCoverImg();
            }
            holder.loadImageWithPlaceholder(R.id.iv_pic, mediaUrl, R.drawable.vc_default_image_9_16, R.drawable.vc_default_image_9_16);
            holder.loadDefaultImage(R.id.subscribe_live_img, mediaBean.getMediaHeadImg());
            // The avatar image shows only when there is no cover URL.
            if (!TextUtils.isEmpty(mediaUrl)) {
                holder.setVisibility(R.id.subscribe_live_img, View.GONE);
            } else {
                holder.setVisibility(R.id.subscribe_live_img, View.VISIBLE);
            }
            holder.setText(R.id.subscribe_live_title, mediaBean.getTitle());
        }
        if (item.getContentType() == 18 && mediaBean != null) {
            SpannableTextView spannableTextView = (SpannableTextView) holder.getTextView(R.id.subscribe_live_title);
            // The posted block runs on the main thread after bindData returns. It overwrites the
            // MediaBean title set above with the HTML-parsed item title, and it reads the cast
            // state only when it runs.
            spannableTextView.post(() -> {
                int castState = mediaBean.getCastState();
                Spanned htmlData = Html.fromHtml(item.getTitle());

                Drawable drawable = null;
                // States 0, 1, 2, 3 and 5 all get the finished icon; any other value gets the
                // broadcast icon.
                if (castState == 0 || castState == 3) {
                    drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_show_live_finished);
                } else if (castState == 1 || castState == 2 || castState == 5) {
                    drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_show_live_finished);
                } else {
                    drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_show_live_broadcast);
                }
                // If no drawable is found, the parsed title is shown without an icon.
                if (drawable != null) {
                    spannableTextView.appendImage(htmlData, drawable);
                } else {
                    spannableTextView.setText(htmlData);
                }
            });
        }

        setBottomShareCommentPraise(holder, item, position);
    }
}
