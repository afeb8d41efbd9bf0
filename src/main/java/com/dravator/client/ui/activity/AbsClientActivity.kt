/*
 * Builds the screen in code: a 48dp bar with a back icon at the start and a centred single-line
 * title, above a container filling the rest of the height. On first creation addClientFragment()
 * runs, and add() places a fragment in the container and remembers it. After recreation, the
 * fragment the manager already restored is looked up again by the saved container id. A back press
 * is offered to a hosted AbsClientFragment before the activity handles it.
 */
package com.dravator.client.ui.activity

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dravator.client.ui.fragment.AbsClientFragment

/**
 * Screen that hosts a client page: a title bar (back button, the page's title) above the fragment
 * that addClientFragment() adds; back goes back in the page first.
 */
abstract class AbsClientActivity : AbsBaseActivityKt() {

    var fragment: Fragment? = null
    var ivBack: ImageView? = null
    var tvTitle: TextView? = null
    /**
     * A new id is generated for each instance. onCreate replaces it with the saved one because
     * restored fragments find their container by id.
     */
    private var containerId = View.generateViewId()

    abstract fun addClientFragment()

    open fun getUrl(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before the container view is built, so the container gets the same id as before
        // recreation.
        savedInstanceState?.let { containerId = it.getInt("client_container_id", containerId) }
        super.onCreate(savedInstanceState)
        // 48dp in pixels, for example 144 at a density of 3. It is used as the bar height and as
        // both sides of the back icon.
        val barHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, resources.displayMetrics).toInt()
        val bar = FrameLayout(this)
        ivBack = ImageView(this)
        bar.addView(ivBack, FrameLayout.LayoutParams(barHeight, barHeight, Gravity.START or Gravity.CENTER_VERTICAL))
        tvTitle = TextView(this).apply {
            setSingleLine()
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        }
        bar.addView(tvTitle, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val container = FrameLayout(this).apply { id = containerId }
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight))
        // Height 0 with weight 1 lets the container take all the height left under the bar.
        root.addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        setTitleBar()
        if (savedInstanceState == null) {
            addClientFragment()
        } else {
            // The fragment manager has already put the fragment back, so only the reference is
            // restored here.
            fragment = supportFragmentManager.findFragmentById(containerId)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("client_container_id", containerId)
    }

    open fun setTitleBar() {
        ivBack?.setOnClickListener { onBackPressed() }
    }

    fun add(fragment: Fragment) {
        this.fragment = fragment
        // replace removes any fragment already in the container. commit runs the change later, not
        // at once.
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }

    open fun onReceiveTitle(title: String?) {
        tvTitle?.text = title
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val f = fragment
        // The fragment returns true to consume the press; AbsClientFragment's own onBackPressed
        // returns false, so the activity handles back.
        if (f is AbsClientFragment && f.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }
}
