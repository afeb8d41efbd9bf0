/*
 * Shows hot words as ranked rows. The first three positions get their own heat icons, and all
 * later rows share a plain dot icon.
 */
package app.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.main.R;

/**
 * 热搜adapter
 */

public class HotWordAdapter extends BaseQuickAdapter<String, XYBaseViewHolder> {

    public HotWordAdapter() {
        super(R.layout.list_item_hot_word);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder helper, String item) {
        ImageView ivHeat = helper.getView(R.id.iv_heat);
        helper.setText(R.id.tv_title,item);

        // Rank follows the holder's position in the list, not the word itself. For example,
        // position 2 gets ic_heat_3 and position 3 falls through to the dot.
        int position = helper.getItemPosition();
        if (position == 0){
            ivHeat.setImageResource(R.drawable.ic_heat_1);
        } else if (position == 1){
            ivHeat.setImageResource(R.drawable.ic_heat_2);
        } else if (position == 2){
            ivHeat.setImageResource(R.drawable.ic_heat_3);
        } else {
            ivHeat.setImageResource(R.drawable.dot_4_d8);
        }
    }

}
