package selector

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.permission.PermissionHelper
import app.picker.ImageEngine
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import media.callback.LocalMediaList
import permission.ActivityResultListener
import java.io.File

/**
 * Gallery picker with PictureSelector's call shape, handing on to the system's picker
 * (ACTION_GET_CONTENT): each picked item is copied into the cache and handed back as a LocalMedia
 * whose realPath is that copy. The system picker draws its own thumbnails, so the image engine is
 * kept but not called.
 */
class MediaSelector private constructor(private val activity: FragmentActivity) {
    private var chooseMode = SelectMimeType.ofImage()
    private var imageEngine: ImageEngine? = null
    private var maxSelectNum = 1

    companion object {
        @JvmStatic
        fun create(activity: FragmentActivity) = MediaSelector(activity)
    }

    fun openGallery(mimeType: Int) = apply { chooseMode = mimeType }

    fun setImageEngine(engine: ImageEngine) = apply { imageEngine = engine }

    fun setMaxSelectNum(max: Int) = apply { maxSelectNum = max }

    fun forResult(callback: LocalMediaList<LocalMedia>) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType(if (chooseMode == SelectMimeType.ofImage()) "image/*" else "*/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1)
        PermissionHelper.startActivityForResult(activity, intent, object : ActivityResultListener {
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                if (resultCode != Activity.RESULT_OK || data == null) {
                    callback.onCancel()
                    return
                }
                val uris = mutableListOf<Uri>()
                data.clipData?.let { clip -> for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri) }
                if (uris.isEmpty()) data.data?.let { uris.add(it) }
                callback.onResult(ArrayList(uris.take(maxSelectNum).mapNotNull { copyToCache(it) }))
            }
        }, -1)
    }

    private fun copyToCache(uri: Uri): LocalMedia? {
        val input = activity.contentResolver.openInputStream(uri) ?: return null
        val file = File(activity.cacheDir, "picked_" + System.nanoTime() + "_" + (uri.lastPathSegment ?: "").substringAfterLast('/'))
        input.use { inp -> file.outputStream().use { inp.copyTo(it) } }
        return LocalMedia().apply {
            path = uri.toString()
            realPath = file.absolutePath
            mimeType = activity.contentResolver.getType(uri)
            fileName = file.name
            size = file.length()
        }
    }
}
