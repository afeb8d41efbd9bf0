/*
 * Binds each LiveBusinessData to an item_live_business row. Glide loads the picture into ivPic,
 * the name and shop are set as text, and both prices are shown with a yen sign in front of the
 * value.
 */
package app.label;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.live.LiveBusinessData;
import com.dravator.basic.news.R;

/**
 * Goods offered in a live room: picture, name, shop, price and the struck-through list price.
 */
public class LiveBusinessAdapter extends BaseQuickAdapter<LiveBusinessData, BaseViewHolder> {

    public LiveBusinessAdapter() {
        super(R.layout.item_live_business);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LiveBusinessData item) {
        Glide.with(getContext()).load(item.getPic()).into((ImageView) holder.getView(R.id.ivPic));
        holder.setText(R.id.tvName, item.getName());
        holder.setText(R.id.tvShop, item.getShop());
        holder.setText(R.id.tvPrice, "¥" + item.getPrize());
        TextView fake = holder.getView(R.id.tvPriceFake);
        fake.setText("¥" + item.getPrizeFake());
        // The strike flag is ORed into the paint's current flags, so anti-aliasing and other flags
        // are kept. Because every bind sets it, a recycled row of this layout always shows the
        // list price struck through.
        fake.getPaint().setFlags(fake.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
