/*
 * Downloads the user's praised posts and comments and followed users and topics, then replaces the
 * matching local database tables with them. init must run before requestPraiseAndAttention,
 * because both lateinit fields are read during the request. A successful response writes a cache
 * marker, so non-forced requests skip the network once one sync has succeeded. After the tables
 * are rewritten, a RefreshPraiseAttentionEvent tells listeners to reload.
 */
package net.dravator.topics

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.service.InteractiveTopicsService
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.db.entities.AttentionData
import com.dravator.basic.dao.db.entities.PostPraiseData
import com.dravator.basic.dao.manager.LocalDataManager
import com.dravator.basic.dao.model.events.RefreshPraiseAttentionEvent
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.model.response.strait.PraisesAndAttentionResponse
import com.dravator.basic.dao.services.StraitCircleService

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

@Route(path = "/topics/InteractiveTopicsService")
class InteractiveTopicsServiceImpl : InteractiveTopicsService {

    /**
     * Set only in init, and reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var localDataManager: LocalDataManager
    private lateinit var context: Context

    private fun getPraisedAttentionStraitCircle() {
        // Both subscribeOn and observeOn use the io scheduler, so the database deletes and inserts
        // in onNext run off the main thread.
        RetrofitManager.getInstance().retrofit.create(StraitCircleService::class.java)
            .getPraisesAndAttention(BaseParam().getMap())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<PraisesAndAttentionResponse> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(response: PraisesAndAttentionResponse) {
                    if (response.isSuccess) {
                        // The marker is only written when isSuccess is true, so failed responses
                        // leave non-forced requests able to retry.
                        localDataManager.cache.put("STRAIT_CIRCLE_PRAISED_AND_FOLLOWED", "cached")
                        // Both tables are cleared before inserting, which makes each sync a full
                        // replacement instead of a merge.
                        AppDataBase.getInstance(context).postPraiseDao().deleteAll()
                        AppDataBase.getInstance(context).attentionDao().deleteAll()
                        val postPraiseList = ArrayList<PostPraiseData>()
                        val attentionList = ArrayList<AttentionData>()
                        val praised = response.praiseContentList
                        val attentionUser = response.attentionUserList
                        val attentionTopic = response.attentionTopicList
                        val praisedComment = response.praiseCommentList
                        // Praised content rows get type 3 and praised comment rows get type 4,
                        // while followed users get 1 and topics get 2. A null list adds nothing.
                        praised?.forEach {
                            postPraiseList.add(PostPraiseData(3, it))
                        }
                        praisedComment?.forEach {
                            postPraiseList.add(PostPraiseData(4, it))
                        }
                        attentionUser?.forEach {
                            attentionList.add(AttentionData(1, it))
                        }
                        attentionTopic?.forEach {
                            attentionList.add(AttentionData(2, it))
                        }
                        // The lists are inserted even when empty, so an empty response leaves both
                        // tables empty.
                        AppDataBase.getInstance(context).postPraiseDao().insertAll(postPraiseList)
                        AppDataBase.getInstance(context).attentionDao().insertAll(attentionList)
                        // The event is posted from an io thread, so subscribers that need the UI
                        // thread have to switch threads themselves.
                        EventBus.getDefault().post(RefreshPraiseAttentionEvent())
                    }
                }

                // Errors are ignored. No marker is written, so the next non-forced request tries
                // again.
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    override fun init(context: Context) {
        this.context = context
        localDataManager = LocalDataManager(context)
    }

    /**
     * A forced request always fetches. Otherwise it fetches only while the marker key is missing
     * from the cache.
     */
    override fun requestPraiseAndAttention(force: Boolean) {
        if (force) {
            getPraisedAttentionStraitCircle()
        } else {
            if (!localDataManager.hasCache("STRAIT_CIRCLE_PRAISED_AND_FOLLOWED")) {
                getPraisedAttentionStraitCircle()
            }
        }
    }
}
