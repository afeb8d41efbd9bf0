/*
 * Loads the top navigation bar's images and background, and keeps the middle image narrow enough
 * to fit between the side images. Side images loaded in bitmap mode report through
 * onNavImageReady, which adds each width to a static left or right total and counts it against
 * expectedNavCount. The middle image is held until that count is met, then clamped by
 * clampNavWidth. All of this state is static and shared across calls, so a caller resets it with
 * resetNavState and sets setExpectedNavCount before starting the loads.
 */
package com.dravator.basic.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;

import app.util.NightModeManager;
import app.util.ResUtils;

import java.io.File;

import app.channel.AppConfig;

/**
 * @Description: 导航栏图片加载工具类
 */
public class NavBarImageHelper {

    /** 左侧导航栏图片总宽度 */
    public static int leftNavWidth = 0;
    /** 右侧导航栏图片总宽度 */
    public static int rightNavWidth = 0;
    /** 预期的导航图片总数量 */
    public static int expectedNavCount = 0;
    /** 已加载完成的导航图片数量 */
    public static int loadedNavCount = 0;
    /** 中间导航栏图片视图 */
    public static ImageView middleNavView;

    /**
     * @description: 已加载导航图片数量加一
     */
    public static void incrementLoadedNavCount() {
        // Only raises the counter; the threshold check and the clamp of the middle image happen on
        // the next onNavImageReady or clampNavWidth call.
        loadedNavCount++;
    }

    /**
     * @description: 重置导航栏状态
     */
    public static void resetNavState() {
        // Clears the two width totals and the counter but leaves expectedNavCount and
        // middleNavView as they are, so a new round of loads also needs setExpectedNavCount.
        leftNavWidth = 0;
        rightNavWidth = 0;
        loadedNavCount = 0;
    }

    /**
     * @description: 设置导航栏主题背景
     * @param navContainer 导航栏容器
     * @param appTheme 主题对象
     * @param currentNav 当前导航项
     */
    public static void applyThemeBackground(ViewGroup navContainer, AppTheme appTheme, int currentNav) {
        Context context = navContainer.getContext();

        // A null theme leaves the background untouched. Otherwise the checks run in priority order
        // and the first match wins: night mode, then festive mode, then the hpb banner, then a
        // plain color.
        if (appTheme != null) {
            // 1. 夜间模式（最高优先级）
            if (NightModeManager.getInstance().isNightMode()) {
                navContainer.setBackgroundColor(ContextCompat.getColor(context,
                        com.dravator.basic.core.R.color.color_1d1d1e));
                return;
            }

            // 2. 节日模式
            if (AppThemeInstance.getInstance().isFestiveMode()) {
                navContainer.setBackgroundResource(com.dravator.basic.core.R.drawable.status_bar_bg);
                return;
            }

            // 尝试添加hpb背景
            if (!addHpbBackgroundView(navContainer, appTheme, currentNav)) {
                // 没有hpb banner, 使用默认背景
                int bgColor;
                // Reached only when addHpbBackgroundView added nothing, meaning currentNav is not
                // 0 or the theme has no open banner; a white theme gets pure white, and any other
                // theme gets themeColor2.
                if (AppThemeInstance.getInstance().isWhiteTheme()) {
                    bgColor = Color.WHITE;
                } else {
                    bgColor = AppThemeInstance.getInstance().getThemeColor2();
                }
                navContainer.setBackgroundColor(bgColor);
            }
        }
    }

    /**
     * @description: 设置预期导航图片数量
     * @param expectedCount 预期导航图片数量
     */
    public static void setExpectedNavCount(int expectedCount) {
        // With 0, the first image that reports already meets the threshold, so the middle image is
        // clamped as soon as it arrives.
        expectedNavCount = expectedCount;
    }

    /**
     * @description: 导航栏图片加载完成后回调
     * @param imageView 已加载的图片视图
     */
    public static void onNavImageReady(ImageView imageView) {
        // A view with no fixed width yet (wrap or match parent, so zero or negative) is counted as
        // 30 units through SizeUtils.dp2px.
        int imageWidth = imageView.getLayoutParams().width > 0 ? imageView.getLayoutParams().width : SizeUtils.dp2px(30f);

        // Only the two left ids and the two right ids count toward loadedNavCount and the width
        // totals; the middle view is stored instead of counted.
        if (isLeftNavView(imageView)) {
            loadedNavCount++;
            addLeftWidth(imageWidth);
        } else if (isRightNavView(imageView)) {
            loadedNavCount++;
            addRightWidth(imageWidth);
        } else if( imageView.getId() == R.id.iv_nav_top_middle){
            middleNavView = imageView;
        }

        // Runs after every ready image, so the clamp happens on whichever call comes last. With
        // expectedNavCount 2, left then middle leaves the count at 1 and the middle view stored;
        // the right image brings the count to 2 and clamps it.
        if (loadedNavCount >= expectedNavCount) {
            applyPendingMiddleNav();
        }
    }

