/*
 * Fetches e-card data and a user's payment status through an ECardService built by
 * RetrofitManager, running each request on the IO scheduler and handling results on the main
 * thread. loadECard reports only through EventBus: it posts an ECardData with the response map on
 * success, or with null when the user has no valid id. Failed or unsuccessful e-card requests post
 * nothing. checkPayStatus reports through navigation instead: PayStatusObserver opens a payment
 * page URL or shows a dialog, depending on the result and the payType it was built with.
 */
package com.dravator.basic.core.utils

import android.app.Activity
import android.content.Context
import app.core.ApiConstants
import api.ECardService
import app.dialog2.CommonDialog
import app.user2.UserManager
import org.greenrobot.eventbus.EventBus
import com.dravator.basic.common.base.BaseResponse3
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.model.params.hz.ECardParam
import com.dravator.basic.dao.model.response.hz.ECardData
import io.reactivex.disposables.Disposable
import java.util.HashMap
import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

object ECardUtils {

    /**
     * Only onNext acts: it posts an ECardData when the response is successful. An error or an
     * unsuccessful response posts no event, so subscribers see nothing in those cases.
     */
    class ECardObserver : Observer<BaseResponse3<HashMap<String, String?>>> {
        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(t: BaseResponse3<HashMap<String, String?>>) {
            t.apply {
                if (isSuccess){
                    EventBus.getDefault().post(ECardData(data))
                }
            }
        }
    }

    /**
     * Checks the user's id before any request, so listeners still get an event (with null data)
     * and no network call is made.
     */
    fun loadECard(){
        if (!UserManager.getInstance().isIdValid) {
            EventBus.getDefault().post(ECardData(null))
            return
        }
        val apiService: ECardService = RetrofitManager.getInstance().createService(ECardService::class.java)
        apiService.loadECard(ECardParam())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ECardObserver())
    }

    /**
     * Maps the status check to a page or a dialog. An error or an unsuccessful response opens the
     * base pay page. True with payType 1 opens the qrCode route, and true with payType 2 opens the
     * payCode route. False with payType 1 or 2 shows a dialog whose confirm opens the base page.
     * Any other payType leaves a successful result unhandled.
     */
    class PayStatusObserver(private val payType: Int, private val context: Context,private val qrCode: String) : Observer<BaseResponse3<Boolean>> {
        override fun onComplete() {

        }

        override fun onError(e: Throwable) {
            AppNavigator.openUrl(context,ApiConstants.INSTANCE.getPayPageUrl())
        }

        override fun onSubscribe(d: Disposable) {

        }

        override fun onNext(it: BaseResponse3<Boolean>) {
            it.apply {
                if (isSuccess){
                    if (data){
                        if (payType == 1){
                            // For example, with a base URL B and a qrCode of abc, this builds
                            // B#/pay?qrCode=abc.
                            var url = ApiConstants.INSTANCE.getPayPageUrl() + "#/pay?qrCode=" + qrCode
                            AppNavigator.openUrl(context, url)
                        }else if(payType == 2){
                            var url = ApiConstants.INSTANCE.getPayPageUrl() + "#/?payCode="+ 1
                            AppNavigator.openUrl(context, url)
                        }
                    }else{
                        if (payType == 1 || payType == 2){
                            // The cast needs the context given to checkPayStatus to be an Activity
                            // whenever the status comes back false for payType 1 or 2.
                            CommonDialog.Builder(context as Activity)
                                .setTitle("您暂未开通云帆号支付")
                                    .setContentMargin(40, 40, 40, 40)
                                    .setHideButtons(true)
                                    .setConfirmText("确认")
                                    .setActionListener(object : CommonDialog.DialogActionListener {
                                        // Confirming sends the user to the base pay page.
                                        override fun onConfirm() {
                                            AppNavigator.openUrl(context,ApiConstants.INSTANCE.getPayPageUrl())
                                        }

                                        override fun onConfirmInput(inputText: String?) {

                                        }

                                        override fun onCancel2() {

                                        }
                                    })
                                    .build().showDialog()
                        }
                    }
                }else{
                    AppNavigator.openUrl(context,ApiConstants.INSTANCE.getPayPageUrl())
                }
            }
        }

    }

    /**
     * qrCode defaults to empty and is read only for payType 1. The result is handled by
     * PayStatusObserver on the main thread.
     */
    fun checkPayStatus(context: Context, payType: Int,userId: String, qrCode: String = ""){
        val apiService: ECardService = RetrofitManager.getInstance().createService(ECardService::class.java)
        apiService.checkPayStatus(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PayStatusObserver(payType, context,qrCode))
    }
}
