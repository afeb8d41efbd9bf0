/*
 * Forwards a manuscript to new checkers and channels, submitting the choice through
 * CentralViewModel.doManuscriptCheck and closing the screen on success. The "isThreeTransfer"
 * extra picks the mode. That mode hides the opinion box and quick-pick groups, loads a referrer
 * list and picks checkers in ReferrerListSelectActivity. The normal mode loads checker groups into
 * flowLayout and also offers CheckerSelectActivity. The pickers and the channel screen all write
 * into shared fields: checkerIds, reviewType and selectedChannels. The confirm button reads those
 * fields to build CheckParams, with type 6 in three-transfer mode and type 2 otherwise.
 */
package com.dravator.rmcb.work.activity.operation

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbActivityTransferReviewBinding
import com.dravator.rmcb.work.activity.ChannelSelectActivity
import com.dravator.rmcb.work.activity.CheckerSelectActivity
import com.dravator.rmcb.work.activity.ReferrerListSelectActivity
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.params.CheckParams
import com.dravator.rmcb.work.network.response.AuditUserListResult
import com.dravator.rmcb.work.network.response.ChannelBean
import com.dravator.rmcb.work.network.response.ChannelListResult
import com.dravator.rmcb.work.network.response.CommonCheckerBean
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import views.gone
import kotlinx.coroutines.launch
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import app.util.ToastUtils2

// 转审页面
@Route(path = "/work/activity/TransferReviewActivity")
class TransferReviewActivity : BaseTitleActivity<RmcbActivityTransferReviewBinding>() {

    /**
     * Null when the extra is absent; both submit paths then send an empty id.
     */
    private val manuscriptId: String? by lazy { intent.getStringExtra("manuscriptId") }
    /**
     * These preselected channels join selectedChannels only after the channel list request
     * succeeds, in handleChannelList.
     */
    private val intentChannels: List<ChannelBean>? by lazy { intent.getParcelableArrayListExtra<ChannelBean>("channelIds") }
    private val threeTransferFlag: Boolean by lazy { intent.getBooleanExtra("isThreeTransfer", false) }


    private val centralViewModel by viewModels<CentralViewModel>()

    /**
     * Comma-joined checker ids with no leading comma, empty meaning nothing is chosen, which
     * blocks confirm. Every picker writes here and both submit paths read it as nextAuditorId.
     */
    private var checkerIds = ""
    /**
     * 1 means the checkers came from the quick-pick groups, and 2 means they came from
     * CheckerSelectActivity. The value is sent as checkType on step 2.
     */
    private var reviewType = 1
    /**
     * The full channel list from getChannelList, passed to ChannelSelectActivity as the choices.
     */
    private val allChannels = mutableListOf<ChannelBean>()
    /**
     * The channels that are sent, as ids joined by commas; an empty list sends an empty string.
     */
    private val selectedChannels = mutableListOf<ChannelBean>()

    override fun getTitleName() = resources.getString(R.string.rmcb_transfer_trial)

    /**
     * The left button closes without submitting. The right button validates and then submits by
     * mode.
     */
    private fun initTitleBar(){
        titleBar.visibility = View.VISIBLE
        titleBar.setLeftBtn(0, R.drawable.rmcb_ic_left_close) {
            finish()
        }
        titleBar.setRightBtnOnlyText(R.string.rmcb_confirm)
        titleBar.setRightBtnTextColor(ContextCompat.getColor(this,R.color.blue))
        titleBar.setRightBtnOnClickListen {
            if (validateChecker()){
                // The three-transfer path sends only checkers and channels with an empty reason.
                // The normal path also sends the opinion text and the checkType.
                if (threeTransferFlag){
                    submitCheck(checkerIds)
                }else{
                    submitManuscriptCheck()
                }

            }
        }
    }

    /**
     * In three-transfer mode these views are hidden because that path sends no opinion and uses no
     * quick-pick groups.
     */
    private fun initView() {
        viewBinding.run {
            if (threeTransferFlag){
                opinionEdt.gone()
                descCountTv.gone()
                llFlow.gone()
            }
        }
    }

    /**
     * Only the checker choice is required; channels may be left empty.
     */
    private fun validateChecker() :Boolean{
        if (checkerIds.isEmpty()){
            ToastUtils2.showToast("请选择审核人")
            return false
        }
        return true
    }

