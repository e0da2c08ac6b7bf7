/*
 * Starts a DownloadManager download as soon as an instance is built, saving the file under the
 * app's external Downloads directory, and then listens for download-complete broadcasts. Each
 * broadcast makes it query the status of its own download id. On success it passes the saved file
 * path to RxAppTool.installApp, and on failure it shows a short toast. In both of those cases it
 * unregisters the receiver; any other status keeps it listening.
 */
package com.ralsavan.school.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.widget.Toast

import com.ralsavan.school.R

import java.io.File

class DownloadUtil(private var context: Context?, url: String, title: String?, name: String) {

    /**
     * Set from enqueue and used to filter each status query to this download; while it is null the
     * query has no id filter and the first row returned is read.
     */
    private var downloadId: Long? = null
    private var filePath: String? = null
    private var downloadManager: DownloadManager? = null

    /**
     * ACTION_DOWNLOAD_COMPLETE arrives for any finished download, not only this one, which is why
     * onReceive ignores the intent and re-queries by id.
     */
    private val completeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            queryDownloadStatus()
        }
    }

    init {
        startDownload(url, title, name)
    }

    private fun startDownload(url: String, title: String?, fileName: String) {
        val request = DownloadManager.Request(Uri.parse(url))
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        request.setTitle(ResourceUtils.getString(R.string.app_name))
        request.setDescription(title ?: ResourceUtils.getString(R.string.downloading))
        request.setVisibleInDownloadsUi(true)
        // The file sits in app-specific external storage; filePath keeps its absolute path so the
        // success branch installs the same file that was requested.
        val file = File(context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
        request.setDestinationUri(Uri.fromFile(file))
        filePath = file.absolutePath

        downloadManager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadId = downloadManager?.enqueue(request)

        // Registered after enqueue and unregistered only on a successful or failed status.
        // The broadcast comes from the download provider, another app, so the receiver is exported;
        // from API 33 that has to be said, and API 34 refuses a receiver that says neither.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context?.registerReceiver(completeReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED)
        } else {
            context?.registerReceiver(completeReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }
    }

    private fun queryDownloadStatus() {
        val query = DownloadManager.Query()
        downloadId?.let { query.setFilterById(it) }
        val cursor = downloadManager?.query(query) ?: return
        // An empty cursor means no row matched the query, so nothing is installed and the receiver
        // stays registered.
        if (cursor.moveToFirst()) {
            val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            when (status) {
                DownloadManager.STATUS_PAUSED, DownloadManager.STATUS_PENDING, DownloadManager.STATUS_RUNNING -> {
                    // still in progress: keep listening
                    cursor.close()
                }
                DownloadManager.STATUS_SUCCESSFUL -> {
                    context?.let { com.tamsiree.rxkit.RxAppTool.installApp(it, filePath) }
                    cursor.close()
                    context?.unregisterReceiver(completeReceiver)
                }
                DownloadManager.STATUS_FAILED -> {
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show()
                    cursor.close()
                    context?.unregisterReceiver(completeReceiver)
                }
                else -> cursor.close()
            }
        } else {
            cursor.close()
        }
    }
}
