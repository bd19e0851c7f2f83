/*
 * Uploads a local file in 1 MiB blocks through caller-supplied URLs, then passes the server's
 * final answer to the caller as a string. upload gathers the file's detected type, size and MD5,
 * then asks the check URL whether the file is already finished. If it is, upload goes straight to
 * the end callback. Otherwise it sends each block synchronously on reader threads and waits on the
 * shared countDown latch. uploadBlock counts the latch down once per call, so the end callback
 * follows only after as many block calls as there are chunks. The final string reaches the caller
 * on the Android main thread, and a failure arrives as an empty string.
 */
package com.dravator.basic.core.js.tools

import android.text.TextUtils

import cn.hutool.core.io.FileTypeUtil
import cn.hutool.core.io.IORuntimeException
import cn.hutool.core.io.IoUtil

import com.blankj.utilcode.util.FileUtils
import com.dravator.basic.common.base.ObjResponse
import com.dravator.basic.common.http.RequestBodyFactory
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.model.others.jsbridge.XhJsUploadInfoBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsUploadInfoParam
import com.dravator.basic.dao.model.params.BaseParam

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.Locale
import java.util.concurrent.CountDownLatch

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

//分块上传
class BlockUploader {
    /**
     * Latch shared between upload and uploadBlock: upload sizes it to the chunk count and waits on
     * it, and uploadBlock releases one count per call. It stays null until the first upload that
     * needs block transfers.
     */
    private var countDown: CountDownLatch? = null

    /**
     * 是否是视频
     * @param path1 文件类型、文件名称或者文件路径
     */
    fun isVideo(path1: String): Boolean {
        // Each test is a plain substring match on the lowercased input, so a bare type such as
        // "MP4" and a path such as "/a/clip.mov" both give true, and so does any text that merely
        // contains one of these letter runs, e.g. "movie.txt".
        return (!TextUtils.isEmpty(path1) && (path1.lowercase(Locale.getDefault()).contains("mp4")
                || path1.lowercase(Locale.getDefault()).contains("avi")
                || path1.lowercase(Locale.getDefault()).contains("mkv")
                || path1.lowercase(Locale.getDefault()).contains("mov")
                || path1.lowercase(Locale.getDefault()).contains("wmv")
                || path1.lowercase(Locale.getDefault()).contains("flv")
                || path1.lowercase(Locale.getDefault()).contains("3gp")
                || path1.lowercase(Locale.getDefault()).contains("rmvb")
                || path1.lowercase(Locale.getDefault()).contains("webm")
                || path1.lowercase(Locale.getDefault()).contains("mpeg")
                || path1.lowercase(Locale.getDefault()).contains("m4v")))
    }

