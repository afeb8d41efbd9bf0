/*
 * Loads a quick-publish manuscript by the id passed in the intent. It then shows a detail fragment
 * chosen by its contentType and builds a menu of workflow actions from its state and publish
 * flags. The title bar's right button opens that menu, and each label picked leads to an edit
 * navigation or to a confirm or input popup. Those popups then send a CentralViewModel request
 * whose LiveData is observed here. Every workflow request first shows a loading dialog, which the
 * completionLiveData observer closes, and on success operateSuccess shows a toast and closes the
 * screen. The manuscript field and the operations list are shared state: both are filled once the
 * detail arrives, and a later channel permission lookup may add an entry to the front of the list.
 */
package com.dravator.rmcb.work.activity

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.common.BizType
import com.dravator.rmcb.core.widget.popview.ConfirmPopView
import com.dravator.rmcb.core.widget.popview.FinalReviewPopView
import com.dravator.rmcb.core.widget.popview.ListPopView
import com.dravator.rmcb.core.widget.popview.ReturnPopView
import com.dravator.rmcb.core.widget.popview.TransferReviewPopView
import com.dravator.rmcb.dao.db.model.ManuscriptDraftEntity
import com.dravator.rmcb.dao.model.response.work.FastFileData
import com.dravator.rmcb.dao.model.response.work.PowerByChannelListResponse
import com.dravator.rmcb.databinding.RmcbActivityFastManuscriptDetailBinding
import com.dravator.rmcb.work.fragment.detail.FastAudioDetailFragment
import com.dravator.rmcb.work.fragment.detail.FastPicturesDetailFragment
import com.dravator.rmcb.work.fragment.detail.FastTextDetailFragment
import com.dravator.rmcb.work.fragment.detail.FastVideoDetailFragment
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.response.FastManuscriptBean
import com.dravator.rmcb.work.network.response.ReviewerBean
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import app.util.ToastUtils2 as ToastUtils
import widget.LoadingDialog
import kotlinx.coroutines.launch
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.intentFor
import razerdp.basepopup.BasePopupWindow

/**
 * 快速发稿稿件详情页
 * 根据contentType显示不同类型内容
 * 根据state和ablePublish展示不同操作
 */
@Route(path = "/work/activity/FastManuscriptDetailActivity")
class FastManuscriptDetailActivity : BaseTitleActivity<RmcbActivityFastManuscriptDetailBinding>() {

    /**
     * Read once on first access; a missing "id" extra becomes an empty string, which is still sent
     * to fastGetContentDetail.
     */
    private val manuscriptId by lazy {
        intent?.getStringExtra("id") ?: ""
    }

    /**
     * Scoped to this activity by viewModels(), so one instance serves the detail load and every
     * workflow request.
     */
    private val viewModel: CentralViewModel by viewModels()

    /**
     * Each showLoading call overwrites this, and it is the dialog the completionLiveData observer
     * dismisses.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * The popups are kept in fields so their own callbacks can dismiss them and so the show
     * methods can check isShowing.
     */
    private var listPopView: ListPopView<String>? = null
    private var confirmPopView: ConfirmPopView? = null
    private var finalReviewPopView: FinalReviewPopView? = null
    private var transferReviewPopView: TransferReviewPopView? = null
    private var returnPopView: ReturnPopView? = null

    /**
     * Menu labels in display order. onOperationSelected matches these exact strings, so a new
     * label needs a matching branch there. getPowerByChannel may later insert into this list at
     * index 0.
     */
    private val operations: MutableList<String> = mutableListOf()

    /**
     * Null until the detail request succeeds. showOperationMenu refuses to open before then, and
     * the request helpers fall back to empty ids.
     */
    private var manuscript: FastManuscriptBean? = null

    // 转审选择的编辑
    private var reviewer: ReviewerBean? = null

    override fun getTitleName(): String {
        return getString(R.string.rmcb_manuscript_detail)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.visibility = View.VISIBLE
        // The back button only finishes the activity; no result is set.
        titleBar.setLeftBtn(0, R.mipmap.ic_back_black, ::onBackClick)
        // This button is the anchor that showOperationMenu finds by R.id.title_right_btn to place
        // the operations popup.
        titleBar.setRightBtn(0, R.drawable.rmcb_ic_right_more_blue, ::onMoreClick)

        // Any completion emission dismisses the current loading dialog, so the workflow helpers
        // never dismiss it themselves.
        viewModel.completionLiveData.observe(this) {
            loadingDialog?.dismiss()
        }

        // The menu stays closed and the frame stays empty until this request succeeds.
        getManuscriptDetail()
    }

