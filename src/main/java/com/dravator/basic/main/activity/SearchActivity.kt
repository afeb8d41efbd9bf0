/*
 * Hosts a search screen that keeps a per-tool-type search history, runs keyword searches by
 * hosting a tool-specific result fragment, and accepts voice input. In initViews the activity
 * injects its routed arguments, loads the saved history and wires the input field; after that,
 * typing, history taps, voice results and a preset search_key all go through submitSearch or
 * startSearch. startSearch asks getChannelSearchFragment for a fragment matching toolType and
 * shows it in fl_body_search. Focusing the input field again hides that fragment and brings the
 * history back. historyList is shared by load, save and clear, and each change is written back to
 * preferences under "HISTOTY_" plus toolType.
 */
package com.dravator.basic.main.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseApplication
import com.dravator.basic.common.utils.NetWorkUtil
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.core.base.BaseFragment2
import com.dravator.basic.core.utils.PageInfoReporter
import com.dravator.basic.core.utils.SpeechTokenHelper
import com.dravator.basic.core.widget.flow.FlowLayoutManager
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.main.R
import com.dravator.basic.main.search.fragment.SearchMainFragment
import app.analytics.EventTracker
import app.channel.AppConfigHelper
import app.home.SearchTypePopup
import app.home.adapter.HotSearchRecordAdapter
import app.speech.AliWordRecognizer
import app.speech.WordRecognizer
import app.util.DensityUtils
import app.util.FeatureToggle
import app.util.PreferenceUtils
import app.util.StringUtils2
import app.util.ToastUtils2
import speech.ui.LiteVoiceDialog
import speech.ui.SpeechConfigFactory
import token.TokenCallback2
import token.TokenProvider
import router.RouterManager

@Route(path = "/main/searchActivity")
class SearchActivity : BaseActivity<BasePresenter<*>>() {
    @BindView(R.id.iv_clear)
    lateinit var ivClear: ImageView

    @BindView(R.id.fl_body_search)
    lateinit var flBodySearch: FrameLayout

    @BindView(R.id.tv_search)
    lateinit var tvSearch: TextView

    @BindView(R.id.recyclerview)
    lateinit var recyclerview: RecyclerView
    /**
     * Bound to recyclerview by initHistoryAdapter, which must run before loadSearchHistory,
     * because loadSearchHistory feeds it the list.
     */
    lateinit var historyAdapter: HotSearchRecordAdapter
    /**
     * Replaced by the list read in loadSearchHistory; saveSearchHistory edits it in place, newest
     * first.
     */
    var historyList: MutableList<String?>? = ArrayList()

    @BindView(R.id.rl_search_history)
    lateinit var rlSearchHistory: RelativeLayout

    @BindView(R.id.iv_history_clear)
    lateinit var clearHistory: ImageView

    /**
     * Selects the result fragment in getChannelSearchFragment and the history key "HISTOTY_" +
     * toolType, so each tool type has its own history; a null value gives the key "HISTOTY_null".
     */
    @JvmField
    @Autowired(name = "toolType")
    var toolType: String? = null

    @JvmField
    @Autowired(name = "channelId")
    var channelId: String? = null

    @BindView(R.id.emptyView)
    lateinit var emptyView: EmptyLayout

    /**
     * Passed on as the "type" argument, which only the rft and politic search fragments receive.
     */
    @JvmField
    @Autowired(name = "type")
    var searchType = 0

    @BindView(R.id.et_searchkey)
    lateinit var etSearchkey: EditText

    @BindView(R.id.iv_speech)
    lateinit var ivSpeech: ImageView

    @BindView(R.id.tv_search_type)
    lateinit var tvSearchType: TextView
    var speechDialog: LiteVoiceDialog? = null
    var dialogConfig: SpeechConfigFactory? = null
    var searchTypePopup: SearchTypePopup? = null

    @JvmField
    @Autowired(name = "is_home_news")
    var isHomeNews: Boolean = false

    /**
     * A non-empty value from the caller is put in the field and searched at once during initViews.
     */
    @JvmField
    @Autowired(name = "search_key")
    var searchKey: String? = null

    override fun getContentView(): Int {
        return R.layout.activity_search
    }

