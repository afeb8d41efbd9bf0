/*
 * Requests product data from the live API's fetchShopJson and reports a ShopListResponse through
 * the inherited default callback. The constructors cast the common params to ShopJsonParams, and
 * invokeLogic passes that object on inside a ConcurrentTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.ShopJsonParams;
import com.dravator.basic.dao.model.response.allive.ShopListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * @Description 获取商品列表接口
 */
public class ShopListLogic extends RequestLogic {

    /**
     * ShopJsonParams, unlike the LiveShopListParams used by the other shop list requests; a wrong
     * class fails the cast during construction.
     */
    private ShopJsonParams params;

    public ShopListLogic(Context context, Messenger replyTo, Bundle bundle) {
        super(context, replyTo, bundle);
        params = (ShopJsonParams) getCommonParams();
    }

    /**
     * Calls fetchShopJson in a concurrent task. Keep the generic ShopListResponse consistent with the
     * API's return type.
     */
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<ShopListResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getLiveApi()
                        .fetchShopJson(params);

            }

        });
    }

    /**
     * Keeps the same ShopJsonParams cast for a RemoteCallbackList reply target.
     */
    public ShopListLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (ShopJsonParams) getCommonParams();
    }

}
