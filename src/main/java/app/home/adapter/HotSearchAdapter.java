/*
 * Shows each HotWordsBean as a hot-search row with its name as the title. It uses the same row
 * layout as the editable hot-search list.
 */
package app.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.main.HotWordsBean;
import com.dravator.basic.main.R;

/**
 * 热搜 adapter
 */

public class HotSearchAdapter extends BaseQuickAdapter<HotWordsBean, BaseViewHolder> {

    public HotSearchAdapter() {
        super(R.layout.list_item_eeds_hot_search);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HotWordsBean item) {
        // Appending an empty string shows a null name as the text null.
        helper.setText(R.id.tv_title, item.getName() + "");
        ImageView ivCancel = helper.getView(R.id.iv_cancel);
    }

}
