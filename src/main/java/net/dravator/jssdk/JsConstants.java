package net.dravator.jssdk;

/**
 * h5和android 交互命名
 */
public class JsConstants {
    //android call h5
    public static final String JS_INTERFACE_WEB = "xhWebJSBridge";
    //h5 call android
    public static final String JS_INTERFACE_APP = "xhAppJSBridge";
    //js调用的ActionName字段
    public static final String JS_ACTION_NAME = "actionName";
    //js调用的回调ActionName字段
    public static final String JS_CALLBACK_ACTION_NAME = "callbackActionName";
    //js调用的Parameters字段
    public static final String JS_PARAMETERS = "parameters";
}
