package com.dravator.basic.me.fragment;

import android.text.TextUtils;

import com.dravator.basic.dao.model.response.ChannelBean;

import kotlin.jvm.functions.Function1;

public final class MeStyle3ChannelFunction implements Function1 {
   public final boolean flag;

   public MeStyle3ChannelFunction(boolean flag) {
      this.flag = flag;
   }

   /**
    * The flag fixed at construction is applied to every channel: the "cygj_wdpp" entry is hidden
    * only when the flag is set. The argument must be a ChannelBean.
    */
   @Override
   public final Object invoke(Object channel) {
      return TextUtils.equals(((ChannelBean)channel).getAlias(), "cygj_wdpp") && flag;
   }
}
