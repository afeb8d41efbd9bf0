/*
 * Subclass of EmptyLoadService whose builder takes the target through setContentView and the retry
 * listener through setRetryListener, then builds an EmptyLoadEngine.
 */
package emptyload;

import android.view.View;

import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;

/**
 * EmptyLoadService built as startBuilder().setContentView(view).setRetryListener(..).build().
 */
public class EmptyLoadEngine extends EmptyLoadService {

    EmptyLoadEngine(View target, Callback.OnReloadListener retryListener) {
        super(target, retryListener);
    }

    public static Builder startBuilder() {
        return new Builder();
    }

    public static class Builder extends EmptyLoad.Builder {
        /**
         * build reads these fields, not those of EmptyLoad.Builder, so target and listener have to
         * be set through this class's methods.
         */
        private View target;
        private Callback.OnReloadListener retryListener;

        public Builder setContentView(View target) {
            this.target = target;
            return this;
        }

        /**
         * Overrides the parent setter with a narrower return type, so chained calls keep this
         * builder's type.
         */
        public Builder setRetryListener(Callback.OnReloadListener retryListener) {
            this.retryListener = retryListener;
            return this;
        }

        @Override
        public EmptyLoadEngine build() {
            return new EmptyLoadEngine(target, retryListener);
        }
    }
}
