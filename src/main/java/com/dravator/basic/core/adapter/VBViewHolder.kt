/*
 * Keeps a typed view binding next to the item view, so adapters can reach bound views directly.
 */
package com.dravator.basic.core.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VBViewHolder<VB : ViewBinding>(val binding: VB,view: View) : BaseViewHolder(view)
