/*
 * Shows recharge presets as selectable price cards. Each bind writes the price, the coin amount,
 * an optional bonus label and the selection look from the bean alone. Changing a bean's selection
 * flag and rebinding is enough to move the highlight, and no adapter state is involved. The card
 * layout is the same for every preset, whatever its values.
 */
package app.gift2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.allive.RechargePresetBean;

import java.util.List;

public class RechargeAdapter extends BaseGiftAdapter<RechargePresetBean, RechargeAdapter.RechargeViewHolder> {

    public int index;//下标索引

    public static class RechargeViewHolder extends RecyclerView.ViewHolder {
        public TextView priceText;
        public TextView integerText;
        public LinearLayout recordBackground;
        public TextView giveText;
        public ImageView selectTag;

        public RechargeViewHolder(@NonNull View itemView) {
            super(itemView);
            priceText = itemView.findViewById(R.id.tv_recharge_price);
            integerText = itemView.findViewById(R.id.tv_recharge_integer);
            recordBackground = itemView.findViewById(R.id.ll_record_bg);
            giveText = itemView.findViewById(R.id.tv_give_integer);
            selectTag = itemView.findViewById(R.id.iv_select_tag);
        }

        public TextView getPriceText() {
            return priceText;
        }

        public TextView getIntegerText() {
            return integerText;
        }

        public TextView getGiveText() {
            return giveText;
        }

        public LinearLayout getRecordBackground() {
            return recordBackground;
        }

        public ImageView getSelectTag() {
            return selectTag;
        }
    }


    public RechargeAdapter(Context context, List<RechargePresetBean> items) {
        super(context, items);
        // After passing the list to the base constructor, this also assigns the inherited items
        // field directly.
        this.items = items;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.al_recharge_item;
    }

    @Override
    public void bindItem(@NonNull RechargeViewHolder holder, RechargePresetBean recharge, int position) {
        // Appends ".00元" to the preset money as it prints, so 30 becomes "30.00元".
        holder.getPriceText().setText(recharge.getPresetMoney() + ".00元");
        holder.getIntegerText().setText(String.valueOf(recharge.getPresetNumber()));
        // The bonus shows only when both isGive and isShow equal 1, so a give number of 60 shows
        // "送60金币". INVISIBLE keeps the label's space in the layout either way.
        if (recharge.getIsGive() == 1 && recharge.getIsShow() == 1) {
            holder.getGiveText().setVisibility(View.VISIBLE);
            holder.getGiveText().setText("送" + recharge.getPresetGiveNumber() + "金币");
        } else {
            holder.getGiveText().setVisibility(View.INVISIBLE);
        }

        // Each branch sets both the background and the tag, so a recycled holder never keeps the
        // previous card's selection look.
        if (recharge.isSelect()) {
            holder.getRecordBackground().setBackgroundResource(R.drawable.shape_gift_recharge_price_select);
            holder.getSelectTag().setVisibility(View.VISIBLE);
        } else {
            holder.getRecordBackground().setBackgroundResource(R.drawable.shape_gift_recharge_price);
            holder.getSelectTag().setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public RechargeViewHolder createViewHolder(View view) {
        return new RechargeViewHolder(view);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
