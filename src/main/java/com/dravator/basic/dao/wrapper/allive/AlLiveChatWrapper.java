/*
 * Defines the view contract for live chat. It has callbacks that show messages, history and
 * notices, toggle the loading indicator and the gift panel, hide input, scroll and show errors.
 * The presenter declares no methods.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface AlLiveChatWrapper {

    interface View extends IBaseView<Presenter> {

        void showChatMessage();

        void hideChatInput();

        void refreshChatView();

        void scrollChatToBottom();

        void showChatError();

        void showChatLoading();

        void hideChatLoading();

        /**
         * Of all the chat callbacks, only this one carries data: the response from sending a gift.
         */
        void handleSendGift(SendGiftResponse val);

        void showGiftPanel();

        void hideGiftPanel();

        void showChatHistory();

        void showChatNotice();

        void handleStartExplain();

    }

    interface Presenter extends IBasePresenter {
    }

}
