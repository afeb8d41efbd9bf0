/*
 * Lists the reward-gift ranking. Each row shows the rank number, avatar, nickname and total count
 * from one ListBean. All rows use a single layout. The rank colour comes from the row position,
 * not from the rank number the row shows.
 */
package app.gift2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.allive.RewardGiftRankResponse;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class RewardRankAdapter extends RecyclerView.Adapter<RewardRankAdapter.RankViewHolder> {

    public Context context;
    /**
     * May be null; getItemCount then reports no rows.
     */
    public List<RewardGiftRankResponse.ListBean> rankList;

    public static class RankViewHolder extends RecyclerView.ViewHolder {
        public TextView rankText;
        public RCImageView headImage;
        public TextView nickNameText;
        public TextView countText;

        public RankViewHolder(@NonNull View itemView) {
            super(itemView);
            rankText = itemView.findViewById(R.id.rankTv);
            headImage = itemView.findViewById(R.id.headImgIv);
            nickNameText = itemView.findViewById(R.id.nickNameTv);
            countText = itemView.findViewById(R.id.numberTv);
        }

        public TextView getRankText() {
            return rankText;
        }

        public RCImageView getHeadImage() {
            return headImage;
        }

        public TextView getNickNameText() {
            return nickNameText;
        }

        public TextView getCountText() {
            return countText;
        }
    }


    public RewardRankAdapter(Context context, List<RewardGiftRankResponse.ListBean> rankList) {
        this.context = context;
        this.rankList = rankList;
    }

    @NonNull
    @Override
    public RewardRankAdapter.RankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_reward_gift_rank, parent, false);
        return new RankViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final RewardRankAdapter.RankViewHolder holder, final int position) {
        RewardGiftRankResponse.ListBean rankBean = rankList.get(position);
        holder.getRankText().setText(String.valueOf(rankBean.getTrendNo()));

        // The first three positions get red, orange and amber text, and every later row gets
        // translucent black. The colours follow list order, so position 0 is red whatever trend
        // number it carries.
        if (position == 0) {
            holder.getRankText().setTextColor(Color.parseColor("#E02717"));
        } else if (position == 1) {
            holder.getRankText().setTextColor(Color.parseColor("#FF8920"));
        } else if (position == 2) {
            holder.getRankText().setTextColor(Color.parseColor("#F6B100"));
        } else {
            holder.getRankText().setTextColor(Color.parseColor("#66000000"));
        }

        // Glide shows the default avatar while loading, and a new load into the same view replaces
        // the earlier request when the holder is rebound.
        Glide.with(context).load(rankBean.getUserIcon()).placeholder(R.drawable.ic_user_default).into(holder.getHeadImage());
        holder.getNickNameText().setText(rankBean.getUserName());
        holder.getCountText().setText(String.valueOf(rankBean.getTotalCount()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked to read from it.
        return rankList == null ? 0 : rankList.size();
    }
}
