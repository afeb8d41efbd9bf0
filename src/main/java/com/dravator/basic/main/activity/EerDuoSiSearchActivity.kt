/*
 * Runs a search screen where the user types, speaks or taps a hot or history word, and the results
 * appear in a fragment chosen by toolType. initViews injects the launch extras, builds both
 * adapters and loads the stored history. It then either opens the keyboard or, when a keyword was
 * preset, searches at once. Every search path sets searchKey, saves it to a per-toolType history
 * list in preferences, and calls performSearch, which builds the fragment and shows it in
 * fl_body_search. Focusing the search box again hides the results and reloads the history.
 * searchKey, searchHistory and searchEvent are the state these steps share.
 */
package com.dravator.basic.main.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.NetWorkUtil
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.core.base.BaseFragment2
import com.dravator.basic.core.utils.SpeechTokenHelper
import com.dravator.basic.core.utils.PageInfoReporter
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.events.SearchEvent
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.dao.model.response.main.HotWordsBean
import com.dravator.basic.main.R
import com.dravator.basic.main.R2
import com.dravator.basic.main.search.fragment.SearchMainFragment

import app.home.adapter.HotSearchAdapter
import app.home.adapter.EditableHotSearchAdapter

import app.util.DensityUtils
import app.util.PreferenceUtils
import app.util.FeatureToggle
import app.util.StringUtils2
import app.util.ToastUtils2

import io.reactivex.Observer

import app.home.SearchTypePopup

import app.speech.AliWordRecognizer
import app.speech.WordRecognizer

import speech.ui.SpeechConfigFactory
import speech.ui.LiteVoiceDialog

import app.analytics.EventTracker

import app.dialog2.CommonDialog

import app.api.NewsApi

import app.channel.AppConfigHelper
import app.channel.LifecycleBinder

import router.RouterManager

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemChildClickListener

import token.TokenCallback2
import token.TokenProvider

import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/main/EerDuoSiSearchActivity")
class EerDuoSiSearchActivity : BaseActivity<BasePresenter<*>>() {

    @JvmField
    @Autowired(name = "toolType")
    var toolType: String? = null

    @JvmField
    @Autowired(name = "channelId")
    var channelId: String? = null

    /**
     * This field is filled from the "type" extra. It reaches only the rft and politic result
     * fragments, passed as their "type" argument.
     */
    @JvmField
    @Autowired(name = "type")
    var contentType: Int = 0

    @JvmField
    @Autowired(name = "is_home_news")
    var isHomeNews: Boolean = false

    /**
     * Holds the current query. It is overwritten by submitSearch, the search button and hot or
     * history taps before performSearch reads it. A non-empty launch value makes initViews search
     * immediately.
     */
    @JvmField
    @Autowired(name = "search_key")
    var searchKey: String? = null

    @JvmField
    @BindView(R2.id.fl_body_search)
    var flBodySearch: FrameLayout? = null

    @JvmField
    @BindView(R2.id.et_searchkey)
    var etSearchkey: EditText? = null

    @JvmField
    @BindView(R2.id.iv_clear)
    var ivClear: ImageView? = null

    @JvmField
    @BindView(R2.id.rl_search_history)
    var rlSearchHistory: RelativeLayout? = null

    @JvmField
    @BindView(R2.id.iv_history_clear)
    var iv_history_clear: ImageView? = null

    @JvmField
    @BindView(R2.id.tv_finish)
    var tv_finish: TextView? = null

    @JvmField
    @BindView(R2.id.tv_delete_all)
    var tv_delete_all: TextView? = null

    @JvmField
    @BindView(R2.id.rv_hot)
    var rv_hot: RecyclerView? = null

    @JvmField
    @BindView(R2.id.rv_search_records)
    var rv_search_records: RecyclerView? = null

    @JvmField
    @BindView(R2.id.layout_hot)
    var layout_hot: LinearLayout? = null

    @JvmField
    @BindView(R2.id.iv_speech)
    var ivSpeech: ImageView? = null

