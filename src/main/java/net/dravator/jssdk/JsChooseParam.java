package net.dravator.jssdk;

/**
 * A web page's request to choose images or videos; subclasses add the limits it sends.
 */
public class JsChooseParam {
}
