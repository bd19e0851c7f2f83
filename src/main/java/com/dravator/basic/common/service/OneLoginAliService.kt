/*
 * Declares the one-tap login calls that an ARouter module provides. Each call takes a Context and
 * plain callbacks, and the longer forms split the outcome into success, failure and cancel.
 */
package com.dravator.basic.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider of the one-tap (carrier number) login.
 */
interface OneLoginAliService : IProvider {
    fun skipLogin(context: Context, successCallback: () -> Unit, failureCallback: () -> Unit, cancelCallback: () -> Unit)

    fun loginByAli(context: Context, successCallback: () -> Unit, failureCallback: () -> Unit, cancelCallback: () -> Unit)

    fun skipLogin(context: Context, otherCallback: () -> Unit)
}
