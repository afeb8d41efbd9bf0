/*
 * Handles a tap on an entry of a panel built by ShareHelper.setupShareList. The entry is
 * recognised by its label text: copy link, report, day/night, share poster, save image, delete and
 * collect each get their own handling. Any other entry is shared through
 * ShareHelper.shareItemWithImage, behind a leave-app confirmation via ShareConfirmListener when
 * the theme-site switch is on. The listener keeps the content, activity and flags it was built
 * with, and reads helper.items by position.
 */
package com.dravator.basic.core.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.util.NightModeManager;
import nightmode.NightModeSwitcher;

import util.BitmapUtils;
import app.util.ToastUtils2;
import app.user2.UserManager;
import app.channel.AppConfig;
import app.channel.AppConfigHelper;
import app.dialog2.CommonDialog;
import app.ui.adapter.BaseQuickMultiAdapter;
import router.RouterManager;

public class ShareItemClickListener implements BaseQuickMultiAdapter.OnItemClickListener2 {
    public final ShareHelper helper;
    public final ShareInfo info;
    /**
     * When false, the copy-link entry only shows a refusal toast and closes the sheet.
     */
    public final boolean copyAllowed;
    public final Activity activity;
    public final ShareHelper.DeleteCallback deleteCallback;
    /**
     * Passed in as setupShareList's showGrid, and makes shareItemWithImage share a captured image.
     */
    public final boolean asImage;

    public ShareItemClickListener(ShareHelper helper, ShareInfo info, boolean copyAllowed, Activity activity, ShareHelper.DeleteCallback deleteCallback, boolean asImage) {
        this.helper = helper;
        this.info = info;
        this.copyAllowed = copyAllowed;
        this.activity = activity;
        this.deleteCallback = deleteCallback;
        this.asImage = asImage;
    }

