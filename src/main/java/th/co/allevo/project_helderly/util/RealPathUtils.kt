package th.co.allevo.project_helderly.util

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object RealPathUtils {

    /**
     * File path behind a file:// or a media content:// Uri; null when the provider gives none.
     */
    fun getRealPathFromUri(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
            // An empty cursor gives null; use closes the cursor on every path, the early return
            // included.
            if (it.moveToFirst()) return it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
        }
        return null
    }
}
