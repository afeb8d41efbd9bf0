/*
 * Sizes image views, video players and view groups by rewriting their LayoutParams, and adds a
 * rounded-corner bitmap helper, a placeholder lookup by ratio, and a Glide load that resizes the
 * view to the loaded bitmap's aspect. Most sizing methods follow the same path. They read the
 * view's current LayoutParams and compute a width from the screen width minus a margin passed
 * through ViewUtils2.dp2px, sometimes divided by a column count. They derive the height from that
 * width using a W:H string or a numeric code, then write the params back with setLayoutParams.
 * ConstraintLayout children are instead given a dimensionRatio string, and the layout sizes them.
 * The only state is the lazily created singleton.
 */
package com.dravator.basic.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dravator.basic.common.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;

import app.channel.AppConfig;
import app.util.ViewUtils2;

public class ImageLoaderHelper {

    /**
     * volatile makes a fully constructed instance visible to other threads under double-checked
     * locking.
     */
    public volatile static ImageLoaderHelper instance = null;

    public static ImageLoaderHelper getInstance() {
        // The unlocked check skips synchronization once the instance exists. The second check
        // inside the lock stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (ImageLoaderHelper.class) {
                if (instance == null) {
                    instance = new ImageLoaderHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size, clipped to a rounded rectangle of radius 8
     * dp (via SizeUtils.dp2px), with a quarter disc of that radius also cleared at each bottom
     * corner. The input bitmap is only read.
     */
    public Bitmap roundCornerBitmap(Bitmap bitmap) {
        final int radius = SizeUtils.dp2px(8);

        Bitmap output = Bitmap.createBitmap(
                bitmap.getWidth(), bitmap
                        .getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xff26c73d;
        final Paint paint = new Paint();
        // A separate layer keeps the SRC_IN and CLEAR modes acting only on this layer's pixels
        // until restoreToCount composites it back.
        int saveCount = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        // The rounded rectangle serves as a mask: with SRC_IN at the next step, bitmap pixels
        // survive only where it was drawn.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        Paint reversePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        reversePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // CLEAR circles centred exactly on the bottom-left and bottom-right corners erase the
        // quarter of each circle that lies inside the bitmap.
        canvas.drawCircle(0, bitmap.getHeight(), radius, reversePaint);
        canvas.drawCircle(bitmap.getWidth(), bitmap.getHeight(), radius, reversePaint);
        reversePaint.setXfermode(null);
        canvas.restoreToCount(saveCount);
        return output;
    }

    /**
     * 动态设置 Glide 占位图
     */
    public int getDefaultImageResId(String ratio) {
        // Matching is exact text comparison, and TextUtils.equals accepts null, so null or any
        // ratio not listed falls back to the 1:1 drawable.
        if (TextUtils.equals(ratio, "1:1")) {
            return R.drawable.vc_default_image_1_1;
        } else if (TextUtils.equals(ratio, "2:1")) {
            return R.drawable.vc_default_image_2_1;
        } else if (TextUtils.equals(ratio, "3:2")) {
            return R.drawable.vc_default_image_3_2;
        } else if (TextUtils.equals(ratio, "4:1")) {
            return R.drawable.vc_default_image_4_1;
        } else if (TextUtils.equals(ratio, "4:3")) {
            return R.drawable.vc_default_image_4_3;
        } else if (TextUtils.equals(ratio, "9:16")) {
            return R.drawable.vc_default_image_9_16;
        } else if (TextUtils.equals(ratio, "16:9")) {
            return R.drawable.vc_default_image_16_9;
        }
        return R.drawable.vc_default_image_1_1;
    }

    /**
     * The margin is 24 dp, or 44 dp when the theme's list style is 2. total is passed through to
     * select the height rule.
     */
    public void adjustListImageSize(Context context, ImageView imageView, int total) {
        int margin = 24;
        boolean isLeftImageBadge = AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2;
        if (isLeftImageBadge) {
            margin += 20;
        }
        setImageViewSize(context, imageView, total, margin);

    }

    /**
     * Width is screen width minus marginLeft dp. total 2 gives half that height, 7 a quarter and
     * 10 a 16:9 height; any other total leaves the existing height. Example: a 1080 px screen with
     * dp2px(24) = 72 gives width 1008, and total 10 gives 1008 * 9 / 16 = 567.
     */
    public void setImageViewSize(Context context, ImageView imageView, int total, int marginLeft) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Views not yet attached to a layout have no params, and they are left unchanged.
        if (params == null) {
            return;
        }
        int dp = ViewUtils2.getScreenWidth(context) - ViewUtils2.dp2px((float) marginLeft);
        params.width = dp;
        if (total == 2) {
            params.height = dp / 2;
        } else if (total == 7) {
            params.height = dp / 4;
        } else if (total == 10) {
            // Multiplying before dividing stops the 9/16 fraction from truncating to zero in
            // integer math.
            params.height = dp * 9 / 16;
        }
        imageView.setLayoutParams(params);
    }

    /**
     * Same rules as adjustListImageSize, with the two margin parts in the other order (20 dp plus
     * 24 for list style 2, again 44 dp). It accepts any View and adds total 15, which gives one
     * third of the width as height.
     */
    public void adjustViewSize(Context context, View imageView, int total) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params == null) {
            return;
        }

        boolean isLeftImageBadge = AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2;
        int margin = 20;
        if (isLeftImageBadge) {
            margin += 24;
        }
        int dp = ViewUtils2.getScreenWidth(context) - ViewUtils2.dp2px(margin);
        params.width = dp;
        if (total == 2) {
            params.height = dp / 2;
        } else if (total == 7) {
            params.height = dp / 4;
        } else if (total == 10) {
            params.height = dp * 9 / 16;
        } else if (total == 15) {
            params.height = dp / 3;
        }
        imageView.setLayoutParams(params);
    }

