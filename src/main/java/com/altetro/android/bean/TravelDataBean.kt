package com.altetro.android.bean

/**
 * A travel (annual) card: type "1" local card, "0" Yangtze-delta card; orderFlag "1" when it can be
 * bought. childrenList are the attractions and shops it covers.
 */
class TravelDataBean {
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var orderFlag: String? = null
    var img: String? = null
    var npcNo: String? = null
    var description: String? = null
    var useExplain: String? = null
    var specialRights: String? = null
    var childrenList: MutableList<ChildrenListBean>? = null

    class ChildrenListBean {
        var id: String? = null
        var title: String? = null
        var subTitle: String? = null
        var price: String? = null
        var businessTime: String? = null
        var img: String? = null
    }

    /**
     * A right of the card as shown on the card page, with a bundled icon.
     */
    class UserRightBean(var title: String?, var desc: String?, var icon: Int)
}
