// Replacement for RxErrorHandler (me.jessyan:rxerrorhandler, not served here): receives errors from network calls.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {

    void handleResponseError(Context context, Throwable t);
}
