/*
 * Turns the item list of a NewsContentResult into string lists for a carousel (image fields, image
 * URLs and titles), each in the order of the source list.
 */
package com.dravator.basic.core.utils;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.ArrayList;
import java.util.List;

public class NewsCarouselUtils {
    public static List<String> getCarouselImages(NewsContentResult resultBean) {
        List<String> images = new ArrayList<>();
        for (NewsItemBean item : resultBean.getList()) {
            images.add(item.getMCarouselImg_s());
        }
        return images;
    }

    public static List<String> getTitles(NewsContentResult resultBean) {
        List<String> titles = new ArrayList<>();
        for (NewsItemBean item : resultBean.getList()) {
            // Null items are skipped only here, so when the source holds nulls the title list is
            // shorter than the image lists and its indices no longer line up with theirs.
            if (item != null) {
                titles.add(item.getTitle());
            }
        }
        return titles;
    }

    public static List<String> getCarouselImageUrls(NewsContentResult resultBean) {
        List<String> images = new ArrayList<>();
        for (NewsItemBean item : resultBean.getList()) {
            images.add(item.getCarouselImgUrl());
        }
        return images;
    }
}
