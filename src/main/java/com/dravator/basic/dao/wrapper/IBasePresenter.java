/*
 * Lifecycle and error contract that each Presenter interface here extends.
 */
package com.dravator.basic.dao.wrapper;

public interface IBasePresenter {

    void start();

    void destroy();

    void handleError(boolean apiException, String message, int responseCode, String tag);

}
