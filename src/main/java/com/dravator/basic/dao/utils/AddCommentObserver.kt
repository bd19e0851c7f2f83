/*
 * Acts on the result of a sensitive-word check before a comment is posted, then hands posting to
 * AddCommentUtils.sendComment. If the check succeeds and lists words, type "1" shows a
 * confirmation dialog whose confirm button attaches the words to the params and sends. Any other
 * type only shows a toast and drops the comment. An empty list, a failed check or an error sends
 * the comment unchanged.
 */
package com.dravator.basic.dao.utils

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.SizeUtils
import com.altetro.android.ui.home.HomeActionDispatcher
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.dao.R
import com.dravator.basic.dao.model.params.news.AddCommentParams
import com.dravator.basic.dao.model.response.news.ContentCheckResponse
import com.dravator.xinhuasdk.widget.dialog.CommonDialog
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class AddCommentObserver(private val params: AddCommentParams, private val callback: HomeActionDispatcher,private val type:String, private val context: Context) : Observer<ContentCheckResponse> {

    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(response: ContentCheckResponse) {
        // isNullOrEmpty treats a missing list and an empty list alike as "no sensitive words".
        if (response.isSuccess && !response.list.isNullOrEmpty()) {
            //敏感
            if("1"==type){
                //需要用户二次确认
                val builder: CommonDialog.Builder = CommonDialog.Builder(context as Activity)
                builder.setContentMargins(SizeUtils.dp2px(10f), SizeUtils.dp2px(25f), SizeUtils.dp2px(10f), SizeUtils.dp2px(25f))
                builder.dialog.content = "评论内容中含有敏感词，确认发布？"
                builder.dialog.cancelText = "取消"
                builder.dialog.cancelSize = 16
                builder.setCancelColor(R.color.black_40)
                builder.dialog.confirmText = "确认"
                builder.dialog.confirmSize = 16
                builder.setConfirmColor(R.color.color_theme_blue)
                builder.dialog.isCancelable = false
                builder.dialog.cancelOnTouchOutside = false
                builder.dialog.clickListener = object : CommonDialog.OnDialogClickListener {
                    // Cancelling does nothing, so the comment is dropped.
                    override fun onCancelClick() {
                    }

                    override fun onConfirmClick() {
                        var words = ""
                        for (word in response.list) {
                            words += "$word,"
                        }
                        // The list is non-empty on this path, so there is always one trailing
                        // comma to strip. For example, [a, b] builds "a,b," and becomes "a,b".
                        words = words.substring(0, words.length - 1)
                        params.words = words
                        AddCommentUtils.sendComment(params, callback)
                    }

                    override fun onContentInput(content: String?) {
                        //可以得到输入框的值
                    }
                }
                builder.dialog.showDialog()

            }else{
                //直接拦截评论
                HToast.showFormatted("评论内容中含有敏感词，不允许发布")
            }
        } else {
            AddCommentUtils.sendComment(params, callback)
        }
    }


    override fun onError(e: Throwable) {
        e.printStackTrace()
        AddCommentUtils.sendComment(params, callback)
    }
}
