/*
 * Gives the empty-load engine its no-network state; onCreateView hands back a layout resource id,
 * not a view.
 */
package com.dravator.basic.common.widget.empty;

import com.dravator.basic.common.R;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;

/**
 * Page state "no network": shows layout_empty_no_network.
 */
public class XYNoNetWorkCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty_no_network;
    }
}
