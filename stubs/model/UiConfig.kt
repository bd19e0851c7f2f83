// Stand-in for UpdateAppUtils (teprinciple, not served here): how the update dialog looks.
package model

data class UiConfig(
    var uiType: String = "SIMPLE",
    var cancelBtnText: String? = null,
    var updateBtnText: String? = null,
    var titleTextColor: Int? = null,
    var titleTextSize: Float? = null,
    var contentTextColor: Int? = null,
    var contentTextSize: Float? = null
)
