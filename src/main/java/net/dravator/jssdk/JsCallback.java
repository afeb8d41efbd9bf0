/*
 * Receives a parsed JsAction together with the raw request JSON.
 */
package net.dravator.jssdk;

public interface JsCallback {

    void call(JsAction jsAction, String initJson);

}
