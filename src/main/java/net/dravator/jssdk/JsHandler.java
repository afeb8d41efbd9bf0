/*
 * Handles one named action with its parameters and replies through the given JsCallback2.
 */
package net.dravator.jssdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface JsHandler {

    void handle(@NonNull final String jsAction, @Nullable final JSONObject parameters, @NonNull final JsCallback2 jsCallback);

}
