/*
 * Binds menu entries, each with a local drawable icon, a text label and a red dot shown only when
 * the bean asks for it. Every bind rewrites the icon's width and height from iconSize, so one size
 * applies to all rows.
 */
package me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.MeItemBean;
import com.dravator.basic.me.R;

import java.util.List;

/**
 * Menu rows with a fixed-size icon. An iconSize of 0 falls back to 24 units passed through
 * SizeUtils.dp2px.
 */
public class MeItemAdapter extends BaseQuickAdapter<MeItemBean, XYBaseViewHolder> {
    /**
     * Pixel size used for both icon sides. Only the three-argument constructor sets it.
     */
    public int iconSize;

    public MeItemAdapter() {
        super(R.layout.item_me);
    }

    public MeItemAdapter(@Nullable List<MeItemBean> data) {
        super(R.layout.item_me, data);
    }

    public MeItemAdapter(@Nullable List<MeItemBean> data, int iconSize) {
        super(R.layout.item_me, data);
        this.iconSize = iconSize;
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder helper, MeItemBean item) {
        ImageView imageView = helper.getView(R.id.iv_me);
        // The cast requires the icon's parent in item_me to be a RelativeLayout; otherwise binding
        // throws ClassCastException.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams(); //取控件imageView当前的布局参数
        linearParams.width = iconSize == 0 ? SizeUtils.dp2px(24) : iconSize;
        linearParams.height = iconSize == 0 ? SizeUtils.dp2px(24) : iconSize;
        imageView.setLayoutParams(linearParams);
        imageView.setImageResource(item.getItem_pic());
        TextView textView = helper.getView(R.id.tv_content);
        textView.setText(item.getItem_txt());
        ImageView imageView1 = helper.getView(R.id.iv_red_dot);
        // Visibility is set both ways on every bind, so a rebound row does not keep a dot from an
        // earlier item.
        imageView1.setVisibility(item.isShowRedDot() ? View.VISIBLE : View.GONE);
    }
}