    /**
     * @description: 加载主题图片
     * @param imageView 图片视图
     * @param imageName 图片名称
     */
    public static void loadThemeImage(ImageView imageView, String imageName) {
        // Non-bitmap loads never reach onNavImageReady, so they add no width and no count.
        loadThemeFileImage(imageView, imageName, false, false);
    }

    /**
     * @description: 加载主题图片
     * @param imageView 图片视图
     * @param imageName 图片名称
     * @param loadBitmap 是否加载bitmap模式
     */
    public static void loadThemeImageWithMode(ImageView imageView, String imageName, boolean loadBitmap) {
        loadThemeFileImage(imageView, imageName, loadBitmap, false);
    }

    /**
     * Loads imageName from the folder given by getCurrentNavIconPath. Only the bitmap mode resizes
     * the view and reports to onNavImageReady; isMiddleNav matters only there, where it picks a 36
     * dp height instead of 30 dp.
     */
    public static void loadThemeFileImage(ImageView imageView, String imageName, boolean loadBitmap, boolean isMiddleNav) {
        String fullPath = AppThemeInstance.getInstance().getCurrentNavIconPath() + File.separator + imageName;
        Uri imageUri = Uri.fromFile(new File(fullPath));

        if (loadBitmap) {
            Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(imageUri)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                                    @Nullable Transition<? super Bitmap> transition) {
                            final int height = SizeUtils.dp2px(isMiddleNav ? 36f : 30f);
                            // Keeps the aspect ratio at a fixed height and multiplies before
                            // dividing so integer division does not truncate early: a 200 by 100
                            // bitmap with a 90 px height (30 dp at density 3) gets width 200 * 90
                            // / 100 = 180.
                            final int width = resource.getWidth() * height / resource.getHeight();
                            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                            lp.width = width;
                            lp.height = height;
                            imageView.setLayoutParams(lp);
                            imageView.setImageBitmap(resource);

                            // 图片加载成功，更新宽度并检查是否全部完成
                            onNavImageReady(imageView);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
            return;
        }

        // 检查是否为gif或者Gif图片
        if (isGifPath(fullPath)) {
            // The GIF branch passes the path string with isDrawable false, so preloadGif loads it
            // as a file path rather than as a resource id.
            preloadGif(imageView, fullPath, imageView.getContext(), false);
        } else {
            RequestManager requestManager = Glide.with(imageView);
            requestManager.load(imageUri).into(imageView);
        }

    }

    /**
     * @description: 加载导航栏图片
     * @param imageView 图片视图
     * @param imageName 图片名称
     */
    public static void loadNavImage(ImageView imageView, String imageName) {
        loadNavImageResource(imageView, imageName, false, false);
    }

    /**
     * @description: 加载导航栏图片
     * @param imageView 图片视图
     * @param imageName 图片名称
     * @param loadBitmap 是否加载bitmap模式
     */
    public static void loadNavImageWithMode(ImageView imageView, String imageName, boolean loadBitmap) {
        loadNavImageResource(imageView, imageName, loadBitmap, false);
    }

    /**
     * imageName must contain a dot, because the base name is everything before the first one;
     * without a dot, indexOf returns -1 and substring throws StringIndexOutOfBoundsException.
     */
    public static void loadNavImageResource(ImageView imageView, String imageName, boolean loadBitmap, boolean isMiddleNav) {
        String baseName = imageName.substring(0, imageName.indexOf("."));
        Context context = imageView.getContext();
        // For "home.png" the resource name looked up is "navhome". The GIF branch passes this
        // name, not the id, and preloadGif resolves it again.
        String resourceName = "nav" + baseName;
        int imageResId = ResUtils.getMipmapId(context, resourceName);

        if (loadBitmap) {
            Glide.with(context)
                    .asBitmap()
                    .load(imageResId)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                                    @Nullable Transition<? super Bitmap> transition) {
                            // Uses the same height and aspect-ratio scaling as the file branch,
                            // but the source is the mipmap id.
                            final int height = SizeUtils.dp2px(isMiddleNav ? 36f : 30f);
                            final int width = resource.getWidth() * height / resource.getHeight();
                            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                            lp.width = width;
                            lp.height = height;
                            imageView.setLayoutParams(lp);
                            imageView.setImageBitmap(resource);

                            // 图片加载成功，更新宽度并检查是否全部完成
                            onNavImageReady(imageView);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
            return;
        }

        // 检查是否为 GIF
        if (isGifPath(imageName)) {
            preloadGif(imageView, resourceName, context, true);
        } else {
            Glide.with(imageView).load(imageResId).into(imageView);
        }

    }


    public static boolean hasHpbBanner(AppTheme appTheme) {
        // True only when the open flag is exactly 1 and the banner URL is non-empty; appTheme must
        // be non-null because it is dereferenced.
        return appTheme.getIsOpenHpb() == 1
                && !TextUtils.isEmpty(appTheme.getHpbUrl());
    }

