/*
 * Reacts to an available update by using an APK already on disk or, failing that, downloading it;
 * both paths end in onDownloaded, which by default shows the manager's dialog fragment.
 * handleUpdate is final, so a subclass changes the result only by overriding onDownloaded.
 */
package app.update;

import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.service.DownloadService;

import java.io.File;

import com.vector.update_app.utils.AppUpdateUtils;

public class UpdateHandler extends BaseUpdateHandler {

    @Override
    public final void handleUpdate(final UpdateAppBean bean, final UpdateAppManager manager) {
        manager.fillUpdateAppData().dismissNotificationProgress(true);
        // An APK already stored for this bean skips the download and goes straight to
        // onDownloaded.
        if (AppUpdateUtils.isApkDownloaded(bean)) {
            File file = AppUpdateUtils.getApkFile(bean);
            onDownloaded(bean, manager, file);
        } else {
            // When the bean's isOnlyWifi() flag is set and the device is not on Wi-Fi, nothing is
            // downloaded and the update is silently skipped.
            if (bean.isOnlyWifi() && !AppUpdateUtils.isWifi(manager.getContext())) {
                return;
            }
            // The start, progress, length and error callbacks are empty; only onFinish passes the
            // file on.
            manager.download(new DownloadService.DownloadCallback() {
                //下载监听
                @Override
                public void onStart() {}

                @Override
                public void onProgress(float progress, long total) {}

                @Override
                public boolean onFinish(File file) {
                    // The same hand-off as the already-downloaded branch, this time with the file
                    // the download produced.
                    onDownloaded(bean, manager, file);
                    return false;
                }

                @Override
                public boolean onInstallAppAndAppOnForeground(File file) {
                    return false;
                }

                @Override
                public void setMax(long len) {}

                @Override
                public void onError(String msg) {}
            });
        }
    }

    /**
     * 安装包文件已就绪时调用
     */
    public void onDownloaded(UpdateAppBean updateApp, UpdateAppManager manager, File file) {
        manager.showDialogFragment();
    }
}
