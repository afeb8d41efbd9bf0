/*
 * Declares the smallest form of this pattern: one Presenter call taking ReadAuditParams and one
 * View handler taking ReadAuditResponse, with the View typed to this Presenter.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.ReadAuditParams;
import com.dravator.basic.dao.model.response.subscribe.ReadAuditResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * 已读申请
 */
public interface ReadAuditWrapper {

    interface View extends IBaseView<Presenter> {
        void handleReadAudit(ReadAuditResponse msg);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Returns void, so the response comes back through handleReadAudit only if the
         * implementation calls it.
         */
        void requestReadAudit(ReadAuditParams params);
    }
}
