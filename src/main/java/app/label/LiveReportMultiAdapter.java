/*
 * Binds live report entries of seven item types to their layouts. Every row first gets a header
 * with the reporter, time, content and a shared round point. After that, a per-type binder loads
 * the images or video cover at a fixed ratio and wires the clicks. All images go through
 * loadImageRounded, which decides how rounding is applied from the app setting. The click handlers
 * either open the report page or open the photo viewer at a given index, and each one then clicks
 * the row's root view.
 */
package app.label;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.channel.DateUtil;
import app.util.DensityUtils;
import app.util.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播报道列表，按类型展示文字、图片与视频
 */
public class LiveReportMultiAdapter extends BaseMultiItemQuickAdapter<LiveReportBean, BaseViewHolder> {
    public final int spanCount = 3;
    /**
     * One drawable instance is shared by every row's point view. It is built once, from the
     * constructor, so the theme colour is read only at that moment.
     */
    public GradientDrawable background;

    public LiveReportMultiAdapter(Context context) {
        super();
        // 类型注册
        addItemType(1, R.layout.item_live_list_nopic);
        addItemType(2, R.layout.item_live_list_bigonepic);
        addItemType(3, R.layout.item_live_list_two_pic);
        addItemType(7, R.layout.item_live_list_four_pic);
        // Types 4, 5 and 6 share the video layout. convert binds 4 and 5 as landscape and 6 as
        // portrait, and type 7 is the four-picture layout.
        addItemType(4, R.layout.item_live_video);
        addItemType(5, R.layout.item_live_video);
        addItemType(6, R.layout.item_live_video);
        // This must run in the constructor so that background exists before the first bindHeader
        // call.
        initBackground(context);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, LiveReportBean liveReportBean) {
        // The header is bound for every type, including type 1, which needs nothing more.
        bindHeader(baseViewHolder, liveReportBean);
        switch (liveReportBean.getItemType()) {
            case 1:
                //无图

                break;
            case 2:
                bindOnePic(baseViewHolder, liveReportBean);
                break;
            case 3:
                //两图
                bindTwoPic(baseViewHolder, liveReportBean);
                break;
            case 4:
            case 5:
                bindVideoLandscape(baseViewHolder, liveReportBean);
                break;
            case 6:
                bindVideoPortrait(baseViewHolder, liveReportBean);
                break;
            case 7:
                bindFourPic(baseViewHolder, liveReportBean);
                break;
            // Unknown types get only the header.
            default:
                break;
        }
    }

    /**
     * Loads the first report image at 3:2. Tapping it opens the report detail and then clicks the
     * row's root view.
     */
    public final void bindOnePic(BaseViewHolder helper, LiveReportBean item) {
        ImageView ivOne = helper.getView(R.id.iv_cell_news_list_pic1);
        loadImage3x2(ivOne, item.getReportImg1_s());
        helper.getView(R.id.iv_cell_news_list_pic1).setOnClickListener(view -> openReportDetail(item, helper, view));
    }

    /**
     * 绑定四图布局，点击图片打开对应位置的图片预览。
     */
    public final void bindFourPic(BaseViewHolder helper, LiveReportBean item) {
        ImageView ivOne = helper.getView(R.id.iv_cell_news_list_pic1);
        ImageView ivTwo = helper.getView(R.id.iv_cell_news_list_pic2);
        ImageView ivThree = helper.getView(R.id.iv_cell_news_list_pic3);
        ImageView ivFour = helper.getView(R.id.iv_cell_news_list_pic4);
        loadImage3x2(ivOne, item.getReportImg1_s());
        loadImage3x2(ivTwo, item.getReportImg2_s());
        loadImage3x2(ivThree, item.getReportImg3_s());
        loadImage3x2(ivFour, item.getReportImg4_s());

        // All four click handlers capture this one list and pass it whole with their own index.
        // For example, tapping the third picture opens the viewer at index 2 with all four URLs
        // joined by commas.
        final List<String> arrayList = new ArrayList<>();
        arrayList.add(item.getReportImg1_s());
        arrayList.add(item.getReportImg2_s());
        arrayList.add(item.getReportImg3_s());
        arrayList.add(item.getReportImg4_s());
        ivOne.setOnClickListener(view -> openFourPhotoIndex0(arrayList, helper, view));
        ivTwo.setOnClickListener(view -> openFourPhotoIndex1(arrayList, helper, view));
        ivThree.setOnClickListener(view -> openFourPhotoIndex2(arrayList, helper, view));
        ivFour.setOnClickListener(view -> openFourPhotoIndex3(arrayList, helper, view));


    }

    /**
     * 绑定列表项头部信息：
     * <ul>
     *     <li>记者姓名</li>
     *     <li>创建时间</li>
     *     <li>正文内容</li>
     * </ul>
     * 以及圆点背景。
     */
    public final void bindHeader(BaseViewHolder helper, LiveReportBean item) {
        helper.setText(R.id.tv_name, item.getReporterName());
        //时间
        helper.setText(R.id.tv_date, DateUtil.formatRelativeDateDefault(item.getCreatetime(), true));
        //内容
        helper.setText(R.id.tv_content, item.getContent());
        // Every row's point view gets the same drawable instance.
        helper.getView(R.id.vPoint).setBackground(background);
    }

