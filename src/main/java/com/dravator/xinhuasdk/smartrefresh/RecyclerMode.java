package com.dravator.xinhuasdk.smartrefresh;

/**
 * Which pulls a list page answers: NONE (neither refresh nor load more) or BOTH.
 */
public enum RecyclerMode {
    NONE,
    BOTH
}
