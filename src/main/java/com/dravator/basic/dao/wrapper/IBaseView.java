/*
 * Base View contract, typed by its Presenter, with a handleError that matches IBasePresenter's
 * signature.
 */
package com.dravator.basic.dao.wrapper;

public interface IBaseView<T> {

    void setPresenter(T presenter);

    void handleError(boolean apiException, String message, int responseCode, String tag);
}
