/*
 * Loads a product list through fetchLiveShopList and delivers a ShopListResponse to the inherited
 * default callback. ShopCustomerLogic uses the same LiveShopListParams and response type, but it
 * calls fetchShopListByRoom instead.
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
 * @Description 获取主播商品列表接口
 */
public class ShopAnchorLogic extends RequestLogic {

    private LiveShopListParams params;

    public ShopAnchorLogic(Context context, Messenger replyTo, Bundle bundle) {
        super(context, replyTo, bundle);
        params = (LiveShopListParams) getCommonParams();
    }

    /**
     * Wraps fetchLiveShopList in a ConcurrentTask typed ShopListResponse and hands it, with
     * defaultCallBack, to fireConcurrenceTask.
     */
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<ShopListResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getLiveApi()
                        .fetchLiveShopList(params);

            }

        });
    }

    /**
     * RemoteCallbackList counterpart; it repeats the LiveShopListParams cast so invokeLogic has
     * the same input.
     */
    public ShopAnchorLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (LiveShopListParams) getCommonParams();
    }

}
