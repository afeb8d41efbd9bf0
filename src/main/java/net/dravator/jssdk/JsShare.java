package net.dravator.jssdk;

/**
 * Share request from a web page; subclasses add the fields a page sends.
 */
public class JsShare {
}
