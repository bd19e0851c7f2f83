/*
 * Carries a group name and a mutable list of user id strings.
 */
package com.dravator.basic.dao.model.params.group

class CreateGroupParam(
    val name: String,
    val userIds: MutableList<String>
)
