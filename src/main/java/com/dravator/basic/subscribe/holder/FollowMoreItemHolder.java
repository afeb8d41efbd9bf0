/*
 * Binds a SubscribeBean into a follow-list row with a logo, a name that may carry a highlighted
 * keyword, a verification mark and a follow button whose taps go to the adapter's click listener.
 * bindData does the full bind, while bindDataPayloads lets a partial refresh update only the
 * follow button without reloading the logo or the text.
 */
package com.dravator.basic.subscribe.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;

import app.util.GlideImageLoader;
import app.util.StringUtils2;

import java.util.List;

import app.user2.UserManager;

import subscribe.ui.FollowMoreAdapter;

import app.ui.adapter.BaseQuickMultiAdapter;

public class FollowMoreItemHolder extends VideoItemBinder<FollowMoreAdapter, XYBaseViewHolder, SubscribeBean> {

    public FollowMoreItemHolder(FollowMoreAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder viewHolder, SubscribeBean item, int position) {
        Context mContext = viewHolder.getContext();
        ImageView mLogoIv = viewHolder.getImageView(R.id.iv_logo);
        // The same circle drawable is both the placeholder and the error image, so a failed logo
        // looks the same as one still loading.
        GlideImageLoader.displayWithSize(3, mContext, mLogoIv, item.getLogo(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        TextView mNameTv = viewHolder.getTextView(R.id.tv_name);
        // A non-empty selected id from the adapter is the keyword highlighted inside the name in
        // color_4385f4. Otherwise the plain name is set, which also replaces highlighted text left
        // on a reused row.
        if (!TextUtils.isEmpty(getAdapter().getSelectedId())) {
            mNameTv.setText(StringUtils2.highlightKeyword(ContextCompat.getColor(viewHolder.getContext(), R.color.color_4385f4), item.getName(), getAdapter().getSelectedId()));
        } else {
            mNameTv.setText(item.getName());
        }
        viewHolder.setViewVisibility(R.id.tv_summary, View.GONE);
        viewHolder.setViewVisibility(R.id.iv_logo_v, item.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
        FollowButton mSubscribeButton = viewHolder.getView(R.id.btn_subs);
        mSubscribeButton.setFollowed(item.getIsSubscribe() == 1);
        // The button is hidden whenever UserManager.hasMedia returns true for this item's id.
        mSubscribeButton.setVisibility(UserManager.getInstance().hasMedia(item.getId()) ? View.GONE : View.VISIBLE);
        // The tap passes the position captured at bind time, and with no listener set it does
        // nothing.
        viewHolder.setOnClick(R.id.btn_subs, v -> {
            if (getAdapter().getItemViewClickListener() != null)
                getAdapter().getItemViewClickListener().itemViewClick((BaseQuickMultiAdapter) getAdapter(), v, position);
        });
    }

    @Override
    public void bindDataPayloads(@NonNull XYBaseViewHolder viewHolder, SubscribeBean data, int position, @NonNull List<Object> payloads) {
        super.bindDataPayloads(viewHolder, data, position, payloads);
        // Only an Integer payload equal to 11 does work here. It re-reads isSubscribe from the
        // data so the button changes without a full rebind, and any other payload adds nothing
        // beyond the super call.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    // 11: subscribe state changed
                    if (((int) payload) == 11) {
                        FollowButton mSubscribeButton = viewHolder.getView(R.id.btn_subs);
                        mSubscribeButton.setFollowed(data.getIsSubscribe() == 1);
                    }
                }
            }
        }
    }
}