    override fun initViews() {
        RouterManager.getInstance().inject(this)
        emptyView.setErrorType(EmptyLayout.STATE_LOADING)
        // startSearch sets this same cancel label again, and onViewClicked compares against it to
        // decide whether the button closes the screen.
        tvSearch.text = "取消"
        // Tenant sites hide the title/full-text selector; elsewhere its label follows the stored
        // flag, where true shows str_title and false or unset shows full_text.
        if (AppConfigHelper.isTenantSite()) {
            tvSearchType.visibility = View.GONE
        } else {
            tvSearchType.visibility = View.VISIBLE
            tvSearchType.text =
                getString(if (PreferenceUtils.getBoolean(context, FULL_TEXT_SEARCH_TYPE)) R.string.str_title else R.string.full_text)
        }

        initHistoryAdapter()
        loadSearchHistory()


        etSearchkey.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Shows the clear icon only while the field holds text.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s)) {
                    ivClear.visibility = View.GONE
                } else {
                    ivClear.visibility = View.VISIBLE
                }
            }

        })
        // Only the IME search action submits; every other action returns true, so the listener
        // reports it as consumed.
        etSearchkey.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch()
                false
            } else {
                true
            }
        }
        etSearchkey.isFocusable = true
        etSearchkey.isFocusableInTouchMode = true
        etSearchkey.requestFocus()
        // Regaining focus means the user is editing again, so results are hidden, currentFragment
        // is cleared so the next search shows a new fragment, and the history is reloaded; losing
        // focus, as submitSearch causes, hides the clear icon.
        etSearchkey.onFocusChangeListener =
            View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    if (!TextUtils.isEmpty(etSearchkey.text.toString())) {
                        ivClear.visibility = View.VISIBLE
                    } else {
                        ivClear.visibility = View.GONE
                    }
                    flBodySearch.visibility = View.GONE
                    hideFragment(currentFragment)
                    currentFragment = null
                    loadSearchHistory()
                } else {
                    ivClear.visibility = View.GONE
                }
            }
        // Without a preset key, hideKeyboard runs after a 200 ms delay; with one, the field is
        // filled and the search submitted right away, which also stores the key in history.
        if (TextUtils.isEmpty(searchKey)) {
            etSearchkey.postDelayed({
                hideKeyboard()
            }, 200)
        } else {
            etSearchkey.setText(searchKey)
            submitSearch()
        }
       // The voice button stays hidden while the stored safe-mode flag is on.
       if( PreferenceUtils.getBooleanOrDefault(BaseApplication.instance(), "KEY_IS_OPEN_SAFE_MODE", false)){
            ivSpeech.visibility = View.GONE
        }

    }

    private fun hideKeyboard() {
        DensityUtils.showSoftInput(this, etSearchkey)
    }

    private fun hideKeyboardNow() {
        toggleSoftInput(false)
    }

    /**
     * Used as the voice dialog's result callback: it fills the field, puts the cursor at the end,
     * hides the soft input 200 ms later and submits the search.
     */
    private fun setSearchKeyword(keyword: String?) {
        if (etSearchkey != null) {
            etSearchkey.setText(keyword)
            etSearchkey.setSelection(keyword!!.length)
            etSearchkey.postDelayed({ hideKeyboardNow() }, 200)
            submitSearch()
        }
    }

    /**
     * Built lazily on the first voice tap; the dialog gets its recognizer from
     * DialogConfigProvider.
     */
    private fun initSpeechDialog() {
        speechDialog = LiteVoiceDialog(this)
        speechDialog!!.setResultListener { keyword -> setSearchKeyword(keyword) }
        dialogConfig = DialogConfigProvider()
        speechDialog!!.setRecognizerFactory(dialogConfig)
        // 语音输入弹窗设置全面屏沉浸式
        if (FeatureToggle.getInstance().isEnabled() && isImmersiveEnabled) {
            applyImmersiveBar(speechDialog!!.getWindow())
        }
    }

    private fun initHistoryAdapter() {
        historyAdapter = HotSearchRecordAdapter()
        recyclerview.adapter = historyAdapter
        recyclerview.layoutManager = FlowLayoutManager()
        // A tapped history entry becomes searchKey and is searched directly through startSearch,
        // so unlike submitSearch it is not saved again or moved to the front.
        historyAdapter.setOnItemClickListener { adapter1: BaseQuickAdapter<*, *>, view2: View?, position: Int ->
            val value = adapter1.getItem(position) as String?
            searchKey = value
            etSearchkey.setText(value)
            startSearch()
            etSearchkey.clearFocus()
            ivClear.visibility = View.GONE
        }
    }

    /**
     * Searches with the current searchKey. An empty key only shows a toast; with no network the
     * empty view shows the offline state and the button is re-enabled.
     */
    private fun startSearch() {
        // Each path ends by re-enabling tvSearch, which submitSearch and the search button disable
        // before they call this method.
        if (TextUtils.isEmpty(searchKey)) {
            ToastUtils2.show("搜索内容不能为空")
        } else {
            if (!NetWorkUtil.isConnected(this)) {
                emptyView.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
                tvSearch.isEnabled = true
                return
            }
            // The fragment is chosen from the current toolType, channelId, searchType and
            // isHomeNews, so changing any of them changes the next result page.
            toggleSoftInput(false)
            emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
            tvSearch.text = "取消"
            val fragment = getChannelSearchFragment(
                searchKey,
                toolType, channelId, searchType, isHomeNews
            )
            showFragment(R.id.fl_body_search, fragment)
            flBodySearch.visibility = View.VISIBLE
            PageInfoReporter.reportError(searchKey!!)
            EventTracker.getInstance()
                .trackSearch(searchKey)

        }
        tvSearch.isEnabled = true
    }

    override fun onDestroy() {
        if (speechDialog != null) {
            speechDialog!!.releaseRecognizer()
        }
        // Resets a static field on SearchMainFragment, so the next search screen starts from
        // position 0 again.
        SearchMainFragment.defaultPosition = 0
        super.onDestroy()
    }


    /**
     * Closes the voice dialog whenever the screen stops; the recognizer itself is only released in
     * onDestroy.
     */
    override fun onStop() {
        super.onStop()
        if (speechDialog != null) {
            speechDialog!!.closeDialog()
        }
    }


    /**
     * Supplies the voice dialog with a recognizer whose token loader fetches its token through
     * SpeechTokenHelper. Punctuation prediction and voice detection are on, while inverse text
     * normalization and intermediate results are off. The start-silence limit is 3000 and the
     * end-silence limit is 600.
     */
    class DialogConfigProvider : SpeechConfigFactory {

        override fun createConfig(activity: Activity): WordRecognizer<*> {
            val tokenCallback =
                TokenProvider(
                    activity
                ) { callback: TokenCallback2 ->
                    dispatchCallback(callback)
                }

            return AliWordRecognizer.builder(activity)
                .setTokenLoader(tokenCallback)
                .setEnablePunctuationPrediction(true)
                .setEnableInverseTextNormalization(false)
                .setEnableVoiceDetection(true)
                .setEnableIntermediateResult(false)
                .setMaxStartSilence(3000)
                .setMaxEndSilence(600)
                .build()
        }

        companion object {
            @JvmStatic
            fun dispatchCallback(f: TokenCallback2) {
                SpeechTokenHelper.fetchToken(f)
            }
        }
    }


    /**
     * Order matters: the button is disabled first, and the trimmed field text is saved to history
     * before startSearch runs, so a search that fails for lack of network still records the key.
     * Clearing focus afterwards takes the focus listener's hide branch.
     */
    fun submitSearch() {
        tvSearch.isEnabled = false
        searchKey = StringUtils2.getText(etSearchkey)
        saveSearchHistory()
        startSearch()
        etSearchkey.clearFocus()
        ivClear.visibility = View.GONE
    }

    /**
     * An empty stored list hides the history section and shows the input-interest state; otherwise
     * the empty view is hidden and the adapter gets the list.
     */
    fun loadSearchHistory() {
        historyList =
            PreferenceUtils.getList<String?>(context, "HISTOTY_" + toolType) as MutableList<String?>?

        if (historyList!!.isEmpty()) {
            rlSearchHistory.visibility = View.GONE
            emptyView.setErrorType(EmptyLayout.STATE_INPUT_INTEREST)
        } else {
            emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
            historyAdapter.setList(historyList)
        }
    }

    /**
     * Keeps at most 10 entries, newest first. Example: with 10 entries and a new key, index 9 is
     * dropped and the key is inserted at 0, giving 10 again. With a key already present, it is
     * removed first, so the list has 9 entries and the key moves to the front. Empty keys are not
     * saved.
     */
    fun saveSearchHistory() {
        if (!TextUtils.isEmpty(searchKey)) {
            if (historyList!!.isEmpty()) {
                rlSearchHistory.visibility = View.VISIBLE
            }
            if (historyList!!.contains(searchKey)) {
                historyList!!.remove(searchKey)
                historyList!!.remove(searchKey)
            }
            // Only an exact size of 10 triggers trimming, which the insert below keeps true for
            // lists built here.
            if (historyList!!.size == 10) {
                historyList!!.removeAt(9)
            }
            historyList!!.add(0, searchKey!!)
            PreferenceUtils.putList(context, "HISTOTY_" + toolType, historyList)
        }
    }

    @OnClick(
        R.id.tv_search_type,
        R.id.iv_clear,
        R.id.tv_search,
        R.id.iv_history_clear,
        R.id.et_searchkey,
        R.id.iv_speech
    )
    fun onViewClicked(view: View) {
        // On the first tap the popup is created once and reused; the arrow switches to collapsed
        // while it is open, and the dismiss listener restores it.
        if (view.id == R.id.tv_search_type) {
            if (searchTypePopup == null) {
                searchTypePopup = SearchTypePopup(context)
                searchTypePopup!!.setListener { isTitleSearch: Boolean ->
                    onSearchTypeChanged(
                        isTitleSearch
                    )
                }
                searchTypePopup!!.setOnDismissListener { restoreSearchTypeArrow() }
            }
            tvSearchType.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(context, R.mipmap.ic_full_text_collapsed),
                null
            )
            searchTypePopup!!.showAsDropDown(tvSearchType)
        } else if (view.id == R.id.iv_clear) {
            etSearchkey.setText("")
            flBodySearch.visibility = View.GONE
            loadSearchHistory()
        } else if (view.id == R.id.tv_search) {
            // The button label decides the action: the cancel label closes the screen, and the
            // search label searches the raw field text.
            if (tvSearch.text.toString() == "取消") {
                finish()
            } else if (tvSearch.text.toString() == "搜索") {
                tvSearch.isEnabled = false
                searchKey = etSearchkey.text.toString()
                saveSearchHistory()
                startSearch()
            }
        } else if (view.id == R.id.iv_history_clear) {
            // Clears memory, adapter and stored list together, so a reload does not bring the
            // entries back.
            historyList!!.clear()
            historyAdapter.setList(null)
            PreferenceUtils.putList(context, "HISTOTY_" + toolType, historyList)
            rlSearchHistory.visibility = View.GONE
            emptyView.setErrorType(EmptyLayout.STATE_INPUT_INTEREST)
        } else if (view.id == R.id.iv_speech) {
            if (speechDialog == null) {
                initSpeechDialog()
            }
            // The soft input is hidden before the dialog opens 200 ms later.
            toggleSoftInput(false)
            ivSpeech.postDelayed({ showSpeechDialog() }, 200)
        }
    }

    private fun showSpeechDialog() {
        speechDialog!!.show()
    }

    /**
     * 搜索类型切换
     */
    private fun onSearchTypeChanged(isTitleSearch: Boolean) {
        // Changes are applied only when the chosen type differs from the stored one. The new
        // choice is stored and, if the field holds text, searched again. The popup is dismissed
        // either way.
        val current = PreferenceUtils.getBoolean(context, FULL_TEXT_SEARCH_TYPE)
        if (isTitleSearch != current) {
            tvSearchType.text =
                resources.getString(if (isTitleSearch) R.string.str_title else R.string.full_text)
            PreferenceUtils.putBoolean2(context, FULL_TEXT_SEARCH_TYPE, isTitleSearch)
            if (!TextUtils.isEmpty(etSearchkey.text)) {
                startSearch()
            }
        }
        searchTypePopup!!.dismiss()
    }

    /**
     * 类型切换浮层关闭/隐藏时恢复箭头向下
     */
    private fun restoreSearchTypeArrow() {
        tvSearchType.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            ContextCompat.getDrawable(context, R.mipmap.ic_full_text_expand),
            null
        )
    }

    companion object {

        /**
         * The stored value is true when title search is selected.
         */
        private const val FULL_TEXT_SEARCH_TYPE: String = "KEY_IS_TITLE_SEARCH"

        /**
         * 直播训练
         */
        const val TOOL_TYPE_LIVE_TRAIN: String = "live_train"

        /**
         * 直播发稿
         */
        const val TOOL_TYPE_LIVE_TASK: String = "live_task"

        /**
         * The live_train and live_task tool types get a "keyword" bundle. Any other toolType must
         * be non-null and name an AppTheme.ToolType constant, or the !! or valueOf call throws.
         * Constants not listed below return null.
         */
        @JvmStatic
        fun getChannelSearchFragment(
            searchKey: String?,
            toolType: String?,
            channelId: String?,
            mSearchType: Int,
            isHomeNews: Boolean
        ): Fragment? {
            var bundle: Bundle? = null
            return if (TextUtils.equals(toolType, TOOL_TYPE_LIVE_TRAIN)) {
                bundle = Bundle()
                bundle.putString("keyword", searchKey)
                return RouterManager.getInstance().build("/live_train/fragment/LiveListFragment")
                    .withBundle("bundle", bundle).navigation() as Fragment?
            } else if (TextUtils.equals(toolType, TOOL_TYPE_LIVE_TASK)) {
                bundle = Bundle()
                bundle.putString("keyword", searchKey)
                return RouterManager.getInstance().build("/live_train/activity/LiveTaskFragment")
                    .withBundle("bundle", bundle).navigation() as Fragment?
            } else {
                // The rft and politic fragments also receive mSearchType as "type". The paipai and
                // community/bbs fragments also receive channelId.
                when (AppTheme.ToolType.valueOf(toolType!!)) {
                    AppTheme.ToolType.news -> return SearchMainFragment.newInstance(
                        channelId,
                        searchKey,
                        isHomeNews,
                        false
                    )

                    AppTheme.ToolType.topic -> return RouterManager.getInstance().build("/news/topicFragment")
                        .withString("searchKey", searchKey).navigation() as BaseFragment2?

                    AppTheme.ToolType.scene -> return RouterManager.getInstance().build("/news/liveFragment")
                        .withString("searchKey", searchKey).navigation() as BaseFragment2?

                    AppTheme.ToolType.newScene -> return RouterManager.getInstance().build("/news/LiveNewSearchFragment")
                        .withString("searchKey", searchKey).navigation() as BaseFragment2?

                    AppTheme.ToolType.video -> return RouterManager.getInstance().build("/news/videoFragment")
                        .withString("searchKey", searchKey).navigation() as BaseFragment2?

                    AppTheme.ToolType.rft -> return RouterManager.getInstance().build("/rft/rftSerachFragment")
                        .withString("searchKey", searchKey).withInt("type", mSearchType)
                        .navigation() as BaseFragment2?

                    AppTheme.ToolType.wemedia -> return RouterManager.getInstance().build("/subscribe/subscribeSearchFragment")
                        .withString("searchKey", searchKey).navigation() as BaseFragment2?

                    AppTheme.ToolType.politic -> return RouterManager.getInstance().build("/politics/politicSearchFragment")
                        .withString("searchKey", searchKey).withInt("type", mSearchType)
                        .navigation() as BaseFragment2?

                    AppTheme.ToolType.paipai -> {
                        bundle = Bundle()
                        bundle.putString("channelId", channelId)
                        bundle.putString("keyword", searchKey)
                        val mPaiPai: Fragment? = RouterManager.getInstance().build("/subscribe/PaiFragment")
                            .withBundle("bundle", bundle).navigation() as Fragment?
                        return mPaiPai
                    }

                    AppTheme.ToolType.lighthouse -> {
                        return RouterManager.getInstance().build("/me/videoListFragment")
                            .withString("keyword", searchKey).navigation() as Fragment?
                    }

                    AppTheme.ToolType.community, AppTheme.ToolType.bbs -> {
                        return RouterManager.getInstance().build("/community/fragment/CommunitySearchFragment")
                            .withString("channelId", channelId).withString("search_key", searchKey)
                            .navigation() as Fragment?
                    }

                    else -> return null
                }
            }
        }
    }
}