    /**
     * Type 6 with no checkType; reviewType plays no part on this path.
     */
    private fun submitCheck(checkers:String) {
        // A missing "manuscriptId" extra is sent as an empty id.
        val checkParams = CheckParams(
            id = manuscriptId ?: "",
            nextAuditorId = checkers,
            channelIds = selectedChannels.joinToString(",") { it.id.toString() },
            type = 6,
            opinion = ""
        )
        // On success it shows a toast and closes; on error it shows the server message and stays
        // open so the user can try again.
        centralViewModel.doManuscriptCheck(checkParams).observe(this){
            when(it){
                is Result.Success ->{
                    ToastUtils2.showToast("操作成功")
                    lifecycleScope.launch { }
                    finish()
                }
                is Result.Error ->{
                    ToastUtils2.showToast(it.msg)
                }
            }
        }
    }

    private fun submitManuscriptCheck(){
        // The opinion is read when confirm is pressed, not tracked as the user types.
        val reason = viewBinding.opinionEdt.text.toString()
        val transferChannels = selectedChannels.joinToString(",") { it.id.toString() }

        // Type 2 also carries checkType from reviewType, so the server learns where the checkers
        // came from.
        val checkParams = CheckParams(
            id = manuscriptId ?: "",
            checkType = reviewType,
            nextAuditorId = checkerIds,
            channelIds = transferChannels,
            type = 2,
            opinion = reason
        )
        centralViewModel.doManuscriptCheck(checkParams).observe(this){
            when(it){
                is Result.Success ->{
                    lifecycleScope.launch { }
                    ToastUtils2.showToast("操作成功")
                    finish()
                }
                is Result.Error ->{
                    ToastUtils2.showToast(it.msg)
                }
            }
        }
    }

    /**
     * The steps are title bar, view hiding, then the channel list, which both modes load. After
     * that the code branches on the flag, so the normal-mode listeners and requests are never set
     * up in three-transfer mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitleBar()
        initView()
        requestChannelList()
        if (threeTransferFlag){
            requestReferrerList()
        }else{
            initClickEvent()
            requestCheckerList()
            viewBinding.opinionEdt.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The counter shows the current length, e.g. 37 characters gives "37/100". The
                    // tip appears once the length reaches 100.
                    viewBinding.descCountTv.text = String.format("%s/100",s?.length)
                    if (s?.length!! >= 100){
                        ToastUtils2.showTip("最多只能输入100个字")
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
        }

    }

    /**
     * An intent carrying a "channel" list replaces the whole channel selection and refreshes the
     * label. Intents without that extra leave the selection as it is.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.getParcelableArrayListExtra<ChannelBean>("channel")?.also {
            selectedChannels.clear()
            selectedChannels.addAll(it)

            refreshChannelText()

        }
    }

    private fun requestChannelList(){
        centralViewModel.getChannelList().observe(this){
            when(it){
                is Result.Success ->{
                    handleChannelList(it.data)
                }
                is Result.Error ->{
                    ToastUtils2.showToast(it.msg)
                }
            }
        }
    }

    /**
     * A null result leaves both lists untouched, but the channel click handler is still installed
     * below.
     */
    private fun handleChannelList(result: ChannelListResult?){
        result?.also {
            allChannels.clear()
            allChannels.addAll(it.list)
            intentChannels?.also { list->
                selectedChannels.addAll(list)
                refreshChannelText()
            }
        }
        // The channel screen gets all channels, bizType 3 and the current selection so it can
        // pre-check them.
        viewBinding.channelLayout.onClick {
            startActivity<ChannelSelectActivity>(
                "channelList" to allChannels,
                "bizType" to 3,
                "checkChannels" to selectedChannels
            )
        }
    }

    /**
     * One channel shows its name. More than one shows the first name plus the total, so three
     * channels show the first name and 3. None shows an empty label.
     */
    private fun refreshChannelText(){
        if (selectedChannels.size>0){
            if (selectedChannels.size == 1){
                viewBinding.channelTv.text = selectedChannels[0].name
            }else{
                viewBinding.channelTv.text = String.format("%s等%s个频道",selectedChannels[0].name,selectedChannels.size)
            }
        }else{
            viewBinding.channelTv.text = ""
        }
    }

