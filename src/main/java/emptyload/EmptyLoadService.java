/*
 * Thin EmptyLoad subclass whose builder collects a target view and a reload listener and passes
 * them on to EmptyLoad's constructor.
 */
package emptyload;

import android.view.View;

import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;

/**
 * The page-state engine of EmptyLoad as fragments build it: builder().target(view).reloadListener(..).build().
 */
public class EmptyLoadService extends EmptyLoad {

    EmptyLoadService(View target, Callback.OnReloadListener reloadListener) {
        // The target is moved into the state frame here. If it has no parent yet, the frame stays
        // unattached and the caller must add getLoadLayout itself.
        super(target, reloadListener);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private View target;
        private Callback.OnReloadListener reloadListener;

        public Builder target(View target) {
            this.target = target;
            return this;
        }

        public Builder reloadListener(Callback.OnReloadListener reloadListener) {
            this.reloadListener = reloadListener;
            return this;
        }

        public EmptyLoadService build() {
            return new EmptyLoadService(target, reloadListener);
        }
    }
}
