/*
 * Handles a navigation request from the mini program. It reads a destination from the JSON
 * parameter and converts the coordinates when coordType is 1. Then, on the UI thread, it shows a
 * bottom list of the installed map apps and launches the chosen one through MapLauncher. The click
 * listener captures the coordinates and address, so they must be final before the dialog is built.
 * A non-object parameter is reported through the callback. When the context is not an Activity, no
 * dialog is shown.
 */
package net.dravator.miniprogram.bridge.actions

import android.app.Activity
import android.content.Context
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.google.gson.JsonElement

import net.dravator.miniprogram.BottomListDialog2
import net.dravator.miniprogram.DialogItem
import net.dravator.miniprogram.MapLauncher
import net.dravator.miniprogram.OnItemClickListener2
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * 地图导航
 *
 */
object GoMapNavigation : MiniProgramAction {
    override fun execute(context: Context, param: JsonElement?, callback: BridgeCallback) {
        if (param == null || !param.isJsonObject) {
            callback.error("参数格式错误")
            return
        }

        // A missing latitude or longitude defaults to 0.0 and a missing address to an empty
        // string. The coordinates are vars because the conversion below may overwrite them.
        var destLatitude = if (param.asJsonObject.has("latitude")) param.asJsonObject["latitude"].asDouble else 0.0
        var destLongitude = if (param.asJsonObject.has("longitude")) param.asJsonObject["longitude"].asDouble else 0.0
        val destAddress = if (param.asJsonObject.has("address")) param.asJsonObject["address"].asString else ""
        val isGcj02 = if (param.asJsonObject.has("coordType")) param.asJsonObject.get("coordType").asInt else 0

        // coordType 为 1 时，先对坐标做偏移转换
        if (isGcj02 == 1){
            // The point is shifted by fixed offsets and turned into polar form with small
            // corrections to radius and angle, then turned back into Cartesian form. For example,
            // a point left at 0.0, 0.0 comes out near latitude -0.006, longitude -0.0065 rather
            // than at the origin.
            val x = destLongitude - 0.0065
            val y = destLatitude - 0.006
            val z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0)
            val theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0)
            destLongitude = z * Math.cos(theta)
            destLatitude = z * Math.sin(theta)
        }

        // 在UI线程弹出地图选择框，选择地图应用进行导航
        val activity = if (context is Activity) context else null
        activity?.runOnUiThread {
            val mapApps = ArrayList<String>()
            // Only apps that report as installed get an entry, so the list order is always Amap,
            // then Baidu, then Tencent, with absent ones skipped.
            if (MapLauncher.isAppInstalled(context, "com.autonavi.minimap")) {
                mapApps.add("高德地图")
            }
            if (MapLauncher.isAppInstalled(context, "com.baidu.BaiduMap")) {
                mapApps.add("百度地图")
            }
            if (MapLauncher.isAppInstalled(context, "com.tencent.map")) {
                mapApps.add("腾讯地图")
            }

            if (mapApps.isEmpty()) {
                Toast.makeText(context, "未安装地图类应用", Toast.LENGTH_SHORT).show()
                return@runOnUiThread
            }

            val fragmentActivity = context as FragmentActivity
            BottomListDialog2().apply {
                // The activity's simple class name serves as both the dialog title and the
                // fragment tag passed to show.
                this.title = fragmentActivity.javaClass.simpleName
                fragmentManager = fragmentActivity.supportFragmentManager
                cancelable = true
                canceledOnTouchOutside = true
                itemClickListener = OnItemClickListener2 listener@{ adapter, view, position ->
                    if (position < 0 || position >= mapApps.size) {
                        return@listener
                    }
                    // The labels added above are the only keys matched here, so a label changed in
                    // one place must be changed in the other.
                    when (mapApps[position]) {
                        "高德地图" -> {
                            MapLauncher.openAmap(destLatitude, destLongitude, context, destAddress)
                        }
                        "百度地图" -> {
                            MapLauncher.openBaidu(destLatitude, destLongitude, context, destAddress)
                        }
                        "腾讯地图" -> {
                            MapLauncher.openTencent(destLatitude, destLongitude, context, destAddress)
                        }
                    }
                }
                for (map in mapApps) {
                    this.addItem(DialogItem(map))
                }
                this.addItem(DialogItem("取消"))
            }.let { it.show(it.fragmentManager, it.title) }
        }
    }
}
