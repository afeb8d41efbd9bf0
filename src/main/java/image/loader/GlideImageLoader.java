/*
 * Turns an ImageRequest into a Glide request. load() gets a builder factory from ImageManager, and
 * buildRequest picks the model and decode type. load() then applies placeholders, scaling, a
 * transformation array, thumbnail, size, disk cache, priority and an optional listener, and starts
 * the request into an ImageView or Target. countTransforms and applyTransforms must test the same
 * request flags so the array is sized exactly. The picture/text mode is kept in shared preferences
 * and changes what buildRequest loads. The other methods forward cache, memory and pause/resume
 * control to Glide or ImageManager, and disk clearing runs on an RxJava io thread.
 */
package image.loader;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;

import app.image.ImageManager;
import app.image.ImageRequest;
import image.ImageRequestBuilder;
import app.image.RequestBuilderFactory;
import app.image2.DiskCacheUtils;
import app.image2.ImageSaveTask;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravator.xinhuasdk.utils.DeviceUtils;
import com.dravator.xinhuasdk.utils.PrefUtils;

import filters.CenterInsideFilter;
import filters.RetainAspectFilter;
import filters.SkipCacheFilter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

public class GlideImageLoader implements ImageLoader {

  /**
   * Each option is applied only when its request value is set (non-zero, non-null or a known
   * case); otherwise the builder keeps its own default. The model and decode type are fixed first
   * by buildRequest.
   */
  @Override public void load(final ImageRequest request) {
    final RequestBuilderFactory factory;
    // Any exception while obtaining the factory is caught, and load returns without loading
    // anything or notifying the listener.
    try {
      factory = ImageManager.withContext(request.getContext());

    } catch (Exception e) {
      return;
    }
    final ImageRequestBuilder builder = buildRequest(request, factory);
    // buildRequest is marked nullable; a null builder ends the load quietly.
    if (builder == null) {
      return;
    }

    if (request.getBorderColor() != 0) {
      builder.placeholder(request.getBorderColor());
    }

    if (request.getTileMode() != 0) {
      builder.error(request.getTileMode());
    }

    if (request.getFallbackMode() != 0) {
      builder.fallback(request.getFallbackMode());
    }

    // Placeholder ids 0 and 1 add no scale call here. Id 1 becomes a CenterCrop at the front of
    // the array in applyTransforms, and unknown ids are ignored.
    switch (request.getPlaceholderId()) {
      case 0:
        break;
      case 1:
        break;
      case 2:
        builder.fitCenter();
        break;
      case 3:
        builder.circleCrop();
        break;
      case 4:
        builder.centerInside();
        break;
    }

    applyTransforms(request, builder);

    if (request.getThumbnailMultiplier() != 0.0f) {
      builder.thumbnail(request.getThumbnailMultiplier());
    }

    // Both dimensions must be non-zero for the size override; a request of 200x0 keeps the natural
    // size.
    if (request.getWidth() != 0 && request.getHeight() != 0) {
      builder.override(request.getWidth(), request.getHeight());
    }

    applyDiskCache(request, builder);

    applyPriority(request, builder);

    if (request.getListener() != null) {
      // Both callbacks return false, so Glide still does its normal handling of the target after
      // the listener has been told.
      builder.listener(new RequestListener() {

        @Override public boolean onLoadFailed(@Nullable GlideException e, Object o, Target target, boolean isFirstResource) {
          request.getListener().onFailure();
          return false;
        }

        @Override public boolean onResourceReady(Object o, Object o2, Target target, DataSource dataSource, boolean isLastResource) {

          request.getListener().onSuccess();
          return false;
        }
      });
    }

    // Negative values skip this call; zero is still passed through.
    if (request.getTimeoutMs() >= 0) {
      builder.frame(request.getTimeoutMs());
    }

    // A model that is neither an ImageView nor a Target gets no into() call.
    if (request.getModel() instanceof ImageView) {
      builder.into((ImageView) request.getModel());
    } else if (request.getModel() instanceof Target) {
      builder.into((Target) request.getModel());
    }
  }

  @Override public void clear(Context context, View view) {
    ImageManager.withContext(context).clear(view);
  }

