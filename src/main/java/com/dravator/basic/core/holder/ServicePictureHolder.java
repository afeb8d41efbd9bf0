/*
 * Binds a service news item with a cover image and a title that gets the service icon added
 * inline. The title view is tagged with the current ServiceBean, and the asynchronous icon load
 * checks that tag before it touches the text. The title colour follows the read state of the
 * service id, and the description falls back to the service string when it is empty.
 */
package com.dravator.basic.core.holder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;

import app.util.GlideImageLoader;

import app.ui.adapter.NewsListAdapter;

import app.channel.ReadMarker;

public class ServicePictureHolder extends NewsCardViewHolder {

    public ServicePictureHolder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        super.bindData(holder, itemBean, position);
        // The tag is written before the null check, so every bind replaces it (with null when
        // there is no service); the icon callback compares against this tag.
        holder.getView(R.id.tv_service_title).setTag(R.id.tv_service_title, itemBean.getServiceBean());
        if (itemBean.getServiceBean() != null) {
            ServiceBean serviceBean = itemBean.getServiceBean();
            // Title colour depends on whether this service id has been marked as read.
            ReadMarker.setTextColorByState((TextView) holder.getView(R.id.tv_service_title), serviceBean.getId());
            holder.loadDefaultImage(R.id.iv_service_cover, serviceBean.getmCoverImg_s());
            final SpannableTextView spannableText = (SpannableTextView) holder.getTextView(R.id.tv_service_title);
            // Caps the title at two lines before the icon is added.
            holder.limitToTwoLines(spannableText);
            // Puts the service icon in front of the title, scaled to the text height
            GlideImageLoader.loadAs(Bitmap.class, 1, holder.getContext(), serviceBean.getIcon(), new SimpleTarget<Bitmap>(){
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The view may have been rebound to another item while the icon loaded; this
                    // reference comparison drops a stale result.
                    if (spannableText.getTag(R.id.tv_service_title) != serviceBean) {
                        return;
                    }
                    float mTextSize = spannableText.getTextSize();
                    // Example: a 60x30 icon with 42px text gives ratio 2.0, so the icon is drawn
                    // 84x42, matching the text height.
                    float ratio = 1.0f * resource.getWidth() / resource.getHeight();
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(holder.getContext().getResources(), resource);
                    spannableText.appendImageSized(serviceBean.getServicename(), bitmapDrawable, (int) (ratio * mTextSize), (int) mTextSize);
                }
            });
            holder.setText(R.id.tv_service_description, TextUtils.isEmpty(serviceBean.getDescription()) ? holder.getContext().getString(R.string.service) : serviceBean.getDescription());
        }
    }
}
