/*
 * Hosts a PostCommentFragment for the post id taken from the intent. Only when the open-comment
 * flag is set, it also shows a bottom bar; text submitted there goes through PostCommentViewModel,
 * and the server message or error appears as a toast. The title shows the comment count passed to
 * refreshCommentCount, which starts at 0 here. On finish, the praise counts held by the fragment
 * go back to the caller as the activity result.
 */
package net.dravator.topics.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.widget.BottomBar
import net.dravator.topics.R
import net.dravator.topics.base.Result
import net.dravator.topics.databinding.ScActivityPostCommentBinding
import net.dravator.topics.fragment.PostCommentFragment
import net.dravator.topics.viewmodel.PostCommentViewModel

@Route(path = "/topics/PostCommentActivity")
class PostCommentActivity : BaseTitleActivity<ScActivityPostCommentBinding>(),
    BottomBar.BottomClickListener {

    /**
     * A missing intent or extra gives an empty string, so the fragment and view model always
     * receive a non-null id.
     */
    val postId by lazy { intent?.getStringExtra("KEY_POST_ID") ?: "" }
    val openComment by lazy { intent?.getBooleanExtra("KEY_OPEN_COMMENT", false) ?: false }
    private val commentViewModel: PostCommentViewModel by viewModels()

    override fun initData() {
        super.initData()
        // A PostCommentFragment is added only while mFragment is null, so a second copy is not
        // stacked in the container.
        val fragment = mFragment
        if (fragment == null) {
            addFragment(
                R.id.sc_fragment_container,
                PostCommentFragment.newInstance(postId, false, openComment),
                PostCommentFragment::class.simpleName
            )
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.setLeftBtn(R.drawable.ic_back_black
        ) { finish() }
        // With 0, the title is the plain text. A count such as 5 appends " (5)" because only
        // counts above 0 take the parenthesised form.
        refreshCommentCount(0)
        // Full width, 2 pixels high.
        viewDivider.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2)
        initBottomBar()
    }

    private fun initBottomBar() {
        viewBinding.scBbBottom.apply {
            // When the bar is GONE, this activity is never set as its listener, so
            // addCommentListener cannot be reached from it.
            if (openComment) {
                visibility = View.VISIBLE
                resetView()
                hideCollectNum()
                updateCommentBar(0, 1, 1, false)
                setCommentNeedLogin(true)
                setBottomClickListener(this@PostCommentActivity)
            } else {
                visibility = View.GONE
            }
        }
    }

    fun refreshCommentCount(count: Int) {
        titleBar.setTitle(
            if (count > 0) "全部评论 ($count)"
            else "全部评论"
        )
    }

    override fun share() {
    }

    override fun collectClickListener(position: Int) {

    }

    override fun commentIconListener() {

    }

    override fun skipToCommentList() {

    }

    override fun addCommentListener(content: String?) {
        // Null or empty text sends nothing. The later ?: "" only satisfies the non-null parameter.
        if (!TextUtils.isEmpty(content)) {
            // Each submit creates a new LiveData, observed for this activity's lifecycle.
            commentViewModel.addContentComment(
                content ?: "",
                postId,
                ""
            ).observe(this) { result ->
                if (result is Result.Success) {
                    @Suppress("UNCHECKED_CAST")
                    val response = result.data as BaseResponse?
                    HToast.showFormatted(response?.msg)
                } else if (result is Result.Error) {
                    HToast.showFormatted(result.errorMessage)
                }
            }
        }
    }

    override fun praiseClickListener(position: Int) {}

    override fun finish() {
        val fragment = mFragment
        // A result is set only when at least one praise count was recorded; otherwise the caller
        // gets the default result. It is set before super.finish so that it is delivered.
        if (fragment != null && fragment is PostCommentFragment) {
            val praiseMap = fragment.praiseCounts
            if (praiseMap.isNotEmpty()) {
                val data = Intent()
                data.putExtra("KEY_COMMENT_PRAISE_MAP", praiseMap)
                fragment.requireActivity().setResult(Activity.RESULT_OK, data)
            }
        }
        super.finish()
    }
}
