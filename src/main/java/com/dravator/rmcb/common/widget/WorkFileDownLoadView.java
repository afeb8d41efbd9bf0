/*
 * Adds nothing to AppCompatTextView so far; the two constructors let it be created in code or
 * inflated from XML with attributes.
 */
package com.dravator.rmcb.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The download button of a work file row.
 */
public class WorkFileDownLoadView extends AppCompatTextView {

    public WorkFileDownLoadView(Context context) {
        super(context);
    }

    public WorkFileDownLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
