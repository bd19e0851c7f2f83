/*
 * Fills the @Autowired fields of SearchAnQingActivity from the extras of its launch Intent, each
 * under its route key. A field keeps its current value when the Intent, the extras or the key is
 * absent, so the defaults declared on the activity survive.
 */
package com.dravator.basic.main.activity

import android.content.Intent
import android.os.BaseBundle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import org.jetbrains.annotations.Nullable

import com.alibaba.android.arouter.launcher.ARouter

class `SearchAnQingActivity$$ARouter$$Autowired` : ISyringe {
  @Nullable
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target of any other type, or null, fails the safe cast and ends in IllegalStateException.
    val substitute = target as? SearchAnQingActivity
    substitute ?: kotlin.run {
      throw IllegalStateException("""The target that needs to be injected must be SearchAnQingActivity, please check your code!""")
    }
    substitute.apply {
      // If the key is present but holds a null string, the elvis operator still falls back to the
      // current value.
      this.toolType = (substitute.getIntent()?.extras?.containsKey("toolType") == true).let {
              if(it) substitute.getIntent().extras!!.getString("toolType") else null } ?: this.toolType
      this.channelId = (substitute.getIntent()?.extras?.containsKey("channelId") == true).let {
              if(it) substitute.getIntent().extras!!.getString("channelId") else null } ?: this.channelId
      // Primitive fields pass their current value as the getter default, so a missing key changes
      // nothing.
      this.type = substitute.getIntent()?.extras?.getInt("type", this.type) ?: this.type
      this.isHomeNews = substitute.getIntent()?.extras?.getBoolean("is_home_news", this.isHomeNews) ?: this.isHomeNews
      this.searchKey = (substitute.getIntent()?.extras?.containsKey("search_key") == true).let {
              if(it) substitute.getIntent().extras!!.getString("search_key") else null } ?: this.searchKey
      this.pageType = substitute.getIntent()?.extras?.getInt("pageType", this.pageType) ?: this.pageType
    }
  }
}
