/*
 * Subclass of LoadService whose builder adds bindView as another way to set the target. It narrows
 * the return types of addCallback and setOnReloadListener, so a chain stays on this builder and
 * ends in an EmptyLoadHelper.
 */
package emptyload;

import android.view.View;

import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;

/**
 * LoadService built as startBuilder().bindView(view).addCallback(callback).setOnReloadListener(..).build().
 */
public class EmptyLoadHelper extends LoadService<Object> {

    EmptyLoadHelper(View target, Callback emptyCallback, Callback.OnReloadListener reloadListener) {
        super(target, emptyCallback, reloadListener);
    }

    public static Builder startBuilder() {
        return new Builder();
    }

    public static class Builder extends LoadService.Builder {

        public Builder bindView(View target) {
            // Writes the package-visible target field of LoadService.Builder, the same field its
            // target method sets.
            this.target = target;
            return this;
        }

        @Override
        public Builder addCallback(Callback callback) {
            // The parent stores the callback; returning this keeps the chain on this builder type.
            super.addCallback(callback);
            return this;
        }

        @Override
        public Builder setOnReloadListener(Callback.OnReloadListener reloadListener) {
            super.setOnReloadListener(reloadListener);
            return this;
        }

        @Override
        public EmptyLoadHelper build() {
            // Passes the fields collected by the parent builder, so a callback left unset means
            // the default empty view.
            return new EmptyLoadHelper(target, emptyCallback, reloadListener);
        }
    }
}