    /**
     * This runs only in normal mode; each group in commAuditList becomes one quick-pick chip.
     */
    private fun requestCheckerList(){
        val beanObserver = Observer<Result<AuditUserListResult>> {
            when(it){
                is Result.Success ->{
                    handleCheckerList(it.data!!.commAuditList)
                }
                is Result.Error ->{
                    ToastUtils2.showToast(it.msg)
                }
            }
        }
        centralViewModel.getAuditUserList().observe(this,beanObserver)
    }

    /**
     * This runs only in three-transfer mode; the fetched list is handed to the referrer picker.
     */
    private fun requestReferrerList(){
        centralViewModel.queryReferrerList().observe(this){
            when(it){
                is Result.Success ->{
                    handleReferrerList(it.data!!.list)
                }
                is Result.Error ->{
                    ToastUtils2.showToast(it.msg)
                }
            }
        }
    }

    /**
     * Each group becomes a TextView in flowLayout, its display names using semicolons instead of
     * commas. Its tag holds the list index so the click handler can find its group.
     */
    private fun handleCheckerList(list:List<CommonCheckerBean>){
        list.forEachIndexed tag@ { index, bean ->
            val tv = LayoutInflater.from(this).inflate(R.layout.rmcb_item_audit, viewBinding.flowLayout,false) as TextView
            tv.text = bean.username.replace(",",";")
            tv.tag = index
            viewBinding.flowLayout.addView(tv)

            // A click merges the group into the current choice. Checkers picked in
            // CheckerSelectActivity are cleared first, because the two sources are never mixed.
            tv.setOnClickListener(View.OnClickListener {
                if (reviewType == 2){
                    viewBinding.reviewerNameTv.text = ""
                    checkerIds = ""
                }
                reviewType = 1
                // Group ids and usernames are both comma-separated and matched by position, so the
                // i-th id goes with the i-th name.
                val selectedCheckIds = list[it.tag as Int].id.split(",")
                var selectedUserNames = viewBinding.reviewerNameTv.text.toString()
                val userNameList = list[it.tag as Int].username.split(",")
                // Only ids not yet chosen are added. Example: with checkerIds "7" and the label
                // "Li", a group with ids "7,9" and names "Li,Wang" skips 7 and adds 9. That gives
                // "7,9" and "Li;Wang".
                selectedCheckIds.forEachIndexed(){ index,it->
                    if (!checkerIds.split(",").contains(it)){
                        if (checkerIds.isEmpty()){
                            checkerIds += it
                            selectedUserNames += userNameList[index]
                        }else{
                            checkerIds +=  ",$it"
                            selectedUserNames += ";${userNameList[index]}"
                        }
                    }
                }
                viewBinding.reviewerNameTv.text = selectedUserNames

            })

        }
    }

    /**
     * The referrer picker's result replaces checkerIds and the label outright from its "ids" and
     * "names" extras. A result with no data changes nothing.
     */
    private fun handleReferrerList(referrerList:List<CommonCheckerBean>){
        viewBinding.reviewerLayout.onClick {
            startActivityLauncher.launch(this@TransferReviewActivity.intentFor<ReferrerListSelectActivity>("ReferrerList" to referrerList))
            // The result callback is reassigned on each click before the picker can return, so it
            // handles that launch.
            startActivityBack = { result ->
                result.data?.let { data ->
                    checkerIds = data.getStringExtra("ids").orEmpty()
                    viewBinding.reviewerNameTv.text = data.getStringExtra("names")
                }
            }
        }
    }


    /**
     * CheckerSelectActivity receives the current checkerIds so it can show them as already chosen.
     */
    private fun initClickEvent(){
        viewBinding.reviewerLayout.onClick {
            startActivityLauncher.launch(this@TransferReviewActivity.intentFor<CheckerSelectActivity>("checkerIds" to checkerIds))
            startActivityBack = { result ->
                result.data?.let { data ->
                    reviewType = 2
                    checkerIds = data.getStringExtra("ids").orEmpty()
                    viewBinding.reviewerNameTv.text = data.getStringExtra("names")
                }
            }
        }
    }
}
