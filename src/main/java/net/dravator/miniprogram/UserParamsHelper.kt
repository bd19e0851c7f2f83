package net.dravator.miniprogram

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import net.dravator.miniprogram.beans.MPAppBean
import net.dravator.miniprogram.beans.MPBaseParam

/**
 * The usage records of mini programs: which mini program each opened URL shows (with the time it
 * was opened), and the signed record sent when one is opened or closed.
 */
object UserParamsHelper {

    @JvmStatic
    val lazyMap: Lazy<HashMap<String, MPAppBean>> = lazy { provideUserParams() }

    @JvmStatic
    fun getmLazyMap(): Lazy<HashMap<String, MPAppBean>> = lazyMap

    @JvmStatic
    fun provideUserParams(): HashMap<String, MPAppBean> = HashMap()

    /** The base parameters of a record (site, device, user, time); the caller adds the rest. */
    fun buildUserParams(context: Context): HashMap<String, Any?> = HashMap(MPBaseParam().getMap())

    /** Sends the record in the background; a failed send is dropped. */
    fun loadUserNo(context: Context, params: Map<String, Any?>) {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            try {
                requestSignedParams(HashMap(params))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
