/*
 * Declares only a Presenter, whose add and delete subscription calls both take FollowMediaParams,
 * so the method called decides the action.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;

/**
 * <p>Description:订阅发现的添加和删除的接口</p>
 *
 */

public interface SubRecommendWrapper {
    interface Presenter extends IBasePresenter {

        void requestAddSubscribe(FollowMediaParams params);

        void requestDelSubscribe(FollowMediaParams params);
    }

}
