/*
 * Shows a final-review popup with cancel, confirm and a publish-time row that opens a date-time
 * picker. A chosen time goes through onPublishTimeSelected, which rejects past times with a toast.
 * A valid time is stored formatted through setPublishTime, which also updates the row's label.
 * Callers read getPublishTime, typically inside onConfirm. The picker is built after contentLayout
 * is found because it is drawn inside that view.
 */
package com.dravator.rmcb.core.widget.popview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.rmcb.R;

import app.util.ToastUtils2;

import java.util.Date;

import razerdp.basepopup.BasePopupWindow;

import app.channel.DateUtil;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

public class FinalReviewPopView extends BasePopupWindow {

    public FinalReviewCallback callback;

    public TextView leftButton;
    public TextView rightButton;
    public LinearLayout publishTimeLayout;
    public TextView publishTimeText;
    /**
     * Stays empty until a future time is picked or setPublishTime is called, and the label keeps
     * its layout text until then.
     */
    public String publishTime = "";
    public RelativeLayout contentLayout;
    public TimePickerView timePicker;

    public FinalReviewPopView(Context context, FinalReviewCallback callback) {
        super(context);
        setContentView(onCreateContentView());
        this.callback = callback;
        leftButton = findViewById(R.id.tv_left);
        rightButton = findViewById(R.id.tv_right);
        publishTimeLayout = findViewById(R.id.publishTimeLayout);
        publishTimeText =findViewById(R.id.publishTimeTv);
        contentLayout = findViewById(R.id.contentLayout);
        bindClickListeners();
        // Must run after contentLayout is assigned; the click listener only touches timePicker
        // when the row is tapped, so binding first is fine.
        initTimePicker();
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.rmcb_pop_final_review);
    }

    public final void bindClickListeners() {
        // Cancel and confirm are forwarded without dismissing the popup; the publish-time row
        // opens the picker.
        setViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_left) {
                    callback.onCancel();
                } else if (id == R.id.tv_right) {
                    callback.onConfirm();
                } else if (id == R.id.publishTimeLayout) {
                    timePicker.show();
                }
            }
        }, leftButton, rightButton,publishTimeLayout);
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String time) {
        this.publishTime = time;
        publishTimeText.setText(time);
    }

    public final void initTimePicker() {
        // All six flags are true, so the picker shows year, month, day, hour, minute and second
        // wheels, and it is drawn inside contentLayout rather than the window decor.
        timePicker = new TimePickerBuilder(getContext(), (date, v) -> onPublishTimeSelected(date))//选中事件回调
                .setType(new boolean[]{true, true, true, true, true, true})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setSubmitColor(ContextCompat.getColor(getContext(), R.color.white))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(getContext(), R.color.black_p90))//取消按钮文字颜色
                .setBgColor(AppThemeInstance.getInstance().getThemeColor2())
                .setDecorView(contentLayout)
                .build();
    }

    public final void onPublishTimeSelected(Date date) {
        // The time is compared against the current clock in milliseconds, so even a time 30
        // seconds in the past shows the toast and publishTime keeps its previous value.
        if (date.getTime() < System.currentTimeMillis()) {
            ToastUtils2.showToast("发布时间不能小于当前时间");
            return;
        }
        // The pattern yields a 19-character year-month-day hour:minute:second string, which is
        // both stored and shown.
        setPublishTime(DateUtil.formatMillis(date.getTime(), "yyyy-MM-dd HH:mm:ss"));
    }

    public interface FinalReviewCallback {

        void onConfirm();

        void onCancel();
    }
}
