/*
 * Downloads an image at its original size, copies it into a folder under the public Pictures
 * directory, then tells the system gallery about the new file. run drives the steps: download,
 * then saveToAlbum, then a final callback reporting onSaved with the copied file or onFailed.
 * saveToAlbum reads fileName as the folder name before overwriting it with a timestamped file
 * name. insertIntoMediaStore reads savedFile, so it only works after saveToAlbum has set that
 * field.
 */
package app.image2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.bumptech.glide.request.target.Target;
import com.dravator.xinhuasdk.utils.FileUtils;

import app.callback.ImageSaveCallback;
import app.image.ImageManager;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Saves an image of the given url to specified path
 *
 */


public class ImageSaveTask implements Runnable {

  public File savedFile;
  public Context context;
  public String imageUrl;
  public ImageSaveCallback callback;
  public boolean showInGallery;
  public String fileName;

  /**
   * This short form leaves showInGallery false, so no MediaStore entry is added, but the media
   * scan broadcast is still sent.
   */
  public ImageSaveTask(Context context, String imageUrl, String fileName, ImageSaveCallback callback) {
    this(context, imageUrl, false, fileName, callback);
  }

  public ImageSaveTask(Context context, String imageUrl, boolean showInGallery, String fileName, ImageSaveCallback callback) {
    this.imageUrl = imageUrl;
    this.callback = callback;
    this.context = context;
    this.showInGallery = showInGallery;
    this.fileName = fileName;
  }

  /**
   * 保存文件到本地相册
   * @param originalFile 原始图片文件
   */
  public void saveToAlbum(Context context, File originalFile) {
    // 指定系统相册下的专门的目录
    File photoAlbum = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile(), fileName);
    if (!photoAlbum.exists()) {
      // 目标目录不存在时，创建目录
      photoAlbum.mkdirs();
    }

    // The extension follows the end of the URL, matched only in all-lower or all-upper case.
    // Anything else, such as "a.Jpg" or a URL ending in a query string, falls through to .png. The
    // new name is the current millis plus that extension.
    if (imageUrl.endsWith("gif") || imageUrl.endsWith("GIF")) {
      fileName = System.currentTimeMillis() + ".gif";
    } else if (imageUrl.endsWith("jpeg") || imageUrl.endsWith("JPEG")) {
      fileName = System.currentTimeMillis() + ".jpeg";
    } else if (imageUrl.endsWith("jpg") || imageUrl.endsWith("JPG")) {
      fileName = System.currentTimeMillis() + ".jpg";
    } else if (imageUrl.endsWith("webp") || imageUrl.endsWith("WEBP")) {
      fileName = System.currentTimeMillis() + ".webp";
    } else {
      fileName = System.currentTimeMillis() + ".png";
    }
    savedFile = new File(photoAlbum, fileName);
    // 文件转存
    FileUtils.copyFile(originalFile, savedFile);
    if (showInGallery) {
      insertIntoMediaStore(fileName);
    }
    // 最后通知图库更新
    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(savedFile.getPath()))));
  }

  public void insertIntoMediaStore(String title) {
    try {
      MediaStore.Images.Media.insertImage(context.getContentResolver(),
              savedFile.getAbsolutePath(), title, null);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void run() {
    File targetImage = null;
    try {
      //下载图片
      targetImage = ImageManager.withContext(context)
              .downloadOnly()
              .load(imageUrl)
              .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
              .get();

      if (null != targetImage) {
        saveToAlbum(context, targetImage);
      }

    } catch (Exception e) {
      // 结果统一在 finally 中回调
    } finally {
      // Success needs both a downloaded file and an existing copy at savedFile; otherwise onFailed
      // runs. Either call is skipped when callback is null.
      if (null != targetImage && savedFile.exists()) {
        if (null != callback)
          callback.onSaved(savedFile);
      } else {
        if (null != callback)
          callback.onFailed();
      }
    }
  }
}
