/*
 * Shows one on-demand program: it loads up to 50 episodes for the program passed in the arguments,
 * plays the one matching vodId or else the first, and shows its title, date, cover and a blurred
 * background. The player, the episode-list dialog and this fragment share the episode list and the
 * play position. The fetched list fills the player, dialog clicks switch episodes, and player
 * callbacks keep the dialog's selection on player.playId. Each episode change posts a
 * ChangeVodProgramEvent on the default EventBus. If the response is unsuccessful or has no
 * episodes, the program's own name and cover are shown instead.
 */
package com.dravator.basic.rft.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import jp.wasabeef.glide.transformations.BlurTransformation
import org.greenrobot.eventbus.EventBus
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.core.base.BaseTitleFragment
import com.dravator.basic.core.utils.StatusBarUtils
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent
import com.dravator.basic.dao.model.params.rft.VodProgramListParams
import com.dravator.basic.dao.model.response.rtf.ProgramBean
import com.dravator.basic.dao.model.response.rtf.VodProgramBean
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult
import com.dravator.basic.rft.R
import com.dravator.basic.rft.databinding.FragmentRftOnDemandBinding
import com.dravator.basic.rft.widget.OnDemandListDialog
import com.dravator.basic.rft.widget.RadioDetailPlayer
import app.util.DensityUtils
import image.loader.ImageHelper
import app.channel.DateUtil
import app.channel.LifecycleBinder
import app.api.RftApi
import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.player.listener.VideoPlayCallback
import io.reactivex.disposables.Disposable

