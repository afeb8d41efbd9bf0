/*
 * Binds one product row in a live-room shop list. Up to three promotion tags, parsed from
 * "?"-separated text, are added as ShopTagView children of the row's container; then price,
 * struck-through cost price and title are set. Featured items get an image tag before the title.
 * Buttons and their labels depend on the adapter's item type (5, 6 or 7), read once in the
 * constructor together with the ShopActionListener that receives explain, buy and replay clicks.
 * container, anchorList and tags are fields shared by every row this binder binds, and each bind
 * overwrites them.
 */
package com.dravator.basic.core.gift.holder;

import app.live.ShopActionListener;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.common.widget.ShopTagView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.MySizeTagHandler;
import com.dravator.basic.dao.model.response.allive.ShopBean;

import app.util.GlideImageLoader;
import app.util.CenterImageSpan;
import app.util.ViewUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.gift2.GiftTypeAdapter;

import app.channel.TagBitmapFactory;

public class LiveShopHolder extends VideoItemBinder<GiftTypeAdapter, XYBaseViewHolder, ShopBean> {

    private ShopActionListener liveShoplistener;
    /**
     * Reset to false by each initLLView call and set to true when a tag is removed in that layout
     * pass, which limits removal to one tag per pass.
     */
    public boolean nextTo;
    /**
     * Copied from the adapter at construction, so a later change to the adapter's item type is not
     * seen here.
     */
    public int type;
    /**
     * Holds only the layout listener registered most recently.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener;
    /**
     * Tag views created for the row bound most recently; cleared and refilled only when the item
     * has promotion text.
     */
    private List<ShopTagView> anchorList;
    private LinearLayout container;
    /**
     * After a bind with promotion text this is a fixed-size list from Arrays.asList.
     */
    private List<String> tags;

    public LiveShopHolder(GiftTypeAdapter adapter) {
        super(adapter);
        anchorList = new ArrayList<>();
        tags = new ArrayList<>();
        type = adapter.getItemType();
        liveShoplistener = adapter.getListener();
    }


