/*
 * Adapts a TokenCallback2-style fetcher to TokenLoader and moves each delivered token onto the
 * activity's UI thread.
 */
package token

import android.app.Activity

/**
 * 语音识别的令牌来源：交给 fetcher 去取令牌，取到后在界面线程回给识别器。
 */
class TokenProvider(
    private val activity: Activity,
    private val fetcher: (TokenCallback2) -> Unit
) : TokenLoader {
    override fun loadToken(callback: TokenCallback) {
        fetcher(TokenCallback2 { token -> activity.runOnUiThread { callback.onTokenLoaded(token) } })
    }
}
