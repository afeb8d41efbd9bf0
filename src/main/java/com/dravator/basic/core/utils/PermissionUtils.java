/*
 * Requests Android runtime permissions through PermissionHelper and, on denial, explains them in a
 * popup that can open the app's system settings page. The request methods may show a
 * PermissionApplyInformDialog, subscribe to the helper's result and route it to an on...Result
 * handler. That handler reports onGranted or falls back to handlePermissionRequest or
 * checkStoragePermission. Those two scan the permissions, build a ConfirmPopTitleView for the
 * first one that needs explaining, store it in the shared static popup and resolve the
 * PermissionCallback from its buttons. The class also gates the floating-window feature on the
 * overlay permission and an app setting.
 */
package com.dravator.basic.core.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.ConfirmPopTitleView;
import com.dravator.luck.picture.lib.dialog.PermissionApplyInformDialog;

import permission.PermissionHelper;

import app.util.AppContextHolder;
import app.util.ToastUtils2;

import app.channel.AppConfigHelper;

import router.RouterManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionUtils {

    /**
     * Last popup built by handlePermissionRequest or checkStoragePermission, shared by all calls;
     * each new popup replaces it, and the button handlers dismiss whatever getPopup returns at
     * click time, which is the newest popup.
     */
    public static ConfirmPopTitleView popup;

    public static ConfirmPopTitleView getPopup() {
        return popup;
    }

    /**
     * Returns true only when the overlay permission is held (checked from API 23 on) and
     * AppConfigHelper reports small video enabled. Without the overlay permission it opens the
     * system overlay-permission screen for this package; with the setting off it shows a toast and
     * routes to the settings activity.
     */
    public static boolean checkFloatPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(AppContextHolder.getContext())) {
                context.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + AppContextHolder.getContext().getPackageName())));
                return false;
            } else {
                if (AppConfigHelper.isSmallVideoEnabled()) {
                    return true;
                } else {
                    ToastUtils2.showToast(context.getString(R.string.start_float_video));
                    RouterManager.getInstance().build("/me/activity/SettingActivity").navigation();
                    return false;
                }
            }
        } else {
            if (AppConfigHelper.isSmallVideoEnabled()) {
                return true;
            } else {
                ToastUtils2.showToast(context.getString(R.string.start_float_video));
                RouterManager.getInstance().build("/me/activity/SettingActivity").navigation();
                return false;
            }
        }
    }

    /**
     * Shows a camera-and-gallery explanation dialog while the system request runs;
     * onDialogPermissionResult closes it and, on denial, falls back to the settings popup. The
     * message argument is only used in that fallback.
     */
    public static void requestCameraPermission(Activity context, String message, final PermissionCallback callback, String... permissions) {
        PermissionHelper permissionHelper = new PermissionHelper(context);

        String title = "申请相机相册权限";
        String content = "需要授予相机相册权限，以正常使用图片选择和拍摄功能。";
        PermissionApplyInformDialog messageDialog = new PermissionApplyInformDialog(context, title, content);

        messageDialog.show();

        permissionHelper.request(permissions).subscribe(granted -> onDialogPermissionResult(messageDialog, callback, context, message, permissions, granted));
    }

    /**
     * Plain request without any dialog; a denial goes straight to onDenied(false).
     */
    public static void requestPermissions(Activity context, final PermissionCallback callback, String... permissions) {
        new PermissionHelper(context).request(permissions).subscribe(granted -> onPermissionResult(callback, granted));
    }

    public static void requestFragmentPermissions(Fragment context, final PermissionCallback callback, String... permissions) {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        requestPermissions(context.requireActivity(), callback, permissions);
    }

    /**
     * Same flow as requestCameraPermission with storage wording; the result goes through
     * onStoragePermissionResult.
     */
    public static void requestStoragePermission(FragmentActivity context, String message, final PermissionCallback callback, String... permissions) {
        PermissionHelper permissionHelper = new PermissionHelper(context);

        String title = "申请存储权限";
        String content = "需要授予存储权限，以正常使用文件选择功能。";
        PermissionApplyInformDialog messageDialog = new PermissionApplyInformDialog(context, title, content);
        messageDialog.show();

        permissionHelper.request(permissions).subscribe(granted -> onStoragePermissionResult(messageDialog, callback, context, message, permissions, granted));
    }

    /**
     * Caller-supplied title and content fill the explanation dialog; denial is handled by
     * onSettingsPermissionResult like the other dialog-based requests.
     */
    public static void requestPermissionWithDialog(String title, String content, FragmentActivity context, String message, final PermissionCallback callback, String... permissions) {
        PermissionHelper permissionHelper = new PermissionHelper(context);

        PermissionApplyInformDialog messageDialog = new PermissionApplyInformDialog(context, title, content);
        messageDialog.show();

        permissionHelper.request(permissions).subscribe(granted -> onSettingsPermissionResult(messageDialog, callback, context, message, permissions, granted));
    }

    /**
     * The context must be a FragmentActivity or the casts throw. If every permission is filtered
     * out, nothing is requested and the storage check runs as it does after a denial.
     */
    public static void requestPermissionsFiltered(Context context, String message, final PermissionCallback callback, String... permissions) {
        PermissionHelper permissionHelper = new PermissionHelper((FragmentActivity) context);
        String[] filteredPermissions = filterPermissions((Activity) context, permissions);
        // A denial of the filtered request leads to the storage popup with an exit button instead
        // of a cancel button.
        if (null != filteredPermissions && filteredPermissions.length > 0) {
            //请求权限方法
            permissionHelper.request(filteredPermissions).subscribe(granted -> onExitStorageResult(callback, context, message, granted));
        } else {
            checkStoragePermission(context, message, "退出",
                    callback, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Resolves the app label from the package's labelRes; returns null if the package lookup
     * fails.
     */
    public static String getAppName(Context context) {
        PackageManager packageManager;
        packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            int labelRes = packageManager.getPackageInfo(packageName, 0).applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 去除系统建议显示申请理由的权限
     *
     * @param permission 原始需要申请的权限
     * @return 剩余需要申请的权限，没有则返回 null
     */
    public static String[] filterPermissions(Activity mContext, String... permission) {
        // Drops each permission for which shouldShowRequestPermissionRationale is true, that is
        // one denied before without don't-ask-again; for example CAMERA and RECORD_AUDIO with only
        // CAMERA denied that way leaves just RECORD_AUDIO.
        if (null != permission && permission.length > 0) {
            List<String> permissionsToRequest = new ArrayList<>();
            permissionsToRequest.addAll(Arrays.asList(permission));
            for (String perm : permission) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(mContext, perm)) {
                    permissionsToRequest.remove(perm);
                }
            }

            if (permissionsToRequest.size() > 0) {
                String[] temp = new String[permissionsToRequest.size()];
                return permissionsToRequest.toArray(temp);
            }

        }
        return null;
    }

    public static void requestPermissionsWithTitle(Context context, String message, final PermissionCallback callback, String... permissions) {
        handlePermissionRequest(context, message, null, callback, permissions);
    }

    public static void handlePermissionRequest(final Context context, String message, String leftBtnText, final PermissionCallback callback, String... permissions) {
        // An empty or null button text falls back to the cancel label.
        String leftText = TextUtils.isEmpty(leftBtnText) ? "取消" : leftBtnText;

        // Only the first permission that needs a popup is handled, since the method returns right
        // after showing it. A permission that is not granted but still has a rationale to show is
        // skipped without any popup.
        for (String permission : permissions) {
            int a = ContextCompat.checkSelfPermission(context, permission);
            if (a != PackageManager.PERMISSION_GRANTED) {
                // Storage permissions get the popup whether or not a rationale would be shown, and
                // are checked before the Activity cast below, so a plain Context is enough when
                // only storage is missing.
                if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE) || permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    String messageTemp = TextUtils.isEmpty(message) ? "存储" : message;
                    String permissionTemp = "存储";
                    // core_permission_content is filled with the app name, the permission label
                    // and the caller's message, which defaults to the label.
                    String content = AppContextHolder.getContext().getString(R.string.core_permission_content, getAppName(context), permissionTemp, messageTemp);
                    popup = new ConfirmPopTitleView(context, permissionTemp + "权限申请", content, leftText, "去设置", new ConfirmPopTitleView.Callback2() {
                        @Override
                        public void onLeftClick() {
                            getPopup().dismiss();
                            callback.onDenied(false);//拒绝权限
                        }

                        @Override
                        public void onRightClick() {
                            getPopup().dismiss();
                            Uri packageURI = Uri.parse("package:" + context.getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            context.startActivity(intent);
                            //点击了去设置，回调
                            callback.onOpenSettings();

                        }
                    });
                    if (!popup.isShowing()) {
                        popup.showPopupWindow();
                    }
                    return;
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                    // Reached only for non-storage permissions with no rationale to show, meaning
                    // never asked or denied with don't-ask-again; the context must be an Activity
                    // here or the cast throws.
                    String permissionTemp = "";
                    // Maps the permission to a display label; a permission not listed here gets an
                    // empty label.
                    if (permission.equals(Manifest.permission.READ_PHONE_STATE)) {
                        permissionTemp = "手机状态";
                    } else if (permission.equals(Manifest.permission.CALL_PHONE)) {
                        permissionTemp = "拨打电话";
                    } else if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION) || permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        permissionTemp = "定位";
                    } else if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE) || permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        permissionTemp = "存储";
                    } else if (permission.equals(Manifest.permission.CAMERA)) {
                        permissionTemp = "相机";
                    } else if (permission.equals(Manifest.permission.RECORD_AUDIO)) {
                        permissionTemp = "麦克风";
                    }
                    String messageTemp = TextUtils.isEmpty(message) ? permissionTemp : message;
                    String content = AppContextHolder.getContext().getString(R.string.core_permission_content, getAppName(context), permissionTemp, messageTemp);
                    popup = new ConfirmPopTitleView(context, permissionTemp + "权限申请", content, leftText, "去设置", new ConfirmPopTitleView.Callback2() {
                        @Override
                        public void onRightClick() {
                            // Unlike the storage popup, this handler calls onOpenSettings before
                            // the settings screen is started.
                            getPopup().dismiss();
                            //点击了去设置，回调
                            callback.onOpenSettings();
                            Uri packageURI = Uri.parse("package:" + context.getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            context.startActivity(intent);
                        }

                        @Override
                        public void onLeftClick() {
                            getPopup().dismiss();
                            callback.onDenied(false);//拒绝权限
                        }

                    });
                    if (!popup.isShowing()) {
                        popup.showPopupWindow();
                    }
                    return;
                }
            }

        }
        // Reached when no popup was shown in this call, including when every permission is already
        // granted; onDenied(false) is reported only if no popup, from this or an earlier call, is
        // currently visible.
        if (popup == null || !popup.isShowing()) {
            callback.onDenied(false);
        }
    }

    /**
     * Closes the explanation dialog before either outcome; on denial the same permissions and
     * message go to requestPermissionsWithTitle, which ends in a popup or onDenied(false).
     */
    public static void onDialogPermissionResult(PermissionApplyInformDialog messageDialog, PermissionCallback callback, Activity context, String message, String[] permissions, Boolean granted) throws Exception {
        messageDialog.dismiss();
        if (granted) {
            callback.onGranted();
        } else {
            requestPermissionsWithTitle(context, message, callback, permissions);
        }
    }

    public static void onPermissionResult(PermissionCallback callback, Boolean granted) throws Exception {
        if (granted) {
            callback.onGranted();
        } else {
            //拒绝权限
            callback.onDenied(false);
        }
    }

    /**
     * Same handling as onDialogPermissionResult for the storage request.
     */
    public static void onStoragePermissionResult(PermissionApplyInformDialog messageDialog, PermissionCallback callback, FragmentActivity context, String message, String[] permissions, Boolean granted) throws Exception {
        messageDialog.dismiss();
        if (granted) {
            callback.onGranted();
        } else {
            requestPermissionsWithTitle(context, message, callback, permissions);
        }
    }

    public static void onSettingsPermissionResult(PermissionApplyInformDialog messageDialog, PermissionCallback callback, FragmentActivity context, String message, String[] permissions, Boolean granted) throws Exception {
        messageDialog.dismiss();
        if (granted) {
            callback.onGranted();
        } else {
            requestPermissionsWithTitle(context, message, callback, permissions);
        }
    }

    /**
     * On denial only the two external storage permissions are re-checked, whatever was requested,
     * with an exit button on the popup.
     */
    public static void onExitStorageResult(PermissionCallback callback, Context context, String message, Boolean granted) throws Exception {
        if (granted) {
            callback.onGranted();
        } else {
            checkStoragePermission(context, message, "退出",
                    callback, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Like handlePermissionRequest, but only storage permissions can raise a popup and other
     * ungranted permissions are ignored. With nothing to explain and no popup visible it reports
     * onGranted rather than onDenied.
     */
    public static void checkStoragePermission(final Context context, String message, String leftBtnText, final PermissionCallback callback, String... permissions) {
        String leftText = "取消";
        if (!TextUtils.isEmpty(leftBtnText)) {
            leftText = leftBtnText;
        }

        for (String permission : permissions) {
            int a = ContextCompat.checkSelfPermission(context, permission);
            if (a != PackageManager.PERMISSION_GRANTED) {
                if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE) || permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    String messageTemp = TextUtils.isEmpty(message) ? "存储" : message;
                    String permissionTemp = "存储";
                    String content = AppContextHolder.getContext().getString(R.string.core_permission_content, getAppName(context), permissionTemp, messageTemp);
                    popup = new ConfirmPopTitleView(context, permissionTemp + "权限申请", content, leftText, "去设置", new ConfirmPopTitleView.Callback2() {
                        @Override
                        public void onLeftClick() {
                            getPopup().dismiss();
                            callback.onDenied(false);//拒绝权限
                        }

                        @Override
                        public void onRightClick() {
                            getPopup().dismiss();
                            //点击了去设置，回调
                            Uri packageURI = Uri.parse("package:" + context.getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            context.startActivity(intent);
                            callback.onOpenSettings();
                        }

                    });
                    if (!popup.isShowing()) {
                        popup.showPopupWindow();
                    }
                    return;
                }
            }

        }
        if (popup == null || !popup.isShowing()) {
            callback.onGranted();
        }
    }

    /**
     * Result channel for every request method here; each onDenied call in this class passes false.
     */
    public interface PermissionCallback {
        void onGranted();

        void onDenied(boolean sometimes);

        void onOpenSettings();
    }
}
