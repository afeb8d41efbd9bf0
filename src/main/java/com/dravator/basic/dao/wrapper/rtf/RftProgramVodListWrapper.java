/*
 * Contract for a recorded-program screen: program and snippet lists, the detail of one program or
 * snippet, and its comments with adding and deleting. Presenter calls return nothing and answer
 * through View callbacks. handleVodSnippetData and handleDelVodProgramComment have empty default
 * bodies, so a View that does not override them ignores those results.
 */
package com.dravator.basic.dao.wrapper.rtf;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.params.BaseListParam;
import com.dravator.basic.dao.model.params.rft.RftProgramAddCommentParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.params.rft.VodSnippetListParams;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface RftProgramVodListWrapper {

    interface Presenter extends IBasePresenter {

        void requestVodProgramList(VodProgramListParams vodProgramListParams);

        void requestVodProgramSnippetList(VodSnippetListParams vodSnippetListParams);

        void requestVodAndSnippetDetail(VodIdParams vodIdParams);

        void requestVodProgramCommentList(BaseListParam baseListParam);

        void requestAddProgramComment(RftProgramAddCommentParams params);

        /**
         * Takes a row position alongside the comment id; handleDelVodProgramComment's only
         * argument is a position of the same type.
         */
        void deleteVodProgramComment(String commentId, int position);
    }

    interface View extends IBaseView<Presenter> {

        void handleVodProgramList(VodProgramListResult result);

        /**
         * Takes the same VodProgramListResult type as handleVodProgramList, so which callback is
         * invoked is what separates snippet lists from program lists.
         */
        void handleVodProgramSnippetList(VodProgramListResult result);

        default void handleVodSnippetData(VodProgramBean vodProgramBean) {
        }

        void handleVodProgramCommentList(RftProgramCommentResult result);

        void handleAddProgramComment(BaseResponse result);

        default void handleDelVodProgramComment(int position) {
        }
    }

}
