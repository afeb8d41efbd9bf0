package com.dravator.xinhuasdk.widget.emptyLoadEngine.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * One state of a page that is not its content (loading, empty, error, no network): the layout
 * onCreateView names, inflated once; a tap on it is passed to the reload listener.
 */
public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;

    /**
     * The layout resource of this state.
     */
    protected abstract int onCreateView();

    /**
     * Binds the state to its page: view is a ready-made root to use instead of inflating (may be
     * null), context inflates the layout, listener hears taps (may be null).
     */
    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    public View getRootView() {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), null);
        }
        rootView.setOnClickListener(v -> {
            if (onReloadListener != null) {
                onReloadListener.onReload(v);
            }
        });
        return rootView;
    }
}
