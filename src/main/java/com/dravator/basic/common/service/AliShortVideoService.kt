/*
 * IProvider contract for a short-video module covering SDK setup, starting and stopping recording,
 * editing, and release.
 */
package com.dravator.basic.common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface AliShortVideoService:IProvider {

    /**
     * 初始化SDK
     */
    fun initSdk()

    /**
     * 开启录制
     */
    fun startRecording()

    /**
     * 结束录制
     */
    fun stopRecording()

    /**
     * 开启编辑功能
     */
    fun startEditing()

    fun release()
}
