/*
 * Android screen for writing an article manuscript: the title and description are plain text
 * fields with live length counters, and the body lives in a WebView inside CreateManusFragment.
 * The body markup and its plain text are kept in this activity and change only through getContent.
 * Saving and leaving both first call the page's getNode() and then act after a short delay.
 * saveManuscript checks the fields and fills a ManuscriptDraftEntity, which navigateAfterSave
 * either submits as an edit or passes on to a follow-up screen chosen by bizType. Drafts passed in
 * through the intent are loaded into the fields and, after a delay, into the page.
 */
package com.dravator.rmcb.work.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.common.BizType
import com.dravator.rmcb.core.widget.popview.ConfirmPopView
import com.dravator.rmcb.dao.db.model.ManuscriptDraftEntity
import com.dravator.rmcb.dao.model.work.MediaType
import com.dravator.rmcb.databinding.RmcbActivityCreateManuscript2Binding
import com.dravator.rmcb.work.fragment.CreateManusFragment
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.params.CreateNewMediaParams
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import com.dravator.basic.dao.model.events.BroadcastEventBus
import app.cloud.LoadingDialog
import app.user2.UserManager
import app.util.ClickUtils
import app.util.ToastUtils2
import router.RouterManager
import workevent.SignChannelEvent

import kotlinx.coroutines.launch

import org.json.JSONObject

import java.util.UUID

@Route(path = "/work/activity/CreateManuscriptActivity")
class CreateManuscriptActivity : BaseTitleActivity<RmcbActivityCreateManuscript2Binding>() {

    private var popView: ConfirmPopView? = null
    private lateinit var fragment: CreateManusFragment
    private var loadingDialog: LoadingDialog? = null

    /**
     * Read from the intent on first use; a missing extra gives 1.
     */
    private val bizTypeLazy by lazy { intent.getIntExtra("bizType", 1) }
    private val manuscriptInfoLazy by lazy { intent.getParcelableExtra<ManuscriptDraftEntity>("manuscriptInfo") }
    private val fromDraftsLazy by lazy { intent.getBooleanExtra("fromDrafts", false) }
    private val fromEditorLazy by lazy { intent.getBooleanExtra("fromEditor", false) }
    /**
     * Only forwarded to FastManuscriptInfoActivity; a missing extra gives 0.
     */
    private val manuscriptStateLazy by lazy { intent.getIntExtra("manuscriptState", 0) }
    private val centralViewModelLazy = viewModels<CentralViewModel>()

    private var content: String = ""
    private var contentText: String = ""
    /**
     * Stays empty unless onCreate sets it for NEW_MEDIA or initDraftEditing copies it from a
     * draft.
     */
    private var contentId = ""

    /**
     * content must be non-empty for a save to proceed, and contentText's length is checked against
     * the 50,000-character limit.
     */
    fun getContent(content: String, txt: String) {
        this.content = content;
        this.contentText = txt;
    }

    override fun getTitleName(): String {
        return resources.getString(R.string.rmcb_work_create_manuscript)
    }

    private fun bindTextCounters() {
        viewBinding.titleEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Display only, with no limit enforced here: 12 typed characters show "12/200".
                viewBinding.titleCountTv.text = "%s/200".format(text?.length)
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        viewBinding.descEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Same counter for the description, e.g. 300 characters show "300/300".
                viewBinding.descCountTv.text = "%s/300".format(text?.length)
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
    }

    /**
     * For RMCB with a draft, the right button becomes Save and the title becomes "edit"; NEW_MEDIA
     * only changes the title. Both fill the fields and push the draft body into the page.
     */
    private fun initDraftEditing() {
        if (BizType.RMCB.value == getBizType()) {
            getManuscriptInfo()?.let { draft ->
                if (null != titleBar) {
                    titleBar.setRightBtnOnlyText(R.string.rmcb_save)
                    titleBar.setRightBtnOnClickListen {
                        fragment.webView.loadUrl("javascript:getNode()")
                        saveManuscript()
                    }
                    titleBar.setTitle(R.string.rmcb_work_edit_manuscript)
                }
                // For RMCB this runs after the fragment was created in onCreate, so the fragment
                // was given an empty contentId.
                contentId = draft.contentId
                viewBinding.titleEdt.setText(draft.title);
                viewBinding.descEdt.setText(draft.describe)
                val handler = Handler()
                // JSONObject.quote turns the body into a valid JS string literal, so quotes and
                // newlines in it cannot break the setNode call. This 1000 ms push comes after
                // restoreFromDraft's 600 ms one, so the draft body can be set twice.
                handler.postDelayed(Runnable { fragment.webView.loadUrl("javascript:setNode(" + JSONObject.quote(draft.content) + ")") }, 1000)
            }
        } else if (BizType.NEW_MEDIA.value == getBizType()) {
            getManuscriptInfo()?.let { draft ->
                if (null != titleBar) {
                    titleBar.setTitle(R.string.rmcb_work_edit_manuscript)
                }
                contentId = draft.contentId
                viewBinding.titleEdt.setText(draft.title);
                viewBinding.descEdt.setText(draft.describe)
                val handler = Handler()
                handler.postDelayed(Runnable { fragment.webView.loadUrl("javascript:setNode(" + JSONObject.quote(draft.content) + ")") }, 1000)
            }
        }
    }

