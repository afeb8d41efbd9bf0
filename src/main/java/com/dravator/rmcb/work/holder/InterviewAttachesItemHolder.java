/*
 * Binds one attachment tile for the interview grid. Types 1, 3 and 5 load a thumbnail, with 3 and
 * 5 also showing a play badge; types 2 and 4 show fixed icons, and any other type becomes a plain
 * "add" tile. Tapping type -1 calls onAdd, and every other type reports onItemClick whatever the
 * edit mode. Delete removes the item directly through the adapter rather than through the
 * listener.
 */
package com.dravator.rmcb.work.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.viewholder.CommonViewHolder;
import app.viewholder.ItemBinder;

import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.rmcb.R;
import com.dravator.rmcb.dao.model.response.work.AttachBean;

import app.util.GlideImageLoader;
import app.util.AppContextHolder;

import adapter.AttachesAdapter;

public class InterviewAttachesItemHolder extends ItemBinder<AttachesAdapter, CommonViewHolder, AttachBean> {


    private ImageView iv;
    private RelativeLayout rl_bg;
    /**
     * Read once from the adapter in the constructor; it only decides whether the delete button is
     * shown.
     */
    private boolean isEdit;

    private AttachesAdapter.OnAttachActionListener listener;
    private AttachesAdapter.SearchListener itemClickListener;

    private AttachesAdapter adapter;

    public InterviewAttachesItemHolder(final AttachesAdapter adapter) {
        super(adapter);
        this.isEdit = adapter.isEdit();
        this.listener = adapter.getAttachListener();
        this.itemClickListener = adapter.getItemClickListener();
        this.adapter = adapter;
    }

    @Override
    public void bindData(CommonViewHolder viewHolder, AttachBean bean, int position) {
        // Reset because the view may be recycled from a video tile; types 3 and 5 show the badge
        // again below.
        viewHolder.setVisibility2(R.id.iv_player, View.GONE);

        iv = (ImageView) viewHolder.getView(R.id.iv_pic);
        rl_bg = (RelativeLayout) viewHolder.getView(R.id.rl_bg);
        rl_bg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.rmcb_shape_interview_bg));
        ImageLoaderHelper.getInstance().setImageRatioByColumns(viewHolder.getContext(), iv, 3, "1:1", 70);


        if (isEdit) {
            viewHolder.setVisibility2(R.id.iv_delete, View.VISIBLE);
        } else {
            viewHolder.setVisibility2(R.id.iv_delete, View.GONE);
        }
        // When the thumbnail is null or empty, the full path is loaded instead, so an image
        // without a thumbnail still shows its own file.
        String thumbnail = TextUtils.isEmpty(bean.getThumbnail()) ? bean.getPath() : bean.getThumbnail();
        if (bean.getType() == 1) {
            GlideImageLoader.displayImage(2, viewHolder.getContext(), iv, thumbnail);
        } else if (bean.getType() == 3) {
            GlideImageLoader.displayImage(2, viewHolder.getContext(), iv, thumbnail);
            viewHolder.setVisibility2(R.id.iv_player, View.VISIBLE);
        } else if (bean.getType() == 2) {
            iv.setImageResource(R.drawable.rmcb_ic_music);
        } else if (bean.getType() == 4) {
            iv.setImageResource(R.drawable.rmcb_ic_clue_file);
        } else if (bean.getType() == 5) {
            GlideImageLoader.displayImage(2, viewHolder.getContext(), iv, thumbnail);
            viewHolder.setVisibility2(R.id.iv_player, View.VISIBLE);
        } else {
            viewHolder.setVisibility2(R.id.iv_delete, View.GONE);
            iv.setImageResource(R.drawable.rmcb_ic_add_attach);
            rl_bg.setBackgroundResource(0);
        }

        // The listener is set on every bind and replaces the previous binding's, so no separate
        // reset is needed.
        iv.setOnClickListener(view -> {
            // Only type -1 opens the add flow; an add tile of any other unmatched type, such as 0,
            // falls through to onItemClick.
            if (bean.getType() == -1) {
                listener.onAdd(bean);
            } else {
                itemClickListener.onItemClick(position, bean);
            }
        });

        viewHolder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes by the position captured at bind time, so the item must not have moved
                // since this tile was last bound.
                adapter.removeItem(position);
            }
        });
    }
}
