/*
 * Holds shared URL settings that must be assigned before they are read, since lateinit fields
 * throw until set; appJsonUrl is a template whose %s takes an app path.
 */
package net.dravator.miniprogram

abstract class AppUrls {

    companion object {
        lateinit var appPath: String

        lateinit var APP_HOST: String
        lateinit var APP_SIGN: String
        lateinit var APP_SITE: String
        lateinit var appName: String
        val appJsonUrl: String
            get() = APP_HOST + "applet/app/RedesignNewsMicro-%s/json/app.json"
    }


}
