/*
 * Shows a placeholder that fills a list or page area: either a loading indicator, or an image with
 * a message and an optional refresh text, chosen by an integer state. The constructors call
 * initView, which inflates the child views once. showState then sets each child's visibility,
 * image and text for the requested state, and stores a code in errorState that isNetworkError,
 * isLoading and getErrorState read back. Taps on the layout or its image reach the listener from
 * setOnLayoutClickListener only while clickEnabled is true, and showState switches that flag per
 * state. Settings such as setImgBg, setNoDataContent and the static errorButtonColor only affect
 * showState, showNoContent or initView calls made after they are set.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView;
import com.github.jdsjlzx.view.SimpleViewSwitcher;
import com.dravator.basic.common.R;

import app.util.DensityUtils;
import app.util.ResUtils;
import app.util.ViewUtils2;

public class EmptyLayout extends LinearLayout implements View.OnClickListener {
    /**
     * The values are not contiguous, so 5, 6, 8 and any number above 24 fall to the default branch
     * of showState, which changes nothing.
     */
    public static final int STATE_NETWORK_ERROR = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_REQUEST_ERROR = 3;
    public static final int STATE_HIDDEN = 4;
    public static final int STATE_NO_SEARCH = 7;
    public static final int STATE_NO_DATA = 9;
    public static final int STATE_NO_CHAT = 10;
    public static final int STATE_NO_FOLLOW = 11;
    public static final int STATE_NO_LIVE = 12;
    public static final int STATE_NO_DATA_PLAIN = 13;
    public static final int STATE_NO_COLLECTION = 14;
    public static final int STATE_NO_MESSAGE = 15;
    public static final int STATE_NO_LIVE_DATA = 16;
    public static final int STATE_NO_SEARCH_RESULT = 17;
    public static final int STATE_INPUT_INTEREST = 18;
    public static final int STATE_NO_MEDIA_COMMENT = 19;
    public static final int STATE_NO_COMMENT = 20;
    public static final int STATE_NO_GIFT_RANK = 21;
    public static final int STATE_NEED_MATERIAL = 22;
    public static final int STATE_NO_DATA_NIGHT = 23;
    public static final int STATE_BLANK = 24;

    /**
     * Assigned in both constructors before initView runs, because initView reads it to get the
     * screen width.
     */
    public final Context context;
    public ImageView errorImage;
    public TextView errorText;
    public LinearLayout errorLayout;
    public TextView followText;
    public TextView refreshText;
    public SimpleViewSwitcher progressSwitcher;
    /**
     * Gates both click paths. showState sets it to false for loading, interest input and blank,
     * and to true for every other state it handles.
     */
    public boolean clickEnabled = true;
    /**
     * Read by showNoContent through equals, so it must stay non-null. The empty default selects
     * the built-in no-content string.
     */
    public String noDataContent = "";

    /**
     * -1 means no custom image. Only STATE_NO_DATA, STATE_NEED_MATERIAL and STATE_NO_DATA_NIGHT
     * read it, and only at the moment showState runs.
     */
    public int imageResId = -1;

    /**
     * Starts at 0, which matches no state constant. Several display states store a shared code
     * here instead of their own: for example, showState(STATE_NO_COLLECTION, null) leaves
     * getErrorState() returning 9 (STATE_NO_DATA).
     */
    public int errorState;
    /**
     * Static, so one value applies to every instance. initView reads it only during construction,
     * so it must be set before the view is created to recolor that view's refresh text and border.
     */
    public static String errorButtonColor;

    public OnClickListener layoutClickListener;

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
     * Routes image taps to the same listener as layout taps. The image has its own click listener,
     * so it takes its taps rather than passing them to this layout's onClick.
     */
    private void dispatchClick(View v) {
        if (clickEnabled && layoutClickListener != null) {
            layoutClickListener.onClick(v);
        }
    }

    public void hide() {
        // setVisibility(GONE) below records STATE_HIDDEN as well, so this assignment and that one
        // agree.
        errorState = STATE_HIDDEN;
        setVisibility(View.GONE);
    }

    /**
     * 隐藏刷新文字
     */
    public void hideRefreshText() {
        refreshText.setVisibility(View.GONE);
    }

    public final void initView() {
        // Passing this as parent but false for attach lets the inflated root get layout params
        // suited to a LinearLayout. It is added only at the end of initView, after its children
        // are configured.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view, this, false);
        errorImage = (ImageView) view.findViewById(R.id.img_error_layout);
        errorText = (TextView) view.findViewById(R.id.tv_error_layout);
        followText = (TextView) view.findViewById(R.id.tv_follow);
        refreshText = (TextView) view.findViewById(R.id.tv_refresh_layout);
        // A null or empty color leaves the refresh text with its layout-defined look.
        if (!TextUtils.isEmpty(errorButtonColor)) {
            refreshText.setTextColor(ResUtils.parseColor(errorButtonColor));
            // Requires the refresh text background from the layout to be a GradientDrawable; any
            // other drawable type makes this cast throw. The stroke is half a dp wide and uses the
            // same parsed color as the text.
            GradientDrawable drawable = ((GradientDrawable) refreshText.getBackground())
                    ;
            drawable.setStroke(ViewUtils2.dpToPx(0.5f),ResUtils.parseColor(errorButtonColor));
        }
        progressSwitcher = view.findViewById(R.id.animProgress);
        // Clears whatever the layout placed inside the switcher, so it holds exactly the one
        // indicator added next.
        progressSwitcher.removeAllViews();
         int indicatorId = DEFAULT_LOADING_INDICATOR;
        progressSwitcher.addView(createIndicator(indicatorId));
        setOnClickListener(this);
        // The lambda passes the image view itself as v, while taps elsewhere pass this layout
        // through onClick.
        errorImage.setOnClickListener(v -> dispatchClick(v));
        errorLayout = view.findViewById(R.id.layout_error);
        // Changes the params object in place before the view is attached, so the error block is
        // laid out at the full screen width whatever the layout file says.
        errorLayout.getLayoutParams().width = DensityUtils.getScreenWidth(context);
        addView(view);
    }
    private static final int DEFAULT_LOADING_INDICATOR = 23;

    /**
     * An id of -1 returns the platform spinner. Any other id inflates the indicator layout without
     * a parent and gives it that id and a fixed color. initView always passes
     * DEFAULT_LOADING_INDICATOR, so it takes the indicator path.
     */
    public final View createIndicator(int id) {
        if (id == -1) {
            return new ProgressBar(getContext(), null, android.R.attr.progressBarStyle);
        }
        AVLoadingIndicatorView indicatorView = (AVLoadingIndicatorView) LayoutInflater.from(getContext()).inflate(R.layout.common_layout_indicator_view, null);
            indicatorView.setIndicatorId(id);
            indicatorView.setIndicatorColor(Color.parseColor("#888888"));
        return indicatorView;
    }

    /**
     * Empty here. onAttachedToWindow calls it after the superclass has attached the view.
     */
    public void onAttachedHook() {

    }

    public boolean isNetworkError() {
        return errorState == STATE_NETWORK_ERROR;
    }

    public boolean isLoading() {
        return errorState == STATE_LOADING;
    }

    public int getErrorState() {
        return errorState;
    }

    public ImageView getImg() {
        return errorImage;
    }

    /**
     * Returns the inner error block sized in initView, not this layout itself.
     */
    public View getRoot() {
        return errorLayout;
    }

    /**
     * Each case sets visibility, image, text, refresh text, spinner and click gate for one state.
     * msg replaces the default text only when it is non-empty; null or "" falls back to the
     * state's string resource. Properties that a case does not set keep whatever an earlier call
     * left on them.
     */
    public void showState(int state, String msg) {
        switch (state) {
            case STATE_HIDDEN:
                // The overridden setVisibility records STATE_HIDDEN. clickEnabled and all child
                // views are left as they were, so a later visible state must set them again.
                setVisibility(View.GONE);
                break;
            case STATE_LOADING:
                // Does not touch errorText visibility, so after STATE_BLANK hid it, the loading
                // text stays hidden.
                setVisibility(View.VISIBLE);
                errorState = STATE_LOADING;
                progressSwitcher.setVisibility(View.VISIBLE);
                errorImage.setVisibility(View.GONE);
                refreshText.setVisibility(View.GONE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_view_loading) : msg);
                clickEnabled = false;
                break;
            // This case, STATE_NO_SEARCH and STATE_REQUEST_ERROR make errorText visible again, so
            // an earlier state that hid it does not carry over.
            case STATE_NETWORK_ERROR:
                errorState = STATE_NETWORK_ERROR;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_network) : msg);
                // The picture is set as the ImageView background, so any source image set earlier
                // through setErrorImag still draws on top of it.
                errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_net_error));
                errorImage.setVisibility(View.VISIBLE);
                refreshText.setVisibility(View.GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickEnabled = true;
                break;
            case STATE_NO_DATA:
                errorState = STATE_NO_DATA;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_nodata) : msg);
                // The custom image from setImgBg replaces the default only when imageResId is not
                // -1.
                if (imageResId == -1) {
                    errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_data));
                } else {
                    errorImage.setBackground(ContextCompat.getDrawable(context, imageResId));
                }
                errorImage.setVisibility(View.VISIBLE);
                refreshText.setVisibility(View.GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickEnabled = true;
                break;
            case STATE_NO_SEARCH:
                errorState = STATE_NO_SEARCH;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_search_no) : msg);
                errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_search_data));
                errorImage.setVisibility(View.VISIBLE);
                refreshText.setVisibility(View.GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickEnabled = true;
                break;
            case STATE_NO_CHAT:
                errorState = STATE_NO_CHAT;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_chat) : msg);
                errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_chat));
                errorImage.setVisibility(View.VISIBLE);
                refreshText.setVisibility(View.GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickEnabled = true;
                break;
            // This case and STATE_NO_LIVE each report their own code.
            case STATE_NO_FOLLOW:
                errorState = STATE_NO_FOLLOW;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                // msg is ignored here and the fixed string is always shown, as it is for
                // STATE_NO_LIVE, STATE_NO_MEDIA_COMMENT and STATE_NO_GIFT_RANK.
                errorText.setText(getResources().getString(R.string.error_follow));
                errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_follow));
                refreshText.setVisibility(View.GONE);
                progressSwitcher.setVisibility(View.GONE);
                errorImage.setVisibility(View.VISIBLE);
                clickEnabled = true;
                break;
            case STATE_NO_LIVE:
                errorState = STATE_NO_LIVE;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(getResources().getString(R.string.error_no_live));
                errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_data));
                refreshText.setVisibility(View.GONE);
                progressSwitcher.setVisibility(View.GONE);
                errorImage.setVisibility(View.VISIBLE);
                clickEnabled = true;
                break;
            case STATE_NO_DATA_PLAIN:
                // Records STATE_NO_DATA rather than its own value, so callers checking
                // getErrorState cannot tell this from STATE_NO_DATA. Unlike that case, it always
                // uses the default image and ignores imageResId.
                errorState = STATE_NO_DATA;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_nodata) : msg);
                errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_data));
                errorImage.setVisibility(View.VISIBLE);
                refreshText.setVisibility(View.GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickEnabled = true;
                break;
            case STATE_NO_COLLECTION:
                errorState = STATE_NO_DATA;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_no_collection) : msg);
                errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_collection));
                errorImage.setVisibility(View.VISIBLE);
                refreshText.setVisibility(View.GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickEnabled = true;
                break;
            case STATE_NO_MESSAGE:
                errorState = STATE_NO_DATA;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_no_msg) : msg);
                errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_msg));
                errorImage.setVisibility(View.VISIBLE);
                refreshText.setVisibility(View.GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickEnabled = true;
                break;
            case STATE_NO_LIVE_DATA:
                errorState = STATE_NO_LIVE_DATA;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_no_live_data) : msg);
                errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_data));
                errorImage.setVisibility(View.VISIBLE);
                refreshText.setVisibility(View.GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickEnabled = true;
                break;
            case STATE_NO_SEARCH_RESULT:
                errorState = STATE_NO_SEARCH_RESULT;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_search_no) : msg);
                errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_search_data));
                errorImage.setVisibility(View.VISIBLE);
                refreshText.setVisibility(View.GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickEnabled = true;
                break;
            case STATE_INPUT_INTEREST:
                errorState = STATE_INPUT_INTEREST;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.input_your_interest_content) : msg);
                errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_search));
                errorImage.setVisibility(View.VISIBLE);
                refreshText.setVisibility(View.GONE);
                progressSwitcher.setVisibility(View.GONE);
                // Keeps taps from reaching the listener while this prompt is shown, even though
                // the image is visible.
                clickEnabled = false;
                break;
            case STATE_NO_MEDIA_COMMENT:
                // Stores STATE_NO_LIVE_DATA, and STATE_NO_COMMENT below stores STATE_NO_CHAT, so
                // both report another state's code.
                errorState = STATE_NO_LIVE_DATA;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(getResources().getString(R.string.error_no_media_comment));
                errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_chat));
                errorImage.setVisibility(View.VISIBLE);
                refreshText.setVisibility(View.GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickEnabled = true;
                break;
            case STATE_NO_COMMENT:
                errorState = STATE_NO_CHAT;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_chat) : msg);
                errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_data_comment));
                errorImage.setVisibility(View.VISIBLE);
                refreshText.setVisibility(View.GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickEnabled = true;
                break;
            case STATE_NO_GIFT_RANK:
                errorState = STATE_NO_GIFT_RANK;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(getResources().getString(R.string.live_gift_no_rank));
                errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_gift_rank));
                errorImage.setVisibility(View.VISIBLE);
                refreshText.setVisibility(View.GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickEnabled = true;
                break;
            case STATE_NEED_MATERIAL:
                errorState = STATE_NO_DATA;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_nodata) : msg);
                if (imageResId == -1) {
                    errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_data));
                } else {
                    errorImage.setBackground(ContextCompat.getDrawable(context, imageResId));
                }
                errorImage.setVisibility(View.VISIBLE);
                // Reuses the refresh text as a small caption. The background, color, 12sp size and
                // zero top margin set here are not restored by any other case, so a later
                // STATE_REQUEST_ERROR shows the refresh text with this styling.
                refreshText.setVisibility(View.VISIBLE);
                refreshText.setText(R.string.need_activity_material);
                refreshText.setBackground(null);
                refreshText.setTextColor(ContextCompat.getColor(context, R.color.theme_second_text_color));
                refreshText.setTextSize(12f);
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) refreshText.getLayoutParams();
                layoutParams1.topMargin = 0;
                // Setting the params again after changing topMargin asks the view to apply the new
                // margin.
                refreshText.setLayoutParams(layoutParams1);
                progressSwitcher.setVisibility(View.GONE);
                clickEnabled = true;
                break;
            case STATE_NO_DATA_NIGHT:
                errorState = STATE_NO_DATA;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_nodata) : msg);
                // This color stays on errorText for every later state, because no other case sets
                // the text color.
                errorText.setTextColor(ContextCompat.getColor(context, R.color.color_dd));
                if (imageResId == -1) {
                    errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_data_night));
                } else {
                    errorImage.setBackground(ContextCompat.getDrawable(context, imageResId));
                }
                errorImage.setVisibility(View.VISIBLE);
                refreshText.setVisibility(View.GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickEnabled = true;
                break;
            case STATE_BLANK:
                setVisibility(View.VISIBLE);
                errorState = STATE_BLANK;
                progressSwitcher.setVisibility(View.GONE);
                // Clearing the background while the ImageView stays visible keeps its space in the
                // layout but shows no picture, unless a source image set through setErrorImag
                // remains.
                errorImage.setBackground(null);
                errorImage.setVisibility(View.VISIBLE);
                refreshText.setVisibility(View.GONE);
                errorText.setVisibility(View.GONE);
                clickEnabled = false;
                break;

            case STATE_REQUEST_ERROR:
                errorState = STATE_REQUEST_ERROR;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_request) : msg);
                errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_load_error));
                errorImage.setVisibility(View.VISIBLE);
                // The only case besides STATE_NEED_MATERIAL that shows the refresh text. Its
                // wording and style come from the layout, or from errorButtonColor at
                // construction.
                refreshText.setVisibility(View.VISIBLE);
                progressSwitcher.setVisibility(View.GONE);
                clickEnabled = true;
                break;
            default:
                break;
        }
    }

    /**
     * Changes only the message text. Visibility, image and errorState stay as the last showState
     * left them.
     */
    public void showNoContent() {
        if (!noDataContent.equals("")) {
            errorText.setText(noDataContent);
        } else {
            errorText.setText(R.string.error_no_content);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        onAttachedHook();
    }

    @Override
    public void onClick(View v) {
        // Same gate as dispatchClick. This path handles taps on the layout area outside the image.
        if (clickEnabled && layoutClickListener != null) {
            layoutClickListener.onClick(v);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Sets the ImageView's source image, which draws over the background that showState sets.
     * showState never clears it, so it persists across states.
     */
    public void setErrorImag(int imgResource) {
        errorImage.setImageResource(imgResource);
    }

    public void setErrorMessage(String msg) {
        errorText.setText(msg);
    }

    public void setErrorType(int i) {
        // Passes null, so every state shows its default string.
        showState(i, null);
    }

    /**
     * 设置背景图resId
     */
    public void setImgBg(int resId) {
        // Stored only. It takes effect at the next showState call that reads imageResId, and -1
        // restores the default images.
        imageResId = resId;
    }

    public void setNoDataContent(String noDataContent) {
        this.noDataContent = noDataContent;
    }

    public void setOnLayoutClickListener(OnClickListener l) {
        layoutClickListener = l;
    }

    @Override
    public void setVisibility(int visibility) {
        // Any GONE, whether from hide, showState or outside callers, resets errorState to
        // STATE_HIDDEN. VISIBLE and INVISIBLE leave errorState as it was, so isLoading stays true
        // after the view is made INVISIBLE.
        if (visibility == GONE) {
            errorState = STATE_HIDDEN;
        }
        super.setVisibility(visibility);
    }
}
