package net.dravator.miniprogram

/**
 * The mini program packages being loaded, by app code, with the callers waiting for each. A second
 * caller for the same code joins the running load instead of starting another one.
 */
object AppLoadRegistry {

    val binding = HashMap<String, MutableList<AppLoadListeners>>()

    fun addListener(appCode: String, listeners: AppLoadListeners) {
        binding.getOrPut(appCode) { ArrayList() }.add(listeners)
    }

    /** Ends the load of [appCode]: every waiting caller gets [url] (null on failure). */
    fun setUrl(appCode: String, url: String?) {
        binding.remove(appCode)?.forEach { it.onFinish(url) }
    }
}
