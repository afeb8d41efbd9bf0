/*
 * Static helpers named after the BaseView operations, each taking the target view first; their
 * bodies are empty, so the view is never touched.
 */
package app.mvp;

import android.content.Intent;

/**
 * Static no-op view commands for a {@link BaseView}.
 */
public final class ViewCommands {

    public static void showLoading(BaseView baseView) {
    }

    public static void hideLoading(BaseView baseView) {
    }

    public static void showContent(BaseView baseView) {
    }

    public static void noMoreData(BaseView baseView, boolean noMore) {
    }

    public static void showError(BaseView baseView, String msg) {
    }

    public static void openIntent(BaseView baseView, Intent intent) {
    }
}
