/*
 * Backs a ViewPager with one FIT_CENTER ImageView per URL. instantiateItem builds the view, adds
 * it to the container and starts Glide's load; destroyItem removes it again. The view itself is
 * the page key.
 */
package net.dravator.miniprogram

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide

/**
 * One full-size image page per URL, loaded with Glide.
 */
class PhotoPagerAdapter(private val urls: List<String>) : PagerAdapter() {

    override fun getCount(): Int = urls.size

    /**
     * instantiateItem returns the ImageView itself as the key, so identity comparison is all that
     * is needed.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(container.context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        Glide.with(imageView).load(urls[position]).into(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
