/*
 * Builds a bottom-sheet dialog from a shared shell layout and a subclass layout, then opens it at
 * full height. The lifecycle order does the setup: onAttach stores the context that
 * createBackground needs, onCreate applies the theme, onCreateView builds the shell and fills its
 * stub, then calls initBundle and initWidget, and onStart sizes the window and the sheet and
 * expands it. rootView and inflated stay on the instance, so the shell and its content are built
 * once even when the fragment view is created again. The show and dismiss listeners are kept in
 * fields and handed on to the dialog.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.util.DensityUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dravator.basic.common.R;

public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment {
    public Context context;
    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface.OnShowListener showListener;
    public BottomSheetBehavior<FrameLayout> behavior;
    public View rootView;
    public boolean inflated;

    /**
     * Static so the anonymous stub listener can set the flag on the outer instance; it returns the
     * value it stored.
     */
    public static boolean setInflated(BaseBottomSheetDialog dialog, boolean inflated) {
        dialog.inflated = inflated;
        return inflated;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // Only the animation field of the live attributes object is changed here; gravity,
            // width and dim are applied later in onStart.
            window.getAttributes().windowAnimations = R.style.Animation_Dialog_BaseBottom;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // createBackground resolves the dp radius and the color against this context, and onAttach
        // runs before onCreateView, so it is set in time.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getThemeRes is read here, once per instance, so overriding it changes the theme for
        // every sheet of that subclass.
        setStyle(DialogFragment.STYLE_NORMAL, getThemeRes());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The shell is built only on the first call; later calls reuse the same view tree, so the
        // subclass content and its state survive view recreation.
        if (rootView == null) {
            // attachToRoot is false because the fragment attaches the returned view itself.
            rootView = inflater.inflate(R.layout.layout_dialog_base_bottom, container, false);
            // 背景
            rootView.setBackground(createBackground());
            // 用 stub 标签找到子类 dialog 布局
            ViewStub stub = rootView.findViewById(R.id.dialog_stub);
            stub.setOnInflateListener(new ViewStub.OnInflateListener() {
                @Override
                public void onInflate(ViewStub stub, View inflated) {
                    setInflated(BaseBottomSheetDialog.this, true);
                }
            });
            // The layout must be set before inflate, which replaces the stub with the subclass
            // layout from getLayoutRes.
            stub.setLayoutResource(getLayoutRes());
            // A ViewStub can be inflated only once; the flag set by the listener prevents a second
            // attempt.
            if (!inflated) {
                stub.inflate();
            }
            // 创建子界面
            initBundle(getArguments());
            initWidget(savedInstanceState);

            // The show listener is copied onto the dialog only here, so setOnShowListenerCompat
            // must be called before the view is created to take effect.
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setOnShowListener(showListener);
            }
        } else if (rootView.getParent() != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            // The field is read at dismissal time, so the listener can be set or replaced any time
            // before the dialog closes.
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.dimAmount = getDimAmount();
                window.setAttributes(params);
            }
            // An override that returns 0 keeps the window settings above but skips sizing and
            // expanding the sheet.
            int screenHeight = getScreenHeight();
            if (screenHeight == 0) {
                return;
            }
            AppCompatDelegate delegate = dialog.getDelegate();
            if (delegate == null) {
                return;
            }

            // design_bottom_sheet is the Material library id of the sheet container inside the
            // dialog.
            FrameLayout bottomSheet = (FrameLayout) delegate
                    .findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet == null) {
                return;
            }
            // The sheet is a child of a CoordinatorLayout, so its layout params are
            // CoordinatorLayout params.
            ViewGroup.MarginLayoutParams layoutParams =
                    (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            layoutParams.height = screenHeight;
            bottomSheet.setLayoutParams(layoutParams);
            behavior = BottomSheetBehavior.from(bottomSheet);

            // Peek height equals sheet height, so the collapsed and expanded states show the same
            // area; with heightPixels 2340 the sheet is 2340 px tall and peeks 2340 px.
            behavior.setPeekHeight(screenHeight);
            // 默认展开
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public int getThemeRes() {
        return R.style.Theme_Dialog_BottomSheet;
    }

    public GradientDrawable createBackground() {
        GradientDrawable background = new GradientDrawable();
        float radius = DensityUtils.dpToPx(context, 10);
        // Radii are x,y pairs for top-left, top-right, bottom-right and bottom-left, so only the
        // two top corners are rounded.
        background.setCornerRadii(new float[]{
                radius, radius,
                radius, radius,
                0, 0,
                0, 0
        });
        background.setColor(ContextCompat.getColor(context, getBackgroundColorRes()));
        return background;
    }

    /**
     * 根据使用情况重写
     */
    public int getScreenHeight() {
        // By default the sheet covers the whole display height; returning a smaller value gives a
        // shorter sheet.
        return getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (isStateSaved()) { // 状态已保存时不再显示，防止抛出异常
            // The request is dropped, not deferred, so the caller has to call show again once the
            // state is restored.
            return;
        }
        super.show(manager, tag);
    }

    public boolean isShowingDialog() {
        return getDialog() != null && getDialog().isShowing();
    }

    public void setOnDismissListenerCompat(DialogInterface.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }

    public void setOnShowListenerCompat(DialogInterface.OnShowListener onShowListener) {
        this.showListener = onShowListener;
    }

    public void showDialog(FragmentManager manager) {
        // The tag is the runtime subclass name, so each subclass gets its own tag.
        show(manager, getClass().getSimpleName());
    }

    /** 初始化 */
    public void initBundle(Bundle bundle) {
    }

    /**
     * Called after the subclass layout has been inflated into the shell, so its views can be
     * looked up from rootView.
     */
    public void initWidget(Bundle savedInstanceState) {
    }

    /** 配置 */
    public float getDimAmount() {
        // Dim level behind the sheet, from 0 for none to 1 for fully dark.
        return 0.4F;
    }

    @ColorRes
    public abstract int getBackgroundColorRes();

    @LayoutRes
    public abstract int getLayoutRes();
}
