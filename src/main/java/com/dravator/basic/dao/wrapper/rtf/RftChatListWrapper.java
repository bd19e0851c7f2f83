/*
 * Declares the contracts for a chat message list. The Presenter loads a message list, loads newer
 * messages, adds a comment and deletes a comment by position, and the View has a handler for each
 * of these four results.
 */
package com.dravator.basic.dao.wrapper.rtf;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.rft.AddRTFCommandParams;
import com.dravator.basic.dao.model.params.rft.MessageListParams;
import com.dravator.basic.dao.model.params.rft.NewMessageListParams;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface RftChatListWrapper {

    interface Presenter extends IBasePresenter {
        void loadMessageList(MessageListParams params);

        void loadNewMessageList(NewMessageListParams params);

        void addComment(AddRTFCommandParams params);

        void deleteComment(int position, String manageTypeId);
    }

    interface View extends IBaseView<Presenter> {
        void handleMessageList(MessageListResult result);

        void handleNewMessageList(MessageListResult result);

        void handleAddRTFComment(CommonResponse result);

        /**
         * Receives only the list position, the same int that deleteComment takes.
         */
        void handleDelRTFComment(int position);
    }

}
