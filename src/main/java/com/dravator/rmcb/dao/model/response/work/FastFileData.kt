/*
 * Parcelable pair of a string id and an optional URL.
 */
package com.dravator.rmcb.dao.model.response.work

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class FastFileData(var id: String, var url: String?) : Parcelable
