package com.dravator.basic.news.widget.header

/**
 * One entry of the Erdos header grid shown by EerduosiHeaderAdapter. The adapter reads none of its
 * members, so it carries none.
 */
class ItemData
