// Stand-in for UpdateAppUtils (teprinciple, not served here): how the update is offered and downloaded.
package model

data class UpdateConfig(
    var force: Boolean = false,
    var checkWifi: Boolean = false,
    var serverVersionName: String = "",
    var needCheckMd5: Boolean = false,
    var alwaysShowDownLoadDialog: Boolean = false,
    var showNotification: Boolean = true,
    var notifyImgRes: Int = 0,
    var apkSavePath: String = "",
    var apkSaveName: String = ""
)
