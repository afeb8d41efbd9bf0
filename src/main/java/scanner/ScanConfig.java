package scanner;

import java.io.Serializable;

/**
 * What the scan screen shows: the tip under the frame, its size in sp, and whether an album button
 * lets a picture be decoded instead of the camera. The image decoder is kept in this process (it
 * is code, not data) and is the last one set.
 */
public class ScanConfig implements Serializable {

    /**
     * Decodes the picture at bitmapPath; null when it holds no code.
     */
    public interface ImageDecoder {
        String decode(String bitmapPath);
    }

    private boolean showAlbum;
    private int tipTextSize = 14;
    private String tipText;

    public ScanConfig setShowAlbum(boolean showAlbum) {
        this.showAlbum = showAlbum;
        return this;
    }

    public ScanConfig setTipTextSize(int tipTextSize) {
        this.tipTextSize = tipTextSize;
        return this;
    }

    public ScanConfig setTipText(String tipText) {
        this.tipText = tipText;
        return this;
    }

    public ScanConfig setImageDecoder(ImageDecoder decoder) {
        ScanHelper.imageDecoder = decoder;
        return this;
    }

    public boolean isShowAlbum() {
        return showAlbum;
    }

    public int getTipTextSize() {
        return tipTextSize;
    }

    public String getTipText() {
        return tipText;
    }

    public ImageDecoder getImageDecoder() {
        return ScanHelper.imageDecoder;
    }
}
