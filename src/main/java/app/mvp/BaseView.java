/*
 * Screen contract a presenter drives: loading, content, error and end-of-data states, plus Intent
 * navigation.
 */
package app.mvp;

import android.content.Intent;

public interface BaseView {
    void showLoading();

    void hideLoading();

    void showContent();

    void noMoreData(boolean flag);

    void showError(String msg);

    void navigate(Intent intent);


}
