/*
 * Contract for a paged Cqlj policy list filtered by label: the presenter requests a page by number
 * and label, or the labels themselves, and the view receives policy beans or InstitutionBean
 * labels.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.model.response.news.CqljPolicyBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;

public interface CqljPolicyWrapper {
    interface View extends IBaseView<CqljPolicyWrapper.Presenter> {
        void handleList(List<CqljPolicyBean> cqljPolicyBeans);

        void handleLabel(List<InstitutionBean> institutionBeanList);
    }

    interface Presenter extends IBasePresenter {
        void requestList(int pageNum, String label);

        void requestLabel();
    }
}
