/*
 * Binds a LastPeriodBean into a row of NewsPaperAdapter, showing only its name in the tv_name text
 * view.
 */
package com.dravator.basic.main.holder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.paper.LastPeriodBean;
import com.dravator.basic.main.R;

import app.home.adapter.NewsPaperAdapter;
import app.ui.video.VideoItemBinder;

/**
 * 电子报列表项：显示报纸名称
 */
public class ShowNewsPaperHolder extends VideoItemBinder<NewsPaperAdapter, XYBaseViewHolder, LastPeriodBean> {

    public ShowNewsPaperHolder(NewsPaperAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, LastPeriodBean data, int position) {
        holder.setText(R.id.tv_name, data.getName());
    }
}
