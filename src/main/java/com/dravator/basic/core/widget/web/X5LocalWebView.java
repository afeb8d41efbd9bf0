/*
 * Web view that sends each loadUrl through LocalHtmlManager to get a local copy of the page before
 * loading it. While the path is resolved, a loading overlay is added over the view. When the local
 * URL arrives, the overlay is removed and the URL is loaded through the parent's loadUrl.
 */
package com.dravator.basic.core.widget.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dravator.basic.common.widget.empty.XYProgressCallback;
import com.dravator.basic.core.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class X5LocalWebView extends X5AdvancedWebView {

    /**
     * Loading overlay, built on the first load and reused by later ones.
     */
    public View loadingView;

    public X5LocalWebView(Context context) {
        super(context);
    }

    public X5LocalWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public X5LocalWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    /**
     * Goes straight to the parent's loadUrl, so the resolved local URL is not sent back through
     * this override and resolved again.
     */
    private void callSuperLoadUrl(String url) {
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url) {
        // The three callbacks run when resolving starts, as progress is reported (ignored here),
        // and with the final local URL.
        LocalHtmlManager.INSTANCE.getLocalPath(getContext(),
                url,
                (Function0<Unit>) () -> {
                    if (loadingView == null) {
                        loadingView = new XYProgressCallback().setCallback(null, getContext(), null).getRootView();
                        View tvEmptyLoading = loadingView.findViewById(R.id.tvEmptyLoading);
                        // Hides the tvEmptyLoading view of the inflated progress layout.
                        tvEmptyLoading.setVisibility(View.GONE);
                    }
                    // The parent check keeps overlapping loads from adding the same overlay twice,
                    // which addView rejects with an IllegalStateException.
                    if (loadingView.getParent() == null) {
                        addView(loadingView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                    return null;
                },
                (Function1<Double, Unit>) progress -> {
                    return null;
                },
                localUrl -> {
                    if (loadingView != null) {
                        // removeViewInLayout detaches the overlay without asking for a new layout
                        // pass.
                        this.removeViewInLayout(loadingView);
                    }
                    callSuperLoadUrl(localUrl);
                    return null;
                });
    }
}
