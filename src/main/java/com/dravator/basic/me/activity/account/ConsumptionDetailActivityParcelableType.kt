/*
 * Carries the Parcelable generic type that the injector passes to parseObject.
 */
package com.dravator.basic.me.activity.account

import android.os.Parcelable
import com.alibaba.android.arouter.facade.model.TypeWrapper

class ConsumptionDetailActivityParcelableType : TypeWrapper<Parcelable>() {}
