/*
 * A MainFragment variant that restyles the search box in the title bar and adds two icon buttons
 * to its right-hand slot. setupTitleBar first runs the parent setup and then edits customTitleBar,
 * so these changes apply on top of the parent's. Each icon leads to openChannelByType with a
 * different rftType, and that method opens a channel through AppNavigator.
 */
package com.dravator.basic.main.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.main.R
import app.channel.ThemeImageLoader
import org.jetbrains.anko.AnkoException
import org.jetbrains.anko.textColor

@Route(path = "/main/MainZZGYFragment")
class MainZZGYFragment : MainFragment() {

    override fun setupTitleBar() {
        super.setupTitleBar()

        customTitleBar.run {
            ivSearchBox.setImageResource(R.mipmap.main_icon_search_white)
            searchNavTopMiddle.text = "请输入搜索内容"
            searchNavTopMiddle.textColor = resources.getColor(R.color.white_p60)

            rlyNavTopRight1.visibility = View.VISIBLE
            addRightNavIcons()
        }
    }

    /**
     * A horizontal LinearLayout with a generated id holds both icons. ivNavTopRight1 is placed to
     * the start of it, and the container is then added to rlyNavTopRight1.
     */
    fun addRightNavIcons() {
        val linearLayout = LinearLayout(context).apply {
            id = View.generateViewId()
        }

        customTitleBar.ivNavTopRight1.run {
            (layoutParams as RelativeLayout.LayoutParams).apply {
                val anchorId = linearLayout.id
                // This guard makes sure the START_OF rule is never added against a view without an
                // id.
                if (anchorId == View.NO_ID) {
                    throw AnkoException("Id is not set for $linearLayout")
                }
                addRule(RelativeLayout.START_OF, anchorId)
                // Assigning the params back makes the START_OF rule take effect.
                layoutParams = this
            }
        }

        linearLayout.run {
            // The container is a fixed dimen30 tall and vertically centered, and each icon fills
            // that height.
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                resources.getDimensionPixelSize(R.dimen.dimen30)
            ).apply {
                addRule(RelativeLayout.CENTER_VERTICAL)
            }

            orientation = LinearLayout.HORIZONTAL
            addView(AppCompatImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ).apply {
                    marginEnd = resources.getDimensionPixelSize(R.dimen.dimen16)
                }
                scaleType = ImageView.ScaleType.FIT_CENTER
                // Each icon fits inside the row height, is at least dimen30 wide, and has a
                // dimen16 gap after it.
                minimumWidth = resources.getDimensionPixelSize(R.dimen.dimen30)

                ThemeImageLoader.setImageIcon(this, "icon_zzgy_home_broadcast.png")
                setOnClickListener {
                    onBroadcastIconClick(this@MainZZGYFragment, it)
                }
            })

            addView(AppCompatImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ).apply {
                    marginEnd = resources.getDimensionPixelSize(R.dimen.dimen16)
                }
                scaleType = ImageView.ScaleType.FIT_CENTER
                minimumWidth = resources.getDimensionPixelSize(R.dimen.dimen30)

                ThemeImageLoader.setImageIcon(this, "icon_zzgy_home_television.png")
                setOnClickListener {
                    onTelevisionIconClick(this@MainZZGYFragment, it)
                }
            })
        }

        customTitleBar.rlyNavTopRight1.addView(linearLayout)
    }

    /**
     * The ChannelBean always carries channelType 1 and sourceType "rft", and only rftType changes.
     * The broadcast icon passes 4 and the television icon passes 3.
     */
    fun openChannelByType(type: Int) {
        AppNavigator.openChannel(
            context, ChannelBean().apply {
                channelType = 1
                sourceType = "rft"
                rftType = type
            }
        )
    }

    companion object {
        fun onBroadcastIconClick(fragment: MainZZGYFragment, view: View) {
            fragment.openChannelByType(4)
        }

        fun onTelevisionIconClick(fragment: MainZZGYFragment, view: View) {
            fragment.openChannelByType(3)
        }
    }
}
