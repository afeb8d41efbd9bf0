/*
 * Measures files and directory trees on disk and turns byte counts into sizes. getFormattedSize
 * and getSizeInUnit use getDirSize for a directory and getFileSize for anything else. They then
 * hand the total either to formatSize, for a label in the largest fitting unit, or to convertSize,
 * for a number in a chosen unit. Any exception during measuring is printed, and the size then
 * counts as 0.
 */
package com.dravator.basic.core.utils;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FileSizeUtils {

    /**
     * Unit codes accepted by convertSize and getSizeInUnit; any other value makes convertSize
     * return 0.
     */
    public static final int unitBytes = 1;
    public static final int unitKb = 2;
    public static final int unitMb = 3;
    public static final int unitGb = 4;
    public static final String unitKey = "u";

    /**
     * Divides by a power of 1024 and rounds to two decimals by formatting with US symbols, so the
     * dot separator parses back as a double; for example 1536 bytes in unitKb gives 1.5. Rounding
     * follows DecimalFormat's default half-even mode.
     */
    public static double convertSize(long dirSize, int unit) {
        double result = 0;
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        switch (unit) {
            case unitBytes:
                result = Double.parseDouble(df.format((double) dirSize));
                break;
            case unitKb:
                result = Double.parseDouble(df.format((double) dirSize / 1024));
                break;
            case unitMb:
                result = Double.parseDouble(df.format((double) dirSize / (1024 * 1024)));
                break;
            case unitGb:
                result = Double.parseDouble(df.format((double) dirSize / (1024 * 1024 * 1024)));
                break;
        }
        return result;
    }

    /**
     * Picks the largest unit whose threshold the size reaches: 1536 becomes 1.50KB and 1073741824
     * becomes 1.00GB. The decimal separator here comes from the default locale.
     */
    public static String formatSize(long dirSize) {
        DecimalFormat df = new DecimalFormat("#.00");
        String sizeStr = "";
        if (dirSize == 0) {
            sizeStr = "0B";
        } else if (dirSize < 1024) {
            sizeStr = df.format((double) dirSize) + "B";
        } else if (dirSize < 1024 * 1024) {
            sizeStr = df.format((double) dirSize / 1024) + "KB";
        } else if (dirSize < 1024 * 1024 * 1024) {
            sizeStr = df.format((double) dirSize / (1024 * 1024)) + "MB";
        } else {
            sizeStr = df.format((double) dirSize / (1024 * 1024 * 1024)) + "GB";
        }
        return sizeStr;
    }

    public static String getFormattedSize(String filePath) {
        File dir = new File(filePath);
        long size = 0;
        try {
            if (dir.isDirectory()) {
                size = getDirSize(dir);
            } else {
                size = getFileSize(dir);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatSize(size);
    }

    /**
     * A path that is not a directory goes through getFileSize, so a missing path is left behind as
     * a new empty file and measures 0.
     */
    public static double getSizeInUnit(String filePath, int unit) {
        File dir = new File(filePath);
        long size = 0;
        try {
            if (dir.isDirectory()) {
                size = getDirSize(dir);
            } else {
                size = getFileSize(dir);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertSize(size, unit);
    }

    /**
     * Size comes from length(), which is a long. A file that does not exist is created empty as
     * a side effect.
     */
    public static long getFileSize(File dir) throws Exception {
        long size = 0;
        if (dir.exists()) {
            FileInputStream fis = new FileInputStream(dir);
            try {
                size = dir.length();
            } finally {
                fis.close();
            }
        } else {
            dir.createNewFile();
        }
        return size;
    }

    /**
     * Sums file lengths depth-first through each subdirectory; a directory without entries
     * contributes 0.
     */
    public static long getDirSize(File file) throws Exception {
        long size = 0;
        File[] fileList = file.listFiles();
        for (int i = 0; i < fileList.length; i++) {
            if (fileList[i].isDirectory()) {
                size = size + getDirSize(fileList[i]);
            } else {
                size = size + getFileSize(fileList[i]);
            }
        }
        return size;
    }

}
