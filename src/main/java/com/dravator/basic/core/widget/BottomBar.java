/*
 * Builds a bottom action bar for a detail page from one layout: a comment input, an optional
 * voice-input icon, and praise, collect, comment-count and share buttons. Each constructor calls
 * init, which routes every clickable child to this view's onClick. onClick either forwards the tap
 * to the BottomClickListener or opens the comment dialog itself. Callers push page data in through
 * updateCommentBar, setPraise, setCollectState and setShareCount. The praiseState and collectState
 * those setters record are what the listener receives on the next tap, so the setters should run
 * before the user can tap.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dravator.basic.common.service.SttService;
import com.dravator.basic.common.utils.DoubleClickUtils;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.CallbackDispatcher;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

public class BottomBar extends LinearLayout implements View.OnClickListener {
    public Context context;
    public View rootView;

    public TextView commentTextView;//写评论
    public ImageView voiceInputView;//语音评论
    public LinearLayout commentLayout;
    public TextView commentNumView;
    public LinearLayout bottomLayout;
    public TextView praiseNumView;
    public TextView collectNumView;
    public TextView shareNumView;
    public Drawable praiseSelectedDrawable;
    public Drawable praiseDrawable;
    public Drawable favoriteSelectedDrawable;
    public Drawable favoriteDrawable;


    /**
     * Praise and collect receive the state recorded by the last setter call, not a toggled value,
     * so the receiver decides the new state. share has an empty default body, so implementers may
     * leave it out.
     */
    public interface BottomClickListener {
        void praiseClickListener(int praiseState);

        void collectClickListener(int collectState);

        void commentIconListener();

        void skipToCommentList();

        void addCommentListener(String comment);

        default void share() {
        }
    }

    /**
     * Null until setBottomClickListener runs; while null, onClick ignores praise, comment-count,
     * collect and share taps.
     */
    public BottomClickListener listener;

    /**
     * 1 means selected for praise and collect; any other value draws the unselected icon.
     */
    public int praiseState;
    public int commentState;
    public int collectState;
    public String replyName;

    public BottomBar(Context context) {
        super(context);
        init(context);
    }

    public BottomBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public BottomBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs from every constructor. Inflating with this as the root puts the layout's views inside
     * the bar, so each findViewById below searches that layout. The four icons are loaded once
     * here and swapped in later by the praise and collect setters.
     */
    public final void init(Context context) {
        this.context = context;
        rootView = View.inflate(context, R.layout.layout_bottom_container, this);
        commentLayout = rootView.findViewById(R.id.ll_comment);
        commentTextView = rootView.findViewById(R.id.tv_bottom_comment);
        commentTextView.setOnClickListener(this);
        commentNumView = rootView.findViewById(R.id.tv_bottom_comment_num);
        commentNumView.setOnClickListener(this);
        voiceInputView = rootView.findViewById(R.id.iv_voice_input);
        voiceInputView.setOnClickListener(this);
        praiseNumView = rootView.findViewById(R.id.tv_bottom_praise_num);
        praiseNumView.setOnClickListener(this);
        collectNumView = rootView.findViewById(R.id.tv_bottom_collect_num);
        collectNumView.setOnClickListener(this);
        shareNumView = rootView.findViewById(R.id.tv_bottom_share_num);
        shareNumView.setOnClickListener(this);
        bottomLayout = rootView.findViewById(R.id.ll_bottom);

        praiseSelectedDrawable = context.getDrawable(R.drawable.icon_news_praise_selected_s);
        praiseDrawable = context.getDrawable(R.drawable.icon_news_praise_s);
        favoriteSelectedDrawable = context.getDrawable(R.drawable.icon_news_favorite_selected_s);
        favoriteDrawable = context.getDrawable(R.drawable.icon_news_favorite_s);

        String hint = ConfigUtils.getCommentHint(getContext());
        commentTextView.setText(hint);
        // When SiteUtil.isSiteLowerE() is true, the comment input shows only its hint text,
        // without compound drawables.
        if (SiteUtil.isSiteLowerE())
            commentTextView.setCompoundDrawables(null, null, null, null);
    }

    /**
     * Read by showCommentDialog: when true and no user is logged in, the login page opens instead
     * of the dialog.
     */
    public boolean commentNeedLogin;

    public void setCommentNeedLogin(boolean commentNeedLogin) {
        this.commentNeedLogin = commentNeedLogin;
    }

    /**
     * Set by updateCommentBar. Decides whether a tap on the comment count goes to
     * skipToCommentList or to commentIconListener.
     */
    public boolean hasCommentList;

    /**
     * Zero or negative counts show empty text instead of 0. Positive counts go through
     * StringUtils.formatCount with an empty suffix.
     */
    public void setCommentNum(int commentNum) {
        if (commentNum > 0) {
            commentNumView.setText(StringUtils.formatCount(commentNum, ""));
        } else {
            commentNumView.setText("");
        }

    }

    /**
     * commentEt == 1 shows the input, and commentNumState == 1 hides the count. In data safe mode
     * both are forced, so the input turns invisible and the count is removed whatever the caller
     * passed. Example: (5, 0, 1, true) with safe mode off shows the input and a count of 5, and a
     * tap on the count goes to skipToCommentList.
     */
    public final void updateCommentBar(int commentNum, int commentNumState, int commentEt, boolean isHasCommentList) {
        //评论数有变化
        hasCommentList = isHasCommentList;
        setCommentNum(commentNum);
        if (AppThemeInstance.getInstance().isOpenDataSafeMode()) {
            commentEt = 0;
            commentNumState = 1;
        }
        //输入框显示
        if (commentEt == 1) {
            commentLayout.setVisibility(VISIBLE);
            commentTextView.setVisibility(VISIBLE);
            commentTextView.setClickable(true);
            List configList = ConfigUtils.trustedDomains;
            // This method only ever shows the voice icon; the else branch does not hide it. The
            // config key canVoiceComment decides when it is present, otherwise the site check
            // decides.
            if (AppConfigChecks.has("canVoiceComment") ? AppConfigBooleans.getBoolean("canVoiceComment")
                    : SiteUtil.isSiteLowerE())
                voiceInputView.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the input's space in the row, so the buttons after it keep their
            // positions.
            commentLayout.setVisibility(INVISIBLE);
            commentTextView.setVisibility(INVISIBLE);
            commentTextView.setClickable(false);
        }
        //评论数量显示
        if (commentNumState == 1) {
            commentNumView.setVisibility(GONE);
        } else {
            commentNumView.setVisibility(View.VISIBLE);
        }
    }

    public final void hideCollectNum() {
        collectNumView.setVisibility(GONE);
    }

    public final void setShareVisible(boolean shareVisible) {
        if (shareVisible) {
            shareNumView.setVisibility(View.VISIBLE);
        } else {
            shareNumView.setVisibility(View.GONE);
        }
    }

    /**
     * Stores commentState for getCommentState and refreshes the count text. Visibility and click
     * handling are left as they are.
     */
    public final void setCommentState(int commentState, int commentNum) {
        this.commentState = commentState;
        setCommentNum(commentNum);
    }

    /**
     * 1 draws the selected favorite icon and other values the plain one. The count follows the
     * same rule as setCommentNum: blank text for zero or less.
     */
    public final void setCollectState(int collectState, int collectNum) {
        this.collectState = collectState;
        if (collectState == 1) {
            collectNumView.setCompoundDrawablesWithIntrinsicBounds(favoriteSelectedDrawable, null, null, null);
        } else {
            collectNumView.setCompoundDrawablesWithIntrinsicBounds(favoriteDrawable, null, null, null);
        }
        if (collectNum > 0) {
            collectNumView.setText(StringUtils.formatCount(collectNum, ""));
        } else {
            collectNumView.setText("");
        }
    }

    /**
     * Passes 0 as the count, so the collect text is cleared while the icon updates.
     */
    public void setIsCollect(int collectState) {
        setCollectState(collectState, 0);
    }


    /**
     * praiseVisible == 0 hides the button and skips setPraiseState, so praiseState and the icon
     * keep their previous values.
     */
    public final void setPraise(int praiseNum, int praiseState, int praiseVisible) {
        if (praiseVisible == 0) {
            praiseNumView.setVisibility(GONE);
        } else {
            praiseNumView.setVisibility(VISIBLE);
            if (praiseNum > 0) {
                praiseNumView.setText(StringUtils.formatCount(praiseNum, ""));
            } else {
                praiseNumView.setText("");
            }
            setPraiseState(praiseState);
        }
    }

    /**
     * Keeps the recorded state in step with the icon shown. Only the unselected branch copies the
     * comment count's text colors onto praise.
     */
    private void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
        if (praiseState == 1) {
            praiseNumView.setCompoundDrawablesWithIntrinsicBounds(praiseSelectedDrawable, null, null, null);
        } else {
            praiseNumView.setTextColor(commentNumView.getTextColors());
            praiseNumView.setCompoundDrawablesWithIntrinsicBounds(praiseDrawable, null, null, null);
        }
    }

    /**
     * Dark style for pages on a black background (the photo viewer): a black bar with light text.
     */
    public void setDarkMode() {
        bottomLayout.setBackgroundColor(Color.BLACK);
        commentTextView.setTextColor(Color.WHITE);
        commentNumView.setTextColor(Color.WHITE);
        praiseNumView.setTextColor(Color.WHITE);
        collectNumView.setTextColor(Color.WHITE);
        shareNumView.setTextColor(Color.WHITE);
    }

    public int getCommentState() {
        return commentState;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    /**
     * Opens the login page when commentNeedLogin is set and no user is logged in. Otherwise it
     * opens the dialog with the reply name (empty when null or empty) and the prefilled input, and
     * hands the dialog a CallbackDispatcher built with this bar.
     */
    public final void showCommentDialog(String input) {
        if (commentNeedLogin && !UserCache.getInstance().isLogin()) {
            ARouterUtils.openLoginPage(context, null, null);
            return;
        }
        CommentView2 commentView2 = new CommentView2(context, TextUtils.isEmpty(replyName) ? "" : replyName, input);
        commentView2.callback = new CallbackDispatcher(27, this);
        commentView2.show();
    }

    /**
     * Dispatches by view id. Collect taps are dropped while DoubleClickUtils.isFastClick() returns
     * true; praise, comment-count and share taps have no such check.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (R.id.tv_bottom_praise_num == id) {
            if (listener != null) {
                listener.praiseClickListener(praiseState);
            }
        } else if (R.id.tv_bottom_comment_num == id) {
            if (listener != null) {
                if (hasCommentList) {
                    listener.skipToCommentList();
                } else {
                    listener.commentIconListener();
                }
            }
        } else if (R.id.tv_bottom_collect_num == id) {
            if (listener != null && !DoubleClickUtils.isFastClick()) {
                listener.collectClickListener(collectState);
            }
        } else if (R.id.iv_voice_input == id) {
            //语音转文字，点击后拉起pop
            SttService sttService = ARouter.getInstance().navigation(SttService.class);
            if (sttService != null) {
                sttService.showTtsDialog(context, text -> {
                    if (!android.text.TextUtils.isEmpty(text)) {
                        showCommentDialog(text);
                    }
                    return null;
                });
            }
        } else if (R.id.tv_bottom_comment == id) {
            //写评论
            showCommentDialog("");
        } else if (R.id.tv_bottom_share_num == id) {
            if (listener != null) {
                listener.share();
            }
        }
    }

    public void setBottomClickListener(BottomClickListener listen) {
        this.listener = listen;
    }

    /**
     * Text changes only when the share-count switch is on: the config key decides when present,
     * otherwise the listed site checks. The count is shown as a plain number without formatCount,
     * and zero or less clears it.
     */
    public void setShareCount(int shareCount) {
        List configList = ConfigUtils.trustedDomains;
        if (AppConfigChecks.has("isShowNewsDetailBottomBarShareCount")
                ? AppConfigBooleans.getBoolean("isShowNewsDetailBottomBarShareCount")
                : SiteUtil.isSiteN() || SiteUtil.isSiteLowerN() || SiteUtil.isSiteLowerI()){
            if (shareCount > 0) {
                shareNumView.setText(String.valueOf(shareCount));
            } else {
                shareNumView.setText("");
            }
        }
    }

    /** Puts the bar back to its first look: every count cleared, comment input, praise and share shown. */
    public final void resetView() {
        commentNumView.setText("");
        praiseNumView.setText("");
        shareNumView.setText("");
        commentLayout.setVisibility(VISIBLE);
        commentTextView.setVisibility(VISIBLE);
        commentTextView.setClickable(true);
        praiseNumView.setVisibility(VISIBLE);
        shareNumView.setVisibility(VISIBLE);
    }

    /** Whether a tap on the comment input opens the comment dialog. */
    public final void setCommentEnabled(boolean enabled) {
        commentTextView.setEnabled(enabled);
        commentTextView.setClickable(enabled);
    }

    /** Whether the praise button takes taps. */
    public final void setPraiseEnable(boolean enabled) {
        praiseNumView.setEnabled(enabled);
    }
}
