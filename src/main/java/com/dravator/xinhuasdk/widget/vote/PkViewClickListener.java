/*
 * Handles a tap on either name of a PkView. Side 0 counts as a positive vote and any other side as
 * negative. Each tap adds one to that side's count and to the total, then restyles both names to
 * the supported color with no background. It then replaces the names with the formatted counts,
 * notifies the PkListener, and posts the bar animation. Both names are disabled, so a view accepts
 * only one vote.
 */
package com.dravator.xinhuasdk.widget.vote;

import android.view.View;

public final class PkViewClickListener implements View.OnClickListener {
    public final int side;
    public final PkView pkView;

    public PkViewClickListener(PkView pkView, int side) {
        this.side = side;
        this.pkView = pkView;
    }

    @Override
    public final void onClick(View v) {
        // The two branches differ only in which count, icon, callback and runnable they use.
        switch (side) {
            case 0: {
                pkView.ivPositive.setVisibility(View.VISIBLE);
                pkView.ivPKLogo.setVisibility(View.GONE);

                pkView.positiveNumber += 1;
                // The total rises with the side, so PositiveVoteProgressRunnable divides by the new
                // total.
                pkView.totalNumber += 1;

                pkView.tvNegativeName.setBackground(null);
                pkView.tvPositiveName.setBackground(null);

                pkView.tvNegativeName.setTextColor(pkView.supportedTextColor);
                pkView.tvPositiveName.setTextColor(pkView.supportedTextColor);

                // A disabled view fires no click listener, so later taps on either name do
                // nothing.
                pkView.tvPositiveName.setEnabled(false);
                pkView.tvNegativeName.setEnabled(false);

                pkView.tvPositiveName.setText(PkView.formatNumber(pkView.positiveNumber));
                pkView.tvNegativeName.setText(PkView.formatNumber(pkView.negativeNumber));

                if (pkView.pkListener != null) {
                    pkView.pkListener.onPositiveVote();
                }

                // Posting defers the animation to the bar's message queue, after this click
                // finishes. The counts and total are already updated by then, so the percentages
                // use the new values.
                pkView.positivePb.post(new PositiveVoteProgressRunnable(pkView));
                break;
            }

            // Any side value other than 0 lands here, not just 1.
            default: {
                pkView.ivPKLogo.setVisibility(View.GONE);
                pkView.ivNegative.setVisibility(View.VISIBLE);
                pkView.negativeNumber += 1;

                pkView.totalNumber += 1;

                pkView.tvNegativeName.setBackground(null);
                pkView.tvPositiveName.setBackground(null);

                pkView.tvNegativeName.setTextColor(pkView.supportedTextColor);
                pkView.tvPositiveName.setTextColor(pkView.supportedTextColor);

                pkView.tvPositiveName.setText(PkView.formatNumber(pkView.positiveNumber));
                pkView.tvNegativeName.setText(PkView.formatNumber(pkView.negativeNumber));

                pkView.tvPositiveName.setEnabled(false);
                pkView.tvNegativeName.setEnabled(false);


                if (pkView.pkListener != null) {
                    pkView.pkListener.onNegativeVote();
                }
                pkView.negativePb.post(new NegativeVoteProgressRunnable(pkView));
                break;
            }
        }
    }
}
