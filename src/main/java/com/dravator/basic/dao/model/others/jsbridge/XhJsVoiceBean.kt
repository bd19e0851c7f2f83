/*
 * Extends JsVoice with a nullable file path and a nullable permission flag that defaults to true.
 */
package com.dravator.basic.dao.model.others.jsbridge

import net.dravator.jssdk.JsVoice

class XhJsVoiceBean(
    var filePath: String? = null,
    var permission: Boolean? = true,
) : JsVoice()
