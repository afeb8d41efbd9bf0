package emptyload;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;

import status.StatusLayoutManager;

/**
 * Page states over a target view: the target is put into a frame in its parent's place, and the
 * loading, empty or error view of the app's default callbacks (StatusLayoutManager) is shown in
 * that frame instead of the target until the content is shown again. A tap on a state view calls
 * the retry listener.
 */
public class EmptyLoad {

    private final View target;
    private final FrameLayout loadLayout;
    private final Callback.OnReloadListener retryListener;
    private View stateView;

    public static Builder startBuilder() {
        return new Builder();
    }

    EmptyLoad(View target, Callback.OnReloadListener retryListener) {
        this.target = target;
        this.retryListener = retryListener;
        loadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams params = target.getLayoutParams();
        int index = 0;
        if (parent != null) {
            index = parent.indexOfChild(target);
            parent.removeView(target);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (parent != null) {
            if (params != null) {
                parent.addView(loadLayout, index, params);
            } else {
                parent.addView(loadLayout, index);
            }
        }
    }

    /**
     * The frame that holds the target and the state views.
     */
    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    public void showLoading() {
        show(StatusLayoutManager.getDefault().getProgressCallback(), 0, null);
    }

    public void showEmpty() {
        show(StatusLayoutManager.getDefault().getNoDataCallback(), 0, null);
    }

    /**
     * The empty state with its image and text replaced (0 / empty keep the layout's own).
     */
    public void showEmpty(int imageRes, String text) {
        show(StatusLayoutManager.getDefault().getNoDataCallback(), imageRes, text);
    }

    public void showError() {
        show(StatusLayoutManager.getDefault().getErrorCallback(), 0, null);
    }

    /**
     * The error state with its image and text replaced (0 / empty keep the layout's own).
     */
    public void showError(int imageRes, String text) {
        show(StatusLayoutManager.getDefault().getErrorCallback(), imageRes, text);
    }

    /**
     * Back to the target's content.
     */
    public void showContent() {
        if (stateView != null) {
            loadLayout.removeView(stateView);
            stateView = null;
        }
        target.setVisibility(View.VISIBLE);
    }

    public void hide() {
        showContent();
    }

    private void show(Callback template, int imageRes, String text) {
        showContent();
        if (template == null) {
            return;
        }
        Callback callback;
        try {
            // A fresh instance per page: a state view can stand in one frame only.
            callback = template.getClass().getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            callback = template;
        }
        View view = callback.setCallback(null, loadLayout.getContext(), retryListener).getRootView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (imageRes != 0) {
            ImageView imageView = findFirst(view, ImageView.class);
            if (imageView != null) {
                imageView.setImageResource(imageRes);
            }
        }
        if (!TextUtils.isEmpty(text)) {
            TextView textView = findFirst(view, TextView.class);
            if (textView != null) {
                textView.setText(text);
            }
        }
        target.setVisibility(View.INVISIBLE);
        stateView = view;
        loadLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static <V extends View> V findFirst(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = findFirst(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static class Builder {
        private View target;
        private Callback.OnReloadListener retryListener;

        /**
         * Targets the activity's content view (set before).
         */
        public Builder with(Activity activity) {
            target = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            return this;
        }

        public Builder setTarget(View target) {
            this.target = target;
            return this;
        }

        public Builder setRetryListener(Callback.OnReloadListener retryListener) {
            this.retryListener = retryListener;
            return this;
        }

        public Builder setOnRetryListener(Callback.OnReloadListener retryListener) {
            return setRetryListener(retryListener);
        }

        public EmptyLoad build() {
            return new EmptyLoad(target, retryListener);
        }
    }
}
