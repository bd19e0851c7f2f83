/*
 * Forwards a link that opens the app, then finishes without showing anything. When
 * AppStatusManager's status is not 1, the link and the launching intent's extras go to
 * SplashMainActivity; when it is 1, the link is posted as a SchemeJumpEvent on the default
 * EventBus.
 */
package com.dravator.basic.main.launch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dravator.basic.common.utils.AppStatusManager
import com.dravator.basic.dao.model.events.SchemeJumpEvent
import org.greenrobot.eventbus.EventBus

class SchemeLauncherActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        if (intent == null) {
            finish()
            return
        }
        val data = intent.data
        if (data != null) {
            if (AppStatusManager.getInstance().status != 1) {
                val intent = Intent(this, SplashMainActivity::class.java)
                intent.data = data
                intent.putExtras(getIntent())
                startActivity(intent)
            } else {
                EventBus.getDefault().post(SchemeJumpEvent(data.toString()))
            }
        }
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Storing the new intent first makes getIntent() below return it, so its extras are copied
        // rather than those of the first launch.
        setIntent(intent)
        if (intent == null) {
            finish()
            return
        }
        val data = intent.data
        if (data != null) {
            if (AppStatusManager.getInstance().status != 1) {
                val intent = Intent(this, SplashMainActivity::class.java)
                intent.data = data
                intent.putExtras(getIntent())
                startActivity(intent)
            } else {
                EventBus.getDefault().post(SchemeJumpEvent(data.toString()))
            }
        }
        finish()
    }

}
