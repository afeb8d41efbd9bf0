/*
 * Runs a keyword search page that switches the body container between a suggestion fragment while
 * typing and a results fragment once a keyword is submitted. updateSearchMode is the hub. It reads
 * the field text into searchKey; on submit it saves the keyword into a history list stored per
 * toolType, runs the search and reports the keyword to the server. The shared state is searchKey,
 * inSearchMode and searchHistory, and the text watcher, focus listener, clicks and voice input all
 * steer that state. A hot list is loaded from a remote JSON file, and together with the history it
 * decides whether the empty view shows a prompt.
 */
package com.dravator.basic.main.activity

import android.app.Activity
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
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.NetWorkUtil
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.PageInfoReporter
import com.dravator.basic.core.utils.SpeechTokenHelper
import com.dravator.basic.core.widget.flow.FlowLayoutManager
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.model.params.main.SearchKeywordSaveParams
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.main.R
import com.dravator.basic.main.R2
import com.dravator.basic.main.search.fragment.ClassifySearchPageFragment
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import app.home.adapter.HotSearchAdapter2
import app.home.adapter.LjSearchRecordAdapter
import app.util.DensityUtils
import app.util.FeatureToggle
import app.util.PreferenceUtils
import app.util.StringUtils2
import app.util.ToastUtils2
import app.search.SearchKeywordFragment
import app.speech.AliWordRecognizer
import app.speech.WordRecognizer
import app.channel.AppConfig
import app.channel.LifecycleBinder
import app.channel.ResponseParser
import app.analytics.EventTracker
import app.api.MainApi
import speech.ui.LiteVoiceDialog
import speech.ui.SpeechConfigFactory
import speech.ui.VoiceInputDialog
import com.chad.library.adapter.base.listener.OnItemClickListener
import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import token.TokenProvider
import router.RouterManager
import okhttp3.ResponseBody
import io.reactivex.disposables.Disposable

/**
 * inSearchMode decides whether typing opens suggestions. It is set by updateSearchMode and reset
 * to true when the field loses focus. searchHistory holds the stored keywords, newest first, and
 * loadSearchHistory replaces it.
 */
