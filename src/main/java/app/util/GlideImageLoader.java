/*
 * Static helpers that build and start Glide image requests for ImageViews or custom targets, with
 * most entry points funnelling into loadImage. loadImage checks its arguments and asks
 * buildRequestOptions for options matching the mode constant. It then loads the model into the
 * view or the target. buildRequestOptions starts from buildOptions, which sets full disk caching,
 * high priority, placeholder and error drawables, and a cache-only flag from
 * shouldLoadFromCacheOnly; it then adds the mode's crop, frame, size or rounded-corner transform.
 * Several mode constants share a value, so those names select the same branch. Separate methods
 * handle blurred backgrounds, memory clearing and pausing requests, and RoundedCornersTransform
 * supplies a rounded-corner transform with a radius-aware cache key.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import jp.wasabeef.glide.transformations.BlurTransformation;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.common.R;
import com.dravator.basic.common.utils.NetWorkUtil;
import app.channel.AppConfigHelper;

import java.io.File;
import java.security.MessageDigest;

public class GlideImageLoader {

    /**
     * 默认加载模式，根据需求进行切换
     * <p>
     * placeholder 默认未加载的图片
     */
    public static final int MODE_DEFAULT = 0;
    /**
     * 普通加载模式
     */
    public static final int MODE_PLAIN = 1;
    /**
     * 圆角变换加载模式
     */
    public static final int MODE_BLUR = 2;
    /**
     * 圆形加载模式(centerCrop+圆形裁剪)
     */
    public static final int MODE_CIRCLE = 3;
    /**
     * 圆形加载模式
     */
    public static final int MODE_CIRCLE_ALT = 3;
    /**
     * centerCrop+圆形加载模式
     */
    public static final int MODE_CIRCLE_SHORT = 3;
    /**
     * 视频帧加载模式
     */
    public static final int MODE_FRAME = 4;
    /**
     * 视频帧加载模式
     */
    public static final int MODE_FRAME_ALT = 4;
    /**
     * fitCenter加载模式,将图片缩放填充到view上
     */
    public static final int MODE_FIT_CENTER = 5;
    /**
     * 圆形加载模式
     */
    public static final int MODE_CIRCLE_CROP = 6;
    /**
     * centerCrop加载模式,将图片填充到view上并截取中间部分
     */
    public static final int MODE_CENTER_CROP = 7;
    /**
     * 固定尺寸(80)并fitCenter的加载模式
     */
    public static final int MODE_OVERRIDE = 8;
    public static volatile GlideImageLoader instance = null;

    /**
     * No blur is applied here. It uses RoundedBitmapTransformation with the given radius and
     * per-corner square flags, shows vc_default_image_2_1 as placeholder and error, and uses
     * buildThumbnail so that image is drawn with RoundedCornersTransform while the real image
     * loads. The request is made with the application context, so it is not bound to an activity
     * lifecycle.
     */
    public static void displayBlurred(ImageView view, Object url, float radius, boolean shouldTopLeft, boolean shouldTopRight, boolean shouldBottomLeft, boolean shouldBottomRight) {
        RoundedBitmapTransformation cornersTransform = new RoundedBitmapTransformation(AppContextHolder.getContext(), radius);
        cornersTransform.setSquareCorners(shouldTopLeft, shouldTopRight, shouldBottomLeft, shouldBottomRight);
        RequestOptions glideRequestOptions = new RequestOptions()
                .error(ContextCompat.getDrawable(view.getContext(), R.drawable.vc_default_image_2_1))
                .placeholder(ContextCompat.getDrawable(view.getContext(), R.drawable.vc_default_image_2_1))
                .transform(cornersTransform);
        Glide.with(AppContextHolder.getContext())
                .load(url)
                .apply(glideRequestOptions)
                .thumbnail(buildThumbnail(view.getContext(), ContextCompat.getDrawable(view.getContext(), R.drawable.vc_default_image_2_1), radius))
                .into(view);
    }

    /**
     * Cancels any pending load for the view and releases the resource Glide set on it.
     */
    public static void clearImage(final Context context, ImageView imageView) {
        Glide.with(context).clear(imageView);
    }

    /**
     * Glide allows clearing the memory cache only on the main thread, so calls from other threads
     * do nothing here; any exception is printed.
     */
    public static void clearMemory3(Context context) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses a radius of 3 and no target; of all the modes, only MODE_BLUR reads the radius.
     */
    public static void displayImage(int mode, Context context, ImageView imageView, Object obj) {
        displayWithTarget(mode, context, imageView, obj, 3, null);
    }

    public static void displayImageWithRadius(int mode, Context context, ImageView imageView, Object obj, float radius) {
        displayWithTarget(mode, context, imageView, obj, radius, null);
    }

    /**
     * Placeholder and error are drawable resource ids, and 0 means the mode's fallback, which in
     * some modes is the view's current drawable.
     */
    public static void displayImageWithSize(int mode, Context context, ImageView imageView, Object obj, float radius, int placeholder, int error) {
        loadImage(mode, context, imageView, obj, radius, null, placeholder, error, null);
    }

    public static void displayWithTarget(int mode, Context context, ImageView imageView, Object obj, float radius, Target target) {
        loadImage(mode, context, imageView, obj, radius, target, 0, 0, null);
    }

    public static void displayWithTargetSize(int mode, Context context, ImageView imageView, Object obj, float radius, Target target, int placeholder, int error) {
        loadImage(mode, context, imageView, obj, radius, target, placeholder, error, null);
    }

    /**
     * Requires an ImageView or a Target and throws IllegalArgumentException when both are null. A
     * null model, or one that is not a File, String, Integer, Uri or Drawable, returns without
     * touching the view. A non-null resourceClass changes the decoded type through as(), for
     * example Bitmap.class for a bitmap target. A non-null target is used instead of the view.
     */
    public static void loadImage(int mode, Context context, ImageView imageView, Object obj, float radius, Target target, int placeholder, int error, Class resourceClass) {
        if (imageView == null && target == null) {
            throw new IllegalArgumentException("argument error");
        }
        if (obj == null) {
            return;
        }
        boolean loadFromLocal = obj instanceof File || obj instanceof String || obj instanceof Integer || obj instanceof Uri || obj instanceof Drawable;
        if (!loadFromLocal) {
            return;
        }
        // The cache-only flag is computed for each request, so a change to the wifi state or the
        // preference applies from the next load.
        RequestOptions options = buildRequestOptions(mode, context, imageView, obj, radius, shouldLoadFromCacheOnly(context), placeholder, error);

        RequestManager requestManager = Glide.with(context);
        RequestBuilder requestBuilder;
        if (resourceClass != null) {
            requestBuilder = requestManager.as(resourceClass).load(obj).apply(options);
        } else {
            requestBuilder = requestManager.load(obj).apply(options);
        }
        if (target == null) {
            requestBuilder.into(imageView);
        } else {
            requestBuilder.into(target);
        }

    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: 3dp at density 1.5 gives 4.5 + 0.5
     * = 5.
     */
    public static int dpToPx(Context context, int dp) {
        Resources r = context.getResources();
        return (int) (dp * r.getDisplayMetrics().density + 0.5f);
    }

    public static void displayWithSize(int mode, Context context, ImageView imageView, Object obj, int placeholder, int error) {
        loadImage(mode, context, imageView, obj, 3, null, placeholder, error, null);
    }

    public static void displayWithTargetDefault(int mode, Context context, ImageView imageView, Object obj, Target target) {
        displayWithTarget(mode, context, imageView, obj, 3, target);
    }

    /**
     * Null drawables are skipped, leaving Glide's defaults in place. When onlyRetrieveFromCache is
     * true, an image that is not already cached fails and shows the error drawable.
     */
    public static RequestOptions buildOptions(Drawable error, Drawable placeholder, boolean onlyRetrieveFromCache) {

        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        if (error != null) {
            options.error(error);
        }
        if (placeholder != null) {
            options.placeholder(placeholder);
        }

        options.priority(Priority.HIGH).onlyRetrieveFromCache(onlyRetrieveFromCache);
        return options;
    }

    /**
     * Returns null when there is no view, so a load into a bare target gets no placeholder or
     * error. A resource id of 0 reuses the view's current drawable, which keeps the old image
     * visible while loading or after a failure.
     */
    public static Drawable resolveDrawable(Context context, int drawableRes, ImageView imageView) {
        if (imageView == null) {
            return null;
        }

        return drawableRes != 0 ? ContextCompat.getDrawable(context, drawableRes) : imageView.getDrawable();
    }

    /**
     * True only when the WIFI_SWITCH preference is on and wifi is not connected; in that case
     * loads use cached data only.
     */
    public static boolean shouldLoadFromCacheOnly(Context context) {
        return PreferenceUtils.getBoolean(context, "WIFI_SWITCH") && !NetWorkUtil.isWifiConnected(context);
    }

    public static RequestOptions buildRequestOptions(int mode, Context context, ImageView imageView, Object obj, float radius, boolean isLoadOnly, int placeholder, int error) {
        RequestOptions options = null;
        switch (mode) {
            // Placeholder or error ids of 0 fall back to vc_default_image_2_1.
            case MODE_DEFAULT: {
                options = buildOptions(resolveDrawable(context, error == 0 ? R.drawable.vc_default_image_2_1 : error, imageView), resolveDrawable(context, placeholder == 0 ? R.drawable.vc_default_image_2_1 : placeholder, imageView), isLoadOnly);
            }
            break;
            // Passes the ids through unchanged, so 0 keeps the view's current drawable.
            case MODE_PLAIN: {
                options = buildOptions(resolveDrawable(context, error, imageView), resolveDrawable(context, placeholder, imageView), isLoadOnly);
            }
            break;
            // Rounds the corners with the radius given in dp, through buildTransformedOptions; no
            // blur is applied.
            case MODE_BLUR: {

                // Arguments are passed as error then placeholder, matching the method's order.
                options = buildTransformedOptions(obj, radius, isLoadOnly, resolveDrawable(context, error == 0 ? R.drawable.vc_default_image_2_1 : error, imageView), resolveDrawable(context, placeholder == 0 ? R.drawable.vc_default_image_2_1 : placeholder, imageView));

            }
            break;
            // frame(1L) asks for the video frame at 1 microsecond, so a video source is shown as a
            // still image.
            case MODE_FRAME: {

                options = buildOptions(resolveDrawable(context, error, imageView), resolveDrawable(context, placeholder, imageView), isLoadOnly).frame(1L);

            }
            break;
            // fitCenter scales the image to fit inside the view while keeping its aspect ratio.
            case MODE_FIT_CENTER: {

                options = buildOptions(resolveDrawable(context, error, imageView), resolveDrawable(context, placeholder, imageView), isLoadOnly).fitCenter();
            }
            break;


            // Every constant with value 3 or 6 lands here: the image is center-cropped and then
            // clipped to a circle, with ic_circle_replace as the fallback drawable.
            case MODE_CIRCLE_CROP:
            case MODE_CIRCLE: {
                options = buildOptions(resolveDrawable(context, error == 0 ? R.drawable.ic_circle_replace : error, imageView), resolveDrawable(context, placeholder == 0 ? R.drawable.ic_circle_replace : placeholder, imageView), isLoadOnly).centerCrop().optionalCircleCrop();


            }
            break;
            // centerCrop fills the view and cuts off whatever overflows.
            case MODE_CENTER_CROP: {
                options = buildOptions(resolveDrawable(context, error, imageView), resolveDrawable(context, placeholder, imageView), isLoadOnly).centerCrop();


            }
            break;
            // Ignores the supplied ids and always uses vc_default_image_2_1; override(80) requests
            // an 80 by 80 pixel result.
            case MODE_OVERRIDE: {
                options = buildOptions(resolveDrawable(context, R.drawable.vc_default_image_2_1, imageView), resolveDrawable(context, R.drawable.vc_default_image_2_1, imageView), isLoadOnly).override(80).fitCenter();
            }
        }
        return options;
    }

    /**
     * The radius is truncated to whole dp before conversion to pixels, so 3.7 becomes 3dp.
     */
    public static RequestOptions buildTransformedOptions(Object obj, float radius, boolean isLoadOnly, Drawable error, Drawable placeholder) {
        return buildOptions(error, placeholder, isLoadOnly)
                .transform(new RoundedCornersTransform(dpToPx(AppContextHolder.getContext(), (int) radius)));
    }

    /**
     * Blurs with BlurTransformation using the given radius and sampling; no placeholder or error
     * drawable is set.
     */
    public static void displayWithTransform(Context context, Object url, ImageView imageView, int blurRadius, int blurSampling) {
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new BlurTransformation(blurRadius, blurSampling))).into(imageView);
    }

    /**
     * Loads the placeholder drawable as a rounded thumbnail request. Here the radius is used
     * directly as pixels, unlike buildTransformedOptions, which converts from dp.
     */
    public static RequestBuilder buildThumbnail(Context context, Drawable placeHolder, float radius) {
        RequestOptions options = new RequestOptions()
                .transform(new RoundedCornersTransform(radius));
        return Glide.with(context)
                .load(placeHolder)
                .apply(options);
    }

    /**
     * Holds back requests of this context's RequestManager until resumeLoading is called with the
     * same context.
     */
    public static void pauseLoading(Context context) {
        Glide.with(context).pauseRequests();
    }

    public static void resumeLoading(Context context) {
        Glide.with(context).resumeRequests();
    }

    /**
     * The loaded drawable still goes into the view as its image, because both listener methods
     * return false. On success, a BitmapDrawable is also blurred and set as the view's background.
     * On a failed load or a blur exception, the placeholder resource becomes the background
     * instead. Drawables that are not BitmapDrawable leave the background unchanged.
     */
    public static void displayBlurredBackground(final Context context, final ImageView view, final float mBlurRadius, String url, final int placeholderRes) {
        Glide.with(context)
                .asDrawable()
                .load(url)
                .apply(new RequestOptions()
                        .onlyRetrieveFromCache(shouldLoadFromCacheOnly(context)))
                .placeholder(placeholderRes)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        view.setBackgroundResource(placeholderRes);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (resource instanceof BitmapDrawable) {
                            try {
                                // Callers pass either a radius (above 1), blurred at the app's
                                // blur scale, or a scale (up to 1), blurred at radius 25.
                                Bitmap blurBitmap = mBlurRadius > 1
                                        ? ImageUtils.fastBlur(((BitmapDrawable) resource).getBitmap(), AppConfigHelper.getBlurScale(), mBlurRadius)
                                        : ImageUtils.fastBlur(((BitmapDrawable) resource).getBitmap(), mBlurRadius, 25);
                                BitmapDrawable backgroundBlurDrawable = new BitmapDrawable(blurBitmap);
                                view.setBackground(backgroundBlurDrawable);
                            } catch (Exception e) {
                                view.setBackgroundResource(placeholderRes);
                            }
                        }
                        return false;
                    }
                })
                .into(view);
    }

    /**
     * Delegates with ic_circle_replace as the placeholder, the error and the empty-model image;
     * the mode is still the caller's.
     */
    public static void displayCircle(int mode, Context context, ImageView imageView, Object obj) {
        displayWithErrorRes(mode, context, imageView, obj, R.drawable.ic_circle_replace);
    }

    /**
     * A null or empty text model skips Glide and shows res at once. Otherwise the image loads with
     * radius 10 and res as both placeholder and error.
     */
    public static void displayWithErrorRes(int mode, Context context, ImageView imageView, Object obj, @DrawableRes int res) {
        if (obj == null || (obj instanceof CharSequence && TextUtils.isEmpty((CharSequence) obj))) {
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), res));
        } else {
            displayWithTargetSize(mode, context, imageView, obj, 10, null, res, res);
        }
    }

    /**
     * Loads into the target alone, with no view. Placeholder and error are therefore null, because
     * resolveDrawable needs a view, and target must not be null.
     */
    public static void loadAs(Class resourceClass, int mode, Context context, Object url, Target target) {
        loadImage(mode, context, null, url, 0, target, 0, 0, resourceClass);
    }

    /**
     * Fits the source inside the output size with centerInside rather than cropping. It then draws
     * the result through a rounded rectangle into a bitmap of the same size, so nothing is drawn
     * outside the rounded shape.
     */
    public static class RoundedCornersTransform extends CenterCrop {

        /**
         * Corner radius in pixels; it is also what equals, hashCode and the disk cache key
         * compare.
         */
        public float radius = 0f;

        public RoundedCornersTransform(float radius) {
            this.radius = radius;
        }

        @Override
        public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

            Bitmap transform = TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);

            return roundCorners(pool, transform);

        }

        public final Bitmap roundCorners(BitmapPool pool, Bitmap source) {
            if (source == null) return null;

            // A pooled bitmap of the same size is reused when one is available, and a new one is
            // created otherwise.
            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
            // The rectangle matches the source size exactly, so the shader maps source pixels one
            // to one and CLAMP affects nothing inside it.
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return result;
        }

        /**
         * Adds the class and radius to the cache key, so cached results vary with the radius.
         */
        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            messageDigest.update((RoundedCornersTransform.class.getName() + radius).getBytes(CHARSET));
        }

        @Override
        public boolean equals(Object o) {
            // Transforms with the same radius compare equal, which lets Glide match cached results
            // made with that radius.
            return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radius == radius;
        }

        @Override
        public int hashCode() {
            // Mixes the class name hash with the radius bits, the same field that equals compares.
            return RoundedCornersTransform.class.getName().hashCode() * 31 + Float.floatToIntBits(radius);
        }
    }

}
