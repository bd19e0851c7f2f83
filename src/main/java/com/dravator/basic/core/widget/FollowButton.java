/*
 * Follow button made of an inflated layout with a root container, a label and an icon. The
 * follow_type attribute picks one of several unfollowed looks in updateAppearance, and setFollowed
 * switches the label and styling between the followed and unfollowed states. Only the
 * attribute-taking constructor inflates the layout and reads follow_type.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.utils.SiteUtil;

public class FollowButton extends LinearLayout implements View.OnClickListener {

    public LinearLayout rootLayout;
    public TextView followText;
    public ImageView followIcon;
    public boolean followed = false;
    /**
     * 1 shows only the icon; 2, 3 and 4 use theme-based text and backgrounds; any other value uses
     * the default black text and plain background.
     */
    public int followType;

    public FollowButton(Context context) {
        super(context, null);
    }

    public FollowButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.FollowButton);
        followType = t.getInteger(R.styleable.FollowButton_follow_type, 0);
        t.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_follow_button, this);
        rootLayout = view.findViewById(R.id.ll_root);
        followText = view.findViewById(R.id.tv_follow);
        followIcon = view.findViewById(R.id.iv_follow);

        // Runs after the view lookups because it writes to followText, followIcon and rootLayout.
        updateAppearance();
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Type 2 also sets the label from followed, and its text colour depends on
     * SiteUtil.isSiteLowerL(). The other types change only colours, backgrounds or the icon.
     */
    public void updateAppearance() {
        if (followType == 1) {
            followText.setVisibility(GONE);
            followIcon.setVisibility(VISIBLE);
            followIcon.setImageResource(R.drawable.ic_media_unfollow_lj);
            rootLayout.setBackgroundResource(R.color.trans);
        } else if (followType == 2) {
            followText.setText(getContext().getString(followed ? R.string.string_followed : R.string.string_follow));
            if (SiteUtil.isSiteLowerL()) {
                followText.setTextColor(AppThemeInstance.getInstance().getAppThemeColor());
            } else {
                followText.setTextColor(Color.WHITE);
            }
            rootLayout.setBackgroundResource(AppThemeInstance.getInstance().treadAsBlue() ? R.drawable.shape_media_unfollow_bg_blue : R.drawable.shape_media_unfollow_bg_red);
        } else if (followType == 3) {
            followText.setTextColor(AppThemeInstance.getInstance().getAppThemeColor());
            rootLayout.setBackgroundResource(AppThemeInstance.getInstance().treadAsBlue() ? R.drawable.shape_media_unfollow_bg_style3_blue : R.drawable.shape_media_unfollow_bg_style3_red);
        } else if (followType == 4) {
            followText.setTextColor(AppThemeInstance.getInstance().getAppThemeColor());
            rootLayout.setBackgroundResource(R.drawable.shape_media_unfollow_bg_style4);
        } else {
            followText.setTextColor(getContext().getColor(R.color.theme_black));
            rootLayout.setBackgroundResource(R.drawable.shape_media_unfollow_bg);
        }
    }

    public void setFollowed(boolean followed) {
        // Returns early when the state is unchanged, so repeated calls do not restyle.
        if (this.followed == followed) {
            return;
        }
        this.followed = followed;
        String text = getContext().getString(followed ? R.string.string_followed : R.string.string_follow);
        followText.setText(text);
        // In the followed state, type 1 swaps the icon, type 4 keeps its own background with the
        // secondary text colour, and every other type switches to the shared followed background.
        if (followed) {
            if (followType == 1) {
                followIcon.setImageResource(R.drawable.ic_media_followed_lj);
            } else if (followType == 4) {
                followText.setTextColor(getContext().getColor(R.color.theme_second_text_color));
                rootLayout.setBackgroundResource(R.drawable.shape_media_unfollow_bg_style4);
            } else {
                followText.setTextColor(getContext().getColor(R.color.theme_second_text_color));
                rootLayout.setBackgroundResource(R.drawable.shape_media_followed_bg);
            }
        } else {
            // Unfollowing restores the type's look by rerunning updateAppearance instead of
            // reversing each change.
            updateAppearance();
        }
    }
}
