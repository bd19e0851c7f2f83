package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.model.others.OrganBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;

/**
 * The institution pages: the list of institutions and the list of organs.
 */
public interface InstitutionListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleInstitutionListResult(List<InstitutionBean> result);

        void handleOrganListResult(List<OrganBean> result);
    }

    interface Presenter extends IBasePresenter {
    }
}
