/*
 * IProvider contract returning a RecognizerProvider for the Activity passed in, non-null by its
 * declared type.
 */
package com.dravator.basic.common.service

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.dravator.basic.common.widget.stt.RecognizerProvider

interface NuiAliService: IProvider {

    fun getWordRecognizerProvider(context: Activity):RecognizerProvider
}
