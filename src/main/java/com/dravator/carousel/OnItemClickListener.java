package com.dravator.carousel;

import androidx.annotation.Keep;

/**
 * realPosition is the index in the data, not the adapter position.
 */
public interface OnItemClickListener<E> {

    /**
     * adapter item单击onClick函数
     *
     * @param item     item数据
     * @param realPosition item位置
     */
    @Keep
    void onItemClick(E item, int realPosition);
}
