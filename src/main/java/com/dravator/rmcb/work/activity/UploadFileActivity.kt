/*
 * Lists the .mp3 files in the device's public Music directory, without folders. Tapping one opens
 * CreateAudioActivity with that file's path and closes this screen. When the folder holds no such
 * files, the no-data view is shown.
 */
package com.dravator.rmcb.work.activity

import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.common.widget.EmptyLayout
import com.dravator.rmcb.core.filechoose.FileEntity
import com.dravator.rmcb.databinding.RmcbActivityUploadFileWork2Binding
import filepicker.FileAdapter
import filepicker.FileExtensionFilter
import filepicker.FileUtils
import org.jetbrains.anko.intentFor

/**
 * 上传本地音频：lists the audio files of the public Music folder ("file_type" 2 from
 * AudioRecordActivity); tapping one hands its path to CreateAudioActivity as "FILE_PATH".
 */
@Route(path = "/video/UploadFileActivity")
class UploadFileActivity : BaseTitleActivity<RmcbActivityUploadFileWork2Binding>() {

    /**
     * Resolved once, when the activity object is created.
     */
    private val musicDirPath: String = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_MUSIC
    ).absolutePath

    private val files = mutableListOf<FileEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.visibility = View.VISIBLE
        titleBar.setTitle("上传音频")
        titleBar.setLeftBtn(0, R.mipmap.ic_back_black) { finish() }

        // Directories are filtered out after loading, so only plain files reach the list, whatever
        // the extension filter lets through.
        files.addAll(FileUtils.loadFiles(musicDirPath, FileExtensionFilter(arrayOf("mp3")))
            .filter { !it.file.isDirectory })
        val fileAdapter = FileAdapter(this, files)
        // pos indexes the same files list the adapter shows; that list is filled before the
        // adapter is built and is not changed afterwards.
        fileAdapter.setListener { pos ->
            startActivity(intentFor<CreateAudioActivity>("FILE_PATH" to files[pos].path))
            // Finishing here means Back from CreateAudioActivity skips this picker.
            finish()
        }
        viewBinding.recyclerFileList.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerFileList.adapter = fileAdapter
        // With no mp3 in Music the empty view shows STATE_NO_DATA over the blank list; otherwise
        // it is hidden.
        viewBinding.emptyView.setErrorType(if (files.isEmpty()) EmptyLayout.STATE_NO_DATA else EmptyLayout.STATE_HIDDEN)
    }
}
