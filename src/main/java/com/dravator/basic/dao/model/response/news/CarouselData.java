/*
 * Contract for carousel items: a title, image and video source, plus flags for video items and for
 * hiding the title.
 */
package com.dravator.basic.dao.model.response.news;

/**
 * <p>description：
 * 轮播图实体类接口
 * </p>
 */
public interface CarouselData {

    String getCarouselTitle();

    String getCarouselImg();

    String getCarouselVideo();

    boolean isVideoNews();

    boolean isNotShowCarouseTitle();
}
