/*
 * Runs a search page that offers saved history and server hot words, takes typed or spoken input,
 * and shows results in a fragment below the input box. Every way to search ends in performSearch:
 * the keyboard action, the button, a history or hot-word tap, or a voice result. performSearch
 * trims the text into searchKey, saves it to history, shows the result fragment and reports the
 * keyword. searchKey is the state these steps share, and each search overwrites it. Focusing the
 * input again hides the results and reloads the history. The voice dialog is built on first use
 * and released in onDestroy.
 */
package com.dravator.basic.main.activity

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.home.adapter.HotSearchRecordAdapter
import app.home.adapter.HotWordAdapter
import app.analytics.EventTracker
import app.api.MainApi
import app.api.NewsApi
import app.channel.AppConfig
import app.channel.LifecycleBinder
import app.speech.AliWordRecognizer
import app.speech.WordRecognizer
import token.TokenProvider
import app.util.DensityUtils
import app.util.FeatureToggle
import app.util.PreferenceUtils
import app.util.StringUtils2
import app.util.ToastUtils2
import speech.ui.LiteVoiceDialog
import speech.ui.SpeechConfigFactory

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.NetWorkUtil
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.core.utils.PageInfoReporter
import com.dravator.basic.core.utils.SpeechTokenHelper
import com.dravator.basic.core.widget.flow.FlowLayoutManager
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.model.params.main.SearchKeywordSaveParams
import com.dravator.basic.main.R
import com.dravator.basic.main.R2
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.disposables.Disposable

import io.reactivex.Observer

@Route(path = "/main/HotSearchActivity")
open class HotSearchActivity : BaseActivity<BasePresenter<*>>() {

    @Autowired(name = "toolType")
    @JvmField
    var toolType: String? = null

    @BindView(R2.id.et_searchkey)
    lateinit var etSearchkey: EditText

    @BindView(R2.id.iv_clear)
    lateinit var ivClear: ImageView

    @BindView(R2.id.tv_search)
    lateinit var tvSearch: TextView

    @BindView(R2.id.rv_hot_search)
    lateinit var rvHotSearch: RecyclerView

    @BindView(R2.id.rv_search_records)
    lateinit var rvSearchRecords: RecyclerView

    @BindView(R2.id.fl_body_search)
    lateinit var flBodySearch: FrameLayout

    @BindView(R2.id.rl_search_history)
    lateinit var rlSearchHistory: RelativeLayout

    @BindView(R2.id.ev_empty_view)
    lateinit var emptyView: EmptyLayout

    @BindView(R2.id.tv_hot_search)
    lateinit var tvHotSearch: TextView

    @BindView(R2.id.iv_speech)
    lateinit var ivSpeech: ImageView

    /**
     * Null until the first speech tap builds it, which is why onStop and onDestroy use safe calls.
     */
    private var voiceInputDialog: LiteVoiceDialog? = null
    private var popupFactory: SpeechConfigFactory? = null

    /**
     * 默认检索词
     */
    @JvmField
    @Autowired(name = "search_key")
    var searchKey: String? = null
    private lateinit var searchHistoryAdapter: HotSearchRecordAdapter
    /**
     * Newest first and at most 10 entries. It is stored in preferences under a key per toolType,
     * which becomes "HISTOTY_null" when toolType is null.
     */
    private var historyList: MutableList<String> = ArrayList()
    override fun getContentView(): Int {
        return R.layout.activity_search_hot
    }


    @JvmField
    @Autowired(name = "channelId")
    var channelId: String? = null
    /**
     * Null until initHotSearchView runs. loadSearchHistory first runs before that, so it checks
     * this with a safe call.
     */
    private var hotSearchAdapter: HotWordAdapter? = null

    @JvmField
    @Autowired(name = "type")
    var searchType = 0

    @JvmField
    @Autowired(name = "is_home_news")
    var isHomeNews = false

