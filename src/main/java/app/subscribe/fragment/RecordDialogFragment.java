/*
 * Asks the user to confirm or cancel and passes the answer to a ResultListener. Each button sets
 * confirmed and then dismisses. dismiss and onCancel both hand the current flag to the listener,
 * so closing by back press or an outside tap reports false unless confirm was tapped first.
 */
package app.subscribe.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dravator.basic.subscribe.R;

public class RecordDialogFragment extends DialogFragment {

    public static final String TAG = "RecordDialogFragment";

    /**
     * Starts false, so a dialog closed without a button tap reports false.
     */
    public boolean confirmed = false;

    public ResultListener listener;

    private void onCancelClicked(View view) {
        confirmed = false;
        dismiss();
    }

    private void onConfirmClicked(View view) {
        confirmed = true;
        dismiss();
    }

    public static RecordDialogFragment newInstance() {
        return new RecordDialogFragment();
    }

    @Override
    public void dismiss() {
        // The listener is called only after super.dismiss has started closing the dialog, and is
        // skipped when no listener was set.
        super.dismiss();
        if (listener != null) {
            listener.onResult(confirmed);
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onResult(confirmed);
        }
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the dialog layout and wires the two buttons. The tv_cancel and tv_confirm ids
        // must exist in fragment_record_dialog.
        View view = inflater.inflate(R.layout.fragment_record_dialog, container);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> onCancelClicked(v));
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> onConfirmClicked(v));
        return view;
    }

    public interface ResultListener {
        public void onResult(boolean confirmed);
    }
}
