/*
 * Holds the current user's UserInfoBean in a lazily created, process-wide singleton. The bean is
 * loaded from LocalDataManager when the singleton is built and written back under the
 * "UserInfo_verUp1" cache key by setUserInfo. Login and phone-binding state are derived from
 * whether the bean has non-empty id and phone fields, and the other getters read ids, phone and
 * media lists from it. checkVerify and updateUserInfo fetch fresh info from UserService on the io
 * scheduler and report the result through a callback on the Android main thread.
 */
package com.dravator.basic.dao.appConfig;

import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.dao.ACache;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.services.UserService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

public class UserCache {
    /**
     * This is null until loaded. getUserInfo replaces null with an empty bean, after which
     * getIsNewMedia and getIsRmcb return 1 even though isLogin stays false.
     */
    private UserInfoBean userInfo;

    /**
     * The holder class is initialized on the first call, and JVM class initialization builds the
     * instance exactly once.
     */
    public static final UserCache getInstance() {
        return SingletonHolder.instance;
    }

    private void initData() {
        userInfo = new LocalDataManager(Utils.getContext()).getUserInfo();
    }

    public synchronized void cacheSnapMediaId(String mediaId) {
        new LocalDataManager(Utils.getContext()).cache.putString("SNAP_MEDIA_ID", mediaId);
    }