    /**
     * A ConstraintLayout child only stores the ratio string. Any other parent gets half the screen
     * width less 18 dp, with height (width - 2 dp) * H / W. Example: 1080 px, dp2px(18) = 54 and
     * dp2px(2) = 6 with "4:3" gives width 513 and height 507 * 3 / 4 = 380. In that branch ratio
     * must be two integers around a colon, or split and parseInt throw.
     */
    public void applyDimensionRatio(Context context, ImageView imageView, String ratio) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params == null) {
            return;
        }
        if (params instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) params;
            constraintLayoutParams.dimensionRatio = ratio;
        } else {
            String[] ratios = ratio.split(":");
            int width = (ViewUtils2.getScreenWidth(context) - ViewUtils2.dp2px(18f)) / 2;
            params.width = width;
            params.height = (width - ViewUtils2.dp2px(2f)) * Integer.parseInt(ratios[1]) / Integer.parseInt(ratios[0]);
        }
        imageView.setLayoutParams(params);
    }

    /**
     * Splits screen width minus margin dp equally across columns and sets height = width * H / W.
     * Example: 1080 px, dp2px(margin) = 60, 2 columns and "3:4" give 510 by 680. An empty ratio or
     * one without a colon leaves the view unchanged. The view must already have LayoutParams, and
     * columns must be non-zero.
     */
    public void setImageRatioByColumns(Context context, ImageView imageView, int columns, String ratio, int margin) {
        if (TextUtils.isEmpty(ratio) || !ratio.contains(":")) {
            return;
        }
        String[] ratios = ratio.split(":");
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        int width = (ViewUtils2.getScreenWidth(context) - ViewUtils2.dp2px(margin)) / columns;
        params.width = width;
        params.height = width * Integer.parseInt(ratios[1]) / Integer.parseInt(ratios[0]);
        imageView.setLayoutParams(params);
    }

    /**
     * Height is width / 16 * 9 with the division done first, so it is rounded down to a multiple
     * of 9: both 1008 and 1010 px widths give 63 * 9 = 567.
     */
    public void setVideoPlayerRatio(Context context, StandardGSYVideoPlayer videoPlayer, int margin) {
        ViewGroup.LayoutParams params = videoPlayer.getLayoutParams();
        if (params == null) {
            return;
        }
        params.width = ViewUtils2.getScreenWidth(context) - ViewUtils2.dp2px(margin);
        params.height = params.width / 16 * 9;
        videoPlayer.setLayoutParams(params);
    }

    /**
     * Width subtracts the margin, but height is the whole screen height as reported by ViewUtils2.
     */
    public void setVideoPlayerSize(Context context, StandardGSYVideoPlayer videoPlayer, int margin) {
        ViewGroup.LayoutParams params = videoPlayer.getLayoutParams();
        if (params == null) {
            return;
        }
        params.width = ViewUtils2.getScreenWidth(context) - ViewUtils2.dp2px(margin);
        params.height = ViewUtils2.getScreenHeight(context);
        videoPlayer.setLayoutParams(params);
    }

    /**
     * Uses the full screen width with no margin. Style 2 halves the height, style 7 quarters it,
     * and any other style keeps the current height.
     */
    public void setImageSizeByStyle(Context context, ImageView imageView, int style) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params == null) {
            return;
        }
        int dp = ViewUtils2.getScreenWidth(context);
        params.width = dp;
        if (style == 2) {
            params.height = dp / 2;
        } else if (style == 7) {
            params.height = dp / 4;
        }
        imageView.setLayoutParams(params);
    }

    /**
     * Three columns across the screen width less 20 dp, each with a portrait height of (width - 10
     * dp) * 7 / 5. Example: 1080 px with dp2px(20) = 60 and dp2px(10) = 30 gives width 340 and
     * height 310 * 7 / 5 = 434.
     */
    public void setThreeColumnImageSize(Context context, ImageView imageView) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params == null) {
            return;
        }
        int width = (ViewUtils2.getScreenWidth(context) - ViewUtils2.dp2px(20)) / 3;
        params.width = width;
        params.height = (width - ViewUtils2.dp2px(10)) * 7 / 5;
        imageView.setLayoutParams(params);
    }

    /**
     * Full screen width in a 2:1 shape, with no margin subtracted.
     */
    public void setVideoPlayerHalfHeight(Context context, StandardGSYVideoPlayer videoPlayer) {
        ViewGroup.LayoutParams params = videoPlayer.getLayoutParams();
        if (params == null) {
            return;
        }
        params.width = ViewUtils2.getScreenWidth(context);
        params.height = params.width / 2;
        videoPlayer.setLayoutParams(params);
    }

    public void setImageSizeByRatio(Context context, ImageView imageView, String ratio) {
        if (TextUtils.isEmpty(ratio)) {
            return;
        }
        String[] ratios = ratio.split(":");
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params == null) {
            return;
        }
        // Height is fixed (90, or 80 for small-cover setups, passed through SizeUtils.dp2px), and width
        // follows the W:H ratio.
        int height = 90;
        if (AppConfig.isSmallCoverChannel() || AppConfig.isSmallCoverEdition()) {
            height = 80;
        }
        height = SizeUtils.dp2px(height);
        params.height = height;
        // Example: with dp2px(90) = 270 and "16:9", width is 270 * 16 / 9 = 480. A ratio without a
        // colon has no ratios[1] and throws.
        params.width = params.height * Integer.parseInt(ratios[0]) / Integer.parseInt(ratios[1]);
        imageView.setLayoutParams(params);
    }

    /**
     * Applies one W:H ratio to three images, choosing the branch from the first view's params.
     * ConstraintLayout params get the ratio string on all three. Otherwise all three are cast to
     * LinearLayout params and given a third of the screen width less 18 dp, with height (width - 2
     * dp) * H / W. The other two views must have the same layout type, or the casts throw.
     */
    public void setThreeImageRatio(Context context, ImageView imageView, ImageView imageView1, ImageView imageView2, String ratio) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params == null) {
            return;
        }
        if (params instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) params;
            ConstraintLayout.LayoutParams constraintLayoutParams2 = (ConstraintLayout.LayoutParams) imageView1.getLayoutParams();
            ConstraintLayout.LayoutParams constraintLayoutParams3 = (ConstraintLayout.LayoutParams) imageView2.getLayoutParams();
            constraintLayoutParams.dimensionRatio = ratio;
            constraintLayoutParams2.dimensionRatio = ratio;
            constraintLayoutParams3.dimensionRatio = ratio;
            imageView.setLayoutParams(constraintLayoutParams);
            imageView1.setLayoutParams(constraintLayoutParams2);
            imageView2.setLayoutParams(constraintLayoutParams3);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) params;
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) imageView2.getLayoutParams();
            String[] ratios = ratio.split(":");
            int width = (ViewUtils2.getScreenWidth(context) - ViewUtils2.dp2px(18f)) / 3;
            layoutParams.width = width;
            layoutParams.height = (width - ViewUtils2.dp2px(2f)) * Integer.parseInt(ratios[1]) / Integer.parseInt(ratios[0]);
            layoutParams2.width = layoutParams.width;
            layoutParams2.height = layoutParams.height;
            imageView.setLayoutParams(layoutParams);
            // imageView1 is given the same params object as imageView, not its own, so the two
            // views share one LayoutParams instance.
            imageView1.setLayoutParams(layoutParams);
            imageView2.setLayoutParams(layoutParams2);
        }
    }

    public void loadImageWithRatio(Context context, ImageView view, String url) {
        // Loads into a custom target rather than the view itself, so the view's size can be set
        // from the bitmap before the bitmap is shown.
        Glide.with(context)
                .asBitmap()
                .placeholder(R.drawable.vc_default_image_4_1)
                .load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Width becomes the full screen width and height follows the bitmap's height/width
                // ratio. Example: an 800 x 200 bitmap on a 1080 px screen gives ratio 0.25 and
                // height 270. The params object is changed in place, without a call to
                // setLayoutParams, and it must not be null.
                layoutParams.width = ViewUtils2.getScreenWidth(context);
                float ratio = resource.getHeight() * 1f / resource.getWidth();
                layoutParams.height = (int) (layoutParams.width * ratio);
                view.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Same computation as applyDimensionRatio: a ratio string for ConstraintLayout children,
     * otherwise half the screen width less 18 dp with height (width - 2 dp) * H / W.
     */
    public void applyDimensionRatioHalfWidth(Context context, ImageView imageView, String ratio) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params == null) {
            return;
        }
        if (params instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) params;
            constraintLayoutParams.dimensionRatio = ratio;
        } else {
            String[] ratios = ratio.split(":");
            int width = (ViewUtils2.getScreenWidth(context) - ViewUtils2.dp2px(18f)) / 2;
            params.width = width;
            params.height = (width - ViewUtils2.dp2px(2f)) * Integer.parseInt(ratios[1]) / Integer.parseInt(ratios[0]);
        }
        imageView.setLayoutParams(params);
    }

    public void setVideoPlayerThreeFifths(Context context, StandardGSYVideoPlayer videoPlayer, int margin) {
        ViewGroup.LayoutParams params = videoPlayer.getLayoutParams();
        if (params == null) {
            return;
        }
        // Both sides come from the same available width (screen less margin dp): width takes 3/5
        // of it and height 4/5, a 3:4 portrait box. For example, 1000 px available gives 600 by
        // 800.
        params.width = (ViewUtils2.getScreenWidth(context) - ViewUtils2.dp2px(margin)) * 3 / 5;
        params.height = (ViewUtils2.getScreenWidth(context) - ViewUtils2.dp2px(margin)) * 4 / 5;

        videoPlayer.setLayoutParams(params);
    }

    /**
     * Column sizing as in setImageRatioByColumns, with a float margin and a params null check.
     * There is no empty-ratio guard, so ratio must be a valid W:H string.
     */
    public void setVideoPlayerRatioByColumns(Context context, StandardGSYVideoPlayer videoPlayer, int columns, String ratio, float margin) {
        String[] ratios = ratio.split(":");
        ViewGroup.LayoutParams params = videoPlayer.getLayoutParams();
        if (params == null) {
            return;
        }
        int width = (ViewUtils2.getScreenWidth(context) - ViewUtils2.dp2px(margin)) / columns;
        params.width = width;
        params.height = width * Integer.parseInt(ratios[1]) / Integer.parseInt(ratios[0]);
        videoPlayer.setLayoutParams(params);
    }

    public void setViewGroupRatio(Context context, ViewGroup videoPlayer, int columns, String ratio, float margin) {
        String[] ratios = ratio.split(":");
        ViewGroup.LayoutParams params = videoPlayer.getLayoutParams();
        // The screen width is read through the view's own context. The view must already have
        // LayoutParams, and columns must be non-zero.
        int width = (ViewUtils2.getScreenWidth(videoPlayer.getContext()) - ViewUtils2.dp2px(margin)) / columns;
        params.width = width;
        params.height = width * Integer.parseInt(ratios[1]) / Integer.parseInt(ratios[0]);
        videoPlayer.setLayoutParams(params);
    }
}
