/*
 * Fills a ShortVideoCommitActivity's mBundle from the intent that launched it. inject looks up the
 * serialization service, checks the target type, and then copies the "bundle" parcelable extra
 * into the activity when both the intent and the extra exist.
 */
package com.dravator.basic.subscribe.activity

import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

import androidx.annotation.Nullable

class `ShortVideoCommitActivity$$ARouter$$Autowired` : ISyringe {
    @Nullable
    private var serializationService: SerializationService? = null

    override fun inject(@Nullable `object`: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // Any other target, including null, fails with IllegalStateException before the intent is
        // read.
        val substitute: ShortVideoCommitActivity? = `object` as? ShortVideoCommitActivity
        if (substitute == null) {
            throw IllegalStateException(
                "The target that needs to be injected must be ShortVideoCommitActivity, please check your\n            code!"
            )
        }
        val intent: Intent? = substitute.intent
        if (null != intent) {
            val bundle: Bundle? = intent.getParcelableExtra("bundle")
            // A missing extra leaves mBundle as it was instead of clearing it.
            if (null != bundle) {
                substitute.mBundle = bundle
            }
        }
    }
}
