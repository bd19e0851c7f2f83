/*
 * Holds an image string and a Type tag, defaulting to an empty ImgItem.
 */
package com.altetro.android.bean

class AddImgItem (var img:String = "",var type: Type = Type.ImgItem)
{

}
