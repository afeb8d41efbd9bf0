package com.lantavel.picture_edit.core;

/**
 * What a touch on the editing canvas does: nothing, draw with the pen, paint mosaic, or move the
 * crop frame.
 */
public enum IMGMode {
    NONE,
    DOODLE,
    MOSAIC,
    CLIP
}
