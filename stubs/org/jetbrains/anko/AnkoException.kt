// Stand-in for Anko (not served here): the exception Anko helpers throw.
package org.jetbrains.anko

open class AnkoException(message: String = "") : RuntimeException(message)
