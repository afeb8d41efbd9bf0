/*
 * Shares a live-stream link through the UMeng share SDK, with the helpers that path needs:
 * installed-package checks, flattening a thumbnail onto white, and result toasts. shareLive builds
 * a UMWeb card from a LiveShareBean, falling back to theme-wide values for empty fields. If the
 * target app's package is missing, it stops with a warning toast. Otherwise it starts the share
 * with a ShareCallback that toasts the outcome. A clipboard copy helper sits alongside.
 */
package com.dravator.basic.core.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.others.LiveShareBean;

import app.util.ResUtils;
import app.util.ToastUtils2;

import java.lang.ref.WeakReference;
import java.util.List;

public class ShareUtils {
    /**
     * Returns an opaque copy with every pixel composited over white, or null for null input. The
     * source is read one pixel at a time with getPixel.
     */
    public static Bitmap blendBitmapWithWhite(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        int index = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bitmap.getPixel(x, y);
                pixels[index++] = blendColorWithWhite(pixel);
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static void copyToClipboard(Activity activity, String str) {
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is fixed to "text", and a success toast follows the copy.
        cmb.setPrimaryClip(ClipData.newPlainText("text", str));
        ToastUtils2.showSuccess("已复制");
    }

    /**
     * Removes alpha by mixing each channel toward white in proportion to its transparency.
     * Color.rgb then returns a fully opaque colour.
     */
    public static int blendColorWithWhite(int color) {
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        red = blendChannel(red, alpha);
        green = blendChannel(green, alpha);
        blue = blendChannel(blue, alpha);
        return Color.rgb(red, green, blue);
    }

    public static int blendChannel(int channel, int alpha) {
        // channel * alpha / 255 keeps the visible share of the colour, and 255 - alpha fills the
        // rest with white. Example: channel 200 at alpha 128 gives 25600 / 255 = 100, plus 127 =
        // 227. A fully transparent pixel becomes 255.
        int newChannel = (channel * alpha / 255) + (255 - alpha);
        return Math.min(newChannel, 255);
    }

    public static boolean isQqInstalled(Context ctx) {
        final PackageManager packageManager = ctx.getPackageManager();// 获取packagemanager
        // Scans every installed package for an exact package-name match. A null list counts as not
        // installed.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isWeChatInstalled(Context ctx) {
        final PackageManager packageManager = ctx.getPackageManager();// 获取packagemanager
        // Same scan as isQqInstalled, matching a different package name.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void shareLive(Activity activity, LiveShareBean shareBean) {
        UMWeb web = new UMWeb(shareBean.getShareUrl());
        web.setTitle(shareBean.getShareTitle());//标题
        // The description falls back from the bean's summary to the theme's default share text,
        // then to the title, skipping empty strings at each step.
        if (!TextUtils.isEmpty(shareBean.getShareSummary())) {
            web.setDescription(shareBean.getShareSummary());
        } else if (!TextUtils.isEmpty(AppThemeInstance.getInstance().getDefaultShareDesc())) {
            web.setDescription(AppThemeInstance.getInstance().getDefaultShareDesc());
        } else {
            web.setDescription(shareBean.getShareTitle());
        }
        // Without a share picture, the theme logo URL is used, or the app icon when no logo is
        // set.
        if (!TextUtils.isEmpty(shareBean.getSharePic())) {
            web.setThumb(new UMImage(activity, shareBean.getSharePic()));
        } else {
            String logo = AppThemeInstance.getInstance().getLogo();
            UMImage image;
            if (TextUtils.isEmpty(logo)) {
                image = new UMImage(activity, ResUtils.getAppIcon(activity));
            } else {
                image = new UMImage(activity, logo);
            }
            // Only the WEIXIN target, not WEIXIN_CIRCLE, gets the fallback image flattened onto
            // white. A supplied share picture is never flattened.
            if (shareBean.getShareMedia() == SHARE_MEDIA.WEIXIN) {
                web.setThumb(new UMImage(activity, blendBitmapWithWhite(image.asBitmap())));
            } else {
                web.setThumb(image);
            }
        }
        // The install checks run after the card is built. A missing client ends the call with a
        // warning toast, and no share or callback follows.
        if ((shareBean.getShareMedia() == SHARE_MEDIA.WEIXIN || shareBean.getShareMedia() == SHARE_MEDIA.WEIXIN_CIRCLE)
                && !isWeChatInstalled(activity)) {
            ToastUtils2.showWarning("你尚未安装微信");
            return;
        }
        if ((shareBean.getShareMedia() == SHARE_MEDIA.QQ || shareBean.getShareMedia() == SHARE_MEDIA.QZONE)
                && !isQqInstalled(activity)) {
            ToastUtils2.showWarning("你尚未安装QQ");
            return;
        }
        new ShareAction(activity).withMedia(web).setPlatform(shareBean.getShareMedia())
                .setCallback(new ShareCallback(activity)).share();
    }

    /**
     * Maps each share outcome to a short toast. The activity is held through a WeakReference so
     * this listener does not keep it reachable.
     */
    public static class ShareCallback implements UMShareListener {
        public WeakReference<Activity> activityRef;

        public ShareCallback(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            toast(" 分享成功啦");
        }

        /** The activity may be gone by the time the share reports back; then nothing is shown. */
        private void toast(String text) {
            Activity activity = activityRef.get();
            if (activity != null) {
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            toast(" 分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            toast(" 分享取消了");
        }
    }
}
