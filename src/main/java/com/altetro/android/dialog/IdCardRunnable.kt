package com.altetro.android.dialog

import com.altetro.android.network.service.XuanChengNetService
import com.dravator.basic.common.http.RetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

/**
 * The real-name check of the face-verification dialog, run once the ID card's binding was
 * confirmed: it sends name, ID number and phone (params) to the phone/ID-card check (version 1 or
 * 2) and hands the answer to VerifyResultObserver, which goes on with the name and ID number.
 */
class IdCardRunnable(
    private val params: Map<String, Any?>,
    private val dialog: AlifaceVerifyInputDialog,
    private val name: String,
    private val idCard: String,
    private val version: Int
) : Runnable {
    override fun run() {
        val service = RetrofitManager.getInstance().retrofit.create(XuanChengNetService::class.java)
        val request = if (version == 2) {
            service.checkPhoneIdCard2(HashMap<String, Any>().apply {
                params.forEach { (k, v) -> if (v != null) put(k, v) }
            })
        } else {
            service.checkPhoneIdCard(params.filterValues { it != null }.mapValues { it.value.toString() })
        }
        val nameRef = Ref.ObjectRef<String>().apply { element = name }
        val cardRef = Ref.ObjectRef<String>().apply { element = idCard }
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(VerifyResultObserver(dialog, nameRef, cardRef))
    }
}
