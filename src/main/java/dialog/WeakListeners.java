/*
 * Wraps dialog cancel, show and dismiss callbacks so the dialog holds them only through a
 * WeakReference. Each wrapper forwards the event if its listener is still reachable and silently
 * drops it otherwise. The caller must therefore keep its own strong reference: a lambda that only
 * the dialog refers to can be collected and stop firing. The wrap methods are the entry points,
 * and each call returns a new wrapper.
 */
package dialog;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**
 * 防止因callback而造成内存泄漏.
 */
public class WeakListeners {
    public static class WeakDismissListener implements DialogInterface.OnDismissListener {
        private WeakReference<DialogInterface.OnDismissListener> listenerRef;

        public WeakDismissListener(DialogInterface.OnDismissListener listener) {
            listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            // get() returns null once the listener has been collected, or if null was wrapped, so
            // the event is dropped.
            DialogInterface.OnDismissListener listener = listenerRef.get();
            if (listener != null) {
                listener.onDismiss(dialog);
            }
        }
    }

    public static class WeakShowListener implements DialogInterface.OnShowListener {
        private WeakReference<DialogInterface.OnShowListener> listenerRef;

        public WeakShowListener(DialogInterface.OnShowListener listener) {
            listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onShow(DialogInterface dialog) {
            DialogInterface.OnShowListener listener = listenerRef.get();
            if (listener != null) {
                listener.onShow(dialog);
            }
        }
    }

    public static class WeakCancelListener implements DialogInterface.OnCancelListener {
        private WeakReference<DialogInterface.OnCancelListener> listenerRef;

        public WeakCancelListener(DialogInterface.OnCancelListener listener) {
            this.listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            DialogInterface.OnCancelListener listener = listenerRef.get();
            if (listener != null) {
                listener.onCancel(dialog);
            }
        }
    }

    /**
     * Always returns a new wrapper, even for a null listener; that wrapper never forwards
     * anything.
     */
    public static DialogInterface.OnCancelListener wrapCancelListener(DialogInterface.OnCancelListener l) {
        return new WeakCancelListener(l);
    }

    public static DialogInterface.OnShowListener wrapShowListener(DialogInterface.OnShowListener l) {
        return new WeakShowListener(l);
    }

    public static DialogInterface.OnDismissListener wrapDismissListener(DialogInterface.OnDismissListener l) {
        return new WeakDismissListener(l);
    }
}
