/*
 * Narrow contract holding only the grouped content list: one request taking MediaGatherListParams
 * and one handler for MediaContentListGatherResult, the same pair MediaContentWrapper declares
 * alongside its other calls.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.MediaGatherListParams;
import com.dravator.basic.dao.model.response.subscribe.MediaContentListGatherResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface MediaGatherNewsListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleContentGatherList(MediaContentListGatherResult result);//分组列表/全部/未分组

    }

    interface Presenter extends IBasePresenter {

        void requestContentGatherList(MediaGatherListParams params);

    }
}
