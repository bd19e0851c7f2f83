/*
 * A parcelable pair of a topic's id and name, both non-null.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostTopicData(
    val topicId: String,
    val topicName: String
) : Parcelable
