/*
 * Binds one label chip: it sets the text, marks the view selected from isChecked, and colors the
 * text white when selected and color_33 otherwise.
 */
package com.dravator.basic.news.holder;

import android.widget.TextView;

import app.label.LabelListAdapter;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LabelBean;
import com.dravator.basic.news.R;

public class ShieldLabelItemHolder extends VideoItemBinder<LabelListAdapter, XYBaseViewHolder,LabelBean> {

    public ShieldLabelItemHolder(LabelListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, LabelBean data, int position) {
        TextView viewById = helper.getView(R.id.tv_label);
        viewById.setText(data.getLabel());
        viewById.setSelected(data.isChecked());
        // The color is read from the selected state set just above, so it always follows
        // isChecked.
        viewById.setTextColor(viewById.isSelected() ? helper.getContext()
                .getResources().getColor(R.color.white) :
                helper.getContext().getResources().getColor(R.color.color_33));

    }
}
