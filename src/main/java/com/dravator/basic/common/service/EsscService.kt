/*
 * IProvider contract with one setup call taking the Application and one start call taking a
 * Context and an account string.
 */
package com.dravator.basic.common.service

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface EsscService: IProvider {

    fun initialize(context: Application)

    fun startSdk(context: Context, account:String)
}