    @Override
    public void itemClick(int position, Object item, View v) {
        // Each tap clears the pending flag; only a share recorded by shareItemWithImage sets it
        // again.
        helper.hasPendingShare = false;
        // Adds shareAppId to the content URL before it is copied or shared. The change stays on
        // info for later taps.
        helper.appendAppId(info);
        //复制链接
        String shareLabel = helper.items.get(position).label;
        // These literal labels must equal the entry texts built by ShareHelper.
        if (TextUtils.equals(shareLabel, "复制链接")) {
            if (copyAllowed) {
                helper.clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                helper.clipData = ClipData.newPlainText("text", info.shareUrl);
                helper.clipboardManager.setPrimaryClip(helper.clipData);
                ToastUtils2.showToast(activity.getString(R.string.copied));
                helper.recordShare(info);
            } else {
                ToastUtils2.showToast(activity.getString(R.string.copy_not_allow));
            }
            helper.dismissDialog();
        } else if (TextUtils.equals(shareLabel, "举报")) {//举报
            // Without a valid user, the login prompt opens and the sheet stays open.
            if (!UserManager.getInstance().isIdValid()) {
                AppNavigator.promptLogin(activity);
            } else {
                RouterManager.getInstance().build("/main/LiveReportActivity").withString("mediaId", info.getMediaId()).withString("title", info.getShareTitle()).withString("contentId", info.getId()).withInt("contentType", info.getType()).navigation();
                helper.dismissDialog();
            }
        } else if (TextUtils.equals(shareLabel, activity.getString(R.string.string_day_mode)) || TextUtils.equals(shareLabel, activity.getString(R.string.string_night_mode))) {
            // Flips the mode in both the switcher and the manager, then closes the sheet.
            boolean data = NightModeManager.getInstance().isNightMode();
            NightModeSwitcher.switchMode(activity, !data);
            NightModeManager.getInstance().setNightMode(!data);
            helper.dismissDialog();
        } else {
            if (helper.items.get(position).label.equalsIgnoreCase("分享海报")) {
                // Closes this sheet before type 1004 asks the content's own callback for an image,
                // or before other types open the poster sheet.
                helper.dismissDialog();
                if (info.getType() == 1004) {
                    //评论分享海报
                    if (info.getLocalLifePostImageCallback() != null) {
                        info.getLocalLifePostImageCallback().getPostImage();
                    }
                } else {
                    helper.showPosterSheet(activity, info);
                }
            } else if (helper.items.get(position).label.equalsIgnoreCase("保存图片")) {
                //保存图片
                if (info.getType() == 1004) {
                    // The image source goes in priority order: type 1004's bitmap, the open poster
                    // pager, the card poster layout, then info.bitmap. With none of them, the
                    // sheet simply closes.
                    BitmapUtils.saveBitmap(activity, info.getBitmap());
                } else if (helper.viewPager != null && helper.posterAdapter != null) {
                    helper.savePoster();
                } else if (AppConfig.useCardPoster() && helper.posterLayout != null) {
                    BitmapUtils.saveBitmap(activity, BitmapUtils.roundCorners(BitmapUtils.captureView(helper.posterLayout), 8));
                } else {
                    if (info.bitmap != null) {
                        BitmapUtils.saveBitmap(activity, info.bitmap);
                    }
                }
                helper.dismissDialog();
            } else if (activity.getString(R.string.share_del).equalsIgnoreCase(helper.items.get(position).label)) {
                // Delete runs the caller's callback and leaves the sheet open.
                if (deleteCallback != null) {
                    deleteCallback.onDelete();
                }
            } else if (helper.items.get(position).label.equalsIgnoreCase(activity.getResources().getString(R.string.main_collection))) {
                //收藏
                if (helper.callback != null) {
                    // Collect needs a callback and content that is a subscription item with check
                    // state 3, an article, or collectable live content. It passes the content's
                    // current collect flag, and the sheet closes either way.
                    if ((NewsItemBean.isSubscribe(helper.shareInfo.getType()) && helper.shareInfo.getMediaCheckState() == 3) || NewsItemBean.isArticle(helper.shareInfo.getType()) || helper.isLiveCollectable()) {
                        helper.callback.onItemSelected(info.getIsCollect());
                    }
                } else {
                    ToastUtils2.showToast(activity.getResources().getString(R.string.not_support_collect));
                }
                if (helper.dialog != null && helper.dialog.isShowing()) {
                    helper.dialog.dismiss();
                }
            } else if (AppConfigHelper.isThemeSiteEnabled()) {
                String mediaValue = "";
                SHARE_MEDIA media = helper.items.get(position).getMedia();
                // Platforms outside these cases leave the name empty in the prompt. QZONE, for
                // example, shows "QQ".
                switch (media) {
                    case QQ:
                    case QZONE:
                        mediaValue = "QQ";
                        break;
                    case WEIXIN_CIRCLE:
                    case WEIXIN:
                    case WEIXIN_FAVORITE:
                        mediaValue = "微信";
                        break;
                    case SINA:
                        mediaValue = "微博";
                        break;
                }
                String title = String.format("即将离开%s，打开\"%s\"", activity.getString(R.string.app_name), mediaValue);
                // Confirm triggers ShareConfirmListener, which runs shareItemWithImage for this
                // position. Cancel does nothing.
                CommonDialog commonDialog = new CommonDialog.Builder(activity)
                        .setCancelText(activity.getString(R.string.cancel))
                        .setCancelTextSize(16)
                        .setCancelTextColor2(R.color.black_40)
                        .setConfirmText("允许")
                        .setConfirmTextSize(16)
                        .setConfirmTextColor2(R.color.color_theme_blue)
                        .setContent(title)
                        .setContentTextSize(16)
                        .setContentMargin(com.blankj.utilcode.util.SizeUtils.dp2px(10.0F), com.blankj.utilcode.util.SizeUtils.dp2px(25.0F),
                                com.blankj.utilcode.util.SizeUtils.dp2px(10.0F), com.blankj.utilcode.util.SizeUtils.dp2px(25.0F))
                        .setActionListener(new ShareConfirmListener(this, position))
                        .build();
                commonDialog.showDialog();
            } else {
                // Without the confirmation switch, the entry is shared straight away.
                helper.shareItemWithImage(position, activity, info, asImage);
            }
        }
    }
}
