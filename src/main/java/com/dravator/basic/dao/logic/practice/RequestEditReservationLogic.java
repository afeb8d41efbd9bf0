/*
 * Passes SubsCalendarParams from the base request's common parameters to the practice service's
 * querySubsCalendar. The call runs inside a ConcurrentTask typed for CommonResponse.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.practice.SubsCalendarParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Changes a reservation.
 */
public class RequestEditReservationLogic extends RequestLogic {

    /**
     * Field initializers run right after super returns, so the base has finished its own
     * constructor before getCommonParams is read and cast here.
     */
    private SubsCalendarParams params = (SubsCalendarParams) getCommonParams();

    /**
     * The Messenger and RemoteCallbackList constructors differ only in how the caller is reached.
     * Neither adds work of its own.
     */
    public RequestEditReservationLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestEditReservationLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // NewsRepository.getInstance(context) and params are evaluated when call runs, not
                // when this logic is built.
                return NewsRepository.getInstance(context).getPracticeService().querySubsCalendar(params);
            }
        });
    }
}
