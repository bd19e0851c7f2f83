package com.dravator.basic.me.adapter;

import androidx.fragment.app.FragmentManager;

import com.dravator.basic.core.adapter.BaseFragmentAdapter;

import java.util.List;

/**
 * The pages of the message screen (pushed messages, messages to the bound phone).
 */
public class MyCKXXMsgFragmentAdapter extends BaseFragmentAdapter {
    public MyCKXXMsgFragmentAdapter(FragmentManager fm, List fragments) {
        super(fm, fragments);
    }
}
