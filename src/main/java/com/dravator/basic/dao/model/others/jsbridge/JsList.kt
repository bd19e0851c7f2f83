/*
 * Wraps an untyped list of values in one reassignable property named list.
 */
package com.dravator.basic.dao.model.others.jsbridge

data class JsList(var list: List<Any>)
