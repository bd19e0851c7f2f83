/*
 * Pairs a material view, whose only callback refreshes the material list, with a presenter that
 * adds no methods of its own.
 */
package com.dravator.basic.dao.wrapper.material;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * 描述：素材采编
 */
public interface MaterialWrapper {
    interface View extends IBaseView<Presenter> {
        void refreshMaterialList();
    }

    interface Presenter extends IBasePresenter {

    }
}
