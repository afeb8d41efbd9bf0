/*
 * Binds one attachment tile in a three-column grid, choosing its picture from the attachment type:
 * 1 shows the cover, 3 shows the cover with a play badge, and 2 and 4 show fixed icons. Any other
 * type becomes an "add" tile with no background. Edit mode, fixed at construction from the
 * adapter, controls whether the delete button is visible and whether tapping the picture reports
 * an item click.
 */
package com.dravator.rmcb.work.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.viewholder.CommonViewHolder;
import app.viewholder.ItemBinder;

import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.rmcb.R;
import com.dravator.rmcb.dao.model.response.work.AttachBean;

import app.util.AppContextHolder;

import adapter.AttachesAdapter;

import app.util.GlideImageLoader;

public class AttachesItemHolder extends ItemBinder<AttachesAdapter, CommonViewHolder, AttachBean> {


    private ImageView iv;

    private RelativeLayout rl_bg;
    /**
     * Copied from the adapter once in the constructor, so changing the adapter's edit mode later
     * does not affect tiles this holder binds.
     */
    private boolean isEdit;

    private AttachesAdapter.OnAttachActionListener listener;
    private AttachesAdapter.SearchListener itemClickListener;

    public AttachesItemHolder(final AttachesAdapter adapter) {
        super(adapter);
        this.isEdit = adapter.isEdit();
        this.listener = adapter.getAttachListener();
        this.itemClickListener = adapter.getItemClickListener();
    }

    @Override
    public void bindData(CommonViewHolder viewHolder, AttachBean bean, int position) {
        // Recycled views may still show the play badge from a previous binding, so it is hidden
        // first and re-shown only for type 3.
        viewHolder.setVisibility2(R.id.iv_player, View.GONE);

        iv = (ImageView) viewHolder.getView(R.id.iv_pic);
        // The previous binding's click listener is cleared so that a recycled view does not fire
        // for the wrong item.
        iv.setOnClickListener(null);
        rl_bg = (RelativeLayout) viewHolder.getView(R.id.rl_bg);
        rl_bg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.rmcb_shape_interview_bg));
        ImageLoaderHelper.getInstance().setImageRatioByColumns(viewHolder.getContext(), iv, 3, "1:1", 70);


        if (isEdit) {
            viewHolder.setVisibility2(R.id.iv_delete, View.VISIBLE);
        } else {
            viewHolder.setVisibility2(R.id.iv_delete, View.GONE);
        }

        if (bean.getType() == 1) {
            GlideImageLoader.displayImage(2, viewHolder.getContext(), iv, bean.getCover());
        } else if (bean.getType() == 2) {
            iv.setImageResource(R.drawable.rmcb_ic_music);
        } else if (bean.getType() == 3) {
            GlideImageLoader.displayImage(2, viewHolder.getContext(), iv, bean.getCover());
            viewHolder.setVisibility2(R.id.iv_player, View.VISIBLE);
        } else if (bean.getType() == 4) {
            iv.setImageResource(R.drawable.rmcb_ic_clue_file);
        } else {
            viewHolder.setVisibility2(R.id.iv_delete, View.GONE);
            iv.setImageResource(R.drawable.rmcb_ic_add_attach);
            rl_bg.setBackgroundResource(0);
            // Only type 0 triggers onAdd; other unmatched types show the add tile but do nothing
            // when tapped in edit mode.
            iv.setOnClickListener(view -> {
                if (bean.getType() == 0) {
                    listener.onAdd(bean);
                }
            });
        }

        // In edit mode no item-click listener is set here; the listener from a previous binding
        // was cleared above.
        if (!isEdit) {
            // Outside edit mode this replaces any listener set above, including the add tile's, so
            // every tile reports onItemClick with its bound position.
            viewHolder.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(position, bean);
                }
            });
        }

        // The delete listener is attached whatever the mode; in read mode it cannot be reached
        // only because the button is hidden.
        viewHolder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDelete(bean);
            }
        });
    }
}
