package com.dravator.carousel;

import androidx.annotation.Keep;

/**
 * realPosition is the data index, not the adapter position.
 */
public interface OnItemLongClickListener<E> {
    /**
     * adapter item长按onLongClick函数
     *
     * @param item     item数据
     * @param realPosition item位置
     */
    @Keep
    void onItemLongClick(E item, int realPosition);
}
