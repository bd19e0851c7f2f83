/*
 * Catch-all handler for non-HTTP links, registered last. It parses the URL as an intent URI and
 * launches it as an implicit browsable intent. On failure it tries the fallback URL, then the
 * market page of the package named in the intent.
 */
package com.dravator.basic.core.scheme

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dravator.basic.common.utils.Logger
import java.net.URISyntaxException

class DefaultIntentSchemeHandler : BaseSchemeHandler() {

    override fun getSchemes(): List<String> = emptyList()

    /**
     * getSchemes is empty, so matching is overridden: any URL that isHttpUrl rejects is accepted,
     * including tel: or mailto: links whose own handler failed.
     */
    override fun canHandle(scheme: String, url: String): Boolean {
        if (url.isEmpty()) return false
        // Handle non-HTTP URLs
        return !SchemeDispatcher.isHttpUrl(url)
    }

    override fun handle(context: Context, url: String, fallbackUrl: String?): Boolean {
        var intent: Intent? = null
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            // Clearing component and selector and adding BROWSABLE means the link can only open an
            // activity that resolves implicitly and declares itself browsable.
            intent.component = null
            intent.selector = null
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        } catch (e: URISyntaxException) {
            Logger.logDefault("DefaultIntentScheme", "createIntent URISyntaxException for url: $url", e)
            intent = null
        } catch (e: Throwable) {
            Logger.logDefault("DefaultIntentScheme", "createIntent Exception for url: $url", e)
            intent = null
        }

        if (intent == null || !safeStartActivity(context, intent)) {
            if (!openFallbackUrl(context, fallbackUrl)) {
                // If parsing failed, intent is null, so no package is known and the market step is
                // skipped.
                val packageName = intent?.getPackage()
                if (packageName == null || packageName.isEmpty() || !openMarket(context, packageName)) {
                    return false
                }
            }
        }
        return true
    }
}
