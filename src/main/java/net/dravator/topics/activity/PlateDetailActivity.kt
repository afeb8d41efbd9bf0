/*
 * Shows one plate's topics: the title, plate code and page style come from the launching intent,
 * the title fills a visible title bar with a back button, and the same values are passed to an
 * InteractionTopicFragment that ARouter builds and places in the container.
 */
package net.dravator.topics.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseTitleActivity
import net.dravator.topics.R
import net.dravator.topics.databinding.ActivityPlateDetailBinding
import net.dravator.topics.fragment.InteractionTopicFragment

@Route(path = "/topics/PlateDetailActivity")
class PlateDetailActivity : BaseTitleActivity<ActivityPlateDetailBinding>() {

    /**
     * Missing extras fall back to an empty title, an empty code and style 0, so the title bar and
     * fragment arguments are never null.
     */
    private val middleTitleName by lazy { intent?.getStringExtra("TOPIC_TITLE") ?: "" }
    private val topicCode by lazy { intent?.getStringExtra("PLATE_CODE") ?: "" }
    private val pageStyle by lazy { intent?.getIntExtra("PAGE_STYLE", 0) ?: 0 }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.apply {
            visibility = View.VISIBLE
            setTitle(middleTitleName)
            // Back icon in the left slot closes the screen
            setLeftBtn(0, R.mipmap.ic_back_black) { finish() }
        }
        divider.visibility = View.GONE

        val args = Bundle()
        args.putString("PLATE_CODE", topicCode)
        // The intent's "TOPIC_TITLE" value reaches the fragment under the key "PLATE_NAME".
        args.putString("PLATE_NAME", middleTitleName)
        args.putInt("PAGE_STYLE", pageStyle)
        val fragment =
            ARouter.getInstance().build("/topics/InteractionTopicFragment").with(args).navigation()

        // navigation() returns an untyped object, so the route must yield an
        // InteractionTopicFragment or this cast throws.
        showFragment(R.id.fl_container, fragment as InteractionTopicFragment)
    }

}
