/*
 * Builds bottom-sheet share panels and performs the shares through the Umeng ShareAction API. Each
 * show method fills the items list (and mediaList) from resource arrays or numeric ids, inflates a
 * layout, and stores the list view and dialog in fields. setupShareList then binds an adapter
 * whose taps reach ShareItemClickListener or handleShareItem, which call back into the share
 * methods. Each ShareAction built here reports to defaultShareListener, which records the result
 * and forwards it to the optional shareListener. The singleton keeps shareInfo, items, dialog,
 * viewPager and posterAdapter between calls, so a panel must be built before its items are tapped,
 * and each new panel overwrites the state of the last one.
 */
package com.dravator.basic.core.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.indicator.CircleNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.events.ChangeTextSizeEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.SharePosterBean;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import org.greenrobot.eventbus.EventBus;

import app.util.NightModeManager;

import app.util.AppContextHolder;
import app.util.AppMetaData;
import util.BitmapUtils;
import app.util.DensityUtils;
import app.util.FeatureToggle;
import app.util.PreferenceUtils;
import app.util.ResUtils;
import app.util.StringUtils2;
import app.util.ToastUtils2;
import app.util.ViewUtils2;
import app.channel.AppConfig;
import app.channel.AppConfigHelper;
import app.analytics.EventTracker;
import app.ui.adapter.ShareAdapter;
import app.ui.adapter.SharePosterAdapter;
import app.ui.adapter.SharePosterAdapter2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 分享面板与分享操作的封装
 */
public class ShareHelper {

    /**
     * Lazily created singleton. It is volatile so that the double-checked locking in getInstance
     * hands other threads a fully constructed object.
     */
    public static volatile ShareHelper instance;
    /**
     * Platforms for the current panel, rebuilt by each builder. In buildShareMediaList and the
     * poster builders, position i matches entry i of the string and icon arrays read there.
     */
    public List<SHARE_MEDIA> mediaList = new ArrayList<>();
    public RecyclerView recyclerView;
    public BottomSheetDialog dialog;
    public ShareAction shareAction;
    public ShareCallback callback;
    /**
     * Entries of the panel now shown. Click handlers index it by adapter position, so it must hold
     * the list the open adapter was given.
     */
    public ArrayList<ShareItem> items;
    public BaseMultiItemQuickAdapter posterAdapter;
    public ViewPager2 viewPager;
    public UMShareListener shareListener;
    public ClipData clipData;
    /**
     * Content of the last panel opened by showFullShareSheet or showPosterShareSheet.
     * defaultShareListener, isGridLayout, isLiveCollectable and the collect click read this field
     * rather than their arguments.
     */
    public ShareInfo shareInfo;
    /**
     * Set when shareItemWithImage records a share for content with an id, and cleared by every new
     * tap. The dismiss listeners call callback.onDismissed only while it is set.
     */
    public boolean hasPendingShare = false;
    /**
     * When non-null and card posters are on, shareItemWithImage and the save-image tap capture
     * this view instead of the current pager page.
     */
    public ConstraintLayout posterLayout;
    public ClipboardManager clipboardManager;

