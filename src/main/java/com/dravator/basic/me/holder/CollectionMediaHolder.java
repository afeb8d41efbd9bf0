/*
 * Binds one saved media row. The delete icon is visible only in the adapter's edit mode and
 * coloured by theme. Title and relative date are read from the bean's nested data object. A tap on
 * the edit area is reported to the adapter's media click listener with the bean and position.
 */
package com.dravator.basic.me.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.user.CollectionMediaBean;
import com.dravator.basic.me.R;

import java.text.SimpleDateFormat;

import me.adapter.CollectionMediaAdapter;

import app.channel.DateUtil;

public class CollectionMediaHolder extends VideoItemBinder<CollectionMediaAdapter, XYBaseViewHolder, CollectionMediaBean> {

    private SimpleDateFormat sdf_server = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
    public CollectionMediaHolder(CollectionMediaAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CollectionMediaBean item, int position) {
        boolean isEdit = getAdapter().isEditMode();
        ImageView delete = holder.getImageView(R.id.edit_iv);
        delete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        delete.setImageResource(AppThemeInstance.getInstance().isBlueTheme() ? R.drawable.ic_delete : R.drawable.ic_delete_red);
        ((TextView) holder.itemView.findViewById(R.id.content_tv)).setText(item.getData().getTitle());
        // Formatting errors are printed and ignored; the date view then keeps its previous text.
        try {
            String date = DateUtil.formatRelativeDateDefault(item.getData().getCreatetime(),false);
            holder.setText(R.id.date_tv, date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The lambda replaces the previous listener on each bind. With no adapter or no media
        // listener, the tap does nothing.
        holder.itemView.findViewById(R.id.edit_ll).setOnClickListener(v -> {
            if (getAdapter() != null && getAdapter().getMediaClickListener() != null) {
                getAdapter().getMediaClickListener().onClick(item, position);
            }
        });
    }

}
