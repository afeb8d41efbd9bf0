/*
 * Base for centred dialogs built from a shell layout and a subclass content layout inflated into
 * the shell's stub. onAttach records the context and whether the host requested landscape, and
 * onCreate applies the style through setupStyle. onCreateDialog returns a WrappedDialog, and
 * onCreateView builds the shell once with a rounded, inset background, then calls initBundle,
 * initWidget and onDialogCreated. onStart passes the window to applyWindowParams. Subclasses
 * change layout, size, style and placement by overriding these hooks.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dravator.basic.common.R;

public abstract class BaseDialogFragment extends DialogFragment {
    public Context context;
    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface.OnShowListener showListener;

    public View rootView;
    /**
     * True only when the host activity requested exactly SCREEN_ORIENTATION_LANDSCAPE; the
     * screen's current rotation is not checked.
     */
    public boolean isLandscape;

    public boolean inflated;

    /**
     * Uses system density, so it works before attach; at density 2 it is 250*2+0.5 = 500.5,
     * truncated to 500 px.
     */
    public int dialogWidth = (int) dpToPx(250);

    public void setOnShowListenerCompat(DialogInterface.OnShowListener showListener) {
        this.showListener = showListener;
    }

    public void showDialog(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    /** 找到 rootView 里的子 view */
    public final <T extends View> T findViewById(@IdRes int resId) {
        // Valid only after onCreateView has set rootView.
        return rootView.findViewById(resId);
    }

    /** dp 转 px */
    public float dpToPx(float dp) {
        // The added 0.5 rounds to nearest once the caller casts to int; for example 10 dp at
        // density 2.75 gives 27.5+0.5 = 28.0.
        return (dp * Resources.getSystem().getDisplayMetrics().density) + 0.5f;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // Read here because setupStyle in onCreate depends on it, and onAttach always runs first.
        isLandscape = context instanceof Activity && ((Activity) context).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overrides of setupStyle must call setStyle here, before the dialog is created, for the
        // theme to be used.
        setupStyle();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // getTheme returns the theme chosen by setupStyle.
        return new WrappedDialog(requireContext(), getTheme());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutRes(), container);
            // 背景
            InsetDrawable insetDrawable = new InsetDrawable(
                    createBackground(),
                    getInsetLeft(),
                    getInsetTop(),
                    getInsetRight(),
                    getInsetBottom()
            );
            rootView.setBackground(insetDrawable);

            // 用 stub 标签找到子类 dialog 布局
            ViewStub stub = rootView.findViewById(R.id.dialog_stub);
            // Marks the stub as used so a second inflate is not attempted.
            stub.setOnInflateListener(this::onStubInflated);
            stub.setLayoutResource(getContentLayoutRes());
            if (!inflated) {
                stub.inflate();
            }

            // 创建子界面
            initBundle(getArguments());
            initWidget(savedInstanceState);

            Dialog dialog = getDialog();
            if (dialog != null) {
                // onDialogCreated runs after initWidget, so the subclass views already exist when
                // it is called.
                onDialogCreated(dialog);
                dialog.setOnShowListener(showListener);
            }
        } else if (rootView.getParent() != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            // A cached view must be removed from its old parent before it can be returned again.
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void onStubInflated(ViewStub stub, View inflated) {
        this.inflated = true;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // Runs after super.onStart, which shows the dialog, so the attributes set here take
            // effect on the visible window.
            applyWindowParams(window);
        }
    }

    public int getThemeRes() {
        return R.style.Theme_Dialog_Base;
    }

    public GradientDrawable createBackground() {
        GradientDrawable background = new GradientDrawable();
        float radius = dpToPx(10);
        // Eight values, an x,y pair for each corner, all equal here, so every corner is rounded.
        background.setCornerRadii(new float[]{
                radius, radius,
                radius, radius,
                radius, radius,
                radius, radius
        });
        background.setColor(ContextCompat.getColor(context, getBackgroundColorRes()));
        return background;
    }

    public int getLayoutRes() {
        return R.layout.layout_dialog_base_center;
    }

    public boolean isShowingDialog() {
        return getDialog() != null && getDialog().isShowing();
    }

    public void applyWindowParams(@NonNull Window window) {
        // A transparent window leaves only the rounded rootView background visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Width in pixels taken from dialogWidth; a subclass can change the field before onStart.
        params.width = dialogWidth;
        window.setAttributes(params);
    }

    public void setupStyle() {
        setStyle(DialogFragment.STYLE_NO_TITLE, getThemeRes());
    }

    /**
     * Read in onDismiss, after the fragment's own dismissal handling.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }

    public void initBundle(@Nullable Bundle args) {
    }

    public void initWidget(Bundle savedInstanceState) {
    }

    /** 配置 */
    public @FloatRange(from = 0, to = 1)
    float getDimAmount() {
        return 0.4F;
    }

    public @ColorRes
    abstract int getBackgroundColorRes();

    /** 如有需要重写 */
    public int getInsetBottom() {
        return 0;
    }

    /** 直接开发子布局，无需考虑父布局 */
    public @LayoutRes
    abstract int getContentLayoutRes();

    /** 如有需要重写 */
    public int getInsetLeft() {
        return 0;
    }

    /** 如有需要重写 */
    public int getInsetRight() {
        return 0;
    }

    /** 如有需要重写 */
    public int getInsetTop() {
        return 0;
    }

    /** 如有需要重写 */
    public void onDialogCreated(@NonNull Dialog dialog) {
    }
}
