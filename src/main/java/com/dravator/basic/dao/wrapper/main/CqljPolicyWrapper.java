package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;

/**
 * Policy pages: the label list and the policy list of a label.
 */
public interface CqljPolicyWrapper {

    interface View extends IBaseView<Presenter> {
        void handleList(List list);

        void handleLabel(List<InstitutionBean> labels);
    }

    interface Presenter extends IBasePresenter {
    }
}
