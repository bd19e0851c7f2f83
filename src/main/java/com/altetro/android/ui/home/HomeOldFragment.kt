/*
 * Builds a home page with a top image carousel and a two-column grid of service tiles, both filled
 * from JSON feeds fetched through NewsService and parsed by ParseNewsUtils off the main thread.
 * loadData starts both requests, whose responses write into the adapter and views set up in
 * initView. Pull-to-refresh, scrolling and grid clicks are handled by companion functions that
 * take the fragment and act on its binding and appServiceList. A separate button clears the isCare
 * preference and posts an XcHomeEvent on the default EventBus.
 */
package com.altetro.android.ui.home

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altetro.android.R
import com.altetro.android.base.BindingFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.altetro.android.databinding.XcFragmentHomeOldLayoutBinding
import com.altetro.android.utils.GridSpacingItemDecoration
import com.altetro.android.utils.click
import com.altetro.android.utils.hide
import com.altetro.android.utils.imageutils.ImageUtil
import com.altetro.android.utils.show
import com.altetro.android.widget.LBaseAdapter
import com.altetro.android.widget.RVBinder
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.model.events.XcHomeEvent
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.user.ServiceBean
import com.dravator.basic.dao.services.NewsService
import com.dravator.basic.dao.utils.ParseNewsUtils
import com.dravator.basic.dao.utils.RxUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

@Route(path = "/xuancheng/HomeOldFragment")
class HomeOldFragment : BindingFragment<XcFragmentHomeOldLayoutBinding>() {
    /**
     * Backing list given to the grid adapter. onListItemClick reads positions from it and treats
     * its last index as the more-services tile.
     */
    private val appServiceList = arrayListOf<ServiceBean>()
    private var appServiceAdapter: LBaseAdapter<ServiceBean>? = null
    /**
     * Launcher for activity results; its callback ignores the result.
     */
    private var arl: ActivityResultLauncher<Intent>? = null

    override fun initView() {
        // A separate HomeOldFragmentListener is created for refresh, for scroll and for grid
        // clicks, each holding this fragment.
        binding.mSwipeRefreshLayout.setOnRefreshListener(HomeOldFragmentListener(this))
        binding.scrollView.setCallback(HomeOldFragmentListener(this))

        binding.tvExitCare.click {
            // Writes false under isCare in the preferences file opened with an empty name, then
            // posts the event so subscribers can react.
            SPUtils.getInstance("").put("isCare", false)
            EventBus.getDefault().post(XcHomeEvent())
        }

        appServiceAdapter =
            object : LBaseAdapter<ServiceBean>(R.layout.xc_item_app_service_old_layout, appServiceList) {
                override fun convert(holder: BaseViewHolder?, item: ServiceBean?) {
                    item?.also { channel ->
                        holder?.run {
                            setText(R.id.tv_name, channel.name)
                            // The more tile gets a bundled mipmap icon. Every other tile loads the
                            // service's icon value, with xc_default_img as the fallback.
                            if (channel.name == "更多...")
                                ImageUtil.loadImage(
                                    getView<ImageView>(R.id.iv_img),
                                    R.mipmap.xc_ic_app_10,
                                    R.mipmap.xc_default_img
                                )
                            else
                                ImageUtil.loadImage(
                                    getView<ImageView>(R.id.iv_img),
                                    channel.icon,
                                    R.mipmap.xc_default_img
                                )

                            setText(R.id.tv_num, "0")
                            setGone(R.id.tv_num, "0".toInt() == 0)
                        }
                    }
                }
            }

        RVBinder.setup(binding.rvAppService, appServiceAdapter, HomeOldFragmentListener(this))

        // Two columns, with dp2px(51) converting 51dp to pixels for the current screen density
        // before it is passed to the decoration.
        binding.rvAppService.layoutManager = GridLayoutManager(context, 2)
        binding.rvAppService.addItemDecoration(GridSpacingItemDecoration(2, SizeUtils.dp2px(51f)))

        binding.ivToTop.click {
            binding.scrollView.smoothScrollTo(0, 0)
        }
    }

