/*
 * Uploads one local file to an OBS bucket as a publicly readable object on a background AsyncTask.
 * uploadFile stores the config, object name, path and listener, builds a new ObsClient from the
 * config's key, secret, security token and endpoint, then starts the task. The task reports
 * success with the file path, or calls onUploadFinish on any failure, and closes its client either
 * way.
 */
package com.dravator.basic.dao.oss.hw

import android.content.Context
import android.os.AsyncTask
import com.obs.services.ObsClient
import com.obs.services.exception.ObsException
import com.obs.services.model.AccessControlList
import com.obs.services.model.ProgressListener
import com.obs.services.model.PutObjectRequest
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean
import com.dravator.basic.dao.wrapper.OnUploadListener
import java.io.File

class ObsManager {

    var listener: OnUploadListener? = null
    private var client: ObsClient? = null

    private var uploadFilePath: String? = null
    private var objectName: String? = null
    private var configBean: OSSConfigBean? = null

    /**
     * Inputs are kept in fields, and each background task copies them, including the client, when it
     * is created, so a later call does not change an earlier upload.
     */
    fun uploadFile(context: Context, configBean: OSSConfigBean, objectName: String, uploadFilePath: String, listener: OnUploadListener?) {
        this.configBean = configBean
        this.objectName = objectName
        this.uploadFilePath = uploadFilePath
        this.listener = listener
        // A new client is made for every call, because the task closes its client in finally and
        // cannot reuse it.
        this.client = ObsClient(
                configBean.accessKeyId,
                configBean.accessKeySecret,
                configBean.securityToken,
                configBean.endPoint
        )
        SimpleMultipartUploadTask().execute()
    }


    inner class SimpleMultipartUploadTask : AsyncTask<Void, Any, Any>() {

        private val client = this@ObsManager.client
        private val configBean = this@ObsManager.configBean
        private val objectName = this@ObsManager.objectName
        private val uploadFilePath = this@ObsManager.uploadFilePath
        private val listener = this@ObsManager.listener

        override fun doInBackground(vararg params: Void?): Any? {
            val request = PutObjectRequest(configBean?.bucketName, objectName)
            request.file = File(uploadFilePath ?: "")
            request.acl = AccessControlList.REST_CANNED_PUBLIC_READ
            // Progress events are accepted but ignored.
            request.progressListener = ProgressListener { }
            try {
                client?.putObject(request)
                // Listener callbacks run on the background thread, not the main thread.
                listener?.onSuccess(uploadFilePath)
            } catch (e: ObsException) {
                // On failure onSuccess is not called, and no error is passed to the listener.
                listener?.onUploadFinish()
                e.printStackTrace()
            } catch (e: Exception) {
                listener?.onUploadFinish()
                e.printStackTrace()
            } finally {
                client?.close()
            }

            return null
        }
    }
}