    /**
     * 判断是否是左侧导航 iv_nav_top_1 or iv_nav_top_2
     */
    public static boolean isLeftNavView(ImageView navView) {
        return navView.getId() == R.id.iv_nav_top_1 || navView.getId() == R.id.iv_nav_top_2;
    }

    public static boolean isRightNavView(ImageView navView) {
        return navView.getId() == R.id.iv_nav_top_right_1 || navView.getId() == R.id.iv_nav_top_right_2;
    }

    /**
     * 添加左侧导航宽度
     *
     * @param width 图片宽度(像素)
     */
    public static void addLeftWidth(int width) {
        // Each image adds its width plus a 12 unit gap (16 minus 4) through SizeUtils.dp2px.
        leftNavWidth += width + SizeUtils.dp2px(16f - 4);
    }

    /**
     * 添加右侧导航宽度
     *
     * @param width 图片宽度(像素)
     */
    public static void addRightWidth(int width) {
        rightNavWidth += width + SizeUtils.dp2px(16f - 4);
    }

    /**
     * 所有图片加载完成后，处理中间导航宽度
     */
    public static void applyPendingMiddleNav() {
        // Clearing the reference means later threshold hits do nothing until another middle image
        // reports.
        if (middleNavView != null) {
            clampNavWidth(middleNavView);
            middleNavView = null;
        }
    }

    /**
     * 限制中间导航宽度，不超过屏幕宽度减去左右两侧偏移量
     * <p>
     * 需在左右导航加载完成后调用（通过 loadedNavCount 判断）
     * </p>
     *
     * @param middlewareNav 中间导航栏图片视图
     */
    public static void clampNavWidth(ImageView middlewareNav) {
        // 左右导航还没加载完成，不执行
        if (loadedNavCount < expectedNavCount) {
            return;
        }

        // 计算偏移量（左右导航较宽的一边 × 2）
        int maxOffset = Math.max(leftNavWidth, rightNavWidth) * 2;
        // 可用宽度 = 屏幕宽度 - 偏移量 - 左右边距(各12dp)
        int maxAvailableWidth = ScreenUtils.getAppScreenWidth() - maxOffset - (SizeUtils.dp2px(16f - 4) * 2);

        // Only ever shrinks the view. Example at density 3 on a 1080 px screen, with a left total
        // of 200 and a right total of 150: the offset is 400, the margins are 36 * 2 = 72, and 608
        // is left, so a width of 700 becomes 608 while 500 stays.
        ViewGroup.LayoutParams lp = middlewareNav.getLayoutParams();
        if (maxAvailableWidth < lp.width) {
            lp.width = maxAvailableWidth;
            middlewareNav.setLayoutParams(lp);
        }
    }

    /**
     * 判断是否为GIF文件
     *
     * @param fileName 文件名
     * @return 是否为GIF
     */
    public static boolean isGifPath(String fileName) {
        // Always false when GIFs are disabled in AppConfig. The test looks for "gif" or "GIF"
        // anywhere in the string, not only at the end, and a mixed-case "Gif" does not match.
        return AppConfig.isGifEnabled() && (fileName.contains("gif") || fileName.contains("GIF"));
    }

    /**
     * 预加载gif图片
     */
    public static void preloadGif(ImageView imageView, String gifFilePath, Context context, boolean isDrawable) {
        // Downloads the source to a cached file first, then loads that file as an animated GIF
        // cropped to a circle into imageView. With isDrawable the argument is a mipmap name
        // resolved to an id; otherwise it is used as a path string.
        Glide.with(context)
                .downloadOnly()
                .load(isDrawable ? (Object) Integer.valueOf(ResUtils.getMipmapId(context, gifFilePath)) : (Object) gifFilePath)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        Glide.with(context)
                                .asGif()
                                .apply(RequestOptions.circleCropTransform())
                                .load(resource)
                                .into(imageView);
                        // Returning false lets the preload target still receive the file as usual.
                        return false;
                    }
                }).preload();
    }

    /**
     * 添加hpb背景图
     */
    public static boolean addHpbBackgroundView(ViewGroup navContainer, @NonNull AppTheme appTheme, int position) {
        // The banner goes only behind position 0 and only when hasHpbBanner holds; the result
        // tells applyThemeBackground whether to skip its plain color.
        final boolean isAddHpb = position == 0 && hasHpbBanner(appTheme);
        if (isAddHpb) {
            ImageView imageView = new ImageView(navContainer.getContext());
            if (AppConfig.isFitXy()) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            // Inserted at index 0 so it draws beneath the container's existing children, and sized
            // to fill the container.
            navContainer.addView(imageView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            Glide.with(navContainer.getContext()).load(appTheme.getHpbUrl()).into(imageView);
        }

        return isAddHpb;
    }
}
