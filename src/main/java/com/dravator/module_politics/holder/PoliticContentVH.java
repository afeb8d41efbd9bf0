/*
 * Binds one content item of the mixed politics list to its row by setting the title and a creation
 * time. The time shows month and day for dates in the current year and the full year-month-day
 * otherwise.
 */
package com.dravator.module_politics.holder;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.PoliticFont;
import com.dravator.basic.dao.model.response.politics.PoliticContentBean;
import com.dravator.module_politics.R;

import app.politics.ui.PoliticMixedAdapter;

import app.channel.DateUtil;

public class PoliticContentVH extends VideoItemBinder<PoliticMixedAdapter, XYBaseViewHolder, PoliticContentBean> {

    public PoliticContentVH(PoliticMixedAdapter adapter) {
        super(adapter);
    }

    /**
     * Read from the app theme singleton each time a binder instance is created; bindData does not
     * consult it.
     */
    public PoliticFont politic = AppThemeInstance.getInstance().getAppTheme().getStyle().getPolitic();

    @Override
    public void bindData(XYBaseViewHolder holder, PoliticContentBean politicDmBean, int position) {
        holder.setText(R.id.tv_title, politicDmBean.getTitle());
        // The creation time is checked with DateUtil.isThisYear first, and the result picks the
        // pattern passed to convertDate.
        holder.setText(R.id.tv_time, DateUtil.convertDate(politicDmBean.getCreatetime(), DateUtil.isThisYear(politicDmBean.getCreatetime()) ? "MM-dd" : "yyyy-MM-dd"));
    }
}
