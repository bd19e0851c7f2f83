/*
 * A LinearLayout base for floating player controls that inflates the layout a subclass names into
 * itself and routes button clicks to abstract player actions. Every constructor calls initView,
 * which looks up the title, previous, play, next and close views by fixed ids, lets the subclass
 * attach its player, wires the four buttons to onClick, then calls onViewInflated and refresh.
 * onClick dispatches on the clicked view's id, and close tells the registered PlayerClickListener
 * before the subclass release runs.
 */
package com.dravator.basic.core.widget.floatView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.PlayerClickListener;
import com.dravator.basic.core.widget.media.XYPlayButton;

public abstract class BasePlayerFloatView extends LinearLayout implements IPlayerFloatView, View.OnClickListener {

    public TextView titleText;
    public XYPlayButton playButton;
    public ImageButton prevButton;
    public ImageButton nextButton;
    public ImageButton closeButton;
    public PlayerClickListener playerClickListener;

    public BasePlayerFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BasePlayerFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public BasePlayerFloatView(Context context) {
        super(context);
        initView(context);
    }

    @Override
    public View getRootView() {
        return this;
    }

    @Override
    public void close() {
        if (playerClickListener != null) {
            playerClickListener.onClose();
        }
        release();
    }

    /**
     * Runs inside the superclass constructor, so subclass field initializers have not run yet when
     * setupPlayer, onViewInflated and refresh are called; any state these need must be assigned
     * within those calls. The layout must contain all five ids, since the found views are used
     * without null checks.
     */
    public final void initView(Context context) {
        View root = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        titleText = root.findViewById(R.id.tv_audio_title);
        prevButton = root.findViewById(R.id.iv_audio_prev);
        playButton = root.findViewById(R.id.start);
        nextButton = root.findViewById(R.id.iv_audio_next);
        closeButton = root.findViewById(R.id.iv_audio_close);
        // The player is set up before refresh, which reads it to fill the views.
        setupPlayer();
        playButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        onViewInflated(root);
        refresh();
    }

    public abstract int getLayoutId();

    public abstract void onViewInflated(View root);

    public abstract void release();

    public abstract void refresh();

    public abstract void setupPlayer();

    public abstract void playPrev();

    public abstract void playNext();

    public abstract void togglePlay();

    /**
     * Default no-op for clicks on views whose id is none of the four handled buttons.
     */
    public void onUnhandledClick(View v) {
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_audio_prev) {
            playPrev();
        } else if (i == R.id.iv_audio_next) {
            playNext();
        } else if (i == R.id.start) {
            togglePlay();
        } else if (i == R.id.iv_audio_close) {
            close();
        } else {
            onUnhandledClick(v);
        }
    }

    @Override
    public void setPlayerClickListener(PlayerClickListener listener) {
        this.playerClickListener = listener;
    }
}
