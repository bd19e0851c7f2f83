/*
 * A two-sided vote widget. It inflates its layout, reads the styled attributes, and then applies
 * colors, backgrounds, progress drawables and icons to the inflated children. Tapping either name
 * goes to a PkViewClickListener, which updates the counts and posts a runnable. That runnable
 * calls animateProgress once per bar, each time dividing by totalNumber. The counts and total
 * should be set through the setters before a tap, because the click listener only adds one to
 * each.
 */
package com.dravator.xinhuasdk.widget.vote;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dravator.xinhuasdk.R;

import java.text.NumberFormat;

public class PkView extends LinearLayout {
    public final ImageView ivPKLogo, ivNegative, ivPositive;
    public final ProgressBar positivePb, negativePb;
    /**
     * Kept apart from positiveNumber plus negativeNumber: setTotalNumber sets it and each vote
     * adds one, so the two can disagree if the caller supplies a mismatched total.
     */
    public int totalNumber;
    public final TextView tvPositiveName;
    public final TextView tvNegativeName;
    /**
     * May stay null, in which case votes still update the view but notify no one.
     */
    public PkListener pkListener;
    public int positiveDefaultTextColor;
    public int negativeDefaultTextColor;
    public int supportedTextColor;
    public int positiveDefaultBg;
    public int negativeDefaultBg;
    public int positiveProgressBg;
    public int negativeProgressBg;
    public int supporterIcon;
    public String positiveName;
    public String negativeName;
    public int positiveNumber;
    public int negativeNumber;
    public int centerPKLogo;

    public PkView(Context context) {
        this(context, null);
    }

    public PkView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated first so that the findViewById calls below find their children.
     */
    public PkView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(getContext(), R.layout.vote_pk_view, this);

