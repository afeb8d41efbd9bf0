/*
 * Binds a MediaIdListBean into a selectable name row. The select tag shows when getSelect() is 1,
 * and the media id decides which flag drawable, if any, sits to the right of the name.
 */
package com.dravator.basic.subscribe.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.subscribe.R;

public class MediaPaiNameHolder extends VideoItemBinder {

    public MediaPaiNameHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder helper, Object o, int position) {
        // The cast requires every item to be a MediaIdListBean.
        MediaIdListBean item = (MediaIdListBean) o;
        ImageView mSelectTagIv = helper.getImageView(R.id.iv_select_tag);
        TextView tvName = helper.getTextView(R.id.tv_media_name);
        tvName.setText(item.getName());
        mSelectTagIv.setVisibility(item.getSelect() == 1 ? View.VISIBLE : View.GONE);
        // personal entry, no flag, or media entry
        if (TextUtils.equals(item.getMediaId(), "persion")) {
            Drawable rightDrawable = tvName.getContext().getResources().getDrawable(R.mipmap.ic_personal_flag);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(),
                    rightDrawable.getMinimumHeight());
            tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
        } else if (TextUtils.isEmpty(item.getMediaId())) {
            // The drawables are cleared explicitly because row views are reused. Without this, an
            // empty-id row could keep the flag from the previous item.
            tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        } else {
            Drawable rightDrawable = tvName.getContext().getResources().getDrawable(R.mipmap.ic_media_flag);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(),
                    rightDrawable.getMinimumHeight());
            tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);

        }
    }
}
