/*
 * Offers the ImageLoader operations as static calls that all forward to one shared loader. That
 * loader is created as a GlideImageLoader on first use.
 */
package image.loader;

import android.content.Context;
import android.view.View;

import app.image.ImageRequest;
import app.image2.ImageSaveTask;

public class ImageHelper {

  /**
   * Assigning a loader here before the first call sends every helper method to it; while it is
   * null, getLoader fills it.
   */
  public static ImageLoader instance = null;

  public static void clearDiskCache(Context context) {
    getLoader().clearDiskCache(context);
  }

  public static void clearMemory(Context context) {
    getLoader().clearMemory(context);
  }

  public static void clear(Context context, View view) {
    getLoader().clear(context, view);
  }

  /**
   * Once the loader is created, every later call returns the same instance.
   */
  public static ImageLoader getLoader() {
    if (instance == null) {
      instance = new GlideImageLoader();
    }
    return instance;
  }

  public static String getCacheDir(Context context) {
    return getLoader().getCacheDir(context);
  }

  public static String getCacheSize(Context context) {
    return getLoader().getCacheSize(context);
  }

  public static int getImageMode(Context context) {
    return getLoader().getImageMode(context);
  }

  public static void onLowMemory(Context context) {
    getLoader().onLowMemory(context);
  }

  public static void onTrimMemory(Context context, int level) {
    getLoader().onTrimMemory(context, level);
  }

  public static void pauseRequests(Context context) {
    getLoader().pauseRequests(context);
  }

  public static void resumeRequests(Context context) {
    getLoader().resumeRequests(context);
  }

  public static void runInBackground(ImageSaveTask task) {
    getLoader().runInBackground(task);
  }

  /**
   * Validation is left to the loader; with the Glide loader, modes other than 1 and 2 throw.
   */
  public static void setImageMode(Context context, int mode) {
    getLoader().setImageMode(context, mode);
  }

  /**
   * Creates an ImageRequest builder directly without touching the shared loader.
   */
  public static ImageRequest.Builder newBuilder(Context context) {
    return new ImageRequest.Builder(context);
  }
}
