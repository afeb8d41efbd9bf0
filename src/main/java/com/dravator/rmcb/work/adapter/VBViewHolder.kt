/*
 * Pairs a view binding with the base holder's view so adapters reach typed child views.
 */
package com.dravator.rmcb.work.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VBViewHolder<VB : ViewBinding>(val binding: VB, view: View) : BaseViewHolder(view)
