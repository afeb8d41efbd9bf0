/*
 * Dialog fragment that shows a title and a scrollable body taken from a DialogBuilder passed as a
 * Parcelable argument. newInstance stores the builder in the arguments under TAG. onCreateView
 * inflates the layout, reads the builder back and calls initDialogViews, which fills the texts and
 * sizes the dialog window. With content, sizing waits for the first pre-draw so that the line
 * count is known; without content, the window gets a fixed 400 by 200 dp size. The close icon
 * dismisses the dialog.
 */
package com.dravator.basic.subscribe.fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dravator.basic.subscribe.R;
import com.dravator.luck.picture.lib.tools.ScreenUtils;

import app.util.DensityUtils;

public class PromptDialogFragment extends DialogFragment {
    public TextView contentView, titleView;
    public DialogBuilder builder;
    public View rootView;
    /**
     * Also used as the argument key for the builder.
     */
    public static final String TAG = "PromptDialogFragment";

    public static PromptDialogFragment newInstance(DialogBuilder builder) {
        Bundle args = new Bundle();
        PromptDialogFragment fragment = new PromptDialogFragment();
        // Kept in the fragment arguments, which the framework restores when it recreates the
        // fragment.
        args.putParcelable(TAG, builder);
        fragment.setArguments(args);
        return fragment;
    }

    public void showDialog(FragmentManager supportFragmentManager) {
        // The fragment tag is the class name, not TAG.
        show(supportFragmentManager, this.getClass().getName());
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragmen_prompt_dialog, container, false);
        if (getArguments() != null) {
            // Reads the builder under the same key newInstance used.
            builder = getArguments().getParcelable(TAG);
        }
        initDialogViews();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public final void initDialogViews() {

        contentView = rootView.findViewById(R.id.tv_content);
        titleView = rootView.findViewById(R.id.tv_title);
        // An empty title leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(builder.getTitle())) {
            titleView.setText(builder.getTitle());
        }
        if (!TextUtils.isEmpty(builder.getContent())) {
            contentView.setText(builder.getContent());
            // Lets long content scroll inside the fixed-height dialog.
            contentView.setMovementMethod(new ScrollingMovementMethod());
            // Line count is only valid after layout, so sizing runs just before the first draw.
            contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    int lineCount = contentView.getLineCount();
                    Window window = getDialog().getWindow();

                    DisplayMetrics dm = new DisplayMetrics();
                    window.getWindowManager().getDefaultDisplay().getMetrics(dm);
                    WindowManager.LayoutParams lp = window.getAttributes();
                    // 设置dialog的宽度为当前手机屏幕宽度的4/5
                    lp.width = (DensityUtils.getScreenWidth(getDialog().getContext()) / 5) * 4;
                    // More than three lines gets 250 dp, otherwise 200 dp; for example, 5 lines
                    // gives 250 dp and 2 lines gives 200 dp.
                    lp.height = ScreenUtils.dip2px(getDialog().getContext(), lineCount > 3 ? 250 : 200);
                    window.setAttributes(lp);
                    window.setBackgroundDrawableResource(R.color.transparent);

                    // Removing the listener makes the sizing run once; returning false skips this
                    // one frame so it can be drawn at the new size.
                    contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });
        } else {
            Window window = getDialog().getWindow();

            DisplayMetrics dm = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Without content there is nothing to measure, so width and height are fixed in dp.
            lp.width = ScreenUtils.dip2px(getDialog().getContext(), 400);
            lp.height = ScreenUtils.dip2px(getDialog().getContext(), 200);
            window.setAttributes(lp);
            window.setBackgroundDrawableResource(R.color.transparent);
        }
        rootView.findViewById(R.id.iv_pai_prompt_close).setOnClickListener(this::onCloseClick);

    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Holds only a title and content; the setters return this so calls can be chained, and it is
     * parcelable so it can travel in fragment arguments.
     */
    public static class DialogBuilder implements Parcelable {
        private String title;
        private String content;


        public static DialogBuilder create() {
            return new DialogBuilder();
        }

        public DialogBuilder() {

        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public DialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public DialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order must match the read order in the Parcel constructor: title first, then
            // content.
            dest.writeString(this.title);
            dest.writeString(this.content);
        }

        public DialogBuilder(Parcel in) {
            this.title = in.readString();
            this.content = in.readString();
        }

        public static final Parcelable.Creator<DialogBuilder> CREATOR = new Parcelable.Creator<DialogBuilder>() {
            @Override
            public DialogBuilder createFromParcel(Parcel source) {
                return new DialogBuilder(source);
            }

            @Override
            public DialogBuilder[] newArray(int size) {
                return new DialogBuilder[size];
            }
        };
    }
}
