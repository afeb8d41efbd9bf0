/*
 * Presenter that requests a material list and passes the reply to the view. requestMaterialList
 * sends MaterialListParams with GetMaterialListLogic through the inherited request.
 * handleSuccessReply, typed on BaseResponse2, casts the matching result to MaterialListResponse,
 * and errors go to the view unchanged.
 */
package com.dravator.basic.dao.presenter.material;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse2;
import com.dravator.basic.dao.logic.material.GetMaterialListLogic;
import com.dravator.basic.dao.model.params.material.MaterialListParams;
import com.dravator.basic.dao.model.response.material.MaterialListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.material.MaterialWrapper;

public class MaterialPresenter extends BasePresenter<MaterialWrapper.View>
        implements MaterialWrapper.Presenter {
    public MaterialPresenter(Context context, MaterialWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean showToast, String logicName, int errorCode, String desc) {
        mView.handleError(showToast, logicName, errorCode, desc);
    }

    @Override
    public <T extends BaseResponse2, P extends Parcelable> void handleSuccessReply(String logicName, T result, P extra) {
        // Only this logic name produces a callback, and any other reply is ignored. The cast
        // assumes this logic returns a MaterialListResponse.
        if (GetMaterialListLogic.class.getName().equals(logicName)) {
            mView.handleList((MaterialListResponse) result);
        }
    }


    @Override
    public void requestMaterialList(MaterialListParams params) {
        request(params, GetMaterialListLogic.class);
    }
}
