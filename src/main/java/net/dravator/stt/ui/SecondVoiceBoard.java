/*
 * Renders the states of VoiceBoard onto a fixed set of views, and turns final recognition text
 * into a callback plus a dismissal. VoiceBoard's showState chooses which show method runs. This
 * class only sets text, colours, sizes, the action image and the visibility of the tip row. None
 * of the view fields is assigned here, so they must be set before any state method or touch
 * handling runs.
 */
package net.dravator.stt.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.common.widget.stt.RecognizeInfo;

import kotlin.jvm.functions.Function1;

import net.dravator.stt.R;

public class SecondVoiceBoard extends VoiceBoard {
    public RelativeLayout boardLayout;
    public ImageView waveIcon;
    public ImageView micIcon;
    public TextView mainText;
    public TextView hintText;
    public ImageView actionButton;
    public LinearLayout tipLayout;

    public SecondVoiceBoard(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public final void onPartialResult(RecognizeInfo result) {
        // Partial results only replace the main text. A null result, payload or text leaves the
        // text shown before.
        if (result != null && result.getPayload() != null) {
            String text = result.getPayload().getResult();
            if (text != null) {
                mainText.setText(text);
            }
        }
    }

    @Override
    public final void onFinalResult(RecognizeInfo result) {
        // The dialog closes whenever a payload exists, even when its text is null. With a null
        // result or payload it stays open. resultHolder comes from VoiceBoard and must be non-null
        // once text arrives.
        if (result != null && result.getPayload() != null) {
            String text = result.getPayload().getResult();
            if (text != null) {
                mainText.setText(text);
                Function1 callback = resultHolder.callback;
                if (callback != null) {
                    callback.invoke(text);
                }
            }
            dismiss();
        }
    }

    @Override
    public final void onRecognizeStart() {
    }

    @Override
    public final void showPressToSpeak() {
        // This is the idle look: grey 18sp prompt, empty hint, hidden tip row. resetTextStyle
        // applies the same colour and size.
        mainText.setText("按住说话");
        mainText.setTextColor(Color.parseColor("#999999"));
        mainText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        hintText.setText("");
        actionButton.setImageResource(R.mipmap.second_search_btn_right);
        tipLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void showReleaseToCancel() {
        // Only the hint, the button and the tip row change, so the main text keeps whatever
        // listening last wrote into it.
        hintText.setText("松开结束,上滑取消");
        actionButton.setImageResource(R.mipmap.second_search_btn_right);
        tipLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showListening() {
        // Prompt or error text is cleared only when arriving from idle (0) or error (3). Coming
        // from release-to-cancel (2), for example dragging up and back down, keeps the partial
        // text already recognised.
        if (previousState == 0 || previousState == 3) {
            mainText.setText("");
        }
        mainText.setTextColor(Color.parseColor("#1C1C1C"));
        mainText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        hintText.setText("松开结束,上滑取消");
        actionButton.setImageResource(R.mipmap.second_voice_btn_ing);
        tipLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void showNotHeard() {
        // showState calls resetTextStyle before this and the other two error screens, so their
        // messages use the grey 18sp style.
        mainText.setText("抱歉，我没听清楚");
        hintText.setText("请说话大声点或换个安静的环境重新试试");
        actionButton.setImageResource(R.mipmap.second_search_btn_right);
        tipLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void showMicUnavailable() {
        mainText.setText("麦克风不可用");
        hintText.setText("请允许访问您的麦克风");
        actionButton.setImageResource(R.mipmap.second_search_btn_dark);
        tipLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void showNetworkError() {
        mainText.setText("网络无法连接");
        hintText.setText("请查看网络连接或稍后重试");
        actionButton.setImageResource(R.mipmap.second_search_btn_dark);
        tipLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public final int getLocationY() {
        // Returns the screen Y of the board's top edge. onTouch compares raw touch Y against it to
        // detect an upward drag.
        int[] location = new int[2];
        boardLayout.getLocationOnScreen(location);
        return location[1];
    }

    @Override
    public final void startWaveAnimation() {
        waveIcon.setVisibility(View.VISIBLE);
        waveIcon.startAnimation(rotateAnimation);
    }

    @Override
    public final void stopWaveAnimation() {
        waveIcon.setVisibility(View.INVISIBLE);
        waveIcon.clearAnimation();
    }

    @Override
    public final void resetTextStyle() {
        mainText.setTextColor(Color.parseColor("#999999"));
        mainText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    }
}
