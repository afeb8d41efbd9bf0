// Stand-in for Huawei HMS Scan Kit, which is not served here: there is no scanner, so no code is ever read.
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int DATAMATRIX_SCAN_TYPE = 1 << 4;
}
