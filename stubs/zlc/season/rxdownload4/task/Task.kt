// Stand-in for RxDownload4 (not served here): what to download and where to save it.
package zlc.season.rxdownload4.task

import zlc.season.rxdownload4.DEFAULT_SAVE_PATH

open class Task @JvmOverloads constructor(
    var url: String,
    var taskName: String = url.substringAfterLast('/').substringBefore('?'),
    var saveName: String = "",
    var savePath: String = DEFAULT_SAVE_PATH,
    var extraInfo: String = ""
)
