/*
 * Loads a product list through fetchShopListByRoom and delivers a ShopListResponse via the
 * inherited default callback. Construction casts the common params to LiveShopListParams, and
 * invokeLogic forwards them in a ConcurrentTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.LiveShopListParams;
import com.dravator.basic.dao.model.response.allive.ShopListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * @Description 获取媒体号商品列表接口
 */
public class ShopCustomerLogic extends RequestLogic {

    /**
     * Same params type as ShopAnchorLogic. A different class from getCommonParams throws
     * ClassCastException at construction.
     */
    private LiveShopListParams params;

    public ShopCustomerLogic(Context context, Messenger replyTo, Bundle bundle) {
        super(context, replyTo, bundle);
        params = (LiveShopListParams) getCommonParams();
    }

    /**
     * Fetches the product list through fetchShopListByRoom in a concurrent task. It returns
     * ShopListResponse, like the anchor list does.
     */
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<ShopListResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getLiveApi()
                        .fetchShopListByRoom(params);

            }

        });
    }

    /**
     * Differs from the Messenger constructor only in the reply target given to the superclass.
     */
    public ShopCustomerLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (LiveShopListParams) getCommonParams();
    }

}
