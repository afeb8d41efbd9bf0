/*
 * Topic carousel item whose getCarouselImg returns getCarouselImgUrl's value, inheriting
 * everything else from NewsItemBean.
 */
package com.dravator.basic.dao.model.response.topic;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class TopicCarouselData extends NewsItemBean {

    @Override
    public String getCarouselImg() {
        return getCarouselImgUrl();
    }
}
