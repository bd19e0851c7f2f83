/*
 * Pairs an action name string with a parameter object that holds one comment.
 */
package com.dravator.basic.dao.model.others.jsbridge

data class JsComment(
    val actionName: String,
    val parameters: JsCommentParam,
)
