package net.dravator.topics.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.model.response.strait.PostData
import net.dravator.topics.R
import net.dravator.topics.base.Result
import net.dravator.topics.databinding.ScActivityCreateDynamicsBinding
import net.dravator.topics.viewmodel.CreateDynamicsViewModel

/**
 * 发表看法: a text post on a topic of a plate ("TOPIC_ID", "TOPIC_NAME", "PLATE_CODE"), with "EDIT_HINT" as the
 * input's hint; "EDIT_POST_DATA" edits that post, keeping its files. Finishes with RESULT_OK once saved.
 */
@Route(path = "/topics/CreateDynamicsActivity")
class CreateDynamicsActivity : BaseTitleActivity<ScActivityCreateDynamicsBinding>() {

    private val viewModel: CreateDynamicsViewModel by viewModels()
    private val editPostData: PostData? by lazy { intent.getParcelableExtra<PostData>("EDIT_POST_DATA") }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.setLeftBtn(R.drawable.ic_back_black) { finish() }
        titleBar.setRightBtnOnlyText(R.string.release)
        titleBar.setRightBtnOnClickListen { submit() }
        viewBinding.etContent.hint = intent.getStringExtra("EDIT_HINT")
        val topicName = intent.getStringExtra("TOPIC_NAME") ?: editPostData?.topicIdAndName?.firstOrNull()?.topicName
        if (!topicName.isNullOrEmpty()) {
            viewBinding.scTopic.text = getString(R.string.lj_topic_name_format, topicName)
        }
        viewBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                viewBinding.tvWordNum.text =
                    getString(R.string.page_num_format, s.toString().trim().length, 10000)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        editPostData?.let { viewBinding.etContent.setText(it.content) }
    }

    /** Saves the post; an empty text sends nothing. */
    private fun submit() {
        val content = viewBinding.etContent.text.toString().trim()
        if (content.isEmpty()) return
        val post = editPostData
        viewModel.saveOrUpdateMyContent(
            post?.id,
            intent.getStringExtra("PLATE_CODE"),
            intent.getStringExtra("TOPIC_ID") ?: post?.topicIdAndName?.firstOrNull()?.topicId,
            null,
            content,
            null,
            post?.files?.mapNotNull { it.id }?.joinToString(",") ?: ""
        ).observe(this) { result ->
            when (result) {
                is Result.Success<*> -> {
                    HToast.showFormatted("发布成功")
                    setResult(RESULT_OK)
                    finish()
                }
                is Result.Error -> result.showErrorToast()
                else -> {}
            }
        }
    }
}
