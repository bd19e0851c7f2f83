package net.dravator.miniprogram

/** The answer of the user in an [AuthorizationDialog]: the mini program may read the requested information, or not. */
interface AuthorizationListener {
    fun cancelAuthorization()

    fun onAuthorization()
}
