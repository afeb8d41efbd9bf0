package com.dravator.carousel;

import androidx.annotation.Keep;

/**
 * realPosition is the data index, the same as for the single-click listener.
 */
public interface OnItemDoubleClickListener<E> {
    /**
     * adapter item双击onDoubleClick函数
     *
     * @param item     item数据
     * @param realPosition item位置
     */
    @Keep
    void onItemDoubleClick(E item, int realPosition);
}
