/*
 * Searches media accounts by a keyword on SubsSearchActivity and checks the list the search fills.
 * Setting the field's text and firing IME_ACTION_SEARCH on it starts the search. The test then
 * unwraps the LRecyclerViewAdapter to reach the inner SubscribeListAdapter and waits until it
 * holds rows.
 */
package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.subscribe.MediaTests;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.SubscribeListAdapter;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Searching media accounts (搜索媒体号): a keyword lists the accounts whose name or description holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class SubsSearchActivityTest {
    private ActivityController<SubsSearchActivity> controller;

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aKeywordFindsItsAccounts() throws Exception {
        MediaTests.bindLogicService();
        controller = Robolectric.buildActivity(SubsSearchActivity.class).setup();
        EditText key = controller.get().findViewById(R.id.searchkey);
        key.setText("日报");
        // onEditorAction sends the search action as if the keyboard's search key were pressed.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = controller.get().findViewById(R.id.rv_subs);
        SubscribeListAdapter accounts = (SubscribeListAdapter) ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();
        // Results arrive asynchronously, so the test waits for any row before checking the exact
        // count; this keeps the count from being read too early.
        assertTrue(MediaTests.waitFor(() -> accounts.getItemCount() > 0));
        // Exactly one account matches 日报, and its name is checked through getItemSafe.
        assertEquals(1, accounts.getItemCount());
        assertEquals("宣城日报", accounts.getItemSafe(0).getName());
    }
}
