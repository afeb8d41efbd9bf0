/*
 * Loads shop lists for a live in three ways: by anchor, by customer, or from a JSON address given
 * as a string. Each way sends its params with a different logic class through the inherited
 * request. All three success replies converge on the single handleShopList callback, so the view
 * receives only the list and not which query produced it. Errors go to handleError unchanged.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.allive.ShopAnchorLogic;
import com.dravator.basic.dao.logic.allive.ShopCustomerLogic;
import com.dravator.basic.dao.logic.allive.ShopListLogic;
import com.dravator.basic.dao.model.params.allive.LiveShopListParams;
import com.dravator.basic.dao.model.params.allive.ShopJsonParams;
import com.dravator.basic.dao.model.response.allive.ShopListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.ALLiveShopWrapper;

public class ALLiveShopPresenter extends BasePresenter<ALLiveShopWrapper.View> implements ALLiveShopWrapper.Presenter {


    public ALLiveShopPresenter(Context context, ALLiveShopWrapper.View view) {
        super(context, view);
    }

    @Override
    public void getAnchorShopList(LiveShopListParams params) {
        request(params, ShopAnchorLogic.class);
    }

    @Override
    public void getCustomerShopList(LiveShopListParams params) {
        request(params, ShopCustomerLogic.class);
    }

    @Override
    public void getShopList(String jsonUrl) {
        // The URL string is wrapped in a new ShopJsonParams because request takes a params object,
        // as the other two queries do.
        ShopJsonParams params = new ShopJsonParams();
        params.setJsonUrl(jsonUrl);
        request(params, ShopListLogic.class);
    }

    @Override
    public void handleError(boolean isNetwork, String code, int errId, String errMsg) {
        mView.handleError(isNetwork, code, errId, errMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String code, T response, P param) {
        // The three checks are separate ifs, but the class names differ even ignoring case, so at
        // most one matches a given code.
        if (ShopAnchorLogic.class.getName().equalsIgnoreCase(code)) {
            mView.handleShopList((ShopListResponse) response);
        }
        if (ShopCustomerLogic.class.getName().equalsIgnoreCase(code)) {
            mView.handleShopList((ShopListResponse) response);
        }
        if (ShopListLogic.class.getName().equalsIgnoreCase(code)) {
            mView.handleShopList((ShopListResponse) response);
        }
    }
}