        // Without attrs, every color and resource field stays 0, so the text colors become
        // transparent and setBackgroundResource(0) clears the name backgrounds.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PkView);
            positiveDefaultTextColor = array.getColor(R.styleable.PkView_pv_positiveDefaultTextColor, Color.parseColor("#FF6363"));
            negativeDefaultTextColor = array.getColor(R.styleable.PkView_pv_negativeDefaultTextColor, Color.parseColor("#2A8FFF"));
            supportedTextColor = array.getColor(R.styleable.PkView_pv_supportedTextColor, Color.parseColor("#ffffff"));
            positiveDefaultBg = array.getResourceId(R.styleable.PkView_pv_positiveDefaultBg, R.drawable.pk_default_positive_cover);
            negativeDefaultBg = array.getResourceId(R.styleable.PkView_pv_negativeDefaultBg, R.drawable.pk_default_negative_cover);
            positiveProgressBg = array.getResourceId(R.styleable.PkView_pv_positiveProgressBg, R.drawable.pk_positive_progress_view_bg);
            negativeProgressBg = array.getResourceId(R.styleable.PkView_pv_negativeProgressBg, R.drawable.pk_negative_progress_view_bg);
            supporterIcon = array.getResourceId(R.styleable.PkView_pv_supporterIcon, R.mipmap.ic_support);
            centerPKLogo = array.getResourceId(R.styleable.PkView_pv_centerPKLogo, R.mipmap.ic_vs);
            array.recycle();
        }

        tvPositiveName = (TextView) findViewById(R.id.tv_positive_name);
        tvNegativeName = (TextView) findViewById(R.id.tv_negative_name);
        positivePb = (ProgressBar) findViewById(R.id.pk_positive_progress_bar);
        negativePb = (ProgressBar) findViewById(R.id.pk_negative_progress_bar);
        ivPKLogo = (ImageView) findViewById(R.id.iv_pk);
        ivPositive = (ImageView) findViewById(R.id.iv_positive);
        ivNegative = (ImageView) findViewById(R.id.iv_negative);

        // Both names are still null here because only the setters assign them.
        tvPositiveName.setText(positiveName);
        tvNegativeName.setText(negativeName);

        tvPositiveName.setTextColor(positiveDefaultTextColor);
        tvNegativeName.setTextColor(negativeDefaultTextColor);

        tvPositiveName.setBackgroundResource(positiveDefaultBg);
        tvNegativeName.setBackgroundResource(negativeDefaultBg);

        // Only the no-attrs path leaves these at 0, since getResourceId otherwise falls back to
        // the drawables given.
        if (positiveProgressBg != 0) {
            positivePb.setProgressDrawable(getResources().getDrawable(positiveProgressBg));
        }
        if (negativeProgressBg != 0) {
            negativePb.setProgressDrawable(getResources().getDrawable(negativeProgressBg));
        }

        ivPKLogo.setImageResource(centerPKLogo);
        ivPositive.setImageResource(supporterIcon);
        ivNegative.setImageResource(supporterIcon);

        // Side 0 is the positive vote; the click listener treats any other side as negative.
        tvPositiveName.setOnClickListener(new PkViewClickListener(this, 0));
        tvNegativeName.setOnClickListener(new PkViewClickListener(this, 1));
    }

    public ImageView getIvNegative() {
        return ivNegative;
    }

    public ImageView getIvPKLogo() {
        return ivPKLogo;
    }

    public ImageView getIvPositive() {
        return ivPositive;
    }

    public int getNegativeNumber() {
        return negativeNumber;
    }

    public ProgressBar getNegativePb() {
        return negativePb;
    }

    public int getPositiveNumber() {
        return positiveNumber;
    }

    public ProgressBar getPositivePb() {
        return positivePb;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public TextView getTvNegativeName() {
        return tvNegativeName;
    }

    public TextView getTvPositiveName() {
        return tvPositiveName;
    }

    public void setNegativeName(String negativeName) {
        this.negativeName = negativeName;
        tvNegativeName.setText(negativeName);
    }

    /**
     * Stores the count only; the name text shows counts only after a vote.
     */
    public void setNegativeNumber(int negativeNumber) {
        this.negativeNumber = negativeNumber;
    }

    public void setPkListener(PkListener pkListener) {
        this.pkListener = pkListener;
    }

    public void setPositiveName(String positiveName) {
        this.positiveName = positiveName;
        tvPositiveName.setText(positiveName);
    }

    public void setPositiveNumber(int positiveNumber) {
        this.positiveNumber = positiveNumber;
    }

    /**
     * Only stores the total; animateProgress divides by it after a vote.
     */
    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    /**
     * Counts of 10000 or more are shown in units of 10000 with the suffix w, for example 12345
     * gives "1.2345w" and 10000 gives "1.0w". Smaller and negative values print as plain integers.
     */
    public static String formatNumber(int number) {
        if (number >= 10000) {
            return number / 10000.0 + "w";
        }
        return String.valueOf(number);
    }

    /**
     * Turns supporterCount/totalCount into a whole-number percentage rounded up, for example 1 of
     * 3 gives 33.33 and then 34. A ceiling of 0 or below is raised to 1, so a side with no votes
     * still shows a sliver. With a total of 0 and no supporters the ratio is NaN, the comparison
     * fails, and the int cast yields 0.
     */
    public static void animateProgress(final PkView pkView, final ProgressBar progressBar, final int supporterCount, final int totalCount) {
        NumberFormat nFromat = NumberFormat.getInstance();
        nFromat.setMaximumFractionDigits(3);

        // 转成百分比
        float originViewWidth = ((float) supporterCount / totalCount) * 100;
        double ceil = Math.ceil(originViewWidth);


        int progress = 0;

        if (ceil < 0.05) {
            progress = (int) Math.ceil(0.05f);
        } else {
            progress = (int) Math.ceil(originViewWidth);
        }

        // Animates from 0 to the percentage over 650 ms, and ProgressBarUpdateListener writes each
        // frame into the bar.
        ValueAnimator va = ValueAnimator.ofInt(0, progress).setDuration(650);

        va.addUpdateListener(new ProgressBarUpdateListener(progressBar));

        va.start();
    }
}
