/*
 * Shows a search screen whose results appear in a SubscribeListFragment inside the fl_content
 * container, using the styleCardId passed in through ARouter. initData binds the views, injects
 * the route extras, then installs the listeners. Setup itself creates the fragment and adds it
 * straight away. Pressing the search key re-adds the same fragment and, when there is text, asks
 * it to search and hides the keyboard. The clear button empties the field and re-adds the
 * fragment, so one fragment instance held in a field serves every path.
 */
package com.dravator.basic.subscribe.activity

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.subscribe.R
import com.dravator.basic.subscribe.fragment.SubscribeListFragment

@Route(path = "/subscribe/StyleCardMediaActivity")
class StyleCardMediaActivity : BaseActivity<BasePresenter<*>>() {

    /**
     * Set from the intent extra "styleCardId" when initData runs ARouter injection; it stays null
     * if the extra is missing or null.
     */
    @Autowired
    @JvmField
    var styleCardId: String? = null

    private lateinit var etSearch: EditText
    private lateinit var delete_key: ImageView
    private lateinit var flContent: FrameLayout
    private lateinit var inputMethodManager: InputMethodManager
    /**
     * Built at most once, because each creation is guarded by a null check; every later
     * addFragment call passes this same instance.
     */
    private var subscribeListFragment: SubscribeListFragment? = null
    private lateinit var mIvClear: View
    private lateinit var mIvBack: View

    private fun onViewClicked(view: View) {
        when (view.id) {
            R.id.iv_clear -> {
                etSearch.setText(null)
                // Only this handler hides the clear button; the text watcher can only show it.
                delete_key.visibility = View.GONE
                addFragment(R.id.fl_content, subscribeListFragment)
            }
            R.id.iv_back -> finish()
            else -> {
            }
        }
    }

    override fun initData() {
        bindView()
        // Injection must run before setSearchListener, which passes styleCardId into the fragment
        // it creates.
        ARouter.getInstance().inject(this)
        inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        setSearchListener()
    }

    private fun bindView() {
        etSearch = rootView.findViewById(R.id.searchkey)
        delete_key = rootView.findViewById(R.id.iv_clear)
        flContent = rootView.findViewById(R.id.fl_content)
        mIvClear = rootView.findViewById(R.id.iv_clear)
        mIvBack = rootView.findViewById(R.id.iv_back)
        mIvClear.setOnClickListener {
            onViewClicked(it)
        }
        mIvBack.setOnClickListener {
            onViewClicked(it)
        }
    }

    override fun getStatusBarColor(): String? {
        return null;
    }

    private fun setSearchListener() {
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Trimming drops leading and trailing characters up to the space code, so text
                // such as "  " leaves the button unchanged.
                if (!TextUtils.isEmpty(etSearch.text.toString().trim { it <= ' ' })) {
                    delete_key.visibility = View.VISIBLE
                }
            }
        })
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // If setup has already built the fragment (with first argument 2), that instance
                // is kept, and the typed text reaches it only through search().
                if (subscribeListFragment == null) {
                    subscribeListFragment =
                        SubscribeListFragment.newInstance(1, etSearch.text.toString(), styleCardId)
                }
                addFragment(R.id.fl_content, subscribeListFragment)
                if (!TextUtils.isEmpty(etSearch.text.toString())) {
                    // The search is skipped while the fragment is not attached.
                    if (subscribeListFragment!!.isAdded) {
                        subscribeListFragment!!.search(etSearch.text.toString())
                    }
                    inputMethodManager.hideSoftInputFromWindow(
                        etSearch.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
                // Returning false leaves the search action to default handling; any other action
                // returns true and counts as consumed.
                false
            } else {
                true
            }
        }
        // At setup the field is still empty, so the first list is built with an empty keyword.
        if (subscribeListFragment == null) {
            subscribeListFragment =
                SubscribeListFragment.newInstance(2, etSearch.text.toString(), styleCardId)
        }
        flContent.visibility = View.VISIBLE
        addFragment(R.id.fl_content, subscribeListFragment)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getContentView(): Int {
        return R.layout.activity_subsribe_search
    }
}
