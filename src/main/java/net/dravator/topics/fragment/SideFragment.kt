/*
 * Shows a paged list of posts for the "shenbian" plate, with a floating publish button in the
 * bottom-end corner. Results from SideViewModel reach handleResult through two paths: the shared
 * resultLiveData observed once in initData, and the LiveData returned by each requestPostList
 * call. handleResult sets or appends posts on Success, shows an error view on Error, and stops the
 * refresh animation on Completion. onLazyLoadResume shows the loading state first.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.PostListResponse
import net.dravator.topics.R
import net.dravator.topics.base.Result
import net.dravator.topics.viewmodel.SideViewModel

/**
 * 身边予平台
 */
@Route(path = "/topics/SideFragment")
class SideFragment : ScPostListFragment() {
    val viewModel: SideViewModel by viewModels()

    fun handleResult(result: Result<PostListResponse>) {
        if (result is Result.Success) {
            emptyLoad.showSuccess()
            val response: PostListResponse? = result.data
            // A null response counts as "more data may follow".
            noMoreData(response?.isNoMoreData ?: false)
            // A null response or list is handled as an empty page.
            val list: List<PostData> = response?.list ?: ArrayList()
            if (list.isNotEmpty()) {
                // isRefresh picks the mode: a refresh replaces all rows, and load-more appends to
                // them.
                if (isRefresh) {
                    postListAdapter.setList(list)
                } else {
                    postListAdapter.addData(list)
                }
            } else if (isRefresh) {
                postListAdapter.setList(ArrayList())
                // The list was just cleared, so this check normally passes and shows the empty
                // hint.
                if (postListAdapter.itemCount == 0) {
                    showDataEmpty(emptyHintMessage = "身边暂无动态，点击右下角发布吧~")
                }
            }
        } else if (result is Result.Error) {
            showLoadError(errorMsg = result.errorMessage)
        } else if (result == Result.Completion) {
            finishRefreshLayout()
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        viewModel.resultLiveData.observe(this) {
            handleResult(it)
        }
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        val imageView = ImageView(context)
        imageView.setImageResource(R.drawable.topic_ic_publish_blue)
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.BOTTOM or Gravity.END
        // Sets an 8dp end margin and a 50dp bottom margin, which lifts the button above the bottom
        // edge.
        layoutParams.setMargins(0, 0, SizeUtils.dp2px(8f), SizeUtils.dp2px(50f))
        imageView.layoutParams = layoutParams
        imageView.setOnClickListener {
            // Logged-in users open the create screen with the same plate code used for loading.
            // Other users are sent to login.
            if (UserCache.getInstance().isLogin) {
                ARouter.getInstance().build("/topics/CreateDynamicsActivity")
                    .withString("PLATE_CODE", "shenbian")
                    .navigation()
            } else {
                ARouterUtils.toLogin(activity, null, null)
            }
        }
        // The button is added to the title binding's content container, so it sits over the list.
        baseTitleBinding.viewContent.addView(imageView)
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        emptyLoad.showLoading()
    }

    override fun requestPostList() {
        viewModel.requestPostList(pageNum, "shenbian").observe(this) {
            handleResult(it)
        }
    }
}