    /**
     * 绑定竖屏视频：
     * <ul>
     *     <li>封面比例固定为 9:16</li>
     *     <li>宽度为屏幕宽度减去 80dp 后的一半</li>
     * </ul>
     * 点击 real、startplay 后打开报道并触发根布局点击。
     */
    public final void bindVideoPortrait(BaseViewHolder helper, LiveReportBean item) {
        ImageView ivOne = helper.getView(R.id.iv_cell_news_list_pic1);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivOne.getLayoutParams();
        // The cast to int applies to the difference, and integer division follows. For example, a
        // 1080 px screen with 80dp at density 3 (240 px) gives (1080 - 240) / 2 = 420 px.
        int actualWidth = (int) (DensityUtils.screenWidth(getContext()) - DensityUtils.dpToPx(80)) / 2;
        layoutParams.width = actualWidth;
        // Width and ratio are written again on every bind, overriding whatever the layout declares
        // for this view.
        layoutParams.dimensionRatio = "9:16";
        ivOne.setLayoutParams(layoutParams);

        loadImage9x16(ivOne, item.getVideoCover_s());
        // Both real and startplay end up in openReportDetail.
        helper.getView(R.id.real).setOnClickListener(view -> openVideoRealPlay(item, helper, view));
        helper.getView(R.id.startplay).setOnClickListener(view -> openVideoStartPlay(item, helper, view));

    }

    /**
     * 绑定双图：
     * <ul>
     *     <li>左右各显示一张图片</li>
     *     <li>点击分别跳转到图片预览详情</li>
     * </ul>
     */
    public final void bindTwoPic(BaseViewHolder helper, LiveReportBean item) {
        ImageView ivOne = helper.getView(R.id.iv_cell_news_list_pic1);
        ImageView ivTwo = helper.getView(R.id.iv_cell_news_list_pic2);
        loadImage3x2(ivOne, item.getReportImg1_s());
        loadImage3x2(ivTwo, item.getReportImg2_s());
        //两图
        final List<String> arrayList = new ArrayList<>();
        arrayList.add(item.getReportImg1_s());
        arrayList.add(item.getReportImg2_s());
        ivOne.setOnClickListener(view -> openTwoPhotoIndex0(arrayList, helper, view));
        ivTwo.setOnClickListener(view -> openTwoPhotoIndex1(arrayList, helper, view));

    }

    /**
     * 绑定横屏视频：
     * <ul>
     *     <li>封面比例固定为 16:9</li>
     *     <li>宽度铺满父布局</li>
     * </ul>
     * 点击 real、startplay 后打开报道并触发根布局点击。
     */
    public final void bindVideoLandscape(BaseViewHolder helper, LiveReportBean item) {
        ImageView ivOne = helper.getView(R.id.iv_cell_news_list_pic1);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivOne.getLayoutParams();
        //宽度铺满
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.dimensionRatio = "16:9";
        ivOne.setLayoutParams(layoutParams);
        // Uses the 16:9 default drawable directly, unlike the portrait path, which uses the 9:16
        // helper.
        loadImagePlaceholder(ivOne, item.getVideoCover_s(), R.drawable.vc_default_image_16_9);
        helper.getView(R.id.real).setOnClickListener(view -> openSingleVideoRealPlay(item, helper, view));
        helper.getView(R.id.startplay).setOnClickListener(view -> openSingleVideoStartPlay(item, helper, view));
    }

    /**
     * 初始化圆点背景。
     */
    public final void initBackground(Context context) {
        background = new GradientDrawable();
        // The float pixel value is truncated. At density 2, 1.5dp gives 3 px, while at density 1.5
        // it gives 2.25 and becomes 2 px.
        background.setStroke((int) DensityUtils.dpToPx(1.5f), AppThemeInstance.getInstance().getThemeColor2());
        background.setColor(ContextCompat.getColor(context, R.color.white));
        background.setShape(GradientDrawable.OVAL);
    }

    /**
     * 使用 3:2 默认图加载图片。
     */
    public final void loadImage3x2(ImageView imageView, Object obj) {
        // The drawable comes from the common module's R, not this module's R.
        loadImagePlaceholder(imageView, obj, com.dravator.basic.common.R.drawable.vc_default_image_3_2);
    }

    /**
     * 使用同一个占位/错误图加载图片的便捷方法。
     * <p>
     * 底层根据当前应用配置决定是否走圆角占位逻辑。
     */
    public final void loadImagePlaceholder(ImageView imageView, Object obj, int placeholder) {
        // The same drawable serves as both the placeholder and the error image.
        loadImageRounded(imageView, obj, placeholder, placeholder);
    }

