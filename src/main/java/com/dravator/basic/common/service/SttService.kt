package com.dravator.basic.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider of speech input: a dialog that hands the recognised text to function.
 */
interface SttService : IProvider {
    fun pauseTtsDialog()

    fun releaseTtsDialog()

    fun showTtsDialog(context: Context, function: Function1<String, Unit>?)
}
