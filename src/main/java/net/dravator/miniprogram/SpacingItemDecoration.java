/*
 * Converts a dp gap to pixels once, in the constructor, and adds it as the bottom offset of each
 * item except the adapter's last.
 */
package net.dravator.miniprogram;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Leaves a gap of spacingDp (in dp) below every row of a vertical list but the last. */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacingPx;

    public SpacingItemDecoration(Context context, int spacingDp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: density 1.5 and 5 dp give 7.5
        // + 0.5, so 8 px.
        spacingPx = (int) (context.getResources().getDisplayMetrics().density * spacingDp + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // A view whose adapter position is unknown, or the final item, gets no gap.
        if (adapter != null && position != RecyclerView.NO_POSITION && position < adapter.getItemCount() - 1) {
            outRect.bottom = spacingPx;
        }
    }
}
