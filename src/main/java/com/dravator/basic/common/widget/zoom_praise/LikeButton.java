/*
 * A TextView that shows one of two drawable resources above its text, picked by the public liked
 * flag, and swaps the icon whenever the flag or either resource changes. The constructor installs
 * the only click handler. That handler flips the flag through setLiked, restarts a 200 ms scale
 * from 0.8 back to 1, and then calls the listener with the new state.
 */
package com.dravator.basic.common.widget.zoom_praise;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A praise button: an icon (liked or not) over a count. A tap flips the state, plays a short
 * zoom and tells the listener (liked / unLiked).
 */
public class LikeButton extends AppCompatTextView {

    public interface OnLikeListener {
        void liked(LikeButton likeButton);

        void unLiked(LikeButton likeButton);
    }

    public boolean liked;
    public int likeDrawableRes;
    public int unlikeDrawableRes;
    public OnLikeListener onLikeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Calling setOnClickListener from outside replaces this handler and drops the toggle, the
        // zoom and the callbacks.
        setOnClickListener(v -> {
            setLiked(!liked);
            // Cancelling first makes a quick second tap restart the zoom from 0.8 instead of
            // carrying on the old animation.
            animate().cancel();
            setScaleX(0.8f);
            setScaleY(0.8f);
            animate().scaleX(1f).scaleY(1f).setDuration(200).start();
            if (onLikeListener != null) {
                // The listener sees the state after the flip, so a tap on an unliked button calls
                // liked.
                if (liked) {
                    onLikeListener.liked(this);
                } else {
                    onLikeListener.unLiked(this);
                }
            }
        });
    }

    public void setOnLikeListener(OnLikeListener listener) {
        this.onLikeListener = listener;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        updateIcon();
    }

    public void setLikeDrawableRes(int res) {
        this.likeDrawableRes = res;
        updateIcon();
    }

    public void setUnlikeDrawableRes(int res) {
        this.unlikeDrawableRes = res;
        updateIcon();
    }

    public void updateIcon() {
        int res = liked ? likeDrawableRes : unlikeDrawableRes;
        // A resource of 0, the value of an unset field, clears the top icon instead of loading a
        // drawable.
        Drawable icon = res == 0 ? null : getContext().getDrawable(res);
        setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
    }
}
