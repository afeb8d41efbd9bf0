/*
 * Asks the live API's selectShop for product selection data and delivers a SelectShopResponse to
 * the inherited default callback. Construction casts the common params to SelectingShopParams;
 * invokeLogic then forwards that object inside a ConcurrentTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.SelectingShopParams;
import com.dravator.basic.dao.model.response.allive.SelectShopResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * @Description 推荐商品诚信选款接口
 */
public class SelectingShopLogic extends RequestLogic {

    /**
     * Filled by either constructor; a params object of another class raises ClassCastException at
     * construction, while null is carried on to selectShop.
     */
    private SelectingShopParams params;

    public SelectingShopLogic(Context context, Messenger replyTo, Bundle bundle) {
        super(context, replyTo, bundle);
        params = (SelectingShopParams) getCommonParams();
    }

    /**
     * Queues the selectShop call as a concurrent task. Keep SelectShopResponse as the generic
     * argument in step with the API's result type.
     */
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<SelectShopResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getLiveApi()
                        .selectShop(params);

            }

        });
    }

    /**
     * Sets params the same way as the Messenger constructor; only the reply target passed to the
     * superclass changes.
     */
    public SelectingShopLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (SelectingShopParams) getCommonParams();
    }

}
