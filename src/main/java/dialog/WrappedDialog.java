/*
 * A Dialog whose cancel, dismiss and show listeners pass through WeakListeners before reaching the
 * base class, so the dialog keeps only weak references to them. Callers must hold each listener
 * themselves for as long as they need it to fire.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WrappedDialog extends Dialog {
    public WrappedDialog(@NonNull Context context) {
        super(context);
    }

    public WrappedDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public WrappedDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void setOnCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
        // Passing null still installs a wrapper, which then forwards nothing.
        super.setOnCancelListener(WeakListeners.wrapCancelListener(listener));
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(WeakListeners.wrapDismissListener(listener));
    }

    @Override
    public void setOnShowListener(@Nullable DialogInterface.OnShowListener listener) {
        super.setOnShowListener(WeakListeners.wrapShowListener(listener));
    }
}
