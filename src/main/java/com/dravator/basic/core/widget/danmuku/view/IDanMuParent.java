/*
 * Contract for a danmaku parent view that can be reset and asked whether it may scroll.
 */
package com.dravator.basic.core.widget.danmuku.view;

public interface IDanMuParent {
   void reset();

   boolean canScroll();
}
