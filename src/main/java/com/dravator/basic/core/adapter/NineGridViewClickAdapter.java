/*
 * Nine-grid image adapter that opens the photo detail route when a cell is tapped. The image list
 * is stored in the parent's field. onItemClick passes every image path and the tapped index to the
 * detail screen through ARouter.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.core.widget.NineGridViewAdapter;
import com.dravator.basic.dao.model.response.shot.ImageInfo;

import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public class NineGridViewClickAdapter extends NineGridViewAdapter {

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        super();
        super.imageInfos = imageInfo;
        DisplayUtil.getStatusBarHeight(context);
    }

    @Override
    public final void onItemClick(int position, List<ImageInfo> imageInfos) {
        Postcard postcard = ARouter.getInstance().build("/news/photoDetail");
        String picString = "";
        // A comma is appended after each path and the last character is then cut off; for example
        // a.jpg and b.jpg give "a.jpg,b.jpg," and then "a.jpg,b.jpg".
        for (ImageInfo imageInfo : imageInfos) {
            picString += imageInfo.getPath() + ",";
        }
        // photo_index is the tapped cell's position in the same list, so the detail screen can
        // open on that image.
        postcard
                .withString("picString", picString.substring(0, picString.length() - 1))
                .withInt("photo_index", position)
                .withBoolean("isBottomNumShow", true)
                .navigation();
    }
}
