/*
 * Looks up the activity's views by resource id under a root view and stores each one in the
 * matching field of an InputQuestionActivity. Clicks on the back button, the confirm text and the
 * record-close image all go to the activity's single onClick method. The constructor does all of
 * the binding at once, and unbind reverses it: it nulls the activity's view fields, then detaches
 * the three click listeners it kept references to.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dravator.basic.common.widget.MyToggleButton;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.subscribe.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InputQuestionActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; unbind sets it to null, and that null is how a repeated unbind is detected.
     */
    public InputQuestionActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these three views after the
     * activity's fields are cleared.
     */
    public View leftBtnView;
    public View rightTvView;
    public View ivRecordCloseView;

    @UiThread
    public InputQuestionActivity_ViewBinding(InputQuestionActivity target) {
        // Uses the window's decor view as the search root, so every id below is looked up across
        // the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InputQuestionActivity_ViewBinding(final InputQuestionActivity target, View source) {
        this.target = target;

        View view;
        // Utils throws IllegalStateException, quoting the description string, when a required id
        // is absent or the view has a different class. The back button, confirm text and
        // record-close image all call the same target.onClick, which must tell them apart by view
        // id.
        view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onClick'");
        target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
        leftBtnView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'rightTv' and method 'onClick'");
        target.rightTv = Utils.castView(view, R.id.tv_confirm, "field 'rightTv'", TextView.class);
        rightTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.qaLength = Utils.findRequiredViewAsType(source, R.id.tv_qa_length, "field 'qaLength'", TextView.class);
        target.qaChoosePicRecycler = Utils.findRequiredViewAsType(source, R.id.qa_choose_pic_recycler, "field 'qaChoosePicRecycler'", RecyclerView.class);
        target.qaContent = Utils.findRequiredViewAsType(source, R.id.et_qa_content, "field 'qaContent'", EditText.class);
        target.ivRecord = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'ivRecord'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_record_close, "field 'ivRecordClose' and method 'onClick'");
        target.ivRecordClose = Utils.castView(view, R.id.iv_record_close, "field 'ivRecordClose'", ImageView.class);
        ivRecordCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recordView = Utils.findRequiredViewAsType(source, R.id.record_view, "field 'recordView'", XYRecordPlayer.class);
        target.mTvRecordPrompt = Utils.findRequiredViewAsType(source, R.id.tv_record_prompt, "field 'mTvRecordPrompt'", TextView.class);
        target.mTvRecordPromptTop = Utils.findRequiredViewAsType(source, R.id.tv_record_prompt_top, "field 'mTvRecordPromptTop'", TextView.class);
        target.lottie_view = Utils.findRequiredViewAsType(source, R.id.lottie_view, "field 'lottie_view'", LottieAnimationView.class);
        target.ll_public_choose = Utils.findRequiredViewAsType(source, R.id.ll_public_choose, "field 'll_public_choose'", LinearLayout.class);
        target.openButton = Utils.findRequiredViewAsType(source, R.id.btn_open_switch, "field 'openButton'", MyToggleButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InputQuestionActivity target = this.target;
        // A second call fails here instead of clearing fields on an activity it no longer holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftBtn = null;
        target.titleTv = null;
        target.rightTv = null;
        target.tvCancel = null;
        target.qaLength = null;
        target.qaChoosePicRecycler = null;
        target.qaContent = null;
        target.ivRecord = null;
        target.ivRecordClose = null;
        target.recordView = null;
        target.mTvRecordPrompt = null;
        target.mTvRecordPromptTop = null;
        target.lottie_view = null;
        target.ll_public_choose = null;
        target.openButton = null;

        // These three references were set in the constructor, so they are non-null for the first
        // unbind. Removing the listeners stops clicks from reaching the activity after unbinding.
        leftBtnView.setOnClickListener(null);
        leftBtnView = null;
        rightTvView.setOnClickListener(null);
        rightTvView = null;
        ivRecordCloseView.setOnClickListener(null);
        ivRecordCloseView = null;
    }
}
