/*
 * Builds a three-area title bar (left buttons, a center title, right buttons) by inflating a
 * layout into this RelativeLayout and filling it from a static view cache. The nested Builder
 * writes that cache and the other static defaults (icon resources, title text, ripple and marquee
 * flags, margin lists), so builder calls must come before a bar is constructed for init to pick
 * them up. All of this static state is shared by every bar in the process. On attach to a window
 * the bar finds its FragmentActivity and registers itself with a tagged LifecycleForwardFragment,
 * and onDestroy drops that listener and resets the margin lists.
 */
package com.dravator.xinhuasdk.widget.titlebar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.lifecycle.FragmentLifecycleListener;
import app.lifecycle.LifecycleForwardFragment;

import com.dravator.xinhuasdk.R;

import java.util.ArrayList;
import java.util.HashMap;

public class CommonTitleBar extends RelativeLayout implements FragmentLifecycleListener {
    public static final String TEXT_COLOR_BLACK = "#000000";
    public static final String BTN_TEXT_COLOR = "#4766F9";
    public static final String LIFECYCLE_FRAGMENT_TAG = "TAG_LIFECYCLE_FRAGMENT";
    public static final String KEY_LEFT_BACK = "KEY_VIEW_LEFT_BTN_BACK";
    public static final String KEY_CENTER = "KEY_VIEW_CENTER_TITLE";
    public static final String KEY_RIGHT = "KEY_VIEW_RIGHT_BTN";
    // 默认控件
    public static String titleText; // 标题内容
    /**
     * Drawable ids that refreshViews uses to rebuild the cached back and right buttons; set
     * through setLeftIconRes and setRightIconRes.
     */
    public static int leftIconRes; // 默认左侧返回按钮
    public static int rightIconRes; // 默认右侧按钮
    public static final int BTN_TEXT_SIZE = 16; // sp
    public static final int TITLE_TEXT_SIZE = 20;
    public static final int TITLE_MARGIN = 30;
    // 隐式创建
    public static HashMap<String, View> viewCache = new HashMap<>(3); // 控件缓存池
    // 是否启用水波纹
    public static boolean rippleEnabled = true;
    /**
     * Background applied to buttons only while rippleEnabled is true at the moment the button is
     * built; views built earlier keep what they got.
     */
    public static final int RIPPLE_DRAWABLE = R.drawable.ripple_title_bar_btn; // 水波纹按钮背景
    public static final int CLICK_DRAWABLE = R.drawable.shape_title_bar_btn_click; // 点击按钮背景
    // 是否启用跑马灯
    public static boolean marqueeEnabled = true;
    // 按钮内部padding
    public static final int btnPadding = dp2px(5);
    public static final int doublePadding = btnPadding * 2;

    public RelativeLayout container; // 容器
    // 左右容器
    public LinearLayout leftContainer;
    public LinearLayout rightContainer;
    public FrameLayout centerContainer; // 标题容器
    public View elevationView; // 下方阴影条
    // 按钮间距
    public static ArrayList<Integer> leftMargins = new ArrayList<>(3);
    public static ArrayList<Integer> rightMargins = new ArrayList<>(3);

    public Context context;
    /**
     * Headless fragment found or added by attachLifecycle; it forwards onStart, onStop and
     * onDestroy to this bar.
     */
    public LifecycleForwardFragment lifecycleFragment;
    /**
     * Set only in init, when the cache held a back button; removeLeftBackBtn removes exactly this
     * instance.
     */
    private View leftBackBtn; // 当前显示的返回按钮
    private View rightBtn; // 当前显示的右侧按钮


