/*
 * Collects image-loading options through the nested Builder and hands them to a loader as one
 * ImageRequest. Callers create a Builder with a Context and chain setters, each of which records a
 * value and returns the same builder. They then call into(model), which stores the load target,
 * copies the builder's options into a new ImageRequest through the constructor and submits it
 * through ImageHelper.getLoader().load. The request holds its own copy of each primitive option,
 * so later builder changes do not reach a request already sent, while object options such as the
 * listener, animation and model are shared references.
 */
package app.image;

import android.content.Context;
import android.view.animation.Animation;

import app.image2.ResourceUtils;
import image.loader.ImageHelper;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType;

/**
 * Holds the options of one load. The fields are public, but setCornerType is the only setter; the
 * constructor fills everything once from a Builder.
 */
public class ImageRequest {
    public Context context;
    public Object tag;
    /**
     * Comes from Builder.thumbnail and stays 0 when thumbnail is never called.
     */
    public float thumbnailMultiplier;
    public Object model;
    /**
     * Width and height already hold the output of ResourceUtils.dpToPx applied in Builder.size,
     * and both stay 0 when size is never called.
     */
    public int width;
    public int height;
    public boolean centerCrop;
    public CornerType cornerType;
    /**
     * Records the shape option chosen last: 1 after cornerRadius or cornerRadiusWithType, 2 after
     * cropCenter, 3 after fitCenterMode, and 0 if none was called. Each of these calls overwrites
     * the mode.
     */
    public int cornerMode;
    /**
     * Filled only when cornerMode is 1; otherwise it stays 0 even if the builder held a radius.
     */
    public int cornerRadius;
    public int placeholderId;
    public int errorId;
    public int resizeValue;
    /**
     * Set to 1 when resizeDimension supplied resizeValue, to 2 when animate was called, and 0
     * otherwise; whichever of the two runs last decides the mode.
     */
    public int resizeMode;
    public Animation animation;
    public int rotateDegrees;
    public boolean skipCache;
    public boolean dontAnimate;
    public float scale;
    /**
     * hasScale, hasRadius, hasRotation, hasBlur and hasBorder record whether the matching builder
     * method was called, so a deliberate 0 can be told apart from an unset value.
     */
    public boolean hasScale;
    public boolean fitCenter;
    public float radius;
    public boolean hasRadius;
    public boolean noCrossFade;
    public boolean retainAspect;
    public boolean centerInside;
    public boolean grayscale;
    public boolean hasRotation;
    public float rotation;
    public int blurRadius;
    public boolean hasBorder;
    public boolean hasBlur;
    public int borderColor;
    public boolean forceAnimation;
    public LoadListener listener;
    public boolean noDiskCache;
    public int borderWidth;
    /**
     * Holds the value the builder stored as placeholderMode.
     */
    public int tileMode;
    public int fallbackMode;
    /**
     * Stays -1 unless Builder.timeout stored another value.
     */
    public long timeoutMs;

    /**
     * The getters below return fields as the constructor copied them, or as later changed through
     * setCornerType or direct writes to the public fields.
     */
    public Object getTag() {
        return this.tag;
    }

    public int getResizeValue() {
        return this.resizeValue;
    }

    public int getResizeMode() {
        return this.resizeMode;
    }

    public Animation getAnimation() {
        return this.animation;
    }

    public boolean getSkipCache() {
        return this.skipCache;
    }

    public boolean getCenterCrop() {
        return this.centerCrop;
    }

    public float getThumbnailMultiplier() {
        return this.thumbnailMultiplier;
    }

    public CornerType getCornerType() {
        return this.cornerType;
    }

    /**
     * Replaces only the corner type; cornerMode and cornerRadius keep their copied values.
     */
    public void setCornerType(CornerType cornerType) {
        this.cornerType = cornerType;
    }

    public int getCornerMode() {
        return this.cornerMode;
    }

    public int getCornerRadius() {
        return this.cornerRadius;
    }

