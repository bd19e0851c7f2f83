/*
 * Wraps a view binding; its root becomes the holder's view, so a null binding throws.
 */
package com.altetro.android.widget

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseHolder<V : ViewBinding>(val viewBinding: V?) : RecyclerView.ViewHolder(viewBinding!!.root)
