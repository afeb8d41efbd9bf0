/*
 * Queries a user account or a media account. There are three Presenter requests, each taking a
 * MyAccountParams, and their results reach the View as MyAccountResponse, AccountDetailResponse
 * and PaySetResponse.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.response.user.AccountDetailResponse;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.model.response.user.PaySetResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface MyAccountWrapper {
    interface View extends IBaseView<Presenter> {
        void handleQueryMyAccount(MyAccountResponse response);
        void handleMediaAccount(AccountDetailResponse response);

        /**
         * Pay settings arrive as their own response type, separate from the account detail handled
         * above.
         */
        void handleMediaPaySet(PaySetResponse response);
    }

    interface Presenter extends IBasePresenter {
        void queryMyAccount(MyAccountParams params);
        void queryMediaAccount(MyAccountParams params);

        void getMediaPaySet(MyAccountParams params);
    }
}