    /**
     * Confirming closes the popup and finishes the activity without saving; cancelling only closes
     * it.
     */
    private fun showExitConfirmPopup() {
        popView = ConfirmPopView(
            this@CreateManuscriptActivity,
            resources.getString(R.string.rmcb_cancel_edit_operation),
            "取消",
            "确定",
            object : ConfirmPopView.ConfirmCallback {
                override fun onConfirm() {
                    if (null != popView) {
                        popView!!.dismiss()
                    }
                    finish() // 结束
                }

                override fun onCancel() {
                    if (null != popView) {
                        popView!!.dismiss()
                    }
                }
            })
        // Prevents showing the same popup twice.
        if (!popView!!.isShowing()) {
            popView!!.showPopupWindow()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        titleBar.setVisibility(View.VISIBLE);
        // Asks the page for its content first, then shows the exit confirmation 500 ms later.
        titleBar.setLeftBtn(0, R.mipmap.ic_back_black) /* 返回 */ {
            fragment.webView.loadUrl("javascript:getNode()")
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(Runnable { onBackPressedConfirm() }, 500)
        }
        titleBar.setRightBtnOnlyText(R.string.rmcb_work_next_step)
        titleBar.setRightBtnTextColor(ContextCompat.getColor(this, R.color.blue))
        titleBar.setRightBtnOnClickListen {
            fragment.webView.loadUrl("javascript:getNode()")
            saveManuscript()
        }

        // New NEW_MEDIA manuscripts get a fresh 32-character hex id (a UUID with its dashes
        // removed); drafts and editor entries keep the draft's id, or "" if there is no draft.
        if (BizType.NEW_MEDIA.value == getBizType()) {
            if (isFromDrafts() || isFromEditor()) {
                contentId = getManuscriptInfo()?.contentId ?: ""
            } else {
                contentId = UUID.randomUUID().toString().replace("-", "")
            }
        }

        // The fragment must exist before restoreFromDraft and initDraftEditing, whose delayed
        // tasks use fragment.webView. bindTextCounters runs before they call setText, so the
        // counters show the restored lengths.
        fragment = CreateManusFragment.newInstance(contentId, getBizType())
        bindTextCounters()
        showFragment(R.id.fl_content, fragment)
        restoreFromDraft()
        initDraftEditing()
    }

    private fun onBackPressedConfirm() {
        showExitConfirmPopup()
    }


    private fun getBizType(): Int = bizTypeLazy

    private fun isFromDrafts(): Boolean = fromDraftsLazy

    private fun isFromEditor(): Boolean = fromEditorLazy

    /**
     * The dialog is built once on first show and then reused; hiding is a no-op if it was never
     * built.
     */
    fun showLoadingDialog(show: Boolean) {
        if (show) {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog.Builder(this)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(false)
                    .setCornerRadius(30)
                    .setTextSize(16)
                    .setTip(getString(R.string.rmcb_error_correct_loading))
                    .build()
            }
            loadingDialog?.let {
                if (!it.isShowing()) {
                    it.show()
                }
            }
        } else {
            loadingDialog?.dismiss()
        }
    }

    private fun getManuscriptInfo(): ManuscriptDraftEntity? = manuscriptInfoLazy

    private fun getManuscriptState(): Int = manuscriptStateLazy

    private fun getCentralViewModel(): CentralViewModel = centralViewModelLazy.value

