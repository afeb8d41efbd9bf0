/*
 * show equals visible and hide equals gone; invisible keeps the view's layout space, while gone
 * gives it up.
 */
package views

import android.view.View

/** Shorthands for a view's visibility. */
fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}
