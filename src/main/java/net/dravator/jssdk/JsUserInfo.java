package net.dravator.jssdk;

/**
 * User information handed to a web page; subclasses add its fields.
 */
public class JsUserInfo {
}
