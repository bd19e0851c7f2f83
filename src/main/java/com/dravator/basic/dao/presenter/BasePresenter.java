/*
 * Routes business requests from a presenter to a logic service bound over AIDL, and turns the
 * service's replies into local cache updates and presenter callbacks. The constructor binds the
 * service, and once it connects, onServiceConnected hands over the reply callback and presenterId
 * and then flushes any queued requests. enqueueRequest sends a bundle at once when the connection
 * is live; otherwise it queues it and rebinds. Replies arrive through PresenterReplayInterface,
 * move to the main thread, update UserLocalData, the database or the EventBus, and then reach
 * handleResponse, which picks onResponse, onBaseResponse2 or handleError. destroy marks
 * outstanding requests as cancelled and releases the binding, context and view.
 */
package com.dravator.basic.dao.presenter;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;

import com.dravator.basic.common.OnReplayAidlInterface;
import com.dravator.basic.common.SendRequestAidlInterface;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.BaseResponse2;
import com.dravator.basic.common.base.MResponse;
import com.dravator.basic.common.http.action.IActionCallBack;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.GetPraisedCollectedNewsLogic;
import com.dravator.basic.dao.logic.news.LiveAddPraiseLogic;
import com.dravator.basic.dao.logic.news.LiveCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.CancelMediaCollectionLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.QuestionAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.QuestionDelPraiseLogic;
import com.dravator.basic.dao.logic.user.CollectionListByUserLogic;
import com.dravator.basic.dao.logic.user.UserInfoLogic;
import com.dravator.basic.dao.manager.UserLocalData;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.events.RefreshNewPropertiesEvent;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.LiveAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.QuestionPraiseParams;
import com.dravator.basic.dao.model.params.user.CancelMediaCollectionParams;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.PraisedCollectedResponse;
import com.dravator.basic.dao.model.response.subscribe.QuestionPraiseResponse;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.dao.model.response.user.CollectionResponse;
import com.dravator.basic.dao.model.response.user.MediaFollowData;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Subclasses get results through the overridable hooks, not through return values; all request
 * state (pendingRequests, queuedRequests, isBound, remoteService) is per presenter instance.
 */
public abstract class BasePresenter<V extends IBaseView> implements IBasePresenter {
    /**
     * view层接口
     */
    public V view;

    /**
     * Simple class name of the concrete presenter, used as a prefix in log lines.
     */
    public final String tag;

    /**
     * Set to null by destroy; after that bindService does nothing and incoming replies are
     * dropped.
     */
    public Context context;

    /**
     * Identity hash of this instance as a string. It is passed to the service in sendRequest on
     * connect and stamped into every outgoing bundle under "presenter" by sendToRemote.
     */
    public final String presenterId;

    /**
     * 请求实体队列
     */
    public ArrayList pendingRequests;

    /**
     * 系统分配的分页limit个数
     */
    public final int limit = 10;

    public int counter = 1;

    /**
     * 进程间通信接口
     */
    public SendRequestAidlInterface remoteService;

    /**
     * Binding starts here, so a presenter begins connecting as soon as it is built, before
     * attachView is called.
     */
    public BasePresenter(Context context, V view) {
        this.context = context;
        // queuedRequests must exist before bindService, because a connection callback iterates it;
        // pendingRequests is instead created lazily by enqueueRequest.
        queuedRequests = new ArrayList();
        this.presenterId = String.valueOf(System.identityHashCode(this));
        this.view = view;
        tag = this.getClass().getSimpleName();
        bindService();
    }

    /**
     * 加载页面
     */
    public final void attachView() {
        if (view != null) {
            view.setPresenter(this);
        }
        // bindService does nothing while isBound is true, so calling attachView on a connected
        // presenter only reattaches the view.
        bindService();
    }

