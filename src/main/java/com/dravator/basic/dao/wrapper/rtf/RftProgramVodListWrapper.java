/*
 * Declares the contracts for a list of VOD programs with comments and snippets. The Presenter
 * loads programs, VOD info, comments and snippets, and it adds and deletes comments. The View
 * takes the matching results. Two View handlers are default methods with empty bodies, so an
 * implementation need not override them.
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
        void loadVodProgramList(VodProgramListParams params);

        void loadVodInfo(VodIdParams params);

        void loadProgramCommentList(BaseListParam params);

        void addProgramComment(RftProgramAddCommentParams addCommentParams);

        void loadVodSnippetList(VodSnippetListParams vodSnippetListParams);

        void deleteProgramComment(int position, String commentId);
    }

    interface View extends IBaseView<Presenter> {
        void handleVodProgramList(VodProgramListResult result);

        void handleVodProgramCommentList(RftProgramCommentResult result);

        void handleAddProgramComment(BaseResponse result);

        /**
         * Because the default body is empty, a View that does not override this ignores snippet
         * data.
         */
        default void handleVodSnippetData(VodProgramBean result) {
        }

        /**
         * Receives the position passed to deleteProgramComment, and the empty default drops it
         * unless overridden.
         */
        default void handleDelVodProgramComment(int position) {

        }

        void handleVodProgramSnippetList(VodProgramListResult result);
    }

}
