/*
 * Opens the login screen from an Activity, Context or Fragment and reports the outcome through
 * success, failure and cancel callbacks. The three entry points choose a path by runtime type.
 * BaseActivityKt, BaseLazyFragment, AbsBaseActivityKt and AbsBaseFragmentKt each have a goLogin
 * that stores a result handler in startActivityBack and then launches the login activity through
 * startActivityLauncher. Any other host falls back to AppNavigator navigation, where none of the
 * callbacks runs. The one-argument goLogin overloads pass empty failure and cancel lambdas.
 */
package com.dravator.basic.core.js.tools

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dravator.basic.core.base.BaseActivityKt
import com.dravator.basic.core.base.BaseLazyFragment
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.client.ui.activity.AbsBaseActivityKt
import com.dravator.client.ui.fragment.AbsBaseFragmentKt

/**
 * 处理跳转登录页面 并获取登录返回结果,事件回调
 *
 * @param loginSuccess 登录成功回调
 * @param loginFailure 登录失败回调
 * @param loginCancel  取消登录回调
 * @param bundle  登录时传递的参数
 */
fun Activity.goLoginActivity(
    loginSuccess: () -> Unit,
    loginFailure: () -> Unit,
    loginCancel: () -> Unit,
    bundle: Bundle? = null
) {
    // Only the two base activity types get result callbacks. Any other Activity goes through
    // promptLogin, which receives neither the callbacks nor the bundle.
    when (this) {
        is BaseActivityKt -> this.goLogin(
            loginSuccess,
            loginFailure,
            loginCancel,
            bundle
        )
        is AbsBaseActivityKt -> this.goLogin(
            loginSuccess,
            loginFailure,
            loginCancel,
            bundle
        )
        else -> AppNavigator.promptLogin(this)
    }
}

/**
 * 处理跳转登录页面 并获取登录返回结果,事件回调
 *
 * @param loginSuccess 登录成功回调
 * @param loginFailure 登录失败回调
 * @param loginCancel  取消登录回调
 * @param bundle  登录时传递的参数
 */
fun Context.goLoginContext(
    loginSuccess: () -> Unit,
    loginFailure: () -> Unit,
    loginCancel: () -> Unit,
    bundle: Bundle? = null
) {
    // goLoginActivity already handles non-base activities, so this branch only separates Activity
    // contexts from other contexts, such as an application context.
    if (this is Activity) {
        this.goLoginActivity(loginSuccess, loginFailure, loginCancel, bundle)
    } else {
        // 如果fragment宿主为非activity,就直跳登录页面,登录成功后不处理回调,需要手动刷新操作
        AppNavigator.promptLogin(this)
    }
}

/**
 * 处理跳转登录页面 并获取登录返回结果,事件回调
 *
 * @param loginSuccess 登录成功回调
 * @param loginFailure 登录失败回调
 * @param loginCancel  取消登录回调
 * @param bundle  登录时传递的参数
 */
fun Fragment.goLoginFragment(
    loginSuccess: () -> Unit,
    loginFailure: () -> Unit,
    loginCancel: () -> Unit,
    bundle: Bundle? = null
) {
    // An unrecognised fragment is routed through its host context. A fragment whose context is
    // null navigates by postcard, which gets the bundle but no callbacks.
    when (this) {
        is BaseLazyFragment -> this.goLogin(
            loginSuccess,
            loginFailure,
            loginCancel,
            bundle
        )
        is AbsBaseFragmentKt -> this.goLogin(
            loginSuccess,
            loginFailure,
            loginCancel,
            bundle
        )
        else -> {
            context?.let {
                it.goLoginContext(
                    loginSuccess,
                    loginFailure,
                    loginCancel,
                    bundle
                )
            } ?: AppNavigator.getLoginPostcard(bundle).navigation()
        }
    }
}

// #########################################  BaseActivityKt	  ############################################

fun BaseActivityKt.goLogin(loginSuccess: () -> Unit) =
    goLogin(loginSuccess, {}, {})

fun BaseActivityKt.goLogin(
    loginSuccess: () -> Unit,
    loginFailure: () -> Unit,
    loginCancel: () -> Unit,
    bundle: Bundle? = null
) {
    // The handler is assigned before the launch, and each call replaces whatever handler an
    // earlier call stored.
    startActivityBack = {
        when (it.resultCode) {
            // RESULT_OK (-1), -2 and RESULT_CANCELED (0) each map to one callback, and any other
            // result code triggers none of them.
            Activity.RESULT_OK -> loginSuccess()
            -2 -> loginFailure()
            Activity.RESULT_CANCELED -> loginCancel()
        }
    }
    // The Intent targets the postcard's destination class directly, so the caller's bundle travels
    // as Intent extras rather than through the postcard.
    startActivityLauncher.launch(Intent(this, AppNavigator.getLoginPostcard().destination).apply {
        // 先传进来的参数
        bundle?.let { putExtras(it) }
    })
}

// #########################################  BaseFragmentKt	  ############################################

fun BaseLazyFragment.goLogin(loginSuccess: () -> Unit) =
    goLogin(loginSuccess, {}, {})

fun BaseLazyFragment.goLogin(
    loginSuccess: () -> Unit,
    loginFailure: () -> Unit,
    loginCancel: () -> Unit,
    bundle: Bundle? = null
) {
    // Same result mapping as BaseActivityKt.goLogin, except that the Intent below is built from
    // the fragment's context.
    startActivityBack = {
        when (it.resultCode) {
            Activity.RESULT_OK -> loginSuccess()
            -2 -> loginFailure()
            Activity.RESULT_CANCELED -> loginCancel()
        }
    }
    startActivityLauncher.launch(Intent(context, AppNavigator.getLoginPostcard().destination).apply {
        // 先传进来的参数
        bundle?.let { putExtras(it) }
    })
}


// #########################################  AbsBaseActivityKt	  ############################################

fun AbsBaseActivityKt.goLogin(loginSuccess: () -> Unit) =
    goLogin(loginSuccess, {}, {})

fun AbsBaseActivityKt.goLogin(
    loginSuccess: () -> Unit,
    loginFailure: () -> Unit,
    loginCancel: () -> Unit,
    bundle: Bundle? = null
) {
    // Same handler-then-launch order as BaseActivityKt.goLogin, so an unmatched result code is
    // ignored here too.
    startActivityBack = {
        when (it.resultCode) {
            Activity.RESULT_OK -> loginSuccess()
            -2 -> loginFailure()
            Activity.RESULT_CANCELED -> loginCancel()
        }
    }
    startActivityLauncher.launch(Intent(this, AppNavigator.getLoginPostcard().destination).apply {
        // 先传进来的参数
        bundle?.let { putExtras(it) }
    })
}

// #########################################  AbsBaseFragmentKt	  ############################################

fun AbsBaseFragmentKt.goLogin(loginSuccess: () -> Unit) =
    goLogin(loginSuccess, {}, {})

fun AbsBaseFragmentKt.goLogin(
    loginSuccess: () -> Unit,
    loginFailure: () -> Unit,
    loginCancel: () -> Unit,
    bundle: Bundle? = null
) {
    // Same mapping as the other variants, with the Intent built from the fragment's context.
    startActivityBack = {
        when (it.resultCode) {
            Activity.RESULT_OK -> loginSuccess()
            -2 -> loginFailure()
            Activity.RESULT_CANCELED -> loginCancel()
        }
    }
    startActivityLauncher.launch(Intent(context, AppNavigator.getLoginPostcard().destination).apply {
        // 先传进来的参数
        bundle?.let { putExtras(it) }
    })
}
