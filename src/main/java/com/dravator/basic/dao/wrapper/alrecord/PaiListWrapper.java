/*
 * Contract for a list screen. Its presenter fetches all items, checks eligibility, loads or
 * deletes the user's own items, loads user info and registers a media id. Results come back
 * through the view callbacks, each of which takes the matching response model; the deletion
 * callback takes none.
 */
package com.dravator.basic.dao.wrapper.alrecord;

import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.ObtainAllPaiParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.CanPaiPaiResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaIdCreateResponse;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PaiListWrapper {

    interface Presenter extends IBasePresenter {
        void obtainAllPai(ObtainAllPaiParams params);

        void checkCanPaipai(CommonParams params);

        void getMyPaipai(GetMyPaipaiParams params);

        /**
         * Unlike the other presenter methods, this one takes a bare program code rather than a
         * params object.
         */
        void deleteMyPaipai(String programCode);

        void getUserInfo(UserInfoParams params);

        void registerMediaId(CommonParams params);
    }

    interface View extends IBaseView<Presenter> {

        void handlePaiList(NewsContentResult val);

        /**
         * The empty default bodies make this callback and the next two optional. Implementations
         * must still define handlePaiList and handleRegisterMediaId.
         */
        default void handleCanPaipai(CanPaiPaiResponse val){

        }

        default void handleDelMyPaiPai(){

        }

        default void handleUserInfo(UserInfoBean val){

        }

        void handleRegisterMediaId(MediaIdCreateResponse val);
    }
}
