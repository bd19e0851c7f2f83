/*
 * Wraps an untyped list of values in one reassignable data property.
 */
package com.dravator.basic.dao.model.others.jsbridge

data class JsChooseFile(
    var data: List<Any>,
)
