/*
 * Full-screen photo preview with the title bar hidden. It loads the URL passed through newInstance
 * into the photo view. The URL travels as a fragment argument under photoUrlKey and is read lazily
 * when initWidget first uses it.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.view.View
import com.dravator.basic.core.base.BaseTitleFragment
import image.loader.ImageHelper
import net.dravator.topics.databinding.ScFragmentPreviewPhotoBinding

class PreviewPhotoFragment :
    BaseTitleFragment<ScFragmentPreviewPhotoBinding>() {

    /**
     * This is null when the fragment was built without newInstance, because there are then no
     * arguments.
     */
    val url: String? by lazy {
        arguments?.getString(photoUrlKey)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.visibility = View.GONE
        ImageHelper.newBuilder(context).tag(url).into(viewBinding.photoView)
    }

    companion object {
        const val photoUrlKey = "KEY_PHOTO_URL"

        /**
         * Putting the URL in arguments rather than a field lets the framework keep it when it
         * re-creates the fragment.
         */
        fun newInstance(
            photoUrl: String
        ): PreviewPhotoFragment {
            val previewPhotoFragment = PreviewPhotoFragment()

            val bundle = Bundle().apply {
                putString(photoUrlKey, photoUrl)
            }

            previewPhotoFragment.arguments = bundle
            return previewPhotoFragment
        }
    }
}
