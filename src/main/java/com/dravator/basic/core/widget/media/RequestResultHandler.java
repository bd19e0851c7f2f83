/*
 * Packs several RxJava callback shapes into one class, so a single object chosen by its type code
 * can act as a mapper, an error handler, a zipper or a subscriber in different request chains. The
 * one-argument apply, accept and the three-argument apply each switch on type. The two-, four- and
 * six-argument apply ignore type and always do the same merge. A type code means something only to
 * the method whose switch lists it; any other value reaches that method's default branch, which
 * casts its input to one fixed type.
 */
package com.dravator.basic.core.widget.media;

import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.common.utils.MD5Utils;
import com.dravator.basic.dao.appConfig.OnlineManager;
import com.dravator.basic.dao.appConfig.OnlineOnceManager;
import com.dravator.basic.dao.appConfig.OtherStatisticServiceImpl;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.response.LiveChannelListResult;
import com.dravator.basic.dao.model.response.integral.IntegralTaskResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.dao.model.response.user.CheckOprPermResponse;
import com.dravator.basic.dao.model.response.user.MobileMediaTokenResponse;
import com.dravator.basic.dao.model.response.user.PhoneListResponse;
import com.dravator.basic.dao.model.response.user.VerifyPhoneResponse;
import com.dravator.basic.dao.services.UserService;
import com.dravator.basic.dao.utils.AppIdUtils;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Function6;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;


// 根据 type 分发的 RxJava 回调实现
public final class RequestResultHandler implements Consumer, Function, Function3, Function4, Function6, BiFunction {
    /**
     * Picks the branch in the one-argument apply, the three-argument apply and accept. The same
     * number leads to unrelated work in each of them.
     */
    public final int type;

    public RequestResultHandler(int type) {
        this.type = type;
    }

