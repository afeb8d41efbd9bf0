/*
 * Fills the second-floor fragment's own view fields from the inflated layout on top of the base
 * binding, and clears them again in unbind. The constructor calls the base constructor first, so
 * the inherited fields are bound before these. unbind clears this class's fields and then
 * delegates, so the base class clears its fields last. Every lookup is required, so a layout
 * missing any of these ids fails at bind time.
 */
package com.dravator.basic.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.main.R;

public class SecondFloorFragment_ViewBinding extends MainFragment_ViewBinding {
    /**
     * Held in its own field; setting it to null marks this class's part of the binding as cleared.
     */
    public SecondFloorFragment target3;

    @UiThread
    public SecondFloorFragment_ViewBinding(SecondFloorFragment target, View source) {
        super(target, source);
        this.target3 = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.srlLeader = Utils.findRequiredViewAsType(source, R.id.srl_header, "field 'srlLeader'", TwoLevelHeader.class);
        // Container views that need no specific type are looked up without a cast.
        target.secondFloorContent = Utils.findRequiredView(source, R.id.second_floor_content, "field 'secondFloorContent'");
        target.rlTopBg = Utils.findRequiredView(source, R.id.rl_top_bg, "field 'rlTopBg'");
        target.refreshLayoutView = Utils.findRequiredView(source, R.id.ll_refresh, "field 'refreshLayoutView'");
        target.twoLevelLayout = Utils.findRequiredView(source, R.id.ll_two_level, "field 'twoLevelLayout'");
        target.refreshLabel = Utils.findRequiredViewAsType(source, R.id.tv_refresh_label, "field 'refreshLabel'", TextView.class);
        target.refreshImg = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'refreshImg'", ImageView.class);
        target.dropTwoLevelImg = Utils.findRequiredViewAsType(source, R.id.iv_drop_two_level, "field 'dropTwoLevelImg'", ImageView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.ivSecondBg = Utils.findRequiredViewAsType(source, R.id.iv_second_bg, "field 'ivSecondBg'", ImageView.class);
        target.ivSecondBottomBg = Utils.findRequiredViewAsType(source, R.id.iv_second_bottom_bg, "field 'ivSecondBottomBg'", ImageView.class);
    }

    @Override
    public void unbind() {
        SecondFloorFragment target = this.target3;
        // A second unbind throws before touching any field.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target3 = null;

        target.refreshLayout = null;
        target.srlLeader = null;
        target.secondFloorContent = null;
        target.rlTopBg = null;
        target.refreshLayoutView = null;
        target.twoLevelLayout = null;
        target.refreshLabel = null;
        target.refreshImg = null;
        target.dropTwoLevelImg = null;
        target.ivLogo = null;
        target.ivSecondBg = null;
        target.ivSecondBottomBg = null;
        // Called last so the base class clears the inherited fields after this class's own.
        super.unbind();
    }
}
