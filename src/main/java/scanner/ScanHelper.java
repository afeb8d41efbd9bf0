package scanner;

import android.app.Activity;
import android.content.Intent;

/**
 * Builds the configuration of the scan screen (com.dravator.zxing.ScanStyleAActivity, passed as
 * the "KEY_CONFIG" extra) and reads the scanned text from its result.
 */
public final class ScanHelper {

    public static final String KEY_CONFIG = "KEY_CONFIG";
    public static final String KEY_RESULT = "KEY_SCAN_RESULT";

    static ScanConfig.ImageDecoder imageDecoder;

    private ScanHelper() {
    }

    public static ScanHelper with(Activity activity) {
        return new ScanHelper();
    }

    public ScanConfig defaultConfig() {
        return new ScanConfig();
    }

    /**
     * The text the scan screen returned, or null.
     */
    public static String handleScanResult(Intent data) {
        return data == null ? null : data.getStringExtra(KEY_RESULT);
    }
}