@Route(path = "/main/ljSearchActivity")
class ClassifySearchActivity(
    private var inSearchMode: Boolean = true,
    private var searchHistory: MutableList<String> = mutableListOf()
) : BaseActivity<BasePresenter<*>>(), SearchKeywordFragment.KeywordClickListener {
    /**
     * Each call builds a new recognizer whose token loader gets its tokens through
     * SpeechTokenHelper. Only final results are enabled.
     */
    class SpeechPopupProvider : SpeechConfigFactory {
        override fun createConfig(activity: Activity): WordRecognizer<*> {
            return AliWordRecognizer.builder(activity)
                .setTokenLoader(TokenProvider(activity) { callback -> SpeechTokenHelper.fetchToken(callback) })
                .setEnablePunctuationPrediction(true)
                .setEnableIntermediateResult(false)
                .setEnableInverseTextNormalization(true)
                .setEnableVoiceDetection(false)
                .setMaxStartSilence(3000L)
                .setMaxEndSilence(600L)
                .build()
        }
    }

    @BindView(R2.id.et_searchkey)
    lateinit var etSearchkey: EditText

    @BindView(R2.id.iv_clear)
    lateinit var ivClear: ImageView

    @BindView(R2.id.iv_speech)
    lateinit var ivSpeech: ImageView

    @BindView(R2.id.fl_body_search)
    lateinit var flBodySearch: FrameLayout

    @BindView(R2.id.tv_search)
    lateinit var tvSearch: TextView

    @BindView(R2.id.rv_search_records)
    lateinit var rvSearchRecords: RecyclerView

    @BindView(R2.id.tv_hot_search)
    lateinit var tvHotSearch: TextView

    @BindView(R2.id.rv_hot_search)
    lateinit var rvHotSearch: RecyclerView

    @BindView(R2.id.rl_search_history)
    lateinit var rlSearchHistory: RelativeLayout

    @BindView(R2.id.empty_view)
    lateinit var emptyView: EmptyLayout

    /**
     * Filled from the "toolType" extra. It is the suffix of the preference key, so each value
     * keeps its own history, and it is passed to the results fragment.
     */
    @Autowired(name = "toolType")
    @JvmField
    var toolType: String? = null

    /**
     * The preset keyword from the "search_key" extra. After that it always holds the field text
     * copied by updateSearchMode, and it is what gets saved, searched and reported.
     */
    @Autowired(name = "search_key")
    @JvmField
    var searchKey: String? = null

    private var searchRecordAdapter: LjSearchRecordAdapter? = null

    private var hotSearchAdapter: HotSearchAdapter2? = null

    /**
     * Created on the first speech click and reused after that. onStop closes it and onDestroy
     * releases its recognizer.
     */
    private var speechPopup: LiteVoiceDialog? = null

    private var popupProvider: SpeechConfigFactory? = null

    override fun getContentView(): Int {
        return R.layout.activity_search_lj
    }

    override fun initViews() {
        // Runs before toolType and searchKey are read below, including in the history preference
        // key.
        RouterManager.getInstance().inject(this)
        // Shows loading until the history or the hot-list response picks a state.
        emptyView.setErrorType(EmptyLayout.STATE_LOADING)
        tvSearch.text = "取消"
        // Customized builds keep the hot-list label from the layout.
        if(!AppConfig.isCustomized()) {
            tvHotSearch.text = "热搜"
        }
        etSearchkey.addTextChangedListener(object :TextWatcher{
            // Non-empty text switches the action button to the label that submits on click. Empty
            // text only hides the clear icon and does not switch the label back.
            override fun afterTextChanged(p0: Editable?) {
                if(TextUtils.isEmpty(p0)) {
                    ivClear.visibility = View.GONE
                } else {
                    tvSearch.text = "搜索"
                    ivClear.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            // Only acts in search mode. Clearing the text behaves like a tap on the clear icon,
            // and any other edit refreshes the suggestion fragment with the new text.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (inSearchMode) {
                    if (TextUtils.isEmpty(p0)) {
                        ivClear.performClick()
                    } else {
                        updateSearchMode(true)
                    }

                }
            }

        })
        // The search key submits and returns false so the action is not consumed. Every other
        // editor action returns true and is swallowed.
        etSearchkey.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                updateSearchMode(false)
                return@setOnEditorActionListener false
            }
            true
        }
        etSearchkey.isFocusable = true
        etSearchkey.isFocusableInTouchMode = true
        etSearchkey.requestFocus()
        // Gaining focus removes any shown results and reloads the history, so the page returns to
        // input state. Losing focus re-arms search mode for the next edit.
        etSearchkey.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                //有焦点
                if (!TextUtils.isEmpty(etSearchkey.text.toString())) {
                    ivClear.visibility = View.VISIBLE
                } else {
                    ivClear.visibility = View.GONE
                }
                //有焦点时，可能之前放有搜索结果，先隐藏
                flBodySearch.removeAllViews()
                flBodySearch.visibility = View.GONE
                loadSearchHistory()
            } else {
                inSearchMode = true
                ivClear.visibility = View.GONE
            }
        }
        // The history and hot lists are set up first, so a preset keyword is saved into the
        // stored history. With no preset keyword the page opens in input state; with one it
        // searches straight away.
        initSearchRecords()
        initHotSearch()
        if (TextUtils.isEmpty(searchKey)) {
            // The 200 ms delay lets the view finish attaching before the keyboard is toggled.
            etSearchkey.postDelayed({ showSoftKeyboard() }, 200)
        } else {
            // setText fires the watcher while inSearchMode is still true, which calls
            // updateSearchMode(true) before the submit on the next line.
            etSearchkey.setText(searchKey)
            updateSearchMode(false)
        }
    }

    /**
     * Moves a repeated keyword to the front and caps the list at 10. With [a, b, c], searching b
     * gives [a, c] and then [b, a, c]. With 10 entries, a new keyword drops index 9 and the list
     * stays at 10. The adapter is not updated here; the list is redrawn the next time
     * loadSearchHistory runs.
     */
    fun saveSearchHistory() {
        if (!TextUtils.isEmpty(searchKey)) {
            if (searchHistory.isEmpty()) {
                rlSearchHistory.visibility = View.VISIBLE
            }
            if (searchHistory.contains(searchKey!!)) {
                //再次搜索时，把该搜索内容放到首位
                searchHistory.remove(searchKey!!)
                searchHistory.remove(searchKey!!)
            }
            if(searchHistory.size == 10) {
                searchHistory.removeAt(9)
            }
            searchHistory.add(0, searchKey!!)
            // String concatenation turns a null toolType into the text "null", so that case still
            // gets a stable key.
            PreferenceUtils.putList(context, "HISTOTY_" + toolType, searchHistory)
        }
    }

    /**
     * Replaces the in-memory list with the stored one. With no history, the prompt state appears
     * only if the hot adapter exists and is already empty, so a call made before initHotSearch
     * leaves the empty view alone.
     */
    fun loadSearchHistory() {
        searchHistory = PreferenceUtils.getList(
            context,
            "HISTOTY_" + toolType
        )
        if (searchHistory.isEmpty()) {
            rlSearchHistory.visibility = View.GONE
            if(null != hotSearchAdapter && hotSearchAdapter!!.itemCount == 0) {
                emptyView.setErrorType(EmptyLayout.STATE_INPUT_INTEREST)
            }
        } else {
            emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
            searchRecordAdapter?.setList(searchHistory)
        }
    }

    /**
     * A tap on a record puts it in the field and submits it. updateSearchMode reads the keyword
     * back from the field, which is why setText must come first.
     */
    fun initSearchRecords() {
        searchRecordAdapter = LjSearchRecordAdapter()
        rvSearchRecords.adapter = searchRecordAdapter
        rvSearchRecords.layoutManager = FlowLayoutManager()
        searchRecordAdapter?.apply {
            setOnItemClickListener(OnItemClickListener { adapter, view, position ->
                searchKey = adapter.getItem(position) as String?
                etSearchkey.setText(searchKey)
                updateSearchMode(false)
            })
        }
        loadSearchHistory()
    }

    /**
     * Adds transparent dividers that work as spacing, and opens the tapped news item. The hot list
     * is then requested from a remote JSON file. A non-null list shows the hot section and hides
     * the empty view. A null list shows the prompt only when there is also no history. Errors are
     * ignored, so the empty view keeps its last state.
     */
    fun initHotSearch() {
        hotSearchAdapter = HotSearchAdapter2()
        rvHotSearch.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this).showLastDivider().sizeResId(R.dimen.dimen20)
                .colorResId(R.color.transparent).build()
        )
        rvHotSearch.adapter = hotSearchAdapter
        hotSearchAdapter?.apply {
            setOnItemClickListener(OnItemClickListener { adapter, view, position ->
                val newsItemBean = adapter.getItem(position) as NewsItemBean
                AppNavigator.openNewsItem(this@ClassifySearchActivity, newsItemBean)
            })
        }
        val BASE_LS_URL = "https://hotsearch.example/"
        RetrofitManager.getInstance().createService(
            MainApi::class.java
        )
            ?.getBaseBodyObs(BASE_LS_URL + "/upload/citycard/json/content/hot/hotMonthlyFocus.json")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.compose(LifecycleBinder.bindContext(this))
            ?.subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: ResponseBody) {
                    val result: NewsContentResult = ResponseParser.parseNewsContent(
                        t
                    )
                    val list: List<NewsItemBean>? = result.getList()
                    if (list != null) {
                        tvHotSearch.visibility = View.VISIBLE
                        rvHotSearch.visibility = View.VISIBLE
                        hotSearchAdapter?.setList(result.getList())
                        emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
                    } else if (searchHistory.isEmpty()) {
                        emptyView.setErrorType(EmptyLayout.STATE_INPUT_INTEREST)
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    @OnClick(
        R2.id.iv_clear,
        R2.id.tv_search,
        R2.id.iv_history_clear,
        R2.id.et_searchkey,
        R2.id.iv_speech
    )
    /**
     * The action button is handled by its current text: the label set by doSearch and initViews
     * finishes the page, the label set by the watcher submits, and any other text does nothing.
     * Clearing the history empties the list, the adapter and the stored preference together so
     * that they stay in step.
     */
    fun onViewClicked(view: View) {
        val id: Int = view.id
        if (id == R.id.iv_clear) {
            etSearchkey.setText("")
            flBodySearch.removeAllViews()
            flBodySearch.visibility = View.GONE
            loadSearchHistory()
        } else if (id == R.id.tv_search) {
            if(tvSearch.text.toString() == "取消") {
                finish()
            } else if (tvSearch.text.toString() == "搜索") {
                updateSearchMode(false)
            }
        } else if (id == R.id.iv_history_clear) {
            searchHistory.clear()
            searchRecordAdapter?.setList(null)
            PreferenceUtils.putList(context, "HISTOTY_" + toolType, searchHistory)
            rlSearchHistory.visibility = View.GONE
            // A null adapter compares as null, not 0, so the prompt is not shown before the hot
            // list exists.
            if(hotSearchAdapter?.itemCount == 0) {
                emptyView.setErrorType(EmptyLayout.STATE_INPUT_INTEREST)
            }
        } else if (id == R.id.iv_speech) {
            // The keyboard is hidden first, and the popup opens 200 ms later.
            if (null == speechPopup) {
                initSpeechPopup()
            }
            toggleSoftInput(false)
            ivSpeech.postDelayed({ showSpeechPopup() }, 200)
        }
    }

    /**
     * A recognized text is put in the field through fillSearchKeyword. Immersive styling is
     * applied only when both the feature toggle and isImmersiveEnabled are true.
     */
    fun initSpeechPopup() {
        speechPopup = LiteVoiceDialog(this)
        speechPopup?.apply {
            setResultListener(
                VoiceInputDialog.ResultListener { extractText: String? ->
                    fillSearchKeyword(
                        extractText!!
                    )
                })
            popupProvider = SpeechPopupProvider()
            setRecognizerFactory(popupProvider)
            if(FeatureToggle.getInstance().isEnabled() && isImmersiveEnabled()) {
                applyImmersiveBar(window)
            }
        }

    }

    private fun showSpeechPopup() {
        if (null != speechPopup) {
            speechPopup?.show()
        }
    }

    private fun showSoftKeyboard() {
        DensityUtils.toggleKeyboard(this, etSearchkey)
    }

    private fun hideSoftKeyboard() {
        DensityUtils.toggleKeyboard(this, etSearchkey)
    }

    /**
     * If the field is not bound yet, the result is dropped. Otherwise the cursor moves to the end
     * and the page opens suggestions for the text instead of searching at once.
     */
    private fun fillSearchKeyword(keyword: String) {
        if (this::etSearchkey.isInitialized) {
            etSearchkey.setText(keyword)
            etSearchkey.setSelection(keyword.length)
            etSearchkey.postDelayed({ hideSoftKeyboard() }, 200)
            updateSearchMode(true)
        }
    }

    /**
     * Always copies the field text into searchKey first, so callers set the text before calling.
     * true shows suggestions with this activity as their listener. false saves the keyword, shows
     * results, leaves input state and reports the keyword.
     */
    fun updateSearchMode(inSearch: Boolean) {
        searchKey = StringUtils2.getText(etSearchkey)
        inSearchMode = inSearch
        if (inSearch) {
            val fragment: SearchKeywordFragment =
                SearchKeywordFragment.newInstance(searchKey)
            fragment.setListener(this)
            replaceFragment(R.id.fl_body_search, fragment)
            flBodySearch.visibility = View.VISIBLE
        } else {
            saveSearchHistory()
            doSearch()
            etSearchkey.clearFocus()
            ivClear.visibility = View.GONE
            submitSearchKeyword()
        }
    }

    /**
     * An empty keyword only shows a toast. Without a network it shows the network error state and
     * returns early, which skips re-enabling the button. Otherwise the keyboard is hidden, the
     * label goes back to the finishing label and the results fragment for toolType and searchKey
     * fills the body.
     */
    fun doSearch() {
        if (TextUtils.isEmpty(searchKey)) {
            ToastUtils2.show("搜索内容不能为空")
        } else {
            if(NetWorkUtil.isNetworkAvailable(this)) {
                toggleSoftInput(false)
                emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
                flBodySearch.visibility = View.VISIBLE
                tvSearch.text = "取消"
                replaceFragment(
                    R.id.fl_body_search,
                    ClassifySearchPageFragment.newInstance(toolType, searchKey)
                )
                flBodySearch.visibility = View.VISIBLE
            } else {
                emptyView.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
                return
            }
        }
        tvSearch.isEnabled = true
    }

    /**
     * Puts the given text in the field and submits it at once, the same way a history tap does.
     */
    override fun onAuxiliaryClick(content: String) {
        etSearchkey.setText(content)
        updateSearchMode(false)
    }

    /**
     * Releases the recognizer before the base class tears down the activity.
     */
    override fun onDestroy() {
        if (null != speechPopup) {
            speechPopup?.releaseRecognizer()
        }
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        if (null != speechPopup) {
            speechPopup?.closeDialog()
        }
    }

    /**
     * Reports the keyword to PageInfoReporter and EventTracker, then posts it as
     * SearchKeywordSaveParams. The response and any error are ignored, and the request is bound to
     * this activity's lifecycle.
     */
    fun submitSearchKeyword() {
        PageInfoReporter.reportError(searchKey)
        EventTracker.getInstance().trackSearch(searchKey)
        val baseParams: BaseParam = SearchKeywordSaveParams(searchKey)

        RetrofitManager.getInstance().createService(
            MainApi::class.java
        )
            ?.saveAssistKeyword(baseParams.getMapNotNull())
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.compose(LifecycleBinder.bindContext(this))
            ?.subscribe(object : Observer<CommonResponse> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: CommonResponse) {}
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }
}
