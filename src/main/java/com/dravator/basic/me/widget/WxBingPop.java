/*
 * Offers to open the account setting screen: confirm navigates to the WxSettingActivity route and
 * then closes the popup, while cancel only closes it. The layout is set in the constructor before
 * the two buttons are looked up and given one shared click handler.
 */
package com.dravator.basic.me.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.me.R;

import router.RouterManager;

import razerdp.basepopup.BasePopupWindow;

public class WxBingPop extends BasePopupWindow {

    public TextView confirmView;
    public TextView cancelView;

    public WxBingPop(Context context) {
        super(context);
        setContentView(onCreateContentView());
        confirmView = (TextView) findViewById(R.id.confirm);
        cancelView = (TextView) findViewById(R.id.cancel);
        initListeners();
    }

    public final void initListeners() {
        setViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.confirm) {
                    // Navigation is requested before dismiss, so the popup closes after the route
                    // has been started.
                    RouterManager.getInstance().build("/me/activity/account/WxSettingActivity").navigation();
                    dismiss();
                } else if (id == R.id.cancel) {
                    dismiss();
                }
            }
        }, confirmView, cancelView);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_wx_bing);
    }
}
