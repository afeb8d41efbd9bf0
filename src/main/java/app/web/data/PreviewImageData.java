package app.web.data;

import com.dravator.xinhuasdk.widget.webview.entity.JsonPicInfo;

import java.util.List;

/**
 * Images a page asks to preview, and the one to show first.
 */
public class PreviewImageData {
    private int index;
    private List<JsonPicInfo> images;

    public int getIndex() {
        return index;
    }

    public List<JsonPicInfo> getImages() {
        return images;
    }
}
