/*
 * Declares presenter and view contracts for a screen that loads activity, VOD detail and program
 * lists and can search by a raw keyword string. The View handles activity, user signature, live
 * info and choice list results.
 */
package com.dravator.basic.dao.wrapper.rtf;

import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface RftWithOutLiveWrapper {

    interface Presenter extends IBasePresenter {
        void loadActivity(RftActivityParams params);

        void loadVodDetail(VodIdParams params);

        void loadProgramList(ProgramListParams programListParams);

        /**
         * Takes a plain String rather than a parameter object, unlike the other three Presenter
         * methods.
         */
        void searchByKeyword(String keyword);
    }

    interface View extends IBaseView<Presenter> {
        void handleActivityResult(RftBaseActivityResult result);

        void handleGetUserSig(NewsLiveUserSigBean bean);

        void handleRTFLiveInfo(RTFLiveInfoResult result);

        void handleChoiceListResult(ChoiceListResult result);
    }

}