    /**
     * 带圆角占位的统一图片加载逻辑。
     * <p>
     * - 若使用 {@link RCImageView}，会根据 {@link BaseApplication#isRoundImg()} 动态设置圆角或无圆角。
     * <p>
     * - 否则启用圆角配置时按圆角方式加载，不启用时加载普通图片。
     */
    public final void loadImageRounded(ImageView imageView, Object obj, int placeholder, int error) {
        // For an RCImageView, rounding is set on the view through setRadius, so the loader gets 0
        // as its first argument either way. Other views get 2 when rounding is on and 0 when it is
        // off.
        if (imageView instanceof RCImageView) {
            final RCImageView rc = (RCImageView) imageView;
            if (BaseApplication.instance().isRoundImg()) {
                // The radius is 3dp. The else branch sets 0 so that a radius left over from an
                // earlier bind of the same view is cleared.
                rc.setRadius(SizeUtils.dp2px(3.0F));
            } else {
                rc.setRadius(0);
            }
            GlideImageLoader.displayWithSize(0, getContext(), imageView, obj, placeholder, error);
        } else {
            if (BaseApplication.instance().isRoundImg()) {
                GlideImageLoader.displayWithSize(2, getContext(), imageView, obj, placeholder, error);
            } else {
                GlideImageLoader.displayWithSize(0, getContext(), imageView, obj, placeholder, error);
            }
        }

    }

    /**
     * 使用 9:16 默认图加载图片。
     */
    public final void loadImage9x16(ImageView imageView, Object obj) {
        // The drawable comes from the common module's R, as in loadImage3x2.
        loadImagePlaceholder(imageView, obj, com.dravator.basic.common.R.drawable.vc_default_image_9_16);
    }


    // =============== 下面是各类点击事件转发 ===============
    public static void openVideoRealPlay(LiveReportBean mItem, BaseViewHolder helper, View view) {
        openReportDetail(mItem, helper, view);
    }

    public static void openVideoStartPlay(LiveReportBean mItem, BaseViewHolder helper, View view) {
        openReportDetail(mItem, helper, view);
    }

    /**
     * Opens the report page through AppNavigator and then clicks the row's root view
     * programmatically, so any click listener on root runs after the navigation call.
     */
    public static void openReportDetail(LiveReportBean mItem, BaseViewHolder helper, View view) {
        AppNavigator.openLiveReport(mItem);
        helper.getView(R.id.root).performClick();
    }

    public static void openSingleVideoRealPlay(LiveReportBean mItem, BaseViewHolder helper, View view) {
        openReportDetail(mItem, helper, view);
    }

    public static void openSingleVideoStartPlay(LiveReportBean mItem, BaseViewHolder helper, View view) {
        openReportDetail(mItem, helper, view);
    }

    /**
     * Builds the photo-detail route with all image URLs joined by commas and a starting index. The
     * six photo helpers differ only in the index they pass (0 to 3), and each then clicks the
     * row's root.
     */
    public static void openTwoPhotoIndex0(List<String> arrayList, BaseViewHolder helper, View view) {
        ARouter.getInstance().build("/news/photoDetail")
                .withString("picString", AppNavigator.joinWithComma(arrayList))
                .withInt("photo_index", 0)
                .navigation();
        helper.getView(R.id.root).performClick();
    }

    public static void openTwoPhotoIndex1(List<String> arrayList, BaseViewHolder helper, View view) {
        ARouter.getInstance().build("/news/photoDetail")
                .withString("picString", AppNavigator.joinWithComma(arrayList))
                .withInt("photo_index", 1)
                .navigation();
        helper.getView(R.id.root).performClick();
    }

    /**
     * The four-picture list always holds four entries, so indexes 0 to 3 are all in range.
     */
    public static void openFourPhotoIndex0(List<String> arrayList, BaseViewHolder helper, View view) {
        ARouter.getInstance().build("/news/photoDetail")
                .withString("picString", AppNavigator.joinWithComma(arrayList))
                .withInt("photo_index", 0)
                .navigation();
        helper.getView(R.id.root).performClick();
    }

    public static void openFourPhotoIndex1(List<String> arrayList, BaseViewHolder helper, View view) {
        ARouter.getInstance().build("/news/photoDetail")
                .withString("picString", AppNavigator.joinWithComma(arrayList))
                .withInt("photo_index", 1)
                .navigation();
        helper.getView(R.id.root).performClick();
    }

    public static void openFourPhotoIndex2(List<String> arrayList, BaseViewHolder helper, View view) {
        ARouter.getInstance().build("/news/photoDetail")
                .withString("picString", AppNavigator.joinWithComma(arrayList))
                .withInt("photo_index", 2)
                .navigation();
        helper.getView(R.id.root).performClick();
    }

    /**
     * With the list built in bindFourPic, index 3 points at the fourth image URL.
     */
    public static void openFourPhotoIndex3(List<String> arrayList, BaseViewHolder helper, View view) {
        ARouter.getInstance().build("/news/photoDetail")
                .withString("picString", AppNavigator.joinWithComma(arrayList))
                .withInt("photo_index", 3)
                .navigation();
        helper.getView(R.id.root).performClick();
    }
}
