/*
 * Shows a privacy popup with confirm and cancel buttons and a tappable agreement link inside its
 * text. The constructor inflates the layout, wires both buttons to one listener, and marks the
 * link with a ClickableColorSpan. That listener reports through confirmListener and then
 * dismisses. The constructor also starts an asynchronous reachability check, and its result picks
 * agreementUrl. onLinkClicked opens that address through the router only after the check has
 * answered.
 */
package com.dravator.basic.subscribe.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.utils.NetworkUtils2;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.subscribe.R;

import app.comment2.ClickableColorSpan;
import app.util.ClickUtils;

import router.RouterManager;

import razerdp.basepopup.BasePopupWindow;

public class PaiPaiPrivacyPop extends BasePopupWindow {

    private View.OnClickListener confirmListener;

    public PaiPaiPrivacyPop(Context context, int width, int height) {
        super(context, width, height);
        setContentView(onCreateContentView());
        setPopupAnimationStyle(R.style.dialogWindowAnim);
        ((TextView) findViewById(R.id.tv_ok)).setOnClickListener(clickListener);
        findViewById(R.id.tv_cancel).setOnClickListener(clickListener);
        contentView = (TextView) findViewById(R.id.tv_content);
        String content = context.getString(R.string.paipai_user_privacy_content);

        SpannableString spannableString = new SpannableString(content);
        // The span runs from one character before the 9-character marker to one after it, so start
        // is the marker index minus 1 and the end is start + 11. The string resource must contain
        // the marker, otherwise start is -2 and setSpan rejects the range.
        int start = content.lastIndexOf("短视频用户服务协议") - 1;
        ClickableColorSpan span = new ClickableColorSpan(context, this::onLinkClicked);
        spannableString.setSpan(span, start, start + 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        contentView.setText(spannableString);
        // LinkMovementMethod routes taps on the text to the span, and highlight color 0 keeps the
        // tapped link from being tinted.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setHighlightColor(0);
        NetworkUtils2.checkUrlReachableAsync("https://agreement.example/html/agreement.html", this::onAgreementUrlChecked);
    }

    private TextView contentView;
    private String agreementUrl;

    /**
     * This is a field initializer, which Java runs before the constructor body, so it is already
     * non-null when the buttons are wired.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag tells the listener which button fired: true for tv_ok, false for tv_cancel.
            // dismiss() runs even when no listener is set.
            if (confirmListener != null) {
                view.setTag(view.getId() == R.id.tv_ok);
                confirmListener.onClick(view);
            }
            dismiss();
        }
    };

    private void onLinkClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // agreementUrl stays null until the reachability check calls back, so taps before then do
        // nothing.
        if (TextUtils.isEmpty(agreementUrl)) {
            return;
        }
        openAgreement(agreementUrl);
    }

    /**
     * true keeps the address that was checked, and false switches to the second address.
     */
    private void onAgreementUrlChecked(boolean b) {
        if (b) {
            agreementUrl = "https://agreement.example/html/agreement.html";
        } else {
            agreementUrl = "https://news.example/html/agreement.html?siteId=YOUR_SITE_ID";
        }
    }

    /**
     * The URL travels in a WebBean under web_bean, and getHtmlTitle asks the target page to take
     * its title from the HTML.
     */
    public final void openAgreement(String url) {
        RouterManager.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(13, null, url))
                .withBoolean("getHtmlTitle", true)
                .withTransition(R.anim.activity_open, R.anim.activity_un_anim).navigation(getContext());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.paipai_privacy);
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

}
