/*
 * Shows up to three news items from a SixShuangBean: the first entry of bigImgContentList goes in
 * the large image slot, and the first two entries of smallImgContentList go in the top and bottom
 * small slots. Each entry is a map that is wrapped in a JSONObject and parsed by ParseNewsUtils. A
 * null entry or a null parse result leaves its slot untouched. The bean arrives through initBundle
 * or setSixShuangData, and initData renders whatever the field holds at that moment, so a later
 * setter call does not redraw. Tapping a slot's image opens that item through
 * ARouterUtils.openNewsWithAudio.
 */
package com.dravator.basic.main.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.common.widget.extend.show
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.model.response.main.SixShuangBean
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.utils.ParseNewsUtils
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.FragmentSixShuangBinding
import org.json.JSONObject

@Route(path = "/main/SixShuangFragment")
class SixShuangFragment : BaseViewBindingFragment<FragmentSixShuangBinding>() {

    companion object {
        /**
         * Argument key under which initBundle looks for the parcelable SixShuangBean.
         */
        const val SIX_SHUANG_DATA = "sixShuangData"
        /**
         * The three openers have the same body: each opens the tapped item with the fragment's
         * context and a null third argument, and ignores the clicked view.
         */
        private fun openNewsItemOne(fragment: SixShuangFragment, newsItemBean: NewsItemBean, view: View) {
            ARouterUtils.openNewsWithAudio(fragment.context, newsItemBean, null)
        }

        private fun openNewsItemTwo(fragment: SixShuangFragment, newsItemBean: NewsItemBean, view: View) {
            ARouterUtils.openNewsWithAudio(fragment.context, newsItemBean, null)
        }

        private fun openNewsItemThree(fragment: SixShuangFragment, newsItemBean: NewsItemBean, view: View) {
            ARouterUtils.openNewsWithAudio(fragment.context, newsItemBean, null)
        }
    }

    /**
     * Data to render; if neither the arguments nor the setter provide it, initData shows nothing.
     */
    private var mSixShuangData: SixShuangBean? = null

    fun getSixShuangData(): SixShuangBean? {
        return mSixShuangData
    }

    fun setSixShuangData(mSixShuangData: SixShuangBean?) {
        this.mSixShuangData = mSixShuangData
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        bundle?.apply {
            // Runs for any non-null bundle, so a bundle without this key replaces an earlier
            // setter value with null.
            mSixShuangData = getParcelable<SixShuangBean>(SIX_SHUANG_DATA)
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        viewBinding.apply {
            val sixShuangData = mSixShuangData
            sixShuangData?.also { sixShuangBean ->
                sixShuangBean.bigImgContentList?.let {
                    if (it.isNotEmpty()) {
                        // Only the first big-image entry is used; any further entries are ignored.
                        val map = it[0]
                        map?.let { mapItem ->
                            ParseNewsUtils.parseNewsItem(JSONObject(mapItem))?.let { newsItemBean ->
                                val channelId = mapItem["channelId"].toString() + ""
                                // The large slot prefers the cover for the entry's channelId and
                                // falls back to the small cover only when that lookup returns an
                                // empty string.
                                var channelCoverImg = newsItemBean.getChannelCoverImg(channelId)
                                if ("" == channelCoverImg) {
                                    channelCoverImg = newsItemBean.mCoverImg_s
                                }
                                showData(
                                    ivHomeAtlasOne, tvBigLongTitle, tvBigShortTitle, newsItemBean.longTitle, newsItemBean.shortTitle, channelCoverImg, R.drawable.vc_default_image_1_1
                                )
                                // The listener captures this parsed item, so a tap opens the same
                                // data that was rendered.
                                ivHomeAtlasOne.setOnClickListener { view -> openNewsItemOne(this@SixShuangFragment, newsItemBean, view) }
                                textBg.show()
                                // The tab label is filled and shown only for a non-empty tally;
                                // otherwise it keeps whatever visibility it already had.
                                if (!TextUtils.isEmpty(newsItemBean.tally)) {
                                    tvTab.text = newsItemBean.tally
                                    tvTab.show()
                                }
                            }
                        }
                    }
                }
                sixShuangBean.smallImgContentList?.apply {
                    if (isNotEmpty()) {
                        // Small slots use the item's small cover directly, without the channel
                        // lookup.
                        val map = sixShuangBean.smallImgContentList[0]
                        map?.let { mapItem ->
                            ParseNewsUtils.parseNewsItem(JSONObject(mapItem))?.let { newsItemBean ->
                                showData(
                                    ivHomeAtlasTwo, tvSmallTopLongTitle, tvSmallTopShortTitle, newsItemBean.longTitle, newsItemBean.shortTitle, newsItemBean.mCoverImg_s, R.drawable.vc_default_image_2_1
                                )
                                ivHomeAtlasTwo.setOnClickListener { view -> openNewsItemTwo(this@SixShuangFragment, newsItemBean, view) }
                            }
                        }
                    }
                    // Checked separately from the first slot: a list of size 1 fills only the top
                    // small slot, while size 2 or more also fills the bottom slot from index 1.
                    if (sixShuangBean.smallImgContentList.size > 1) {
                        val map = sixShuangBean.smallImgContentList[1]
                        map?.let { mapItem ->
                            ParseNewsUtils.parseNewsItem(JSONObject(mapItem))?.let { newsItemBean ->
                                showData(
                                    ivHomeAtlasThree, tvSmallBottomLongTitle, tvSmallBottomShortTitle, newsItemBean.longTitle, newsItemBean.shortTitle, newsItemBean.mCoverImg_s, R.drawable.vc_default_image_2_1
                                )
                                ivHomeAtlasThree.setOnClickListener { view -> openNewsItemThree(this@SixShuangFragment, newsItemBean, view) }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showData(
        imageView: ImageView, longTitleView: TextView, shortTitleView: TextView, longTitle: String?, shortTitle: String?, coverImg_s: String?, drawableId: Int
    ) {
        // A null cover URL becomes an empty string before loading, and the same default drawable
        // is passed for both drawable arguments.
        ImageLoaderUtils.loadWithSize(0, context, imageView, coverImg_s ?: "", drawableId, drawableId)
        longTitleView.text = longTitle
        shortTitleView.text = shortTitle
    }
}
