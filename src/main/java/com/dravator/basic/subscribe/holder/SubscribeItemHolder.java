/*
 * Fills a subscribable-account row, but only for items whose content type is 46 and that carry a
 * subscribe bean. Other items return without changing the views. For a matching item it loads the
 * logo and sets the name, with the adapter's category id text highlighted when one is set. It
 * hides the summary and shows the verified badge only when the VIP flag is 1. It then sets up the
 * follow button and forwards its clicks, with this row's position, to the adapter's item click
 * listener.
 */
package com.dravator.basic.subscribe.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.video.VideoItemBinder;

import app.user2.UserManager;
import app.util.GlideImageLoader;
import app.util.StringUtils2;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;

import subscribe.ui.SubscribeMoreAdapter2;

public class SubscribeItemHolder extends VideoItemBinder<SubscribeMoreAdapter2, XYBaseViewHolder, NewsItemBean> {

    private SubscribeMoreAdapter2 adapter;

    public SubscribeItemHolder(SubscribeMoreAdapter2 adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder holder, @NonNull NewsItemBean item, int position) {
        // Only content type 46 is bound; for any other type the recycled views keep their earlier
        // content.
        if (item.getContentType() == 46) {
            SubscribeBean bean = item.getSubscribeBean();
            if (bean != null) {
                GlideImageLoader.displayWithSize(3, holder.getContext(), holder.getImageView(R.id.iv_logo)
                        , bean.getLogo(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
                TextView tvName = holder.getTextView(R.id.tv_name);
                // When the adapter has a category id, that string is passed to highlightText as
                // the text to mark in the name, in color_4385f4; otherwise the name is shown as
                // plain text.
                if (!TextUtils.isEmpty(getAdapter().getCategoryId())) {
                    int color = ContextCompat.getColor(holder.getContext(), R.color.color_4385f4);
                    tvName.setText(StringUtils2.highlightText(color, bean.getName(), getAdapter().getCategoryId()));
                } else {
                    tvName.setText(bean.getName());
                }
                holder.setViewVisibility(R.id.tv_summary, View.GONE);
                holder.setViewVisibility(R.id.iv_logo_v, bean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
                FollowButton follow = holder.getView(R.id.btn_subs);
                // The button is hidden when UserManager reports it already has this bean's id.
                if (UserManager.getInstance().hasMedia(bean.getId())) {
                    follow.setVisibility(View.GONE);
                } else {
                    follow.setVisibility(View.VISIBLE);
                }
                // The followed state is set even when the button is hidden, so it is correct if it
                // becomes visible again.
                follow.setFollowed(bean.getIsSubscribe() == 1);
                // The position is captured at bind time, and the click does nothing when the
                // adapter has no listener set.
                holder.setOnClick(R.id.btn_subs, v -> {
                    if (getAdapter().getItemViewClickListener() != null) {
                        getAdapter().getItemViewClickListener().itemViewClick((BaseQuickMultiAdapter) getAdapter(), v, position);
                    }
                });
            }
        }
    }


}
