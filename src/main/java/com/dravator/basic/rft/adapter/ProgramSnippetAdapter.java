/*
 * Lists VOD program snippets through BaseQuickAdapter, with the row layout chosen once from the
 * theme's list view type. A full bind sets the title, a colour that depends on selection, a date
 * built from the period string, the cover and the play icon. A bind with payloads applies only the
 * small updates encoded as Integer codes, so callers can switch the icon or the title colour
 * without setting everything else.
 */
package com.dravator.basic.rft.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.rft.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ProgramSnippetAdapter extends BaseQuickAdapter<VodProgramBean, BaseViewHolder> {
    public ProgramSnippetAdapter() {
        // List view type 2 selects item_program_snippet and any other value selects the image-left
        // layout. It is read only here, so a later theme change does not affect an existing
        // adapter.
        super(AppThemeInstance.getInstance().getAppTheme().getListviewType()== 2?R.layout.item_program_snippet:R.layout.item_program_snippet_image_left);
    }


    @Override
    public final void convert(BaseViewHolder helper, VodProgramBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setTextColor(R.id.tv_title,getContext().getColor(item.isSelect()?R.color.color_theme_red:R.color.common_title));
        String period = item.getPeriod();
        // Stays empty when the period is null or empty, and becomes null when parsing fails;
        // either value goes to setText as it is.
        String finalDateTime = "";
        if (!StringUtils.isNullOrEmpty(period)) {
        /** 对日期进行比较 如果是同一年则不显示年份 */
        /* 指定字符串类型的格式 按此格式转换 */
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            // Only the year of the current time is used, to decide whether the year is printed.
            Date currentTime = new Date(System.currentTimeMillis());
            try {
                Date newDateObj = dateFormat.parse(period);
                Calendar instance  = Calendar.getInstance();
        /* 指定一个日期作为比较 */
                instance.setTime(newDateObj);
                int newDateYear = instance.get(Calendar.YEAR);
        /* 指定当前日期 */
                instance.setTime(currentTime);
                int currentTimeYear = instance.get(Calendar.YEAR);
        /* 不是同一年的 则显示带年份的日期 */
                finalDateTime = new SimpleDateFormat(newDateYear != currentTimeYear? "yyyy年MM月dd日":"MM月dd日", Locale.CHINA).format(newDateObj);
            } catch (ParseException e) {
                e.printStackTrace();
                finalDateTime = null;
            }
        }
        helper.setText(R.id.tv_period,finalDateTime);
        // The small cover is preferred, and the full cover is used when the small one is empty.
        ImageLoaderUtils.loadWithSize(0,getContext(), (ImageView) helper.getView(R.id.iv_img), TextUtils.isEmpty(item.getCoverImg_s())?item.getCoverImg():item.getCoverImg_s(), R.drawable.vc_default_image_4_3, 0);
        // Selected items show the playing icon and others show the play icon; the same two
        // drawables are used by payload codes 1 and 2 below.
        helper.setImageResource(R.id.ivPlay,!item.isSelect()? R.drawable.ic_play_tv_program_snippet:R.drawable.ic_rft_video_playing);
    }

    @Override
    public final void convert(BaseViewHolder helper, VodProgramBean item, List payloads) {
        super.convert(helper, item, payloads);
        // Integer payload 1 shows the playing icon, 2 shows the play icon, and 0 recolours the
        // title from item.isSelect(). Any other value or type is ignored.
        if (!payloads.isEmpty()){
            for (Object object : payloads){
                if (object instanceof Integer){
                    Integer integer = (Integer) object;
                    if (integer ==1){
                        helper.setImageResource(R.id.ivPlay,R.drawable.ic_rft_video_playing);
                    }else if (integer ==2){
                        helper.setImageResource(R.id.ivPlay,R.drawable.ic_play_tv_program_snippet);
                    }else if (integer ==0){
                        helper.setTextColor(R.id.tv_title,getContext().getColor(item.isSelect()?R.color.color_theme_red:R.color.common_title));
                    }
                }
            }
        }
    }
}
