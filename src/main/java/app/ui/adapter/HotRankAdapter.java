/*
 * Shows a hot news ranking with a title on each row and, for the first five entries, a rank badge
 * image.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class HotRankAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {


    public HotRankAdapter() {
        super(R.layout.item_dong_guan_hot);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewsItemBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        imageView.setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_title, item.getTitle());
        // The rank comes from the item's index in the data, so the third item (index 2) gets the
        // third badge; indexOf finds the first equal item, so equal items all get the first one's
        // rank.
        switch (getData().indexOf(item)) {
            case 0:
                imageView.setImageResource(R.mipmap.ic_dg_hot_1);
                break;
            case 1:
                imageView.setImageResource(R.mipmap.ic_dg_hot_2);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.ic_dg_hot_3);
                break;
            case 3:
                imageView.setImageResource(R.mipmap.ic_dg_hot_4);
                break;
            case 4:
                imageView.setImageResource(R.mipmap.ic_dg_hot_5);
                break;
            default:
                // From the sixth item on, the badge is hidden but keeps its space.
                imageView.setVisibility(View.INVISIBLE);
                break;
        }
    }

}
