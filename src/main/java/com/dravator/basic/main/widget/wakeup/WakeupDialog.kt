package com.dravator.basic.main.widget.wakeup

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravator.basic.common.base.BaseBottomDialogView
import com.dravator.basic.dao.model.events.AudioPlayChangeEvent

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

}
