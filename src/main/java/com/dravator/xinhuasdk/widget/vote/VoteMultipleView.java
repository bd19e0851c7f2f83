/*
 * A vertical LinearLayout that reports option clicks to a VoteListener. Its constructor sets the
 * orientation and reads its styled attributes. In onClick, the clicked view's current selected
 * state decides which callback fires. This class does not flip the selected state itself, so
 * whatever changes selection must do so in step with these callbacks.
 */
package com.dravator.xinhuasdk.widget.vote;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dravator.xinhuasdk.R;

import java.util.ArrayList;

public class VoteMultipleView extends LinearLayout implements View.OnClickListener {

    /**
     * While null, clicks are ignored.
     */
    public VoteListener voteListener;

    public VoteMultipleView(Context context) {
        this(context, null);
    }

    public VoteMultipleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoteMultipleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new ArrayList<>();
        new ArrayList<>();
        setOrientation(VERTICAL);

        // Without attrs the view keeps only its vertical orientation.
        if (attrs == null) {
            return;
        }

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.VoteMultipleView);
        array.getColor(R.styleable.VoteMultipleView_vote_SelectTextColor, Color.parseColor("#4A90E2"));
        array.getColor(R.styleable.VoteMultipleView_vote_UnSelectTextColor, Color.parseColor("#666666"));
        array.getResourceId(R.styleable.VoteMultipleView_vote_SelectBg, R.drawable.vote_select_bg);
        array.getResourceId(R.styleable.VoteMultipleView_vote_UnSelectBg, R.drawable.vote_unselect_bg);
        array.getResourceId(R.styleable.VoteMultipleView_vote_SelectBg, R.drawable.vote_select_progress_view_bg);
        array.getResourceId(R.styleable.VoteMultipleView_vote_UnSelectBg, R.drawable.vote_unselect_progress_view_bg);
        array.getResourceId(R.styleable.VoteMultipleView_vote_SelectIcon, R.mipmap.vote_selected);
        array.recycle();
    }

    @Override
    public void onClick(View v) {
        if (voteListener != null) {
            if (v.isSelected()) {
                voteListener.onVoteUnselected();
            } else {
                voteListener.onVoteSelected();
            }
        }
    }

    public void setVoteListener(VoteListener voteListener) {
        this.voteListener = voteListener;
    }
}