    /**
     * A recognized phrase goes through fillSearchKey and straight into a search.
     */
    fun initVoiceInputDialog() {
        voiceInputDialog = LiteVoiceDialog(this).apply {
            setResultListener { text -> fillSearchKey(text) }
        }
        popupFactory = DefaultPopupFactory()
        voiceInputDialog?.setRecognizerFactory(popupFactory)

        val featureToggle = FeatureToggle.getInstance()
        // Applies the immersive styling to the dialog window only when both checks pass.
        if (featureToggle.isEnabled() && isImmersiveEnabled()) {
            applyImmersiveBar(voiceInputDialog?.window)
        }
    }

    override fun initViews() {
        // Injection must run first so that searchKey, toolType and the other fields hold the
        // launch extras before any view uses them.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)
        emptyView.setErrorType(EmptyLayout.STATE_LOADING)
        // The button starts as cancel. Typing switches it to search, and showSearchResult switches
        // it back.
        tvSearch.text = "取消"
        //不展示热搜词时，默认是热搜
        if (!AppConfig.isShowHotSearch()) {
            tvHotSearch.text = "热搜"
        }
        etSearchkey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Clearing the text hides the clear icon but leaves the button label unchanged.
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s)) {
                    ivClear.visibility = View.GONE
                } else {
                    tvSearch.text = "搜索"
                    ivClear.visibility = View.VISIBLE
                }
            }
        })
        etSearchkey.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
                // With an empty box and a hint that differs from the default prompt, the hint
                // becomes the query. For example, a keyword passed in at launch is searched when
                // the user presses the keyboard's search key without typing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(etSearchkey.text) &&
                        !TextUtils.equals(
                            getString(R.string.main_write_search_key),
                            etSearchkey.hint.toString().trim()
                        )
                    ) {
                        searchKey = etSearchkey.hint.toString().trim()
                        etSearchkey.setText(searchKey)
                    }
                    performSearch()
                    // Returns false for the search action and true for every other action.
                    return false
                }
                return true
            }
        })
        etSearchkey.isFocusable = true
        etSearchkey.isFocusableInTouchMode = true
        etSearchkey.requestFocus()
        etSearchkey.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // Focusing the input again takes the user from results back to the history view.
                if (hasFocus) {
                    if (!TextUtils.isEmpty(etSearchkey.text.toString())) {
                        ivClear.visibility = View.VISIBLE
                    } else {
                        ivClear.visibility = View.GONE
                    }
                    flBodySearch.removeAllViews()
                    flBodySearch.visibility = View.GONE
                    loadSearchHistory()
                } else {
                    ivClear.visibility = View.GONE
                }
            }
        }
        // The launch keyword is only shown as the hint, and searchKey is cleared, so nothing is
        // searched until the user acts.
        if (!TextUtils.isEmpty(searchKey)) {
            etSearchkey.hint = searchKey
            searchKey = null
        }
        // Hides the keyboard 200 ms after layout even though the input has just requested focus.
        etSearchkey.postDelayed({ hideKeyboardDelayed() }, 200)
        initSearchHistoryView()
        initHotSearchView()
    }

    private fun hideKeyboardDelayed() {
        DensityUtils.hideSoftInput(this, etSearchkey)
    }

    private fun hideKeyboard() {
        DensityUtils.hideSoftInput(this, etSearchkey)
    }

    private fun fillSearchKey(text: String) {
        // Does nothing if the views are not bound yet. Otherwise it places the cursor at the end
        // and searches at once.
        if (::etSearchkey.isInitialized) {
            etSearchkey.setText(text)
            etSearchkey.setSelection(text.length)
            etSearchkey.postDelayed({ hideKeyboard() }, 200)
            performSearch()
        }
    }

    private fun showVoiceInputDialog() {
        voiceInputDialog?.show()
    }

    /**
     * An existing copy of the term moves to the front. With 10 entries, index 9 is dropped before
     * the insert, so the list stays at 10. Empty keys are not saved.
     */
    fun saveSearchHistory() {
        if (!TextUtils.isEmpty(searchKey)) {
            if (historyList.isEmpty()) {
                rlSearchHistory.visibility = View.VISIBLE
            }
            if (historyList.contains(searchKey)) {
                historyList.remove(searchKey)
                historyList.remove(searchKey)
            }
            if (historyList.size == 10) {
                historyList.removeAt(9)
            }
            historyList.add(0, searchKey!!)
            PreferenceUtils.putList(context, "HISTOTY_" + toolType, historyList)
        }
    }

    @OnClick(R2.id.iv_clear, R2.id.tv_search, R2.id.iv_history_clear, R2.id.et_searchkey, R2.id.iv_speech)
    fun onViewClicked(view: View) {
        // The search button checks its current label: cancel closes the page, search runs the
        // query.
        when (view.id) {
            R.id.iv_clear -> {
                etSearchkey.setText("")
                flBodySearch.removeAllViews()
                flBodySearch.visibility = View.GONE
                loadSearchHistory()
            }
            R.id.tv_search -> {
                if (tvSearch.text.toString() == "取消") {
                    finish()
                } else if (tvSearch.text.toString() == "搜索") {
                    performSearch()
                }
            }
            R.id.iv_history_clear -> {
                historyList.clear()
                searchHistoryAdapter.setList(null)
                PreferenceUtils.putList(context, "HISTOTY_" + toolType, historyList)
                rlSearchHistory.visibility = View.GONE
                // Relies on initHotSearchView having set the adapter. When there are no hot words
                // either, the interest prompt is shown.
                if (hotSearchAdapter!!.itemCount == 0) {
                    emptyView.setErrorType(EmptyLayout.STATE_INPUT_INTEREST)
                }
            }
            R.id.iv_speech -> {
                if (voiceInputDialog == null) {
                    initVoiceInputDialog()
                }
                // Hides the soft keyboard, then opens the dialog 200 ms later.
                toggleSoftInput(false)
                ivSpeech.postDelayed({ showVoiceInputDialog() }, 200)
            }
        }
    }

    fun performSearch() {
        // The button stays disabled until showSearchResult enables it again, which it does on
        // every path.
        tvSearch.isEnabled = false
        searchKey = StringUtils2.getTrimmedText(etSearchkey)
        saveSearchHistory()
        showSearchResult()
        // Runs after the fragment is shown. Losing focus only hides the clear icon, so the results
        // stay visible.
        etSearchkey.clearFocus()
        ivClear.visibility = View.GONE
        reportSearchKeyword()
    }

    private fun showSearchResult() {
        // An empty key only shows a toast. With no network, the error state replaces the content,
        // but the key has already been saved to history.
        if (TextUtils.isEmpty(searchKey)) {
            ToastUtils2.showToast("搜索内容不能为空")
        } else {
            if (!NetWorkUtil.isNetworkAvailable(this)) {
                emptyView.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
                tvSearch.isEnabled = true
                return
            }
            toggleSoftInput(false)
            emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
            flBodySearch.visibility = View.VISIBLE
            tvSearch.text = "取消"
            showFragment(
                R.id.fl_body_search,
                SearchActivity.getChannelSearchFragment(searchKey, toolType, channelId, searchType, isHomeNews)
            )
        }
        tvSearch.isEnabled = true
    }

    fun loadSearchHistory() {
        // Replaces historyList with the stored list. If the history is empty and there are no hot
        // words yet, the interest prompt is shown.
        historyList = PreferenceUtils.getList(context, "HISTOTY_" + toolType)
        if (historyList.isEmpty()) {
            rlSearchHistory.visibility = View.GONE
            if (hotSearchAdapter?.itemCount == 0) {
                emptyView.setErrorType(EmptyLayout.STATE_INPUT_INTEREST)
            }
        } else {
            emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
            searchHistoryAdapter.setList(historyList)
        }
    }

    private fun initSearchHistoryView() {
        searchHistoryAdapter = HotSearchRecordAdapter()
        rvSearchRecords.adapter = searchHistoryAdapter
        rvSearchRecords.layoutManager = FlowLayoutManager()
        searchHistoryAdapter.setOnItemClickListener(object : com.chad.library.adapter.base.listener.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // A history tap copies the term into the box and searches it, which also moves it
                // to the front of the history.
                searchKey = adapter.getItem(position) as String
                etSearchkey.setText(searchKey)
                performSearch()
            }
        })
        loadSearchHistory()
    }

    private fun initHotSearchView() {
        hotSearchAdapter = HotWordAdapter()
        rvHotSearch.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this).showLastDivider()
                .sizeResId(R.dimen.dimen20)
                .colorResId(R.color.transparent)
                .build()
        )
        rvHotSearch.adapter = hotSearchAdapter
        hotSearchAdapter!!.setOnItemClickListener(object : com.chad.library.adapter.base.listener.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                searchKey = hotSearchAdapter!!.getItem(position)
                etSearchkey.setText(searchKey)
                performSearch()
            }
        })
        // Fetches hot words off the main thread and delivers them on it, tied to this activity's
        // lifecycle. Errors are ignored, so the empty view keeps whatever state loadSearchHistory
        // left.
        RetrofitManager.getInstance()
            .createService(
                NewsApi::class.java
            )
            .hotWordsList
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .compose(LifecycleBinder.bindContext(this))
            .subscribe(object : Observer<MutableList<String>> {
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(hotWords: MutableList<String>) {
                    // With no hot words, the interest prompt appears only if the history is also
                    // empty.
                    if (hotWords.isNullOrEmpty()) {
                        if (historyList.isEmpty()) {
                            emptyView.setErrorType(EmptyLayout.STATE_INPUT_INTEREST)
                        }
                    } else {
                        tvHotSearch.visibility = View.VISIBLE
                        rvHotSearch.visibility = View.VISIBLE
                        hotSearchAdapter!!.setList(hotWords)
                        emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
                    }
                }
            })
    }

    /**
     * Sends the keyword to the page reporter, the event tracker and the server. The server
     * response and any errors are ignored.
     */
    private fun reportSearchKeyword() {
        PageInfoReporter.reportError(searchKey)
        EventTracker.getInstance()
            .trackSearch(searchKey)
        val param: BaseParam = SearchKeywordSaveParams(searchKey)
        RetrofitManager.getInstance()
            .createService(MainApi::class.java)
            .saveAssistKeyword(param.mapNotNull)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .compose(LifecycleBinder.bindContext(this))
            .subscribe(object : Observer<CommonResponse> {
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(commonResponse: CommonResponse) {}
            })
    }

    override fun onDestroy() {
        // Releases the recognizer before the activity is torn down. onStop only closes the dialog,
        // so the recognizer survives a stop.
        voiceInputDialog?.releaseRecognizer()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        voiceInputDialog?.closeDialog()
    }

    /**
     * Builds a speech recognizer that gets its token through SpeechTokenHelper. It returns
     * intermediate results and uses voice detection, with punctuation prediction and inverse text
     * normalization turned off.
     */
    class DefaultPopupFactory: SpeechConfigFactory {
        override fun createConfig(activity: Activity): WordRecognizer<*> {
            return AliWordRecognizer.builder(activity)
                .setTokenLoader(TokenProvider(activity) { token ->
                    SpeechTokenHelper.fetchToken(token)
                })
                .setEnableIntermediateResult(true)
                .setEnablePunctuationPrediction(false)
                .setEnableVoiceDetection(true)
                .setEnableInverseTextNormalization(false)
                .setMaxStartSilence(3000)
                .setMaxEndSilence(600)
                .build()
        }
    }
}