    // After layout, removes the first tag whose cumulative width exactly reaches the container width
    private int initLLView() {
        nextTo = false;
        final int[] count = {0};
        // Captured locally because container is reassigned by every bind, and the listener must
        // act on this row's layout.
        final LinearLayout layout = container;
        // A copy is taken now, so the listener still sees this bind's tags even if anchorList is
        // cleared for another row before layout happens.
        final List<ShopTagView> views = new ArrayList<>(anchorList);
        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int llWidth = 0;
                for (int i = 0; i < views.size(); i++) {
                    // Example: in a 300px container with tags 100, 120 and 80 wide, the running
                    // sums are 100, 220 and 300; the third tag matches exactly and is removed. A
                    // sum that skips past the width without equalling it removes nothing.
                    llWidth += views.get(i).getWidth();

                    if (layout.getWidth() == llWidth) {
                        if (!nextTo) {
                            nextTo = true;
                            layout.removeView(views.get(i));
                        }
                    }
                }
                // The listener unregisters itself after its first layout pass, so the width check
                // runs once per bind.
                layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        };
        container.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        return count[0];
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ShopBean item, int position) {

        // Marked non-recyclable because tag views are added to the container at bind time, and
        // container and anchorList are shared fields of this binder.
        holder.setIsRecyclable(false);
        container = (LinearLayout) holder.getView(R.id.container);
        // Walks backwards so removing a child does not shift the indices still to be visited. Only
        // ShopTagView children are removed; the container's other children stay.
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            if (container.getChildAt(i) instanceof ShopTagView) {
                container.removeViewAt(i);
            }
        }
        // With empty promotion text, anchorList and tags keep their previous values, but no tags
        // show because the container was already cleared above.
        if (!TextUtils.isEmpty(item.getPromotionInformation())) {
            anchorList.clear();
            // The escaped pattern splits on a literal "?". For example, "A?B?C?D" yields four
            // tags, of which the loop adds only the first three.
            tags = Arrays.asList(item.getPromotionInformation().split("\\?"));
            for (int i = 0; i < tags.size() && i < 3; i++) {
                ShopTagView shopTagView = new ShopTagView(holder.getContext());
                shopTagView.setShopTag(tags.get(i));
                anchorList.add(shopTagView);
                container.addView(shopTagView);
            }
            initLLView();
        }


        // Only isHot == 1 shows the hot icon.
        holder.setViewVisibility(R.id.iv_shop_hot, item.getIsHot() == 1 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_postion, String.valueOf(item.getPageSort()));
        holder.setText(R.id.tv_price, "¥" + item.getShopPrice());
        // When cost price is empty, tv_cost_price keeps whatever text it already had; the
        // strike-through flag below is applied on every bind regardless.
        if (!TextUtils.isEmpty(item.getCostPrice())) {
            holder.setText(R.id.tv_cost_price, "¥" + item.getCostPrice());
        }
        holder.getTextView(R.id.tv_cost_price).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        if (item.getIsMainThrust() == 1) {
            TextView shop_tv = holder.getTextView(R.id.tv_title);
            // Runs later on the UI thread, so this spanned title replaces anything set on tv_title
            // earlier in the bind.
            shop_tv.post(() -> {
                // The two leading spaces reserve positions for the tag image: the span below
                // covers only index 0, and the second space plus the space added before the HTML
                // name separate the tag from the text.
                SpannableStringBuilder t = new SpannableStringBuilder("  ");
                Spanned spanned = Html.fromHtml(" " + item.getShopName(), null, new MySizeTagHandler());

                t.append((SpannableStringBuilder) spanned);
                SpannableString spannableString = new SpannableString(t);

                Drawable drawable = TagBitmapFactory.createShopTagDrawable(shop_tv, R.layout.icon_shop_tag, "主推");
                // The tag image is drawn at 30 by 20 dp.
                drawable.setBounds(0, 0, ViewUtils2.dpToPx(30.0F), ViewUtils2.dpToPx(20.0F));

                spannableString.setSpan(new CenterImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                shop_tv.setText(spannableString);
            });

        } else {
            holder.setText(R.id.tv_title, item.getShopName());
        }

        // Type 5: explain state 3 shows the live marker and a white "取消讲解" (stop explaining)
        // button; any other state shows a red "讲解宝贝" (explain item) button.
        if (type == 5) {
            holder.setViewVisibility(R.id.ll_living, item.getExplainState()==3?View.VISIBLE:View.GONE);

            holder.getTextView(R.id.btn_start_explain).setVisibility(View.VISIBLE);
            if (item.getExplainState() == 3) {
                holder.getTextView(R.id.btn_start_explain).setBackgroundResource(R.drawable.shape_shop_write_btn);
                holder.getTextView(R.id.btn_start_explain).setTextColor(holder.getContext().getResources().getColor(R.color.color_22));
                holder.getTextView(R.id.btn_start_explain).setText("取消讲解");
            } else {
                holder.getTextView(R.id.btn_start_explain).setBackgroundResource(R.drawable.shape_shop_red_btn);
                holder.getTextView(R.id.btn_start_explain).setTextColor(holder.getContext().getResources().getColor(R.color.white));
                holder.getTextView(R.id.btn_start_explain).setText("讲解宝贝");
            }

        } else if (type == 6) {
            holder.setViewVisibility(R.id.ll_living, item.getExplainState()==3?View.VISIBLE:View.GONE);

            holder.getTextView(R.id.btn_start_explain).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.btn_start_explain).setText("马上抢");

        } else if (type == 7) {
            // Type 7 hides the explain button. The replay entry shows when the state is 2 or the
            // explain time is positive, and is otherwise INVISIBLE, so it keeps its layout space.
            // Other type values match no branch, and these views keep their inflated or previously
            // set state.
            holder.setViewVisibility(R.id.rl_back_bottom, View.VISIBLE);
            holder.setViewVisibility(R.id.btn_start_explain, View.GONE);
            holder.setViewVisibility(R.id.ll_back_explain, item.getExplainState() == 2 || item.getExplainTime() > 0 ? View.VISIBLE : View.INVISIBLE);

        }

        GlideImageLoader.displayImage(2, holder.getContext(),
                holder.getImageView(R.id.iv_cover), item.getShopImg());
        // Listeners are set again on each bind and capture this item and position. Clicks do
        // something only for types 5 and 6; for any other type the click does nothing.
        holder.getView(R.id.btn_start_explain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 5) {

                    liveShoplistener.onExplainClick(item, position);
                } else if (type == 6) {
                    liveShoplistener.onBuyClick(item.getShopUrl());
                }
            }
        });

        holder.getView(R.id.ll_back_explain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liveShoplistener.onShowBackClick(item);

            }
        });
        holder.getView(R.id.btn_back_shop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liveShoplistener.onBuyClick(item.getShopUrl());
            }
        });

    }

}
