/*
 * Contract for two lists: institutions loaded from InstitutionParams and organs from OrganParams.
 * Each presenter request has one View handler, which receives the resulting list of
 * InstitutionBean or OrganBean.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.model.others.OrganBean;
import com.dravator.basic.dao.model.params.main.InstitutionParams;
import com.dravator.basic.dao.model.params.main.OrganParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;

public interface InstitutionListWrapper {

    interface View extends IBaseView<InstitutionListWrapper.Presenter> {

        void handleInstitutionListResult(List<InstitutionBean> institutionBeanList);

        void handleOrganListResult(List<OrganBean> organBeanList);

    }

    interface Presenter extends IBasePresenter {

        void requestInstitutionListResult(InstitutionParams institutionParams);

        void requestOrganListResult(OrganParams organParams);


    }
}
