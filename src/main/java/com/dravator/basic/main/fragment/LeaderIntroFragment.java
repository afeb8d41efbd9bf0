/*
 * Shows a leader's introduction HTML in a WebView. newInstance stores the text under KEY_INTRO.
 * initWidget configures the WebView, reads the text back, puts a style block in front of it and
 * loads the result. The progress and page-finished callbacks are left empty.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.main.R;

import app.util.NightModeManager;

public class LeaderIntroFragment extends BaseWebViewFragment {

    public String intro;

    public static LeaderIntroFragment newInstance(String intro) {
        LeaderIntroFragment fragment = new LeaderIntroFragment();
        Bundle args = new Bundle();
        args.putString("KEY_INTRO", intro);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_leader_intro;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Assigns the base class's webView field from this fragment's layout before the field is
        // configured.
        webView = rootView.findViewById(R.id.webView);
        webView.setBackgroundColor(
                ContextCompat.getColor(context, R.color.login_register_bg));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLoadWithOverviewMode(false);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        if (getArguments() != null) {
            // Without arguments, intro stays null; with arguments but no key, it becomes the empty
            // string. In both cases nothing is loaded below.
            intro = getArguments().getString("KEY_INTRO", "");
        }
        // Sets all text to 16px with a 20px line height. Paragraph text is white in night mode and
        // black otherwise.
        String style = "<style>* {font-size:16px;line-height:20px;}p {color:" + (NightModeManager.getInstance().isNightMode() ? "#ffffff" : "#000000") + ";}</style>";
        if (!TextUtils.isEmpty(intro)) {
            // The asset base URL lets relative references in the HTML resolve against the app's
            // bundled assets.
            webView.loadDataWithBaseURL("file:///android_asset/", style + intro, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onProgressChanged(int newProgress) {
    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
    }
}
