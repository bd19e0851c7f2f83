package com.dravator.basic.me.fragment;

import com.dravator.basic.dao.model.response.ChannelBean;

import kotlin.jvm.functions.Function1;

public final class MeStyle3ChannelFunction implements Function1 {
   public final boolean flag;

   public MeStyle3ChannelFunction(boolean flag) {
      this.flag = flag;
   }

   /**
    * The flag fixed at construction is sent with every channel. The argument must be a
    * ChannelBean.
    */
   @Override
   public final Object invoke(Object channel) {
      return MeStyle3Fragment.shouldHideChannel(flag, (ChannelBean)channel);
   }
}
