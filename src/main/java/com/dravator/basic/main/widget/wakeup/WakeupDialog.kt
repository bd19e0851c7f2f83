package com.dravator.basic.main.widget.wakeup

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.listener.OnItemClickListener

import com.dravator.basic.common.base.BaseBottomDialogView
import com.dravator.basic.dao.model.events.AudioPlayChangeEvent
import com.dravator.basic.dao.model.response.news.NewsItemBean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * <pre>
 *     desc   : 唤醒弹框
 * </pre>
 */
@SuppressLint("ViewConstructor")
class WakeupDialog(parent: ViewGroup) : BaseBottomDialogView(parent) {

    companion object {
        const val defaultValue = 0
    }
    var recyclerView: RecyclerView? = null
    /**
     * Assign this before any AudioPlayChangeEvent arrives; audioChange reads it and would throw
     * while it is still unset.
     */
    lateinit var adapter : WakeupListAdapter

    fun registerEventBus(){
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun audioChange(event : AudioPlayChangeEvent?){
        if(event != null){
            // Sends a payload to every row so only the play icons are refreshed; the string must
            // match the one WakeupListAdapter checks.
            adapter.notifyItemRangeChanged(0,adapter.itemCount,"PAYLOAD_AUDIO_PLAY_CHANGE")
        }
    }

    /** The hashCode of the page whose list is shown, so that page can tell its own playback apart. */
    var pageHash = defaultValue

    fun setData(list: List<NewsItemBean>?, pageHash: Int, listener: OnItemClickListener) {
        this.pageHash = pageHash
        adapter.setList(list)
        adapter.setOnItemClickListener(listener)
    }

    /** Slides the list up; the background tap and the close button slide it away again. */
    fun show() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        motionLayout.visibility = View.VISIBLE
        motionLayout.transitionToEnd()
    }
}
