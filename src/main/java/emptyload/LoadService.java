/*
 * Adds an optional custom empty view to the page-state frame. When a callback is given, showEmpty
 * lays that callback's view over the hidden target, and without one it falls back to the default
 * empty state. Because EmptyLoad's show also calls showContent, which is overridden here,
 * switching to loading or error removes the custom view as well.
 */
package emptyload;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;

/**
 * The page-state engine of EmptyLoad as LoadSir-style callers build it:
 * startBuilder().target(view).addCallback(callback).setOnReloadListener(..).build(). An added
 * callback replaces the default empty view.
 */
public class LoadService<T> extends EmptyLoadService {

    private final Callback emptyCallback;
    private final Callback.OnReloadListener reloadListener;
    /**
     * The custom empty view currently in the frame, or null when none is shown.
     */
    private View emptyView;

    LoadService(View target, Callback emptyCallback, Callback.OnReloadListener reloadListener) {
        super(target, reloadListener);
        this.emptyCallback = emptyCallback;
        this.reloadListener = reloadListener;
    }

    public static Builder startBuilder() {
        return new Builder();
    }

    @Override
    public void showEmpty() {
        if (emptyCallback == null) {
            super.showEmpty();
            return;
        }
        // Clears any state or custom view first, so repeated calls never stack views.
        showContent();
        FrameLayout layout = getLoadLayout();
        // The same callback instance serves every call, so its root view is detached from any
        // earlier parent before being added.
        emptyView = emptyCallback.setCallback(null, layout.getContext(), reloadListener).getRootView();
        if (emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        // Child 0 is the target, added first by EmptyLoad's constructor; the state and empty views
        // after it were removed by showContent just above.
        layout.getChildAt(0).setVisibility(View.INVISIBLE);
        layout.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void showContent() {
        if (emptyView != null) {
            getLoadLayout().removeView(emptyView);
            emptyView = null;
        }
        super.showContent();
    }

    public static class Builder extends EmptyLoad.Builder {
        /**
         * Package-visible so EmptyLoadHelper.Builder can set these fields directly.
         */
        View target;
        Callback emptyCallback;
        Callback.OnReloadListener reloadListener;

        public Builder target(View target) {
            this.target = target;
            return this;
        }

        public Builder addCallback(Callback callback) {
            this.emptyCallback = callback;
            return this;
        }

        public Builder setOnReloadListener(Callback.OnReloadListener reloadListener) {
            this.reloadListener = reloadListener;
            return this;
        }

        @Override
        public LoadService<Object> build() {
            return new LoadService<>(target, emptyCallback, reloadListener);
        }
    }
}
