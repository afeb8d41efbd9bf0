package app.web.data;

/**
 * A page's image-choosing request, read from its JSON.
 */
public class ImageChooseData {
}
