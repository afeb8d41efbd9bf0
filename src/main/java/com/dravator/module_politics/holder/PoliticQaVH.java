/*
 * Binds a question-and-answer summary row in the mixed politics list. It sets the title and a
 * relative creation time, adding a bracketed complaint target before complaint titles. It also
 * shows the handling unit name, and adds a colored pending or replied status only while the
 * adapter is not expanded.
 */
package com.dravator.module_politics.holder;

import android.graphics.Color;
import android.text.TextUtils;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.PoliticFont;
import com.dravator.basic.dao.model.response.politics.QaBean;
import com.dravator.module_politics.R;

import app.politics.ui.PoliticMixedAdapter;

import app.channel.DateUtil;

public class PoliticQaVH extends VideoItemBinder<PoliticMixedAdapter, XYBaseViewHolder, QaBean> {

    public PoliticQaVH(PoliticMixedAdapter adapter) {
        super(adapter);
    }

    /**
     * Resolved from the app theme singleton when the binder is built; not read during binding.
     */
    public PoliticFont politic = AppThemeInstance.getInstance().getAppTheme().getStyle().getPolitic();

    @Override
    public void bindData(XYBaseViewHolder holder, QaBean qaBean, int position) {
        holder.setText(R.id.tv_title, qaBean.getTitle());
        // All three types format the time the same way; only type 2 changes the title. Other types
        // leave the time view untouched.
        if (qaBean.getPoliticType() == 1) {
            holder.setText(R.id.tv_time, DateUtil.formatRelativeDateDefault(qaBean.getCreatetime(), false));
        } else if (qaBean.getPoliticType() == 2) {
            String unitName = "";
            if (!TextUtils.isEmpty(qaBean.getComplainName())) {
                unitName = "【" + qaBean.getComplainName() + "】";
            }
            // A complaint against "Water Bureau" titled "Leak" becomes "【Water Bureau】Leak"; with
            // an empty name the title is unchanged.
            holder.setText(R.id.tv_title, unitName + qaBean.getTitle());
            holder.setText(R.id.tv_time, DateUtil.formatRelativeDateDefault(qaBean.getCreatetime(), false));
        } else if (qaBean.getPoliticType() == 3) {
            holder.setText(R.id.tv_time, DateUtil.formatRelativeDateDefault(qaBean.getCreatetime(), false));
        }
        // An empty string is set explicitly so that no earlier unit name remains.
        if (!TextUtils.isEmpty(qaBean.getHandleUnitName())) {
            holder.setText(R.id.tv_unit_name, qaBean.getHandleUnitName());
        } else {
            holder.setText(R.id.tv_unit_name, "");
        }
        // When the adapter is expanded the status view is not written at all. Handle state 1 shows
        // pending in red; every other state shows replied in orange.
        if (!getAdapter().isExpanded()) {
            if (qaBean.getHandleState() == 1) {// 待处理
                holder.setText(R.id.tv_status, "【待处理】");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#E02717"));
            } else {
                holder.setText(R.id.tv_status, "【已回复】");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#FF8704"));
            }
        }
    }


}
