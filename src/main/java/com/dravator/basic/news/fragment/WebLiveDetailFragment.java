/*
 * Web fragment that loads the URL passed in the "web_url" argument. initWidget runs the base
 * setup, injects routed values, looks up the web view and loads the URL. Page progress drives a
 * ProgressBar, and back always finishes the host activity.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.news.R;

import router.RouterManager;

@Route(path = "/news/WebLiveDetailFragment")
public class WebLiveDetailFragment extends BaseWebViewFragment {
    @BindView(12038)
    public ProgressBar progressBar;
    public String webUrl;

    public void loadArgumentUrl() {
        // getArguments() must be non-null. The URL is stored in webUrl before loading.
        this.webUrl = getArguments().getString("web_url");
        loadWebUrl();
    }

    public final void loadWebUrl() {
        this.webView.loadUrl(this.webUrl);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_web_live_detail;
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        // Injection runs before the argument URL is read, and the web view must be found before
        // loadArgumentUrl uses it.
        RouterManager.getInstance().inject(this);
        this.webView = (X5WebView) this.rootView.findViewById(R.id.webView);
        loadArgumentUrl();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true after finishing the activity, so back never walks the web view's history
        // here.
        getActivity().finish();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onProgressChanged(int i) {
        this.progressBar.setProgress(i);
        // Shown while progress is under 100. A value of 100 hides it, and onWebViewPageFinished
        // hides it as well.
        this.progressBar.setVisibility(i >= 100 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onWebViewPageFinished(WebView webView, String str) {
        this.progressBar.setVisibility(View.INVISIBLE);
    }
}
