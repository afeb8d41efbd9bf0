/*
 * Shows a full-screen fingerprint login dialog for the FingerprintManager path, with a status line
 * and a cancel button. The owner sets a DialogListener, shows the dialog, and then drives it
 * through updateState as scan results arrive. updateState needs the views from onCreateView and
 * the activity from onAttach, so it can only run once the dialog has been created. The cancel
 * button reports onCancel and then dismisses. Each dismissal reports onDismissed when a listener
 * is set.
 */
package app.fingerprint;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dravator.basic.common.R;

/**
 * <p>使用指纹登录弹框
 */
public class FingerprintDialog extends DialogFragment {

    /**
     * These are the values updateState accepts; any other value leaves the dialog unchanged.
     */
    public static final int STATE_IDLE      = 1;
    public static final int STATE_FAILED    = 2;
    public static final int STATE_ERROR     = 3;
    public static final int STATE_SUCCEEDED = 4;

    public DialogListener   listener;
    public TextView         cancelView;
    public TextView         statusText;
    public Activity         activity;

    public static FingerprintDialog newInstance() {
        return new FingerprintDialog();
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    /**
     * Updates the dialog's UI to reflect the new auth state.
     *
     * @param state state of auth
     */
    public void updateState(int state) {
        // Each state sets the status text and its colour and keeps the cancel button visible.
        switch (state) {
            case STATE_IDLE:
                statusText.setTextColor(ContextCompat.getColor(activity, R.color.black));
                statusText.setText(activity.getString(R.string.touch_2_auth));
                cancelView.setVisibility(View.VISIBLE);
                break;
            case STATE_FAILED:
                statusText.setTextColor(ContextCompat.getColor(activity, R.color.color_ff0000));
                statusText.setText(activity.getString(R.string.biometric_dialog_state_failed));
                cancelView.setVisibility(View.VISIBLE);
                break;
            case STATE_ERROR:
                statusText.setTextColor(ContextCompat.getColor(activity, R.color.color_ff0000));
                statusText.setText(activity.getString(R.string.biometric_dialog_state_error));
                cancelView.setVisibility(View.VISIBLE);
                break;
            case STATE_SUCCEEDED:
                statusText.setTextColor(ContextCompat.getColor(activity, R.color.color_52b83a));
                statusText.setText(activity.getString(R.string.biometric_dialog_state_succeeded));
                cancelView.setVisibility(View.VISIBLE);
                // Success closes the dialog after 500 ms, so the success text stays visible for
                // that long before dismissal.
                statusText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 500);
                break;
        }
    }

    public final void styleWindow(Window window) {
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // A zero dim amount with FLAG_DIM_BEHIND leaves the content behind undimmed; instead,
            // the color_66 background on a MATCH_PARENT window covers the screen.
            params.gravity = Gravity.CENTER;
            params.dimAmount = 0.0f;
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(params);
            window.setBackgroundDrawableResource(R.color.color_66);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Styling waits until here because getDialog returns the dialog built in onCreateDialog,
        // and its window exists by now.
        Window window = getDialog().getWindow();
        styleWindow(window);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not an Activity.
        activity = (Activity) context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both onAttach overloads set the same field, so it is filled on API levels that call
        // either one.
        this.activity = activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title bar is removed before any content is set, which requestWindowFeature requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.color.color_66);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_finger_login, container);
        RelativeLayout root_view = view.findViewById(R.id.root_view);
        root_view.setClickable(false);
        statusText = view.findViewById(R.id.tv_status);
        cancelView = view.findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener hears onCancel before dismiss runs, and dismiss then triggers
                // onDismissed, so a listener receives both in that order.
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on any dismissal: from the cancel button, from the delayed success dismiss, or from
        // a direct dismiss call.
        if(listener != null)
            listener.onDismissed();
    }

    /**
     * Lets the owner react when the dialog closes and when the user taps cancel.
     */
    public interface DialogListener {
        void onDismissed();
        void onCancel();
    }
}
