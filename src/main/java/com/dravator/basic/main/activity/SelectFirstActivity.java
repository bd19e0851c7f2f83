package com.dravator.basic.main.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.main.fragment.SelectFirstFragment;

/**
 * Choose the default home page (news or services): hosts SelectFirstFragment, which stores the
 * choice and closes the screen. The intent's extras (isSetting when opened from settings) become
 * the fragment's arguments.
 */
@Route(path = "/main/SelectFirstActivity")
public class SelectFirstActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Bundle extras = getIntent().getExtras();
        SelectFirstFragment fragment = new SelectFirstFragment();
        fragment.setArguments(extras == null ? new Bundle() : new Bundle(extras));
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment)
                .commit();
    }
}
