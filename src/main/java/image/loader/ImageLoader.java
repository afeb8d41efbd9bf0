/*
 * Declares the operations ImageHelper forwards to: starting a request, the picture/text mode,
 * cache location and size, pausing, memory and disk clearing, and background save tasks.
 */
package image.loader;

import android.content.Context;
import android.view.View;

import app.image.ImageRequest;
import app.image2.ImageSaveTask;

public interface ImageLoader {

  void load(ImageRequest load);

  boolean canHandle(String tag);

  int getImageMode(Context context);

  /**
   * GlideImageLoader accepts only modes 1 and 2.
   */
  void setImageMode(Context context, int mode);

  String getCacheDir(Context context);

  String getCacheSize(Context context);

  void pauseRequests(Context context);

  void resumeRequests(Context context);

  void clearMemory(Context context);


  void clear(Context context, View view);

  void runInBackground(ImageSaveTask task);

  void clearDiskCache(Context context);

  void onLowMemory(Context context);

  void onTrimMemory(Context context, int level);

  void clearCache(Context context);
}
