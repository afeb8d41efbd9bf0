/*
 * Lets the user write a post with up to nine images, optionally attached to a topic. It creates a
 * new post, or updates an existing one when a PostData arrives under EDIT_POST_DATA. The image
 * grid lists the chosen images followed by an add entry, SelectedMediaData(0), but only while
 * fewer than nine are chosen; tapping that entry opens PictureSelector, and the picker's result
 * replaces the list. On submit, images that already have a server id are reused, the rest are
 * uploaded first, and the joined ids go to saveOrUpdateMyContent.
 */
package net.dravator.topics.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import app.util.ToastUtils2
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.SelectedMediaData
import com.dravator.luck.picture.lib.PictureSelector
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.luck.picture.lib.entity.LocalMedia
import net.dravator.topics.R
import net.dravator.topics.base.ApiResult
import net.dravator.topics.databinding.ScActivityCreateDynamicsBinding
import net.dravator.topics.viewmodel.CreateDynamicsViewModel
import topic.adapter.MediaFilesAdapter

/**
 * 发表看法（动态）：文字加最多九张图片，可带话题；带 EDIT_POST_DATA 时为编辑。
 */
@Route(path = "/topics/CreateDynamicsActivity")
class CreateDynamicsActivity : BaseTitleActivity<ScActivityCreateDynamicsBinding>() {

    private val viewModel by viewModels<CreateDynamicsViewModel>()
    /**
     * Null when the page was opened to create a post; save() uses its id to choose between
     * creating and updating.
     */
    private val editPostData by lazy { intent.getParcelableExtra<PostData>("EDIT_POST_DATA") }
    /**
     * Empty string when the extra is missing; the same value goes to both the upload and the save
     * request.
     */
    private val plateCode by lazy { intent.getStringExtra("PLATE_CODE") ?: "" }
    private var topicId: String? = null
    /**
     * Set before any request starts and cleared only on an error; on success the page finishes, so
     * the flag never needs resetting there.
     */
    private var submitting = false

    /** Ids of files already on the server, by path, so they are not uploaded again. */
    private val mediaIdByPath = HashMap<String, String>()

    /**
     * Handles taps on the delete icon and on the image. Deleting removes the entry and re-appends
     * the add entry if none is left; for example, nine images with no add entry become eight
     * images plus the add entry. Tapping the image opens the gallery only on the add entry;
     * tapping a real image does nothing.
     */
    private val mediaAdapter = MediaFilesAdapter().apply {
        addChildClickViewIds(R.id.iv_del, R.id.iv_image)
        setOnItemChildClickListener { adapter, view, position ->
            val item = getItem(position)
            if (view.id == R.id.iv_del) {
                adapter.removeAt(position)
                if (!data.any { it.isAddBtn() }) addData(SelectedMediaData(0))
            } else if (item.isAddBtn()) {
                openGallery()
            }
        }
    }