    /**
     * The unsynchronized check skips the lock once the instance exists. The second check inside
     * the lock stops two threads that both saw null from each creating an instance.
     */
    public static ShareHelper getInstance() {
        if (instance == null) {
            synchronized (ShareHelper.class) {
                if (instance == null) {
                    instance = new ShareHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Every ShareAction built in this class gets this callback. It does the bookkeeping first,
     * then forwards each event to shareListener when one is set.
     */
    public UMShareListener defaultShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            if (shareListener != null) {
                shareListener.onStart(share_media);
            }
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            // The integral event is posted here only when integral is awarded on the result.
            // Otherwise recordShareEvents posts it as the share starts, so each share posts it at
            // one of the two points.
            if (AppConfig.isIntegralOnShareResult() && shareInfo != null) {
                //分享成功送积分
                EventBus.getDefault().post(new AddIntegralEvent(shareInfo.id, shareInfo.type, AddIntegralEvent.OPT_SHARE));
            }

            // WEIXIN_FAVORITE results are not tracked. Any other platform is tracked under the
            // name from getMediaName, which is empty for platforms that method does not list.
            if (media != SHARE_MEDIA.WEIXIN_FAVORITE) {
                if (shareInfo != null) {
                    recordShareWithChannel(AppContextHolder.getContext(), shareInfo, media);
                }
            }

            if (shareListener != null) {
                shareListener.onResult(media);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if (shareListener != null) {
                shareListener.onError(share_media, throwable);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            if (shareListener != null) {
                shareListener.onCancel(share_media);
            }
        }
    };

    /**
     * Flattens one pixel onto white and drops its alpha by blending each channel with
     * blendChannel. For example, ARGB (128, 200, 0, 255) becomes RGB (227, 127, 255).
     */
    public static int fadePixel(int origColor) {
        int a = Color.alpha(origColor);
        int r = blendChannel(Color.red(origColor), a);
        int g = blendChannel(Color.green(origColor), a);
        int b = blendChannel(Color.blue(origColor), a);
        return Color.rgb(r, g, b);
    }

    public static Bitmap tintBitmap(Bitmap bitmap) {
        // A null input returns null. Otherwise the result is a new opaque ARGB_8888 bitmap of the
        // same size, and the source is only read.
        if (null == bitmap) {
            return null;
        }
        Bitmap alphaBitmap;
        // One int per pixel in row-major order. Each pixel is read with its own getPixel call, so
        // the cost grows with width times height.
        int[] argb = new int[bitmap.getWidth() * bitmap.getHeight()];
        // 像素的排列是从左到右，从上到下
        for (int i = 0; i < argb.length; i++) {
            // Index i maps to column i % width and row i / width. With a width of 4, i = 6 is
            // pixel (2, 1).
            argb[i] = fadePixel(bitmap.getPixel(i % bitmap.getWidth(), i / bitmap.getWidth()));
        }
        alphaBitmap = Bitmap.createBitmap(argb, bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        return alphaBitmap;
    }

    // 将通道值按透明度叠加到白色背景上
    public static int blendChannel(int color, int alpha) {
        int a = 0xFF;
        // The code computes color × alpha / 255 with integer division, then adds the white share
        // 255 − alpha and caps the result at 255. For color 200 and alpha 128, 25600 / 255 = 100,
        // and 100 + 127 = 227. Alpha 0 gives 255, and alpha 255 returns the color unchanged.
        int c = color * alpha / 255;
        c += a - alpha;
        if (c > a) {
            c = a;
        }
        return c;

    }

    /**
     * The listener stays in place for every later share until it is replaced, because the
     * singleton keeps it.
     */
    public void setShareListener(UMShareListener listener) {
        shareListener = listener;
    }

    /**
     * 检查手机是否安装了微信
     *
     * @param context
     * @return
     */
    public static boolean isWeChatInstalled(Context context) {
        // Scans the whole installed-package list for that exact package name. A null list counts
        // as not installed.
        PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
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

    public void showShare(Activity activity, ShareInfo shareInfo) {
        // The copy flag defaults to true.
        showShareWithCopy(activity, shareInfo, true);
    }

    public void showShareWithCopy(Activity activity, ShareInfo shareInfo, boolean showCopyLink) {
        showShareWithOptions(activity, shareInfo, showCopyLink, true);
    }

    public void showShareWithOptions(Activity activity, ShareInfo shareInfo, boolean showCopyLink, boolean showLike) {
        // The flag chain lands as follows. showShare's copy flag and the like flag arrive here as
        // showFontSizeBar and includeWeChatCollect. Copy link is always allowed, there is no
        // delete callback, and the delete entry stays hidden.
        showFullShareSheet(activity, shareInfo, showCopyLink, showLike, null, true, false);
    }

    /**
     * Builds a panel from numeric platform ids through buildShareItems instead of the resource
     * arrays. The font-size row is always hidden, and a null shareInfo shows nothing.
     */
    public void showShareSheetFromIds(Activity activity, ShareInfo shareInfo, List<Integer> ids) {
        if (shareInfo == null) {
            return;
        }
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        Activity activity1 = weakReference.get();
        // items must be filled before setupShareList reads it. This method does not update the
        // shareInfo field, so the grid check in setupShareList still sees the content of an
        // earlier panel, or none.
        buildShareItems(activity1, ids);
        View bottomSheetLayout = activity1.getLayoutInflater().inflate(R.layout.bottom_share, null);
        bottomSheetLayout.findViewById(R.id.ll_tv_size).setVisibility(View.GONE);
        bottomSheetLayout.findViewById(R.id.rangeBar).setVisibility(View.GONE);
        bottomSheetLayout.findViewById(R.id.divider).setVisibility(View.GONE);
        bottomSheetLayout.findViewById(R.id.tv_change_font).setVisibility(View.GONE);
        TextView share_cancel = bottomSheetLayout.findViewById(R.id.share_cancel);
        share_cancel.setOnClickListener(v -> onShareCancelClick(v));
        recyclerView = bottomSheetLayout.findViewById(R.id.share_container_recycler);
        // A horizontal list with copy link disabled and no delete callback, so taps share a web
        // link unless the content carries a bitmap.
        setupShareList(activity1, shareInfo, false, false, null);
        dialog = new BottomSheetDialog(activity1, R.style.Theme_Dialog_BottomSheet);
        FeatureToggle.getInstance().apply(dialog.getWindow());
        dialog.setContentView(bottomSheetLayout);
        // Makes the sheet container transparent so the inflated layout's own background shows. No
        // dismiss listener is set on this panel.
        dialog.getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(activity1.getResources().getColor(R.color.transparent));
        dialog.show();
    }

    public void showBasicShareSheet(Activity activity, ShareInfo shareInfo) {
        // Shows no font bar and no WEIXIN_FAVORITE entry. Copy link is allowed and the delete
        // entry is hidden.
        showFullShareSheet(activity, shareInfo, false, false, null, true, false);
    }

    public void showFullShareSheet(Activity activity, ShareInfo info, boolean showFontSizeBar, boolean includeWeChatCollect,
            final DeleteCallback deleteCallback, boolean includeCopyLink, boolean includeDelete) {
        // A null info shows nothing and leaves the previous shareInfo in place.
        if (info == null) {
            return;
        }
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        final Activity activity1 = weakReference.get();
        // The poster entry appears only when the remote switch allows it and shouldShowPoster
        // accepts this content.
        boolean includePoster = AppConfigHelper.isPosterShareEnabled() && shouldShowPoster(info);
        // This must be stored before buildShareMediaList runs, because its grid and live-collect
        // checks read this field rather than the argument.
        this.shareInfo = info;
        // The arguments map across as follows: includeWeChatCollect becomes showLike,
        // includePoster becomes showFavorite, and includeDelete becomes showDelete.
        buildShareMediaList(activity1, includeWeChatCollect, includePoster, includeDelete, info);
        View bottomSheetLayout = activity1.getLayoutInflater().inflate(R.layout.bottom_share, null);
        if (!showFontSizeBar) {
            bottomSheetLayout.findViewById(R.id.ll_tv_size).setVisibility(View.GONE);
            bottomSheetLayout.findViewById(R.id.rangeBar).setVisibility(View.GONE);
            bottomSheetLayout.findViewById(R.id.divider).setVisibility(View.GONE);
            bottomSheetLayout.findViewById(R.id.tv_change_font).setVisibility(View.GONE);
        } else {
            RangeBar rangeBar = bottomSheetLayout.findViewById(R.id.rangeBar);
            // The stored size runs from 1 to 4, with 2 as the default. The thumb index is size −
            // 1, so a stored 3 puts the thumb at index 2, and saveTextSize maps the index back.
            int default_size = PreferenceUtils.getInt(activity1, "WORD_SIZE", 2);
            rangeBar.setThumbIndices(default_size - 1);
            rangeBar.setOnRangeBarChangeListener((rangeBar1, leftThumbIndex) -> onTextSizeChanged(activity1, rangeBar1, leftThumbIndex));
        }
        TextView shareCancel = bottomSheetLayout.findViewById(R.id.share_cancel);
        shareCancel.setOnClickListener(v -> onFontCancelClick(v));
        recyclerView = bottomSheetLayout.findViewById(R.id.share_container_recycler);
        // No delete entry callback other than the one given, and asImage is false, so taps share a
        // link unless the content carries a bitmap.
        setupShareList(activity1, info, false, includeCopyLink, deleteCallback);
        dialog = new BottomSheetDialog(activity1, R.style.Theme_Dialog_BottomSheet);
        FeatureToggle.getInstance().apply(dialog.getWindow());
        dialog.setContentView(bottomSheetLayout);
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(R.color.transparent);
        dialog.show();
        // Attached after show. It runs onSheetDismiss for every way the sheet closes, including
        // the dismiss done by item taps.
        dialog.setOnDismissListener(dialog -> onSheetDismiss(dialog));
    }

    /**
     * 分享结果提示
     */
    public static class ToastShareListener implements UMShareListener {

        /**
         * Held weakly so that a late share result does not keep the activity reachable.
         */
        public WeakReference<Activity> mActivity;

        public ToastShareListener(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            // Matches on the enum name. A success toast appears for every platform except
            // WEIXIN_FAVORITE, WEIXIN and WEIXIN_CIRCLE, which show nothing. Errors and cancels
            // always toast.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                //微信平台
            } else {
                if (platform.name().equals("WEIXIN")
                        || platform.name().equals("WEIXIN_CIRCLE")) {

                } else {
                    toast(" 分享成功啦");
                }
            }
        }

        /** The activity may be gone by the time the share reports back; then nothing is shown. */
        private void toast(String text) {
            Activity activity = mActivity.get();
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

    /**
     * onItemSelected receives the content's current collect flag from the collect entry.
     * onDismissed fires when a sheet closes after a recorded share.
     */
    public interface ShareCallback {

        void onItemSelected(int action);

        void onDismissed();
    }

    /**
     * 列表分享
     */
    public final void setupShareList(final Activity activity, final ShareInfo shareInfo, boolean showGrid, final boolean includeCopyLink, final DeleteCallback deleteCallback) {
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        final Activity activity1 = weakReference.get();
        // The layout is chosen in order. Grid-layout content wins with five columns and adapter
        // style 3. Otherwise showGrid gives three columns and style 2, and anything else a
        // horizontal list with style 1.
        RecyclerView.LayoutManager layoutManager;
        if (isGridLayout()) {
            layoutManager = new GridLayoutManager(activity1, 5);
            recyclerView.setLayoutManager(layoutManager);
        } else if (showGrid) {
            layoutManager = new GridLayoutManager(activity1, 3);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            layoutManager = new LinearLayoutManager(activity1);
            ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
        }
        final ShareAdapter adapter = new ShareAdapter(activity1);
        if (isGridLayout()) {
            adapter.setShareType(3);
        } else {
            adapter.setShareType(showGrid ? 2 : 1);
        }
        // Shows the items field as left by the caller's builder, so a builder must run before this
        // call.
        adapter.refresh(false, items);
        recyclerView.setAdapter(adapter);

        // showGrid is passed on as asImage, so a tap in a grid panel shares a captured image
        // rather than a link.
        adapter.setItemClickListener(new ShareItemClickListener(this, shareInfo, includeCopyLink, activity1, deleteCallback, showGrid));
    }

    /**
     * 海报分享
     */
    public final void setupPosterShareList(final Activity activity, final ShareInfo shareInfo) {
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        final Activity activity1 = weakReference.get();
        // Always a horizontal list. Taps go to handleShareItem rather than ShareItemClickListener,
        // so the report, poster, collect and delete handling of that listener does not apply here.
        RecyclerView.LayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(activity1);
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        final ShareAdapter adapter = new ShareAdapter(activity1);
        adapter.setShareType(1);//默认横向
        adapter.refresh(false, items);
        recyclerView.setAdapter(adapter);

        adapter.setItemClickListener((position, item, v) -> handleShareItem(activity1, shareInfo, weakReference, position, item, v));
    }

    /**
     * Copies shareUrl for the copy-link entry. For any other entry, it shares shareUrl as an image
     * with sharePic as its thumbnail to the entry's platform and records the share. The sheet
     * closes in both cases.
     */
    private void handleShareItem(Activity activity1, ShareInfo shareInfo, WeakReference<Activity> weakReference, int position, Object item, View v) {

        hasPendingShare = false;

        // Matches the literal copy-link label ignoring case, so that entry's resource text must
        // equal it.
        if (items.get(position).label.equalsIgnoreCase("复制链接")) {
            clipboardManager = (ClipboardManager) activity1.getSystemService(Context.CLIPBOARD_SERVICE);
            clipData = ClipData.newPlainText("text", shareInfo.shareUrl);
            clipboardManager.setPrimaryClip(clipData);
            ToastUtils2.showToast(activity1.getString(R.string.copied));
            recordShare(shareInfo);
            dismissDialog();
        } else {
            SHARE_MEDIA share_media = items.get(position).getMedia();
            UMImage image = new UMImage(activity1, shareInfo.getShareUrl());
            image.setThumb(new UMImage(activity1, shareInfo.getSharePic()));
            new ShareAction(weakReference.get()).withMedia(image).setPlatform(share_media).setCallback(defaultShareListener).share();
            // Events are recorded as soon as the share starts; the result arrives later through
            // defaultShareListener.
            recordShareEvents(activity1, shareInfo, share_media);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * A poster needs three things: an image (a cover or a poster), a type of 1, 2, 4–10, 1004 or
     * 53, and a list pattern other than 4 or 8. Type 5 is also excluded. For example, type 7 with
     * a cover and pattern 0 passes, while type 5 is inside 4–10 but fails the last check.
     */
    public boolean shouldShowPoster(ShareInfo shareInfo) {
        boolean hasCoverImg = !TextUtils.isEmpty(shareInfo.getCoverImg());
        boolean hasSharePoster = !TextUtils.isEmpty(shareInfo.getSharePoster());

        boolean hasImg = (hasCoverImg || hasSharePoster);

        boolean isNewsArticle = shareInfo.getType() == 1 || shareInfo.getType() == 2;
        boolean hasRange = shareInfo.getType() >= 4 && shareInfo.getType() <= 10;
        boolean isCommentType = shareInfo.getType() == 1004;
        boolean isPraiseType = shareInfo.getType() == 53;

        boolean isRightType = isNewsArticle || hasRange || isCommentType || isPraiseType;

        boolean typeNotWelfare = shareInfo.getmListPattern() != 8 && shareInfo.getmListPattern() != 4;
        boolean adNotShowShare = isRightType && typeNotWelfare;

        boolean typeNotAudio = shareInfo.getType() != 5;
        return hasImg && adNotShowShare && typeNotAudio;
    }

    /**
     * 上报分享内容的页面信息
     */
    public final void reportPageInfo(ShareInfo info) {
        // Copies the content fields into a PageInfoBean and passes it to
        // PageInfoReporter.reportClick. Live state is added only for type 7.
        PageInfoBean pageInfoBean = new PageInfoBean();
        pageInfoBean.setContentId(info.getId());
        pageInfoBean.setMediaId(info.getMediaId());
        pageInfoBean.setTitle(info.getShareTitle());
        pageInfoBean.setUrl(info.getShareUrl());
        pageInfoBean.setPubTime(info.getPubTime());
        pageInfoBean.setContentType(info.getType());
        if (info.getType() == 7) {
            pageInfoBean.setLiveState(info.getLiveState());
        }
        PageInfoReporter.reportClick(pageInfoBean);
    }

    private void onShareCancelClick(View v) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Maps ids 1–6 in the given order to WEIXIN, WEIXIN_CIRCLE, QQ, WEIXIN_FAVORITE, QZONE and
     * SINA. Unlike buildShareMediaList, it ignores app-id metadata and visibility flags.
     */
    public final void buildShareItems(Activity activity, List<Integer> ids) {
        if (mediaList.size() > 0) {
            mediaList.clear();
        }
        // A new list replaces the previous one instead of clearing it in place.
        items = new ArrayList<>();

        for (int i = 0; i < ids.size(); i++) {
            ShareItem model = new ShareItem();
            if (ids.get(i) == 1) {
                SHARE_MEDIA share_media = SHARE_MEDIA.WEIXIN;
                model.setMedia(share_media);
                model.setLabelText("微信");
                model.setIconRes(R.drawable.ic_share_wechat);
                mediaList.add(share_media);
            } else if (ids.get(i) == 2) {

                SHARE_MEDIA share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                model.setMedia(share_media);
                model.setLabelText("朋友圈");
                model.setIconRes(R.drawable.ic_share_wxcircle);
                mediaList.add(share_media);
            } else if (ids.get(i) == 3) {

                SHARE_MEDIA share_media = SHARE_MEDIA.QQ;
                model.setMedia(share_media);
                model.setLabelText("QQ");
                model.setIconRes(R.drawable.ic_share_qq);

                mediaList.add(share_media);
            } else if (ids.get(i) == 4) {
                SHARE_MEDIA share_media = SHARE_MEDIA.WEIXIN_FAVORITE;
                model.setMedia(share_media);
                model.setLabelText("微信收藏");
                model.setIconRes(R.drawable.ic_share_wechat_like);
                mediaList.add(share_media);
            } else if (ids.get(i) == 5) {

                SHARE_MEDIA share_media = SHARE_MEDIA.QZONE;
                model.setMedia(share_media);
                model.setLabelText("QQ空间");
                model.setIconRes(R.drawable.ic_share_qzone);
                mediaList.add(share_media);
            } else if (ids.get(i) == 6) {
                SHARE_MEDIA share_media = SHARE_MEDIA.SINA;
                model.setMedia(share_media);
                model.setLabelText("微博");
                model.setIconRes(R.drawable.ic_share_sina);
                mediaList.add(share_media);
            }
            items.add(model);
        }

        // A report entry with MORE media is appended whatever the ids are, so it is always last.
        // ShareItemClickListener recognises it by its literal label.
        ShareItem model = new ShareItem();
        SHARE_MEDIA share_media = SHARE_MEDIA.MORE;
        model.setMedia(share_media);
        model.setLabelText("举报");
        model.setIconRes(R.drawable.ic_share_report);
        items.add(model);
    }

    /**
     * Builds items from share_texts and share_icons. It drops entries whose platform has no app id
     * in the app metadata, plus entries that the flags or the content rule out.
     */
    public final void buildShareMediaList(Activity activity, boolean showLike, boolean showFavorite, boolean showDelete, final ShareInfo shareInfo) {
        if (mediaList.size() > 0) {
            mediaList.clear();
        }
        // An empty app id removes that platform's entries. QQ_APPID covers QQ and QZone,
        // WECHAT_APPID covers WEIXIN, the circle and the favorite, and WEIBO_APPKEY covers SINA.
        boolean qqAppIdEmpty = TextUtils.isEmpty(AppMetaData.getMetaData("QQ_APPID"));
        boolean wxAppIdEmpty = TextUtils.isEmpty(AppMetaData.getMetaData("WECHAT_APPID"));
        boolean wbAppIdEmpty = TextUtils.isEmpty(AppMetaData.getMetaData("WEIBO_APPKEY"));
        // 与 share_texts 中的条目按下标一一对应
        mediaList.add(SHARE_MEDIA.WEIXIN);
        mediaList.add(SHARE_MEDIA.WEIXIN_CIRCLE);
        // MORE marks entries that are not platform shares. The loop reads mediaList.get(i), so
        // share_texts must not be longer than these twelve entries.
        mediaList.add(SHARE_MEDIA.MORE);
        mediaList.add(SHARE_MEDIA.MORE);
        mediaList.add(SHARE_MEDIA.QQ);
        mediaList.add(SHARE_MEDIA.QZONE);
        mediaList.add(SHARE_MEDIA.SINA);
        mediaList.add(SHARE_MEDIA.WEIXIN_FAVORITE);
        mediaList.add(SHARE_MEDIA.MORE);
        mediaList.add(SHARE_MEDIA.MORE);
        mediaList.add(SHARE_MEDIA.MORE);
        mediaList.add(SHARE_MEDIA.MORE);
        Resources resources = activity.getResources();
        String[] strings = resources.getStringArray(R.array.share_texts);
        TypedArray typedArray = resources.obtainTypedArray(R.array.share_icons);
        items = new ArrayList<>();

        // Skipped entries keep their index, so each kept entry's icon, text and media stay
        // aligned. For example, with QQ skipped, the QZone entry still takes the icon and media at
        // its own position.
        for (int i = 0; i < strings.length; i++) {
            String s = strings[i];
            if (qqAppIdEmpty) {
                boolean qqShare = TextUtils.equals(s, resources.getString(R.string.qq)) || TextUtils.equals(s, resources.getString(R.string.qq_zone));
                if (qqShare) {
                    continue;
                }
            }
            if (wxAppIdEmpty) {
                boolean wxShare = TextUtils.equals(s, resources.getString(R.string.wx_circle)) || TextUtils.equals(s, resources.getString(R.string.wechat)) || TextUtils.equals(s, resources.getString(R.string.wechat_like));
                if (wxShare) {
                    continue;
                }
            }
            if (wbAppIdEmpty) {
                boolean wbShare = TextUtils.equals(s, resources.getString(R.string.sina));
                if (wbShare) {
                    continue;
                }
            }
            if (!showLike) {
                //微信收藏
                boolean isLikeShare = TextUtils.equals(s, resources.getString(R.string.wechat_like));
                if (isLikeShare) {
                    continue;
                }
            }

            // showFavorite controls the share_poster entry.
            if (!showFavorite) {
                boolean isFavoriteShare = TextUtils.equals(s, resources.getString(R.string.share_poster));
                if (isFavoriteShare) {
                    continue;
                }
            }

            // The collect entry is kept only for grid-layout types or collectable live content.
            if (isGridLayout() || isLiveCollectable()) {
                //收藏
            } else {
                boolean isCollectShare = TextUtils.equals(s, resources.getString(R.string.collect));
                if (isCollectShare) {
                    continue;
                }
            }
            if (!showDelete) {
                //删除
                boolean isDeleteShare = TextUtils.equals(s, resources.getString(R.string.share_del));
                if (isDeleteShare) {
                    continue;
                }
            }

            // The report entry is hidden when the content asks for it or when its id is empty.
            if (shareInfo.hideReport || TextUtils.isEmpty(shareInfo.id)) {
                //举报
                boolean isReportShare = TextUtils.equals(s, resources.getString(R.string.share_report));
                if (isReportShare) {
                    continue;
                }
            }

            ShareItem model = new ShareItem();
            // getResourceId gives 0 when the icon array has no resource at i.
            model.setIconRes(typedArray.getResourceId(i, 0));
            model.setLabelText(s);
            model.setMedia(mediaList.get(i));

            if (isGridLayout() || isLiveCollectable()) {
                if (TextUtils.equals(s, resources.getString(R.string.collect))) {
                    // The icon reflects the current state: isCollect 0 shows the not-collected
                    // icon, and any other value shows the collected one.
                    model.setIconRes((shareInfo.isCollect == 0) ? R.drawable.ic_share_un_collect : R.drawable.ic_share_collect);
                }
            }

            if (TextUtils.equals(s, resources.getString(R.string.share_del))) {
                // Action 2 marks the delete entry.
                model.setAction(2);
            }

            //夜间模式图标设置
            if (TextUtils.equals(s, resources.getString(R.string.string_night_mode))) {
                // The label and icon name the mode a tap switches to, so in night mode the entry
                // reads as day mode.
                if (NightModeManager.getInstance().isNightMode()) {
                    model.setLabelText(activity.getString(R.string.string_day_mode));
                    model.setIconRes(R.drawable.ic_day_mode);
                } else {
                    model.setLabelText(activity.getString(R.string.string_night_mode));
                    model.setIconRes(R.drawable.ic_night_mode);
                }
            }

            items.add(model);
        }
        // The TypedArray is recycled once, after the last getResourceId call.
        typedArray.recycle();
    }

    /**
     * 收藏支持直播
     *
     * @return
     */
    public final boolean isLiveCollectable() {
        // Reads the shareInfo field, so the answer applies to the last panel's content. It is true
        // only for type 6 with the live-collect switch on.
        return AppConfig.isLiveCollectEnabled() && shareInfo != null && shareInfo.getType() == 6;
    }

    /**
     * 是否使用五列宫格展示分享项
     */
    public final boolean isGridLayout() {
        if (shareInfo == null) {
            return false;
        } else {
            // Five columns for type 4 with pattern 5, for any content with pattern 8, and for
            // types 13 and 18. A null shareInfo means no grid.
            return (shareInfo.getType() == 4 && shareInfo.getmListPattern() == 5) || shareInfo.getmListPattern() == 8
                    || (shareInfo.getType() == 13) || (shareInfo.getType() == 18);
        }
    }

    /**
     * 不足两位时补零
     */
    public final String padZero(int value) {
        // For example, 5 gives "05" and 12 gives "12".
        return value > 9 ? String.valueOf(value) : "0" + value;
    }


    private void onFontCancelClick(View v) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void onSheetDismiss(DialogInterface dialog) {
        // Reports the dismissal only after a share was recorded from this panel, then clears the
        // flag so it fires once.
        if (callback != null && hasPendingShare) {
            callback.onDismissed();
            hasPendingShare = false;
        }
    }

    private void onTextSizeChanged(Activity activity, RangeBar rangeBar, int leftThumbIndex) {
        // The preference is written before ChangeTextSizeEvent is posted.
        saveTextSize(activity, leftThumbIndex);
        EventBus.getDefault().post(new ChangeTextSizeEvent());
    }

    public final void saveTextSize(Activity activity, int leftThumbIndex) {
        // Thumb indices 0–3 are stored as sizes 1–4. Any other index leaves the stored size
        // unchanged.
        switch (leftThumbIndex) {
            case 0:
                PreferenceUtils.putInt2(activity, "WORD_SIZE", 1);
                break;
            case 1:
                PreferenceUtils.putInt2(activity, "WORD_SIZE", 2);
                break;
            case 2:
                PreferenceUtils.putInt2(activity, "WORD_SIZE", 3);
                break;
            case 3:
                PreferenceUtils.putInt2(activity, "WORD_SIZE", 4);
                break;
            default:
                break;
        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Runs as a share is started, not on its result. It posts a count event, posts the integral
     * event when integral is not awarded on the result, and then reports page info. Null content
     * records nothing.
     */
    public final void recordShareEvents(Context context, ShareInfo shareInfo, SHARE_MEDIA media) {
        if (null != shareInfo) {
            EventBus.getDefault().post(new AddCountEvent(shareInfo.id, shareInfo.type, AddCountEvent.OPT_SHARE));
            if (!AppConfig.isIntegralOnShareResult()) {
                EventBus.getDefault().post(new AddIntegralEvent(shareInfo.id, shareInfo.type, AddIntegralEvent.OPT_SHARE));
            }
            reportPageInfo(shareInfo);
        }
    }

    public void recordShare(ShareInfo shareInfo) {
        if (shareInfo != null) {
            // Copy-link tracking sends the id, title, URL and channel.
            EventTracker.getInstance().trackCopyLink(shareInfo.id, shareInfo.getShareTitle(), shareInfo.shareUrl, shareInfo.channelId, shareInfo.getChannelName());
        }
    }

    public final void recordShareWithChannel(Context context, ShareInfo shareInfo, SHARE_MEDIA media) {
        if (null != shareInfo) {
            // Tracks a completed share. defaultShareListener calls this from onResult.
            EventTracker.getInstance().trackShare(getMediaName(context, media), shareInfo.id, shareInfo.getShareTitle(), shareInfo.shareUrl, shareInfo.channelId, shareInfo.channelName);
        }
    }

    /**
     * Only toasts when the client package is missing; the caller goes on with the share anyway.
     */
    public final void checkAppInstalled(Activity activity, SHARE_MEDIA media) {
        if (media == SHARE_MEDIA.WEIXIN || media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            if (!DensityUtils.isAppInstalled(activity, "com.tencent.mm")) {
                ToastUtils2.showToast(activity.getString(R.string.check_we_chat));
            }
        } else if (media == SHARE_MEDIA.QQ || media == SHARE_MEDIA.QZONE) {
            if (!DensityUtils.isAppInstalled(activity, "com.tencent.mobileqq")) {
                ToastUtils2.showToast(activity.getString(R.string.check_qq));
            }
        }
    }

    /**
     * Display names for the tracked platforms. Any other value, such as WEIXIN_FAVORITE or MORE,
     * yields an empty string.
     */
    public static String getMediaName(Context context, SHARE_MEDIA media) {
        switch (media) {
            case WEIXIN_CIRCLE:
                return context.getString(R.string.weixin_cricle);
            case WEIXIN:
                return context.getString(R.string.weixin);
            case QQ:
                return context.getString(R.string.tencent_qq);
            case QZONE:
                return context.getString(R.string.tencent_qzone);
            case SINA:
                return context.getString(R.string.sina);

            default:
                return "";
        }
    }

    /**
     * ShareItemClickListener calls this when the delete entry is tapped, and the sheet stays open.
     */
    public interface DeleteCallback {
        void onDelete();
    }

    public void setCallback2(ShareCallback callback) {
        // This callback receives collect taps and the dismissal after a recorded share.
        this.callback = callback;
    }

    /**
     * A non-static inner class, so each entry needs a ShareHelper instance. It holds one panel
     * entry's icon resource, label text, platform and action code.
     */
    public class ShareItem {
        public int iconRes;
        public String label;
        public SHARE_MEDIA media;

        public int action;// 删除项为 2
        public int styleFlag; //样式

        public int getIconRes() {
            return iconRes;
        }

        public int getStyleFlag() {
            return styleFlag;
        }

        public String getLabelText() {
            return label;
        }

        public SHARE_MEDIA getMedia() {
            return media;
        }

        public int getAction() {
            return action;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public void setStyleFlag(int styleFlag) {
            this.styleFlag = styleFlag;
        }

        public void setLabelText(String label) {
            this.label = label;
        }

        public void setMedia(SHARE_MEDIA media) {
            this.media = media;
        }

        public void setAction(int action) {
            this.action = action;
        }
    }


    public String getShareSummary(Activity activity, ShareInfo shareInfo) {
        // Uses the content summary first, then the theme default, each cut to its first 50
        // characters, so an 80-character summary keeps characters 0–49. If both are empty, it
        // returns a single space when blank summaries are configured, or else the template filled
        // with the app name.
        String summary = shareInfo.getShareSummary();
        String summaryDefault = AppThemeInstance.getInstance().getDefaultShareDesc();
        if (!TextUtils.isEmpty(summary)) {
            if (summary.length() > 50) {
                summary = summary.substring(0, 50);
            }
            return summary;
        }
        if (!TextUtils.isEmpty(summaryDefault)) {
            if (summaryDefault.length() > 50) {
                summaryDefault = summaryDefault.substring(0, 50);
            }
            return summaryDefault;
        }
        //填空白
        if (AppConfig.isBlankShareSummary())
            return " ";
        else {
            return activity.getString(R.string.share_intro_template, activity.getString(R.string.app_name));
        }
    }

    //统一shareUrl 添加shareAppId参数
    public final void appendAppId(ShareInfo info) {
        // Adds the parameter only once. A URL without '?' gets '?shareAppId=' plus the site id, a
        // URL with '?' gets '&shareAppId=', and a URL already containing the text is left alone,
        // so repeated calls do not stack.
        if (info != null) {
            if (!TextUtils.isEmpty(info.getShareUrl())) {
                if (!info.getShareUrl().contains("shareAppId")) {
                    String url = info.getShareUrl();
                    String symbol = "?";
                    if (url.contains("?")) {
                        symbol = "&";
                    }
                    info.setShareUrl(String.format("%s%s%s=%s", url, symbol, "shareAppId", AppThemeInstance.getInstance().getSiteId2()));
                }
            }
        }
    }

    public void showShareSheetWithDelete(Activity activity, ShareInfo shareInfo, final DeleteCallback deleteCallback, boolean includeCopyLink, boolean includeDelete) {
        // The WEIXIN_FAVORITE entry is shown and the font bar is hidden.
        showFullShareSheet(activity, shareInfo, false, true, deleteCallback, includeCopyLink, includeDelete);
    }

    public ShareAction getShareAction() {
        return shareAction;
    }


    /**
     * 分享得到的bitmap
     *
     * @param activity
     * @param sharePic
     * @param shareMedia
     */
    public void shareBitmap(Activity activity, Bitmap sharePic, SHARE_MEDIA shareMedia) {

        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        // The image serves as its own thumbnail, and no share events are recorded for this share.
        UMImage image = new UMImage(weakReference.get(), sharePic);
        image.setThumb(image);
        new ShareAction(weakReference.get()).withMedia(image).setPlatform(shareMedia).setCallback(defaultShareListener).share();
    }

    public void shareWebLink(Activity activity, ShareInfo sh, SHARE_MEDIA name) {
        UMImage image;
        // The thumbnail falls back from sharePic to the theme logo, then to the app icon.
        if (!TextUtils.isEmpty(sh.sharePic)) {
            image = new UMImage(activity, sh.sharePic);
        } else {
            String thumb = AppThemeInstance.getInstance().getLogo();
            if (TextUtils.isEmpty(thumb)) {
                image = new UMImage(activity, ResUtils.getAppIcon(activity));
            } else {
                image = new UMImage(activity, thumb);
            }
        }

        UMWeb web = new UMWeb(sh.shareUrl);
        web.setThumb(image);  //缩略图

        web.setTitle(sh.getShareTitle());//标题
        //描述
        web.setDescription(getShareSummary(activity, sh));
        ShareAction shareAction = new ShareAction(activity).withMedia(web).setPlatform(name).setCallback(defaultShareListener);
        shareAction.share();

        // Share events are recorded right after the share starts.
        recordShareEvents(activity, sh, name);
    }


    public final void shareItemWithImage(int position, Activity activity, ShareInfo info, boolean showGrid) {
        // position indexes the items field, which must be the list the tapped adapter shows.
        SHARE_MEDIA share_media = items.get(position).getMedia();
        // A missing client only shows a toast, and the share below still runs.
        checkAppInstalled(activity, share_media);
        // The pending flag and share events apply only to content with an id.
        if (info != null && info.id != null) {
            hasPendingShare = true;
            recordShareEvents(activity, info, share_media);
        }

        // The image branch runs for grid panels or for content that carries its own bitmap.
        if (showGrid || info.bitmap != null) {
            // 以截图方式分享海报
            UMImage image;
            Bitmap btmap = null;
            // With card posters, posterLayout is captured with corner radius 8. Otherwise the
            // current pager page is captured at the size of its cl_poster view when found, and its
            // corners are rounded.
            if (AppConfig.useCardPoster() && posterLayout != null) {
                btmap = BitmapUtils.captureRoundedView(posterLayout, 8);
            } else {
                if (findPosterView() != null) {
                    View view = findPosterView();
                    View container = view.findViewById(R.id.cl_poster);
                    if (container != null) {
                        btmap = BitmapUtils.captureViewSized(view, container.getWidth(), container.getHeight());
                        btmap = BitmapUtils.roundCorners(btmap, 8);
                    } else {
                        btmap = BitmapUtils.captureView(view);
                        btmap = BitmapUtils.roundCorners(btmap, 8);
                    }
                }
            }
            // When nothing was captured, the content's bitmap is used through prepareShareImage.
            // The image also serves as its own thumbnail.
            image = new UMImage(activity, btmap == null ? BitmapUtils.prepareShareImage(info.bitmap) : btmap);
            image.setThumb(image);
            new ShareAction(activity).withMedia(image).setPlatform(share_media).setCallback(defaultShareListener).share();
        } else {
            // Type 1000 shares only the title as plain text, with no link or image.
            if (info.getType() == 1000) {
                new ShareAction(activity).setPlatform(share_media).withText(info.getShareTitle()).setCallback(defaultShareListener).share();
            } else {
                UMImage image;
                // The thumbnail falls back from sharePic to the theme logo, then to the app icon.
                if (!TextUtils.isEmpty(info.sharePic)) {
                    image = new UMImage(activity, info.sharePic);
                } else {
                    String thumb = AppThemeInstance.getInstance().getLogo();
                    if (TextUtils.isEmpty(thumb)) {
                        image = new UMImage(activity, ResUtils.getAppIcon(activity));
                    } else {
                        image = new UMImage(activity, thumb);
                    }
                    // Only when the first entry uses the fallback image is it flattened onto white
                    // with tintBitmap. A null result keeps the original image.
                    if (position == 0) {
                        Bitmap bitmap = tintBitmap(image.asBitmap());
                        if (bitmap != null) {
                            image = new UMImage(activity, bitmap);
                        }
                    }
                }

                // A web card for every platform, except WEIXIN when a mini-program id is set.
                if (share_media != SHARE_MEDIA.WEIXIN || TextUtils.isEmpty(info.minId)) {
                    UMWeb web = new UMWeb(info.shareUrl);
                    web.setThumb(image);  //缩略图

                    web.setTitle(info.getShareTitle());//标题
                    //描述
                    web.setDescription(getShareSummary(activity, info));
                    ShareAction shareAction = new ShareAction(activity).withMedia(web).setPlatform(share_media).setCallback(defaultShareListener);
                    shareAction.share();
                } else {
                    UMMin umMin = new UMMin(info.shareUrl);
                    umMin.setThumb(image);  // 小程序消息封面图片
                    umMin.setTitle(info.getShareTitle());  // 小程序消息Title
                    umMin.setDescription(getShareSummary(activity, info));// 小程序消息描述
                    //分享小程序的路径
                    umMin.setPath(info.minPath);
                    //设置小程序版本类型（默认为正式版）
                    if (TextUtils.equals("1", info.minType)) {
                        // minType "1" calls setMiniTest and "2" calls setMiniPreView. Any other
                        // value makes no Config call.
                        Config.setMiniTest();
                    } else if (TextUtils.equals("2", info.minType)) {
                        Config.setMiniPreView();
                    }
                    //小程序原始id
                    umMin.setUserName(info.minId);
                    new ShareAction(activity).withMedia(umMin).setPlatform(share_media)
                            .setCallback(defaultShareListener).share();
                }
            }
        }
        // The sheet is closed after the share starts, whichever branch ran.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 仅展示分享平台的分享面板
     *
     * @param activity
     * @param shareInfo
     */
    public void showPosterShareSheet(Activity activity, ShareInfo shareInfo) {
        if (shareInfo == null) {
            return;
        }
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        final Activity activity1 = weakReference.get();
        // Stored before buildShareMediaList for the same reason as in showFullShareSheet.
        this.shareInfo = shareInfo;
        // With all flags off, there are no favorite, poster or delete entries.
        buildShareMediaList(activity1, false, false, false, shareInfo);
        View bottomSheetLayout = activity1.getLayoutInflater().inflate(R.layout.bottom_share, null);
        bottomSheetLayout.findViewById(R.id.ll_tv_size).setVisibility(View.GONE);
        bottomSheetLayout.findViewById(R.id.rangeBar).setVisibility(View.GONE);
        bottomSheetLayout.findViewById(R.id.divider).setVisibility(View.GONE);
        bottomSheetLayout.findViewById(R.id.tv_change_font).setVisibility(View.GONE);
        TextView shareCancel = bottomSheetLayout.findViewById(R.id.share_cancel);
        shareCancel.setOnClickListener(v -> onPosterCancelClick(v));
        recyclerView = bottomSheetLayout.findViewById(R.id.share_container_recycler);
        // Taps here go to handleShareItem, which shares the URL as an image.
        setupPosterShareList(activity1, shareInfo);

        dialog = new BottomSheetDialog(activity1, R.style.Theme_Dialog_BottomSheet);
        FeatureToggle.getInstance().apply(dialog.getWindow());
        dialog.setContentView(bottomSheetLayout);
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(R.color.transparent);
        dialog.show();
        // Reports the dismissal through the same pending-share rule as onSheetDismiss.
        dialog.setOnDismissListener(dialog -> onPosterSheetDismiss(dialog));
    }

    private void onPosterCancelClick(View v) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void onPosterSheetDismiss(DialogInterface dialog) {
        if (callback != null && hasPendingShare) {
            callback.onDismissed();
            hasPendingShare = false;
        }
    }

    /**
     * Shows the content's ready-made bitmap above a platform grid in the local-life poster layout,
     * and holds the sheet fully expanded. The shareInfo field is not updated here.
     */
    public void showPosterOnlySheet(final Activity activity, ShareInfo shareInfo) {
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        final Activity activity1 = weakReference.get();
        boolean wxAppIdEmpty = TextUtils.isEmpty(AppMetaData.getMetaData("WECHAT_APPID"));
        // Three media for share_texts_poster. The first two are WEIXIN and WEIXIN_CIRCLE, skipped
        // without the app id, and the third is MORE, so that array must have at most three
        // entries.
        mediaList.clear();
        mediaList.add(SHARE_MEDIA.WEIXIN);
        mediaList.add(SHARE_MEDIA.WEIXIN_CIRCLE);
        mediaList.add(SHARE_MEDIA.MORE);
        Resources resources = activity.getResources();
        String[] strings = resources.getStringArray(R.array.share_texts_poster);
        TypedArray typedArray = resources.obtainTypedArray(R.array.share_icons_poster);
        items = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            if (i == 0 || i == 1) {
                if (wxAppIdEmpty) {
                    continue;
                }
            }
            ShareItem model = new ShareItem();
            model.setIconRes(typedArray.getResourceId(i, 0));
            model.setLabelText(strings[i]);
            model.setMedia(mediaList.get(i));
            items.add(model);
        }
        typedArray.recycle();

        View bottomSheetLayout = activity1.getLayoutInflater().inflate(R.layout.bottom_poster_share_local_life, null);

        ImageView imgPoster = bottomSheetLayout.findViewById(R.id.poster_img);
        imgPoster.setImageBitmap(shareInfo.getBitmap());
        ImageView imgClose = bottomSheetLayout.findViewById(R.id.poster_close);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        recyclerView = bottomSheetLayout.findViewById(R.id.share_container_recycler);
        // A grid panel, so taps reach the image branch of shareItemWithImage.
        setupShareList(activity1, shareInfo, true, false, null);
        dialog = new BottomSheetDialog(activity1, R.style.Theme_Dialog_BottomSheet);
        FeatureToggle.getInstance().apply(dialog.getWindow());
        dialog.setContentView(bottomSheetLayout);

        // After setContentView, the layout's parent is the sheet container that carries the
        // behavior, so this lookup must come after that call.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) bottomSheetLayout.getParent());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // The peek height is set to the screen height. Together with the callback below, which
        // snaps any drag back to expanded, this keeps the sheet from being dragged down.
        behavior.setPeekHeight(ViewUtils2.getScreenHeight(activity1));
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@androidx.annotation.NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@androidx.annotation.NonNull View bottomSheet, float slideOffset) {

            }
        });
        dialog.show();
    }

    /**
     * Shows the content as swipeable poster pages from createPosterView above a three-column
     * platform grid, held fully expanded.
     */
    public void showPosterSheet(Activity activity, ShareInfo shareInfo) {
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        final Activity activity1 = weakReference.get();
        boolean wxAppIdEmpty = TextUtils.isEmpty(AppMetaData.getMetaData("WECHAT_APPID"));
        mediaList.clear();
        mediaList.add(SHARE_MEDIA.WEIXIN);
        mediaList.add(SHARE_MEDIA.WEIXIN_CIRCLE);
        mediaList.add(SHARE_MEDIA.MORE);
        Resources resources = activity.getResources();
        String[] strings = resources.getStringArray(R.array.share_texts_poster);
        TypedArray typedArray = resources.obtainTypedArray(R.array.share_icons_poster);
        items = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            if (i == 0 || i == 1) {
                if (wxAppIdEmpty) {
                    continue;
                }
            }
            ShareItem model = new ShareItem();
            model.setIconRes(typedArray.getResourceId(i, 0));
            model.setLabelText(strings[i]);
            model.setMedia(mediaList.get(i));
            items.add(model);
        }
        typedArray.recycle();
        // Once items are built, the WEIXIN entries are also removed from mediaList when the app id
        // is missing. Entries already in items keep the media they were given.
        if (wxAppIdEmpty) {
            mediaList.remove(SHARE_MEDIA.WEIXIN);
            mediaList.remove(SHARE_MEDIA.WEIXIN_CIRCLE);
        }
        // createPosterView stores viewPager and posterAdapter, which findPosterView, savePoster
        // and the share and save taps read later.
        View bottomSheetLayout = createPosterView(activity1, shareInfo);
        recyclerView = bottomSheetLayout.findViewById(R.id.share_container_recycler);
        setupShareList(activity1, shareInfo, true, false, null);

        dialog = new BottomSheetDialog(activity1, R.style.Theme_Dialog_BottomSheet);
        FeatureToggle.getInstance().apply(dialog.getWindow());
        dialog.setContentView(bottomSheetLayout);
        dialog.getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(activity1.getResources().getColor(R.color.transparent));
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) bottomSheetLayout.getParent());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setPeekHeight(ViewUtils2.getScreenHeight(activity1));
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@androidx.annotation.NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@androidx.annotation.NonNull View bottomSheet, float slideOffset) {

            }
        });
        dialog.show();
    }

    /**
     * Like showPosterOnlySheet, but adds a SINA entry at index 2, skipped without the Weibo app
     * key, and shows the platforms as a horizontal list.
     */
    public void showLocalLifeSheet(final Activity activity, ShareInfo shareInfo) {
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        final Activity activity1 = weakReference.get();
        boolean wxAppIdEmpty = TextUtils.isEmpty(AppMetaData.getMetaData("WECHAT_APPID"));
        boolean wbAppIdEmpty = TextUtils.isEmpty(AppMetaData.getMetaData("WEIBO_APPKEY"));
        mediaList.clear();
        mediaList.add(SHARE_MEDIA.WEIXIN);
        mediaList.add(SHARE_MEDIA.WEIXIN_CIRCLE);
        mediaList.add(SHARE_MEDIA.SINA);
        mediaList.add(SHARE_MEDIA.MORE);
        Resources resources = activity.getResources();
        String[] strings = resources.getStringArray(R.array.share_texts_poster_local_life);
        TypedArray typedArray = resources.obtainTypedArray(R.array.share_icons_poster_local_life);
        items = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            if (i == 0 || i == 1) {
                if (wxAppIdEmpty) {
                    continue;
                }
            } else if (i == 2) {
                if (wbAppIdEmpty) {
                    continue;
                }
            }
            ShareItem model = new ShareItem();
            model.setIconRes(typedArray.getResourceId(i, 0));
            model.setLabelText(strings[i]);
            // The index stays aligned with the poster arrays even when entries are skipped, so
            // those arrays must not be longer than the four media.
            model.setMedia(mediaList.get(i));
            items.add(model);
        }
        typedArray.recycle();

        View bottomSheetLayout = activity1.getLayoutInflater().inflate(R.layout.bottom_poster_share_local_life, null);

        ImageView imgPoster = bottomSheetLayout.findViewById(R.id.poster_img);
        imgPoster.setImageBitmap(shareInfo.getBitmap());
        ImageView imgClose = bottomSheetLayout.findViewById(R.id.poster_close);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        recyclerView = bottomSheetLayout.findViewById(R.id.share_container_recycler);
        // showGrid is false, so asImage is false; shareItemWithImage still takes its image branch
        // because it also checks info.bitmap.
        setupShareList(activity1, shareInfo, false, false, null);
        dialog = new BottomSheetDialog(activity1, R.style.Theme_Dialog_BottomSheet);

        FeatureToggle.getInstance().apply(dialog.getWindow());
        dialog.setContentView(bottomSheetLayout);

        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) bottomSheetLayout.getParent());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setPeekHeight(ViewUtils2.getScreenHeight(activity1));
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@androidx.annotation.NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@androidx.annotation.NonNull View bottomSheet, float slideOffset) {
            }
        });
        dialog.show();
    }

    /**
     * 创建海报分享view
     *
     * @param activity
     * @return
     */
    public final View createPosterView(Activity activity, ShareInfo shareInfo) {
        // Inflates the poster sheet and fills the pager with up to two pages. It also stores
        // viewPager and posterAdapter in the fields that later captures and saves read.
        View bottomSheetLayout = activity.getLayoutInflater().inflate(R.layout.bottom_poster_share, null);
        viewPager = bottomSheetLayout.findViewById(R.id.view_page_share);
        // The card-poster switch picks the page adapter, matching the capture choice in
        // shareItemWithImage.
        if (AppConfig.useCardPoster()) {
            posterAdapter = new SharePosterAdapter2(bottomSheetLayout.getContext());
        } else {
            posterAdapter = new SharePosterAdapter(bottomSheetLayout.getContext());
        }

        // Tapping any child view of a page closes the sheet.
        posterAdapter.setOnItemChildClickListener((adapter, view, position) -> onPosterItemClick(adapter, view, position));
        List<SharePosterBean> sharePosterBeans = new ArrayList<>();
        // The big poster page comes first and the cover page second. With neither, the pager is
        // empty; with both, it has two pages and the dots are shown.
        if (!StringUtils2.isEmpty(shareInfo.getSharePoster())) {
            SharePosterBean bean = new SharePosterBean();
            bean.setShareInfo(shareInfo);
            bean.setBig(true);
            sharePosterBeans.add(bean);
        }
        if (!StringUtils2.isEmpty(shareInfo.getCoverImg())) {
            SharePosterBean bean = new SharePosterBean();
            bean.setShareInfo(shareInfo);
            bean.setBig(false);
            sharePosterBeans.add(bean);
        }
        posterAdapter.setList(sharePosterBeans);
        viewPager.setAdapter(posterAdapter);
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0. Turning clipToPadding
        // off lets pages draw into the 12dp side and bottom padding, and a transparent divider
        // spaces them.
        View view = viewPager.getChildAt(0);
        if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setClipToPadding(false);
            Context mContext = viewPager.getContext();
            recyclerView.setPadding(DensityUtils.dp2px(mContext, 12), 0, DensityUtils.dp2px(mContext, 12), DensityUtils.dp2px(mContext, 12));
            HorizontalDividerItemDecoration itemDivider = new HorizontalDividerItemDecoration.Builder(mContext).sizeResId(R.dimen.dimen12).colorResId(R.color.transparent).build();
            recyclerView.addItemDecoration(itemDivider);
        }
        MagicIndicator magicIndicator = bottomSheetLayout.findViewById(R.id.share_magic_indicator);
        viewPager.setVisibility(View.VISIBLE);
        // Dots only appear with two pages; a single page shows none.
        if (sharePosterBeans.size() > 1) {
            magicIndicator.setVisibility(View.VISIBLE);
            CircleNavigator afterNewsNavigator = new CircleNavigator(magicIndicator.getContext());
            afterNewsNavigator.setCircleCount(sharePosterBeans.size());
            afterNewsNavigator.setRadius(DensityUtils.dp2px(magicIndicator.getContext(), 4));
            afterNewsNavigator.setCircleColor(ContextCompat.getColor(magicIndicator.getContext(), R.color.login_register_bg));
            afterNewsNavigator.setUnSelectColor(ContextCompat.getColor(magicIndicator.getContext(), R.color.white_p40));
            magicIndicator.setNavigator(afterNewsNavigator);
            IndicatorBinder.bindViewPager2(magicIndicator, viewPager);
        }
        return bottomSheetLayout;
    }

    private void onPosterItemClick(BaseQuickAdapter adapter, View view, int position) {
        dismissDialog();
    }

    /**
     * 截屏
     */
    public final void savePoster() {
        // Saves the current page's cl_poster area as a bitmap. When no page is found, nothing is
        // saved.
        View view = findPosterView();
        if (view != null) {
            View container = view.findViewById(R.id.cl_poster);
            if (container != null) {
                BitmapUtils.saveBitmap(view.getContext(), BitmapUtils.createBitmapFromView(container));
            } else {
                BitmapUtils.saveViewImage(view);
            }
        }
    }

    /**
     * 找到当前海报页的view
     *
     * @return
     */
    public final View findPosterView() {
        // Returns null when no poster sheet was created, when the current page is not laid out, or
        // when the pager's list has no layout manager.
        if (viewPager == null) return null;
        // Child 0 is ViewPager2's internal RecyclerView, so this cast depends on that structure.
        RecyclerView view = (RecyclerView) viewPager.getChildAt(0);
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        View v = null;
        if (layoutManager != null) {
            // getCurrentItem is the adapter position of the page shown.
            v = layoutManager.findViewByPosition(viewPager.getCurrentItem());
            if (v == null) {
                return null;
            }
            RecyclerView.ViewHolder mViewHolder = view.getChildViewHolder(v);
            if (mViewHolder == null) {
                return null;
            }
            v = mViewHolder.itemView.findViewById(R.id.cl_poster);
        }
        return v;
    }

    public void showShareFromParams(String shareUrl, String title, String pubTime, String coverImg, String ratio, Activity activity) {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setShareUrl(shareUrl);
        shareInfo.setCoverImg(coverImg);
        shareInfo.setShareTitle(title);

        // An empty pubTime becomes the current date formatted by DateUtils2.
        String pub = StringUtils2.isEmpty(pubTime) ? DateUtils2.formatDate(new Date()) : pubTime;
        shareInfo.setPubTime(pub);
        // ratio must not be null, because ratioToPatternCode switches on it.
        shareInfo.setmListPattern(ratioToPatternCode(ratio));
        showPosterSheet(activity, shareInfo);
    }

    public final int ratioToPatternCode(String ratio) {
        // A switch on a null String throws NullPointerException. For example, "16:9" gives 10, and
        // any unlisted ratio such as "1:1" gives 20.
        switch (ratio) {
            case "3:2":
                return 1;
            case "2:1":
                return 2;
            case "4:1":
                return 7;
            case "16:9":
                return 10;
            default:
                return 20;
        }
    }
}
