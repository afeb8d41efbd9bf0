/*
 * FileProvider subclass whose only addition is a log tag constant.
 */
package com.dravator.basic.core.provider;

import androidx.core.content.FileProvider;

public class WebViewFilePickerProvider extends FileProvider {
    public static final String LOG_TAG = "WebViewFilePickerProvider";

}