    /**
     * The title bar's left button closes the page and its right button runs submit(); the intent
     * extras set the hint and the topic label.
     */
    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.setTitle(getString(R.string.pass_an_opinion))
        titleBar.setLeftBtn(0, R.mipmap.ic_back_black) { finish() }
        titleBar.setRightBtn(getString(R.string.release), 0) { submit() }
        topicId = intent.getStringExtra("TOPIC_ID")
        viewBinding.etContent.hint = intent.getStringExtra("EDIT_HINT")
        val topicName = intent.getStringExtra("TOPIC_NAME")
        // isEmpty also covers a missing extra, so the topic label is hidden when no topic was
        // passed.
        if (TextUtils.isEmpty(topicName)) {
            viewBinding.scTopic.visibility = View.GONE
        } else {
            viewBinding.scTopic.text = getString(R.string.lj_topic_name_format, topicName)
        }
        viewBinding.etContent.doAfterTextChanged {
            // Counts every character, spaces included; a null Editable shows 0.
            viewBinding.tvWordNum.text = (it?.length ?: 0).toString()
        }
        viewBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        viewBinding.recyclerView.adapter = mediaAdapter
    }

    /**
     * In edit mode, fills in the post's text and images before the user changes anything. Each
     * server file id is stored by path, so onActivityResult can give it back when the same image
     * is picked again. The add entry is appended only below nine items, so a post that already has
     * nine files shows no add entry.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val list = ArrayList<SelectedMediaData>()
        editPostData?.let { post ->
            viewBinding.etContent.setText(post.content)
            post.files?.forEach { file ->
                val path = file.path ?: return@forEach
                file.id?.let { mediaIdByPath[path] = it }
                list.add(SelectedMediaData(PictureMimeType.ofImage(), LocalMedia().apply { this.path = path }, file.id))
            }
        }
        if (list.size < MAX_SELECT_IMG_NUM) list.add(SelectedMediaData(0))
        mediaAdapter.setList(list)
    }

    /**
     * Opens the image-only gallery capped at nine and hands it the current media as the
     * preselection, so the user edits the existing choice instead of starting from nothing.
     */
    private fun openGallery() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(MAX_SELECT_IMG_NUM)
            .selectionMode(2)
            .compress(true)
            .selectionMedia(mediaAdapter.getMediaDataList())
            .forResult(REQUEST_SELECT_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or any other request code leaves the grid as it was.
        if (resultCode != RESULT_OK || requestCode != REQUEST_SELECT_IMAGE) return
        val list = ArrayList<SelectedMediaData>()
        // Rebuilds the whole list from the picker result. Each image's id is looked up by path: if
        // an edited post had A with id 7 and the user now picks A and a new image B, A keeps "7"
        // and B gets null, so only B is uploaded.
        PictureSelector.obtainMultipleResult(data).forEach {
            list.add(SelectedMediaData(it.mimeType, it, mediaIdByPath[it.path]))
        }
        if (list.size < MAX_SELECT_IMG_NUM) list.add(SelectedMediaData(0))
        mediaAdapter.setList(list)
    }

    private fun submit() {
        val content = viewBinding.etContent.text.toString().trim()
        // Blank or whitespace-only text is rejected, and the hint is shown as the toast; a null
        // hint gives an empty toast.
        if (content.isEmpty()) {
            ToastUtils2.show(viewBinding.etContent.hint?.toString() ?: "")
            return
        }
        // This check runs after content validation, so an empty post never sets the flag.
        if (submitting) return
        submitting = true
        val items = mediaAdapter.data.filter { !it.isAddBtn() }
        // Server ids of kept images, for example "7,9"; it is an empty string when there are none.
        val fileIds = items.filter { !TextUtils.isEmpty(it.id) }.joinToString(",") { it.id.toString() }
        val newPaths = items.filter { TextUtils.isEmpty(it.id) }.map { it.getPath() }
        // When every image already has an id, or there are no images, the upload step is skipped.
        if (newPaths.isEmpty()) {
            save(content, fileIds)
            return
        }
        viewModel.uploadFile(newPaths, plateCode).observe(this) { result ->
            when (result) {
                is ApiResult.SuccessResult -> {
                    // Example: kept ids "7" plus uploaded "12,13" give "7,12,13". Empty parts are
                    // filtered out first, so with no kept ids the result is "12,13" with no
                    // leading comma.
                    val uploaded = result.data?.list?.joinToString(",") { it.id.toString() } ?: ""
                    save(content, listOf(fileIds, uploaded).filter { it.isNotEmpty() }.joinToString(","))
                }
                is ApiResult.ErrorResult -> {
                    result.showMessage()
                    // Re-enables the release button so the user can try again; the other ApiResult
                    // states are ignored.
                    submitting = false
                }
                else -> {}
            }
        }
    }

    /**
     * A null editId means a new post, and the page returns RESULT_OK; an edit returns
     * PostDetailActivity.RESULT_CODE_EDIT so the caller can tell the two apart.
     */
    private fun save(content: String, fileIds: String) {
        val editId = editPostData?.id
        viewModel.saveOrUpdateMyContent(editId, plateCode, topicId, null, content, null, fileIds)
            .observe(this) { result ->
                when (result) {
                    is ApiResult.SuccessResult -> {
                        ToastUtils2.show("发布成功")
                        setResult(if (editId == null) RESULT_OK else PostDetailActivity.RESULT_CODE_EDIT)
                        finish()
                    }
                    is ApiResult.ErrorResult -> {
                        result.showMessage()
                        // Only a failure clears the flag; a success finishes the page.
                        submitting = false
                    }
                    else -> {}
                }
            }
    }

    companion object {
        const val MAX_SELECT_IMG_NUM = 9
        /**
         * Request code that onActivityResult uses to recognise the picker's result.
         */
        const val REQUEST_SELECT_IMAGE = 188
    }
}
