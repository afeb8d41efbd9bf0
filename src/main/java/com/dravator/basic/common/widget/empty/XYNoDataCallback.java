/*
 * Gives the empty-load engine its no-data state; onCreateView hands back a layout resource id, not
 * a view.
 */
package com.dravator.basic.common.widget.empty;

import com.dravator.basic.common.R;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;

/**
 * Page state "no data": shows layout_empty_no_data.
 */
public class XYNoDataCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty_no_data;
    }
}
