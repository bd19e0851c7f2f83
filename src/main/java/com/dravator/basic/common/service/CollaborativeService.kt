package com.dravator.basic.common.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider of the collaboration (IM and video conference) SDK; initialised by the
 * provider's init, started for a conference link.
 */
interface CollaborativeService : IProvider {
    fun startCollaboration()
}