    /**
     * @param filePath         待上传文件路径
     * @param checkUploadUrl   检查是否可上传接口地址
     * @param blockUploadUrl   分块上传接口地址
     * @param uploadCallbackUrl 上传结束回调接口地址
     * @param headers          自定义header参数
     * @param paramsMap        自定义参数
     * @param callback         上传结果回调
     */
    @Throws(JSONException::class)
    fun upload(
        filePath: String?,
        checkUploadUrl: String?,
        blockUploadUrl: String?,
        uploadCallbackUrl: String?,
        headers: HashMap<String, String>,
        paramsMap: HashMap<String, String>,
        isJson: Boolean,
        callback: (filePath: String) -> Unit
    ) {
        // 执行上传
        if (filePath.isNullOrEmpty()) return
        // A missing or unreadable file becomes Hutool's unchecked IORuntimeException, which leaves
        // upload before any request is made.
        val file = File(filePath)
        val stream = try {
            FileInputStream(file)
        } catch (e: FileNotFoundException) {
            throw IORuntimeException(e)
        }
        // The type is detected from the stream's leading bytes, with the file name passed as a
        // second hint. The stream serves only this purpose, so finally closes it even when
        // detection throws.
        val fileTypeSuffix = try {
            FileTypeUtil.getType(
                stream,
                file.getName()
            )
        } finally {
            IoUtil.close(stream)
        }

        //上传文件信息
        val b = isVideo(fileTypeSuffix)
        val fileType = if (b) 1 else 0 //文件类型 0其他、1视频
        val fileName = file.name //文件名称
        val fileSize = file.length() //文件大小
        // The MD5 string identifies the file to the server in every request: the check, each block
        // and the end callback.
        val fileMd5str = FileUtils.getFileMD5ToString(file)

        //设置分块分包大小信息
        val chunkSize = 1024 * 1024
        // Ceiling division: 2,621,440 bytes (2.5 MiB) gives 2 + 1 = 3 chunks, and exactly
        // 2,097,152 bytes gives 2. An empty file gives 0, so the latch starts at zero and await
        // returns at once.
        val chunks = (fileSize / chunkSize + if (fileSize % chunkSize == 0L) 0 else 1).toInt()

        //检查上传状态，是否可上传
        checkUploadStatus(
            chunkSize,
            chunks,
            fileMd5str,
            fileName,
            fileType,
            checkUploadUrl,
            headers,
            paramsMap
        ) { uploadInfoR ->
            if (uploadInfoR.isFinish) {
                //已上传返回上传信息
                uploadCallback(
                    fileMd5str,
                    uploadCallbackUrl,
                    headers,
                    paramsMap,
                    uploadInfoR,
                    isJson,
                    callback
                )
            } else {
                //未上传，则分块分包上传
                countDown = CountDownLatch(chunks)
                // The latch is assigned before BlockReader starts, so it exists before any block
                // can count down. This block runs on the io thread that checkUploadStatus delivers
                // on, so the await below stalls that thread rather than the UI.
                val threadCount = 4
                //读取文件块数据
                BlockReader(file, threadCount, chunkSize) { chunk, position, bytes ->
                    bytes?.let {
                        // A chunk delivered with null bytes is skipped. The position argument goes
                        // into uploadBlock's size parameter, and uploadBlock runs its request on
                        // the thread that delivered the chunk.
                        uploadBlock(
                            chunkSize,
                            chunks,
                            fileMd5str,
                            fileName,
                            chunk,
                            position,
                            bytes,
                            blockUploadUrl,
                            headers,
                            paramsMap
                        ) { fileUrl, originName ->
                            uploadInfoR.filePath = fileUrl
                            // Only a block whose response carries status "201" reaches this
                            // lambda, so until then filePath and originName keep the values the
                            // check returned.
                            uploadInfoR.originName = originName
                        }
                    }
                }.start(null)
                // Returns once the latch has reached zero. uploadBlock counts down in finally, so
                // a failed block or one without status "201" still counts, and the end callback is
                // sent whatever the block outcomes were.
                countDown?.await()

                //上传结束回调通知服务端
                uploadCallback(
                    fileMd5str,
                    uploadCallbackUrl,
                    headers,
                    paramsMap,
                    uploadInfoR,
                    isJson,
                    callback
                )
            }
        }
    }