    public CommonTitleBar(Context context) {
        super(context);
        init(context);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflates the layout, looks up the containers, then moves each cached view into its area. The
     * center always gets a view, falling back to an empty title, so the setTitle* methods that
     * inspect child 0 have a TextView to work on. refreshViews runs last so that the cache holds
     * new view instances rather than the ones now attached to this bar, which the next bar would
     * otherwise receive.
     */
    public final void init(Context context) {
        this.context = context;
        View.inflate(context, R.layout.layout_title_bar_common, this);
        // 获取控件
        container = findViewById(R.id.m_title_bar_container);
        leftContainer = findViewById(R.id.m_title_bar_left_container);
        rightContainer = findViewById(R.id.m_title_bar_right_container);
        centerContainer = findViewById(R.id.m_title_bar_center_container);
        elevationView = findViewById(R.id.m_title_bar_elevation);

        // 填充内容
        if (viewCache.containsKey(KEY_LEFT_BACK))
            addLeftView(leftBackBtn = viewCache.get(KEY_LEFT_BACK));
        // A cached center view takes precedence; otherwise an empty title keeps the center slot
        // filled.
        if (viewCache.containsKey(KEY_CENTER))
            setCenterView(viewCache.get(KEY_CENTER));
        else
            setCenterView(createEmptyTitle(context));
        if (viewCache.containsKey(KEY_RIGHT))
            addRightView(rightBtn = viewCache.get(KEY_RIGHT));

        refreshViews(); // 刷新控件
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 5 dp at density 2.0 gives 10.5,
     * which becomes 10.
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Both sides get doublePadding, and the height fills the container. The margin goes on the
     * outer side only.
     */
    public static ImageView buildIcon(Context context, boolean isLeft, int resId, int margin) {
        ImageView view = new ImageView(context);
        view.setImageResource(resId);
        view.setPadding(doublePadding, 0, doublePadding, 0);
        view.setClickable(true);
        if (rippleEnabled)
            view.setBackgroundResource(RIPPLE_DRAWABLE);
        //布局参数
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Left buttons take the margin on their left edge and right buttons on their right edge,
        // so the spacing is measured from the bar's outer edges.
        if (isLeft)
            params.leftMargin = margin;
        else
            params.rightMargin = margin;
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Builds a single-line, centered button label in the fixed blue color at BTN_TEXT_SIZE sp,
     * with the same padding, ripple and margin rules as buildIcon.
     */
    public static TextView buildText(Context context, boolean isLeft, String title, int margin) {
        TextView view = new TextView(context);
        view.setTextSize(BTN_TEXT_SIZE);
        view.setTextColor(Color.parseColor(BTN_TEXT_COLOR));
        view.setText(title);
        view.setPadding(doublePadding, 0, doublePadding, 0);
        view.setGravity(Gravity.CENTER);
        view.setClickable(true);
        view.setSingleLine(true);
        if (rippleEnabled)
            view.setBackgroundResource(RIPPLE_DRAWABLE);
        //布局参数
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (isLeft)
            params.leftMargin = margin;
        else
            params.rightMargin = margin;
        view.setLayoutParams(params);
        return view;
    }

    public static TextView createEmptyTitle(Context context) {
        return createTitle(context, "");
    }

    public static TextView createTitleRes(Context context, @StringRes int titleId) {
        return createTitle(context, context.getString(titleId));
    }

    /**
     * Builds the centered single-line title at TITLE_TEXT_SIZE in black, with a margin of
     * TITLE_MARGIN dp on both sides that keeps it clear of the side areas.
     */
    public static TextView createTitle(Context context, String title) {
        TextView view = new TextView(context);
        view.setText(title);
        view.setTextSize(TITLE_TEXT_SIZE);
        view.setTextColor(Color.parseColor(TEXT_COLOR_BLACK));
        view.setSingleLine(true);
        view.setGravity(Gravity.CENTER);
        // Marquee scrolling only runs while the TextView is focused or selected, so focus is
        // enabled; a repeat limit of -1 makes it scroll forever. Without marquee, long titles are
        // cut in the middle.
        if (marqueeEnabled) { // 开启跑马灯
            view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.setMarqueeRepeatLimit(-1);
        } else
            view.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        //布局参数
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = params.rightMargin = dp2px(TITLE_MARGIN);
        params.gravity = Gravity.CENTER_VERTICAL;
        view.setLayoutParams(params);
        return view;
    }

    public static ImageView createLeftIcon(Context context, @DrawableRes int resId, int margin) {
        return buildIcon(context, true, resId, margin);
    }

    public static ImageView createRightIcon(Context context, @DrawableRes int resId, int margin) {
        return buildIcon(context, false, resId, margin);
    }

    public static TextView createLeftText(Context context, String text, int margin) {
        return buildText(context, true, text, margin);
    }

    public static TextView createRightText(Context context, String text, int margin) {
        return buildText(context, false, text, margin);
    }

    // 添加监听
    private FragmentActivity getActivity() {
        // Walks up the parent chain and returns the first FragmentActivity found as a view's
        // context. It returns null when the chain ends without one, for example when the root's
        // context is a wrapper rather than the activity itself.
        View view = this;
        do {
            Context context = view.getContext();
            if (context instanceof FragmentActivity)
                return (FragmentActivity) context;
            else if (view.getParent() instanceof View)
                view = (View) view.getParent();
            else
                view = null;
        } while (view != null);
        return null;
    }

    /**
     * Reuses a fragment already registered under LIFECYCLE_FRAGMENT_TAG so that one activity does
     * not collect several forwarding fragments, and creates and adds one only if none is found.
     */
    public final void attachLifecycle(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment lifecycleFragment = fragmentManager.findFragmentByTag(LIFECYCLE_FRAGMENT_TAG);
        if (lifecycleFragment instanceof LifecycleForwardFragment)
            this.lifecycleFragment = (LifecycleForwardFragment) lifecycleFragment;
        else {
            this.lifecycleFragment = new LifecycleForwardFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(this.lifecycleFragment, LIFECYCLE_FRAGMENT_TAG);
            // Commits even after the activity's state has been saved, so attaching late does not
            // throw; losing this fragment on restore only loses the forwarding.
            transaction.commitAllowingStateLoss();
        }
        // Registers this bar whether the fragment was found or newly created.
        this.lifecycleFragment.setListener(this);
    }

    /**
     * Runs on every attach, so a bar that is detached and reattached registers itself with the
     * fragment again. When no FragmentActivity is found it skips the registration.
     */
    @Override
    public void onAttachedToWindow() {
        FragmentActivity activity = getActivity();
        if (activity != null)
            attachLifecycle(activity);
        super.onAttachedToWindow();
    }

    //-------------------左侧区域-----------------


    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // Clears the fragment's listener and gives both margin lists new empty instances. Margins
        // added by the Builder are gone afterwards, and later add calls fall back to btnPadding.
        if (null != lifecycleFragment)
            lifecycleFragment.clearListener(); // 清除监听
        // 重置间距
        leftMargins = new ArrayList<>();
        rightMargins = new ArrayList<>();
    }


    /**
     * 刷新控件
     */
    public final void refreshViews() {
        // Each present key is replaced by a newly built view made with the application context
        // from the static icon and title values. Absent keys stay absent, so this never adds an
        // area the Builder did not set up.
        if (viewCache.containsKey(KEY_LEFT_BACK)) { // 刷新左侧按钮
            viewCache.remove(KEY_LEFT_BACK);
            viewCache.put(KEY_LEFT_BACK, createLeftIcon(context.getApplicationContext(), leftIconRes, btnPadding));
        }
        if (viewCache.containsKey(KEY_CENTER)) { // 刷新标题
            viewCache.remove(KEY_CENTER);
            viewCache.put(KEY_CENTER, createTitle(context.getApplicationContext(), titleText));
        }
        if (viewCache.containsKey(KEY_RIGHT)) { // 刷新右侧按钮
            viewCache.remove(KEY_RIGHT);
            viewCache.put(KEY_RIGHT, createRightIcon(context.getApplicationContext(), rightIconRes, btnPadding));
        }
    }

    /**
     * 设置左侧按钮点击监听
     */
    public void setLeftClickListener(int index, View.OnClickListener listener) {
        // Indexes out of range and empty containers are ignored silently; index 0 is the first
        // child in layout order.
        if (leftContainer != null && leftContainer.getChildCount() > 0 && index >= 0 && index < leftContainer.getChildCount())
            leftContainer.getChildAt(index).setOnClickListener(listener);
    }

    /**
     * 设置左侧按钮内边距
     */
    public void setLeftPadding(int index, int pl, int pt, int pr, int pb) {
        if (leftContainer != null && leftContainer.getChildCount() > 0 && index >= 0 && index < leftContainer.getChildCount())
            leftContainer.getChildAt(index).setPadding(dp2px(pl), dp2px(pt), dp2px(pr), dp2px(pb));
    }

    /**
     * Despite the name, this form goes through replaceLeftIcon, so every existing left view,
     * including the cached back button, is removed first.
     */
    public ImageView addLeftIcon(@DrawableRes int resId) {
        return replaceLeftIcon(resId, null);
    }

    /**
     * Appends at the end of the left container and takes the margin stored for the new child's
     * index from leftMargins, or btnPadding when none is stored.
     */
    public ImageView addLeftIcon(@DrawableRes int resId, View.OnClickListener listener) {
        int index = leftContainer.getChildCount();
        int margin = getMargin(leftMargins, index, btnPadding);
        ImageView icon = createLeftIcon(context, resId, margin);
        if (listener != null)
            icon.setOnClickListener(listener);
        leftContainer.addView(icon);
        return icon;
    }

    /**
     * This returns the stored margin for this index. When none is stored, it inserts defMargin at
     * that index and returns it. If index is past size, the list is first padded with defMargin
     * up to index. Callers pass the current child count.
     */
    public final int getMargin(ArrayList<Integer> margins, int index, int defMargin) {
        // A stored value wins. For example, with [20] and index 0 it returns 20.
        if (margins.size() > index)
            return margins.get(index);
        else {
            // Pads up to index first: with [10], index 3 and default 10, it adds two entries to
            // reach size 3, then inserts at 3, giving size 4, and returns 10.
            while (margins.size() < index)
                margins.add(defMargin);
            margins.add(index, defMargin);
            return defMargin;
        }
    }

    /**
     * Delegates to addLeftText(int, listener), which replaces the left area instead of appending.
     */
    public TextView addLeftText(@StringRes int resId) {
        return addLeftText(resId, null);
    }

    /**
     * Replaces all left views with this text, unlike the String-and-listener form, which appends.
     */
    public TextView addLeftText(@StringRes int resId, View.OnClickListener listener) {
        return replaceLeftText(context.getString(resId), listener);
    }

    /**
     * Replaces the left area; use addLeftText2 to append.
     */
    public TextView addLeftText(String text) {
        return replaceLeftText(text, null);
    }

    /**
     * Appends a text button at the end with the margin stored for its index, the same way
     * addLeftIcon(resId, listener) does.
     */
    public TextView addLeftText(String text, View.OnClickListener listener) {
        int index = leftContainer.getChildCount();
        int margin = getMargin(leftMargins, index, btnPadding);
        TextView tv = createLeftText(context, text, margin);
        if (listener != null)
            tv.setOnClickListener(listener);
        leftContainer.addView(tv);
        return tv;
    }

    /**
     * Appending counterpart of addLeftIcon(int), which replaces.
     */
    public ImageView addLeftIcon2(@DrawableRes int resId) {
        return addLeftIcon(resId, null);
    }

    /**
     * Clears the whole left area, not just icons, before appending, so the new icon ends up at
     * index 0 and takes its margin from leftMargins.get(0) when one is stored.
     */
    public ImageView replaceLeftIcon(@DrawableRes int resId, View.OnClickListener listener) {
        // 左侧区域只显示一个
        if (leftContainer.getChildCount() > 0)
            leftContainer.removeAllViews();
        return addLeftIcon(resId, listener);
    }

    /**
     * The addLeftText2 forms all append, resolving a string resource first where one is given.
     */
    public TextView addLeftText2(@StringRes int resId) {
        return addLeftText2(resId, null);
    }

    public TextView addLeftText2(@StringRes int resId, View.OnClickListener listener) {
        return addLeftText(context.getString(resId), listener);
    }

    public TextView addLeftText2(String text) {
        return addLeftText(text, null);
    }

    /**
     * Because the container is empty when addLeftText runs, the text always lands at index 0.
     */
    public TextView replaceLeftText(String text, View.OnClickListener listener) {
        // 有原控件则先移除
        if (leftContainer.getChildCount() > 0)
            leftContainer.removeAllViews();
        return addLeftText(text, listener);
    }

    public void addLeftView(View view) {
        addLeftView(view, null);
    }

    /**
     * Keeps the view's existing layout params when it has them, which must then be LinearLayout
     * params for the cast to succeed; only the left margin is overwritten. A null view or a
     * missing container is a no-op.
     */
    public void addLeftView(View view, View.OnClickListener listener) {
        if (view != null && leftContainer != null) {
            int index = leftContainer.getChildCount();
            int margin = getMargin(leftMargins, index, btnPadding);
            // A view built by buildIcon or buildText already carries LinearLayout params, so its
            // size settings survive and only the margin changes.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            if (params == null)
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.leftMargin = margin;
            view.setLayoutParams(params);
            // 设置监听
            if (listener != null)
                view.setOnClickListener(listener);
            leftContainer.addView(view);
        }
    }

    public void hideElevation() {
        if (elevationView != null)
            elevationView.setVisibility(GONE);
    }

    public void showElevation() {
        if (elevationView != null)
            elevationView.setVisibility(VISIBLE);
    }

    public void setElevationBackgroundResource(@DrawableRes int resId) {
        if (elevationView != null)
            elevationView.setBackgroundResource(resId);
    }

    public void setElevationBackgroundColor(@ColorInt int color) {
        if (elevationView != null)
            elevationView.setBackgroundColor(color);
    }

    public void setElevationBackground(Drawable drawable) {
        if (elevationView != null)
            elevationView.setBackground(drawable);
    }

    /**
     * Colors the three area containers, not the outer container, so areas the containers do not
     * cover keep their own background.
     */
    public void setTitleBarBackgroundColor(@ColorInt int color) {
        leftContainer.setBackgroundColor(color);
        rightContainer.setBackgroundColor(color);
        centerContainer.setBackgroundColor(color);

    }

    public void setTitleBarAlpha(float alpha) {
        container.setAlpha(alpha);
    }

    public FrameLayout getCenterContainer() {
        return centerContainer;
    }

    public View getCommonTitleBarContainer() {
        return container;
    }

    public LinearLayout getLeftContainer() {
        return leftContainer;
    }

    public LinearLayout getRightContainer() {
        return rightContainer;
    }

    /**
     * Reads the system display width in pixels; the rounding does not change an integer width.
     */
    public float getScreenWidth() {
        return (int) (Resources.getSystem().getDisplayMetrics().widthPixels + 0.5F);
    }

    /**
     * Margins are given in dp and stored as px. Calling with no arguments keeps the stored list
     * and just reapplies it to the current children.
     */
    public void setLeftBtnMargin(float... margins) {
        if (margins.length > 0) {
            leftMargins.clear(); // 先清除
            for (float margin : margins)
                leftMargins.add(dp2px(margin));
        }
        // Child i gets leftMargins[i]; children past the end of the list get btnPadding, so three
        // children with margins [8, 4] end up as 8, 4 and btnPadding, each converted to px.
        if (leftContainer != null && leftContainer.getChildCount() > 0) {
            int size = leftContainer.getChildCount();
            for (int i = 0; i < size; i++) {
                View view = leftContainer.getChildAt(i);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                if (i < leftMargins.size())
                    params.leftMargin = leftMargins.get(i);
                else
                    params.leftMargin = btnPadding;
                view.setLayoutParams(params);
            }
        }

    }

    /**
     * Also removes the cached back button, after which removeLeftBackBtn has nothing to remove.
     */
    public void clearLeft() {
        if (leftContainer != null)
            leftContainer.removeAllViews();
    }

    /**
     * This removes the back button that init took from the cache and added to this bar.
     */
    public void removeLeftBackBtn() {
        // The key normally stays in the cache after init, because refreshViews puts a new view
        // under it; only the instance recorded in leftBackBtn is removed from this bar.
        if (viewCache.containsKey(KEY_LEFT_BACK)) {
            View childView = leftBackBtn;
            if (childView != null && leftContainer != null && leftContainer.getChildCount() > 0)
                leftContainer.removeView(childView);
        }
    }

    /**
     * Works like setLeftBtnMargin, but right children are inserted at index 0, so list entries are
     * applied from the end.
     */
    public void setRightBtnMargin(float... margins) {
        if (margins.length > 0) {
            rightMargins.clear(); // 先清除
            for (float margin : margins)
                rightMargins.add(dp2px(margin));
        }
        if (rightContainer != null && rightContainer.getChildCount() > 0) {
            int size = rightContainer.getChildCount();
            int mSize = rightMargins.size();
            for (int i = 0; i < size; i++) {
                View view = rightContainer.getChildAt(i);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                // With margins [a, b, c] and three children added in order X, Y and Z, the layout
                // order is Z, Y, X. Z, at index 0, gets c and X gets a, so each margin lines up
                // with its child's add order.
                if (i < mSize)
                    params.rightMargin = rightMargins.get(mSize - 1 - i);
                else
                    params.rightMargin = btnPadding;
                view.setLayoutParams(params);
            }
        }
    }

    //-------------------中间区域-----------------

    public void clearCenter() {
        if (centerContainer != null)
            centerContainer.removeAllViews();
    }

    public void setTitleTextSize(@DimenRes int resId) {
        // Acts only when child 0 of the center is a TextView and resId is not 0.
        if (resId != 0 && centerContainer != null && centerContainer.getChildCount() > 0) {
            View view = centerContainer.getChildAt(0);
            if (view instanceof TextView)
                ((TextView) view).setTextSize(resId);
        }
    }

    /**
     * Only the first center child is touched, and only if it is a TextView; a custom center view
     * is left alone.
     */
    public void setTitleTextColor(@ColorInt int color) {
        if (centerContainer != null && centerContainer.getChildCount() > 0) {
            View view = centerContainer.getChildAt(0);
            if (view instanceof TextView)
                ((TextView) view).setTextColor(color);
        }
    }

    /**
     * A resId of 0 is ignored; other ids are resolved through ContextCompat against the bar's
     * context.
     */
    public void setTitleTextColorResource(@ColorRes int resId) {
        if (resId != 0)
            setTitleTextColor(ContextCompat.getColor(context, resId));
    }

    /**
     * Values are in dp. The cast is valid because children of the FrameLayout center container
     * carry FrameLayout params, as createTitle sets them.
     */
    public void setCenterMargins(float left, float right) {
        if (centerContainer != null && centerContainer.getChildCount() > 0) {
            View view = centerContainer.getChildAt(0);
            if (view instanceof TextView) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                params.leftMargin = dp2px(left);
                params.rightMargin = dp2px(right);
                view.setLayoutParams(params);
            }
        }
    }

    /**
     * The width is given in dp and converted to px before it is applied as the title's maximum
     * width.
     */
    public void setTitleMaxWidth(float pt) {
        if (centerContainer != null && centerContainer.getChildCount() > 0) {
            View view = centerContainer.getChildAt(0);
            if (view instanceof TextView)
                ((TextView) view).setMaxWidth(dp2px(pt));
        }
    }

    /**
     * Returns null for a null title or a missing container. It updates an existing TextView at
     * child 0 in place, keeping its style and listeners, and otherwise replaces the center with a
     * new title.
     */
    public TextView setCenterText(String title) {
        if (title != null && null != centerContainer) {
            // A non-TextView center view is discarded here and a TextView takes its place.
            if (centerContainer.getChildCount() == 0 || !(centerContainer.getChildAt(0) instanceof TextView)) {
                // 中间容器无子控件,创建控件
                clearCenter();
                TextView text = createTitle(context, title);
                setCenterView(text);
                return text;
            } else {
                TextView text = (TextView) centerContainer.getChildAt(0);
                text.setText(title);
                return text;
            }
        } else
            return null;
    }

    /**
     * A resId of 0 returns null without touching the center.
     */
    public TextView setCenterText(@StringRes int resId) {
        return resId != 0 ? setCenterText(context.getString(resId)) : null;
    }

    public void setCenterView(View view) {
        setCenterView(view, null);
    }

    /**
     * The center holds one view: any previous children are removed before the new one is added. A
     * null view is a no-op and leaves the old title in place.
     */
    public void setCenterView(View view, View.OnClickListener listener) {
        if (view != null && centerContainer != null) {
            // 中间区域只显示一个
            if (centerContainer.getChildCount() > 0)
                centerContainer.removeAllViews();
            // 设置监听
            if (listener != null)
                view.setOnClickListener(listener);
            centerContainer.addView(view);
        }
    }

    //-------------------右侧区域-----------------

    public void setRightClickListener(int index, View.OnClickListener listener) {
        // Index 0 is the most recently added right button, because right views are inserted at the
        // front.
        if (rightContainer != null && rightContainer.getChildCount() > 0 && index >= 0 && index < rightContainer.getChildCount())
            rightContainer.getChildAt(index).setOnClickListener(listener);
    }

    public void setRightPadding(int index, int pl, int pt, int pr, int pb) {
        if (rightContainer != null && rightContainer.getChildCount() > 0 && index >= 0 && index < rightContainer.getChildCount())
            rightContainer.getChildAt(index).setPadding(dp2px(pl), dp2px(pt), dp2px(pr), dp2px(pb));
    }

    public ImageView addRightIcon(@DrawableRes int resId) {
        return addRightIcon(resId, null);
    }

    /**
     * The margin index is the child count before insertion, so it follows add order; the view
     * itself goes to position 0, so each new button appears to the left of earlier ones.
     */
    public ImageView addRightIcon(@DrawableRes int resId, View.OnClickListener listener) {
        int index = rightContainer.getChildCount();
        int margin = getMargin(rightMargins, index, btnPadding);
        ImageView icon = createRightIcon(context, resId, margin);
        if (listener != null)
            icon.setOnClickListener(listener);
        // Inserting at the front keeps the first-added button nearest the right edge.
        rightContainer.addView(icon, 0);
        return icon;
    }

    public ImageView replaceRightIcon(@DrawableRes int resId) {
        return replaceRightIcon(resId, null);
    }

    /**
     * Clears every right view, including the cached right button, before adding.
     */
    public ImageView replaceRightIcon(@DrawableRes int resId, View.OnClickListener listener) {
        // 有原控件则先移除
        if (rightContainer.getChildCount() > 0)
            rightContainer.removeAllViews();
        return addRightIcon(resId, listener);
    }

    /**
     * Despite the name, the addRightText2 forms replace the right area, while the addRightText
     * forms append; the left side uses the names the other way round.
     */
    public TextView addRightText2(@StringRes int resId) {
        return addRightText2(resId, null);
    }

    public TextView addRightText2(@StringRes int resId, View.OnClickListener listener) {
        return replaceRightText(context.getString(resId), listener);
    }

    public TextView addRightText2(String text) {
        return replaceRightText(text, null);
    }

    /**
     * With the container emptied first, the new text takes index 0 and the first stored right
     * margin.
     */
    public TextView replaceRightText(String text, View.OnClickListener listener) {
        // 有原控件则先移除
        if (rightContainer.getChildCount() > 0)
            rightContainer.removeAllViews();
        return addRightText(text, listener);
    }

    /**
     * The addRightText forms append a new button at the front of the right area.
     */
    public TextView addRightText(@StringRes int resId) {
        return addRightText(resId, null);
    }

    public TextView addRightText(@StringRes int resId, View.OnClickListener listener) {
        return addRightText(context.getString(resId), listener);
    }

    public TextView addRightText(String text) {
        return addRightText(text, null);
    }

    /**
     * Like addRightIcon(resId, listener): the margin comes from add order, and insertion is at the
     * front.
     */
    public TextView addRightText(String text, View.OnClickListener listener) {
        int index = rightContainer.getChildCount();
        int margin = getMargin(rightMargins, index, btnPadding);
        TextView tv = createRightText(context, text, margin);
        if (listener != null)
            tv.setOnClickListener(listener);
        rightContainer.addView(tv, 0);
        return tv;
    }

    public void addRightView(View view) {
        addRightView(view, null);
    }

    /**
     * Mirrors addLeftView, except that the view is inserted at the front and the stored margin is
     * written to the view's left margin.
     */
    public void addRightView(View view, View.OnClickListener listener) {
        if (view != null && rightContainer != null) {
            int index = rightContainer.getChildCount();
            int margin = getMargin(rightMargins, index, btnPadding);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            if (params == null)
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Existing params must be LinearLayout params for the cast above to succeed.
            params.leftMargin = margin;
            view.setLayoutParams(params);
            // 设置监听
            if (listener != null)
                view.setOnClickListener(listener);
            rightContainer.addView(view, 0);
        }
    }


    public void clearRight() {
        if (rightContainer != null)
            rightContainer.removeAllViews();
    }

    /**
     * Removes only the view that init recorded in rightBtn, and only while the right key is still
     * in the cache.
     */
    public void removeRightBtn() {
        if (viewCache.containsKey(KEY_RIGHT)) {
            View childView = rightBtn;
            if (childView != null && rightContainer != null && rightContainer.getChildCount() > 0)
                rightContainer.removeView(childView);
        }
    }

    //-------------------Widget构建类-----------------

    public static class Builder {
        /**
         * Used only to build the cached views and to resolve string resources; views that
         * refreshViews builds later use the application context instead.
         */
        public Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Records the icon for refreshViews, caches a back button, and appends btnPadding to
         * leftMargins so that index 0 has a stored margin when init adds the button. Repeated
         * calls overwrite the cached view but keep adding margin entries.
         */
        public Builder leftIcon(int icon) {
            setLeftIconRes(icon); // 刷新资源
            ImageView btn = wrapLeftIcon(context, icon, getBtnPadding());
            getLeftMargins().add(getBtnPadding());
            getViewCache().put(KEY_LEFT_BACK, btn);
            return this;
        }

        /**
         * The right-side counterpart: it stores the icon, caches the button under KEY_RIGHT, and
         * appends a default right margin.
         */
        public Builder rightIcon(int icon) {
            setRightIconRes(icon);
            ImageView btn = wrapRightIcon(context, icon, getBtnPadding());
            getRightMargins().add(getBtnPadding());
            getViewCache().put(KEY_RIGHT, btn);
            return this;
        }

        /**
         * Stores the resolved text for refreshViews and caches a title view under KEY_CENTER.
         */
        public Builder title(@StringRes int resId) {
            setTitle(context.getString(resId)); // 刷新资源
            TextView title = wrapTitleRes(context, resId);
            getViewCache().put(KEY_CENTER, title);
            return this;
        }

        /**
         * Stores the text for refreshViews and caches a title view, which init will put in the
         * center of the next bar.
         */
        public Builder title(String title) {
            setTitle(title);
            TextView text = wrapTitle(context, title);
            getViewCache().put(KEY_CENTER, text);
            return this;
        }

        /**
         * The flag is static and read at build time, so it affects only buttons built after this
         * call, including those built by refreshViews.
         */
        public Builder ripple(boolean enable) {
            setRipple(enable);
            return this;
        }

        public Builder marquee(boolean enable) {
            setMarquee(enable);
            return this;
        }

        /**
         * Every builder method has already written the static state, so build only returns the
         * same builder; a bar constructed afterwards picks the state up in init.
         */
        public Builder build() {
            return this;
        }
    }

    /**
     * Each builder writes to the same static state, so two builders used in turn overwrite each
     * other's settings.
     */
    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * These setters write the shared static fields and return the value passed in.
     */
    public static int setLeftIconRes(int resId) {
        leftIconRes = resId;
        return resId;
    }

    public static int setRightIconRes(int resId) {
        rightIconRes = resId;
        return resId;
    }

    public static String setTitle(String title) {
        titleText = title;
        return title;
    }

    public static boolean setRipple(boolean enable) {
        rippleEnabled = enable;
        return enable;
    }

    public static boolean setMarquee(boolean enable) {
        marqueeEnabled = enable;
        return enable;
    }

    /**
     * Returns the live static collections rather than copies, so changes made through them reach
     * every bar; they are raw types.
     */
    public static HashMap getViewCache() {
        return viewCache;
    }

    public static ArrayList getLeftMargins() {
        return leftMargins;
    }

    public static ArrayList getRightMargins() {
        return rightMargins;
    }

    public static int getBtnPadding() {
        return btnPadding;
    }

    /**
     * These wrappers delegate unchanged to the create methods; the Builder builds its cached views
     * through them.
     */
    public static ImageView wrapLeftIcon(Context context, @DrawableRes int icon, int margin) {
        return createLeftIcon(context, icon, margin);
    }

    public static ImageView wrapRightIcon(Context context, @DrawableRes int icon, int margin) {
        return createRightIcon(context, icon, margin);
    }

    public static TextView wrapTitleRes(Context context, @StringRes int resId) {
        return createTitleRes(context, resId);
    }

    public static TextView wrapTitle(Context context, String title) {
        return createTitle(context, title);
    }

}
