/*
 * Binds a news card that shows a header (a text label or a logo image) and a title above a
 * horizontally scrolling list of recommendation items. bindData runs the base card binding first,
 * then fills the header and rebuilds the inner list. The inner list is kept in a field so that
 * setScrollHor can scroll it later.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CloudRctAdapter;
import app.ui.adapter.NewsListAdapter;
import app.util.ResUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CloudRctBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.List;

import ui.decoration.PositionalSpacingItemDecoration;

public class CloudRctStyleHolder extends NewsCardViewHolder {

	/**
	 * Holds the inner list of the most recently bound row; it stays null until the first bindData
	 * call.
	 */
	private RecyclerView recyclerView;

	public CloudRctStyleHolder(NewsListAdapter adapter) {
		super(adapter);
	}

	/**
	 * Does nothing before the first bind; after that it shifts the inner list horizontally by dx
	 * pixels.
	 */
	@Override
	public void setScrollHor(int dx) {
		if (recyclerView != null) {
			recyclerView.scrollBy(dx, 0);
		}

	}

	@Override
	public void bindData(XYBaseViewHolder holder, NewsItemBean it, int position) {


		super.bindData(holder, it, position);

		StyleCardBean cardBean = it.getStyleCardBean();

		// Without a card or its content list, only the base binding applies, and the header and
		// inner list keep their previous state.
		if(cardBean==null||cardBean.getContentList()==null)
			return;

		String logo = cardBean.getLogo();

		// A null or empty logo switches to the themed text label; otherwise the logo image
		// replaces the label.
		if (TextUtils.isEmpty(logo)) {

			holder.setViewVisible(R.id.tv_label, true);
			holder.setViewVisible(R.id.iv_service_more_logo, false);

			TextView tvLabel=holder.getView(R.id.tv_label);
			tvLabel.setText(holder.getContext().getString(R.string.cloud_rct));

			int themeColor=AppThemeInstance.getInstance().getThemeColor2();
			tvLabel.setBackground(ResUtils.createRoundShape(0,themeColor,themeColor, SizeUtils.dp2px(4)));


		} else {
			holder.setViewVisible(R.id.tv_label, false);
			holder.setViewVisible(R.id.iv_service_more_logo, true);
			holder.loadDefaultImage(R.id.iv_service_more_logo, logo);

		}

		holder.setText(R.id.tv_service_more_title, cardBean.getTitle());

		recyclerView = (RecyclerView) holder.getView(R.id.rv_service_content);

		LinearLayoutManager manager = new LinearLayoutManager(holder.context, LinearLayoutManager.HORIZONTAL, false);
		recyclerView.setLayoutManager(manager);
		// The row view is reused across binds, so the spacing decoration is added only once;
		// adding it on every bind would stack the spacing.
		if (recyclerView.getItemDecorationCount() == 0) {
			recyclerView.addItemDecoration(new PositionalSpacingItemDecoration(holder.context));
		}

		// A fresh adapter is created on every bind and attached before its list is filled.
		CloudRctAdapter adapter=new CloudRctAdapter();

		List<CloudRctBean> cloudRctBeans=cardBean.getCloudRctmentBeans();
		recyclerView.setAdapter(adapter);
		adapter.setList(cloudRctBeans);

	}

}
