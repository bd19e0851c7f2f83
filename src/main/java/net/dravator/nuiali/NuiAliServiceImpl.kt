/*
 * Router-registered service that returns a new AliRecognizerProvider on each call; init does
 * nothing and the activity argument is not used.
 */
package net.dravator.nuiali

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.service.NuiAliService
import com.dravator.basic.common.widget.stt.RecognizerProvider

@Route(path = "/nuiali/NuiALiService")
class NuiAliServiceImpl: NuiAliService {

    override fun init(context: Context?) {

    }

    override fun getWordRecognizerProvider(activity: Activity): RecognizerProvider {
        return AliRecognizerProvider()
    }
}
