/*
 * Holds one replaceable list of untyped items.
 */
package net.dravator.miniprogram.beans

data class MPChooseFile(var data: List<Any>)
