package net.dravator.pay.wx

import android.content.Context
import java.lang.reflect.Constructor

/**
 * The constructors (context, appId, check) of the implementations of T on the classpath: the class
 * named like T with "Impl" appended, when it is there. Empty when it is not.
 */
internal inline fun <reified T> buildService(): List<Constructor<out T>> =
    runCatching {
        Class.forName(T::class.java.name + "Impl").asSubclass(T::class.java)
            .getConstructor(Context::class.java, String::class.java, Boolean::class.javaPrimitiveType)
    }.map { listOf(it) }.getOrDefault(emptyList())
