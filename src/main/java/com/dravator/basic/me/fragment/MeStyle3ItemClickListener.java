/*
 * Routes item clicks from a quick adapter to one of four static handlers on MeStyle3Fragment,
 * chosen by the kind fixed at construction. Each handler gets the stored channel adapter and
 * fragment plus the click arguments.
 */
package com.dravator.basic.me.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.me.adapter.MeJXXWItemChannelAdapter;

public final class MeStyle3ItemClickListener implements OnItemClickListener {
   public final int kind;
   public final MeJXXWItemChannelAdapter adapter;
   public final MeStyle3Fragment target;

   public MeStyle3ItemClickListener(MeJXXWItemChannelAdapter adapter, MeStyle3Fragment target, int kind) {
      this.kind = kind;
      this.adapter = adapter;
      this.target = target;
   }

   @Override
   public final void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
      // Kinds 0, 1 and 2 have their own handlers, and any other value, negatives included, falls
      // to onCommonItemClick. The handler receives both the adapter this listener was built with
      // and the quickAdapter that raised the click.
      switch(kind) {
         case 0:
            MeStyle3Fragment.onServiceItemClick(adapter, target, quickAdapter, view, position);
            break;
         case 1:
            MeStyle3Fragment.onHeaderItemClick(adapter, target, quickAdapter, view, position);
            break;
         case 2:
            MeStyle3Fragment.onDailyTaskItemClick(adapter, target, quickAdapter, view, position);
            break;
         default:
            MeStyle3Fragment.onCommonItemClick(adapter, target, quickAdapter, view, position);
            break;
      }
   }
}