    @JvmField
    @BindView(R2.id.empty_view)
    var emptyView: EmptyLayout? = null
    /**
     * In-memory copy of the stored history, newest first. saveSearchHistory drops the last entry
     * when the list holds exactly 10 before adding. Changes persist only when written back under
     * "HISTOTY_" plus toolType.
     */
    var searchHistory: MutableList<String> = ArrayList()

    @JvmField
    @BindView(R2.id.tv_search)
    var tvSearch: TextView? = null

    @JvmField
    @BindView(R2.id.tv_search_type)
    var tvSearchType: TextView? = null

    /**
     * Created on the first tap of tv_search_type and reused after that.
     */
    var searchTypePopup: SearchTypePopup? = null

    var speechDialog: LiteVoiceDialog? = null
    var dialogConfig: SpeechConfigFactory? = null
    /**
     * Holds the last filter passed to performSearch. Later searches pass it again, so a chosen
     * filter survives a new keyword. It may be null and is put into the fragment arguments as it
     * is.
     */
    var searchEvent: SearchEvent? = null
    /**
     * Filled by loadHotWords. A failed request resets it to an empty list, so updateHotWordsView
     * hides the hot section.
     */
    var hotWords: List<HotWordsBean> = ArrayList()

    /**
     * Created in initRecyclerViews. Any use before that throws, which is why initViews builds the
     * adapters before loadSearchHistory and before attaching the text watcher that calls
     * exitHistoryEdit.
     */
    lateinit var hotAdapter: HotSearchAdapter

    lateinit var recordsAdapter: EditableHotSearchAdapter

    /**
     * Receives the speech result. It fills the box, puts the cursor at the end and searches at
     * once. submitSearch clears focus synchronously, so the keyboard comes back 200 ms after the
     * search has started. If etSearchkey is null, nothing happens.
     */
    private fun fillKeyword(word: String) {
        etSearchkey?.let { editText ->
            editText.setText(word)
            editText.setSelection(word.length)
            editText.postDelayed({ showKeyboard() }, 200)
            submitSearch()
        }
    }

    private fun showSpeechDialog() {
        speechDialog?.show()
    }

