package net.dravator.jssdk;

/**
 * A web page's voice-recording request; subclasses add its fields.
 */
public class JsVoice {
}
