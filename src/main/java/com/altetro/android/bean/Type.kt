/*
 * Two tags, AddItem and ImgItem, distinguishing kinds of AddImgItem entries.
 */
package com.altetro.android.bean

enum class Type {
    AddItem,
    ImgItem
}
