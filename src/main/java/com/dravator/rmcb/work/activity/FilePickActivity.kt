/*
 * Browses folders from the external storage root and lists only files whose extensions match a
 * filter built from FilePickerManager's file types. currentPath tracks the folder on screen: taps
 * on folders move it down and the back key moves it up, and each move reloads the list and toggles
 * the empty view. Selection is held in the shared FilePickerManager, not in this activity, so it
 * persists across folder changes.
 */
package com.dravator.rmcb.work.activity

import android.app.Activity
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.common.widget.EmptyLayout
import com.dravator.rmcb.core.filechoose.FileEntity
import com.dravator.rmcb.databinding.RmcbActivityFilePick2Binding
import filepicker.FileAdapter
import filepicker.FileExtensionFilter
import filepicker.FilePickerManager
import filepicker.FileUtils
import java.io.File

/**
 * 文件选择：从外部存储根目录浏览，点目录进入，点文件选中（selectMode 1 时只留一个）；
 * 选中的文件放在 FilePickerManager.selectedFiles，点“确定”以 RESULT_OK 返回
 */
@Route(path = "/work/FilePickActivity")
class FilePickActivity : BaseTitleActivity<RmcbActivityFilePick2Binding>() {

    private val rootPath: String = Environment.getExternalStorageDirectory().absolutePath
    private var currentPath = rootPath
    private val files = mutableListOf<FileEntity>()
    private lateinit var fileAdapter: FileAdapter
    private val filter by lazy {
        // Flattens every file type's filterType array into one extension list for
        // FileExtensionFilter.
        FileExtensionFilter(FilePickerManager.getInstance().fileTypes.flatMap { it.filterType.toList() }.toTypedArray())
    }

    override fun getTitleName(): String = resources.getString(R.string.rmcb_file_pick)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.visibility = View.VISIBLE
        // Goes through onBackPressed, so the arrow also climbs folders instead of closing at once.
        titleBar.setLeftBtn(0, R.mipmap.ic_back_black) { onBackPressed() }
        titleBar.setRightBtn(R.string.rmcb_confirm, 0) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        fileAdapter = FileAdapter(this, files)
        fileAdapter.setListener { pos -> onFileClick(pos) }
        viewBinding.rvFile.layoutManager = LinearLayoutManager(this)
        viewBinding.rvFile.adapter = fileAdapter
        loadFiles(rootPath)
    }

    override fun onBackPressed() {
        // Back climbs one folder until the root is reached.
        val parent = File(currentPath).parent
        if (currentPath != rootPath && parent != null) {
            loadFiles(parent)
        } else {
            super.onBackPressed()
        }
    }

    private fun loadFiles(path: String) {
        // Set before loading, so onBackPressed always climbs from the folder on screen.
        currentPath = path
        files.clear()
        files.addAll(FileUtils.loadFiles(path, filter))
        fileAdapter.notifyDataSetChanged()
        if (files.isEmpty()) {
            viewBinding.emptyview.setErrorType(EmptyLayout.STATE_NO_DATA)
        } else {
            viewBinding.emptyview.setErrorType(EmptyLayout.STATE_HIDDEN)
        }
    }

    private fun onFileClick(pos: Int) {
        // Positions outside the current list are ignored.
        if (pos < 0 || pos >= files.size) {
            return
        }
        val entity = files[pos]
        if (entity.file.isDirectory) {
            loadFiles(entity.path)
            return
        }
        val manager = FilePickerManager.getInstance()
        if (entity.isSelected) {
            entity.isSelected = false
            manager.selectedFiles.remove(entity)
        } else {
            // In single mode, with a.txt picked, tapping b.txt clears the manager's list and every
            // row's flag, then picks b.txt, leaving one file.
            if (manager.selectMode == 1) {
                manager.selectedFiles.clear()
                files.forEach { it.isSelected = false }
                fileAdapter.notifyDataSetChanged()
            }
            entity.isSelected = true
            manager.selectedFiles.add(entity)
        }
    }
}
