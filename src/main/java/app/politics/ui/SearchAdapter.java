/*
 * Lists question titles in one of two modes chosen at construction. In mode 0 each row shows its
 * plain title and a date. In mode 1 the title is numbered, the date is hidden and a delete icon is
 * shown. A click on the delete icon reports the row's position and title to OnDeleteListener.
 * Everything else, such as inflation and list handling, comes from BaseListAdapter.
 */
package app.politics.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.DateUtil;

import com.dravator.basic.dao.model.response.politics.PoliticContentBean;
import com.dravator.module_politics.R;

import java.util.List;

public class SearchAdapter extends BaseListAdapter<PoliticContentBean, SearchAdapter.SearchViewHolder> {
    /**
     * Only the values 0 and 1 are tested; any value other than 0 gives numbered titles.
     */
    public int mode;
    public OnDeleteListener  listener;

    public SearchAdapter(Context context, List<PoliticContentBean> items, int mode) {
        super(context, items);
        this.mode = mode;
    }

    @Override
    public void bindItem(@NonNull SearchViewHolder holder, PoliticContentBean bean, int position) {
        // Example: in mode 1, position 0 with the title "A" shows "1.A"; in mode 0 it shows just
        // "A".
        SearchViewHolder.getTitleView(holder).setText(mode == 0 ?
                bean.getTitle() : (position + 1) + "." + bean.getTitle());
        if(mode == 1){
            SearchViewHolder.getDeleteView(holder).setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(position, bean);
                }
            }
        });
        // In mode 1 the date is hidden, but its text is still set below.
        SearchViewHolder.getDateView(holder).setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
        SearchViewHolder.getDateView(holder).setText(
                DateUtil.convertDate(bean.getCreatetime(), DateUtil.isThisYear(bean.getCreatetime()) ? "MM-dd" :"yyyy-MM-dd"));
        SearchViewHolder.getDeleteView(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    // Only the position and title are reported, and the row is not removed here,
                    // so the listener must change the list itself, for instance through
                    // removeItem.
                    listener.onDelete(position, bean.getTitle());
                }
            }
        });

    }

    @Override
    public SearchViewHolder createViewHolder(View view) {
        return new SearchViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_questions;
    }

    public void setOnDeleteListener(OnDeleteListener  listener){
        this.listener = listener;
    }

    public static class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView dateView;
        public ImageView deleteView;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_questions);
            deleteView = itemView.findViewById(R.id.iv_delete);
            // The three views are found once per holder and read through the static getters while
            // binding.
            dateView = itemView.findViewById(R.id.tv_date);
        }

        public static TextView getTitleView(SearchViewHolder titleViewHolder) {
            return titleViewHolder.titleView;
        }

        public static ImageView getDeleteView(SearchViewHolder titleViewHolder) {
            return titleViewHolder.deleteView;
        }

        public static TextView getDateView(SearchViewHolder titleViewHolder) {
            return titleViewHolder.dateView;
        }

    }

    public interface OnDeleteListener {
        void onDelete(int pos, String title);
    }
}
