/*
 * Shows a ranking of units, each with its index value, where a row's position is its rank. Rows at
 * positions 0 to 2 show one of three rank images and no text. From the fourth row on, the
 * background is cleared and the rank is shown as a zero-padded number. setItems swaps the list and
 * redraws everything, and a null list shows no rows.
 */
package app.politics.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.response.politics.GetQaIndexListResponse;
import com.dravator.module_politics.R;

import java.text.DecimalFormat;
import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.RankViewHolder> {

    /**
     * The context is given at construction and used to inflate every row.
     */
    public Context context;
    public List<GetQaIndexListResponse.PoliticIndexBean> items;
    public OnRankClickListener listener;

    public RankAdapter(Context context, List<GetQaIndexListResponse.PoliticIndexBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_politics_rank_list, parent, false);
        return new RankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RankViewHolder holder, final int position) {
        RankViewHolder.getNameView(holder).setText(items.get(position).getUnitName());
        // The index value is turned into text with String.valueOf, so it appears without grouping
        // or rounding.
        RankViewHolder.getNumView(holder).setText(String.valueOf(items.get(position).getQaIndex()));
        // The text is cleared first, because a recycled holder may still show the number from a
        // lower row.
        RankViewHolder.getRankView(holder).setText("");
        if(position == 0){
            RankViewHolder.getRankView(holder).setBackgroundResource(R.mipmap.politics_rank1);
        } else if(position == 1){
            RankViewHolder.getRankView(holder).setBackgroundResource(R.mipmap.politics_rank2);
        } else if(position == 2){
            RankViewHolder.getRankView(holder).setBackgroundResource(R.mipmap.politics_rank3);
        } else {
            // A background of 0 removes any rank image left over from a recycled top-three row.
            RankViewHolder.getRankView(holder).setBackgroundResource(0);
            // Example: position 3 gives "04" and position 8 gives "09". Position 99 gives "100",
            // because the "00" pattern only sets a minimum number of digits.
            String num = new DecimalFormat("00").format(position + 1);
            RankViewHolder.getRankView(holder).setText(num);
        }
    }

    public void setItems(List<GetQaIndexListResponse.PoliticIndexBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 :items.size();
    }

    public void setOnItemClickListener(OnRankClickListener listener) {
        this.listener = listener;
    }

    public static class RankViewHolder extends RecyclerView.ViewHolder {
        public TextView rankView;
        public TextView nameView;
        public TextView numView;

        public RankViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are found once per holder; the static getters below read them during binding.
            rankView = itemView.findViewById(R.id.tv_rank);
            nameView = itemView.findViewById(R.id.tv_name);
            numView = itemView.findViewById(R.id.tv_num);
        }

        public static TextView getNameView(RankViewHolder vh) {
            return vh.nameView;
        }

        public static TextView getNumView(RankViewHolder vh) {
            return vh.numView;
        }

        public static TextView getRankView(RankViewHolder vh) {
            return vh.rankView;
        }
    }

    public interface OnRankClickListener{
        void onRankClick(int index, GetQaIndexListResponse.PoliticIndexBean bean);
    }
}
