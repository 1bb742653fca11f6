/*
 * Searches for files whose names contain a query string and hands the matches to the UI. initFiles
 * walks a fixed Storage Access Framework tree through SafUtils, feeding each cursor row to
 * addFromCursor. When that throws ActivityNotFoundException, it instead lists the top level of a
 * tree folder saved in shared preferences. Matches collect in originalResult and are published
 * through result as Loading, then Success or Error. A second path, searchFilesRecursively, walks
 * an ordinary filesystem folder and posts its matches to fileList. deleteSelectedFiles later reads
 * the selected entries from that list and reports each deletion through deletionStatus.
 */
package com.priterix.iniaplikasiskinya.presentation.searchfilescreen

import android.content.ActivityNotFoundException
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priterix.iniaplikasiskinya.data.model.file.MyFile
import com.priterix.iniaplikasiskinya.data.service.file.SafUtils
import com.priterix.iniaplikasiskinya.util.Constant
import com.priterix.iniaplikasiskinya.util.Resource
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SearchFileViewModel @Inject constructor() : ViewModel(){

    //Class ini digunakan untuk menyimpan file

    private val _result = MutableStateFlow<Resource<List<MyFile>>>(Resource.Loading)

    //State flow ini digunakan untuk mengirimkan data ke SearchFileFragment
    val result = _result

    /**
     * Success in initFiles wraps a copy of this list, so a later initFiles call never changes the
     * list already emitted.
     */
    private val originalResult = mutableListOf<MyFile>()
    /**
     * Filled only by searchFilesRecursively, from a background thread via postValue;
     * deleteSelectedFiles reads its current value.
     */
    val fileList = MutableLiveData<List<MyFile>>()
    /**
     * Gets one post per file it tries to delete, and LiveData may merge quick successive postValue
     * calls into the last value only.
     */
    val deletionStatus = MutableLiveData<Boolean>()

    /**
     * initFiles runs off the main thread on one worker at a time, so overlapping searches never
     * touch originalResult at once.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val searchDispatcher = Dispatchers.IO.limitedParallelism(1)

    fun initFiles(context: Context, namafile: String) {
        viewModelScope.launch(searchDispatcher) {
            // Loading is emitted and the shared list emptied before any walking, so matches from a
            // previous search never leak into this one.
            _result.value = Resource.Loading
            originalResult.clear()
            try {
                // Telusuri folder aset game lewat Storage Access Framework
                val treeUri = DocumentsContract.buildTreeDocumentUri(
                    Constant.EXTERNAL_STORAGE_PROVIDER_AUTHORITY, Constant.ANDROID_DOCID)

                // Document id of the folder where the walk starts, built under the tree root id
                // that treeUri was made from.
                val artDocId = Constant.ANDROID_DOCID + "/files/dragon2017/assets/Art/android"
                val resolver = context.contentResolver

                // For each row the walk yields, the callback gets a cursor positioned on that row,
                // and addFromCursor reads only that row.
                SafUtils.walkSafFileTree(resolver, treeUri, artDocId,namafile){
                    addFromCursor(namafile,it,treeUri)
                }

            } catch (_: ActivityNotFoundException) {
                // Cadangan: pakai folder root yang disimpan di preferensi
                try {
                    val mPref = context.getSharedPreferences(Constant.SHARED_PREF_NAME, Context.MODE_PRIVATE)

                    val rootUriFolder = mPref.getString(Constant.ROOT_FOLDER_KEY, "")

                    // The fallback runs only when the stored URI string ends in "data"; any other
                    // value, including a missing one, emits Error and skips the final Success.
                    if(rootUriFolder?.takeLast(4) == "data"){
                        val rootDirectory = DocumentFile.fromTreeUri(context, Uri.parse(rootUriFolder))
                        if(rootDirectory != null)
                            // If fromTreeUri returns null, nothing is added and an empty Success
                            // is emitted below.
                            addDocFile(namafile,rootDirectory)
                    }else{
                        _result.value = Resource.Error("Gagal Mencari File")
                        return@launch
                    }
                } catch (_: ActivityNotFoundException) {
                    _result.value = Resource.Error("Gagal Mencari File")
                    return@launch
                }

            }
            // Reached after the SAF walk, or after a fallback that did not return early.
            _result.value = Resource.Success(originalResult.toList())
        }
    }

    private fun addDocFile(namaFile: String, rootDirectory : DocumentFile){
        // Only the direct children of the stored folder are checked; subfolders are not entered
        // here.
        for (doc in rootDirectory.listFiles()) {
            if (!doc.isDirectory && doc.name?.contains(namaFile) == true) {

                val myFile = MyFile(
                    selected = false,
                    name = doc.name ?: "",
                    isFolder = false,
                    uri = doc.uri,
                )
                originalResult.add(myFile)
            }
        }
    }

    private fun addFromCursor(namafile: String, it: Cursor, treeUri: Uri){
        val displayNameColumn = it.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME)
        val mimeTypeColumn = it.getColumnIndex(DocumentsContract.Document.COLUMN_MIME_TYPE)
        val documentIdColumn = it.getColumnIndex(DocumentsContract.Document.COLUMN_DOCUMENT_ID)

        val displayName = it.getString(displayNameColumn)
        val mimeType = it.getString(mimeTypeColumn)
        val documentId = it.getString(documentIdColumn)

        // Only non-directory entries whose name matches are added
        if (mimeType != DocumentsContract.Document.MIME_TYPE_DIR && displayName.contains(namafile)) {
            // Building the URI from treeUri keeps the document addressed through the same tree, so
            // it stays under that tree's access grant.
            val fileUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId)
            val myFile = MyFile(
                selected = false,
                name = displayName,
                isFolder = false,
                uri = fileUri,
                )
            originalResult.add(myFile)
        }
    }

    //Metode ini digunakan untuk mencari file berdasarkan input dari teman
    fun searchFilesRecursively(folderPath: String, searchQuery: String) {
        viewModelScope.launch(Dispatchers.IO){
            // A fresh list per call, so two searches running at once never share results;
            // postValue is used because this runs on an IO thread.
            val fileList = mutableListOf<MyFile>()
            searchFilesRecursivelyInternal(fileList, folderPath, searchQuery)
            this@SearchFileViewModel.fileList.postValue(fileList)
        }
    }

    private fun searchFilesRecursivelyInternal(fileList: MutableList<MyFile>, folderPath: String, searchQuery: String) {
        val folder = File(folderPath)
        // A missing path, or a path to a plain file, ends with an empty list being posted rather
        // than an error.
        if (folder.exists() && folder.isDirectory) {
            // listFiles gives null when the folder cannot be read, and such a folder is skipped
            // silently.
            val files = folder.listFiles()
            if (files != null) {
                for (file in files) {
                    // Names are matched as a case-sensitive substring, and folders are never added
                    // themselves, only searched.
                    if (file.isFile && file.name.contains(searchQuery)) {
                        val myFile = MyFile(
                            selected = false,
                            name = file.name,
                            isFolder = false,
                            uri = Uri.fromFile(file)
                        )
                        fileList.add(myFile)
                    } else if (file.isDirectory) {
                        // Recursively search in subdirectories
                        val subDirectoryPath = file.absolutePath
                        // Depth-first recursion adds matches from a subfolder before the later
                        // entries of the current folder.
                        searchFilesRecursivelyInternal(fileList, subDirectoryPath, searchQuery)
                    }
                }
            }
        }
    }

    fun deleteSelectedFiles() {
        // Returns without doing anything when no search has posted a list yet.
        val selectedFiles = fileList.value?.filter{ it.selected } ?: return

        for ( file in selectedFiles){
            // Treats the URI path as a filesystem path, which fits the file URIs that
            // searchFilesRecursively creates.
            val destinasi = File(file.uri.path.toString())
            // Entries that no longer exist or are not files are skipped without posting any
            // status.
            if(destinasi.exists() && destinasi.isFile){
                if (destinasi.delete()){
                    deletionStatus.postValue(true)
                }else{
                    deletionStatus.postValue(false)
                }
            }
        }
    }

}
