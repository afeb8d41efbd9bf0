/*
 * Shows a search box above one SubscribeListFragment that lists media for a style card. ARouter
 * injection sets styleCardId from the intent, ButterKnife binds the views, and initSearch then
 * creates the fragment with type 2 and shows it in fl_content straight away. The keyboard's search
 * action shows the same fragment again and, when the text is not empty, passes the query to the
 * fragment's search and hides the keyboard. initViews must run inject and bind before initSearch,
 * because initSearch reads styleCardId and the bound views.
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

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.subscribe.R
import com.dravator.basic.subscribe.fragment.SubscribeListFragment

@Route(path = "/subscribe/StyleCardMediaActivity")
class StyleCardMediaActivity : BaseActivity<BasePresenter<*>>() {

    @Autowired
    @JvmField
    var styleCardId: String? = null

    @BindView(11439)
    lateinit var delete_key: ImageView

    @BindView(12247)
    lateinit var etSearch: EditText

    @BindView(11172)
    lateinit var flContent: FrameLayout

    lateinit var inputMethodManager: InputMethodManager


    fun initSearch() {
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // This only ever makes the clear icon visible; only the clear click hides it
                // again.
                if (!TextUtils.isEmpty(etSearch.getText().toString().trim { it <= ' ' })) {
                    delete_key.setVisibility(View.VISIBLE)
                }
            }
        })
        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // initSearch creates listFragment before this listener can fire, so a type-1
                // instance is built here only if listFragment has been set back to null.
                if (listFragment == null) {
                    listFragment = SubscribeListFragment.newInstance(1,etSearch.getText().toString(),styleCardId)
                }
                showFragment(R.id.fl_content,listFragment)
                if (!TextUtils.isEmpty(etSearch.getText().toString())){
                    // The query is passed on only while the fragment is attached to the activity;
                    // otherwise the text is not forwarded by this call.
                    if (listFragment!!.isAdded){
                        listFragment?.search(etSearch.getText().toString())
                    }
                    inputMethodManager.hideSoftInputFromWindow(etSearch.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS)
                }

                // Returning false lets the EditText run its default handling for the search
                // action, while true consumes every other action.
                return@setOnEditorActionListener false
            }
            true
        }
        // Builds the fragment from the current text, which is normally empty at this point, so
        // content shows before any search.
        if (listFragment == null) {
            listFragment = SubscribeListFragment.newInstance(2,etSearch.getText().toString(),styleCardId)
        }
        flContent.setVisibility(View.VISIBLE)

        showFragment(R.id.fl_content,listFragment)
    }

    override fun getStatusBarColor(): String? {
        return null
    }


    override fun initViews() {
        ARouter.getInstance().inject(this)
        ButterKnife.bind(this)

        inputMethodManager=getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        initSearch()
    }

    override fun getContentView(): Int {
        return R.layout.activity_subsribe_search
    }

    @OnClick(11439, 11422)
    fun onViewClicked(view: View) {
        val viewId = view.id
        // The clear branch empties the text, hides the clear icon and shows the same fragment
        // again; the fragment's last results are not reset here.
        if (viewId == R.id.iv_clear) {
            etSearch.setText(null)
            delete_key.visibility = View.GONE
            showFragment(R.id.fl_content,listFragment)
        } else if (viewId == R.id.iv_back) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Shared by both creation points in initSearch and by the clear click; null means no fragment
     * has been built yet.
     */
    var listFragment: SubscribeListFragment ? = null
}