    /**
     * Each call adds a new observer to the returned LiveData. On success it posts
     * SignChannelEvent, shows a toast and closes the screen; on error it toasts the message; all
     * other results are ignored.
     */
    private fun submitEditSave(params: CreateNewMediaParams) {
        val liveData = getCentralViewModel().editSaveManuscript(params)
        liveData.observe(this) {
            when (it) {
                is Result.Success -> {
                    lifecycleScope.launch {
                        BroadcastEventBus.postEvent(SignChannelEvent())
                    }
                    ToastUtils2.show("操作成功")
                    finish()
                }

                is Result.Error -> {
                    ToastUtils2.show(it.msg)
                }

                else -> {}
            }
        }
    }

    /**
     * RMCB with an incoming draft submits the edit directly. RMCB without a draft opens
     * ManuscriptInfoActivity. NEW_MEDIA always opens FastManuscriptInfoActivity with the source
     * flags. Any other bizType does nothing.
     */
    private fun navigateAfterSave(entity: ManuscriptDraftEntity) {
        if (BizType.RMCB.value == getBizType()) {
            if (getManuscriptInfo() != null) {
                val params = CreateNewMediaParams(
                    entity.contentId,
                    entity.title,
                    entity.content,
                    entity.relationFileArrStr,
                    entity.describe
                )
                submitEditSave(params)
            } else {
                RouterManager.getInstance().build("/work/activity/ManuscriptInfoActivity")
                    .withParcelable("manuscriptInfo", entity)
                    .withInt("mediaType", MediaType.ARTICLE.type)
                    .navigation()
            }
        } else if (BizType.NEW_MEDIA.value == getBizType()) {
            RouterManager.getInstance().build("/work/activity/FastManuscriptInfoActivity")
                .withParcelable("manuscriptInfo", entity)
                .withBoolean("fromDrafts", isFromDrafts())
                .withBoolean("fromEditor", isFromEditor())
                .withInt("manuscriptState", getManuscriptState())
                .withInt("mediaType", MediaType.ARTICLE.type)
                .navigation()
        }
    }

    /**
     * The title is checked at once. The body is checked only 500 ms later, after the getNode()
     * call that both callers make just before.
     */
    private fun saveManuscript() {
        if (ClickUtils.isQuickClick()) {
            return
        }

        val titleText = viewBinding.titleEdt.text
        if (titleText == null || titleText.isBlank()) {
            ToastUtils2.show("请输入标题")
            return
        }

        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(Runnable {
            // Returning from the Runnable ends this save attempt only; the screen stays open.
            if (content.isEmpty()) {
                ToastUtils2.show("请输入正文")
                return@Runnable
            }
            // Counts the plain text, not the markup, so 50,001 characters are rejected while
            // 50,000 pass.
            if (contentText.length > 50_000) {
                ToastUtils2.show("最多只能输入50000字")
                return@Runnable
            }

            // When coming from drafts or the editor, the incoming entity is filled in place rather
            // than copied.
            val draft = if (isFromDrafts() || isFromEditor()) {
                getManuscriptInfo()!!
            } else {
                ManuscriptDraftEntity()
            }
            draft.contentId = contentId
            draft.type = MediaType.ARTICLE.type
            draft.title = viewBinding.titleEdt.text.toString()
            draft.describe = viewBinding.descEdt.text.toString()
            // toSet removes repeated file ids while keeping their first order, so [a, b, a]
            // becomes "a,b".
            draft.relationFileArrStr = fragment.getFileArrList().toSet().joinToString(",")
            // Set as epoch milliseconds in string form on every save, so even an edited draft gets
            // the save time.
            draft.createTime = System.currentTimeMillis().toString()
            draft.userId = UserManager.getInstance().getUserId()
            draft.content = content

            navigateAfterSave(draft)
        }, 500)
    }

    /**
     * Runs only when the intent marks the manuscript as coming from drafts or the editor. It loads
     * the title and description at once and the body into the page after 600 ms.
     */
    private fun restoreFromDraft() {
        if (isFromDrafts() || isFromEditor()) {
            getManuscriptInfo()?.let { draft ->
                viewBinding.titleEdt.setText(draft.title)
                viewBinding.descEdt.setText(draft.describe)
                val handler = Handler()
                handler.postDelayed(Runnable { fragment.webView.loadUrl("javascript:setNode(" + JSONObject.quote(draft.content) + ")") }, 600)
            }
        }
    }
}
