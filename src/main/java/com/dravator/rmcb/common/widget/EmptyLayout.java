/*
 * Shows a full-width placeholder panel for loading, error and empty-content states. The
 * constructors inflate the panel, install a loading indicator and wire clicks; showState then
 * switches the image, message, refresh hint and spinner for the requested state and records it in
 * errorState, which isLoading, isNetworkError and getErrorState report. Clicks on the panel or its
 * image go to the listener from setOnLayoutClickListener, but only while clickable is true, which
 * showState clears for loading and sets for the other visible states. Hiding through
 * setVisibility(GONE), dismiss or STATE_HIDDEN resets errorState to STATE_HIDDEN.
 */
package com.dravator.rmcb.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView;
import com.github.jdsjlzx.view.SimpleViewSwitcher;
import com.dravator.rmcb.R;

import app.util.DensityUtils;

public class EmptyLayout extends LinearLayout implements View.OnClickListener {

    /**
     * State codes are distinct ints; showState ignores any value that matches none of its cases.
     */
    public static final int STATE_HIDDEN = 4;

    public static final int STATE_NETWORK_ERROR = 1;

    public static final int STATE_LOADING = 2;

    public static final int STATE_REQUEST_ERROR = 3;

    public static final int STATE_SEARCH_NO_RESULT = 7;
    public static final int STATE_NO_SEARCH = 13;
    public static final int STATE_NO_DATA = 9;
    public static final int STATE_NO_NOTIFY = 10;
    public static final int STATE_NO_SUBSCRIBE = 11;
    public static final int STATE_CONTENT_DELETED = 12;


    /**
     * Last state applied; starts at 0, which matches no state constant until showState or a hide
     * runs.
     */
    public int errorState;

    public ImageView errorImage;
    public TextView errorText;
    public TextView refreshText;

    /**
     * Assigned in each constructor before initView, which reads it to size the error panel.
     */
    public final Context context;

    public View.OnClickListener layoutClickListener;

    public String noDataContent = "";

    public int imgBg = -1;
    public SimpleViewSwitcher progressSwitcher;
    public LinearLayout errorLayout;
    /**
     * Gate for both click paths; false while loading so taps during a request are ignored.
     */
    public boolean clickable=true;

    public EmptyLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Hook called at the end of initView, i.e. during construction; an override runs before the
     * subclass's own field initializers, so it must not rely on them.
     */
    public void onExtraInit(Context context) {

    }

    /**
     * Same effect as setVisibility(GONE); the state reset is also done by the setVisibility
     * override.
     */
    public void dismiss() {
        errorState = STATE_HIDDEN;
        setVisibility(GONE);
    }