    @Override
    public void destroy() {
        // A cleanup failure is caught and only printed, so destroy never throws to its caller.
        try {
            if (null != remoteService) {
                remoteService.registerCallback(replayInterface);
            }
            // Each request still waiting for a reply is re-sent with the cancel flag set to true,
            // so the service can tell it is a cancellation; the list is then emptied.
            if (null != remoteService && pendingRequests != null && !pendingRequests.isEmpty()) {
                for (Object abPendingRequest : pendingRequests) {
                    sendToRemote((Bundle) abPendingRequest, true);
                }

                pendingRequests.clear();
            }

            // Unbinding comes after the cancellations, because sendToRemote needs the live
            // remoteService.
            context.unbindService(serviceConnection);
            isBound = false;
            queuedRequests.clear();
            // Clearing context makes the reply handler's null check drop any late replies, and
            // makes bindService a no-op.
            context = null;
            view = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 标志位，标志已经初始化完成
    public boolean isBound = false;

    /**
     * Requests made while no usable connection exists; onServiceConnected re-sends them, and a
     * matching 130 reply removes them.
     */
    public final ArrayList queuedRequests;

    /**
     * Static and holding only a weak reference, so the binder stub, which the remote side can keep
     * alive, does not keep the presenter or its context reachable.
     */
    public static class PresenterReplayInterface extends OnReplayAidlInterface.Stub {
        public final WeakReference presenterRef;

        public PresenterReplayInterface(BasePresenter presenter) {
            // Registers this object as the local implementation for that descriptor, so a
            // same-process queryLocalInterface returns it directly instead of a proxy.
            this.attachInterface(this, "com.dravator.basic.common.OnReplayAidlInterface");
            this.presenterRef = new WeakReference(presenter);
        }

        public static final int DEFAULT_TYPE = 0;

        @Override
        public final void onReplay(final int type, final Bundle bundle) {
            // A null bundle carries nothing to dispatch and is ignored for every type.
            if (null == bundle) {
                return;
            }

            // The bundle is observed on Android's main thread, so everything in onNext, including
            // the presenter hooks and cache writes, runs on the UI thread rather than on the
            // binder thread that called onReplay.
            Observable.create(new BundleOnSubscribe(bundle))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Bundle>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Bundle value) {
                            String tempName;
                            String error;
                            // The presenter may already have been collected or destroyed by the
                            // time the main thread runs this; in both cases the reply is dropped.
                            BasePresenter presenter = (BasePresenter) presenterRef.get();

                            if (presenter == null || null == presenter.context) {
                                return;
                            }

                            // The presenter's class loader is needed to unparcel the app's own
                            // Parcelable params and responses from the bundle.
                            value.setClassLoader(presenter.context.getClassLoader());

                            MResponse response;

                            Parcelable param;

                            String name;

                            long currentSize;

                            long totalSize;

                            // type selects the kind of message: 130 is a request result, 134
                            // download progress, 135 upload progress; 131, 132 and 133 cause no
                            // callback, and anything else is only logged.
                            switch (type) {
                                // 请求结果
                                case 130:
                                    value.setClassLoader(presenter.context.getClassLoader());
                                    // Result handling runs only while pendingRequests holds at
                                    // least one entry, so a result that arrives after destroy, or
                                    // after every pending entry is gone, reaches no hook.
                                    if (presenter.pendingRequests != null && !presenter.pendingRequests.isEmpty()) {
                                        name = value.getString("request_logic");
                                        error = value.getString("error");

                                        param = value.getParcelable("logic_param_key");
                                        response = value.getParcelable("ret");

                                        // Every pending bundle whose logic name matches, ignoring
                                        // case, is removed, not just the first. If name is null,
                                        // equalsIgnoreCase returns false and nothing is removed.
                                        Iterator iterator = presenter.pendingRequests.iterator();
                                        while (iterator.hasNext()) {

                                            String logic = ((Bundle) iterator.next()).getString("request_logic");
                                            if (logic != null && logic.equalsIgnoreCase(name)) {
                                                iterator.remove();
                                            }
                                        }
                                        // Cache side effects run before handleResponse, so
                                        // subclass callbacks already see the updated UserLocalData
                                        // and database.
                                        try {

                                            // For the user-info call, a missing or failed
                                            // transport response, or a bean whose own isSuccess is
                                            // false, clears the cached user and posts
                                            // LoginSuccessEvent with null. A fully successful bean
                                            // instead sends its id (getM2oId on site L, getId
                                            // otherwise) and sex string to statistics.
                                            if (TextUtils.equals(UserInfoLogic.class.getName(), name)) {
                                                if (response != null && response._success) {
                                                    if (response instanceof UserInfoBean) {
                                                        if (((UserInfoBean) response).isSuccess()) {
                                                            String id1;
                                                            if (SiteUtil.isSiteL()) {
                                                                id1 = ((UserInfoBean) response).getM2oId();
                                                            } else {
                                                                id1 = ((UserInfoBean) response).getId();
                                                            }
                                                            AppStatisticUtils.getInstance()
                                                                    .sendUserInfo(id1,
                                                                            ((UserInfoBean) response).getSexStr());
                                                        } else {
                                                            UserCache.getInstance().setUserInfo(null);
                                                            EventBus.getDefault().post(new LoginSuccessEvent(null));
                                                        }
                                                    }
                                                } else {
                                                    UserCache.getInstance().setUserInfo(null);
                                                    EventBus.getDefault().post(new LoginSuccessEvent(null));
                                                }
                                            }

                                            // The follow or unfollow event (1 or 0) is posted
                                            // before the response is checked, so listeners hear
                                            // about every attempt. The database row and the
                                            // statistics call happen only on success.
                                            if (TextUtils.equals(name, FollowMediaLogic.class.getName())) {
                                                FollowMediaParams followMediaParams = (FollowMediaParams) param;
                                                EventBus.getDefault().post(new MediaFollowEvent(followMediaParams.getMediaId(), 1));
                                                if (response != null && response._success) {
                                                    AppDataBase.getInstance(presenter.context).mediaFollowDao().follow(new MediaFollowData(followMediaParams.getMediaId()));
                                                    HashMap fm = new HashMap();
                                                    fm.put("id", followMediaParams.getMediaId());
                                                    AppStatisticUtils.getInstance().mediaFollow(fm);
                                                }
                                            } else if (TextUtils.equals(name, DelFollowMediaLogic.class.getName())) {
                                                FollowMediaParams followMediaParams = (FollowMediaParams) param;
                                                EventBus.getDefault().post(new MediaFollowEvent(followMediaParams.getMediaId(), 0));
                                                if (response != null && response._success) {
                                                    AppDataBase.getInstance(presenter.context).mediaFollowDao().cancelFollow(followMediaParams.getMediaId());
                                                }
                                            }

                                            // Media collect changes touch only
                                            // COLLECTED_SUB_NEWS_KEY, and only when the response
                                            // succeeded and param has the expected type; a
                                            // mismatched param type skips the cache update without
                                            // an error.
                                            if (TextUtils.equals(name, MediaAddCollectLogic.class.getName())) {
                                                if (response != null && response._success && param instanceof MediaAddCollectParams) {
                                                    UserLocalData.getInstance().addToList(UserLocalData.COLLECTED_SUB_NEWS_KEY, ((MediaAddCollectParams) param).getContentId());
                                                }
                                            } else if (TextUtils.equals(name, MediaDelCollectLogic.class.getName())) {
                                                if (response != null && response._success && param instanceof MediaAddCollectParams) {
                                                    UserLocalData.getInstance().removeFromList(UserLocalData.COLLECTED_SUB_NEWS_KEY, ((MediaAddCollectParams) param).getContentId());
                                                }
                                            } else if (TextUtils.equals(name, CancelMediaCollectionLogic.class.getName())) {
                                                if (response != null && response._success && param instanceof CancelMediaCollectionParams) {
                                                    UserLocalData.getInstance().removeFromList(UserLocalData.COLLECTED_SUB_NEWS_KEY, ((CancelMediaCollectionParams) param).getContentId());
                                                }
                                            } else if (TextUtils.equals(name, CollectionListByUserLogic.class.getName())) {
                                                // Each collection bean is filed by content type: 6
                                                // goes to the topic list, 7 to the live list, and
                                                // any other value to the news list.
                                                if (response != null && response._success && response instanceof CollectionResponse) {
                                                    if (((CollectionResponse) response).getList() != null && ((CollectionResponse) response).getList().size() > 0) {
                                                        for (CollectionBean bean : ((CollectionResponse) response).getList()) {
                                                            if (bean.getContentType() == 6) {
                                                                UserLocalData  local = UserLocalData.getInstance();
                                                                // An id is added only when containsInList returns 0,
                                                                // so re-fetching the same page leaves no duplicates;
                                                                // for example, a type-7 bean whose id is already in
                                                                // COLLECT_LIVE_KEY is skipped.
                                                                if(local.containsInList(UserLocalData.COLLECT_TOPIC_KEY,bean.getId()) == 0) {
                                                                    UserLocalData.getInstance().addToList(UserLocalData.COLLECT_TOPIC_KEY, bean.getId());
                                                                }
                                                            } else if (bean.getContentType() == 7) {
                                                                UserLocalData  local = UserLocalData.getInstance();
                                                                if(local.containsInList(UserLocalData.COLLECT_LIVE_KEY,bean.getId()) == 0) {
                                                                    UserLocalData.getInstance().addToList(UserLocalData.COLLECT_LIVE_KEY, bean.getId());
                                                                }
                                                            } else {
                                                                UserLocalData  local = UserLocalData.getInstance();
                                                                if(local.containsInList(UserLocalData.COLLECTED_NEWS_KEY,bean.getId()) == 0) {
                                                                    UserLocalData.getInstance().addToList(UserLocalData.COLLECTED_NEWS_KEY, bean.getId());
                                                                }
                                                            }
                                                        }

                                                    }
                                                }
                                            } else if (TextUtils.equals(name, AddCollectLogic.class.getName())) {
                                                // Uses the same 6/7/other mapping as the collection
                                                // list, but without a containment check, so a
                                                // repeated add is not filtered here.
                                                if (response != null && response._success && param instanceof AddCollectParams) {
                                                    String id1 = ((AddCollectParams) param).getContentId();
                                                    int contentType = ((AddCollectParams) param).getContentType();
                                                    if (contentType == 6) {
                                                        UserLocalData.getInstance().addToList(UserLocalData.COLLECT_TOPIC_KEY, id1);
                                                    } else if (contentType == 7) {
                                                        UserLocalData.getInstance().addToList(UserLocalData.COLLECT_LIVE_KEY, id1);
                                                    } else {
                                                        UserLocalData.getInstance().addToList(UserLocalData.COLLECTED_NEWS_KEY, id1);
                                                    }
                                                }
                                            } else if (TextUtils.equals(name, CancelCollectLogic.class.getName())) {
                                                if (response != null && response._success && param instanceof CancelCollectParams) {
                                                    String id1 = ((CancelCollectParams) param).getContentIds();
                                                    int contentType = ((CancelCollectParams) param).getContentType();
                                                    // getContentIds holds a comma-separated list; for
                                                    // example, "12,34" with content type 7 removes both
                                                    // "12" and "34" from COLLECT_LIVE_KEY in one call.
                                                    String[] ids = TextUtils.split(id1, ",");

                                                    if (contentType == 6) {
                                                        UserLocalData.getInstance().removeAllFromList(UserLocalData.COLLECT_TOPIC_KEY, Arrays.asList(ids));
                                                    } else if (contentType == 7) {
                                                        UserLocalData.getInstance().removeAllFromList(UserLocalData.COLLECT_LIVE_KEY, Arrays.asList(ids));
                                                    } else {
                                                        UserLocalData.getInstance().removeAllFromList(UserLocalData.COLLECTED_NEWS_KEY, Arrays.asList(ids));
                                                    }
                                                }
                                            }

                                            // Each praise add or remove updates the one list for
                                            // its kind of content, and only when the response
                                            // succeeded and param has the matching params class.
                                            if (TextUtils.equals(name, MediaAddPraiseLogic.class.getName())) {
                                                if (response != null && response._success && param instanceof AddPraiseParams) {
                                                    UserLocalData.getInstance().addToList(UserLocalData.PRAISED_SUB_NEWS_KEY, ((AddPraiseParams) param).getContentId());
                                                }
                                            } else if (TextUtils.equals(name, MediaDelPraiseLogic.class.getName())) {
                                                if (response != null && response._success && param instanceof AddPraiseParams) {
                                                    UserLocalData.getInstance().removeFromList(UserLocalData.PRAISED_SUB_NEWS_KEY, ((AddPraiseParams) param).getContentId());
                                                }
                                            } else if (TextUtils.equals(name, NewsAddPraiseLogic.class.getName())) {
                                                if (response != null && response._success && param instanceof NewsAddPraiseParams) {
                                                    UserLocalData.getInstance().addToList(UserLocalData.PRAISED_NEWS_KEY, ((NewsAddPraiseParams) param).getId());
                                                }
                                            } else if (TextUtils.equals(name, NewsCancelPraiseLogic.class.getName())) {
                                                if (response != null && response._success && param instanceof NewsAddPraiseParams) {
                                                    UserLocalData.getInstance().removeFromList(UserLocalData.PRAISED_NEWS_KEY, ((NewsAddPraiseParams) param).getId());
                                                }
                                            } else if (TextUtils.equals(name, LiveAddPraiseLogic.class.getName())) {
                                                if (response != null && response._success && param instanceof LiveAddPraiseParams) {
                                                    UserLocalData.getInstance().addToList(UserLocalData.PRAISED_LIVE_KEY, ((LiveAddPraiseParams) param).getLiveId());
                                                }
                                            } else if (TextUtils.equals(name, LiveCancelPraiseLogic.class.getName())) {
                                                if (response != null && response._success && param instanceof LiveAddPraiseParams) {
                                                    UserLocalData.getInstance().removeFromList(UserLocalData.PRAISED_LIVE_KEY, ((LiveAddPraiseParams) param).getLiveId());
                                                }
                                            } else if (TextUtils.equals(name, QuestionAddPraiseLogic.class.getName())) {
                                                // A successful question praise is given a count of
                                                // at least 1: a returned count of 0 becomes 1, while
                                                // 5 stays 5, so the view never shows zero after
                                                // praising.
                                                if (response != null && response._success && param instanceof QuestionPraiseParams && response instanceof QuestionPraiseResponse) {
                                                    ((QuestionPraiseResponse) response).setPraiseCount(((QuestionPraiseResponse) response).getPraiseCount() > 0 ? ((QuestionPraiseResponse) response).getPraiseCount() : 1);
                                                    UserLocalData.getInstance().addToList(UserLocalData.PRAISED_SUB_QA_KEY, ((QuestionPraiseParams) param).getId());
                                                }
                                            } else if (TextUtils.equals(name, QuestionDelPraiseLogic.class.getName())) {
                                                if (response != null && response._success && param instanceof QuestionPraiseParams) {
                                                    UserLocalData.getInstance().removeFromList(UserLocalData.PRAISED_SUB_QA_KEY, ((QuestionPraiseParams) param).getId());
                                                }
                                            }

                                            // Replaces the cached collect and praise lists
                                            // wholesale from the server snapshot, then posts
                                            // RefreshNewPropertiesEvent so that screens reload
                                            // their flags.
                                            if (TextUtils.equals(name, GetPraisedCollectedNewsLogic.class.getName())) {
                                                if (response instanceof PraisedCollectedResponse && ((PraisedCollectedResponse) response).isSuccess()) {
                                                    UserLocalData.getInstance().setList(UserLocalData.COLLECTED_NEWS_KEY, ((PraisedCollectedResponse) response).getContentCollectList());
                                                    UserLocalData.getInstance().setList(UserLocalData.COLLECTED_SUB_NEWS_KEY, ((PraisedCollectedResponse) response).getMpContentCollectList());
                                                    UserLocalData.getInstance().setList(UserLocalData.COLLECT_LIVE_KEY, ((PraisedCollectedResponse) response).getContentCollectList());
                                                    UserLocalData.getInstance().setList(UserLocalData.COLLECT_TOPIC_KEY, ((PraisedCollectedResponse) response).getContentCollectList());
                                                    UserLocalData.getInstance().setList(UserLocalData.PRAISED_NEWS_KEY, ((PraisedCollectedResponse) response).getContentPraiseList());
                                                    UserLocalData.getInstance().setList(UserLocalData.PRAISED_SUB_NEWS_KEY, ((PraisedCollectedResponse) response).getMpContentPraiseList());
                                                    UserLocalData.getInstance().setList(UserLocalData.PRAISED_SUB_QA_KEY, ((PraisedCollectedResponse) response).getMpQuestionPraiseList());
                                                    UserLocalData.getInstance().setList(UserLocalData.PRAISED_LIVE_KEY, ((PraisedCollectedResponse) response).getLivePraiseList());
                                                    EventBus.getDefault().post(new RefreshNewPropertiesEvent());
                                                }
                                            }

                                            // A null response is reported as a transport error
                                            // with code 500, using the service's error text or,
                                            // when that is empty, the network_request_error
                                            // string.
                                            if (response == null) {
                                                presenter.handleError(false, name, 500, TextUtils.isEmpty(error)
                                                        ? presenter.context.getString(R.string.network_request_error) : error);
                                            } else {
                                                presenter.handleResponse(name, response, param);
                                            }
                                        } catch (Exception e) {
                                            // Any exception from the cache steps or from the hooks
                                            // is turned into a 500 error named after the presenter
                                            // class, not after the logic.
                                            e.printStackTrace();
                                            presenter.handleError(false, presenter.getClass().getName(), 500, e.getMessage());
                                        }
                                    }

                                    // Queued copies of this logic are dropped even when
                                    // pendingRequests was empty. TextUtils.equals treats two nulls
                                    // as equal, so a reply without a logic name clears queued
                                    // bundles that also have none.
                                    Iterator queued = presenter.queuedRequests.iterator();
                                    while (queued.hasNext()) {
                                        if (TextUtils.equals(((Bundle) queued.next()).getString("request_logic"), value.getString("request_logic"))) {
                                            queued.remove();
                                        }
                                    }
                                    break;
                                // These types are accepted and deliberately produce no callback.
                                case 132:
                                case 133:
                                    break;
                                // 下载进度
                                case 134:
                                    // Download progress carries the logic name, so one presenter
                                    // can track several downloads.
                                    tempName = value.getString("request_logic");
                                    long downloadCurrentSize = value.getLong("download_currentSize");
                                    long downloadTotalSize = value.getLong("download_totalSize");
                                    boolean downloadResult = value.getBoolean("download_result");
                                    presenter.onDownloadProgress(tempName, downloadCurrentSize, downloadTotalSize, downloadResult);
                                    break;
                                case 131:
                                    currentSize = value.getLong("currentSize");
                                    totalSize = value.getLong("totalSize");

                                    break;
                                // 上传进度
                                case 135:
                                    // Upload progress has no logic name, so onUploadProgress
                                    // cannot tell concurrent uploads apart.
                                    currentSize = value.getLong("upload_currentSize");
                                    totalSize = value.getLong("upload_totalSize");
                                    boolean uploadResult = value.getBoolean("upload_result");
                                    presenter.onUploadProgress(currentSize, totalSize, uploadResult);
                                    break;
                                // Unknown types are logged under the presenter's tag and otherwise
                                // ignored.
                                default:
                                    Logger.logInfo(presenter.tag + " handleMessage type default, nothing to do.");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        }
    }

    /**
     * Created once per presenter and passed to the service on connect, which is how replies find
     * their way back to this instance.
     */
    public final OnReplayAidlInterface replayInterface = new PresenterReplayInterface(BasePresenter.this);
    /**
     * 进程间通信连接
     */
    public final ServiceConnection serviceConnection = new PresenterConnection(this);

    /**
     * 进程绑定
     */
    public void bindService() {
        // Does nothing while isBound is true or after destroy has cleared context; enqueueRequest
        // resets isBound first when it needs a fresh bind.
        if (!isBound && context != null) {
            Intent intent = new Intent();
            intent.setClass(context, ALogicService.class);
            Logger.e("process id " + android.os.Process.myPid());
            // The bind intent carries this process's pid as a category.
            intent.addCategory(String.valueOf(android.os.Process.myPid()));
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }

    }

    /**
     * Static with a weak reference for the same reason as PresenterReplayInterface: the system
     * holds the connection while it is bound.
     */
    public static class PresenterConnection implements ServiceConnection {
        public final WeakReference presenterRef;

        public PresenterConnection(BasePresenter presenter) {
            this.presenterRef = new WeakReference(presenter);
        }

        @Override
        public final void onServiceConnected(ComponentName name, IBinder serviceBinder) {
            BasePresenter presenter = (BasePresenter) this.presenterRef.get();
            if (presenter != null) {
                try {
                    // The isBound check keeps a second onServiceConnected from registering the
                    // callback again or re-sending the queue twice.
                    if (!presenter.isBound) {
                        Logger.e("onServiceConnected");
                        // asInterface returns the local object in-process, or a proxy across
                        // processes.
                        presenter.remoteService = SendRequestAidlInterface.Stub.asInterface(serviceBinder);
                        // The callback is registered before isBound is set; if this throws,
                        // isBound stays false and the queue is not flushed.
                        presenter.remoteService.sendRequest(presenter.replayInterface, presenter.presenterId);
                        presenter.isBound = true;

                        // Queued bundles are sent as normal requests but are not removed here;
                        // each is removed from queuedRequests only when its 130 reply arrives.
                        for (Object abPendingRequests : presenter.queuedRequests) {
                            presenter.sendToRemote((Bundle) abPendingRequests, false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            BasePresenter presenter = (BasePresenter) this.presenterRef.get();
            if (presenter != null) {
                try {
                    Logger.e("onServiceDisconnected");
                    // Clearing isBound makes the next enqueueRequest queue the bundle and rebind
                    // instead of calling the dead proxy.
                    presenter.isBound = false;
                    presenter.remoteService.registerCallback(presenter.replayInterface);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 业务处理入口
     *
     * @param logic 业务Logic
     */
    public void handleResponse(String logic, MResponse response, Parcelable param) {
        // Only BaseResponse and BaseResponse2 are dispatched; any other MResponse subtype reaches
        // no hook and no error.
        if (response instanceof BaseResponse) {
            handleResponse(logic, (BaseResponse) response, param);
        } else if (response instanceof BaseResponse2) {
            handleResponse(logic, (BaseResponse2) response);
        }
    }

    private void handleResponse(String logic, BaseResponse response, Parcelable param) {
        // _success reflects the transport, as opposed to the server status checked below, so
        // failures here go to handleError with false and the transport code.
        if (!response._success) {
            // A failed news or media praise still reaches onResponse: the response is cast to
            // NewsPraiseBean and given the id from the params, so the view can find the item to
            // update.
            if (TextUtils.equals(logic, NewsAddPraiseLogic.class.getName())) {
                ((NewsPraiseBean) response).setId(((NewsAddPraiseParams) param).getId());
                onResponse(logic, response, param);
            } else if (TextUtils.equals(logic, MediaAddPraiseLogic.class.getName())) {
                ((NewsPraiseBean) response).setId(((AddPraiseParams) param).getContentId());
                onResponse(logic, response, param);
            } else {
                handleError(false, logic, response._responseCode, response._response);
            }
            return;

        }
        // Both 200 and 10404 count as success; for example, a status of 500 goes to handleError
        // with true, 500 and the server's msg.
        if (response.status == 200 || response.status == 10404) {
            onResponse(logic, response, param);
            return;
        }

        handleError(true, logic, response.status, response.msg);
    }

    /**
     * Same two-level check as the BaseResponse overload, but on code and message, and with no
     * param passed through.
     */
    private void handleResponse(String logic, BaseResponse2 response) {
        if (!response._success) {
            handleError(false, logic, response._responseCode, response._response);
            return;
        }

        // Only code 200 counts as success here; a code such as 401 becomes handleError(true,
        // logic, 401, message).
        if (response.code == 200) {
            onBaseResponse2(logic, response);
            return;
        }

        handleError(true, logic, response.code, response.message);
    }


    /**
     * 成功回调接口
     *
     * @param logic 业务Logic
     */
    public void onResponse(String logic, BaseResponse response, Parcelable param) {

    }

    /**
     * Success hook for BaseResponse2 results; it is empty by default and runs on the main thread.
     */
    public void onBaseResponse2(String logic, BaseResponse2 response) {

    }

    /**
     * 下载进度回调接口
     *
     * @param logic 业务Logic
     */
    public void onDownloadProgress(String logic, long currentSize, long totalSize, boolean result) {

    }


    /**
     * Receives the byte counts and result flag from type 135 replies, on the main thread.
     */
    public void onUploadProgress(long currentSize, long totalSize, boolean result) {

    }

    /**
     * 发送到远程service中
     *
     * @param data     传递数据
     */
    public final void sendToRemote(Bundle data, boolean sign) {
        // The caller must make sure remoteService is set; enqueueRequest checks isBound and
        // destroy checks remoteService before calling.
        try {
            data.putString("presenter", presenterId);
            data.putBoolean("is_cancel_request", sign);
            // The bundle is changed in place, so a bundle sent again by destroy carries the
            // updated cancel flag.
            remoteService.sendData(data);

        } catch (RemoteException e) {
            Logger.e(tag + " send msg to remote process exception");
        }
    }

    /**
     * Every request is recorded in pendingRequests first, whether it is sent now or queued, so
     * destroy can cancel it and the reply handler can match it.
     */
    public final void enqueueRequest(Bundle data) {
        if (pendingRequests == null) {
            pendingRequests = new ArrayList();
        }
        pendingRequests.add(data);
        boolean exist = false;
        // Being bound is not enough: the service must also appear among the running services
        // before the request goes straight through.
        if (isBound) {
            Context ctx = context;
            String realName = ALogicService.class.getName();
            try {
                // Looks at up to 1000 running services for one whose class name equals
                // ALogicService; if this lookup throws, exist stays false and the request is
                // queued.
                List runningServices = ((ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(1000);
                Iterator iterator = runningServices.iterator();
                while (iterator.hasNext()) {
                    ActivityManager.RunningServiceInfo tempService = (ActivityManager.RunningServiceInfo) iterator.next();
                    if (tempService.service.getClassName().equals(realName)) {
                        exist = true;
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (exist) {
                sendToRemote(data, false);
                return;
            }
        }
        // This fallback is reached when the presenter is not bound or the service is not running;
        // it queues the request and forces a new bind, and onServiceConnected then flushes the
        // queue.
        queuedRequests.add(data);
        isBound = false;
        bindService();
    }

    /**
     * Sends a request without parameters; the service identifies the work only by the fully
     * qualified logic class name.
     */
    public final void request(Class logic) {
        Bundle data = new Bundle();
        data.putString("request_logic", logic.getName());
        enqueueRequest(data);
    }

    /**
     * A null param is left out of the bundle, so the reply's "logic_param_key" is then null and
     * every cache step that checks the param type skips its update.
     */
    public final void requestWithParam(Parcelable param, Class logic) {
        Bundle data = new Bundle();
        if (param != null && !TextUtils.isEmpty("logic_param_key")) {
            data.putParcelable("logic_param_key", param);
        }

        data.putString("request_logic", logic.getName());
        enqueueRequest(data);

    }

    public class DefaultCallBack<T> implements IActionCallBack<T> {
        @Override
        public final void onSuccess(T value) {
            throw null;
        }

        @Override
        public final void onFailure(Throwable t) {
        }
    }
}
