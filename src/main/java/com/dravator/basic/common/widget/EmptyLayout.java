/*
 * Shows a placeholder that switches one inflated layout between loading, error and empty states
 * chosen by integer codes. Both constructors run initViews once to look up the image, message
 * text, refresh button and indicator switcher, style the button from the static buttonColor and
 * install a spinning indicator. showState then sets visibility, text and image for the given code
 * and records it in errorState, which setVisibility also overwrites with 4 whenever the view goes
 * GONE. Taps on the layout or on the image go through onClick, which forwards them to the
 * registered listener only while clickEnabled, a flag most states set.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView;
import com.github.jdsjlzx.view.SimpleViewSwitcher;
import com.linecorp.apng.ApngDrawable;
import com.dravator.basic.common.R;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.common.utils.ResourceUtil;

public class EmptyLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Shared by every instance and read only in initViews, so it must be set before a layout is
     * constructed; a null or empty value keeps the button colours from the layout resource.
     */
    public static String buttonColor;
    public final Context context;
    public ImageView errorImage;
    public LinearLayout errorLayout;
    public TextView refreshView;
    public TextView errorText;
    /**
     * Last state code shown, with 4 meaning hidden. Several codes record another value here: 14,
     * 15, 22, 23 and 13 record 9, 19 records 16 and 20 records 10, so getErrorState returns the
     * same number for them.
     */
    public int errorState;
    /**
     * Called by onClick only while clickEnabled is true; while it is null, taps are dropped.
     */
    public View.OnClickListener layoutClickListener;
    public SimpleViewSwitcher progressSwitcher;
    /**
     * -1 means no custom image; any other value is a drawable resource id that states 9, 22 and 23
     * show instead of their default image.
     */
    public int imageBgRes = -1;

    public EmptyLayout(Context context) {
        super(context);
        this.context = context;
        // Children are built in the constructor, so the view is complete as soon as it exists,
        // whether it is created in code or from XML.
        initViews();
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        // Inflating with this as root but attachToRoot false gives the view layout params from the
        // XML without adding it yet; addView at the end of this method attaches it once all
        // children are set up.
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_empty_view, this, false);
        errorImage = view.findViewById(R.id.img_error_layout);
        errorText = view.findViewById(R.id.tv_error_layout);
        TextView followTv = view.findViewById(R.id.tv_follow);
        refreshView = view.findViewById(R.id.tv_refresh_layout);
        // Recolours both the button text and its outline, but only when a colour string was set
        // beforehand.
        if (!TextUtils.isEmpty(buttonColor)) {
            refreshView.setTextColor(ResourceUtil.parseColorString(buttonColor));
            ((GradientDrawable) refreshView.getBackground()).setStroke(DisplayUtil.dp2px(0.5f), ResourceUtil.parseColorString(buttonColor));
        }
        progressSwitcher = view.findViewById(R.id.animProgress);
        // Clears whatever the switcher holds from its XML so that the indicator added below is its
        // only child.
        progressSwitcher.removeAllViews();
        // Inflated with a null root, so the indicator's root layout params from the XML are not
        // applied; the switcher supplies default params in addView.
        AVLoadingIndicatorView avLoadingIndicatorView = (AVLoadingIndicatorView) LayoutInflater.from(getContext()).inflate(R.layout.common_layout_indicator_view, null);
        int Id = 23;
        avLoadingIndicatorView.setIndicatorId(Id);
        // The indicator is drawn in a fixed grey whatever buttonColor holds.
        int mIndicatorColor = Color.parseColor("#888888");
        avLoadingIndicatorView.setIndicatorColor(mIndicatorColor);
        progressSwitcher.addView(avLoadingIndicatorView);

        // The whole layout and the error image both route to onClick, so one listener and one
        // clickEnabled flag govern taps anywhere on the placeholder.
        this.setOnClickListener(this);
        errorImage.setOnClickListener(v -> onClick(v));
        errorLayout = view.findViewById(R.id.layout_error);
        // Forces the error container to the full screen width reported by DeviceUtils, replacing
        // the width from the layout resource; the params object is changed in place before the
        // first measure.
        errorLayout.getLayoutParams().width = DeviceUtils.getScreenWidth(context);
        addView(view);
    }

    /**
     * Records the hidden state and removes the view from layout; the overridden setVisibility
     * records 4 again when given GONE.
     */
    public final void hide() {
        errorState = 4;

        setVisibility(View.GONE);
    }

    /**
     * Switches on the code and sets the visibility of the image, text, refresh button and
     * indicator for it. Where a case reads msg, a null or empty msg falls back to that case's
     * string resource; for example showState(3, "") shows error_request, while showState(3,
     * "Timeout") shows "Timeout". Codes 4 and 24 onward are handled below, and any unlisted code
     * changes nothing.
     */
    public final void showState(int state, String msg) {
        switch (state) {

            // Loading shows only the indicator and the text, and turns clicks off so that taps
            // during loading never reach the listener.
            case 2:
                // loading
                setVisibility(VISIBLE);
                errorState = 2;
                progressSwitcher.setVisibility(VISIBLE);
                errorImage.setVisibility(GONE);
                refreshView.setVisibility(GONE);
                errorText.setText(
                        TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_view_loading) : msg);
                clickEnabled = false;
                break;
            // Besides 22, this is the only state that shows the refresh button, and clicks are on
            // so that a tap reaches the listener.
            case 3:
                // request error
                errorState = 3;
                setVisibility(View.VISIBLE);
                errorText.setText(
                        TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_request) : msg);
                errorImage.setBackground(context.getDrawable(R.drawable.ic_load_error));
                errorImage.setVisibility(VISIBLE);
                refreshView.setVisibility(View.VISIBLE);
                progressSwitcher.setVisibility(GONE);
                clickEnabled = true;
                break;
            // Does not assign errorState itself; the overridden setVisibility records 4 when it is
            // given GONE.
            case 4:
                // hidden
                setVisibility(View.GONE);
                break;
            case 9:
                // no data
                errorState = 9;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText.setText(
                        TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_nodata) : msg);
                // With no custom image set, the default no-data drawable is used; a value from
                // setImgBg replaces it here and in states 22 and 23.
                if (imageBgRes == -1) {
                    errorImage.setBackground(context.getDrawable(R.drawable.ic_no_data));
                } else {
                    errorImage.setBackground(context.getDrawable(imageBgRes));
                }

                errorImage.setVisibility(VISIBLE);
                refreshView.setVisibility(View.GONE);
                progressSwitcher.setVisibility(GONE);
                clickEnabled = true;
                break;
            case 10:
                // no chat
                errorState = 10;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText.setText(
                        TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_chat) : msg);
                errorImage.setBackground(context.getDrawable(R.drawable.ic_no_chat));
                errorImage.setVisibility(VISIBLE);
                refreshView.setVisibility(View.GONE);
                progressSwitcher.setVisibility(GONE);
                clickEnabled = true;
                break;
            // Shows the network image and text but no refresh button, though taps still pass
            // through to the listener.
            case 1:
                // network error
                setVisibility(View.VISIBLE);
                errorState = 1;
                errorText.setText(
                        TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_network) : msg);
                errorImage.setBackground(context.getDrawable(R.drawable.ic_net_error));
                errorImage.setVisibility(VISIBLE);
                refreshView.setVisibility(GONE);
                progressSwitcher.setVisibility(GONE);
                clickEnabled = true;
                break;
            case 7:
                // no search result
                errorState = 7;
                setVisibility(View.VISIBLE);
                errorText.setText(
                        TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_search_no) : msg);
                errorImage.setBackground(context.getDrawable(R.drawable.ic_no_search_data));
                errorImage.setVisibility(VISIBLE);
                refreshView.setVisibility(View.GONE);
                progressSwitcher.setVisibility(GONE);
                clickEnabled = true;
                break;
            // Prompts for search input, and unlike the other empty states it turns clicks off.
            case 18:
                // search not started yet
                errorState = 18;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.input_your_interest_content) : msg);
                errorImage.setBackground(context.getDrawable(R.drawable.ic_no_search));
                errorImage.setVisibility(VISIBLE);
                refreshView.setVisibility(View.GONE);
                progressSwitcher.setVisibility(GONE);
                clickEnabled = false;
                break;

            // Ignores msg and always shows the error_follow string.
            case 11:
                // no follows
                setVisibility(View.VISIBLE);
                errorText.setText(getResources().getString(R.string.error_follow));
                errorImage.setBackground(context.getDrawable(R.drawable.ic_no_follow));
                refreshView.setVisibility(View.GONE);
                progressSwitcher.setVisibility(GONE);
                errorImage.setVisibility(View.VISIBLE);
                clickEnabled = true;
                break;

            // Ignores msg and always shows the error_no_live string with the default no-data
            // image.
            case 12:
                // no live
                setVisibility(View.VISIBLE);
                errorText.setText(getResources().getString(R.string.error_no_live));
                errorImage.setBackground(context.getDrawable(R.drawable.ic_no_data));
                refreshView.setVisibility(View.GONE);
                progressSwitcher.setVisibility(GONE);
                errorImage.setVisibility(View.VISIBLE);
                clickEnabled = true;
                break;
            // Records 9, the same code as the plain no-data state, so callers see it as no data.
            case 14:
                // no collection
                errorState = 9;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText.setText(
                        TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_no_collection) : msg);
                errorImage.setBackground(context.getDrawable(R.drawable.ic_no_collection));
                errorImage.setVisibility(VISIBLE);
                refreshView.setVisibility(View.GONE);
                progressSwitcher.setVisibility(GONE);
                clickEnabled = true;
                break;
            // Records 9 like the plain no-data state, with its own message and image.
            case 15:
                // no messages
                errorState = 9;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText.setText(
                        TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_no_msg) : msg);
                errorImage.setBackground(context.getDrawable(R.drawable.ic_no_msg));
                errorImage.setVisibility(VISIBLE);
                refreshView.setVisibility(View.GONE);
                progressSwitcher.setVisibility(GONE);
                clickEnabled = true;
                break;
            // Live list empty state; code 19 records this same value.
            case 16:
                // no live list data
                errorState = 16;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText.setText(
                        TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_no_live_data) : msg);
                errorImage.setBackground(context.getDrawable(R.drawable.ic_no_data));
                errorImage.setVisibility(VISIBLE);
                refreshView.setVisibility(View.GONE);
                progressSwitcher.setVisibility(GONE);
                clickEnabled = true;
                break;

            // Same text and image as search state 7, but records its own code 17.
            case 17:
                // no live search result
                errorState = 17;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText.setText(
                        TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_search_no) : msg);
                errorImage.setBackground(context.getDrawable(R.drawable.ic_no_search_data));
                errorImage.setVisibility(VISIBLE);
                refreshView.setVisibility(View.GONE);
                progressSwitcher.setVisibility(GONE);
                clickEnabled = true;
                break;
            // Ignores msg and records 16, the live list code.
            case 19:
                //直播暂无评论
                errorState = 16;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText.setText(getResources().getString(R.string.error_no_media_comment));
                errorImage.setBackground(context.getDrawable(R.drawable.ic_no_chat));
                errorImage.setVisibility(VISIBLE);
                refreshView.setVisibility(View.GONE);
                progressSwitcher.setVisibility(GONE);
                clickEnabled = true;
                break;
            // Uses the same default text as state 10 with a different image, and records 10.
            case 20:
                // no comments
                errorState = 10;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText.setText(
                        TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_chat) : msg);
                errorImage.setBackground(context.getDrawable(R.drawable.ic_no_data_comment));
                errorImage.setVisibility(VISIBLE);
                refreshView.setVisibility(View.GONE);
                progressSwitcher.setVisibility(GONE);
                clickEnabled = true;
                break;
            // Ignores msg and always shows the live_gift_no_rank string.
            case 21:
                //暂无排行数据
                errorState = 21;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText.setText(getResources().getString(R.string.live_gift_no_rank));
                errorImage.setBackground(context.getDrawable(R.drawable.ic_no_gift_rank));
                errorImage.setVisibility(VISIBLE);
                refreshView.setVisibility(View.GONE);
                progressSwitcher.setVisibility(GONE);
                clickEnabled = true;
                break;
            // Clears the image background and hides the text, leaving only an empty image area;
            // with no text, no button and clicks off it serves as a blank placeholder.
            case 24:
                // blank image only
                setVisibility(View.VISIBLE);
                errorState = 24;
                progressSwitcher.setVisibility(GONE);
                errorImage.setBackground(null);
                errorImage.setVisibility(VISIBLE);
                refreshView.setVisibility(View.GONE);
                errorText.setVisibility(View.GONE);
                clickEnabled = false;
                break;
            // Replaces the image background with an animated APNG and hides the text and the
            // button; clicks are off.
            case 25:
                // animated APNG image only
                setVisibility(View.VISIBLE);
                errorState = 25;
                progressSwitcher.setVisibility(GONE);
                errorImage.setVisibility(VISIBLE);
                ImageView errorIv = errorImage;
                ApngDrawable apngDrawable;
                try {
                    // Decodes the asset from the app's assets each time this state is shown.
                    apngDrawable = ApngDrawable.Companion.decode(context.getAssets(), "empty_layout_apng.png");
                    // Integer.MAX_VALUE as the loop count keeps the animation repeating for as
                    // long as it is shown.
                    apngDrawable.setLoopCount(Integer.MAX_VALUE);
                    apngDrawable.start();
                    errorIv.setBackground(apngDrawable);
                } catch (Exception e) {
                    errorIv.setBackground(null);
                }
                refreshView.setVisibility(GONE);
                errorText.setVisibility(View.GONE);
                clickEnabled = false;
                break;
            // Plain no-data content, but the refresh button is turned into a 12 sp hint line
            // showing need_activity_material, with no background, the secondary text colour and no
            // top margin.
            case 22:
                // no data, with activity material hint
                errorState = 9;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText.setText(
                        TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_nodata) : msg);
                if (imageBgRes == -1) {
                    errorImage.setBackground(context.getDrawable(R.drawable.ic_no_data));
                } else {
                    errorImage.setBackground(context.getDrawable(imageBgRes));
                }

                errorImage.setVisibility(VISIBLE);
                refreshView.setVisibility(VISIBLE);
                refreshView.setText(R.string.need_activity_material);
                refreshView.setBackground(null);
                refreshView.setTextColor(context.getColor(R.color.theme_second_text_color));
                refreshView.setTextSize(12);
                // The cast relies on refreshView sitting in a LinearLayout; setting the changed
                // params back is what asks the button to lay out again.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) refreshView.getLayoutParams();
                lp.topMargin = 0;
                refreshView.setLayoutParams(lp);
                progressSwitcher.setVisibility(GONE);
                clickEnabled = true;
                break;
            // No-data variant that switches the text colour to color_dd and uses the night image
            // unless setImgBg supplied one.
            case 23:
                // no data, night style
                errorState = 9;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText.setText(
                        TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_nodata) : msg);
                errorText.setTextColor(context.getColor(R.color.color_dd));
                if (imageBgRes == -1) {
                    errorImage.setBackground(context.getDrawable(R.drawable.ic_no_data_night));
                } else {
                    errorImage.setBackground(context.getDrawable(imageBgRes));
                }

                errorImage.setVisibility(VISIBLE);
                refreshView.setVisibility(View.GONE);
                progressSwitcher.setVisibility(GONE);
                clickEnabled = true;
                break;
            // Same as no-data state 9 except that it always uses the default image and ignores
            // imageBgRes.
            case 13:
                // no data, default image
                errorState = 9;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText.setText(
                        TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_nodata) : msg);
                errorImage.setBackground(context.getDrawable(R.drawable.ic_no_data));
                errorImage.setVisibility(VISIBLE);
                refreshView.setVisibility(View.GONE);
                progressSwitcher.setVisibility(GONE);
                clickEnabled = true;
                break;
            // Unknown codes fall through here and leave every view, errorState and clickEnabled as
            // they were.
            default:

        }
    }

    /**
     * Returns the last code recorded by showState, hide or setVisibility(GONE); before any of
     * these run it holds the int default 0.
     */
    public int getErrorState() {
        return errorState;
    }

    /**
     * Gives callers direct access to the image whose background each state replaces.
     */
    public ImageView getImg() {
        return errorImage;
    }

    /**
     * Returns the container found by layout_error, whose width initViews set to the screen width.
     */
    public View getRoot() {
        return errorLayout;
    }

    /**
     * Only delegates to the superclass; final keeps subclasses from hooking attach or detach.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Starts true, so taps pass before any state is shown; most states overwrite it, and being
     * public it can also be toggled directly.
     */
    public boolean clickEnabled = true;

    /**
     * v is either this layout or errorImage and is forwarded unchanged, so the listener can tell
     * which one was tapped.
     */
    @Override
    public void onClick(View v) {
        if (clickEnabled) {
            if (layoutClickListener != null) {
                layoutClickListener.onClick(v);
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Sets the image source, which ImageView draws on top of the background that each state sets;
     * showState never touches the source, so it stays across later state changes.
     */
    public void setErrorImag(int imgResource) {
        errorImage.setImageResource(imgResource);
    }

    /**
     * Most states set their own text, so a message set here is replaced by the next showState call
     * that sets text.
     */
    public void setErrorMessage(String msg) {
        errorText.setText(msg);
    }

    /**
     * Passing null makes every state that reads msg fall back to its default string resource.
     */
    public void setErrorType(int state) {
        showState(state, null);
    }

    /**
     * Read only when showState runs, so call it before showing state 9, 22 or 23; passing -1
     * restores their default images.
     */
    public void setImgBg(int bg) {
        this.imageBgRes = bg;
    }

    public void setNoDataContent(String noDataContent) {

    }

    /**
     * Replaces any earlier listener; passing null stops taps from being forwarded.
     */
    public void setOnLayoutClickListener(View.OnClickListener listener) {
        layoutClickListener = listener;
    }

    /**
     * Every path to GONE, including calls from outside this class, records state 4; VISIBLE and
     * INVISIBLE leave errorState as it is.
     */
    @Override
    public void setVisibility(int visibility) {
        if (visibility == GONE) {
            errorState = 4;
        }
        super.setVisibility(visibility);
    }

}
