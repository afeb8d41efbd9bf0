/*
 * Binds a news-list card that shows a header (logo or text label plus title) above a horizontally
 * scrolling row of recommended subscriptions. Each full bindData builds a new horizontal layout
 * manager and a new RecommendSubscribeAdapter over the card's content list, and registers this
 * holder as that adapter's click listener. The RecyclerView and adapter are kept in fields so that
 * setScrollHor and bindDataPayloads can act on the row after binding. Follow taps from the row go
 * through the SubRecommendPresenter created once per holder, which sends an add or delete request
 * depending on the item's current flag.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.PageInfoReporter;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.presenter.main.SubRecommendPresenter;

import app.ui.adapter.NewsListAdapter;
import app.ui.adapter.RecommendSubscribeAdapter;
import app.util.AppContextHolder;
import app.util.ResUtils;

import router.RouterManager;

import java.util.List;

import ui.decoration.PositionalSpacingItemDecoration;

public class NewsSubRecommendHolder extends NewsCardViewHolder implements RecommendSubscribeAdapter.OnSubscribeClickListener {

    /**
     * Row from the most recent bindData; null until the first bind, which is why setScrollHor
     * checks it.
     */
    public RecyclerView recyclerView;
    /**
     * Replaced on every full bind, so payload updates always act on the adapter built last.
     */
    public RecommendSubscribeAdapter recommendRecyclerAdapter;
    public SubRecommendPresenter presenter;

    public NewsSubRecommendHolder(NewsListAdapter adapter) {
        super(adapter);
        presenter = new SubRecommendPresenter(AppContextHolder.getContext());
    }

    @Override
    public void onContentClick(SubscribeBean bean) {
        AppNavigator.openSubscribeDetail(bean);
    }

    @Override
    public void onFollowClick(SubscribeBean bean, View view) {
        // When needLogin returns true the tap ends here: no request is sent and nothing is
        // reported.
        if (AppNavigator.needLogin()) {
            return;
        }
        FollowMediaParams params = new FollowMediaParams();
        params.setMediaId(bean.getId());
        // A flag of exactly 1 sends a delete request; any other value, including 0, sends an add
        // request.
        if (bean.getIsSubscribe() == 1) {
            presenter.requestDelSubscribe(params);
        } else {
            presenter.requestAddSubscribe(params);
        }
        // The flag is read before any response arrives, so it reflects the state at tap time; the
        // first argument is true only for 0, so a flag of, say, 2 sends an add request yet reports
        // false.
        PageInfoReporter.reportStatus(bean.getIsSubscribe() == 0,
                1,
                bean.getId());
    }

    @Override
    public void setScrollHor(int dx) {
        if (recyclerView != null) {
            // Scrolls the row horizontally by dx pixels and does nothing before the first bind.
            recyclerView.scrollBy(dx, 0);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder helper, NewsItemBean item, int position) {
        super.bindData(helper, item, position);
        StyleCardBean bean = item.getStyleCardBean();
        // Returning here leaves the header, title, row and header click exactly as the recycled
        // view last showed them.
        if (bean == null || bean.getContentList() == null) {
            return;
        }
        // Logo precedence: a local drawable id first, then a non-empty logo URL, and otherwise a
        // text label.
        if (bean.getLogoRes() != 0) {
            helper.setVisibility(R.id.iv_subscribe_logo, View.VISIBLE);
            helper.getImageView(R.id.iv_subscribe_logo).setImageResource(bean.getLogoRes());
        } else {
            String logo = bean.getLogo();
            if (!TextUtils.isEmpty(logo)) {
                helper.setVisibility(R.id.tv_label, View.GONE);
                helper.setVisibility(R.id.iv_subscribe_logo, View.VISIBLE);
                helper.loadImage(R.id.iv_subscribe_logo, logo, R.drawable.vc_default_image_1_1);
            } else {
                helper.setVisibility(R.id.tv_label, View.VISIBLE);
                helper.setVisibility(R.id.iv_subscribe_logo, View.GONE);
                int primaryColor = AppThemeInstance.getInstance().getThemeColor2();
                TextView tvLabel = ((TextView) helper.getView(R.id.tv_label));
                tvLabel.setText(helper.getContext().getString(R.string.recommend_subscribe));
                // The label background is a rounded shape built from the theme colour, with 4 dp
                // converted to pixels for the shape.
                tvLabel.setBackground(ResUtils.createRoundShape(Color.TRANSPARENT, primaryColor, primaryColor,
                        SizeUtils.dp2px(4F)));
            }
        }
        helper.getTextView(R.id.tv_title).setText(bean.getTitle());
        recyclerView = helper.getView(R.id.recyclerView);
        // A fresh horizontal layout manager is set on every bind, replacing any manager the
        // recycled row already had.
        LinearLayoutManager layoutManagerHor = new LinearLayoutManager(AppContextHolder.getContext());
        layoutManagerHor.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManagerHor);
        List<NewsItemBean> subscribeList = bean.getContentList();
        // Without this guard, each rebind of a recycled view would add another spacing decoration,
        // and the gaps between items would grow.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new PositionalSpacingItemDecoration(helper.context));
        }
        recommendRecyclerAdapter = new RecommendSubscribeAdapter(AppContextHolder.getContext(), subscribeList);
        recommendRecyclerAdapter.setListStyle(6);
        recyclerView.setAdapter(recommendRecyclerAdapter);
        recommendRecyclerAdapter.setOnSubscribeClickListener(this);
        // The lambda captures this bind's bean, so the click uses the card's id at bind time. An
        // empty id opens the general list route; otherwise the card's media page opens with the id
        // passed as "styleCardId".
        helper.getView(R.id.ll_header).setOnClickListener(v -> {
            if (TextUtils.isEmpty(bean.getId())) {
                RouterManager.getInstance()
                        .build("/subscribe/subscribeMoreActivity").navigation();
            } else {
                RouterManager.getInstance()
                        .build("/subscribe/StyleCardMediaActivity")
                        .withString("styleCardId", bean.getId())
                        .navigation();
            }
        });
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder helper, NewsItemBean item, int position, List<Object> payloads) {
        super.bindDataPayloads(helper, item, position, payloads);
        // With no payloads only the superclass handling runs.
        if (payloads.isEmpty()) {
            return;
        }
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                final Integer playType = (Integer) payload;
                // Redraws every row of the inner list from its current data without replacing the
                // list.
                if (playType == NewsListAdapter.PAYLOAD_ITEM_BASE) {
                    if (recommendRecyclerAdapter != null) {
                        recommendRecyclerAdapter.notifyDataSetChanged();
                    }
                    continue;
                }
                // Replaces the inner list with the card's current content list; the update is
                // skipped when no adapter was built yet or the list is null. Payloads of other
                // types or values are ignored.
                if (playType == NewsListAdapter.PAYLOAD_RESERVED_C) {
                    if (recommendRecyclerAdapter == null) {
                        continue;
                    }
                    StyleCardBean bean = item.getStyleCardBean();
                    if (bean == null || bean.getContentList() == null) {
                        continue;
                    }
                    List<NewsItemBean> subscribeList = bean.getContentList();
                    recommendRecyclerAdapter.updateItems(true, subscribeList);
                }
            }
        }
    }

}
