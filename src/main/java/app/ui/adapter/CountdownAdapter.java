/*
 * Binds one activity-countdown card from an ActivityBean. The item's time string decides whether a
 * strip of single characters shows a zero-padded day count with its day labels, an end text, or
 * nothing. The background bitmap is fetched first so the view can be sized to the card width and
 * the image's aspect ratio before ImageHelper fills it. Tapping any character in the strip opens
 * the item's link.
 */
package app.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.news.ActivityCountdownResult;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.channel.DateUtil;
import app.util.GlideImageLoader;
import app.util.ViewUtils2;
import image.loader.ImageHelper;
import pager.BaseItemAdapter;
import pager.ItemViewHolder;

public class CountdownAdapter extends BaseItemAdapter<ActivityCountdownResult.ActivityBean> {
    public CountdownAdapter(List<ActivityCountdownResult.ActivityBean> datas) {
        super(R.layout.layout_activity_countdown, datas);
    }


    @Override
    public void bindItem(@NonNull ItemViewHolder helper, ActivityCountdownResult.ActivityBean item) {

        TextView tvCountdown = (TextView) helper.itemView.findViewById(R.id.tv_countdown);
        TextView tvDayUnit = (TextView) helper.itemView.findViewById(R.id.tv_day);
        RecyclerView recyclerView = helper.itemView.findViewById(R.id.rv_content);
        // An empty or null time hides the whole strip and both labels; the background image below
        // is still loaded.
        String hdjscontent = item.getTime();
        if (TextUtils.isEmpty(hdjscontent)) {
            recyclerView.setVisibility(View.GONE);
            tvCountdown.setVisibility(View.GONE);
            tvDayUnit.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            List<String> datas = new ArrayList<>();
            // Size handed to each character cell: 22 for the day count, dropped to 18 for the end
            // text.
            int itemSize = 22;
            long daysUntilNumber = DateUtil.daysUntil(hdjscontent);
            String content;
            // Any value above zero counts as days left; zero or negative switches to the end text.
            if (daysUntilNumber > 0) {
                // The pattern pads to at least three digits, so 7 becomes "007" and 45 becomes
                // "045", while 1234 stays "1234" and gives four cells.
                DecimalFormat decimalFormat = new DecimalFormat("000");
                content = decimalFormat.format(daysUntilNumber);
                tvCountdown.setVisibility(View.VISIBLE);
                tvDayUnit.setVisibility(View.VISIBLE);
            } else {
                itemSize = 18;
                tvCountdown.setVisibility(View.GONE);
                tvDayUnit.setVisibility(View.GONE);
                // The item's end text is used here, and when it is empty the fixed start text
                // takes its place.
                content = item.getHddjsend();
                if (TextUtils.isEmpty(content)) {
                    content = "今日开始";
                }
            }
            // Each character becomes its own list entry, so "007" fills three cells: "0", "0",
            // "7".
            for (int i = 0; i < content.length(); i++) {
                datas.add(content.charAt(i) + "");
            }
            // A new layout manager and a new content adapter are built on every bind, so a
            // recycled row never keeps the previous item's characters or click target.
            recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));

            CountdownContentAdapter adapter = new CountdownContentAdapter(itemSize);
            // The click lambda captures this item and holder, so a tap on any cell opens this
            // card's link whatever position was tapped.
            adapter.setOnItemClickListener((adapter1, view, position) -> openActivityLink(item, helper, adapter1, view, position));
            recyclerView.setAdapter(adapter);
            adapter.setList(datas);
        }


        RCImageView bgView = (RCImageView) helper.itemView.findViewById(R.id.iv_countdown_bg);

        // The bitmap is loaded into a CustomTarget rather than straight into the view so its real
        // size is known before the view is laid out; the cache-only flag comes from
        // GlideImageLoader.shouldLoadFromCacheOnly for this context.
        Glide.with(helper.itemView.getContext())
                .asBitmap()
                .placeholder(R.drawable.vc_default_image_4_1)
                .load(item.getUrl())
                .apply(new RequestOptions().onlyRetrieveFromCache(GlideImageLoader.shouldLoadFromCacheOnly(helper.itemView.getContext())))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        ViewGroup.LayoutParams params = bgView.getLayoutParams();
                        // Width is the screen width minus the card margin on both sides; for
                        // example a 1080 px screen with a 30 px margin gives 1020.
                        params.width = ViewUtils2.getScreenWidth(helper.itemView.getContext()) - helper.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin) * 2;
                        float aspectRatio = (resource.getHeight() * 1.0f / resource.getWidth());
                        // Height keeps the bitmap's ratio: an 800x200 bitmap gives 0.25, so a 1020
                        // px width becomes 255 px high.
                        params.height = (int) (params.width * aspectRatio);

                        // With the size set, ImageHelper is given the view and the item URL as its
                        // tag, using the same 4:1 placeholder.
                        ImageHelper.newBuilder(helper.itemView.getContext())
                                .placeholder(R.drawable.vc_default_image_4_1)
                                .tag(item.getUrl())
                                .into(bgView);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });


    }

    /**
     * @param position 内容的位置
     */
    public static void openActivityLink(ActivityCountdownResult.ActivityBean item, ItemViewHolder helper, BaseQuickAdapter adapter, View view, int position) {
        // Nothing happens when the link is null or empty, and the adapter, view and position
        // arguments are not used.
        if (!TextUtils.isEmpty(item.getLink())) {
            AppNavigator.openUrl(helper.itemView.getContext(), item.getLink());
        }
    }
}
