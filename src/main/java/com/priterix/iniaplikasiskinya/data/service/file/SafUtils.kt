/*
 * Recursively walks a Storage Access Framework document tree and hands each child row's cursor to
 * a callback, descending into every row whose mime type is the directory type. Each subdirectory
 * is walked in its own coroutine launched inside coroutineScope, so sibling subtrees run
 * concurrently and the call returns only after every nested walk has finished. A child's document
 * id is formed by joining the parent id and the display name with "/".
 */
package com.priterix.iniaplikasiskinya.data.service.file

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

object SafUtils {

    const val DOCUMENT_ID = DocumentsContract.Document.COLUMN_DOCUMENT_ID
    const val COLUMNS_DISPLAY_NAME = DocumentsContract.Document.COLUMN_DISPLAY_NAME
    const val COLUMNS_MIME_TYPE = DocumentsContract.Document.COLUMN_MIME_TYPE


    @JvmStatic
    suspend fun walkSafFileTree(
        contentResolver: ContentResolver,
        treeUri: Uri,
        docId: String,
        query: String,
        onNewFile: suspend (cursor: Cursor) -> Unit,
    ) {
        // coroutineScope makes each launched subwalk a child of this call, so the function
        // suspends until all of them complete, and a failure in one cancels the rest.
        coroutineScope {
            val childDocsUri = DocumentsContract.buildChildDocumentsUriUsingTree(
                treeUri,
                docId,
            )
            contentResolver.query(
                childDocsUri,
                null,
                null,
                null,
                null,
            )?.use {
                val displayNameColumnIndex = it.getColumnIndex(COLUMNS_DISPLAY_NAME)
                val mimeTypeIndex = it.getColumnIndex(COLUMNS_MIME_TYPE)

                while (it.moveToNext()) {

                    // The callback gets the live cursor on its current row; it must leave the
                    // cursor on that row, since the mime type and name are read from it
                    // afterwards.
                    onNewFile(it)

                    val mimeType = it.getString(mimeTypeIndex)
                    if (mimeType == DocumentsContract.Document.MIME_TYPE_DIR) {

                        val displayName = it.getString(displayNameColumnIndex)
                        launch {
                            // For example, docId "X" and display name "data" give the child id
                            // "X/data".
                            val childDocId = "$docId/$displayName"
                            walkSafFileTree(contentResolver, treeUri, childDocId, query, onNewFile)
                        }
                    }
                }
            }
        }
    }
}
