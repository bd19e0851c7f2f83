package com.dravator.basic.subscribe.activity;

import android.view.View;

import java.util.List;

/**
 * index is the position fixed at construction. The target type depends on mode.
 */
public final class IndexedClickListener implements View.OnClickListener {
   public final int mode;
   public final Object target;
   public final int index;

   public IndexedClickListener(int index, int mode, Object target) {
      this.mode = mode;
      this.target = target;
      this.index = index;
   }

   @Override
   public final void onClick(View view) {
      // Modes 0 and 1 jump to page index without animation. Other modes treat target as a List.
      switch (this.mode) {
         case 0:
            ((AQMediaDetailActivity$2)this.target).this$0.mViewPager.setCurrentItem(this.index, false);
            return;
         case 1:
            ((NewsRecommendListActivity$2)this.target).this$0.viewPager.setCurrentItem(this.index, false);
            return;
         default:
            QuestionDetailActivity.onIndexedItemClick((List)this.target, this.index, view);
      }
   }
}
