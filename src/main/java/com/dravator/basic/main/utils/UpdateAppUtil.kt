package com.dravator.basic.main.utils

import androidx.fragment.app.FragmentActivity
import com.vector.update_app.HttpManager
import com.dravator.basic.core.widget.web.microapp.ResumeAction

/**
 * The activity may be null; then update checks run without waiting.
 */
class UpdateAppUtil(val activity: FragmentActivity?, val callback: ResumeAction) : HttpManager
