/*
 * Hosts a full-screen web page for a chat robot and feeds it text that is typed or spoken into a
 * native input box. On creation, a UrlFragment for the robot page goes into the container, and
 * listeners are attached to the input field, the voice icon and the back button. When the
 * keyboard's send action fires, sendMessageToWeb wraps the field's text in a JSON envelope and
 * runs it as JavaScript in the current web fragment. Recognized speech is written into the same
 * field.
 */
package com.dravator.basic.main.activity

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.core.base.BaseWebViewFragment
import com.dravator.basic.core.utils.SpeechTokenHelper
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.ActivitySmartRobotBinding
import com.dravator.basic.main.fragment.UrlFragment

import app.util.DensityUtils

import app.speech.AliWordRecognizer
import app.speech.WordRecognizer

import speech.ui.LiteVoiceDialog
import speech.ui.SpeechConfigFactory

import app.channel.AppConfig

import token.TokenProvider

import org.json.JSONObject

/**
 * @describe 智能机器人
 */
@Route(path = "/main/SmartRobotActivity")
class SmartRobotActivity : BaseViewBindingActivity<ActivitySmartRobotBinding>() {
    /**
     * Assigned only in initVoiceInput, so showSearchVideoBoard must not run before onVoiceClick
     * has called it.
     */
    lateinit var searchVideoBoard: LiteVoiceDialog
    lateinit var recognizerProvider: SpeechConfigFactory

    override fun isFullScreen(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page fragment is added only when no fragment is current. In debug builds the query
        // gains &debug=true, giving ...hideTopView=1&showstatusbar=0&debug=true.
        if (currentFragment == null) {
            showFragment(
                R.id.fl_container, UrlFragment.newInstance(
                    WebBean(
                        4,
                        "智能机器人",
                        "MediaConvergenceXinhua-ROBOT?hideTopView=1&showstatusbar=0" + if (AppConfig.isDebug()) "&debug=true" else ""
                    )
                )
            )
        }
        bindListeners()
    }

    /**
     * The send action delivers the text to the page and returns false, leaving the event
     * unconsumed. Every other action id returns true, so the field consumes it.
     */
    fun handleEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_SEND -> {
                sendMessageToWeb()
                false
            }
            else -> true
        }
    }

    fun onVoiceClick(v: View) {
        // A new dialog and recognizer factory are built on every click and replace the previous
        // ones.
        initVoiceInput()
        DensityUtils.hideSoftInput(this, binding.inputEdt)
        // The 200 ms delay gives the soft keyboard time to close before the voice dialog appears.
        v.postDelayed({ showSearchVideoBoard() }, 200)
    }

    private fun showSearchVideoBoard() = searchVideoBoard.show()

    private fun applyRecognizedText(text: String) {
        binding.inputEdt.setText(text)
        // The caret is moved to the end of the recognized text, and the keyboard is hidden 200 ms
        // later.
        binding.inputEdt.setSelection(text.length)
        binding.inputEdt.postDelayed({ hideInputMethod() }, 200)
    }

    private fun hideInputMethod() {
        DensityUtils.hideInputMethod(this, binding.inputEdt)
    }


    fun bindListeners() {
        binding.inputEdt.setOnEditorActionListener { v, actionId, event ->
            handleEditorAction(
                v,
                actionId,
                event
            )
        }
        binding.voiceIv.setOnClickListener { v -> onVoiceClick(v) }
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
    }

    fun initVoiceInput() {
        searchVideoBoard = LiteVoiceDialog(this)
        searchVideoBoard.setResultListener { recognizedText -> applyRecognizedText(recognizedText) }
        recognizerProvider =
            VoiceRecognizerProvider()

        searchVideoBoard.setRecognizerFactory(recognizerProvider)
    }

    class VoiceRecognizerProvider : SpeechConfigFactory {

        /**
         * Each call builds a fresh recognizer whose token is loaded through SpeechTokenHelper.
         * Listening ends after 3000 ms of silence before speech or 600 ms of silence after it,
         * with partial results on and punctuation off.
         */
        override fun createConfig(activity: Activity): WordRecognizer<*> {
            return AliWordRecognizer.builder(activity)
                .setTokenLoader(TokenProvider(activity) { SpeechTokenHelper.fetchToken(it) })
                .setEnableIntermediateResult(true)
                .setEnablePunctuationPrediction(false)
                .setEnableInverseTextNormalization(true)
                .setEnableVoiceDetection(false)
                .setMaxStartSilence(3000L)
                .setMaxEndSilence(600L)
                .build()
        }
    }

    fun sendMessageToWeb() {
        val parameters = JSONObject()
        parameters.put("content", binding.inputEdt.text.toString())
        // For the input hi this yields
        // javascript:window.xhWebJSBridge.nativeCallJS({"actionName":"sendMessage","callbackActionName":"sendMessage","parameters":{"content":"hi"}}).
        val js = String.format(
            "javascript:window.%s.nativeCallJS(%s)",
            *arrayOf<Any>("xhWebJSBridge", JSONObject().apply {
                put("actionName", "sendMessage")
                put("callbackActionName", "sendMessage")
                put("parameters", parameters)
            })
        )
        (currentFragment as BaseWebViewFragment).evaluateJavascript(js)
        // The field is cleared only after the script has been handed to the web fragment.
        binding.inputEdt.setText("")
    }
}
