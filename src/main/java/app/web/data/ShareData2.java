package app.web.data;

/**
 * What a page asks to share, read from its JSON.
 */
public class ShareData2 {
}
