/*
 * Shared behaviour for scheme handlers: canHandle matches the incoming scheme against getSchemes,
 * and the companion helpers normalize and parse URLs and launch intents without throwing.
 * Subclasses chain the launch helpers in order: safeStartActivity with their own intent, then
 * openFallbackUrl, and in some cases openMarket. Each step reports success as a Boolean.
 */
package com.dravator.basic.core.scheme

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dravator.basic.common.utils.Logger
import java.net.URLDecoder

abstract class BaseSchemeHandler : ISchemeHandler {

    /**
     * An empty url or scheme never matches. Otherwise case is ignored, so "TEL" matches
     * listOf("tel"), and an empty getSchemes list matches nothing.
     */
    override fun canHandle(scheme: String, url: String): Boolean {
        if (url.isEmpty() || scheme.isEmpty()) return false
        return getSchemes().any { it.equals(scheme, ignoreCase = true) }
    }

    companion object {
        // Normalize scheme like "sms://number" to "sms:number"
        fun normalizeScheme(url: String, scheme: String): String {
            var result = url.trim()
            val prefix = "$scheme://"
            if (result.startsWith(prefix, ignoreCase = true)) {
                result = scheme + ":" + result.substring(prefix.length)
            }
            return result
        }

        /**
         * Everything after the first '?' is split on '&', and each part is URL-decoded, keeping
         * the raw text if decoding throws. Key and value are split at the first '=', a part
         * without one maps to "", and a repeated key keeps its last value. Example:
         * "sms:1?body=a+b&x&body=c" gives {body=c, x=""}.
         */
        fun parseQueryParams(url: String): LinkedHashMap<String, String> {
            val params = LinkedHashMap<String, String>()
            val index = url.indexOf('?')
            // No '?', or a '?' as the last character, yields an empty map.
            if (index < 0 || index >= url.length - 1) return params
            
            val query = url.substring(index + 1)
            val segments = query.split("&")
            for (segment in segments) {
                val eqIndex = segment.indexOf('=')
                if (eqIndex > 0) {
                    val key = try {
                        URLDecoder.decode(segment.substring(0, eqIndex), "UTF-8")
                    } catch (e: Exception) {
                        segment.substring(0, eqIndex)
                    }
                    val value = try {
                        URLDecoder.decode(segment.substring(eqIndex + 1), "UTF-8")
                    } catch (e: Exception) {
                        segment.substring(eqIndex + 1)
                    }
                    params[key] = value
                } else if (segment.isNotEmpty()) {
                    val key = try {
                        URLDecoder.decode(segment, "UTF-8")
                    } catch (e: Exception) {
                        segment
                    }
                    params[key] = ""
                }
            }
            return params
        }

        /**
         * Adds NEW_TASK for non-Activity contexts, which changes the caller's intent. Returns
         * false without launching when no activity resolves the intent. Every exception is logged
         * and turned into false, so callers can chain it with ||.
         */
        fun safeStartActivity(context: Context, intent: Intent): Boolean {
            return try {
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                if (intent.resolveActivity(context.packageManager) == null) {
                    Logger.logWarn("BaseSchemeHandler", "No activity found to handle intent: $intent")
                    return false
                }
                context.startActivity(intent)
                true
            } catch (e: ActivityNotFoundException) {
                Logger.logDefault("BaseSchemeHandler", "safeStartActivity ActivityNotFoundException", e)
                false
            } catch (e: SecurityException) {
                Logger.logDefault("BaseSchemeHandler", "safeStartActivity SecurityException", e)
                false
            } catch (e: Throwable) {
                Logger.logDefault("BaseSchemeHandler", "safeStartActivity Exception", e)
                false
            }
        }

        fun openFallbackUrl(context: Context, fallbackUrl: String?): Boolean {
            if (fallbackUrl.isNullOrEmpty()) return false
            return try {
                // The try only covers building the intent, since safeStartActivity already catches
                // launch errors.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl))
                safeStartActivity(context, intent)
            } catch (e: Throwable) {
                Logger.logDefault("BaseSchemeHandler", "openFallbackUrl error: $fallbackUrl", e)
                false
            }
        }

        fun openMarket(context: Context, packageName: String): Boolean {
            if (packageName.isEmpty()) return false
            return try {
                // Opens the store details page for the package; returns false when no market app
                // resolves the market: URI.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                safeStartActivity(context, intent)
            } catch (e: Throwable) {
                Logger.logDefault("BaseSchemeHandler", "openMarket error for package: $packageName", e)
                false
            }
        }
    }
}
