/*
 * ARouter provider that opens a reporter page by title and URL, passing share text and whether a
 * share button shows.
 */
package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ReporterConnectService extends IProvider {

    void openReporterConnect(Context context, String title, String url, String shareTitle, String shareCntent, boolean isShowShareBtn);
}
