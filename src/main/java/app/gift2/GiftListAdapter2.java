/*
 * Binds gift beans to cards in the gift picker and picks one of two card layouts from newsStyle.
 * Each bind stores the bound gift id in the name view's tag. When a recycled card shows the same
 * gift again, it keeps its icon and name. Type 1 presents show free-gift state, a count and a
 * countdown driven by seconds and freeMode, while types 3 and 2 show their cost in coins or
 * points. Callers update seconds or freeMode and then rebind to refresh the labels.
 */
package app.gift2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;

import app.util.GlideImageLoader;

import java.util.List;

/**
 * 礼物列表适配器
 */
public class GiftListAdapter2 extends BaseGiftAdapter<GiftListResponse.GiftBean, GiftListAdapter2.GiftViewHolder> {

    public int index;//下标索引
    /**
     * Seconds left in the current minute, printed zero-padded in the free-gift countdown label.
     */
    public int seconds;
    public boolean newsStyle;//是否是资讯直播间的样式
    /**
     * When true, free gifts show a plain free label in place of the countdown and the count.
     */
    public boolean freeMode;

    public static class GiftViewHolder extends RecyclerView.ViewHolder {
        public ImageView giftIcon;
        public TextView giftName;
        public TextView freeCountText;
        public TextView scoreText;
        public ImageView continuityIcon;

        public GiftViewHolder(@NonNull View itemView) {
            super(itemView);
            giftIcon = itemView.findViewById(R.id.iv_gift_icon);
            giftName = itemView.findViewById(R.id.tv_gift_name);
            continuityIcon = itemView.findViewById(R.id.iv_continuity);
            scoreText = itemView.findViewById(R.id.tv_present_score);
            freeCountText = itemView.findViewById(R.id.tv_free_count);
        }

        public TextView getGiftName() {
            return giftName;
        }

        public TextView getFreeCount() {
            return freeCountText;
        }

        public ImageView getGiftIcon() {
            return giftIcon;
        }

        public TextView getScore() {
            return scoreText;
        }

        public ImageView getContinuityIcon() {
            return continuityIcon;
        }
    }


    public GiftListAdapter2(Context context, List<GiftListResponse.GiftBean> items) {
        super(context, items);
        this.items = items;
    }

    @Override
    public int getItemLayoutId() {
        if (newsStyle) {
            return R.layout.item_news_live_gift;
        }
        return R.layout.item_live_gift;
    }

    @Override
    public void bindItem(@NonNull GiftViewHolder holder, GiftListResponse.GiftBean gift, int position) {
        // The tag holds the id of the gift this holder last showed. A fresh holder has a null tag,
        // which TextUtils.isEmpty treats as empty.
        String giftId = (String) holder.getGiftName().getTag();
        // Hidden first so a recycled card never keeps another gift's free count; bindGiftState
        // shows it again when the count is above zero.
        holder.getFreeCount().setVisibility(View.INVISIBLE);
        // The icon and name reload only for a new holder or a different gift, so rebinding the
        // same gift does not reload its image.
        if (TextUtils.isEmpty(giftId) ||
                !holder.getGiftName().getTag().equals(gift.getId())) {
            GlideImageLoader.displayWithSize(5, holder.getGiftIcon().getContext(), holder.getGiftIcon(), gift.getPresentIcon(),
                    R.drawable.vc_default_image_1_1,
                    R.drawable.vc_default_image_1_1);
            holder.getGiftName().setText(gift.getPresentName());
        } else if (gift.getPresentType() == 1) {
            bindGiftState(holder, gift);
        }
        // Type 1 is the free gift. Type 3 is priced in coins and type 2 in points, so cost 10 on
        // type 3 gives "10 金币". Any other type leaves the score text as it was.
        if (gift.getPresentType() == 1) {
            bindGiftState(holder, gift);
        } else if (gift.getPresentType() == 3) {
            holder.getScore().setText(gift.getCost() + " 金币");
        } else if (gift.getPresentType() == 2) {
            holder.getScore().setText(gift.getCost() + " 积分");
        }
        holder.getContinuityIcon().setVisibility(gift.isSelect() ? View.VISIBLE : View.INVISIBLE);
        // Stored last, so the next bind of this holder compares against the gift shown now.
        holder.getGiftName().setTag(gift.getId());
    }

    @Override
    public GiftViewHolder createViewHolder(View view) {
        return new GiftViewHolder(view);
    }

    /**
     * In free mode it shows just "免费". Otherwise it shows the free count when that is above zero,
     * plus a countdown such as "免费（00: 07）" when seconds is 7.
     */
    public final void bindGiftState(GiftViewHolder holder, GiftListResponse.GiftBean gift) {
        if (freeMode) {
            holder.getFreeCount().setVisibility(View.INVISIBLE);
            holder.getScore().setText("免费");
        } else {
            if (gift.getFreeGiftCount() > 0) {
                holder.getFreeCount().setVisibility(View.VISIBLE);
                holder.getFreeCount().setText(String.valueOf(gift.getFreeGiftCount()));
            } else {
                holder.getFreeCount().setVisibility(View.INVISIBLE);
            }
            holder.getScore().setText(String.format("免费（00: %s）", String.format("%02d", seconds)));
        }
    }

    public boolean isNewsStyle() {
        return newsStyle;
    }

    public void setFreeMode(boolean freeMode) {
        this.freeMode = freeMode;
    }

    public void setNewsStyle(boolean newsStyle) {
        this.newsStyle = newsStyle;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    //根据已过去的秒数计算一分钟内剩余的秒数
    public void updateSeconds(long seconds) {
        // With 14 elapsed seconds this gives 45. More than 59 elapsed seconds gives a negative
        // value.
        this.seconds = (int) (59 - seconds);
    }
}