    /**
     * 检查是否需要上传的信息
     *
     * @param chunkSize        分块大小
     * @param chunks           分块数量
     * @param fileMd5          文件MD5码
     * @param fileName         文件名称
     * @param fileType         文件类型，0其他,1视频
     * @param checkUrl         检查是否需要上传的接口地址
     * @param headers          Header参数
     * @param paramsMap        自定义其他参数
     */
    @Throws(JSONException::class)
    fun checkUploadStatus(
        chunkSize: Int,
        chunks: Int,
        fileMd5: String,
        fileName: String,
        fileType: Int,
        checkUrl: String?,
        headers: HashMap<String, String>,
        paramsMap: HashMap<String, String>,
        callback: (uploadJobInfo: XhJsUploadInfoBean) -> Unit
    ) {
        // The check request carries chunk size, chunk count, MD5 and name, plus a JSON string in
        // extendParam, e.g. {"infoType":0,"fileType":1} for a video.
        val param = XhJsUploadInfoParam()
        param.chunkSize = chunkSize
        param.chunks = chunks
        param.md5 = fileMd5
        param.name = fileName
        //自定义其他参数
        val jsonObject = JSONObject()
        jsonObject.put("infoType", 0)
        jsonObject.put("fileType", fileType)
        param.extendParam = jsonObject.toString()

        val paramMap = param.getMapNotNull()
        // Caller parameters are copied in after the bean's fields, so a caller key equal to a bean
        // key overwrites it.
        if (paramsMap.isNotEmpty()) {
            //添加其他自定义表单参数
            paramsMap.forEach {
                paramMap[it.key] = it.value
            }
        }

        // The map is sent as plain multipart form parts, with no file part.
        val body = RequestBodyFactory.buildMultipartBody(paramMap, null) as MultipartBody
        // Subscription and delivery both run on the io scheduler. upload depends on this, because
        // its callback blocks on the latch.
        RetrofitManager.getInstance().retrofit.create(BlockUploadApi::class.java)
            .getUploadJobInfo(checkUrl ?: "", headers, body.parts())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<ObjResponse<XhJsUploadInfoBean>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(r: ObjResponse<XhJsUploadInfoBean>) {
                    // A non-success response, and likewise a transport error in onError, hands the
                    // callback a freshly constructed bean rather than an error. upload then
                    // proceeds with whatever isFinish that bean holds.
                    if (!r.isSuccess) {
                        callback(XhJsUploadInfoBean())
                        return
                    }
                    callback(r.obj)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    callback(XhJsUploadInfoBean())
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * 同步请求：分块上传
     *
     * @param chunkSize        分块大小
     * @param chunks           分块数量
     * @param fileMd5          文件MD5码
     * @param fileName         文件名称
     * @param chunk            当前块序号
     * @param size             块的大小
     * @param bytes            当前块的数据
     * @param blockUploadUrl   分块上传的接口地址
     * @param headers          Header参数
     * @param paramsMap        自定义其他参数
     * @param callback         返回的文件path和原文件名
     */
    fun uploadBlock(
        chunkSize: Int,
        chunks: Int,
        fileMd5: String,
        fileName: String,
        chunk: Int,
        size: Long,
        bytes: ByteArray,
        blockUploadUrl: String?,
        headers: HashMap<String, String>,
        paramsMap: HashMap<String, String>,
        callback: (String, String) -> Unit
    ) {
        // The whole body sits inside try so that finally counts down exactly once per call. This
        // holds even when building the body or execute throws, and such an exception still
        // propagates to the calling thread after the count-down.
        try {
            val param = XhJsUploadInfoParam()
            param.chunkSize = chunkSize
            param.chunks = chunks
            param.md5 = fileMd5
            param.name = fileName
            // The size field is this block's actual byte count, which is below chunkSize only for
            // the last block. The signature field is sent empty.
            val paramMap = param.getMapNotNull().apply {
                put("chunk", chunk.toString())
                put("size", bytes.size.toString())
                put("signature", "")
                if (paramsMap.isNotEmpty()) {
                    //添加其他自定义表单参数
                    paramsMap.forEach {
                        put(it.key, it.value)
                    }
                }
            }

            // The block bytes travel in a multipart part named "file", alongside the form fields.
            val body = RequestBodyFactory.buildMultipartBody(paramMap, mapOf("file" to bytes)) as MultipartBody
            RetrofitManager.getInstance().retrofit.create(BlockUploadApi::class.java)
                .fileChunkUpload(blockUploadUrl ?: "", headers, body.parts()).execute().apply {
                    // execute runs the request on the current thread. The callback stays uncalled
                    // on a non-2xx status, a non-success body, a null payload, or any status other
                    // than "201".
                    if (isSuccessful) {
                        val r = body()
                        if (r?.isSuccess == true) {
                            val uploadInfo = r.obj
                            if (uploadInfo != null && TextUtils.equals("201", uploadInfo.status)) {
                                //需要上传的块全部上传完成
                                val filePath: String = uploadInfo.filePath
                                val fileOriginName: String = uploadInfo.originName
                                callback(filePath, fileOriginName)
                            }
                        }
                    }
                }
        } finally {
            countDown?.countDown()
        }
    }

    /**
     * 上传结束回调
     *
     * @param fileMd5          文件MD5码
     * @param callBack         上传结束调用的接口地址
     * @param headers          Header参数
     * @param paramsMap
     * @param uploadInfo       分块上传是否结束的结果
     * @param callback         上传结束接口返回的内容
     */
    fun uploadCallback(
        fileMd5: String,
        callBack: String?,
        headers: HashMap<String, String>,
        paramsMap: HashMap<String, String>,
        uploadInfo: XhJsUploadInfoBean,
        isJson: Boolean,
        callback: (String) -> Unit
    ) {

        // The end request sends the MD5, isMoreOnce as "true" or "false" from the check's
        // isFinish, and the file path and original name, with null replaced by an empty string.
        // Caller parameters are applied last and can overwrite these keys.
        val param = BaseParam()
        val paramMap = param.getMapNotNull()
        paramMap["md5"] = fileMd5
        paramMap["isMoreOnce"] = uploadInfo.isFinish.toString()
        paramMap["filePath"] = uploadInfo.filePath ?: ""
        paramMap["originName"] = uploadInfo.originName ?: ""
        if (paramsMap.isNotEmpty()) {
            //添加其他自定义表单参数
            paramsMap.forEach {
                paramMap[it.key] = it.value
            }
        }
        // isJson chooses a JSON body over form-urlencoded fields. Both branches send the same map
        // with the same fixed and caller headers.
        val observable: Observable<Response<ResponseBody?>> = if (isJson) {
            //json格式传递参数
            RetrofitManager.getInstance().retrofit.create(BlockUploadApi::class.java)
                .uploadCallbackJson(callBack ?: "", headers, paramMap)
        } else RetrofitManager.getInstance().retrofit.create(BlockUploadApi::class.java)
            .uploadCallback(callBack ?: "", headers, paramMap)

        // The result is delivered on the Android main thread, so the body string is read and
        // callback runs there.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.rxjava3.core.Observer<Response<ResponseBody?>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Response<ResponseBody?>) {

                    // Retrofit leaves body() null for non-2xx responses, so an HTTP error reaches
                    // the callback as an empty string, the same as a transport error.
                    val body = t.body()?.string() ?: ""
                    callback(body)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    callback("")
                }

                override fun onComplete() {
                }
            })
    }


    /**
     * 分块上传接口
     */
    interface BlockUploadApi {

        /**
         * 获取上传状态、分块上传信息
         */
        @Multipart
        @POST
        fun getUploadJobInfo(
            @Url url: String,
            @HeaderMap headers: Map<String, String?>,
            @Part parts: List<MultipartBody.Part?>
        ): Observable<ObjResponse<XhJsUploadInfoBean>>

        /**
         * 同步，分块上传
         */
        @Headers(
            "filterSignature:true", "X-Requested-With:XMLHttpRequest",
            "referer:https://www.portal.example/"
        )
        @Multipart
        @POST
        fun fileChunkUpload(
            @Url url: String,
            @HeaderMap headers: Map<String, String?>,
            @Part parts: List<MultipartBody.Part?>
        ): Call<ObjResponse<XhJsUploadInfoBean>>


        /**
         * 结束回调
         */
        @Headers(
            "filterSignature:true", "X-Requested-With:XMLHttpRequest",
            "referer:https://www.portal.example/"
        )
        /**
         * Each map entry becomes a form field here, while uploadCallbackJson serializes the same
         * map as the request body.
         */
        @FormUrlEncoded
        @POST
        fun uploadCallback(
            @Url url: String,
            @HeaderMap headers: Map<String, String?>,
            @FieldMap params: HashMap<String, String>
        ): Observable<Response<ResponseBody?>>

        /**
         * 结束回调json方式
         */
        @Headers("filterSignature:true", "X-Requested-With:XMLHttpRequest", "referer:https://www.portal.example/")
        @POST
        fun uploadCallbackJson(
            @Url url: String,
            @HeaderMap headers: Map<String, String?>,
            @Body params: HashMap<String, String>
        ): Observable<Response<ResponseBody?>>

    }

    companion object {
        /** Records where the uploaded file ended up, as each block's upload reports it. */
        @JvmStatic
        fun updateFileInfo(info: XhJsUploadInfoBean, fileUrl: String?, originName: String?) {
            info.filePath = fileUrl
            info.originName = originName
        }
    }
}
