package com.dravator.carousel;

import androidx.annotation.Keep;

/**
 * 页面改变监听器
 */
public interface OnPageChangeListener {
    /**
     * 页面滚动的过程中的回调
     *
     * @param position             位置
     * @param positionOffset       位置偏移量
     * @param positionOffsetPixels 位置偏移像素
     */
    @Keep
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /**
     * 页面被选中的回调
     *
     * @param position 位置
     */
    @Keep
    void onPageSelected(int position);

    /**
     * 页面滚动状态改变的回调
     *
     * @param state 状态
     */
    @Keep
    void onPageScrollStateChanged(int state);
}
