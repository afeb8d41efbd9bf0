/*
 * Shows a popup with a flow layout of unit tags, one per UnitBean, where at most one tag can be
 * selected. The constructor inflates the popup content, binds the list through a TagAdapter and
 * routes tag clicks to notifyTagClick. notifyTagClick reports the tapped unit to the caller's
 * listener and then closes the popup.
 */
package com.dravator.module_politics.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.dao.model.response.politics.UnitBean;
import com.dravator.module_politics.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.List;

import listener.OnUnitChooseListener;

import razerdp.basepopup.BasePopupWindow;

public class ChooseUnitPopWindow extends BasePopupWindow {

    public final TagFlowLayout tagLayout;

    public ChooseUnitPopWindow(Context context, List<UnitBean> list, OnUnitChooseListener listener) {
        super(context);
        // The content view must be set before findViewById, or flow_layout cannot be found inside
        // this popup.
        setContentView(onCreateContentView());
        tagLayout = (TagFlowLayout) findViewById(R.id.flow_layout);
        tagLayout.setMaxSelectCount(1);
        tagLayout.setAdapter(new TagAdapter<UnitBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, UnitBean bean) {
                // Each tag is its own TextView, inflated with tagLayout as parent for layout
                // params but not attached, because the adapter hands the view back to the flow
                // layout.
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_politic_unit,
                        tagLayout, false);
                tv.setText(bean.getName());
                return tv;
            }
        });
        tagLayout.setOnTagClickListener((view, position, parent) -> notifyTagClick(listener, list, view, position, parent));
        setAlignBackground(true);
    }

    private boolean notifyTagClick(OnUnitChooseListener listener, List<UnitBean> list, View view, int position, FlowLayout parent) {
        if (listener != null) {
            // The position indexes the same list given to the adapter, so list.get(position) is
            // the bean shown on the tapped tag; the third argument is that tag's checked state.
            listener.onUnitChoose(position, list.get(position), ((TagView) view).isChecked());
        }
        // The popup closes on every tap, whether or not a listener was given, and returning true
        // marks the click as handled.
        dismiss();
        return true;
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_choose_unit);
    }

    @Override
    public void onAnchorTop() {
        super.onAnchorTop();
    }

    @Override
    public void showPopupWindow(View parent) {
        super.showPopupWindow(parent);
    }

    @Override
    public void onAnchorBottom() {
        super.onAnchorBottom();
    }
}
