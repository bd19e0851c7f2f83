/*
 * Lists accounts the user can pick, each a MediaIdListBean from a list the caller owns. Binding
 * loads the logo and shows the name with a trailing personal or media badge. It switches the VIP
 * mark and the choose tick from integer flags and works out an isPrivateLetter value from the
 * bean's service list. The bean and that value go to a CommentClickListener on the whole row, with
 * a fixed type code of 11.
 */
package com.dravator.basic.subscribe.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.holder.CommentClickListener;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.model.response.user.RuleBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.activity.MediaChooseActivity;

import java.util.List;

public class MediaChooseAdapter extends RecyclerView.Adapter {
    public final MediaChooseActivity mediaActivity;
    public final List mediaList;
    public final LayoutInflater inflater;
    public MediaChooseActivity chooseActivity;


    public MediaChooseAdapter(MediaChooseActivity chooseActivity, List mediaList) {
        this.mediaActivity = chooseActivity;
        this.mediaList = mediaList;
        inflater = LayoutInflater.from(chooseActivity);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_media_choose, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The cast assumes every list element is a MediaIdListBean.
        MediaIdListBean bean = ((MediaIdListBean) mediaList.get(position));
        ImageLoaderUtils.loadWithScale(3, mediaActivity, viewHolder.headImage, bean.getLogo(), R.drawable.ic_circle_replace);
        // The name is reset to an empty string instead of being left alone, because a recycled
        // holder would otherwise keep the previous row's name.
        if (!TextUtils.isEmpty(bean.getName())) {
            viewHolder.nameText.setText(bean.getName());
        } else {
            viewHolder.nameText.setText("");
        }
        Drawable drawable;
        // A missing media id or a createWay of 1 gets the personal badge, and anything else gets
        // the media badge; bounds come from the drawable's minimum size before it is attached.
        if (TextUtils.isEmpty(bean.getMediaId()) || bean.getCreateWay() == 1) {
            //个人
            Resources resources = viewHolder.nameText.getContext().getResources();
            drawable = resources.getDrawable(R.mipmap.ic_personal_flag);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        } else {
            //媒体号
            Resources resources = viewHolder.nameText.getContext().getResources();
            drawable = resources.getDrawable(R.mipmap.ic_media_flag);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        // The badge goes to the right of the name, and this call replaces any badge a recycled
        // view still had.
        viewHolder.nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        int i = bean.getIsVipAuthentication();
        viewHolder.vipLogo.setVisibility(i == 1 ? View.VISIBLE : View.GONE);

        // Only a select value of exactly 1 counts as chosen; any other value clears the selected
        // state on chooseImage.
        boolean select = bean.getSelect() == 1;
        viewHolder.chooseImage.setSelected(select);
        //        是否支持私信提问
        int isPrivateLetter = 1;
        if (bean.getServiceList() != null) {
            for (int serviceIndex = 0; serviceIndex < bean.getServiceList().size(); serviceIndex++) {
                if (TextUtils.equals(bean.getServiceList().get(serviceIndex).getCode(), "PAIPAI")) {
                    List<RuleBean> ruleBeans = bean.getServiceList().get(serviceIndex).getRule();
                    for (int k = 0; k < ruleBeans.size(); k++) {
                        isPrivateLetter = ruleBeans.get(k).getValue();
                    }
                    break;
                }
            }
        }
        int finalIsPrivateLetter = isPrivateLetter;
        // The click listener receives the bean, the computed flag and the fixed type code 11.
        viewHolder.itemView.setOnClickListener(new CommentClickListener(this, bean, finalIsPrivateLetter, 11));

    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty.
        return mediaList == null ? 0 : mediaList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView headImage, vipLogo, chooseImage;
        public final TextView nameText;

        public ViewHolder(View itemView) {
            super(itemView);
            this.headImage = itemView.findViewById(R.id.iv_media_head);
            this.chooseImage = itemView.findViewById(R.id.iv_media_choose);
            this.vipLogo = itemView.findViewById(R.id.doctor_v_logo);
            this.nameText = itemView.findViewById(R.id.tv_media_name);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(String logo, String keyword, int position);
    }
}
