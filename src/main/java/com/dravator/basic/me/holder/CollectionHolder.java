/*
 * Binds one saved item in the collection list: a type tag for two content types, a delete icon
 * shown only in the adapter's edit mode, the title and a relative date. A tap on the edit area
 * passes the bean and its position to the adapter's click listener.
 */
package com.dravator.basic.me.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.me.R;

import java.text.SimpleDateFormat;

import me.adapter.CollectionAdapter;

import app.channel.DateUtil;

public class CollectionHolder extends VideoItemBinder<CollectionAdapter, XYBaseViewHolder, CollectionBean> {

    private SimpleDateFormat sdf_server = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
    public CollectionHolder(CollectionAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CollectionBean item, int position) {
        boolean isEdit = getAdapter().isEditMode();
        TextView tvTag = holder.getTextView(R.id.tv_tag);
        int contentType=item.getContentType();
        // Content type 6 gets the 专题 (special topic) tag and type 7 the 直播 (live) tag, both in the
        // theme's second colour. Every other type hides the tag.
        if (contentType==6||contentType==7){
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(contentType==6?"专题":"直播");
            tvTag.setTextColor(AppThemeInstance.getInstance().getThemeColor2());
        }else {
            tvTag.setVisibility(View.GONE);
        }

        ImageView delete = holder.getImageView(R.id.edit_iv);
        // Visibility and icon are set on every bind, because a recycled view still carries the
        // previous item's state. The blue theme uses ic_delete and any other theme the red
        // variant.
        delete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        delete.setImageResource(AppThemeInstance.getInstance().isBlueTheme() ? R.drawable.ic_delete : R.drawable.ic_delete_red);
        ((TextView) holder.itemView.findViewById(R.id.content_tv)).setText(item.getTitle());
        // A failure while formatting the date is printed and swallowed, and the date view keeps
        // whatever text it held before.
        try {
            String date = DateUtil.formatRelativeDateDefault(item.getCreatetime(),false);
            ((TextView) holder.itemView.findViewById(R.id.date_tv)).setText(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both the adapter and its listener are checked at click time, so a missing listener turns
        // the tap into a no-op. The bean and position are the ones captured at this bind.
        holder.itemView.findViewById(R.id.edit_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getAdapter() != null && getAdapter().getClickListener() != null) {
                    getAdapter().getClickListener().onItemClick(item, position);
                }
            }
        });
    }
}
