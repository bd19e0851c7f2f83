package com.altetro.android.bean

/**
 * One block of the "more services" page: the block's label and its service icons.
 */
class AppServiceMoreBean {
    var dictLabel: String? = null
    var iconList: MutableList<IconListDTO>? = null

    /**
     * A service icon; goType/goTo say how it opens (see XuanChengServiceImpl.startDetail).
     */
    class IconListDTO {
        var id: String? = null
        var name: String? = null
        var url: String? = null
        var isHot: Int? = null
        var goType: String? = null
        var goTo: String? = null
        var miniAppId: String? = null
        var miniAppName: String? = null
        var authStatus: Int? = null
    }
}
