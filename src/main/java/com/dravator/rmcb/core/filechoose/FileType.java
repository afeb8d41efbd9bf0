package com.dravator.rmcb.core.filechoose;

/**
 * A kind of document the file picker lists: its label, the file name suffixes that belong to it
 * and the icon shown for it.
 */
public class FileType {
    public final String title;
    public final String[] filterType;
    public final int iconStyle;

    public FileType(String title, String[] filterType, int iconStyle) {
        this.title = title;
        this.filterType = filterType;
        this.iconStyle = iconStyle;
    }
}