class RtfOnDemandDetailFragment : BaseTitleFragment<FragmentRftOnDemandBinding>(),
    RadioDetailPlayer.PlayListener {

    companion object {
        @JvmStatic
        fun newInstance(bean: ProgramBean, vodId: String?): RtfOnDemandDetailFragment {
            val args = Bundle()
            args.putParcelable("KEY_DATA", bean)
            args.putString("vodId", vodId)
            val fragment = RtfOnDemandDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * This is null when the arguments are missing. Then no programId is sent, the dialog gets no
     * program id and showProgramInfo draws nothing.
     */
    private val programBean: ProgramBean? by lazy {
        arguments?.getParcelable<ProgramBean>("KEY_DATA")
    }

    private val vodId:String? by lazy {
        arguments?.getString("vodId")
    }
    
    /**
     * The dialog is built on first use: a tap on tvPlayList or any player callback below. Its
     * program id is set only once, at that point.
     */
    private val onDemandListDialog: OnDemandListDialog by lazy {
        OnDemandListDialog().apply { 
            programBean?.id?.let { setProgramId(it) }
            setOnItemClickListener(object : OnDemandListDialog.OnItemClickListener2 {
                override fun onItemClick(programBean: VodProgramBean) {
                    // The dialog's list replaces the player's list, so the index below and the
                    // player's stepping both work on the same entries.
                    val list = listData
                    this@RtfOnDemandDetailFragment.viewBinding.player.let { player->
                        player.setProgramBeanList(list)
                        // indexOf relies on VodProgramBean equality; if the clicked bean is not
                        // found, -1 is assigned to playIdx in the else branch.
                        val clickedIndex  = list.indexOf(programBean)
                        // Tapping the episode already playing only clicks the start button and
                        // leaves the dialog open. Only a different episode is loaded and closes
                        // the dialog.
                        if (clickedIndex == player.playIdx) {
                            player.startButton.performClick()
                        }else {
                            onProgramChanged(programBean)
                            player.playIdx = clickedIndex
                            player.setUp(programBean.playUrl,true,"")
                            // The start click is posted 50 ms later, so it runs after setUp has
                            // returned rather than inside it.
                            player.postDelayed(
                                {
                                    player.startButton.performClick()
                                },
                                50
                            )
                            dismiss()
                        }
                    }
                }
            })
            // On every dismiss, whatever list the dialog holds replaces the player's list.
            setOnDismissListener {
                this@RtfOnDemandDetailFragment.viewBinding.player.setProgramBeanList(listData)
            }

        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.visibility = View.GONE
        viewDivider.visibility = View.GONE
        viewBinding.let {
            it.tvPlayList.setOnClickListener {
                // The player's current playId is handed over before showing, so the dialog opens
                // on the episode that is playing.
                onDemandListDialog.setSelectedId(viewBinding.player.playId)
                onDemandListDialog.showDialog(childFragmentManager)
            }
            it.player.let { player->
                player.setPlayListener(this)
                // All five callbacks do the same thing: they re-select player.playId in the dialog
                // after the play state or episode changes, including auto-advance on completion.
                player.setVideoAllCallBack(object : VideoPlayCallback() {
                    override fun onAutoComplete(url: String, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                        onDemandListDialog.selectProgram(player.playId)
                    }

                    override fun onClickResume(url: String?, vararg objects: Any?) {
                        super.onClickResume(url, *objects)
                        onDemandListDialog.selectProgram(player.playId)
                    }

                    override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                        super.onClickStartIcon(url, *objects)
                        onDemandListDialog.selectProgram(player.playId)
                    }

                    override fun onClickStop(url: String?, vararg objects: Any?) {
                        super.onClickStop(url, *objects)
                        onDemandListDialog.selectProgram(player.playId)
                    }

                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        onDemandListDialog.selectProgram(player.playId)
                    }
                })
            }

            // The cast assumes ivImg sits in a RelativeLayout. For example, on a 1080 px wide
            // screen at density 3 with a 63 px status bar, the width becomes 864 px and the top
            // margin 63 + 264 = 327 px.
            val layoutParams = it.ivImg.layoutParams as RelativeLayout.LayoutParams
            layoutParams.width = (DensityUtils.getScreenWidth(context) * 0.8).toInt()
            layoutParams.topMargin =
                (StatusBarUtils.getStatusBarHeight(context) + DensityUtils.dp2px(
                    context,
                    88f
                )).toInt()
        }
    }

    /**
     * The player is released before super, while the binding is still reachable.
     */
    override fun onDestroyView() {
        viewBinding.player.release()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The timer task is restarted only when returning to a player that is still in a playing
        // state.
        if (viewBinding.player.isInPlayingState) {
            viewBinding.player.restartTimerTask()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        loadProgramList()

    }

    /**
     * Only the first page is requested, so programs with more than 50 episodes show just the first
     * 50 here.
     */
    private fun loadProgramList() {
        val params = VodProgramListParams()
        params.pageNum = 1
        params.pageSize = 50

        programBean?.id?.let {
            params.programId = it
        }

        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the views are touched.
        RetrofitManager.getInstance().createService(RftApi::class.java)
            .observeProgramVodList(params.mapNotNull)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleBinder.bindContext(context))
            .subscribe(object : Observer<VodProgramListResult> {
                override fun onError(e: Throwable) {

                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onComplete() {
                }

                override fun onNext(t: VodProgramListResult) {
                    if (t.isSuccess) {
                        val list = t.list
                        if (!list.isNullOrEmpty()) {
                            viewBinding.let { b->
                               val program = list.find{TextUtils.equals(vodId,it.id)}
                                val toPlay = program?:list[0]
                                onProgramChanged(toPlay)

                                b.player.let {
                                    // playIdx is set before the list and URL, so the player's
                                    // position matches toPlay from the start.
                                    it.playIdx = list.indexOf(toPlay)
                                    it.setProgramBeanList(list)
                                    it.setUp(toPlay.playUrl,true,"")
                                    it.startPlayLogic()
                                }

                            }
                        } else {
                            // These fallbacks fill only the title and images from the ProgramBean.
                            // The player gets no list or URL.
                            showProgramInfo()
                        }
                    } else {
                        showProgramInfo()
                    }
                }
            })
    }
    private fun showProgramInfo(){
        viewBinding.let {
            programBean?.let { bean->
                it.tvTitle.text = bean.programName
                var imgHref: String? = null
                // The cover_s image is used when it is non-empty, otherwise cover. The same URL
                // feeds both the sharp image and the blurred background.
                imgHref = if (TextUtils.isEmpty(bean.cover_s)) {
                    bean.cover
                } else {
                    bean.cover_s
                }
                ImageHelper.newBuilder(context)
                    .placeholder(R.drawable.vc_default_image_16_9)
                    .tag(imgHref)
                    .into(it.ivImg)

                Glide.with(context)
                    .load(imgHref)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(1, 200)))
                    .into(it.ivBlurBg)
            }

        }
    }

    /**
     * This is reached from the first load, from a dialog click and from the player through
     * PlayListener. The event is posted even when the fragment has no context, but the views are
     * then left unchanged.
     */
    override fun onProgramChanged(program: VodProgramBean) {
        EventBus.getDefault().post(ChangeVodProgramEvent(program))
        viewBinding.let { binding ->
            context?.let { context ->
                binding.tvTitle.text = program.title
                // The period is formatted without the year.
                binding.tvTime.text = DateUtil.formatDateOmitYear(program.period)
                val imgHref = program.coverImg
                ImageHelper.newBuilder(context)
                    .placeholder(R.drawable.vc_default_image_16_9)
                    .tag(imgHref)
                    .into(binding.ivImg)
                Glide.with(context)
                    .load(imgHref)
                    .apply(
                        RequestOptions.bitmapTransform(
                            BlurTransformation(
                                1,
                                300
                            )
                        )
                    )
                    .into(binding.ivBlurBg)
            }


        }
    }
}
