/*
 * Declares the presenter and view contracts for a program VOD detail screen. The Presenter has six
 * void load methods, each taking its own parameter object. The View has four handlers, for
 * activity, user signature, live info and program list results. Because the Presenter methods
 * return nothing, results have to arrive by another route, such as the View's handlers.
 */
package com.dravator.basic.dao.wrapper.rtf;

import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.params.rft.RTFLiveInfoParams;
import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ProgramVodDetailWrapper {

    interface Presenter extends IBasePresenter {
        void loadActivity(RftActivityParams params);

        void loadUserSig(LiveUserSignParams params);

        void loadVodDetail(VodIdParams params);

        void loadLiveInfo(RTFLiveInfoParams params);

        void loadProgramInfo(RTFProgramInfoParams params);

        void loadProgramList(ProgramListParams params);
    }

    /**
     * The type argument ties each View to this file's Presenter rather than to another wrapper's.
     */
    interface View extends IBaseView<Presenter> {
        void handleActivityResult(RftBaseActivityResult result);

        void handleGetUserSig(NewsLiveUserSigBean bean);

        void handleRTFLiveInfo(RTFLiveInfoResult result);

        void handleVodProgramList(ProgramListResult result);

    }

}
