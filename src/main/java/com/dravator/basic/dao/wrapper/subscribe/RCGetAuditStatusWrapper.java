/*
 * Declares three independent requests, each with its own params type and its own handler: audit
 * status from CommonParams, media detail from RegisterMediaDetailParams, and apply record from
 * GetApplyRecordParams. Nothing here orders the calls, so any sequencing is up to the caller.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.GetApplyRecordParams;
import com.dravator.basic.dao.model.params.subscribe.RegisterMediaDetailParams;
import com.dravator.basic.dao.model.response.subscribe.ApplyRecordListBean;
import com.dravator.basic.dao.model.response.subscribe.AuditStatusBean;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface RCGetAuditStatusWrapper {

    interface View extends IBaseView<Presenter> {
        void handleGetAuditStatus(AuditStatusBean msg);

        void handleMediaDetail(MediaDetailBean msg);

        /**
         * Takes the whole ApplyRecordListBean in one call rather than item by item.
         */
        void handleApplyRecord(ApplyRecordListBean applyList);
    }

    interface Presenter extends IBasePresenter {
        /**
         * CommonParams is the same type that MissiveUrlWrapper uses for its url request.
         */
        void getAuditStatus(CommonParams params);

        void getMediaDetail(RegisterMediaDetailParams params);

        void getApplyRecord(GetApplyRecordParams params);
    }
}