    override fun loadData() {
        loadTopBanner()
        loadAppServicesData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach because activity-result registration must happen before the
        // fragment is created; onDetach unregisters it.
        arl = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }
    }

    override fun onDetach() {
        super.onDetach()
        arl?.unregister()
    }

    override fun isEventBus(): Boolean {
        return false
    }

    private fun loadAppServicesData() {
        // Creates a new service proxy from the shared Retrofit instance on each call.
        val newsService = RetrofitManager.getInstance().retrofit.create(
            NewsService::class.java
        )
        // In RxJava only the subscribeOn nearest the source picks the subscription thread. Both
        // the request and the parsing in map run on the io scheduler, and only the observer
        // callbacks run on the main thread.
        newsService.requestNewsContentAsync(
            String.format(
                "https://media.portal.example/json/channel/%s/list.json",
                "gengduofuwu"
            )
        )
            .subscribeOn(Schedulers.io())
            .map { body -> ParseNewsUtils.parseNewsContent(body) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindLifecycle(context))
            .subscribe(object : Observer<NewsContentResult> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(contentResult: NewsContentResult) {
                    val newData = arrayListOf<ServiceBean>()
                    // Skips only the item at index 9. For a 12-item feed, 11 services are kept,
                    // and the more tile appended below brings the total to 12.
                    contentResult.list?.forEachIndexed { index, newsItem ->
                        if (index != 9) newData.add(newsItem.serviceBean)
                    }
                    // Appended last so it lands at the final position, which onListItemClick maps
                    // to the more-services screen.
                    newData.add(ServiceBean().apply {
                        title = "更多..."
                    })
                    binding.rvAppService.run {
                        // Passes the new list to the adapter through RVBinder; the run receiver
                        // plays no part in the call.
                        RVBinder.bindAdapter(appServiceAdapter, newData, null)
                    }
                }

                // Errors are dropped, so a failed request leaves the grid unchanged.
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {}
            })
    }


    private fun loadTopBanner() {
        val newsService = RetrofitManager.getInstance().retrofit.create(
            NewsService::class.java
        )
        // Uses the same thread setup as loadAppServicesData, but fetches the carousel feed for the
        // same channel key.
        newsService.requestNewsContentAsync(
            String.format(
                "https://media.portal.example/json/carousel/%s.carouseljson",
                "gengduofuwu"
            )
        )
            .subscribeOn(Schedulers.io())
            .map { body -> ParseNewsUtils.parseNewsContent(body) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindLifecycle(context))
            .subscribe(object : Observer<NewsContentResult> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(contentResult: NewsContentResult) {
                    val list: List<NewsItemBean> =
                        contentResult.list
                    binding.topBannerIndicator.setIndicatorCount(list.size)
                    // INVISIBLE, unlike GONE, keeps the indicator's space in the layout; a feed
                    // with zero or one slide hides it.
                    if (list.size <= 1) binding.topBannerIndicator.setVisibility(View.INVISIBLE) else binding.topBannerIndicator.setVisibility(
                        View.VISIBLE
                    )
                    // Each response builds a new adapter from its own list, so a refresh replaces
                    // the slides. Slides rotate every 5300 ms, and a click opens the serviceBean
                    // of the item at the clicked position.
                    binding.topBanner.setAdapter(object :
                        BannerImageAdapter<NewsItemBean>(list) {
                        override fun onBindView(
                            holder: BannerImageHolder,
                            data: NewsItemBean,
                            position: Int,
                            size: Int
                        ) {
                            holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                            ImageUtil.loadWithDefault(
                                holder.imageView,
                                (data.mCarouselImg_s)
                            )
                        }
                    }).setLoopTime(5300).setOnBannerListener { _, position ->
                        ARouterUtils.openService(context, list[position].serviceBean)
                    }.addOnPageChangeListener(object : OnPageChangeListener {
                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {
                            }

                            override fun onPageSelected(position: Int) {
                                // Keeps the separate indicator in step with the banner, using the
                                // same position as list.
                                binding.topBannerIndicator.setSelectedIndex(position)
                            }

                            override fun onPageScrollStateChanged(state: Int) {}
                        }).start()
                }

                // Errors are dropped, so a failed request leaves the carousel unchanged.
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {}
            })
    }

    companion object {
        /** Pull to refresh (HomeOldFragmentListener). */
        @JvmStatic
        fun onRefreshPulled(fragment: HomeOldFragment) {
            // Both requests are asynchronous, so the spinner is cleared right away, not when the
            // data arrives.
            fragment.loadData()
            fragment.binding.mSwipeRefreshLayout.isRefreshing = false
        }

        /** The to-top button shows once the page has scrolled away from the top. */
        @JvmStatic
        fun onToTopChanged(fragment: HomeOldFragment, isShow: Boolean) {
            if (isShow) fragment.binding?.ivToTop?.show()
            else fragment.binding?.ivToTop?.hide()
        }

        @JvmStatic
        fun onListItemClick(fragment: HomeOldFragment, adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            // The last index of appServiceList is the more tile; any other position opens the
            // service of that list entry.
            if (position == fragment.appServiceList.size - 1) {
                // 更多服务
                ARouter.getInstance().build("/xuancheng/ServiceMoreActivity").navigation(fragment.context)
            } else {
                ARouterUtils.openService(fragment.context, fragment.appServiceList[position])
            }
        }
    }
}
