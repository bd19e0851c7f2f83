package net.dravator.miniprogram

import java.util.ServiceLoader

/** Finds the host app's implementation of a mini program service (scanner, government services), registered under META-INF/services. */
object ServiceLoaderUtil {
    /** The first registered implementation of [service], or null when the host registers none. */
    @JvmStatic
    fun <T> getService(service: Class<T>): T? = ServiceLoader.load(service, service.classLoader).firstOrNull()
}
