/*
 * Fills a hot-news ranking list by writing each NewsItemBean's title into tv_title and its 1-based
 * rank into tv_rank. Header rows are not counted in the rank. The top three ranks get one
 * highlight color and every other rank a second color.
 */
package app.label;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;

public class HotNewsRankAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolderKt> {
    public HotNewsRankAdapter() {
        super(R.layout.item_jia_xiu_gui_yang_hot_news);
    }

    @Override
    public void convert(@NonNull BaseViewHolderKt helper, NewsItemBean item) {
        helper.setText(R.id.tv_title, item.getTitle());

        TextView tvRank = (TextView) helper.getView(R.id.tv_rank);
        // Subtracting the header count keeps headers out of the numbering. With one header and a
        // holder position of 1, the rank is 1 + 1 - 1 = 1.
        int layoutPosition = helper.getHolderPosition() + 1 - getHeaderLayoutCount();

        tvRank.setText(String.valueOf(layoutPosition));
        // Both branches set a color because a rank view is reused across rows; without the else
        // branch, a reused view would keep the top-three color.
        if (layoutPosition == 1 || layoutPosition == 2 || layoutPosition == 3) {
            tvRank.setTextColor(ContextCompat.getColor(getContext(), R.color.color_yellow_ff5d00));

        } else {
            tvRank.setTextColor(ContextCompat.getColor(getContext(), R.color.color_yellow_ffa828));

        }

    }
}
