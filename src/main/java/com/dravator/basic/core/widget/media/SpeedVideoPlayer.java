package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.DanmuVideoPlayer;

import java.util.Locale;

/**
 * The base of the app's video players: a danmu-capable player with a playback speed button in
 * its bottom bar.
 * The button opens a list of speeds; the one picked applies at once and stays on the button.
 */
public class SpeedVideoPlayer extends DanmuVideoPlayer {
    public static final float[] SPEEDS = {0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f};

    protected TextView speedView;
    protected RecyclerView speedListView;
    protected PopupWindow speedPopup;
    protected float currentSpeed = 1.0f;

    /** The content (news item) played, for statistics and the float window. */
    public String contentId;
    public String contentTitle;
    /** Playing on a detail screen rather than in a list. */
    public boolean isDetailed;
    /** The address of the event page that goes with the video. */
    public String activityMatchUrl;
    /** While set, the player keeps its widgets showing (hideAllWidget leaves them). */
    protected boolean isFirstPrepared;

    public SpeedVideoPlayer(Context context) {
        super(context);
    }

    public SpeedVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SpeedVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        if (mBottomContainer != null) {
            // init runs from the super constructor, before this class's field initialisers
            currentSpeed = 1.0f;
            speedView = new TextView(context);
            speedView.setTextColor(Color.WHITE);
            speedView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            speedView.setGravity(Gravity.CENTER);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
            speedView.setPadding(padding, 0, padding, 0);
            speedView.setText(speedLabel(currentSpeed));
            speedView.setOnClickListener(v -> onSpeedViewClick(this, v));
            mBottomContainer.addView(speedView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setDetailed(boolean detailed) {
        this.isDetailed = detailed;
    }

    public void setActivityMatchUrl(String activityMatchUrl) {
        this.activityMatchUrl = activityMatchUrl;
    }

    /** A video taller than wide; false while its size is unknown. */
    public boolean isVerticalVideo() {
        return getCurrentVideoHeight() > 0 && getCurrentVideoHeight() > getCurrentVideoWidth();
    }

    /** Duration text for the cover; this player has no cover text, players that show one override it. */
    public void setCoverDurationTxt(String duration) {
    }

    /** Shows or hides the speed button (players with their own speed panel hide it). */
    public void setSpeedViewVisible(boolean visible) {
        if (speedView != null) {
            speedView.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /** The mute button of the player's layout, or null when the layout has none. */
    public ImageView getVoiceIcon() {
        return findViewById(R.id.iv_voice);
    }

    /** Plays at speed and shows it on the speed button. */
    public void applySpeed(float speed) {
        currentSpeed = speed;
        setSpeed(speed);
        if (speedView != null) {
            speedView.setText(speedLabel(speed));
        }
    }

    static String speedLabel(float speed) {
        return speed == 1.0f ? "倍速" : String.format(Locale.ROOT, "%sX", trim(speed));
    }

    private static String trim(float speed) {
        return speed == (int) speed ? String.valueOf((int) speed) : String.valueOf(speed);
    }

    /** Click on the speed button: toggles the list of speeds above it. */
    public static void onSpeedViewClick(SpeedVideoPlayer player, View view) {
        if (player.speedPopup != null && player.speedPopup.isShowing()) {
            player.speedPopup.dismiss();
            return;
        }
        Context context = view.getContext();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new SpeedAdapter(player));
        list.setBackgroundColor(Color.parseColor("#CC000000"));
        player.speedListView = list;
        LinearLayout frame = new LinearLayout(context);
        frame.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        PopupWindow popup = new PopupWindow(frame, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        player.speedPopup = popup;
        popup.showAsDropDown(view, 0, -view.getHeight() * (SPEEDS.length + 1));
        list.post(() -> SpeedAdapter.afterBindViewHolder(player));
    }

    /** The list of speeds; the current one is highlighted. */
    public static class SpeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final SpeedVideoPlayer player;

        public SpeedAdapter(SpeedVideoPlayer player) {
            this.player = player;
        }

        /** Once the list is laid out it is scrolled to the current speed. */
        public static void afterBindViewHolder(SpeedVideoPlayer player) {
            if (player.speedListView == null) {
                return;
            }
            for (int i = 0; i < SPEEDS.length; i++) {
                if (SPEEDS[i] == player.currentSpeed) {
                    player.speedListView.scrollToPosition(i);
                    return;
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, parent.getResources().getDisplayMetrics());
            textView.setPadding(padding * 2, padding, padding * 2, padding);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setGravity(Gravity.CENTER);
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            float speed = SPEEDS[position];
            TextView textView = (TextView) holder.itemView;
            textView.setText(trim(speed) + "X");
            textView.setTextColor(speed == player.currentSpeed ? Color.parseColor("#FFE93D3D") : Color.WHITE);
            textView.setOnClickListener(v -> {
                player.applySpeed(speed);
                if (player.speedPopup != null) {
                    player.speedPopup.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return SPEEDS.length;
        }
    }
}