    private fun getManuscriptDetail() {
        viewModel.fastGetContentDetail(manuscriptId).observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    // data is asserted non-null, so a success with no body throws here instead of
                    // binding.
                    bindManuscript(result.data!!.obj)
                }
                is Result.Error -> {
                    ToastUtils.showToast(result.msg)
                }
                else -> {
                }
            }
        }
    }

    private fun bindManuscript(bean: FastManuscriptBean) {
        // Stored before anything else so that later menu actions and the permission callback can
        // read it.
        manuscript = bean

        // 添加操作列表
        addOperationsForState(bean)

        // 根据contentType显示不同的详情Fragment
        when (bean.contentType) {
            // Any other contentType value, such as 3, loads no fragment, but the menu still works.
            1 -> { // 文本
                // Text manuscripts that are publishable and in neither state 5 nor state 3 ask for
                // channel permissions here. State 5 already asks inside addOperationsForState, so
                // a text manuscript in state 5 is asked at most once.
                if (bean.isAblePublish != 0 && bean.state != 5 && bean.state != 3) {
                    getPowerByChannel(bean)
                }
                loadFragment(R.id.frameLayout, FastTextDetailFragment.newInstance(bean.url))
            }
            2 -> { // 图片
                loadFragment(R.id.frameLayout, FastPicturesDetailFragment.newInstance(bean))
            }
            4 -> { // 视频
                loadFragment(R.id.frameLayout, FastVideoDetailFragment.newInstance(bean))
            }
            5 -> { // 音频
                loadFragment(R.id.frameLayout, FastAudioDetailFragment.newInstance(bean))
            }
        }
    }

    /**
     * Async. When the channel's permission list contains "edit", "编辑" is put at index 0, shifting
     * every label added by addOperationsForState. For example, state 4 with isAblePublish 1 goes
     * from [提交, 终审, 流转记录] to [编辑, 提交, 终审, 流转记录].
     */
    private fun getPowerByChannel(bean: FastManuscriptBean) {
        viewModel.getPowerByChannel(bean.channelId).observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    (result.data as PowerByChannelListResponse).run {
                        val listPower = list
                        // A null permission list leaves the menu unchanged.
                        if (listPower != null) {
                            if (listPower.contains("edit")) {
                                // 第一项就是编辑
                                operations.add(0, "编辑")
                            }
                        }
                    }
                }
                is Result.Error -> {
                }
                else -> {
                }
            }
        }
    }

    /**
     * Appends labels in menu order for the given state; an unknown state gets only "流转记录". For
     * example, state 2 with isAblePublish 1 yields [终审, 转审, 退回, 流转记录], while state 2 with any
     * other value yields just [流转记录].
     */
    private fun addOperationsForState(bean: FastManuscriptBean) {
        when (bean.state) {
            1 -> {
                operations.add("提交")
                if (bean.isAblePublish == 1) {
                    operations.add("终审")
                }
                // Returning here skips the final append, so a state 1 menu holds only "提交" plus
                // "终审" when publishable.
                return
            }
            2 -> {
                if (bean.isAblePublish == 1) {
                    operations.add("终审")
                    operations.add("转审")
                    operations.add("退回")
                }
            }
            3 -> {
                // State 3 checks isAbleUnPublish, a different flag from the isAblePublish used by
                // the other states.
                if (bean.isAbleUnPublish == 1) {
                    operations.add("撤稿")
                }
            }
            4 -> {
                operations.add("提交")
                if (bean.isAblePublish == 1) {
                    operations.add("终审")
                }
            }
            5 -> {
                // Only with a reviewerId does state 5 look up users and channel permissions;
                // without one its menu is just "流转记录".
                if (bean.reviewerId != null) {
                    getTransfer(bean.reviewerId)
                    getPowerByChannel(bean)
                }
            }
        }
        // Shared last entry for every state except 1.
        operations.add("流转记录")
    }

    private fun getTransfer(account: String) {
        viewModel.getCmsUserInfo().observe(this) { result ->
            when (result) {
                is Result.Success -> {
                }
                is Result.Error -> {
                }
                else -> {
                }
            }
        }
    }

    private fun showOperationMenu() {
        // Nothing opens until the detail has loaded and set manuscript.
        if (manuscript == null) return
        // A new popup is built on each tap from the current operations list, and its callback
        // passes back the chosen position.
        listPopView = ListPopView(this@FastManuscriptDetailActivity, operations) { index ->
            onOperationSelected(index)
        }
        listPopView?.showPopupWindow(titleBar.findViewById(R.id.title_right_btn))
    }

    private fun onOperationSelected(index: Int) {
        // The index refers to the list as it stood when tapped. Dispatch is by label text, so
        // these strings must match the ones added in addOperationsForState and getPowerByChannel.
        val operation = operations[index]
        when (operation) {
            "编辑" -> {
                editManuscript()
            }
            "提交" -> {
                // operateType 1 is the only value showConfirmPopup turns into a request, namely
                // fastSubmit.
                showConfirmPopup("是否确认提交该稿件？", 1)
            }
            "流转记录" -> {
                // Sends the manuscript id under "contentId".
                startActivity(intentFor<FastPassOnActivity>("contentId" to manuscript?.id))
            }
            "终审" -> {
                showFinalReviewPopup()
            }
            "转审" -> {
                showTransferReview()
            }
            "退回" -> {
                showReturnPopup()
            }
            "撤稿" -> {
                toRetractions()
            }
        }
        // Runs for every label, including ones with no branch, so the menu always closes after a
        // tap.
        listPopView?.dismiss()
    }

    /**
     * 编辑稿件
     */
    private fun editManuscript() {
        // Copies detail fields into a draft entity for the create screen; when manuscript is null,
        // the entity keeps its defaults.
        val manuscriptEntity = ManuscriptDraftEntity().apply {
            manuscript?.also {
                it.also {
                    contentId = it.id
                    title = it.title
                    describe = it.description
                    content = it.txt
                    channelName = it.channelName
                    channelId = it.channelId
                    contentLabelStr = it.tally
                    val list = ArrayList<FastFileData>()
                    // Exactly three cover entries are always added, one per mCoverImg field and
                    // each with an empty first argument, whatever the field holds.
                    list.add(FastFileData("", it.mCoverImg1))
                    list.add(FastFileData("", it.mCoverImg2))
                    list.add(FastFileData("", it.mCoverImg3))
                    listPictureList = list
                }
            }
        }

        // Opens the creation screen with fromEditor true, the manuscript state (0 if unknown) and
        // the NEW_MEDIA business type.
        ARouter.getInstance()
            .build("/work/activity/CreateManuscriptActivity")
            .withInt("bizType", BizType.NEW_MEDIA.value)
            .withParcelable("manuscriptInfo", manuscriptEntity)
            .withInt("manuscriptState", manuscript?.state ?: 0)
            .withBoolean("fromEditor", true)
            .navigation()
    }

    private fun showFinalReviewPopup() {
        // A new popup is built on each call, and its callback reaches it through the field.
        finalReviewPopView = FinalReviewPopView(this@FastManuscriptDetailActivity, object : FinalReviewPopView.FinalReviewCallback {
            override fun onConfirm() {
                val publishTime = finalReviewPopView?.getPublishTime()
                // A missing or empty time keeps the popup open with a toast, so publish always
                // receives a non-empty time.
                if (publishTime.isNullOrEmpty()) {
                    ToastUtils.showToast("请选择发布时间")
                    return
                }
                finalReviewPopView?.dismiss()
                publish(publishTime)
            }

            override fun onCancel() {
                finalReviewPopView?.dismiss()
            }
        })
        if (!finalReviewPopView!!.isShowing) {
            finalReviewPopView?.showPopupWindow()
        }
    }

    private fun publish(publishTime: String) {
        showLoading("请稍等")
        // A missing manuscript sends an empty id. Results other than Success and Error fall into
        // the empty else branch, and the loading dialog is closed by the completionLiveData
        // observer.
        viewModel.fastPublish(manuscript?.id ?: "", publishTime).observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    operateSuccess()
                }
                is Result.Error -> {
                    ToastUtils.showToast(result.msg)
                }
                else -> {
                }
            }
        }
    }

    private fun showTransferReview() {
        transferReviewPopView = TransferReviewPopView(this@FastManuscriptDetailActivity, object : TransferReviewPopView.TransferReviewCallback {
            override fun onConfirm() {
                // Confirm needs a reviewer chosen through onSelect; otherwise a toast appears and
                // the popup stays open.
                if (reviewer == null) {
                    ToastUtils.showToast("请选择审核人")
                    return
                }
                transferReviewPopView?.dismiss()
                transferReview()
            }

            override fun onCancel() {
                transferReviewPopView?.dismiss()
            }

            override fun onSelect() {
                // Launches the reviewer picker with the manuscript's channelId, then registers
                // onSelectReviewerResult through setStartActivityBack to receive the picked
                // reviewer.
                startActivityLauncher.launch(
                    AnkoInternals.createIntent(
                        this@FastManuscriptDetailActivity,
                        FastReviewerSelectActivity::class.java,
                        arrayOf("channelId" to manuscript?.channelId)
                    )
                )
                setStartActivityBack {
                    onSelectReviewerResult(it)
                }
            }
        })
        // Each dismissal clears both the chosen reviewer and the name shown in the popup, so the
        // next opening starts with no selection.
        transferReviewPopView!!.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                reviewer = null
                transferReviewPopView?.setSelectedValue("")
            }
        })
        if (transferReviewPopView?.isShowing == false) {
            transferReviewPopView?.showPopupWindow()
        }
    }

    private fun transferReview() {
        showLoading("请稍等")
        // Sends the reviewer's id and name, each falling back to an empty string when unset.
        viewModel.transferReview(manuscript?.id ?: "", reviewer?.id ?: "", reviewer?.name ?: "").observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    operateSuccess()
                }
                is Result.Error -> {
                    ToastUtils.showToast(result.msg)
                }
                else -> {
                }
            }
        }
    }

    private fun onSelectReviewerResult(result: ActivityResult?) {
        // A cancelled or empty result leaves the earlier selection and label unchanged. A result
        // without a "reviewer" extra sets reviewer to null and shows an empty name.
        if (result?.resultCode == RESULT_OK && result.data != null) {
            result.data?.run {
                reviewer = getParcelableExtra("reviewer")
            }
            transferReviewPopView?.setSelectedValue(reviewer?.name ?: "")
        }
    }

    private fun showReturnPopup() {
        // The six strings set the popup's captions and hint; the lambda receives the text the user
        // entered.
        returnPopView = ReturnPopView(
            context,
            "退回",
            "退回意见 ",
            "取消",
            "退回",
            "请填写退回意见"
        ) { text ->
            onReturnConfirmed(text)
        }
        if (returnPopView?.isShowing == false) {
            returnPopView?.showPopupWindow()
        }
    }

    private fun onReturnConfirmed(stbTextView: String) {
        // Closes the input popup, then passes the entered text unchanged as the content argument
        // of fastRefuseReview.
        returnPopView?.dismiss()
        returnReview(stbTextView)
    }

    private fun returnReview(content: String) {
        showLoading("请稍等")
        viewModel.fastRefuseReview(manuscript?.id ?: "", content).observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    operateSuccess()
                }
                is Result.Error -> {
                    ToastUtils.showToast(result.msg)
                }
                else -> {
                }
            }
        }
    }

    private fun toRetractions() {
        // Unlike showConfirmPopup, confirming here calls unPublish directly.
        confirmPopView = ConfirmPopView(this@FastManuscriptDetailActivity, "是否确认撤稿", "取消", "确定", object : ConfirmPopView.ConfirmCallback {
            override fun onConfirm() {
                confirmPopView?.dismiss()
                showLoading("请稍等")
                // The owner is named in full because inside the callback object 'this' is the
                // ConfirmCallback, not the activity.
                viewModel.unPublish(manuscript?.id ?: "").observe(this@FastManuscriptDetailActivity) { result ->
                    when (result) {
                        is Result.Success -> {
                            operateSuccess()
                        }
                        is Result.Error -> {
                            ToastUtils.showToast(result.msg)
                        }
                        else -> {
                        }
                    }
                }
            }

            override fun onCancel() {
                confirmPopView?.dismiss()
            }
        })
        if (confirmPopView?.isShowing == false) {
            confirmPopView?.showPopupWindow()
        }
    }

    /**
     * General confirm popup: only operateType 1 leads to a request, and any other value just
     * closes it.
     */
    private fun showConfirmPopup(content: String, operateType: Int) {
        confirmPopView = ConfirmPopView(this@FastManuscriptDetailActivity, content, "取消", "确定", object : ConfirmPopView.ConfirmCallback {
            override fun onConfirm() {
                confirmPopView?.dismiss()
                if (operateType == 1) {
                    fastSubmit()
                }
            }

            override fun onCancel() {
                confirmPopView?.dismiss()
            }
        })
        if (confirmPopView?.isShowing == false) {
            confirmPopView?.showPopupWindow()
        }
    }

    private fun fastSubmit() {
        showLoading("请稍等")
        // Submission sends the channelId as well as the id, both defaulting to empty strings.
        viewModel.fastSubmit(manuscript?.id ?: "", manuscript?.channelId ?: "").observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    operateSuccess()
                }
                is Result.Error -> {
                    ToastUtils.showToast(result.msg)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Shared success path for submit, publish, transfer, return and unpublish: the screen closes
     * instead of reloading the detail.
     */
    private fun operateSuccess() {
        // postSignChannelEvent runs in lifecycleScope, which is cancelled when the activity is
        // destroyed. Because finish() follows right away, a suspending call may not complete.
        lifecycleScope.launch {
            postSignChannelEvent()
        }
        ToastUtils.showToast("操作成功")
        finish()
    }

    private fun showLoading(msg: String?) {
        // Each call creates a new dialog in the field that the completionLiveData observer
        // dismisses.
        loadingDialog = LoadingDialog(context)
        loadingDialog?.apply {
            setMessage(msg)
            show()
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onMoreClick(view: View) {
        showOperationMenu()
    }

    private fun loadFragment(containerId: Int, fragment: Fragment) {
        // commitAllowingStateLoss lets the replace go through even when the detail arrives after
        // the activity's state was saved. In that case the fragment change may be missing once the
        // activity is restored.
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
    }
}