  /**
   * Returns a builder for the request's tag. GIF decoding is chosen first, then bitmap decoding
   * when a resize value is set, otherwise Glide's default. Example: forceAnimation true with
   * resizeValue 300 still gives asGif.
   */
  @Nullable public final ImageRequestBuilder buildRequest(ImageRequest request, RequestBuilderFactory factory) {
    // Text mode: load an empty model unless the device check passes or the request forces loading
    if (getImageMode(request.getContext()) == 2) {
      // On Wi-Fi the tag loads normally even in mode 2.
      if (!DeviceUtils.isWifiConnected(request.getContext())) {
        if (!request.getCenterCrop()) {
          return factory.load("");
        }
      }
    }
    if (request.getForceAnimation()) {
      return factory.asGif().load(request.getTag());
    } else if (request.getResizeValue() != 0) {
      return factory.asBitmap().load(request.getTag());
    } else {
      return factory.load(request.getTag());
    }
  }

  /**
   * Counts one slot per enabled flag. Corner modes 1, 2 and 3 exclude each other, so together they
   * add at most one. Example: grayscale plus corner mode 2 gives 2.
   */
  public final int countTransforms(ImageRequest request) {
    int numTransforms = 0;
    if (request.getCornerMode() == 2) {
      numTransforms++;
    }
    if (request.getCornerMode() == 1) {
      numTransforms++;
    }
    if (request.getCornerMode() == 3) {
      numTransforms++;
    }

    if (request.getHasBorder()) {
      numTransforms++;
    }
    if (request.getHasBlur()) {
      numTransforms++;
    }
    if (request.getHasRotation()) {
      numTransforms++;
    }
    if (request.getGrayscale()) {
      numTransforms++;
    }
    if (request.getCenterInside()) {
      numTransforms++;
    }
    if (request.getRetainAspect()) {
      numTransforms++;
    }
    if (request.getNoCrossFade()) {
      numTransforms++;
    }
    if (request.getHasRadius()) {
      numTransforms++;
    }
    if (request.getFitCenter()) {
      numTransforms++;
    }
    if (request.getHasScale()) {
      numTransforms++;
    }
    if (request.getDontAnimate()) {
      numTransforms++;
    }
    if (request.getSkipCache()) {
      numTransforms++;
    }
    if (request.getPlaceholderId() == 1) {
      numTransforms++;
    }
    return numTransforms;
  }

  /**
   * Fills an array sized by countTransforms in a fixed order, with placeholder id 1's CenterCrop
   * first and the corner transformation last. Any flag tested here must also be counted there, or
   * the index runs past the array or a trailing slot stays null. Example: grayscale and corner
   * mode 2 give [GrayscaleTransformation, CircleCrop].
   */
  public final void applyTransforms(ImageRequest request, ImageRequestBuilder builder) {

    int numTransforms = countTransforms(request);
    Transformation[] transformations = new Transformation[numTransforms];
    int i = 0;
    if (request.getPlaceholderId() == 1) {
      transformations[i] = new CenterCrop();
      i++;
    }

    if (request.getHasBorder()) {
      transformations[i] = new BlurTransformation(request.getBorderWidth());
      i++;
    }
    if (request.getHasRotation()) {
      transformations[i] = new filters.RotationFilter(request.getRotation());
      i++;
    }
    if (request.getGrayscale()) {
      transformations[i] = new GrayscaleTransformation();
      i++;
    }
    if (request.getHasBlur()) {
      transformations[i] = new BlurTransformation(request.getBlurRadius());
      i++;
    }
    if (request.getCenterInside()) {
      transformations[i] = new CenterInsideFilter(0.5f, 1f, new PointF(0.5f, 0.5f));
      i++;
    }
    if (request.getRetainAspect()) {
      transformations[i] = new RetainAspectFilter();
      i++;
    }

    if (request.getNoCrossFade()) {
      transformations[i] = new filters.NoCrossFadeFilter();
      i++;
    }

    if (request.getHasRadius()) {
      transformations[i] = new filters.RadiusFilter(request.getRadius());
      i++;
    }

    if (request.getFitCenter()) {
      transformations[i] = new filters.FitCenterFilter();
      i++;
    }

    if (request.getHasScale()) {
      transformations[i] = new filters.ScaleFilter(request.getScale());
      i++;
    }

    if (request.getDontAnimate()) {
      transformations[i] = new filters.DontAnimateFilter();
      i++;
    }
    if (request.getSkipCache()) {
      transformations[i] =
          new SkipCacheFilter(new PointF(0.5f, 0.5f), new float[] { 0f, 0f, 0f }, 0f, 0.75f);
      i++;
    }

    // The corner entry does not advance i because it always takes the last counted slot; only one
    // of the three modes can match.
    if (request.getCornerMode() == 1) {
      transformations[i] =
          new RoundedCornersTransformation(request.getCornerRadius(), 0, request.getCornerType());
    }
    if (request.getCornerMode() == 2) {
      transformations[i] = new CircleCrop();
    }
    if (request.getCornerMode() == 3) {
      transformations[i] = new CropCircleTransformation();
    }

    // With no flags set, the array is empty and transforms() is not called.
    if (numTransforms != 0) {
      builder.transforms(transformations);
    }
  }

