/*
 * Binds one shot row in the BurstListAdapter list: title, creation time, browse count, processed
 * state and an image grid. When the adapter's label is not empty, each occurrence of it in the
 * title is coloured with the theme accent colour. matcherSearchTitle does this, with
 * escapeExprSpecialWord making the label match as literal text.
 */
package com.dravator.basic.me.shot;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.adapter.NineGridViewClickAdapter;
import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.BgtListFont;
import com.dravator.basic.dao.model.response.shot.ImageInfo;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.BurstListAdapter;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShotListHolder<T> extends RecyclerViewHolder<BurstListAdapter, XYBaseViewHolder, T> {

    public ShotListHolder(BurstListAdapter adapter) {
        super(adapter);
    }

    /**
     * Puts a backslash before each regex metacharacter so the result matches literally; for
     * example, a.b becomes a\.b. The backslash comes first in the array, so backslashes added for
     * later characters are not escaped again. Null or empty input is returned unchanged.
     */
    public static String escapeExprSpecialWord(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String key : fbsArr) {
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key);
                }
            }
        }
        return keyword;
    }

    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        // The span is built on the original text; the escaped copy is used only for the contains
        // check.
        SpannableString s = new SpannableString(text);
        Pattern p;
        keyword = escapeExprSpecialWord(keyword);
        text = escapeExprSpecialWord(text);
        try {
            // Both sides are escaped so like is compared with like. For text 1+1 and keyword +,
            // the escaped 1\+1 contains \+, and the pattern \+ then marks the plus at positions 1
            // to 2 in the original text.
            if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(keyword) && text.contains(keyword)) {
                p = Pattern.compile(keyword);
                Matcher m = p.matcher(s);
                while (m.find()) {
                    int start = m.start();
                    int end = m.end();
                    s.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {
        }
        // An exception while matching leaves the string uncoloured rather than failing the bind.
        return s;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, T t, int position) {
        ShotBean mListData = (ShotBean) t;
        if (TextUtils.isEmpty(getAdapter().label)) {
            holder.setText(R.id.tv_title, mListData.getTitle());
        } else {
            TextView tv = holder.getTextView(R.id.tv_title);
            tv.setText(matcherSearchTitle(AppThemeInstance.getInstance().getThemeAccentColor(), mListData.getTitle(), getAdapter().label));
        }
        holder.setText(R.id.tv_time, DateUtils.formatDate(mListData.getCreatetime()));
        // A zero or negative count hides the view, so recycled rows do not keep an old count.
        if (mListData.getVisitCount() > 0) {
            holder.setVisibility(R.id.tv_browse_count, View.VISIBLE);
            holder.setText(R.id.tv_browse_count, String.valueOf(mListData.getVisitCount()));
        } else {
            holder.setVisibility(R.id.tv_browse_count, View.GONE);
        }
        // States 2 and 3 both show the processed label; state 1 and any other value make it
        // invisible, keeping its space.
        switch (mListData.getState()) {
            case 2:
            case 3:
                holder.getView(R.id.tv_state).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_state, "已处理");
                BgtListFont listFont = AppThemeInstance.getInstance().getAppTheme().getStyle().getLighthouse();
                // The list font's state colour is used when the theme has one, otherwise the theme
                // colour.
                if (listFont != null && !TextUtils.isEmpty(listFont.getListStateFont())) {
                    holder.getTextView(R.id.tv_state).setTextColor(Color.parseColor(listFont.getListStateFont()));
                } else {
                    holder.getTextView(R.id.tv_state).setTextColor(Color.parseColor(AppThemeInstance.getInstance().getThemeColor()));
                }
                break;
            case 1:
            default:
                holder.getView(R.id.tv_state).setVisibility(View.INVISIBLE);
                break;
        }
        holder.getTextView(R.id.tv_state);
        if (AppThemeInstance.getInstance().isSolemn()) {
            getAdapter();
        }
        showFileList(holder, mListData);
    }

    /**
     * Only the first file's type decides the layout. If it is an image, the whole list goes to the
     * grid adapter; otherwise the image area is hidden, as it is for a null or empty list.
     */
    private void showFileList(XYBaseViewHolder holder, ShotBean mListData) {
        NineGridView nineGridView = (NineGridView) holder.getView(R.id.nineGridView);
        nineGridView.setFirstLevel(false);
        List<ImageInfo> fileList = mListData.getFileList();
        if (fileList == null || fileList.size() <= 0) {
            holder.setVisibility(R.id.item_content_img_layout, View.GONE);
            nineGridView.setVisibility(View.GONE);
        } else if (fileList.get(0).getFileType() == 1) {
            holder.setVisibility(R.id.item_content_img_layout, View.VISIBLE);
            nineGridView.setVisibility(View.VISIBLE);
            nineGridView.setRounded(AppThemeInstance.getInstance().isRoundImg());
            nineGridView.setAdapter(new NineGridViewClickAdapter(holder.getContext(), fileList));
            int len = fileList.size();
            // One image sets the grid ratio from its size: 600 by 900 gives about 0.67, and a
            // non-positive side falls back to 1.
            if (len == 1) {
                ImageInfo imageInfo = fileList.get(0);
                int height = imageInfo.getImgH();
                int width = imageInfo.getImgW();
                if (width <= 0 || height <= 0) {
                    nineGridView.setSingleImageRatio(1);
                } else
                    nineGridView.setSingleImageRatio((float) width / height);
            }
        } else {
            holder.setVisibility(R.id.item_content_img_layout, View.GONE);
            nineGridView.setVisibility(View.GONE);
        }
    }
}
