/*
 * Lists content items by title and a relative creation time. It builds on BaseListAdapter, which
 * handles inflation, click dispatch and the backing list. Each row inflates the shared questions
 * layout and is filled through the holder's static accessors.
 */
package app.politics.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.DateUtil;

import com.dravator.basic.dao.model.response.politics.PoliticContentBean;
import com.dravator.module_politics.R;

import java.util.List;

public class PoliticContentAdapter extends BaseListAdapter<PoliticContentBean, PoliticContentAdapter.ContentViewHolder> {
    public PoliticContentAdapter(Context context, List<PoliticContentBean> items) {
        super(context, items);
    }

    @Override
    public void bindItem(@NonNull ContentViewHolder holder, PoliticContentBean bean, int position) {
        ContentViewHolder.getTitleView(holder).setText(bean.getTitle());
        // The raw createtime is turned into relative text at bind time, so the shown text is
        // worked out again whenever the row is rebound.
        ContentViewHolder.getTimeView(holder).setText(DateUtil.formatRelativeDateDefault(bean.getCreatetime(), false));
    }

    @Override
    public ContentViewHolder createViewHolder(View view) {
        return new ContentViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        // QaAdapter inflates the same layout; this holder binds only the content and time views in
        // it.
        return R.layout.item_common_questions;
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView timeView;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both views are found once, when the holder is built, so each bind only sets text.
            titleView = itemView.findViewById(R.id.tv_content);
            timeView = itemView.findViewById(R.id.tv_time);
        }

        public static TextView getTitleView(ContentViewHolder contentViewHolder) {
            return contentViewHolder.titleView;
        }

        public static TextView getTimeView(ContentViewHolder contentViewHolder) {
            return contentViewHolder.timeView;
        }
    }
}
