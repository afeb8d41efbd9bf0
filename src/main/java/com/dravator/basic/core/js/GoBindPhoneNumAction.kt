/*
 * Singleton action that calls AppNavigator.isLoggedInAndBound() and ignores any value it returns.
 */
package com.dravator.basic.core.js

import com.dravator.basic.core.utils.AppNavigator

object GoBindPhoneNumAction: ()->Unit {
    override fun invoke() {
        AppNavigator.isLoggedInAndBound()
    }

}
