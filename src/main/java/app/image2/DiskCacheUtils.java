/*
 * Measures the image disk cache folder under the app cache directory by adding up file lengths
 * recursively, then formats the byte count as a string with two decimals. getImageCacheSize picks
 * a K, M, G or T unit by size, while getImageCacheSizeMb always reports megabytes. Both return an
 * empty string if an exception reaches them.
 */
package app.image2;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

public class DiskCacheUtils {
  /**
   * 获取图片磁盘缓存大小，按 K/M/G/T 格式化
   */
  public static String getImageCacheSize(Context context) {
    String result = "";
    try {
      // The path is the cache directory plus /image_manager_disk_cache. A missing folder measures
      // as 0 and formats as "0.00K".
      result = getFormatSize(getDirectorySize(new File(context.getCacheDir() + "/image_manager_disk_cache")));
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * 获取图片磁盘缓存大小，以 M 为单位
   */
  public static String getImageCacheSizeMb(Context context) {
    String result = "";
    try {
      result = getMbSize(getDirectorySize(new File(context.getCacheDir() + "/image_manager_disk_cache")));
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * 获取文件或文件夹size
   */
  public static long getDirectorySize(File dir) throws Exception {
    long size = 0;
    try {
      // listFiles returns null for a missing path or a plain file, so the loop throws and the
      // catch prints it. The total gathered so far is returned: 0 in that case, or a partial sum
      // if a failure happens partway through.
      File[] files = dir.listFiles();
      for (File file : files) {
        if (file.isDirectory()) {
          size += getDirectorySize(file);
        } else {
          size += file.length();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return size;
  }

  /**
   * 格式化文件大小
   */
  public static String getFormatSize(double size) {
    double kiloByte = size / 1024.0;
    double megaByte = kiloByte / 1024.0;
    // Each unit step divides by 1024. For example, 1,572,864 bytes gives 1536 K and 1.5 M, so the
    // M branch returns "1.50M", and 512 bytes returns "0.50K".
    if (megaByte < 1) {
      BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
      return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
    }

    double gigaByte = megaByte / 1024.0;
    if (gigaByte < 1) {
      BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
      return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
    }

    double teraBytes = gigaByte / 1024.0;
    if (teraBytes < 1) {
      BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
      return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
    }
    BigDecimal result4 = new BigDecimal(teraBytes);
    return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "T";
  }


  /**
   * 以 M 为单位格式化文件大小
   */
  public static String getMbSize(double size) {
    String result = Double.toString(size / 1024.0 / 1024.0);
    BigDecimal result1 = new BigDecimal(result);
    return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
  }
}
