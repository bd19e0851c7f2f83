/*
 * A location-picker screen that switches one fragment container between a point-list fragment and
 * a search fragment, depending on whether the search field has focus. Gaining focus runs a 200 ms
 * animation: the title bar slides up, the search text's start padding moves from near-centre to
 * 8dp, and the search cancel button fades in. Losing focus plays the reverse. When either
 * animation ends, updateFragments swaps the fragments and snaps the header to its final layout.
 * The animators are built in the first global-layout callback because they need measured sizes, so
 * the focus listener depends on that callback having run. Text changes refresh the search
 * fragment, and the inner bridge runs AMap POI searches and feeds the results back. The confirm
 * button and a picked search result both finish with RESULT_OK and a LocationPointEntity under
 * "BUNDLE_RESULT_KEY".
 */
package com.dravator.lbsamap.locationPoint;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.dravator.lbsamap.R;
import com.dravator.lbsamap.locationPoint.LocationPointSelect.LocationPageConfig;
import com.dravator.lbsamap.locationPoint.adapter.LocationAdapter;
import com.dravator.lbsamap.util.DimensionHelp;

import java.util.ArrayList;

/**
 * 地图 选择 页面
 */

public class LocationPointActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Zero means "no theme colour given"; the buttons are tinted only when themeColor differs from
     * it.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds a colour resource id, not an ARGB value, because it is passed to getColor(int) as an
     * id.
     */
    public int themeColor = DEFAULT_VALUE;//主题色
    public RelativeLayout titleContainer;//标题 容器
    public RelativeLayout searchTitleContainer;//搜索栏 容器
    /**
     * Read from the intent extras and handed on, under the same key, as the arguments of each
     * fragment this activity creates.
     */
    public LocationPageConfig pageConfig;

    public TextView titleCancelView;
    public TextView titleSureView;
    public EditText searchEdit;
    public TextView searchCancelView;

    public ImageView clearSearchView;


    /**
     * Mirrors the search field's focus and decides which fragment updateFragments shows.
     */
    public boolean isSearching = false;
    public int searchWidth;//搜索框长度
    public int titleHeight;//标题的高度
    /**
     * Both paddings are fixed in the layout callback. normalPaddingStart is half the field width
     * minus 40dp; for a 1000 px field at density 3 that gives 500 - 120 = 380 px.
     */
    public int searchPaddingStart;//搜索的文本距边距
    public int normalPaddingStart;//正常模式下 搜索文本距边距

    /**
     * Each set's end listener calls updateFragments, so fragments swap only after the header
     * animation has finished.
     */
    public AnimatorSet enterAnimatorSet; //进入搜索页面 动画集合
    public ValueAnimator enterMarginAnimator;//进入搜索 动画 搜索栏 从0高到负高
    public ValueAnimator enterPaddingAnimator;//进入搜索 动画 搜索字 间距 由正常距离到设定距离
    public ObjectAnimator enterAlphaAnimator;//进入搜索 动画 取消按钮 显示 透明度从0到1

    public AnimatorSet exitAnimatorSet; //结束搜索页面 动画集合
    public ValueAnimator exitMarginAnimator;//结束搜索 动画 搜索栏 从负高到0高
    public ValueAnimator exitPaddingAnimator;//结束搜索 动画 搜索字 间距 由设定距离到正常距离
    public ObjectAnimator exitAlphaAnimator;//结束搜索 动画 取消按钮 消失 透明度从1到0

    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    public LocationPointFragment pointFragment;
    /**
     * Both fragments are created lazily: the point fragment on the first layout, the search
     * fragment on the first search.
     */
    public LocationSearchFragment searchFragment;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_point);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        // After recreation the FragmentManager restores the fragments itself. Re-binding the
        // references makes updateFragments hide or show those fragments instead of adding
        // duplicates. The bridge is not part of the saved state, so a fresh one is set.
        if (savedInstanceState != null) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (pointFragment == null && fragment instanceof LocationPointFragment) {
                    pointFragment = (LocationPointFragment) fragment;
                } else if (searchFragment == null && fragment instanceof LocationSearchFragment) {
                    searchFragment = (LocationSearchFragment) fragment;
                    searchFragment.bridge = new SearchLocationFragmentBridge();
                }
            }
        }

        // pageConfig is read only when extras exist; themeColor comes from it.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            pageConfig = bundle.getParcelable("BUNDLE_CONFIG_KEY");
            themeColor = pageConfig.getThemeColor();
        }


        searchTitleContainer = findViewById(R.id.ll_container_location_search_title);
        titleContainer = findViewById(R.id.rl_container_location_title);
        LinearLayout searchContainer = findViewById(R.id.rl_container_location_search);
        titleCancelView = findViewById(R.id.tv_location_title_cancel);
        titleSureView = findViewById(R.id.tv_location_title_sure);

        searchEdit = findViewById(R.id.et_location_search);
        searchCancelView = findViewById(R.id.tv_location_search_cancel);

        FrameLayout backLayout = findViewById(R.id.fl_container_fragment);
        clearSearchView = findViewById(R.id.iv_clear_search_text);


        // The search key only hides the keyboard and consumes the action; searching itself is
        // triggered by text changes.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {  //判断是否是“SEARCH”键
                    //隐藏键盘
                    if (searchEdit != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        if (inputMethodManager.isActive()) {
                            inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        // Applies the theme colour to the three text buttons.
        if (themeColor != DEFAULT_VALUE) {
            titleCancelView.setTextColor(getColor(themeColor));
            titleSureView.setTextColor(getColor(themeColor));
            searchCancelView.setTextColor(getColor(themeColor));
        }

        // Measured sizes exist only after layout. The listener removes itself first, so the
        // animators are built once rather than on every layout pass.
        searchEdit.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                searchEdit.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                searchWidth = searchEdit.getMeasuredWidth();
                titleHeight = searchTitleContainer.getMeasuredHeight();
                // titleHeight ends up holding the title container's height, which is the distance
                // the search bar is pulled up.
                titleHeight = titleContainer.getMeasuredHeight();
                searchPaddingStart = (int) DimensionHelp.dpToPx(LocationPointActivity.this, 8);
                normalPaddingStart = (int) (searchWidth / 2 - DimensionHelp.dpToPx(LocationPointActivity.this, 40));
                // A top margin going from 0 to -titleHeight slides the search bar up over the
                // title by exactly the title's height.
                enterMarginAnimator = ValueAnimator.ofInt(0, -titleHeight);
                enterMarginAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        // This cast requires the search title container to sit inside a
                        // LinearLayout.
                        LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) searchTitleContainer.getLayoutParams());
                        params.topMargin = value;
                        searchTitleContainer.setLayoutParams(params);
                    }
                });

                // Moves the text start from the near-centred position to the 8dp edge padding,
                // keeping the other three paddings.
                enterPaddingAnimator = ValueAnimator.ofInt(normalPaddingStart, searchPaddingStart);
                enterPaddingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        searchEdit.setPadding(value, searchEdit.getPaddingTop(), searchEdit.getPaddingRight(), searchEdit.getPaddingBottom());
                    }
                });


                // Animates the View "alpha" property of the search cancel button.
                enterAlphaAnimator = ObjectAnimator.ofFloat(searchCancelView, "alpha", 0f, 1f);

                enterAnimatorSet = new AnimatorSet();
                enterAnimatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        updateFragments();
                    }
                });
                // All three animators run together for 200 ms with an accelerate-decelerate curve.
                enterAnimatorSet.play(enterMarginAnimator).with(enterPaddingAnimator).with(enterAlphaAnimator);
                enterAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                enterAnimatorSet.setDuration(200);

                // The exit set mirrors the enter set with each range reversed.
                exitMarginAnimator = ValueAnimator.ofInt(-titleHeight, 0);
                exitMarginAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) searchTitleContainer.getLayoutParams());
                        params.topMargin = value;
                        searchTitleContainer.setLayoutParams(params);
                    }
                });

                exitPaddingAnimator = ValueAnimator.ofInt(searchPaddingStart, normalPaddingStart);
                exitPaddingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        searchEdit.setPadding(value, searchEdit.getPaddingTop(), searchEdit.getPaddingRight(), searchEdit.getPaddingBottom());
                    }
                });


                exitAlphaAnimator = ObjectAnimator.ofFloat(searchCancelView, "alpha", 1f, 0f);

                exitAnimatorSet = new AnimatorSet();
                exitAnimatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        updateFragments();
                    }
                });
                exitAnimatorSet.play(exitMarginAnimator).with(exitPaddingAnimator).with(exitAlphaAnimator);
                exitAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                exitAnimatorSet.setDuration(200);

                // Runs with isSearching still false, so the first call adds the point fragment and
                // sets the centred header layout.
                updateFragments();
            }
        });
        titleCancelView.setOnClickListener(this);
        titleSureView.setOnClickListener(this);
        searchCancelView.setOnClickListener(this);
        clearSearchView.setOnClickListener(this);

        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // isSearching is set before the animation starts because updateFragments reads it
                // when the animation ends.
                isSearching = hasFocus;
                if (hasFocus) {
                    enterAnimatorSet.start();
                } else {
                    exitAnimatorSet.start();
                }

                if (hasFocus) {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(LocationPointActivity.this.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(searchEdit, InputMethodManager.SHOW_FORCED);
                } else {
                    // Losing focus empties the field, which fires the text watcher, so the search
                    // fragment refreshes with an empty keyword and the clear icon hides.
                    searchEdit.setText("");
                    if (searchEdit != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        if (inputMethodManager.isActive()) {
                            inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                        }
                    }
                }
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The keyword is trimmed, so "  " becomes "" and leaves the clear icon hidden. The
                // keyword is copied to the fragment and its adapter before onRefresh reloads
                // results.
                String keyword = s.toString().trim();
                if (searchFragment != null) {
                    searchFragment.keyword = keyword;
                    LocationAdapter adapter = searchFragment.locationAdapter;
                    if (adapter != null) {
                        adapter.keyWord = keyword;
                    }
                    searchFragment.onRefresh(searchFragment.refreshLayout);
                }

                if (TextUtils.isEmpty(keyword)) {
                    clearSearchView.setVisibility(View.GONE);
                } else {
                    clearSearchView.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Hides whichever fragments exist, then shows or adds the one matching isSearching. It then
     * snaps the header margin, the padding and the cancel button's visibility to the animators'
     * end values. This also gives the first call, which has no animation, the correct state.
     */
    public void updateFragments() {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }

        fragmentTransaction = fragmentManager.beginTransaction();

        if (pointFragment != null) {
            fragmentTransaction.hide(pointFragment);
        }

        if (searchFragment != null) {
            fragmentTransaction.hide(searchFragment);
        }

        if (isSearching) {
            if (searchFragment == null) {
                searchFragment = new LocationSearchFragment();
                // The bridge is attached before the fragment is added so the fragment can call it
                // once it is attached.
                searchFragment.bridge = new SearchLocationFragmentBridge();
                if (pageConfig != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("BUNDLE_CONFIG_KEY", pageConfig);
                    searchFragment.setArguments(bundle);
                }
                fragmentTransaction.add(R.id.fl_container_fragment, searchFragment);
            } else {
                fragmentTransaction.show(searchFragment);
            }
        } else {
            if (pointFragment == null) {
                pointFragment = new LocationPointFragment();
                if (pageConfig != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("BUNDLE_CONFIG_KEY", pageConfig);
                    pointFragment.setArguments(bundle);
                }
                fragmentTransaction.add(R.id.fl_container_fragment, pointFragment);
            } else {
                fragmentTransaction.show(pointFragment);
            }
        }

        // commit schedules the transaction, so the swap applies on a later pass of the main thread
        // rather than immediately.
        fragmentTransaction.commit();

        // The cancel button is hidden first and shown again only in search mode.
        searchCancelView.setVisibility(View.GONE);
        LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) searchTitleContainer.getLayoutParams());

        if (isSearching) {
            params.topMargin = -titleHeight;
            searchCancelView.setVisibility(View.VISIBLE);
            searchEdit.setPadding(searchPaddingStart, searchEdit.getPaddingTop(), searchEdit.getPaddingRight(), searchEdit.getPaddingBottom());

        } else {
            params.topMargin = 0;
            searchEdit.setPadding(normalPaddingStart, searchEdit.getPaddingTop(), searchEdit.getPaddingRight(), searchEdit.getPaddingBottom());

        }
        searchTitleContainer.setLayoutParams(params);
    }

    /**
     * fragment 之间的交互桥
     */
    public class SearchLocationFragmentBridge implements LocationSearchFragment.SearchFragmentCommunicationBridge, PoiSearch.OnPoiSearchListener {

        /**
         * One list reused for every response. It is cleared at the start of each callback and
         * passed to showSearchResults as the same instance, so its contents change with the next
         * response.
         */
        public final ArrayList<LocationPointEntity> poiResults = new ArrayList<>();
        /**
         * Holds the most recent query; responses for any other query count as stale.
         */
        public PoiSearch.Query searchQuery;

        /**
         * Code 1000 is AMap's success code. A failure code, a stale query, or a null or empty item
         * list each call showSearchResults(null). Otherwise each item becomes an entity with
         * title, region names, snippet and, when present, coordinates; coordinates are left at 0
         * when missing.
         */
        @Override
        public void onPoiSearched(PoiResult poiResult, int rCode) {
            poiResults.clear();
            if (rCode == 1000) {
                if (poiResult.getQuery().equals(searchQuery)) {
                    ArrayList<PoiItem> items = poiResult.getPois();
                    if (items != null && items.size() > 0) {
                        for (PoiItem item : items) {
                            LocationPointEntity entity = null;
                            if (item != null) {
                                entity = new LocationPointEntity();
                                entity.setAddressName(item.getTitle());
                                entity.setProvinceName(item.getProvinceName());
                                entity.setCityName(item.getCityName());
                                entity.setAdName(item.getAdName());
                                entity.setAddresSnippet(item.getSnippet());
                                LatLonPoint latLonPoint = item.getLatLonPoint();
                                if (latLonPoint != null) {
                                    entity.setLatitude(latLonPoint.getLatitude());
                                    entity.setLongitude(latLonPoint.getLongitude());
                                }
                            }

                            poiResults.add(entity);
                        }
                        if (searchFragment != null) {
                            searchFragment.showSearchResults(poiResults);
                        }
                    } else {
                        if (searchFragment != null) {
                            searchFragment.showSearchResults(null);
                        }
                    }
                } else {
                    if (searchFragment != null) {
                        searchFragment.showSearchResults(null);
                    }
                }
            } else {
                if (searchFragment != null) {
                    searchFragment.showSearchResults(null);
                }
            }
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int rCode) {

        }

        /**
         * Searches page pageNum (20 a page) of POIs for keyword; the answer reaches onPoiSearched.
         * A search that cannot start shows no results.
         */
        public void doSearchQuery(String keyword, int pageNum) {
            // Replacing searchQuery before starting makes any response still in flight from an
            // earlier query fail the equals check in onPoiSearched.
            searchQuery = new PoiSearch.Query(keyword, "", "");
            searchQuery.setPageSize(20);
            searchQuery.setPageNum(pageNum);
            try {
                PoiSearch poiSearch = new PoiSearch(LocationPointActivity.this, searchQuery);
                poiSearch.setOnPoiSearchListener(this);
                poiSearch.searchPOIAsyn();
            } catch (AMapException e) {
                e.printStackTrace();
                if (searchFragment != null) {
                    searchFragment.showSearchResults(null);
                }
            }
        }

        /**
         * A picked search result is the page's answer, returned the way the confirm button returns
         * the selected row.
         */
        public void onSearchItemClick(LocationPointEntity entity, String keyword) {
            // The keyword argument is not used; only the entity is returned.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelable("BUNDLE_RESULT_KEY", entity);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * The title cancel button finishes without setting a result, so the caller receives
     * RESULT_CANCELED.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_location_title_cancel) {
            finish();
        } else if (id == R.id.tv_location_title_sure) {
            // The result stays null unless the point fragment's adapter has a selected position of
            // 0 or more and non-empty data. Confirm still returns RESULT_OK, even with a null
            // entity.
            LocationPointEntity locationPointEntity = null;
            if (pointFragment != null && pointFragment.adapter != null && pointFragment.adapter.selectedPosition >= 0) {
                if (pointFragment.adapter.getData() != null && !pointFragment.adapter.getData().isEmpty()) {
                    locationPointEntity = pointFragment.adapter.getItem(pointFragment.adapter.selectedPosition);
                }
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelable("BUNDLE_RESULT_KEY", locationPointEntity);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (id == R.id.tv_location_search_cancel) {
            // Clearing focus fires the focus listener, which plays the exit animation and empties
            // the field.
            searchEdit.clearFocus();
        } else if (id == R.id.iv_clear_search_text) {
            // Setting empty text goes through the text watcher, which refreshes the search and
            // hides this icon.
            searchEdit.setText("");
        }
    }
}
