/*
 * Binds a media-name row. The raw Object is cast to MediaIdListBean, a long name is shortened, and
 * the row is shaded when its select value marks it as chosen.
 */
package com.dravator.basic.me.holder;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.me.R;

public class MediaNameHolder extends VideoItemBinder {

    public MediaNameHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(final XYBaseViewHolder holder, Object channel, int position) {
        MediaIdListBean bean = ((MediaIdListBean) channel);
        // A name longer than six characters keeps its first five plus "...", so "ABCDEFG" becomes
        // "ABCDE..." while a six-character name stays whole. The result is stored on the bean as
        // its snap name before display. getName must not be null here.
        if (bean.getName().length() > 6) {
            bean.setSnapName(bean.getName().substring(0, 5) + "...");
        } else {
            bean.setSnapName(bean.getName());
        }
        TextView tvMediaName = holder.getTextView(R.id.tv_media_name);
        tvMediaName.setText(bean.getSnapName());
        LinearLayout llParent = (LinearLayout) holder.getView(R.id.ll_parent);
        // Only a select value of 1 gets the shaded background. Every other value sets transparent,
        // which also clears shading left on a recycled row.
        if (bean.getSelect() == 1) {
            llParent.setBackgroundColor(ContextCompat.getColor(holder.getContext(), R.color.color_bg_f6_313136));
        } else {
            llParent.setBackgroundColor(ContextCompat.getColor(holder.getContext(), R.color.transparent));
        }
    }
}
