/*
 * Shows a centered dialog that displays a withdrawal amount, collects a pay password and hands the
 * finished entry to an OnPasswordInputListener. Amount and type come through the constructor and
 * are saved in the instance-state bundle, so a dialog recreated with the no-argument constructor
 * restores them in onCreate. The listener is instead recovered from the host context in onAttach.
 * The view fields are assigned in onViewCreated, so showError must only be called once the view
 * exists; the caller judges the password and reports a rejection through showError with the
 * remaining attempt count.
 */
package com.dravator.basic.me.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dravator.basic.me.R;

import app.util.ViewUtils2;

public class PayPasswordDialog extends DialogFragment {

    /**
     * Receives the full password; it may stay null, in which case completed entries are dropped.
     */
    public OnPasswordInputListener listener;
    public PasswordEditText passwordEdit;
    public TextView errorView;
    /**
     * Read according to type: with type 1 it is shown as money with two decimals, otherwise it is
     * cast to int, so 12.7 is displayed as 12.
     */
    public double amount;
    public int type;


    private void onCloseClicked(View view) {
        dismiss();
    }

    public PayPasswordDialog() {
    }

    /**
     * Used for fresh dialogs; the listener given here is not written to the bundle.
     */
    public PayPasswordDialog(double amount, int type, OnPasswordInputListener listener) {
        this.amount = amount;
        this.listener = listener;

        this.type = type;
    }

    /**
     * Clears the entered digits first so the next attempt starts empty. A count of -1 or 0 shows
     * only the lock message; a positive count such as 3 appends a clause with the number 3 to the
     * error text.
     */
    public void showError(int count) {
        passwordEdit.setText("");
        errorView.setVisibility(View.VISIBLE);
        if (count == -1) {
            errorView.setText(getString(R.string.pay_psw_lock_draw));
            return;
        }
        String text = getString(R.string.pay_password_error);
        if (count == 0) {
            text = getString(R.string.pay_psw_lock_draw);
        } else {
            text = text + ",还可输入" + count + "次";
        }
        errorView.setText(text);
    }

    /**
     * Only updates the field; the label is filled once in onViewCreated, so a change after the
     * view exists is not displayed.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A dialog restored by the fragment manager was built without a listener: the host takes it.
        if (listener == null && context instanceof OnPasswordInputListener) {
            listener = (OnPasswordInputListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored values replace the defaults, which a recreated dialog never received; the current
        // values serve as fallbacks when a key is missing.
        if (savedInstanceState != null) {
            amount = savedInstanceState.getDouble("amount", amount);
            type = savedInstanceState.getInt("type", type);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putDouble("amount", amount);
        outState.putInt("type", type);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without a parent, so the width is set explicitly in onViewCreated.
        return inflater.inflate(R.layout.layout_pop_password, null, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog and its window exist by the time the view is created, so window setup is done
        // here.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.white);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        View parentLayout = view.findViewById(R.id.cl_parent);
        ViewGroup.LayoutParams params = parentLayout.getLayoutParams();
        // Leaves 80dp in total as margin; on a 1080px-wide screen where 80dp is 240px, the card is
        // 840px wide.
        params.width = ViewUtils2.getScreenWidth(view.getContext()) - ViewUtils2.dpToPx(80.0F);
        parentLayout.setLayoutParams(params);

        view.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);
        TextView tvCount = view.findViewById(R.id.tv_count);
        tvCount.setText(type == 1 ?
                String.format("提现金额%.2f元", amount) :
                String.format("提现金币%d", (int) amount));
        passwordEdit = view.findViewById(R.id.pay_modify_et);
        passwordEdit.setOnTextFinishListener(new PasswordEditText.OnTextFinishListener() {
            @Override
            public void onTextChange(int length) {
            }

            @Override
            public void onTextFinish(CharSequence content, int index) {
                // The dialog is not dismissed here, leaving the caller to close it or call
                // showError.
                if (listener != null) {
                    listener.onInputFinish(content.toString());
                }
            }
        });
        errorView = view.findViewById(R.id.tv_error);
    }

    public interface OnPasswordInputListener {
        void onInputFinish(String password);
    }
}
