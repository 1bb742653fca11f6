/*
 * Extracts a zip archive, read through a content URI, into the external storage provider's
 * document tree rooted at Constant.ANDROID_DOCID, working only through DocumentsContract. Entries
 * are read in order from one ZipArchiveInputStream. Each entry path is mapped to a document id by
 * prefixing ANDROID_DOCID and "/". makeFolders creates any missing parent folders. checkLastUri
 * looks for an existing child with the same name and mime type, so a document that is already
 * there is reused rather than created again. Directory entries only create folders, while file
 * entries have their bytes copied into the reused or newly created document.
 */
package com.priterix.iniaplikasiskinya.data.service.file

import android.content.ContentResolver
import android.net.Uri
import android.provider.DocumentsContract
import android.webkit.MimeTypeMap
import com.priterix.iniaplikasiskinya.util.Constant
import org.apache.commons.compress.archivers.zip.ZipArchiveInputStream
import org.apache.commons.compress.utils.IOUtils

object ZipManager {

    /**
     * Returns without doing anything if the zip URI cannot be opened; each entry is handled fully
     * before the next one is read, because the stream's position moves with each entry.
     */
    fun unzip(zipUri: Uri, contentResolver: ContentResolver) {
        val treeUri = DocumentsContract.buildTreeDocumentUri(
            Constant.EXTERNAL_STORAGE_PROVIDER_AUTHORITY, Constant.ANDROID_DOCID
        )
        // Children URI of the root, used as the parent for entries that have no "/" in their name.
        val parentUri = DocumentsContract.buildChildDocumentsUriUsingTree(
            treeUri,
            Constant.ANDROID_DOCID
        )

        contentResolver.openInputStream(zipUri)?.use { stream ->
            ZipArchiveInputStream(stream).use { zip ->
                while (true) {
                    // A null entry marks the end of the archive and ends the loop.
                    val zipEntry = zip.nextZipEntry ?: break
                    val entryName = zipEntry.name ?: continue
                    // Entries with a ".." path segment are skipped, so no entry can name a
                    // document outside the root.
                    if (hasParentSegment(entryName)) continue
                    if (zipEntry.isDirectory) {
                        var dirName = entryName.removeSuffix("/") // drop the trailing slash of a directory entry
                        var parentDocUri = parentUri
                        val lastSlash = dirName.lastIndexOf("/")

                        // For a nested directory, "a/b/c/" gives parent id ANDROID_DOCID + "/a/b"
                        // and name "c"; a parent that no earlier entry made is created first.
                        if (lastSlash != -1) {
                            val path = dirName.substring(0, lastSlash)
                            makeFolders(contentResolver, treeUri, path)
                            val newDocId = Constant.ANDROID_DOCID + "/$path"
                            parentDocUri =
                                DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, newDocId)
                            dirName = dirName.substring(lastSlash + 1) // keep only the last path segment
                        }

                        // The directory is created only when no child of the parent has the same
                        // name and the directory mime type, which keeps repeated or pre-existing
                        // directory entries from being created again.
                        val lastUri = checkLastUri(
                            contentResolver,
                            parentDocUri,
                            DocumentsContract.Document.MIME_TYPE_DIR,
                            dirName,
                        )

                        if (lastUri == null) {
                            DocumentsContract.createDocument(
                                contentResolver,
                                parentDocUri,
                                DocumentsContract.Document.MIME_TYPE_DIR,
                                dirName,
                            )
                        }
                    } else {
                        // regular file: reuse an existing document or create it, then copy the entry into it
                        var mime = entryName.substring(entryName.lastIndexOf(".") + 1)
                        // The mime type comes from the text after the last dot, for example
                        // "docs/notes.txt" gives "txt", which MimeTypeMap maps to "text/plain". If
                        // the name has no dot, lastIndexOf gives -1, so the whole entry name is
                        // used. If the map has no type for that text, the raw text itself is kept.
                        mime =
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension(mime) ?: mime

                        val lastSlash = entryName.lastIndexOf("/")
                        var fileUri: Uri?

                        if (lastSlash != -1) {
                            val path = entryName.substring(0, lastSlash)
                            val filename = entryName.substring(lastSlash + 1)

                            makeFolders(contentResolver, treeUri, path)
                            val newDocId = Constant.ANDROID_DOCID + "/$path"
                            val parentDocUri = DocumentsContract.buildChildDocumentsUriUsingTree(
                                treeUri, newDocId
                            )

                            // This uses the same extension-based mime type that checkLastUri
                            // derives for each existing row, so a file that was extracted before
                            // is found and overwritten.
                            val lastUri = checkLastUri(contentResolver, parentDocUri, mime, filename)

                            fileUri = lastUri ?: DocumentsContract.createDocument(
                                contentResolver, parentDocUri, mime, filename
                            )
                        } else {
                            val lastUri = checkLastUri(contentResolver, parentUri, mime, entryName)

                            fileUri = lastUri ?: DocumentsContract.createDocument(
                                contentResolver, parentUri, mime, entryName
                            )
                        }

                        // createDocument can return null, and in that case the entry's bytes are
                        // left unread and the loop moves on to the next entry.
                        if (fileUri == null) continue
                        // The archive stream ends at this entry's end, so only this entry's bytes
                        // are copied; "wt" cuts off what a longer earlier file left.
                        contentResolver.openOutputStream(fileUri, "wt").use { output ->
                            IOUtils.copy(zip, output, 2048)
                        }

                    }
                }
            }
        }
    }

    /**
     * The name is split on both "/" and "\", so "a\..\b" is caught as well as "a/../b".
     */
    private fun hasParentSegment(entryName: String): Boolean =
        entryName.split('/', '\\').any { it == ".." }

    /**
     * Creates each folder of path ("a/b") under ANDROID_DOCID that is missing, as archives need not
     * hold an entry for every folder.
     */
    private fun makeFolders(contentResolver: ContentResolver, treeUri: Uri, path: String) {
        var docId = Constant.ANDROID_DOCID
        for (segment in path.split("/")) {
            val parentDocUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, docId)
            val mime = DocumentsContract.Document.MIME_TYPE_DIR
            if (checkLastUri(contentResolver, parentDocUri, mime, segment) == null) {
                DocumentsContract.createDocument(contentResolver, parentDocUri, mime, segment)
            }
            // The parent id grows by one segment on each pass. For example, path "a/b" checks "a"
            // under ANDROID_DOCID, then checks "b" under ANDROID_DOCID + "/a".
            docId += "/$segment"
        }
    }

    /**
     * Scans the rows of a children URI and returns the document URI of the first row whose display
     * name equals fileName and whose mime type equals mime. It returns null if the query yields no
     * cursor or no row matches. When looking for a directory, it compares the provider's own mime
     * type column. When looking for a file, it compares a type derived from the row's name
     * extension, in the same way unzip derives it. The returned URI is built from the tree in
     * fileUri and the matched row's document id.
     */
    private fun checkLastUri(
        contentResolver: ContentResolver, fileUri: Uri, mime: String, fileName: String
    ): Uri? {
        val cursor = contentResolver.query(fileUri, null, null, null, null) ?: return null
        return cursor.use {
            val indexName = it.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME)
            val indexDocId = it.getColumnIndex(DocumentsContract.Document.COLUMN_DOCUMENT_ID)
            while (it.moveToNext()) {
                val name = it.getString(indexName)
                val lastMime = if (mime == DocumentsContract.Document.MIME_TYPE_DIR) {
                    it.getString(it.getColumnIndex(DocumentsContract.Document.COLUMN_MIME_TYPE))
                } else {
                    val lastMime = name.substring(name.lastIndexOf(".") + 1)
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(lastMime) ?: lastMime
                }

                if (mime == lastMime && name == fileName) {
                    val docId = it.getString(indexDocId)
                    return@use DocumentsContract.buildDocumentUriUsingTree(fileUri, docId)
                }
            }
            null
        }
    }
}