    /**
     * When the cached verifyState is 1, this invokes the callback with true and returns true at
     * once. Otherwise it starts a request, returns false immediately and invokes the callback
     * later. A server verifyState of 0 or an error gives false; any other state marks the
     * in-memory bean verified and gives true.
     */
    public boolean checkVerify(Function1<Boolean, Unit> checkVerify) {
        if (getUserInfo().getVerifyState() != 1) {
            RetrofitManager.getInstance().retrofit.create(UserService.class).getInfoByOb(new UserInfoParams().getMap()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserInfoBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(UserInfoBean infoBean) {
                    if (infoBean.getVerifyState() == 0) {
                        checkVerify.invoke(false);
                    } else {
                        // Only the in-memory bean is updated here; it is not persisted through
                        // setUserInfo.
                        getUserInfo().setVerifyState(1);
                        checkVerify.invoke(true);
                        return;
                    }
                }

                @Override
                public void onError(Throwable e) {
                    checkVerify.invoke(false);
                }

                @Override
                public void onComplete() {

                }
            });
            return false;
        } else {
            checkVerify.invoke(true);
        }
        return true;
    }

    public int getIsNewMedia() {
        return userInfo != null ? 1 : 0;
    }

    public int getIsRmcb() {
        return userInfo != null ? 1 : 0;
    }

    public String getOpenId() {
        // Returns "" instead of null when no open id is known.
        return getUserInfo() != null && getUserInfo().getOpenId() != null ? getUserInfo().getOpenId() : "";
    }

    public String getSelfMediaId() {
        // Returns the media id of the first entry whose isOwner is 1, or null when no entry is
        // owned.
        for (MediaIdListBean bean : getUserInfo().getMediaList()) {
            if (bean.getIsOwner() == 1) {
                return bean.getMediaId();
            }
        }
        return null;
    }

    public String getSnapMediaId() {
        String snap = new LocalDataManager(Utils.getContext()).cache.getString("SNAP_MEDIA_ID");
        // A missing or empty cached value is normalized to "".
        return TextUtils.isEmpty(snap) ? "" : snap;
    }

    public String getUserId() {
        UserInfoBean userInfoBean = getUserInfo();
        return userInfoBean != null && userInfoBean.getId() != null ? userInfoBean.getId() : "";
    }

    public UserInfoBean getUserInfo() {
        // The empty bean created here stays only in memory and is not written to the cache.
        if (userInfo == null) {
            userInfo = new UserInfoBean();
        }
        return userInfo;
    }

    public String getUserMediaId() {
        if (userInfo != null) {
            return userInfo.getMediaId();
        }
        return null;
    }

    /**
     * Example: media ids "a" and "b" produce "a,b". Null entries are skipped, and the trailing
     * comma is removed.
     */
    public String getUserMediaList() {
        StringBuilder stringBuilder = new StringBuilder();
        List<MediaIdListBean> mediaIdListBeans = getUserInfo().getMediaList();
        if (mediaIdListBeans == null || mediaIdListBeans.isEmpty()) {
            return "";
        }
        for (MediaIdListBean bean : mediaIdListBeans) {
            if (bean != null) {
                stringBuilder.append(bean.getMediaId());
                stringBuilder.append(",");
            }
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }

    public String getUserPhone() {
        if (userInfo != null) {
            return userInfo.getPhone();
        }
        return null;
    }

    public boolean isBindPhone() {
        // Both a phone and an id are required, so a stored phone without a logged-in id counts as
        // unbound.
        return userInfo != null && !TextUtils.isEmpty(userInfo.getPhone()) && !TextUtils.isEmpty(userInfo.getId());
    }

    public boolean isLogin() {
        return userInfo != null && !TextUtils.isEmpty(userInfo.getId());
    }

    public boolean isSelfMedia(String mediaId) {
        if (!TextUtils.isEmpty(mediaId) && isLogin()) {
            // A non-empty media list is searched entry by entry; only when it is empty is the
            // single mediaId compared.
            if (userInfo.getMediaList().size() > 0) {
                for (int i = 0; i < userInfo.getMediaList().size(); i++) {
                    if (TextUtils.equals(mediaId, userInfo.getMediaList().get(i).getMediaId())) {
                        return true;
                    }
                }
            } else if (TextUtils.equals(mediaId, userInfo.getMediaId())) {
                return true;
            }
        }
        return false;
    }

    public synchronized boolean judgeUserHasLivePermission() {
        // This returns true when any service of any media entry has the code "XCLIVE".
        if (null == userInfo || userInfo.getMediaList().size() < 1 || !isLogin()) {
            return false;
        }

        for (int i = 0; i < userInfo.getMediaList().size(); i++) {
            List<MediaServiceBean> serviceBeans = userInfo.getMediaList().get(i).getServiceList();
            for (int j = 0; j < serviceBeans.size(); j++) {
                if (TextUtils.equals(serviceBeans.get(j).getCode(), "XCLIVE")) {
                    return true;
                }
            }
        }
        return false;
    }

    public synchronized boolean judgeUserHasPaiPermission() {
        // Same scan as the live check, matching the service code "PAIPAI".
        if (null == userInfo || userInfo.getMediaList().size() < 1 || !isLogin()) {
            return false;
        }

        for (int i = 0; i < userInfo.getMediaList().size(); i++) {
            List<MediaServiceBean> serviceBeans = userInfo.getMediaList().get(i).getServiceList();
            for (int j = 0; j < serviceBeans.size(); j++) {
                if (TextUtils.equals(serviceBeans.get(j).getCode(), "PAIPAI")) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        synchronized (this) {
            UserInfoBean userInfoBeanTemp = new LocalDataManager(Utils.getContext()).getUserInfo();
            // A missing currentChangeMediaId on the incoming bean is taken from the stored copy.
            if (userInfo != null && TextUtils.isEmpty(userInfo.getCurrentChangeMediaId()) && userInfoBeanTemp != null && !TextUtils.isEmpty(userInfoBeanTemp.getCurrentChangeMediaId())) {
                userInfo.setCurrentChangeMediaId(userInfoBeanTemp.getCurrentChangeMediaId());
            }
            if (userInfoBeanTemp != null && userInfo != null && TextUtils.isEmpty(userInfo.getUs())) {
                // If neither the incoming nor the stored bean has a "us" value, the stored info is
                // deleted and LoginSuccessEvent(null) is posted, which
                // StatisticsUserStateCoordinator.onLoginChanged receives. The method then returns
                // without replacing the in-memory bean.
                if (TextUtils.isEmpty(userInfoBeanTemp.getUs())) {
                    new LocalDataManager(Utils.getContext()).cache.remove("UserInfo_verUp1");
                    EventBus.getDefault().post(new LoginSuccessEvent(null));
                    return;
                }
                userInfo.setUs(userInfoBeanTemp.getUs());
            }

            // getUserInfo still returns the old in-memory bean at this point, because the field is
            // replaced only below. Its non-empty utoken, lesseeCode and accountId therefore
            // override the incoming values.
            if (userInfo != null && !TextUtils.isEmpty(getUserInfo().getUtoken())) {
                userInfo.setUtoken(getUserInfo().getUtoken());
            }

            if (userInfo != null && !TextUtils.isEmpty(getUserInfo().getLesseeCode())) {
                userInfo.setLesseeCode(getUserInfo().getLesseeCode());
            }
            if (userInfo != null && !TextUtils.isEmpty(getUserInfo().getAccountId())) {
                userInfo.setAccountId(getUserInfo().getAccountId());
            }
            // The merged bean replaces the field and is then persisted. A null bean removes the
            // cache entry and clears KEY_REAL_INFO.
            UserCache.this.userInfo = userInfo;
            LocalDataManager localDataManager = new LocalDataManager(Utils.getContext());
            UserInfoBean userInfoBeanTemp2 = UserCache.this.userInfo;
            ACache aCache = localDataManager.cache;
            if (userInfoBeanTemp2 == null) {
                aCache.remove("UserInfo_verUp1");
            } else {
                aCache.putObject(userInfoBeanTemp2, "UserInfo_verUp1");
            }
            if (UserCache.this.userInfo == null) {
                SPUtils.putString2(Utils.getContext(), "KEY_REAL_INFO", "");
            }
        }
    }

    public void updateUserInfo(Function1<UserInfoBean, Unit> updateUserInfo) {
        // With no user id, the callback receives null immediately and no request is made.
        // Otherwise it receives the fetched bean, or null on error, and the result is not stored
        // here.
        if (TextUtils.isEmpty(getUserId())) {
            updateUserInfo.invoke(null);
        } else {
            RetrofitManager.getInstance().retrofit.create(UserService.class).getInfoByOb(new UserInfoParams().getMap()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserInfoBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(UserInfoBean infoBean) {
                    updateUserInfo.invoke(infoBean);
                }

                @Override
                public void onError(Throwable e) {
                    updateUserInfo.invoke(null);
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    private UserCache() {
        // Loads the persisted user info once, when the singleton is first created.
        initData();
    }

    public static class SingletonHolder {
        private static final UserCache instance = new UserCache();

        private SingletonHolder() {
        }
    }
}
