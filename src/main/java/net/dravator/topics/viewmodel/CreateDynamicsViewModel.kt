/*
 * Submits a user's post and uploads files, each inside the inherited request block and exposed as
 * LiveData. saveOrUpdateMyContent sends text fields plus file ids. uploadFile combines form fields
 * and files into one progress-capable request body.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.common.http.RequestBodyFactory
import com.dravator.basic.core.ext.copyParams
import com.dravator.basic.dao.model.params.BaseParam
import net.dravator.topics.base.Result
import net.dravator.topics.base.StraitCircleViewModel

/**
 * 创建动态
 */
class CreateDynamicsViewModel : StraitCircleViewModel() {
    /**
     * 创建动态
     * @param plateCode 板块编码
     * topicIds 话题
     * title 标题
     * content 内容
     * fileIds 上传文件的id
     */
    fun saveOrUpdateMyContent(
        id: String?,
        plateCode: String?,
        topicIds: String?,
        title: String?,
        content: String,
        address: String?,
        fileIds: String
    ): LiveData<Result<BaseResponse>> = request {
        // Null optional fields are left out of the map rather than sent as null, while content and
        // fileIds are always present.
        val params: HashMap<String, Any> = hashMapOf<String, Any>().also {
            id?.let { p -> it["id"] = p }
            plateCode?.let { p -> it["plateCode"] = p }
            topicIds?.let { p -> it["topicIds"] = p }
            title?.let { p -> it["title"] = p }
            address?.let { p -> it["address"] = p }
            it["content"] = content
            it["fileIds"] = fileIds
        }
        // The map goes to copyParams before the api call, so any entries copyParams adds are sent
        // too. Its return value is discarded.
        BaseParam().copyParams(params)
        api.saveOrUpdateMyContent(params)
    }.asLiveData()

    /**
     * 上传文件
     * @param plateCode 板块编码
     * files 文件列表
     */
    fun uploadFile(plateCode: String, files: ArrayList<Any>) = request {
        // Form fields start from BaseParam's map, and plateCode is written over any existing
        // entry.
        val formDataParam: HashMap<String, String> = BaseParam().map.also {
            it["plateCode"] = plateCode
        }
        val fileList: Map<String, ArrayList<Any>> = mapOf(
            "files" to files
        )

        // All files travel under the single key files, and the third argument is null.
        val body = RequestBodyFactory.buildProgressBody(formDataParam, fileList, null)

        api.uploadFile(body)
    }.asLiveData()
}
