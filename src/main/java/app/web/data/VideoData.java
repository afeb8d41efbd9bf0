package app.web.data;

/**
 * A video a page asks to play, read from its JSON.
 */
public class VideoData {
}
