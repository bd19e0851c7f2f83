/*
 * Shows a tabbed pager of fragments created through ARouter. A boolean intent extra selects
 * comment pages or collection pages, and site and config switches decide how many pages appear.
 * initTitle and initFragments branch the same way so the tab titles line up with the pages, and
 * both read isComment, which initData sets first. Pager events drive the MagicIndicator, and page
 * selection resets the shared edit button. The edit button hands its toggled state to the current
 * collection fragment. The select field holds the current page for getCurrentFragment and for
 * opening received comments.
 */
package com.dravator.basic.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.CollectionFragmentAdapter;
import com.dravator.basic.me.adapter.CollectionTopAdapter;
import com.dravator.basic.me.fragment.CollectionFragment;
import com.dravator.basic.me.fragment.CollectionMediaFragment;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Registers this screen under this ARouter path, so other screens open it with ARouterUtils or
 * ARouter rather than an explicit Intent.
 */
@Route(path = "/me/MyCollectActivity")
public class MyCollectActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    // Intent extra: true shows the comment tabs instead of the collection tabs
    private static final String TAG = "isComment";

    private ViewPager mViewPager;
    private MagicIndicator mIndicatorTitle;
    /**
     * edit_ll and mEditLl are found by the same id, as are left_back_iv and mLeftBackIv, and
     * right_comment and mRightComment, so each pair refers to one view.
     */
    private LinearLayout edit_ll;
    private ImageView edit_iv, left_back_iv, right_comment;
    private TextView edit_tv;
    private LinearLayout llChildEdit;
    private View mEditLl;
    private View mLeftBackIv;
    private View mRightComment;
    /**
     * The activity's record of whether the current page is in edit mode; onPageSelected resets it
     * to false and onEditClick flips it.
     */
    private boolean isEdit;

    private Fragment[] mFragments;
    private CollectionFragmentAdapter mFragmentAdapter;
    private boolean isComment;
    /**
     * Index of the page last reported by onPageSelected, starting at page 0; getCurrentFragment
     * and the "selectType" extra both read it.
     */
    private int select = 0;

    /**
     * Shows or hides the edit button with no check on which page is showing; onPageSelected calls
     * it with the selected page's hasData().
     */
    public void changeState(boolean isShow) {
        edit_ll.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Acts only when the caller is the current page, so a background page reporting its data can't
     * change the shared edit button. When the button is hidden, the back button is shown again
     * because edit mode had hidden it.
     */
    public void changeState(boolean isShow, Fragment fragment) {
        if (getCurrentFragment() == fragment) {
            edit_ll.setVisibility(isShow ? View.VISIBLE : View.GONE);
            if (!isShow){
                left_back_iv.setVisibility(View.VISIBLE);
            }
        }
    }

    public Fragment getCurrentFragment() {
        // Returns null until initFragments has set the adapter, and when select is past the end of
        // the list (for example select 1 with a single-page list).
        if (mFragmentAdapter != null && mFragmentAdapter.fragments.size() > 0 && mFragmentAdapter.fragments.size() > select) {
            return mFragmentAdapter.getItem(select);
        }
        return null;
    }

    private void bindView(View rootView) {
        mIndicatorTitle = rootView.findViewById(R.id.magic_title);
        mViewPager = rootView.findViewById(R.id.viewpager);
        edit_ll = rootView.findViewById(R.id.edit_ll);
        edit_iv = rootView.findViewById(R.id.edit_iv);
        edit_tv = rootView.findViewById(R.id.edit_tv);
        left_back_iv = rootView.findViewById(R.id.left_back_iv);
        llChildEdit = rootView.findViewById(R.id.ll_child_edit);
        right_comment = rootView.findViewById(R.id.right_comment);
        mEditLl = rootView.findViewById(R.id.edit_ll);
        mLeftBackIv = rootView.findViewById(R.id.left_back_iv);
        mRightComment = rootView.findViewById(R.id.right_comment);
        // The method references route clicks to the handlers further down.
        mEditLl.setOnClickListener(this::onEditClick);
        mLeftBackIv.setOnClickListener(this::onLeftBackClick);
        mRightComment.setOnClickListener(this::onRightCommentClick);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_collection;
    }

    @Override
    public void initData() {
        // Views must be bound before any of the steps below touch them.
        bindView(rootView);
        ARouter.getInstance().inject(MyCollectActivity.this);
        // The assignment stores the extra in isComment. Its default is the field's current value,
        // false on first use. initTitle and initFragments then read the stored value.
        if (isComment = getIntent().getBooleanExtra(TAG, isComment)){
            llChildEdit.setVisibility(View.GONE);
            // right_comment is made visible only in comment mode; in the other branch it keeps the
            // visibility the layout gives it.
            right_comment.setVisibility(View.VISIBLE);
        }else {
            llChildEdit.setVisibility(View.VISIBLE);
        }
        // The edit bar background follows the app theme's colour choice.
        llChildEdit.setBackgroundResource(AppThemeInstance.getInstance().treadAsBlue() ? R.drawable.shape_edit_bg_blue : R.drawable.shape_edit_bg_red);
        initTitle();
        initFragments();
    }

    /**
     * Chooses the pages with the same branches initTitle uses for titles. For example, comment
     * mode with strait circle shown gives three pages in the order news, media, strait circle.
     * Collection mode with only news shown gives one page.
     */
    private void initFragments() {
        if (isComment) {
            if (SiteUtil.showStraitCircle()) {
                mFragments = new Fragment[]{
                        ARouterUtils.createFragment("/me/activity/NewsCommentFragment"),
                        ARouterUtils.createFragment("/me/activity/MediaCommentFragment"),
                        ARouterUtils.createFragment("/me/activity/StraitCircleCommentFragment")
                };
            } else {
                if (ConfigUtils.isOnlyShowNewsCollect()) {
                    mFragments = new Fragment[]{
                            ARouterUtils.createFragment("/me/activity/NewsCommentFragment")
                    };
                } else {
                    mFragments = new Fragment[]{
                            ARouterUtils.createFragment("/me/activity/NewsCommentFragment"),
                            ARouterUtils.createFragment("/me/activity/MediaCommentFragment")
                    };
                }
            }
        } else {
            if (ConfigUtils.isOnlyShowNewsCollect()) {
                mFragments = new Fragment[]{
                        ARouterUtils.createFragment("/me/activity/CollectionFragment")
                };
            } else {
                mFragments = new Fragment[]{
                        ARouterUtils.createFragment("/me/activity/CollectionFragment"),
                        ARouterUtils.createFragment("/me/activity/CollectionMediaFragment")
                };
            }
        }
        // Arrays.asList returns a list backed by mFragments, so the list passed here and the array
        // share the same slots.
        mFragmentAdapter = new CollectionFragmentAdapter(getSupportFragmentManager(), Arrays.asList(mFragments));
        mViewPager.setAdapter(mFragmentAdapter);
        // Registered after the adapter is set; from then on page changes reach onPageSelected.
        mViewPager.addOnPageChangeListener(this);
    }

    private void initTitle() {
        edit_tv.setText(getString(R.string.m_string_editing));
        edit_iv.setBackgroundResource(R.drawable.ic_edit);

        // The title count must match the page count from initFragments for each branch, e.g. one
        // collect_news title for the single-page cases.
        List<String> titles = null;
        if (isComment) {
            if (SiteUtil.showStraitCircle()) {
                titles = Arrays.asList(getResources().getStringArray(R.array.comment_item_title));
            } else {
                if (ConfigUtils.isOnlyShowNewsCollect()) {
                    titles = Arrays.asList(getString(R.string.collect_news));
                } else {
                    titles = Arrays.asList(getResources().getStringArray(R.array.collection_item_title));
                }
            }
        } else {
            if (ConfigUtils.isOnlyShowNewsCollect()) {
                titles = Arrays.asList(getString(R.string.collect_news));
            } else {
                titles = Arrays.asList(getResources().getStringArray(R.array.collection_item_title));
            }
        }
        // The indicator is hidden only when the site setting asks for it and there is exactly one
        // title.
        mIndicatorTitle.setVisibility(SiteUtil.hideSingleTitleIndicator() && titles.size()== 1 ? View.GONE : View.VISIBLE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // A tab tap calls selectTab, which moves the pager, and the pager then reports back
        // through onPageSelected.
        commonNavigator.setAdapter(new CollectionTopAdapter(titles, this::selectTab, this));
        mIndicatorTitle.setNavigator(commonNavigator);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Forwards scroll progress so the indicator follows the swipe.
        mIndicatorTitle.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        // select is updated first, so a changeState(isShow, fragment) call from the new page
        // matches getCurrentFragment.
        select = position;
        mIndicatorTitle.onPageSelected(position);
        // Every page change leaves edit mode: the back button returns and the button shows its
        // edit label and icon.
        left_back_iv.setVisibility(View.VISIBLE);
        isEdit = false;
        edit_tv.setText(getString(R.string.m_string_editing));
        edit_iv.setBackgroundResource(R.drawable.ic_edit);
        // Recreate a missing page fragment before resetting its edit state
        if (mFragmentAdapter.getItem(position) instanceof CollectionFragment) {
            if (mFragments[position] == null) {
                mFragments[position] = ARouterUtils.createFragment("/me/activity/CollectionFragment");
                mFragmentAdapter.notifyDataSetChanged();
            }
            ((CollectionFragment) mFragments[position]).handleEditState(false);
            // The edit button is shown only when the newly selected page reports data. Pages of
            // other types, such as comment pages, leave its visibility as it was.
            changeState(((CollectionFragment) mFragments[position]).hasData());
        } else if (mFragmentAdapter.getItem(position) instanceof CollectionMediaFragment) {
            if (mFragments[position] == null) {
                mFragments[position] = ARouterUtils.createFragment("/me/activity/CollectionMediaFragment");
                mFragmentAdapter.notifyDataSetChanged();
            }
            ((CollectionMediaFragment) mFragments[position]).handleEditState(false);
            ((CollectionMediaFragment) mFragments[position]).handleEditState(false);
            changeState(((CollectionMediaFragment) mFragments[position]).hasData());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The indicator's navigator is checked for null before the scroll state is forwarded.
        if (null != mIndicatorTitle.getNavigator()) {
            mIndicatorTitle.getNavigator().onPageScrollStateChanged(state);
        }
    }

    /**
     * The current page gets the new state (!isEdit) before the flag flips, so the fragment and the
     * button agree. On a page of neither collection type, only the button's label and icon toggle.
     */
    void onEditClick(View v) {
        if (mFragmentAdapter.getItem(mViewPager.getCurrentItem()) instanceof CollectionFragment) {
            ((CollectionFragment) mFragments[mViewPager.getCurrentItem()]).handleEditState(!isEdit);
        } else if (mFragmentAdapter.getItem(mViewPager.getCurrentItem()) instanceof CollectionMediaFragment) {
            ((CollectionMediaFragment) mFragments[mViewPager.getCurrentItem()]).handleEditState(!isEdit);
        }
        isEdit = !isEdit;
        if (isEdit) {
            edit_tv.setText(getString(R.string.m_string_edit_complete));
            edit_iv.setBackgroundResource(R.drawable.ic_complete);
            // The back button is hidden while editing and comes back when editing ends or the page
            // changes.
            left_back_iv.setVisibility(View.GONE);
        } else {
            edit_tv.setText(getString(R.string.m_string_editing));
            edit_iv.setBackgroundResource(R.drawable.ic_edit);
            left_back_iv.setVisibility(View.VISIBLE);
        }
    }

    void onLeftBackClick(View v) {
        onBackPressed();
    }

    void onRightCommentClick(View v) {
        Bundle bundle = new Bundle();
        // Passes the current tab index so the received-comments screen can open on the matching
        // type.
        bundle.putInt("selectType",select);
        ARouterUtils.navigate(null, bundle, "/me/ReceivedCommentActivity");
    }

    /**
     * Moves the pager; onPageSelected then updates select and the edit state.
     */
    private void selectTab(int pos) {
        mViewPager.setCurrentItem(pos);
    }
}
