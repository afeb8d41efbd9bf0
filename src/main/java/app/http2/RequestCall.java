/*
 * Binds one Request to the RequestExecutor that will run it and collects optional failure,
 * exception and cancel callbacks through chained setters. execute hands all of them to the
 * executor, together with the expected response class and a success callback. The executor then
 * chooses a provider by the request's class and that response class.
 */
package app.http2;

import com.dravator.basic.common.http.httpfacade.NetworkException;

public final class RequestCall {

    public RequestExecutor dispatcher;
    public Request request;

    public ExceptionCallback exceptionCallback;
    public FailureCallback failureCallback;
    public CancelCallback cancelCallback;

    public RequestCall(final RequestExecutor dispatcher, final Request request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }

    public interface ExceptionCallback {
        void onException(final Exception e) throws NetworkException;
    }

    public interface FailureCallback {
        void onFailure(final int code, final String message) throws NetworkException;
    }

    public interface CancelCallback {
        void onCancel();
    }

    public interface SuccessCallback<T> {
        void onSuccess(final T data);
    }

    public RequestCall setExceptionCallback(ExceptionCallback exceptionCallback) {
        this.exceptionCallback = exceptionCallback;
        return this;
    }

    public RequestCall setFailureCallback(FailureCallback failureCallback) {
        this.failureCallback = failureCallback;
        return this;
    }

    public RequestCall setCancelCallback(CancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
        return this;
    }

    /**
     * Callbacks left unset are passed as null; the executor checks the exception and cancel
     * callbacks for null before calling them. Each call to execute performs the request again.
     */
    public <T> CommandResponse execute(final Class<T> clazz, final SuccessCallback<T> succesCallback) {
        return dispatcher.execute(request, clazz, succesCallback, failureCallback, exceptionCallback, cancelCallback);
    }
}
