package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;

/**
 * Policy pages: the label list and the policy list of a label. Only the page with the label tabs
 * takes the labels; the list pages ignore them.
 */
public interface CqljPolicyWrapper {

    interface View extends IBaseView<Presenter> {
        void handleList(List list);

        default void handleLabel(List<InstitutionBean> labels) {
        }
    }

    interface Presenter extends IBasePresenter {
    }
}