    /**
     * Checks whether the cached user's phone, hashed with MD5, appears in each of the two lists,
     * and returns a map with Boolean entries "liveUser" and "rbacUser". A null or empty list, or
     * an empty phone, gives FALSE for that key instead of an error.
     */
    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object liveUsers, Object rbacUsers) {
        List liveUserList = (List) liveUsers;
        List rbacUserList = (List) rbacUsers;
        HashMap map = new HashMap<>();
        String phone = UserCache.getInstance().getUserInfo().getPhone();
        // The emptiness checks come before MD5Utils.md5 in this chain, so an empty phone is never
        // hashed. The lists must hold hashes in the same string form MD5Utils produces, because
        // contains compares with equals.
        if (liveUserList != null && !liveUserList.isEmpty() && !TextUtils.isEmpty(phone) && liveUserList.contains(MD5Utils.md5(phone))) {
            map.put("liveUser", Boolean.TRUE);
        } else {
            map.put("liveUser", Boolean.FALSE);
        }
        // Same test against the second list; both exits return the one map with both keys filled.
        if (rbacUserList != null && !rbacUserList.isEmpty() && !TextUtils.isEmpty(phone) && rbacUserList.contains(MD5Utils.md5(phone))) {
            map.put("rbacUser", Boolean.TRUE);
            return map;
        }
        map.put("rbacUser", Boolean.FALSE);
        return map;
    }

    /**
     * Maps one upstream item by type. 1, 3, 4 and 5 delegate to the online task managers, 9 parses
     * a response body, and 10, 12, 13, 15 to 17 and 20 to 25 ignore their input and return an
     * Observable of a new empty object. Any type not listed, such as 0, 2, 11 or 19, reaches
     * default and must receive a MobileMediaTokenResponse.
     */
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 1:
                return OnlineManager.toTaskSecondObservable((Integer) obj);
            case 3:
                return OnlineManager.mapOnlineTaskResponse((IntegralTaskResponse) obj);
            case 4:
                return OnlineManager.onTaskLastSecondError((Throwable) obj);
            case 5:
                return OnlineOnceManager.onLoadTaskSecondError((Throwable) obj);
            case 9: {
                NewsContentResult result = ParseNewsUtils.parseNewsContent((ResponseBody) obj);
                // The save time is stamped only when the parse reports success; a failed result is
                // returned with whatever save time it already had.
                if (result.isSuccess()) {
                    result.setSaveTime(System.currentTimeMillis());
                }
                return result;
            }
            case 10:
                return Observable.just(new NewsContentResult());
            case 12:
                return Observable.just(new LiveChannelListResult());
            case 13:
                return Observable.just(new NewsLiveContentResult());
            case 15:
                return Observable.just(new NewsLiveContentResult());
            case 16:
                return Observable.just(new NewsLiveContentResult());
            case 17:
                return Observable.just(new NewsContentResult());
            case 18: {
                // Turns a zipped Object[] into an ArrayList of NewsContentResult in the same
                // order; an element of any other type throws ClassCastException, and an empty
                // array gives an empty list.
                Object[] results = (Object[]) obj;
                ArrayList list = new ArrayList<>();
                for (Object item : results) {
                    list.add((NewsContentResult) item);
                }
                return list;
            }
            case 20:
                return Observable.just(new ArrayList());
            case 21:
                return Observable.just(new ArrayList());
            case 22:
                return Observable.just(new HashMap());
            case 23:
                return Observable.just(new HashMap());
            case 24:
                return Observable.just(new PhoneListResponse());
            case 25:
                return Observable.just(new HashMap());
            default: {
                // Builds the signed parameters for the media point request. The sign is the MD5 of
                // the token, a fixed string constant and the timestamp. For example, at 1000 ms
                // "timestamp" is "1000" and the sign is md5(token + constant + "1000").
                MobileMediaTokenResponse response = (MobileMediaTokenResponse) obj;
                HashMap map = new HashMap<>(4);
                // The clock is read once, so "timestamp" and "sign" carry the same value; reading
                // it twice could make them differ.
                long currentTimeMillis = System.currentTimeMillis();
                map.put("timestamp", String.valueOf(currentTimeMillis));
                map.put("appId", AppIdUtils.getAppId());
                map.put("userId", response.getUserId());
                map.put("sign",
                        MD5Utils.md5(response.getToken() + "YOUR_SIGN_SECRET" + currentTimeMillis));
                // Returns an Observable instead of a value, so this branch suits flatMap. The
                // request is subscribed on the io scheduler and observed on the Android main
                // thread.
                return RetrofitManager.getInstance().retrofit.create(UserService.class).requestMobileMediaPoint(map)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        }
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Side-effect handlers by type. Any type not listed falls to default, which treats the
        // item as a Throwable and logs its message.
        switch (this.type) {
            case 0:
                XYRadioPlayer.logRetryError((Throwable) obj);
                return;
            case 2:
                OnlineManager.handleAcceptError((Throwable) obj);
                return;
            case 6:
                // A cast to Void succeeds only for null, because Void has no ordinary instances.
                OtherStatisticServiceImpl.onResourceAccessReported((Void) obj);
                return;
            case 7:
                OtherStatisticServiceImpl.onResourceAccessReportError((Throwable) obj);
                return;
            case 19:
                Logger.logWarn("媒体短视频商品链接加载失败", (Throwable) obj);
                return;
            default:
                Logger.e("AdvertManager timer stream error: " + ((Throwable) obj).getMessage());
                return;
        }
    }

    @Override // io.reactivex.functions.Function3
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // Type 8 packs three news results into a NewsLiveMergeData in argument order. Every other
        // type decides whether the user may verify.
        switch (this.type) {
            case 8: {
                NewsContentResult previewResult = (NewsContentResult) obj;
                NewsContentResult liveOnResult = (NewsContentResult) obj2;
                NewsContentResult playbackResult = (NewsContentResult) obj3;
                NewsLiveMergeData data = new NewsLiveMergeData();
                data.setLivePreviewListResult(previewResult);
                data.setLiveOnListResult(liveOnResult);
                data.setLivePlaybackResult(playbackResult);
                return data;
            }
            default: {
                VerifyPhoneResponse verifyPhoneResponse = (VerifyPhoneResponse) obj;
                CheckOprPermResponse firstPermResponse = (CheckOprPermResponse) obj2;
                CheckOprPermResponse secondPermResponse = (CheckOprPermResponse) obj3;
                // Returns TRUE if the first, then the second, permission response has canVerify ==
                // 1. Otherwise it falls back to the phone verification flag, and a null response
                // or null data counts as false. For example, first canVerify 0 and second 1 gives
                // TRUE without reading verifyPhoneResponse.
                String channel = ChannelUtil.channel;
                return firstPermResponse != null && firstPermResponse.getData() != null && firstPermResponse.getData().getCanVerify() == 1
                        ? Boolean.TRUE
                        : secondPermResponse != null && secondPermResponse.getData() != null
                        && secondPermResponse.getData().getCanVerify() == 1 ? Boolean.TRUE
                        : Boolean.valueOf(verifyPhoneResponse != null && verifyPhoneResponse.getData() != null
                        && verifyPhoneResponse.getData().getVerifyed().booleanValue());
            }
        }
    }

    @Override // io.reactivex.functions.Function4
    public final Object apply(Object preview, Object liveOn, Object playback, Object recommend) {
        // Each argument is cast to a fixed type, so the zip sources must come in the order
        // preview, live-on, playback, recommend.
        NewsLiveContentResult previewResult = (NewsLiveContentResult) preview;
        NewsLiveContentResult liveOnResult = (NewsLiveContentResult) liveOn;
        NewsLiveContentResult playbackResult = (NewsLiveContentResult) playback;
        NewsLiveContentResult recommendResult = (NewsLiveContentResult) recommend;
        NewsLiveMergeData2 data = new NewsLiveMergeData2();
        data.setLivePreviewListResult(previewResult);
        data.setLiveOnListResult(liveOnResult);
        data.setLivePlaybackResult(playbackResult);
        data.setLiveRecommendResult(recommendResult);
        return data;
    }

    @Override // io.reactivex.functions.Function6
    public final Object apply(Object topBanner, Object preview, Object liveOn, Object playback, Object recommend, Object channels) {
        // Adds the top banner news and the channel list to the four live lists. The zip sources
        // must supply them in this parameter order, or the casts fail.
        NewsContentResult topBannerResult = (NewsContentResult) topBanner;
        NewsLiveContentResult previewResult = (NewsLiveContentResult) preview;
        NewsLiveContentResult liveOnResult = (NewsLiveContentResult) liveOn;
        NewsLiveContentResult playbackResult = (NewsLiveContentResult) playback;
        NewsLiveContentResult recommendResult = (NewsLiveContentResult) recommend;
        LiveChannelListResult channelListResult = (LiveChannelListResult) channels;
        NewsLiveMergeData2 data = new NewsLiveMergeData2();
        data.setTopBannerNewsListResult(topBannerResult);
        data.setLiveChannelListResult(channelListResult);
        data.setLivePreviewListResult(previewResult);
        data.setLiveOnListResult(liveOnResult);
        data.setLivePlaybackResult(playbackResult);
        data.setLiveRecommendResult(recommendResult);
        return data;
    }
}