    public final void initView() {
        // Inflated without attaching so it can be configured first and then added once with
        // addView below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view, this, false);
        errorImage = view.findViewById(R.id.img_error_layout);
        errorText = view.findViewById(R.id.tv_error_layout);
        refreshText = view.findViewById(R.id.tv_refresh_layout);
        progressSwitcher = view.findViewById(R.id.animProgress);
        // Clears whatever the layout file put in the switcher and replaces it with an indicator of
        // type 23.
        progressSwitcher.removeAllViews();
        progressSwitcher.addView(createIndicator(23));
        // The whole panel is clickable and routes through onClick below.
        setOnClickListener(this);
        // The image gets its own listener with the same clickable gate, so the callback receives
        // the image view rather than the layout as its argument.
        errorImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            if(clickable){
                if (layoutClickListener != null) {
                    layoutClickListener.onClick(v);
                }
            }


            }
        });

        errorLayout = view.findViewById(R.id.layout_error);
    // Forces the inner panel to the full screen width regardless of this layout's own width.
    errorLayout.getLayoutParams().width= DensityUtils.getScreenWidth(context);
        addView(view);
        // Runs after the view tree is in place, so overrides can read errorImage, errorText and
        // the other view fields.
        onExtraInit(context);
    }
    /**
     * -1 gives a plain platform ProgressBar; any other value is passed to AVLoadingIndicatorView
     * as the indicator id and tinted gray.
     */
    public final View createIndicator(int type) {
        if (type == -1) {
            return new ProgressBar(getContext(), null, android.R.attr.progressBarStyle);
        } else {
            AVLoadingIndicatorView aviewView = (AVLoadingIndicatorView) LayoutInflater.from(getContext()).inflate(R.layout.layout_indicator_view, null);
            aviewView.setIndicatorId(type);
            aviewView.setIndicatorColor(Color.parseColor("#888888"));
            return aviewView;
        }
    }
    /**
     * 判断是否是网络错误
     */
    public boolean isNetworkError() {
        return errorState == STATE_NETWORK_ERROR;
    }

    public int getErrorState(){
        return errorState;
    }
    public boolean isLoading() {
        return errorState == STATE_LOADING;
    }
    /**
     * Each visible case sets errorState, shows the layout, picks a default resource string when
     * message is null or empty, and shows either the image or the progress switcher. Example:
     * showState(STATE_NETWORK_ERROR, null) shows the network-error string and image plus the
     * refresh hint, and keeps clicks enabled for a retry.
     */
    public void showState(int type, String message) {
        switch (type) {
            case STATE_NETWORK_ERROR:
                errorState = STATE_NETWORK_ERROR;
                setVisibility(View.VISIBLE);
                errorText.setText(TextUtils.isEmpty(message) ? getResources().getString(R.string.rmcb_error_network) : message);
                errorImage.setImageResource(R.drawable.rmcb_ic_neterror);
                errorImage.setVisibility(View.VISIBLE);
                refreshText.setVisibility(VISIBLE);
                progressSwitcher.setVisibility(View.GONE);
                clickable=true;
                break;
            // Loading hides the image and refresh hint but keeps errorText, and disables clicks.
            case STATE_LOADING:
                setVisibility(View.VISIBLE);
                errorState = STATE_LOADING;
                progressSwitcher.setVisibility(View.VISIBLE);
                errorImage.setVisibility(View.GONE);
                refreshText.setVisibility(View.GONE);
                errorText.setText(TextUtils.isEmpty(message) ? getResources().getString(R.string.rmcb_error_view_loading) : message);
                clickable=false;
                break;
            case STATE_REQUEST_ERROR:
                errorState = STATE_REQUEST_ERROR;
                setVisibility(View.VISIBLE);
                errorText.setText(TextUtils.isEmpty(message) ? getResources().getString(R.string.rmcb_error_request) : message);
                errorImage.setImageResource(R.drawable.rmcb_ic_net_fail);
                errorImage.setVisibility(View.VISIBLE);
                refreshText.setVisibility(VISIBLE);
                progressSwitcher.setVisibility(View.GONE);
                clickable=true;
                break;
            // errorState is reset by the setVisibility override, not here; clickable and the child
            // views stay as the previous state left them.
            case STATE_HIDDEN:
                setVisibility(GONE);
                break;

            // STATE_SEARCH_NO_RESULT and STATE_NO_SEARCH share the same default text but use
            // different images.
            case STATE_SEARCH_NO_RESULT:
                errorState = STATE_SEARCH_NO_RESULT;
                setVisibility(View.VISIBLE);
                errorText.setText(TextUtils.isEmpty(message) ? getResources().getString(R.string.rmcb_error_search_no) : message);
                errorImage.setImageResource(R.drawable.rmcb_ic_search_hint);
                errorImage.setVisibility(View.VISIBLE);
                refreshText.setVisibility(GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickable=true;
                break;

            // These three cases (no data, no notify, no subscribe) force errorText visible; the
            // others leave its visibility as it was.
            case STATE_NO_DATA:
                errorState = STATE_NO_DATA;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText.setText(TextUtils.isEmpty(message) ? getResources().getString(R.string.rmcb_error_nodata) : message);
                errorImage.setImageResource(R.drawable.rmcb_ic_no_content);
                errorImage.setVisibility(View.VISIBLE);
                refreshText.setVisibility(GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickable=true;
                break;

            case STATE_NO_NOTIFY:
                errorState = STATE_NO_NOTIFY;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText.setText(TextUtils.isEmpty(message) ? getResources().getString(R.string.rmcb_no_notify_message) : message);
                errorImage.setImageResource(R.drawable.rmcb_ic_no_notify_message);
                errorImage.setVisibility(View.VISIBLE);
                refreshText.setVisibility(GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickable=true;
                break;

            // Reuses the no-content image of STATE_NO_DATA with a different default message.
            case STATE_NO_SUBSCRIBE:
                errorState = STATE_NO_SUBSCRIBE;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText.setText(TextUtils.isEmpty(message) ? getResources().getString(R.string.rmcb_main_no_subscribe) : message);
                errorImage.setImageResource(R.drawable.rmcb_ic_no_content);
                errorImage.setVisibility(View.VISIBLE);
                refreshText.setVisibility(GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickable=true;
                break;

            case STATE_CONTENT_DELETED:
                errorState = STATE_CONTENT_DELETED;
                setVisibility(View.VISIBLE);
                errorText.setText(TextUtils.isEmpty(message) ? getResources().getString(R.string.rmcb_content_delete) : message);
                errorImage.setImageResource(R.drawable.rmcb_ic_content_delete);
                errorImage.setVisibility(View.VISIBLE);
                refreshText.setVisibility(GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickable=true;
                break;

            case STATE_NO_SEARCH:
                errorState = STATE_NO_SEARCH;
                setVisibility(View.VISIBLE);
                errorText.setText(TextUtils.isEmpty(message) ? getResources().getString(R.string.rmcb_error_search_no) : message);
                errorImage.setImageResource(R.drawable.ic_no_search);
                errorImage.setVisibility(View.VISIBLE);
                refreshText.setVisibility(GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickable=true;
                break;
        }
    }
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Empty hook for subclasses, called each time the layout is attached to a window.
        onEmptyLayoutAttached();
    }

    public void onEmptyLayoutAttached() {

    }

    @Override
    public void onClick(View v) {

        // Does nothing while loading or when no listener has been set.
        if(clickable){
            if (layoutClickListener != null) {
                layoutClickListener.onClick(v);
            }
        }




    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Changes only the image; a later showState call replaces it with that state's default.
     */
    public void setErrorImag(int imgResource) {
        errorImage.setImageResource(imgResource);
    }

    public void setErrorMessage(String msg) {
        errorText.setText(msg);
    }

    /**
     * Same as showState with no message, so the state's default resource string is used.
     */
    public void setErrorType(int i) {
        showState(i, null);
    }


    public void setImgBg(int resource) {
        imgBg = resource;
    }

    public void setNoDataContent(String noDataContent) {
        this.noDataContent = noDataContent;
    }

    public void setOnLayoutClickListener(View.OnClickListener listener) {
        layoutClickListener = listener;
    }

    /**
     * noDataContent must be non-null, since equals is called on it; an empty string falls back to
     * R.string.error_no_content.
     */
    public void setTvNoDataContent(String noDataContent) {
        if (!noDataContent.equals("")) {
            errorText.setText(noDataContent);
        } else {
            errorText.setText(R.string.error_no_content);
        }
    }
    @Override
    public void setVisibility(int visibility) {
        // Keeps errorState consistent with visibility: any path that hides the layout, including
        // the STATE_HIDDEN case, reports STATE_HIDDEN afterward. INVISIBLE does not reset it.
        if (visibility == GONE) {
            errorState = STATE_HIDDEN;
        }
        super.setVisibility(visibility);
    }

}
