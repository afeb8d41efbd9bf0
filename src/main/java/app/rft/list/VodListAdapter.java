/*
 * Binds on-demand program entries to rows with a title, a relative creation time, a period date
 * and a cover image. DateUtil formats both dates, and the period, as year-month-day, is inserted
 * into the period_format string resource.
 */
package app.rft.list;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.rft.R;

import app.channel.DateUtil;
import app.util.GlideImageLoader;

public class VodListAdapter extends BaseQuickAdapter<VodProgramBean, BaseViewHolder> {

    public VodListAdapter() {
        super(R.layout.item_on_demand);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VodProgramBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_time, DateUtil.formatRelativeDateDefault(item.getCreatetime(), false));
        helper.setText(R.id.tv_period,getContext().getString(R.string.period_format, DateUtil.convertDate(item.getPeriod(), "yyyy-MM-dd")));
        ImageView imageView = helper.getView(R.id.iv_img);
        // The small cover is used first, the full cover if it is empty, with one drawable shown on
        // error.
        GlideImageLoader.displayWithErrorRes(0,
                getContext(),
                imageView,
                TextUtils.isEmpty(item.getCoverImg_s()) ? item.getCoverImg() : item.getCoverImg_s(),
                R.drawable.vc_default_image_4_3
        );
    }
}
