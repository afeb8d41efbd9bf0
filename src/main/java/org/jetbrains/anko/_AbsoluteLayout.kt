/*
 * An AbsoluteLayout subclass whose lparams extension functions can be called only inside its
 * scope. Each one builds an AbsoluteLayout.LayoutParams, optionally runs an init block on it, sets
 * it on the receiver view and returns that view for chaining. The params come from one of three
 * sources: a size plus x/y, a context plus attributes, or a copy of existing params.
 */
package org.jetbrains.anko

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AbsoluteLayout

open class _AbsoluteLayout(ctx: Context): AbsoluteLayout(ctx) {
    /**
     * Width and height default to WRAP_CONTENT, while x and y must always be given.
     */
    public inline fun <T: View> T.lparams(width: Int = ViewGroup.LayoutParams.WRAP_CONTENT, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT, x: Int, y: Int) : T {
        val layoutParams = AbsoluteLayout.LayoutParams(width, height, x, y)
        this.setLayoutParams(layoutParams)
        return this
    }

    public inline fun <T: View> T.lparams(width: Int = ViewGroup.LayoutParams.WRAP_CONTENT, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT, x: Int, y: Int, init: AbsoluteLayout.LayoutParams.() -> Unit) : T {
        val layoutParams = AbsoluteLayout.LayoutParams(width, height, x, y)
        // init runs before setLayoutParams, so its changes are already in place when the params
        // are assigned.
        layoutParams.init()
        this.setLayoutParams(layoutParams)
        return this
    }

    public inline fun <T: View> T.lparams(c: Context?, attrs: AttributeSet?) : T {
        // If c or attrs is null, the !! throws a NullPointerException before any params are set.
        val layoutParams = AbsoluteLayout.LayoutParams(c!!, attrs!!)
        this.setLayoutParams(layoutParams)
        return this
    }

    public inline fun <T: View> T.lparams(c: Context?, attrs: AttributeSet?, init: AbsoluteLayout.LayoutParams.() -> Unit) : T {
        val layoutParams = AbsoluteLayout.LayoutParams(c!!, attrs!!)
        layoutParams.init()
        this.setLayoutParams(layoutParams)
        return this
    }

    public inline fun <T: View> T.lparams(source: ViewGroup.LayoutParams?) : T {
        // A null source throws here. Any ViewGroup.LayoutParams is accepted as the copy source.
        val layoutParams = AbsoluteLayout.LayoutParams(source!!)
        this.setLayoutParams(layoutParams)
        return this
    }

    public inline fun <T: View> T.lparams(source: ViewGroup.LayoutParams?, init: AbsoluteLayout.LayoutParams.() -> Unit) : T {
        val layoutParams = AbsoluteLayout.LayoutParams(source!!)
        layoutParams.init()
        this.setLayoutParams(layoutParams)
        return this
    }

}
