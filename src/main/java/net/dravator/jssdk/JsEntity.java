/*
 * A mutable envelope for one bridge message: an action name, an optional callback action name and
 * a typed parameters payload, exposed both as public fields and through getters and setters.
 */
package net.dravator.jssdk;

public class JsEntity<T> {
    public String actionName;
    public String callbackActionName;
    public T parameters;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getCallbackActionName() {
        return callbackActionName;
    }

    public void setCallbackActionName(String callbackActionName) {
        this.callbackActionName = callbackActionName;
    }

    public T getParameters() {
        return parameters;
    }

    public void setParameters(T parameters) {
        this.parameters = parameters;
    }
}
