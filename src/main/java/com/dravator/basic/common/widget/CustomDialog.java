/*
 * Shows a centered popup whose content view, size, window animation and dismissal rules come from
 * a Builder stored in the fragment arguments. The Builder inflates and wires the layout, and
 * create() puts it in a Bundle. onCreateView copies its settings into this fragment's fields and
 * returns its view, then onActivityCreated applies those fields to the dialog window. A listener
 * given to setViewCreatedListener is only called inside onCreateView, so it must be set before the
 * dialog is shown. Forced mode makes the dialog not cancelable and also consumes the back key.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dravator.basic.common.R;

import app.util.ViewUtils2;

/**
 * 自定义全局弹窗
 */
public class CustomDialog extends DialogFragment {

    /**
     * Window width in pixels; it is applied only when both it and height are above zero.
     */
    public int width;
    public int height;
    /**
     * Animation style resource passed to setWindowAnimations.
     */
    public int windowStyle;
    public boolean cancelTouchOut;
    /**
     * View inflated by the Builder; findViewById searches it, so it stays null until onCreateView
     * has run.
     */
    public View contentView;
    public OnViewCreatedListener viewCreatedListener;
    /**
     * When true, the dialog cannot be canceled and handleKey swallows the back key.
     */
    public boolean isForciblyUpdate;
    public Builder builder;


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        builder = getArguments().getParcelable(CustomDialog.class.getSimpleName());
        // A dialog restored from saved state (rotation, process restore) has lost the view and
        // listeners its screen built, so it is closed instead of shown.
        if (builder == null || savedInstanceState != null) {
            dismiss();
            return null;
        }
        height = Builder.getHeight(builder);
        width = Builder.getWidth(builder);
        cancelTouchOut = Builder.getCancelTouchOut(builder);
        windowStyle = Builder.getResStyle(builder);
        contentView = Builder.getView(builder);
        isForciblyUpdate = Builder.isForciblyUpdate(builder);

        // Called after the view exists and before it is returned, so the listener can bind the
        // view's children.
        if (viewCreatedListener != null) {
            viewCreatedListener.onViewCreated(contentView);
        }
        // Runs inside onCreateView, after DialogFragment has already built the dialog, so
        // getDialog() returns it here.
        bindKeyListener();
        return contentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window dialogWindow = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(cancelTouchOut);
        // Set after setCanceledOnTouchOutside, so a forced dialog ends up not cancelable even when
        // cancelTouchOut is true.
        getDialog().setCancelable(!isForciblyUpdate);

        // Transparent window background, so only the content view's own background is drawn.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setWindowAnimations(this.windowStyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Both sizes must be positive. For example, width 600 with height 0 takes the else branch,
        // which gives a wrap-content window and drops the 600.
        if (width > 0 && height > 0) {
            lp.height = height;
            lp.width = width;
        } else {
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // Does nothing when the fragment is not attached to a FragmentManager.
        if (getFragmentManager() != null) {
            super.dismiss();
        }
    }

    public static CustomDialog create(Builder builder) {
        return newInstance(builder);
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (getFragmentManager() != null) {
            super.dismissAllowingStateLoss();
        }
    }

    /**
     * Stores the Builder itself under the key "CustomDialog"; onCreateView reads it back with the
     * same key.
     */
    public static CustomDialog newInstance(Builder builder) {

        Bundle args = new Bundle();
        args.putParcelable(CustomDialog.class.getSimpleName(), builder);
        CustomDialog customDialog = new CustomDialog();
        customDialog.setArguments(args);

        return customDialog;
    }

