/*
 * Arrow popup built from the popup_arrow layout. onViewCreated caches the arrow and description
 * views, and onPopupLayout places the arrow each time the library lays out the popup. The vertical
 * part of the gravity from PopupUiUtils.computeGravity selects the case: TOP keeps the arrow
 * upright, BOTTOM rotates it 180°, and any other value leaves it as it was.
 */
package com.dravator.basic.me.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.me.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.PopupUiUtils;

public class PopupArrow extends BasePopupWindow {

    public ImageView arrowView;
    public TextView descriptionView;
    /**
     * A positive value fixes the arrow's x translation in the BOTTOM case; zero or less lets the
     * code compute it.
     */
    public int arrowOffset = 0;

    public PopupArrow(Context context) {
        super(context, 0, 0);
        setContentView(onCreateContentView());
    }

    public final View onCreateContentView() {
        return createPopupById(R.layout.popup_arrow);
    }

    @Override
    public final void onViewCreated(View contentView) {
        // Both views must be found here, before onPopupLayout moves and reads them.
        arrowView = (ImageView) findViewById(R.id.iv_arrow);
        descriptionView = (TextView) findViewById(R.id.tv_desc);
    }

    @Override
    public final void onPopupLayout(Rect anchorViewRect, Rect popupViewRect) {
        int gravity = PopupUiUtils.computeGravity(anchorViewRect, popupViewRect);
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                arrowView.setVisibility(View.VISIBLE);
                // Centers the arrow over the anchor's width; for example, an anchor of 200px and
                // an arrow of 20px give (200 - 20) >> 1 = 90.
                arrowView.setTranslationX((anchorViewRect.width() - arrowView.getWidth()) >> 1);
                arrowView.setTranslationY(anchorViewRect.height() - arrowView.getHeight());
                arrowView.setRotation(0f);
                break;
            case Gravity.BOTTOM:
                arrowView.setVisibility(View.VISIBLE);
                if (arrowOffset > 0) {
                    arrowView.setTranslationY(0f);
                    arrowView.setTranslationX(arrowOffset);
                } else {
                    final int descriptionViewMeasuredWidth = descriptionView.getWidth();
                    arrowView.setTranslationY(0f);
                    // Centering applies while twice the gap from the popup's right edge to the
                    // anchor's right edge exceeds the description width; for example, anchor right
                    // 1000 and popup right 900 give 200 > 150.
                    if ((anchorViewRect.right - popupViewRect.right) * 2 > descriptionViewMeasuredWidth) {
                        // 箭头居中
                        arrowView.setTranslationX(((anchorViewRect.width() - arrowView.getWidth()) >> 1));
                    } else {
                        // 偏移值：右边界减去描述文本的宽度，再减去 32dp
                        Context context = getContext();
                        // 32dp is rounded to pixels; for example, density 3 gives 96.5, which the
                        // cast makes 96. Without a context, the raw value 32 is used.
                        int contentHor = (int) (context != null
                                ? 32.0F * context.getResources().getDisplayMetrics().density + 0.5F
                                : 32.0F);
                        int offset = (anchorViewRect.right - descriptionViewMeasuredWidth) - contentHor;
                        // popupViewRect.right minus its width is the popup's left edge. For
                        // example, anchor right 1000, description width 300 and 96 give an offset
                        // of 604, and a popup left edge of 100 gives a translation of -504.
                        arrowView.setTranslationX((popupViewRect.right - popupViewRect.width()) - offset);
                    }
                }
                arrowView.setRotation(180f);
                break;
            default:
                break;
        }
    }
}
