/*
 * Binds a job posting to a card showing the salary range, a tag list in a nested RecyclerView, the
 * position, the company name, the logo and two badges. Wages above 1000 are shortened to thousands
 * with one decimal place. The unit is chosen by salary type, and the minimum, maximum and unit are
 * all passed into the wage_format string.
 */
package com.dravator.basic.core.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.CloudRctBean;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CloudRctAdapter extends BaseQuickAdapter<CloudRctBean, XYBaseViewHolder> {


    public CloudRctAdapter() {
        super(R.layout.item_cloud_rct);
    }

    @Override
    public final void convert(XYBaseViewHolder helper, CloudRctBean item) {

        int lowerLimit = item.getMinimumWage();
        String min;
        // Only values strictly above 1000 are shortened, so 1000 stays "1000". 1500 becomes 1500 /
        // 1000f = 1.5, shown as "1.5k", and 1001 is shown as "1.0k".
        if (lowerLimit > 1000) {
            DecimalFormat df = new DecimalFormat("#.0");
            min = df.format(lowerLimit / 1000f) + "k";
        } else {
            min = String.valueOf(lowerLimit);
        }
        int upperLimit = item.getMaximumWage();
        String max;
        if (upperLimit > 1000) {
            DecimalFormat df = new DecimalFormat("#.0");
            max = df.format(upperLimit / 1000f) + "k";
        } else {
            max = String.valueOf(upperLimit);
        }
        String unit;
        // Types 1 and 2 each pick their own unit string. Any other value, 0 included, falls back
        // to the third string.
        switch (item.getSalaryType()){
            case 1:
                unit = "\u6708";
                break;
            case 2:
                unit = "\u5929";
                break;
            default:
                unit = "\u5c0f\u65f6";
                break;
        }
        String treatment = getContext().getString(R.string.wage_format, min, max, unit);
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_tags);
        String tags = item.getIndustryInfo();
        List<String> tagList;
        // Industry info is a comma-separated list: "a,b" gives two tags, and an empty or null
        // value gives an empty list.
        if (TextUtils.isEmpty(tags)) {
            tagList = new ArrayList<>();
        } else {
            String[] split = tags.split(",");
            if (split == null || split.length == 0) {
                tagList = new ArrayList<>();
            } else {
                tagList = Arrays.asList(split);
            }
        }

        // A new tag adapter is attached on every bind. Its item click listener is built from this
        // adapter, the holder and the posting.
        RctRequireAdapter adapter = new RctRequireAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setList(tagList);
        adapter.setOnItemClickListener(new CloudRctItemClickListener(this,helper,item));
        helper.setText(R.id.tv_treatment, treatment);
        helper.setText(R.id.tv_position, item.getPostName());
        helper.setText(R.id.tv_enterprise_name, item.getBusinessName());
        ImageView view = helper.getImageView(R.id.iv_enterprise_logo);
        // The placeholder and the model are set on the builder before load(view) starts the
        // request.
        SingleConfig.ConfigBuilder builder = ImageLoader.with(getContext());
        builder.placeholderId = R.drawable.ic_circle_replace;
        builder.model = item.getLogo();
        builder.load(view);
        // Each badge is visible only when its flag equals exactly 1.
        helper.setVisibility(R.id.iv_recommend, item.getRecommend() == 1);
        helper.setVisibility(R.id.iv_famous_business, item.getFamousBusiness() == 1);
    }


}
