/*
 * Pages through media URLs in a ViewPager2, with each URL passed to its page as a fragment
 * argument. Every page gets a video preview fragment when mediaType is the video type, and a photo
 * preview fragment otherwise. Stable ids keep saved fragment state matched to URLs rather than
 * positions.
 */
package net.dravator.topics.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravator.luck.picture.lib.config.PictureMimeType
import java.util.ArrayList
import net.dravator.topics.activity.MediaPreviewActivity
import net.dravator.topics.fragment.PreviewPhotoFragment
import net.dravator.topics.fragment.PreviewVideoFragment

class PreviewPagerAdapter(
    activity: MediaPreviewActivity,
    private val mediaType: Int,
    val mediaList: ArrayList<String>
) :
    FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        val url = mediaList[position]
        // One mediaType applies to the whole list, so photo and video pages are never mixed.
        if (mediaType == PictureMimeType.ofVideo()) {
            return PreviewVideoFragment().apply {
                arguments = Bundle().apply {
                    putString("KEY_VIDEO_URL", url)
                }
            }
        } else {
            return PreviewPhotoFragment().apply {
                arguments = Bundle().apply {
                    putString("KEY_PHOTO_URL", url)
                }
            }
        }
    }

    override fun getItemCount(): Int = mediaList.size

    /**
     * Ids come from the URL's hash and how often that URL occurred before, not the position, so
     * equal URLs get distinct ids.
     */
    override fun getItemId(position: Int): Long {
        val url = mediaList[position]
        // E.g. the list [a, b, a] gives the ids (hash(a) shl 32) or 0, (hash(b) shl 32) or 0, and
        // (hash(a) shl 32) or 1.
        val occurrence = (0 until position).count { mediaList[it] == url }
        return (url.hashCode().toLong() shl 32) or occurrence.toLong()
    }

    /**
     * Recomputes the id of every position, so each check costs time quadratic in the list size. It
     * returns true only for ids of current entries.
     */
    override fun containsItem(itemId: Long): Boolean {
        return mediaList.indices.any { getItemId(it) == itemId }
    }
}
