/*
 * Builds a card stack in which each later page sits behind the front page, shrunk by scaleOffset
 * dp per position. Only a page at or before position 0 is made clickable. Pages past position 2
 * get no changes from this method.
 */
package pagetransform

import android.view.View

import com.blankj.utilcode.util.SizeUtils

/**
 * @Description 层叠卡片式
 */
class StackPageTransformer(
    var scaleOffset: Int = 20,
    var translationGap: Int = 10
) : BasePageTransformer() {


    override fun transformPage(page: View, position: Float) {

        page.translationZ = -position
        if (position <= 0f) {
            page.alpha = 1 + position
            page.translationY = 0f // 显示的页面始终保持在水平的中线上
            page.isClickable = true // 只有第一页是可点击的
        } else if (position <= 2f) {
            //当前item滑动过程中，缩放比例
            val scale = (page.width - SizeUtils.dp2px(scaleOffset * position)).toFloat() / page.width
            page.alpha = 1f

            //这里实现了层叠卡片的移动过程
            page.isClickable = false
            page.pivotX = page.width / 2f
            page.pivotY = page.height / 2f
            page.scaleX = scale
            page.scaleY = scale
            // The first term moves the page back over the front page. The second term lines the
            // shrunken page's bottom edge up with the front page's. The third term drops it
            // translationGap dp per position so its edge peeks out below.
            page.translationY =
                -page.height * position + page.height * 0.5f * (1 - scale) + SizeUtils.dp2px(translationGap * 1.0f) * position
        }

    }
}
