/*
 * Generic recycler adapter that shows every item with CertificationInfoHolder and the
 * item_certification_holder layout under the single view type 0, and supplies no item keys.
 */
package com.dravator.certification.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.certification.holder.CertificationInfoHolder;
import com.dravator.modle_media_certification.R;

public class CertificationInfoAdapter<T> extends MultiItemRecyclerAdapter<T, XYBaseViewHolder> {

    public CertificationInfoAdapter(Context context) {
        super(context);
        registerHolder(0, R.layout.item_certification_holder, CertificationInfoHolder.class);
    }

    @Override
    public final int getItemType(Object object) {

        // Always 0, the only type registered above, so adding a type takes both another
        // registerHolder call and a branch here.
        return 0;
    }

    @Override
    public final String getItemKey(Object object) {
        return null;
    }

}
