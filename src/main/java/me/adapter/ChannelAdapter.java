/*
 * Lists channels, each shown as an icon loaded from its URL above its name, in the item_me layout.
 */
package me.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.me.R;

import java.util.List;

import app.util.GlideImageLoader;

public class ChannelAdapter extends BaseQuickAdapter<ChannelBean, XYBaseViewHolder> {
    public ChannelAdapter() {
        super(R.layout.item_me);
    }

    public ChannelAdapter(@Nullable List<ChannelBean> data) {
        super(R.layout.item_me, data);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder helper, ChannelBean item) {
        ImageView imageView = helper.getView(R.id.iv_me);
        // The default 1:1 drawable fills both of the loader's fallback image slots.
        GlideImageLoader.displayWithSize(0, imageView.getContext(), imageView, item.getIcon(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        TextView textView = helper.getView(R.id.tv_content);
        textView.setText(item.getName());
    }
}
