/*
 * A plain holder of public fields for a media file. fileType is used alongside the constants AUDIO
 * (1), VIDEO (2) and IMAGE (3), but nothing enforces that.
 */
package com.dravator.basic.dao.model.others;

import android.graphics.Bitmap;

public class FileBean {
    public static final int AUDIO = 1;
    public static final int VIDEO = 2;
    public static final int IMAGE = 3;
    public String fileName;
    public String filePath;
    public long duration;
    public long fileSize;
    public Bitmap fileImage;
    public int fileType;
    public String updateTime;
}
