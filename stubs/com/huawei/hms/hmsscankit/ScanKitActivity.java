// Stand-in for Huawei HMS Scan Kit, which is not served here: there is no scanner, so no code is ever read.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.os.Bundle;

/** The camera scan screen: with no scanner it closes at once, cancelled. */
public class ScanKitActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
