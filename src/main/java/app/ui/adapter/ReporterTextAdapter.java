/*
 * Shows each reporter's name as a text label with 7dp horizontal padding.
 */
package app.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.ReporterArrBean;

import java.util.List;

import app.comment2.ScreenUtils2;

public class ReporterTextAdapter extends BaseQuickAdapter<ReporterArrBean, BaseViewHolderKt> {
    public ReporterTextAdapter(List<ReporterArrBean> data) {
        super(R.layout.layout_news_detail_text_reporters, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolderKt holder, ReporterArrBean item) {
        TextView tvReporter = holder.getView(R.id.tv_reporter);
        // The padding is converted from dp to pixels and applied on every bind. This overrides the
        // layout's left and right padding and sets top and bottom to zero.
        int dp2 = ScreenUtils2.dp2px(7f);
        tvReporter.setPadding(dp2, 0, dp2, 0);
        tvReporter.setText(item.getReporterName());
    }
}
