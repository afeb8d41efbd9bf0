/*
 * Shows a news card with a header and a horizontally scrolling strip built from the item's
 * StyleCardBean. After the base card binding, it shows either a themed text label or a logo image,
 * then sets the title. It fills the strip with a new adapter and wires two kinds of click: tapping
 * an entry opens the mini app at that entry's detail page, and tapping the card opens the mini app
 * at its start page. The strip's RecyclerView is kept in a field so that setScrollHor can scroll
 * it from outside.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.UniAppUtils;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.MinshengBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.util.ResUtils;

import java.util.List;

import ui.decoration.PositionalSpacingItemDecoration;

import app.ui.adapter.MinshengAdapter;
import app.ui.adapter.NewsListAdapter;

import app.channel.AppConfig;

public class MinshengExpressStyleHolder extends NewsCardViewHolder {

    /**
     * Set in bindData and null until the first bind, which setScrollHor checks for.
     */
    private RecyclerView recyclerView;

    public MinshengExpressStyleHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Scrolls the strip horizontally by disX pixels, and does nothing if no bind has happened yet.
     */
    @Override
    public void setScrollHor(int disX) {
        if (recyclerView != null)
            recyclerView.scrollBy(disX, 0);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, NewsItemBean items, int position) {
        super.bindData(helper, items, position);
        StyleCardBean styleCardBean = items.getStyleCardBean();
        // Without a card or its content list, the row keeps only the base card binding.
        if (styleCardBean == null || styleCardBean.getContentList() == null) {
            return;
        }
        String logo = styleCardBean.getLogo();
        // With no logo, the text label is shown on a rounded background in the theme color, and
        // the app config chooses its text. With a logo, the image is shown in place of the label.
        if (TextUtils.isEmpty(logo)) {
            helper.setVisible(R.id.tv_label, true);
            helper.setVisible(R.id.iv_service_more_logo, false);
            TextView textView = helper.getView(R.id.tv_label);
            int color = AppThemeInstance.getInstance().getThemeColor2();
            textView.setBackground(ResUtils.createRoundShape(0, color, color, SizeUtils.dp2px(4)));
            if (AppConfig.useFocusingLabel()) {
                textView.setText(helper.getContext().getString(R.string.focusing));
            } else {
                textView.setText(helper.getContext().getString(R.string.minsheng_express));
            }
        } else {
            helper.setVisible(R.id.tv_label, false);
            helper.setVisible(R.id.iv_service_more_logo, true);
            helper.loadDefaultImage(R.id.iv_service_more_logo, logo);
        }

        helper.setText(R.id.tv_service_more_title, styleCardBean.getTitle());

        recyclerView = helper.getView(R.id.rv_service_content);
        LinearLayoutManager layoutManager = new LinearLayoutManager(helper.context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The decoration is added only when none exists, because recycled views would otherwise
        // stack extra spacing on each bind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new PositionalSpacingItemDecoration(helper.context));
        }

        BaseQuickAdapter mAdapter = new MinshengAdapter();
        List<MinshengBean> minshengBeans = styleCardBean.getMinshengBeans();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setList(minshengBeans);
        mAdapter.setOnItemClickListener((adapter, view, position1) -> {
            // The detail path is built from the id of the tapped entry. The id is read from the
            // same list given to the adapter, so positions match.
            String minshengTemp = "pages/publishDetail/publishDetail?id=" + minshengBeans.get(position1).getId();
            UniAppUtils.INSTANCE.openMiniAppWithParams(view.getContext(), "YOUR_UNIMP_APP_ID", minshengTemp);
        });

        // Tapping anywhere else on the card opens the mini app with no page path.
        helper.getView(R.id.service_style_card_root).setOnClickListener(view -> {
            UniAppUtils.INSTANCE.openMiniApp(view.getContext(), "YOUR_UNIMP_APP_ID");
        });

    }
}
