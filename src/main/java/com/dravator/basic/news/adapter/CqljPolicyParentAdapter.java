/*
 * Pages one CqljPolicyListFragment per institution, building a new fragment on each getItem call
 * and passing the institution id as its "label" argument.
 */
package com.dravator.basic.news.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dravator.basic.common.widget.FragmentNoStatePagerAdapter;
import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.news.fragment.CqljPolicyListFragment;

import java.util.List;

public class CqljPolicyParentAdapter extends FragmentNoStatePagerAdapter {
    /**
     * Page order and count follow this list, which is the caller's list stored as given.
     */
    public final List institutions;

    public CqljPolicyParentAdapter(FragmentManager mgr, List list) {
        super(mgr, 0);
        this.institutions = list;
    }

    @Override
    public final Fragment getItem(int i) {
        String id = ((InstitutionBean) institutions.get(i)).getId();
        Fragment newInstance = new CqljPolicyListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("label", id);
        newInstance.setArguments(bundle);
        return newInstance;
    }

    @Override
    public final int getCount() {
        return this.institutions.size();
    }
}
