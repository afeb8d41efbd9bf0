package com.dravator.rmcb.work.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A reviewer a fast manuscript can be handed to.
 */
@Keep
@Parcelize
data class ReviewerBean(val id: String?, val name: String?) : Parcelable
