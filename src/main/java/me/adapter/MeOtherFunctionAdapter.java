/*
 * Shows extra menu functions as image-and-name tiles, all in one view type and one layout.
 */
package me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.MeItemBean;
import com.dravator.basic.me.R;

import java.util.List;

import app.ui.adapter.BaseQuickMultiAdapter;

public class MeOtherFunctionAdapter extends BaseQuickMultiAdapter<MeItemBean, XYBaseViewHolder> {


    public MeOtherFunctionAdapter(Context context, List<MeItemBean> datas) {
        super(context, datas);
    }

    @Override
    public int getItemType(int position) {
        // Every position is type 0, so getLayoutId only ever receives that type.
        return 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recycler_item_me_other_function;
    }

    @Override
    public void convertItem(XYBaseViewHolder holder, int position, MeItemBean data) {
        // item_pic is used as a drawable resource id, not a URL.
        holder.setImageResource(R.id.iv_img,data.getItem_pic());
        holder.setText(R.id.tv_name,data.getItem_txt());
    }
}