  /**
   * Maps error ids 1 to 5 onto a Glide disk cache strategy; any other value leaves the builder's
   * strategy unchanged.
   */
  public final void applyDiskCache(ImageRequest request, ImageRequestBuilder builder) {
    switch (request.getErrorId()) {
      case 1:
        builder.diskCacheStrategy(DiskCacheStrategy.ALL);
        break;
      case 2:
        builder.diskCacheStrategy(DiskCacheStrategy.NONE);
        break;
      case 3:
        builder.diskCacheStrategy(DiskCacheStrategy.DATA);
        break;
      case 4:
        builder.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        break;
      case 5:
        builder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        break;
    }
  }

  /**
   * Values 1 to 3 select LOW, NORMAL and HIGH; 4 and every other value, including 0, fall to
   * IMMEDIATE.
   */
  public final void applyPriority(ImageRequest request, ImageRequestBuilder builder) {
    switch (request.getRotateDegrees()) {
      default:
        builder.priority(Priority.IMMEDIATE);
        break;
      case 1:
        builder.priority(Priority.LOW);
        break;
      case 2:
        builder.priority(Priority.NORMAL);
        break;
      case 3:
        builder.priority(Priority.HIGH);
        break;
      case 4:
        builder.priority(Priority.IMMEDIATE);
        break;
    }
  }

  @Override public boolean canHandle(String tag) {
    return false;
  }

  /**
   * Reads the stored mode and returns 1 when nothing has been saved; buildRequest treats 2 as text
   * mode.
   */
  @Override public int getImageMode(Context context) {
    return PrefUtils.getInt(context, "KEY_PIC_TEXT_MODE", 1);
  }

  /**
   * Only 1 and 2 are accepted. Any other value throws before the preference is written, so the
   * stored mode stays one of the two.
   */
  @Override public void setImageMode(Context context, int mode) {
    if (mode != 1 && mode != 2) {
      throw new IllegalStateException("You must set PicTextMode.PICTURE_MODE or PicTextMode.TEXT_MODE");
    }
    PrefUtils.putInt(context, "KEY_PIC_TEXT_MODE", mode);
  }

  @Override public String getCacheDir(Context context) {
    return ImageManager.getPhotoCacheDir(context).getPath();
  }

  @Override public String getCacheSize(Context context) {
    return DiskCacheUtils.getImageCacheSizeMb(context);
  }

  @Override public void pauseRequests(Context context) {
    Glide.with(context).pauseRequestsRecursive();
  }

  @Override public void resumeRequests(Context context) {
    ImageManager.withContext(context).resumeRequestsRecursive();
  }

  @Override public void clearMemory(Context context) {
    ImageManager.getGlide(context).clearMemory();
  }

  /**
   * Starts a new thread for each task, so the task runs off the caller's thread and nothing about
   * its outcome comes back here.
   */
  @Override public void runInBackground(ImageSaveTask task) {
    new Thread(task).start();
  }

  /**
   * Glide requires disk cache clearing off the main thread, so the call is moved to the RxJava io
   * scheduler and this method returns before the cache is cleared.
   */
  @Override public void clearDiskCache(final Context context) {
    Observable.just(0).subscribeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {

      @Override public void accept(@NonNull Integer o) throws Exception {
        ImageManager.getGlide(context).clearDiskCache();
      }
    });
  }

  @Override public void onLowMemory(Context context) {

  }

  @Override public void onTrimMemory(Context context, int level) {

  }

  /**
   * Memory is cleared at once on the caller's thread, which Glide expects to be the main thread;
   * disk clearing then carries on in the background.
   */
  @Override public void clearCache(Context context) {
    clearMemory(context);
    clearDiskCache(context);
  }
}
