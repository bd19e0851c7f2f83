package com.dravator.basic.dao.model.events

/**
 * scheme跳转事件
 */
class SchemeJumpEvent(val schemaUrl: String)