    /**
     * Gaining focus means the user is editing again. The clear icon tracks whether there is text,
     * the results frame and the current fragment are hidden, currentFragment is cleared, and
     * history is reloaded from preferences. Losing focus only hides the clear icon.
     */
    private fun onSearchFocusChanged(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            if (!TextUtils.isEmpty(etSearchkey!!.text.toString())) {
                ivClear!!.visibility = View.VISIBLE
            } else {
                ivClear!!.visibility = View.GONE
            }
            flBodySearch!!.visibility = View.GONE
            hideFragment(currentFragment)
            currentFragment = null
            loadSearchHistory()
        } else {
            ivClear!!.visibility = View.GONE
        }
    }

    private fun showKeyboard() {
        DensityUtils.showKeyboard(this, etSearchkey)
    }

    /**
     * Releases the recognizer before the base teardown. It also resets the shared static
     * SearchMainFragment.defaultPosition, so a later search screen starts from 0.
     */
    override fun onDestroy() {
        speechDialog?.releaseRecognizer()
        SearchMainFragment.defaultPosition = 0
        super.onDestroy()
    }

    override fun initViews() {
        // This must run first: loadSearchHistory builds its key from toolType, and the searchKey
        // check below depends on the injected value.
        RouterManager.getInstance().inject(this)
        // The loading state lasts until loadSearchHistory below picks either the empty-prompt or
        // the hidden state.
        emptyView!!.setErrorType(EmptyLayout.STATE_LOADING)
        // onViewClicked compares this label literally with "取消" and "搜索", so the text decides what
        // the button does.
        tvSearch!!.text = "取消"
        if (AppConfigHelper.isTenantSite()) {
            tvSearchType!!.visibility = View.GONE
        } else {
            tvSearchType!!.visibility = View.VISIBLE
            // The label reflects the stored KEY_IS_TITLE_SEARCH flag: title search when true,
            // full-text search otherwise.
            tvSearchType!!.text = getString(if (PreferenceUtils.getBoolean(context, "KEY_IS_TITLE_SEARCH")) R.string.str_title else R.string.full_text)
        }

        initRecyclerViews()
        loadSearchHistory()
        etSearchkey!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Any edit to the query leaves history-edit mode, so the per-item delete buttons never
            // stay visible while typing.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { exitHistoryEdit() }
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s)) ivClear!!.visibility = View.GONE else ivClear!!.visibility = View.VISIBLE
            }
        })
        etSearchkey!!.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            onEditorAction(v, actionId, event)
        }
        etSearchkey!!.isFocusable = true
        etSearchkey!!.isFocusableInTouchMode = true
        // Focus is requested before the focus listener is attached, so this first focus gain does
        // not run onSearchFocusChanged.
        etSearchkey!!.requestFocus()
        etSearchkey!!.onFocusChangeListener = View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            onSearchFocusChanged(v, hasFocus)
        }

        // With no preset keyword, the keyboard opens after 200 ms. With a preset keyword, the box
        // is filled and the search runs right away.
        if (TextUtils.isEmpty(searchKey)) {
            etSearchkey!!.postDelayed({ showKeyboardOnFocus() }, 200)
        } else {
            etSearchkey!!.setText(searchKey)
            submitSearch()
        }
    }

    private fun showKeyboardOnFocus() {
        DensityUtils.showKeyboard(this, etSearchkey)
    }

    override fun getContentView(): Int {
        return R.layout.activity_search_hot_2
    }

    /**
     * Shared by the IME search action, speech results and a preset keyword. The button is disabled
     * here, and performSearch re-enables it on every path. The query is read from the box, saved
     * and searched with the last searchEvent. Clearing focus then triggers
     * onSearchFocusChanged(false).
     */
    fun submitSearch() {
        tvSearch!!.isEnabled = false
        searchKey = StringUtils2.getText(etSearchkey)
        saveSearchHistory()
        performSearch(searchEvent)
        etSearchkey!!.clearFocus()
        ivClear!!.visibility = View.GONE
    }

    /**
     * Runs on the main thread. A non-null event reruns the current searchKey with this filter and
     * becomes the stored searchEvent. Null events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchFilterEvent(event: SearchEvent?) {
        if (event != null) {
            performSearch(event)
        }
    }

    override fun onStop() {
        super.onStop()
        // Closes the speech dialog whenever the screen stops, so it is not left open in the
        // background.
        speechDialog?.closeDialog()
    }

    /**
     * Puts back the expand arrow when the popup is dismissed, undoing the collapsed arrow set when
     * it opened.
     */
    private fun resetSearchTypeIcon() {
        tvSearchType!!.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(context, R.mipmap.ic_full_text_expand), null)
    }

    /**
     * Only a change of mode is stored and applied; picking the current mode just closes the popup.
     * After a change, a non-empty box triggers performSearch, which searches searchKey, the last
     * submitted query, rather than reading the box again.
     */
    private fun onSearchTypeSelected(titleSearch: Boolean) {
        if (titleSearch != PreferenceUtils.getBoolean(context, "KEY_IS_TITLE_SEARCH")) {
            tvSearchType!!.text = if (titleSearch) resources.getString(R.string.str_title) else resources.getString(R.string.full_text)
            PreferenceUtils.putBoolean2(context, "KEY_IS_TITLE_SEARCH", titleSearch)
            if (!TextUtils.isEmpty(etSearchkey!!.text)) {
                performSearch(searchEvent)
            }
        }
        searchTypePopup!!.dismiss()
    }

    @OnClick(R2.id.tv_search_type, R2.id.iv_clear, R2.id.tv_search, R2.id.iv_history_clear,
            R2.id.et_searchkey, R2.id.iv_speech, R2.id.tv_finish, R2.id.tv_delete_all)
    /**
     * One handler serves all eight bound views and dispatches on the view id.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_search_type -> {
                if (searchTypePopup == null) {
                    searchTypePopup = SearchTypePopup(context)
                    searchTypePopup!!.setListener { titleSearch -> onSearchTypeSelected(titleSearch) }
                    searchTypePopup!!.setOnDismissListener { resetSearchTypeIcon() }
                }
                // Shows the collapsed arrow while the popup is open; the dismiss listener restores
                // the expand arrow.
                tvSearchType!!.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(context, R.mipmap.ic_full_text_collapsed), null)
                searchTypePopup!!.showAsDropDown(tvSearchType)
            }
            R.id.iv_clear -> {
                // Emptying the box also makes the text watcher hide the clear icon and leave edit
                // mode.
                etSearchkey!!.setText("")
                flBodySearch!!.visibility = View.GONE
                loadSearchHistory()
            }
            R.id.tv_search -> {
                // The button acts on its label: "取消" closes the screen, "搜索" searches the box
                // text, and any other label does nothing.
                if (tvSearch!!.text.toString() == "取消") {
                    finish()
                } else if (tvSearch!!.text.toString() == "搜索") {
                    tvSearch!!.isEnabled = false
                    // Unlike submitSearch, this takes the raw box text without StringUtils2 and
                    // does not clear focus.
                    searchKey = etSearchkey!!.text.toString()
                    saveSearchHistory()
                    performSearch(searchEvent)
                }
            }
            R.id.iv_history_clear -> {
                // Enters history-edit mode: the finish and delete-all buttons appear, the trash
                // icon hides, and the adapter shows per-item delete controls.
                tv_finish!!.visibility = View.VISIBLE
                tv_delete_all!!.visibility = View.VISIBLE
                iv_history_clear!!.visibility = View.GONE
                recordsAdapter.setEditable(true)
            }
            R.id.tv_delete_all -> {
                val color = AppThemeInstance.getInstance().getThemeColor2()
                CommonDialog.Builder(this)
                        .setTitle("是否清空搜索历史")
                        .setCancelTextColor(Color.BLACK)
                        .setConfirmTextColor(color)
                        .setCancelText("取消")
                        .setConfirmText("确认")
                        .setActionListener(object : CommonDialog.DialogActionListener {
                            // Confirming clears the list in memory, in the adapter and in storage,
                            // then hides the section and shows the prompt state. Cancelling
                            // changes nothing.
                            override fun onConfirm() {
                                searchHistory.clear()
                                recordsAdapter.setList(ArrayList())
                                // Writes the now empty list under the same key that
                                // loadSearchHistory reads.
                                PreferenceUtils.putList(context, "HISTOTY_$toolType", searchHistory)
                                rlSearchHistory!!.visibility = View.GONE
                                emptyView!!.setErrorType(EmptyLayout.STATE_INPUT_INTEREST)
                            }

                            override fun onConfirmInput(inputKey: String) {}
                            override fun onCancel2() {}
                        })
                        .build().showDialog()
            }
            R.id.tv_finish -> exitHistoryEdit()
            R.id.iv_speech -> {
                // Leaves edit mode, builds the dialog on first use and hides the keyboard, then
                // opens the dialog 200 ms later.
                exitHistoryEdit()
                if (speechDialog == null) {
                    initSpeechDialog()
                }
                toggleSoftInput(false)
                ivSpeech!!.postDelayed({ showSpeechDialog() }, 200)
            }
        }
    }

    /**
     * Only the IME search action submits, and it returns false there. Every other action returns
     * true, which marks it as consumed.
     */
    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            submitSearch()
            return false
        }
        return true
    }

    /**
     * Reverses the iv_history_clear click. It runs on text changes, the finish button, the speech
     * button and inside performSearch, so every search ends edit mode.
     */
    fun exitHistoryEdit() {
        tv_finish!!.visibility = View.GONE
        tv_delete_all!!.visibility = View.GONE
        iv_history_clear!!.visibility = View.VISIBLE
        recordsAdapter.setEditable(false)
    }

    /**
     * Replaces searchHistory with the stored list for this toolType, so each tool type keeps its
     * own history. For example, toolType "news" reads "HISTOTY_news". An empty list hides the
     * section and shows the prompt. A non-empty list hides the empty view and fills the adapter
     * but does not itself set rlSearchHistory visible.
     */
    fun loadSearchHistory() {
        searchHistory = PreferenceUtils.getList(context, "HISTOTY_$toolType")
        if (searchHistory.isEmpty()) {
            rlSearchHistory!!.visibility = View.GONE
            emptyView!!.setErrorType(EmptyLayout.STATE_INPUT_INTEREST)
        } else {
            emptyView!!.setErrorType(EmptyLayout.STATE_HIDDEN)
            recordsAdapter.setList(searchHistory)
        }
    }

    fun loadHotWords() {
        // The request runs on the IO scheduler and delivers on the main thread, composed with
        // LifecycleBinder.bindContext(this).
        RetrofitManager.getInstance().create(NewsApi::class.java).hotWordsJson
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindContext(this))
                .subscribe(object : Observer<List<HotWordsBean>> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(t: List<HotWordsBean>) {
                        hotWords = t
                        updateHotWordsView()
                    }

                    // On failure, the list is reset to empty and the view is still updated, so a
                    // stale hot section is not left showing.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        hotWords = ArrayList()
                        updateHotWordsView()
                    }

                    override fun onComplete() {}
                })
    }

    /**
     * With no hot words, the hot section is hidden, and the prompt appears only if the history is
     * empty too. Otherwise the adapter is filled, the section is shown and the empty view is
     * hidden.
     */
    fun updateHotWordsView() {
        if (hotWords == null || hotWords.isEmpty()) {
            layout_hot!!.visibility = View.GONE
            //如果搜索历史也没有数据才显示出来
            if (searchHistory.isEmpty()) {
                emptyView!!.setErrorType(EmptyLayout.STATE_INPUT_INTEREST)
            }
        } else {
            hotAdapter.setList(hotWords)
            layout_hot!!.visibility = View.VISIBLE
            emptyView!!.setErrorType(EmptyLayout.STATE_HIDDEN)
        }
    }

    /**
     * Recognized text goes to fillKeyword, and the recognizer is built through
     * PopupConfigProvider. In smaller-window mode with immersive enabled, the immersive bar is
     * applied to the dialog's window.
     */
    fun initSpeechDialog() {
        val dialog = LiteVoiceDialog(this)
        speechDialog = dialog
        speechDialog?.setResultListener { result -> fillKeyword(result) }
        dialogConfig = PopupConfigProvider()
        dialog.setRecognizerFactory(dialogConfig!!)
        if (FeatureToggle.getInstance().isSmallerWindowMode) {
            if (isImmersiveEnabled()) {
                applyImmersiveBar(dialog.window)
            }
        }
    }


    fun initRecyclerViews() {
        hotAdapter = HotSearchAdapter()
        // Both lists use two-column grids.
        rv_hot!!.layoutManager = GridLayoutManager(this, 2)
        rv_hot!!.adapter = hotAdapter
        hotAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (hotWords != null && !hotWords.isEmpty()) {
                    // Setting the text fires the watcher, which leaves edit mode. Unlike
                    // submitSearch, the search runs before the history is saved.
                    searchKey = hotWords!![position].name
                    etSearchkey!!.setText(searchKey)
                    performSearch(searchEvent)
                    etSearchkey!!.clearFocus()
                    ivClear!!.visibility = View.GONE
                    saveSearchHistory()
                }
            }
        })
        recordsAdapter = EditableHotSearchAdapter()
        rv_search_records!!.layoutManager = GridLayoutManager(this, 2)
        rv_search_records!!.adapter = recordsAdapter
        recordsAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Each item is the history string itself. Saving it moves it to the front: tapping
                // c in [a,b,c] gives [c,a,b].
                searchKey = adapter.getItem(position) as String
                etSearchkey!!.setText(searchKey)
                performSearch(searchEvent)
                etSearchkey!!.clearFocus()
                ivClear!!.visibility = View.GONE
                saveSearchHistory()
            }
        })
        // Registers iv_cancel as a child-click view so per-item delete taps reach the listener
        // below.
        recordsAdapter.addChildClickViewIds(R.id.iv_cancel)
        recordsAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (view.id == R.id.iv_cancel) {
                    // The same position is removed from both searchHistory and the adapter, which
                    // relies on both lists being in the same order. The shorter list is then
                    // stored, and when the adapter empties the section is hidden.
                    searchHistory.removeAt(position)
                    adapter.removeAt(position)
                    adapter.notifyDataSetChanged()
                    PreferenceUtils.putList(context, "HISTOTY_$toolType", searchHistory)
                    if (adapter.data.size <= 0) {
                        rlSearchHistory!!.visibility = View.GONE
                        emptyView!!.setErrorType(EmptyLayout.STATE_INPUT_INTEREST)
                    }
                }
            }
        })
    }

    /**
     * 保存搜索历史
     */
    fun saveSearchHistory() {
        // Empty keys are never stored, and the first entry makes the section visible. A duplicate
        // is removed before being put back at the front.
        if (!TextUtils.isEmpty(searchKey)) {
            if (searchHistory.isEmpty()) {
                rlSearchHistory!!.visibility = View.VISIBLE
            }
            if (searchHistory.contains(searchKey)) {  //判断是否有重复的搜索，如果有，则移除
                searchHistory.remove(searchKey)
                searchHistory.remove(searchKey)
            }
            // Worked example: with 10 entries not containing "x", index 9 is dropped and "x" goes
            // to index 0, keeping 10. If "x" was at index 4, its removal leaves 9, so nothing is
            // dropped.
            if (searchHistory.size == 10) {
                searchHistory.removeAt(9)
            }
            searchHistory.add(0, searchKey!!)
            PreferenceUtils.putList(context, "HISTOTY_$toolType", searchHistory)
        }
    }

    /**
     * The event is stored even when it is null, which replaces any earlier filter. An empty key
     * only shows a toast. With no network, the screen shows the network-error state, re-enables
     * the button and returns.
     */
    fun performSearch(searchEvent: SearchEvent?) {
        //执行搜索时如果是编辑状态直接退出来编辑状态
        exitHistoryEdit()
        this.searchEvent = searchEvent
        if (TextUtils.isEmpty(searchKey)) {
            ToastUtils2.showShort("搜索内容不能为空")
        } else {
            if (!NetWorkUtil.isNetworkConnected(this)) {
                emptyView!!.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
                tvSearch!!.isEnabled = true
                return
            }
            toggleSoftInput(false)
            emptyView!!.setErrorType(EmptyLayout.STATE_HIDDEN)
            // A successful search resets the button label to cancel.
            tvSearch!!.text = "取消"
            val fragment: Fragment? = getChannelSearchFragment(searchKey, toolType, channelId, contentType, isHomeNews)
            // Requires getChannelSearchFragment to return a fragment with non-null arguments for
            // this toolType; otherwise a NullPointerException is thrown here. The filter is passed
            // under "search_event".
            fragment!!.arguments!!.putSerializable("search_event", searchEvent)
            showFragment(R.id.fl_body_search, fragment)
            flBodySearch!!.visibility = View.VISIBLE
            PageInfoReporter.reportError(searchKey)
            EventTracker.getInstance().trackSearch(searchKey)
        }
        // Re-enables the button after the empty-key toast and after a successful search.
        tvSearch!!.isEnabled = true
    }

    /**
     * Builds the recognizer used by the speech dialog. Its token comes through TokenProvider,
     * which calls applyResult and hands the callback to SpeechTokenHelper.fetchToken. Voice
     * detection and intermediate results are on, punctuation prediction and inverse text
     * normalization are off. Silence is allowed for up to 3000 ms before speech starts and 600 ms
     * after it ends.
     */
    class PopupConfigProvider : SpeechConfigFactory {
        override fun createConfig(activity: Activity): WordRecognizer<*> {
            return AliWordRecognizer.builder(activity)
                .setTokenLoader(TokenProvider(activity) { f: TokenCallback2 -> applyResult(f) })
                .setEnableVoiceDetection(true)
                .setEnableInverseTextNormalization(false)
                .setEnableIntermediateResult(true)
                .setEnablePunctuationPrediction(false)
                .setMaxStartSilence(3000L)
                .setMaxEndSilence(600L)
                .build()
        }

        companion object {
            fun applyResult(f: TokenCallback2) {
                SpeechTokenHelper.fetchToken(f)
            }
        }
    }

    companion object {
        const val TOOL_TYPE_LIVE_TRAIN = "live_train"
        const val TOOL_TYPE_LIVE_TASK = "live_task"

        /**
         * The two live tool types are matched first as plain strings. Any other toolType must be
         * the exact name of an AppTheme.ToolType. A null value throws at toolType!!, and an
         * unknown name makes valueOf throw IllegalArgumentException.
         */
        @JvmStatic
        fun getChannelSearchFragment(
            keyword: String?,
            toolType: String?,
            channelId: String?,
            contentType: Int,
            isHomeNews: Boolean
        ): Fragment? {
            var fragment: Fragment? = null
            if (TextUtils.equals(toolType, TOOL_TYPE_LIVE_TRAIN)) {
                val bundle = Bundle()
                bundle.putString("keyword", keyword)
                fragment = RouterManager.getInstance().build("/live_train/fragment/LiveListFragment")
                    .withBundle("bundle", bundle).navigation() as Fragment?
            } else if (TextUtils.equals(toolType, TOOL_TYPE_LIVE_TASK)) {
                val bundle = Bundle()
                bundle.putString("keyword", keyword)
                fragment = RouterManager.getInstance().build("/live_train/activity/LiveTaskFragment")
                    .withBundle("bundle", bundle).navigation() as Fragment?
            } else {
                val tool: AppTheme.ToolType = AppTheme.ToolType.valueOf(toolType!!)
                // Each enum value routes to its own result fragment with the keyword. For example,
                // "video" opens /news/videoFragment with searchKey set. Enum values not listed
                // return null.
                when (tool) {
                    AppTheme.ToolType.news -> fragment = SearchMainFragment.newInstance(channelId, keyword, isHomeNews, true)
                    AppTheme.ToolType.topic -> fragment = RouterManager.getInstance().build("/news/topicFragment").withString("searchKey", keyword).navigation() as BaseFragment2?
                    AppTheme.ToolType.scene -> fragment = RouterManager.getInstance().build("/news/liveFragment").withString("searchKey", keyword).navigation() as BaseFragment2?
                    AppTheme.ToolType.newScene -> fragment = RouterManager.getInstance().build("/news/LiveNewSearchFragment").withString("searchKey", keyword).navigation() as BaseFragment2?
                    AppTheme.ToolType.video -> fragment = RouterManager.getInstance().build("/news/videoFragment").withString("searchKey", keyword).navigation() as BaseFragment2?
                    AppTheme.ToolType.rft -> fragment = RouterManager.getInstance().build("/rft/rftSerachFragment").withString("searchKey", keyword).withInt("type", contentType).navigation() as BaseFragment2?
                    AppTheme.ToolType.wemedia -> fragment = RouterManager.getInstance().build("/subscribe/subscribeSearchFragment").withString("searchKey", keyword).navigation() as BaseFragment2?
                    AppTheme.ToolType.politic -> fragment = RouterManager.getInstance().build("/politics/politicSearchFragment").withString("searchKey", keyword).withInt("type", contentType).navigation() as BaseFragment2?
                    AppTheme.ToolType.paipai -> {
                        val bundle = Bundle()
                        bundle.putString("channelId", channelId)
                        bundle.putString("keyword", keyword)
                        fragment = RouterManager.getInstance().build("/subscribe/PaiFragment").withBundle("bundle", bundle).navigation() as Fragment?
                    }
                    AppTheme.ToolType.lighthouse -> {
                        fragment = RouterManager.getInstance().build("/me/videoListFragment").withString("keyword", keyword).navigation() as Fragment?
                    }
                    // community and bbs share one fragment, which receives the keyword under
                    // "search_key".
                    AppTheme.ToolType.community, AppTheme.ToolType.bbs -> fragment = RouterManager.getInstance().build("/community/fragment/CommunitySearchFragment").withString("channelId", channelId).withString("search_key", keyword).navigation() as Fragment?
                    else -> fragment = null
                }
            }
            return fragment
        }
    }
}
