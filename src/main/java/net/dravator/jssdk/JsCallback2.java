/*
 * Turns a handler's result into a reply script, or null.
 */
package net.dravator.jssdk;

import androidx.annotation.Nullable;

public interface JsCallback2 {

    @Nullable
    String getCallbackJsAction(final Object parameters);

}