    /**
     * Consumes the back key only in forced mode. The back case otherwise falls through to the same
     * false as every other key, so the dialog handles the key normally.
     */
    private boolean handleKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                if (isForciblyUpdate) {
                    return true;
                }
            }
            return false;
            default:
                return false;
        }
    }

    public final void bindKeyListener() {
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            return handleKey(dialog, keyCode, event);
        });
    }

    public View findViewById(@IdRes int id) {
        return contentView.findViewById(id);
    }

    public void setViewCreatedListener(OnViewCreatedListener viewCreatedListener) {
        this.viewCreatedListener = viewCreatedListener;
    }

    /**
     * Shows under the tag "CustomDialog", the same simple class name used as the argument key.
     */
    public void display(FragmentManager manager) {
        this.show(manager, CustomDialog.class.getSimpleName());
    }

    public interface OnViewCreatedListener {
        void onViewCreated(View view);
    }

    /**
     * Collects the dialog's layout and settings, with each setter returning this for chaining. The
     * view-based setters search the inflated view, so setLayout must run before them.
     */
    public static final class Builder implements Parcelable {
        private Context context;
        private View view;
        private int height;
        private int width;
        /**
         * -1 means no style was chosen; create() and createWithListener() replace it with
         * R.style.CustomProgressDialog.
         */
        private int resStyle = -1;
        private boolean cancelTouchOut;
        private boolean isForciblyUpdate;

        /**
         * Restores only the scalar settings, in the same order writeToParcel writes them. context
         * and view stay null, so a Builder made this way has no content view and cannot use its
         * dimen or layout setters.
         */
        public Builder(Parcel parcel) {
            height = parcel.readInt();
            width = parcel.readInt();
            cancelTouchOut = parcel.readByte() != 0;
            isForciblyUpdate = parcel.readByte() != 0;
            resStyle = parcel.readInt();

        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder(in);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * getDimensionPixelOffset turns the dimension into whole pixels; it needs the Context
         * passed to the constructor.
         */
        public Builder setWidthDimen(@DimenRes int widthDimen) {
            int width = context.getResources().getDimensionPixelOffset(widthDimen);
            this.width = width;
            return this;
        }

        public static int getHeight(Builder builder) {
            return builder.height;
        }

        public static int getWidth(Builder builder) {
            return builder.width;
        }

        public static boolean getCancelTouchOut(Builder builder) {
            return builder.cancelTouchOut;
        }

        public static int getResStyle(Builder builder) {
            return builder.resStyle;
        }

        public static View getView(Builder builder) {
            return builder.view;
        }

        public static boolean isForciblyUpdate(Builder builder) {
            return builder.isForciblyUpdate;
        }

        public Builder setWidthDp(int width) {
            this.width = ViewUtils2.dpToPx(width);
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeightDimen(@DimenRes int heightDimen) {
            int height = context.getResources().getDimensionPixelOffset(heightDimen);
            this.height = height;
            return this;
        }

        public Builder setHeightDp(int height) {
            this.height = ViewUtils2.dpToPx(height);
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setCancelTouchOut(boolean cancelTouchOut) {
            this.cancelTouchOut = cancelTouchOut;
            return this;
        }

        public Builder setResStyle(int resStyle) {
            this.resStyle = resStyle;
            return this;
        }

        public Builder setLayout(@LayoutRes int layoutRes) {
            // Inflated with no parent, so the root's layout params are not applied; the window
            // size comes only from width and height, or wrap content.
            this.view = LayoutInflater.from(context).inflate(layoutRes, null);
            return this;
        }

        /**
         * The id must name a TextView inside the layout set by setLayout.
         */
        public Builder setText2(@IdRes int resId, String text) {
            TextView textView = view.findViewById(resId);
            textView.setText(text);
            return this;
        }

        public Builder setVisibility3(@IdRes int id, int visibility) {
            View view = this.view.findViewById(id);
            view.setVisibility(visibility);
            return this;
        }

        public Builder setClickListener(@IdRes int id, View.OnClickListener onClickListener) {
            View view = this.view.findViewById(id);
            view.setOnClickListener(onClickListener);
            return this;
        }

        public Builder setForciblyUpdate(boolean isForciblyUpdate) {
            this.isForciblyUpdate = isForciblyUpdate;
            return this;
        }

        public CustomDialog create() {
            if (resStyle == -1) {
                setResStyle(R.style.CustomProgressDialog);
            }
            return CustomDialog.create(this);
        }

        /**
         * Gives the builder's view to the listener right away, before the dialog exists. Unlike
         * setViewCreatedListener, the listener is not stored.
         */
        public CustomDialog createWithListener(CustomDialog.OnViewCreatedListener onViewCreatedListener) {
            if (resStyle == -1) {
                setResStyle(R.style.CustomProgressDialog);
            }
            onViewCreatedListener.onViewCreated(view);
            return CustomDialog.create(this);
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // Field order must match the Parcel constructor's read order; context and view are
            // never written.
            dest.writeInt(height);
            dest.writeInt(width);
            dest.writeByte((byte) (cancelTouchOut ? 1 : 0));
            dest.writeByte((byte) (isForciblyUpdate ? 1 : 0));
            dest.writeInt(resStyle);
        }
    }
}
