/*
 * Starts file downloads through the system DownloadManager, reports their progress to the UI
 * through LiveData, and sends reports through an ApiService built from ReportClient. Each
 * downloadFile call makes a fresh MutableLiveData. proceedFileDownload then enqueues the request
 * on an IO coroutine in viewModelScope and polls that download's row until it reaches a final
 * state. The id of the latest download is kept in downloadId, which cancelDownload removes. The
 * removal makes the polling loop find no row and post a Failure.
 */
package com.priterix.iniaplikasiskinya.presentation.downloadscreen

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.priterix.iniaplikasiskinya.data.service.api.ApiService
import com.priterix.iniaplikasiskinya.data.service.api.ReportClient
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DownloadViewModel(application: Application) : AndroidViewModel(application) {

    private val appContext = application.applicationContext

    /**
     * Stays -1 until the first enqueue, and holds only the most recent id, so cancelDownload
     * reaches only the latest download.
     */
    private var downloadId: Long = -1

    /**
     * Progress holds a whole percentage, while Failure and Success hold a message for display.
     */
    sealed class DownloadStatus {
        data class Progress(val percentage: Int) : DownloadStatus()
        data class Failure(val failure: String) : DownloadStatus()
        data class Success(val success: String) : DownloadStatus()
    }

    fun sendReport(keterangan: String, namaskin: String) {
        val reportClient = ReportClient.getInstance().create(ApiService::class.java)
        // Errors from the report call are only logged, so the caller gets no result either way.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, t ->
            Log.d("loadAllSkin: failure %s", t.message.toString())
        }
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            reportClient.sendReport(namaskin, keterangan)
        }
    }

    /**
     * Returns a new LiveData for each call. A blank url sets Failure with setValue, which must run
     * on the main thread, and starts no download.
     */
    fun downloadFile(fileUrl: String, fileName: String) : LiveData<DownloadStatus> {
        val downloadStatus = MutableLiveData<DownloadStatus>()
        if (fileUrl.isBlank()){
            downloadStatus.value = DownloadStatus.Failure("Gagal Download")
        }else{
            proceedFileDownload(fileUrl,fileName, downloadStatus)
        }
        return downloadStatus
    }

    private fun proceedFileDownload(url: String, namafiles: String, result: MutableLiveData<DownloadStatus>) {
        viewModelScope.launch(Dispatchers.IO) {
            var downloading = true
            val downloadManager =
                appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val request = DownloadManager.Request(Uri.parse(url)).apply {
                setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                setAllowedOverRoaming(false)
                setTitle(namafiles)
                setDescription("")
            }
            // If external storage is mounted, the file goes to the public Downloads folder, which
            // is created if it is absent. Otherwise it goes to the public Documents folder.
            if(Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val direct = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath)
                if (!direct.exists())
                    direct.mkdirs()
                request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS, namafiles)
            }else{
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOCUMENTS, namafiles)
            }
            // This loop polls its own download, even after a later call replaces downloadId.
            val id = downloadManager.enqueue(request)
            downloadId = id
            if (id != -1L) {
                // Poll the download status every 500 ms until it succeeds, fails or is removed.
                while (downloading) {
                    val q = DownloadManager.Query()
                    q.setFilterById(id)
                    val cursor: Cursor? = downloadManager.query(q)
                    if (cursor != null && cursor.moveToFirst()) {
                        val status: Int = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                        when (status) {
                            DownloadManager.STATUS_FAILED -> {
                                downloading = false
                                // postValue is used because this runs on an IO thread, not the
                                // main thread.
                                result.postValue(DownloadStatus.Failure("Gagal Download"))
                            }
                            DownloadManager.STATUS_SUCCESSFUL -> {
                                result.postValue(DownloadStatus.Success("Berhasil Download"))
                                downloading = false
                            }
                            else -> {
                                val total: Long =
                                    cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                                val current: Long =
                                    cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                                // Example: 2,500,000 of 10,000,000 bytes gives 0.25 × 100 = 25.
                                // toInt truncates, so 99.9% shows as 99.
                                val progress = ((current.toDouble() / total.toDouble()) * 100).toInt()
                                result.postValue(DownloadStatus.Progress(progress))
                            }
                        }
                    } else {
                        // No row: the download was removed (cancelled), so it can never finish.
                        downloading = false
                        result.postValue(DownloadStatus.Failure("Gagal Download"))
                    }
                    // Each pass opens a new cursor through query, so each one is closed before the
                    // next pass.
                    cursor?.close()
                    // The loop skips the delay once a final state is posted, so it exits at once.
                    // The delay is also where cancelling viewModelScope stops the loop.
                    if (downloading) {
                        delay(500)
                    }
                }
            }
        }
    }


    fun cancelDownload() {
        // Any exception from remove is caught and dropped, so the call always returns quietly.
        try {
            val manager = appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            manager.remove(downloadId)
        } catch (ignored: Exception) {
        }
    }

}
