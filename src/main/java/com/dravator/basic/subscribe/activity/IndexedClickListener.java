package com.dravator.basic.subscribe.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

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
      // Modes 0 and 1 jump to page index without animation. Other modes treat target as a List
      // of photo urls and open the photo viewer at index.
      switch (this.mode) {
         case 0:
            ((AQMediaDetailActivity)this.target).mViewPager.setCurrentItem(this.index, false);
            return;
         case 1:
            ((NewsRecommendListActivity)this.target).viewPager.setCurrentItem(this.index, false);
            return;
         default:
            ARouter.getInstance().build("/news/photoDetail").withString("picString", QuestionDetailActivity.list2str((List)this.target)).withInt("photo_index", this.index).navigation();
      }
   }
}
