/*
 * Downloads the document at officeUrl and then opens it in an embedded TbsReaderView. onCreate
 * calls initViews, which injects router parameters, builds the close button, progress bar and
 * reader view, and starts downloadFile. The download callback updates the progress bar and, on
 * success, routes the file through openDownloadedFile into displayFile. displayFile runs preOpen
 * with the file extension and calls openFile only when preOpen returns true. onDestroy stops the
 * reader.
 */
package com.dravator.basic.main.guide

import android.app.Activity
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.Toast
import app.util.DownloadUtils
import app.util.FileSizeFormatter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.smtt.sdk.TbsReaderView
import com.vector.update_app.view.NumberProgressBar
import com.dravator.basic.main.R
import java.io.File

@Route(path = "/main/TbsReaderurl")
open class TbsReaderActivity : Activity(), TbsReaderView.ReaderCallback {
    var rootLayout: FrameLayout? = null
    private var readerView: TbsReaderView? = null
    /**
     * Scratch directory on external storage, passed to the reader as "tempPath".
     */
    private var tempDir: String = Environment.getExternalStorageDirectory().toString() + "/TbsReaderTemp"
    @JvmField
    @Autowired
    var officeUrl: String? = null
    private var progressBar: NumberProgressBar? = null
    private var closeButton: ImageButton? = null
    private var docFile: File? = null

    companion object {
        @JvmStatic
        fun openDownloadedFile(activity: TbsReaderActivity, file: File) {
            activity.displayFile(file)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tbs_reader)
        initViews()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    fun initViews() {
        // Must come before downloadFile, or officeUrl would still be null when the download
        // starts.
        ARouter.getInstance().inject(this)
        closeButton = findViewById<View>(R.id.right_btn) as ImageButton
        closeButton!!.setImageResource(R.drawable.ic_url_close)
        closeButton!!.visibility = View.VISIBLE
        closeButton!!.setOnClickListener { v -> onCloseClick(v) }
        progressBar = findViewById<View>(R.id.number_progress_bar) as NumberProgressBar
        readerView = createReaderView()
        rootLayout = findViewById<View>(R.id.li_root) as FrameLayout
        rootLayout!!.addView(readerView)
        downloadFile()
    }

    fun downloadFile() {
        // The file is saved under the disk cache directory given by FileSizeFormatter.
        DownloadUtils.getInstance().download(officeUrl, FileSizeFormatter.getDiskCacheDir(this), object : DownloadUtils.DownloadCallback {
            override fun onSuccess(file: File) {
                openDownloadedFile(this@TbsReaderActivity, file)
            }

            override fun onProgress(progress: Int) {
                // runOnUiThread makes sure the bar is updated on the main thread, whichever thread
                // the callback arrives on.
                runOnUiThread { progressBar!!.progress = progress }
            }

            // On failure a message is shown to the user on the UI thread.
            override fun onFailure() {
                runOnUiThread {
                    Toast.makeText(this@TbsReaderActivity, "文件下载失败", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    fun createReaderView(): TbsReaderView {
        return TbsReaderView(this, this)
    }

    override fun onCallBackAction(actionType: Int?, args: Any?, result: Any?) {}

    fun displayFile(file: File) {
        docFile = file
        //TbsReaderTemp文件夹不存在时先创建
        val bsReaderTemp = File(tempDir)
        // mkdir creates only the last path segment. A failure is only logged, and the file is
        // still handed to the reader.
        if (!bsReaderTemp.exists()) {
            if (!bsReaderTemp.mkdir()) {
                Log.d("print", "创建/TbsReaderTemp失败！！！！！")
            }
        }
        val bundle = Bundle()
        bundle.putString("filePath", file.toString())
        bundle.putString("tempPath", tempDir)
        // Creates a reader again if none exists, so preOpen always has a view to call.
        if (readerView == null) {
            readerView = createReaderView()
        }
        // When preOpen returns false for this extension, openFile is never called and nothing is
        // displayed.
        val result = readerView!!.preOpen(FileSizeFormatter.getExtension(file.toString()), false)
        if (result) {
            runOnUiThread { readerView!!.openFile(bundle) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the reader on destroy so it is not left running after the activity is gone.
        if (readerView != null) {
            readerView!!.onStop()
        }
    }
}