    public float getRadius() {
        return this.radius;
    }

    public Object getModel() {
        return this.model;
    }

    public int getPlaceholderId() {
        return this.placeholderId;
    }

    public int getErrorId() {
        return this.errorId;
    }

    public int getRotateDegrees() {
        return this.rotateDegrees;
    }

    public int getTileMode() {
        return this.tileMode;
    }

    public int getFallbackMode() {
        return this.fallbackMode;
    }

    public long getTimeoutMs() {
        return this.timeoutMs;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public LoadListener getListener() {
        return this.listener;
    }

    public boolean getDontAnimate() {
        return this.dontAnimate;
    }

    public boolean getFitCenter() {
        return this.fitCenter;
    }

    public boolean getHasRadius() {
        return this.hasRadius;
    }

    public boolean getNoCrossFade() {
        return this.noCrossFade;
    }

    public boolean getRetainAspect() {
        return this.retainAspect;
    }

    public boolean getCenterInside() {
        return this.centerInside;
    }

    public boolean getGrayscale() {
        return this.grayscale;
    }

    public boolean getHasRotation() {
        return this.hasRotation;
    }

    public float getRotation() {
        return this.rotation;
    }

    public int getBlurRadius() {
        return this.blurRadius;
    }

    public boolean getHasBorder() {
        return this.hasBorder;
    }

    public boolean getHasBlur() {
        return this.hasBlur;
    }

    public int getBorderColor() {
        return this.borderColor;
    }

    public boolean getNoDiskCache() {
        return this.noDiskCache;
    }

    public Context getContext() {
        return this.context;
    }

    public boolean getHasScale() {
        return this.hasScale;
    }

    public float getScale() {
        return this.scale;
    }

    public int getBorderWidth() {
        return this.borderWidth;
    }

    /**
     * Most options are read through the Builder's static accessors, while resizeValue, resizeMode
     * and animation are read from the builder's fields directly.
     */
    public ImageRequest(Builder builder) {
        this.context = Builder.getContext(builder);
        this.tag = Builder.getTag(builder);
        this.thumbnailMultiplier = Builder.getThumbnail(builder);
        this.model = Builder.getModel(builder);
        this.width = Builder.getWidth(builder);
        this.height = Builder.getHeight(builder);
        this.centerCrop = Builder.getCenterCrop(builder);
        this.cornerType = Builder.getCornerType(builder);
        this.cornerMode = Builder.getCornerMode(builder);
        // Example: cornerRadius(8) followed by cropCenter() leaves cornerMode at 2, so this branch
        // is skipped and cornerRadius stays 0. With cornerRadius(8) alone the mode is 1, and the
        // value that dpToPx returned for 8 is copied.
        if (this.cornerMode == 1) {
            this.cornerRadius = Builder.getCornerRadius(builder);
        }
        this.placeholderId = Builder.getPlaceholderId(builder);
        this.errorId = Builder.getErrorId(builder);
        this.resizeValue = builder.resizeValue;
        this.resizeMode = builder.resizeMode;
        this.animation = builder.animation;
        this.rotateDegrees = Builder.getRotateDegrees(builder);
        this.skipCache = Builder.getSkipCache(builder);
        this.dontAnimate = Builder.getDontAnimate(builder);
        this.scale = Builder.getScale(builder);
        this.hasScale = Builder.getHasScale(builder);
        this.fitCenter = Builder.getFitCenter(builder);
        this.radius = Builder.getRadius(builder);
        this.hasRadius = Builder.getHasRadius(builder);
        this.noCrossFade = Builder.getNoCrossFade(builder);
        this.retainAspect = Builder.getRetainAspect(builder);
        this.centerInside = Builder.getCenterInside(builder);
        this.grayscale = Builder.getGrayscale(builder);
        this.hasRotation = Builder.getHasRotation(builder);
        this.rotation = Builder.getRotation(builder);
        this.blurRadius = Builder.getBlurRadius(builder);
        this.hasBorder = Builder.getHasBorder(builder);
        this.hasBlur = Builder.getHasBlur(builder);
        this.borderColor = Builder.getBorderColor(builder);
        this.forceAnimation = Builder.getForceAnimation(builder);
        this.listener = Builder.getListener(builder);
        this.noDiskCache = Builder.getNoDiskCache(builder);
        this.borderWidth = Builder.getBorderWidth(builder);
        // The builder's placeholderMode is stored here as tileMode.
        this.tileMode = Builder.getPlaceholderMode(builder);
        this.fallbackMode = Builder.getFallbackMode(builder);
        this.timeoutMs = Builder.getTimeoutMs(builder);
    }

    public boolean getForceAnimation() {
        return this.forceAnimation;
    }

    /**
     * Passes this request to the loader that ImageHelper.getLoader returns. The method is final,
     * so subclasses cannot change how a request is submitted.
     */
    public final void sendEvent() {
        ImageHelper.getLoader().load(this);
    }

    /**
     * Called by Builder.into; it only forwards to sendEvent.
     */
    public static void dispatch(ImageRequest r) {
        r.sendEvent();
    }

    /**
     * Mutable accumulator for request options. One builder can call into more than once, and each
     * call produces a fresh request from the builder's current state, including options set by
     * earlier chains.
     */
    public static class Builder {
        public boolean centerCrop;
        public int placeholderId;
        public int errorId;
        public Animation animation;
        public int width;
        public int height;
        public CornerType cornerType;
        public int cornerMode;
        public int cornerRadius;
        public int rotateDegrees;
        public int loadingColor;
        public int errorColor;
        public float radius;
        public boolean hasRadius;
        public boolean noCrossFade;
        public boolean retainAspect;
        public boolean centerInside;
        public boolean grayscale;
        public boolean hasRotation;
        public float rotation;
        public int blurRadius;
        public boolean hasBorder;
        public boolean hasBlur;
        public int borderColor;
        public boolean forceAnimation;
        public LoadListener listener;
        public boolean noDiskCache;
        public int borderWidth;
        public int placeholderMode;
        public int fallbackMode;
        public long timeoutMs;
        public Context context;
        public Object tag;
        public float thumbnailMultiplier;
        public Object model;
        public int resizeValue;
        public int resizeMode;
        public boolean skipCache;
        public boolean dontAnimate;
        public boolean fitCenter;
        public float scale;
        public boolean hasScale;
        /**
         * Static accessors used by the ImageRequest constructor; each returns one field of the
         * given builder unchanged.
         */
        public static boolean getNoDiskCache(Builder builder) {
            return builder.noDiskCache;
        }

        public static int getBorderWidth(Builder builder) {
            return builder.borderWidth;
        }

        public static int getPlaceholderMode(Builder builder) {
            return builder.placeholderMode;
        }

        public static int getFallbackMode(Builder builder) {
            return builder.fallbackMode;
        }

        public static long getTimeoutMs(Builder builder) {
            return builder.timeoutMs;
        }

        public static int getWidth(Builder builder) {
            return builder.width;
        }

        public static int getHeight(Builder builder) {
            return builder.height;
        }

        public static boolean getCenterCrop(Builder builder) {
            return builder.centerCrop;
        }

        public static CornerType getCornerType(Builder builder) {
            return builder.cornerType;
        }

        public static int getCornerMode(Builder builder) {
            return builder.cornerMode;
        }

        public static int getCornerRadius(Builder builder) {
            return builder.cornerRadius;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static Object getTag(Builder builder) {
            return builder.tag;
        }

        public static int getPlaceholderId(Builder builder) {
            return builder.placeholderId;
        }

        public static int getErrorId(Builder builder) {
            return builder.errorId;
        }

        public static int getRotateDegrees(Builder builder) {
            return builder.rotateDegrees;
        }

        public static boolean getSkipCache(Builder builder) {
            return builder.skipCache;
        }

        public static boolean getDontAnimate(Builder builder) {
            return builder.dontAnimate;
        }

        public static float getScale(Builder builder) {
            return builder.scale;
        }

        public static boolean getHasScale(Builder builder) {
            return builder.hasScale;
        }

        public static boolean getFitCenter(Builder builder) {
            return builder.fitCenter;
        }

        public static float getRadius(Builder builder) {
            return builder.radius;
        }

        public static boolean getHasRadius(Builder builder) {
            return builder.hasRadius;
        }

        public static float getThumbnail(Builder builder) {
            return builder.thumbnailMultiplier;
        }

        public static boolean getNoCrossFade(Builder builder) {
            return builder.noCrossFade;
        }

        public static boolean getRetainAspect(Builder builder) {
            return builder.retainAspect;
        }

        public static boolean getCenterInside(Builder builder) {
            return builder.centerInside;
        }

        public static boolean getGrayscale(Builder builder) {
            return builder.grayscale;
        }

        public static boolean getHasRotation(Builder builder) {
            return builder.hasRotation;
        }

        public static float getRotation(Builder builder) {
            return builder.rotation;
        }

        public static int getBlurRadius(Builder builder) {
            return builder.blurRadius;
        }

        public static boolean getHasBorder(Builder builder) {
            return builder.hasBorder;
        }

        public static boolean getHasBlur(Builder builder) {
            return builder.hasBlur;
        }

        public static int getBorderColor(Builder builder) {
            return builder.borderColor;
        }

        public static Object getModel(Builder builder) {
            return builder.model;
        }

        public static boolean getForceAnimation(Builder builder) {
            return builder.forceAnimation;
        }

        public static LoadListener getListener(Builder builder) {
            return builder.listener;
        }

        /**
         * Only the context is required. The explicit false assignments repeat the Java defaults,
         * and timeoutMs starts at -1 rather than 0. The context is kept for the
         * ResourceUtils.dpToPx calls in size and the corner radius methods.
         */
        public Builder(Context context) {
            this.hasRadius = false;
            this.noCrossFade = false;
            this.retainAspect = false;
            this.centerInside = false;
            this.grayscale = false;
            this.hasRotation = false;
            this.hasBorder = false;
            this.hasBlur = false;
            this.noDiskCache = false;
            this.timeoutMs = -1L;
            this.context = context;
        }

        /**
         * Stores the value as given, without the dpToPx conversion that size applies, and sets
         * resizeMode to 1.
         */
        public Builder resizeDimension(int dimension) {
            this.resizeMode = 1;
            this.resizeValue = dimension;
            return this;
        }

        /**
         * Also sets resizeMode to 2, which replaces a mode set by resizeDimension; resizeValue
         * itself keeps its earlier value.
         */
        public Builder animate(Animation anim) {
            this.resizeMode = 2;
            this.animation = anim;
            return this;
        }

        public Builder skipCache() {
            this.skipCache = true;
            return this;
        }

        public Builder centerCrop(boolean center) {
            this.centerCrop = center;
            return this;
        }

        public Builder thumbnail(float multiplier) {
            this.thumbnailMultiplier = multiplier;
            return this;
        }

        /**
         * Both arguments pass through ResourceUtils.dpToPx with the builder's context before they
         * are stored, so the request carries converted values rather than the raw arguments.
         */
        public Builder size(int w, int h) {
            this.width = ResourceUtils.dpToPx(this.context, w);
            this.height = ResourceUtils.dpToPx(this.context, h);
            return this;
        }

        /**
         * Converts the radius through dpToPx, selects corner mode 1 and applies CornerType.ALL. A
         * later cropCenter or fitCenterMode call replaces the mode, and the ImageRequest
         * constructor then drops the radius.
         */
        public Builder cornerRadius(int radius) {
            this.cornerRadius = ResourceUtils.dpToPx(this.context, radius);
            this.cornerMode = 1;
            this.cornerType = CornerType.ALL;
            return this;
        }

        /**
         * Works like cornerRadius but with corners chosen by the caller; the type is stored
         * exactly as passed.
         */
        public Builder cornerRadiusWithType(int radius, CornerType type) {
            this.cornerRadius = ResourceUtils.dpToPx(this.context, radius);
            this.cornerMode = 1;
            this.cornerType = type;
            return this;
        }

        public Builder placeholder(int resId) {
            this.placeholderId = resId;
            return this;
        }

        public Builder error(int resId) {
            this.errorId = resId;
            return this;
        }

        public Builder rotateDegrees(int degrees) {
            this.rotateDegrees = degrees;
            return this;
        }

        /**
         * Stored here and copied into the request's tileMode field.
         */
        public Builder placeholderMode(int mode) {
            this.placeholderMode = mode;
            return this;
        }

        public Builder fallbackMode(int mode) {
            this.fallbackMode = mode;
            return this;
        }

        public Builder timeout(long ms) {
            this.timeoutMs = ms;
            return this;
        }

        /**
         * Shares cornerMode with the corner radius methods, so whichever of them runs last decides
         * the mode.
         */
        public Builder cropCenter() {
            this.cornerMode = 2;
            return this;
        }

        /**
         * Sets cornerMode to 3, overriding any earlier rounded-corner or crop choice; this is
         * separate from the fitCenter flag.
         */
        public Builder fitCenterMode() {
            this.cornerMode = 3;
            return this;
        }

        /**
         * Pairs the value with hasScale, so a scale of 0 can be told apart from no scale.
         */
        public Builder scale(float scale) {
            this.scale = scale;
            this.hasScale = true;
            return this;
        }

        public Builder radius(float radius) {
            this.radius = radius;
            this.hasRadius = true;
            return this;
        }

        public Builder noCrossFade() {
            this.noCrossFade = true;
            return this;
        }

        public Builder dontAnimate() {
            this.dontAnimate = true;
            return this;
        }

        public Builder centerInside() {
            this.centerInside = true;
            return this;
        }

        public Builder fitCenter() {
            this.fitCenter = true;
            return this;
        }

        public Builder retainAspect() {
            this.retainAspect = true;
            return this;
        }

        public Builder grayscale() {
            this.grayscale = true;
            return this;
        }

        /**
         * rotation is a float kept apart from rotateDegrees, which rotateDegrees(int) sets without
         * raising any flag.
         */
        public Builder rotate(float degrees) {
            this.hasRotation = true;
            this.rotation = degrees;
            return this;
        }

        public Builder blur(int radius) {
            this.blurRadius = radius;
            this.hasBlur = true;
            return this;
        }

        /**
         * Marks hasBorder and stores the width as given, with no dpToPx conversion. The color is
         * set separately by borderColor and stays 0 if that method is never called.
         */
        public Builder border(int width) {
            this.hasBorder = true;
            this.borderWidth = width;
            return this;
        }

        public Builder borderColor(int color) {
            this.borderColor = color;
            return this;
        }

        public Builder forceAnimation() {
            this.forceAnimation = true;
            return this;
        }

        public Builder skipDiskCache() {
            this.noDiskCache = true;
            return this;
        }

        public Builder listener(LoadListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder tag(Object tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Delegates to tag, so the string is stored as the plain Object tag.
         */
        @Deprecated
        public Builder tagAsString(String tag) {
            return this.tag(tag);
        }

        /**
         * Terminal call: records the target, turns the builder's current state into a new
         * ImageRequest and submits it through dispatch. It returns nothing to the caller.
         */
        public void into(Object model) {
            this.model = model;
            ImageRequest.dispatch(new ImageRequest(this));
        }
    }

    /**
     * Callback type that a request carries in its listener field; neither method takes arguments.
     */
    public interface LoadListener {
        void onSuccess();
        void onFailure();
    }
}
