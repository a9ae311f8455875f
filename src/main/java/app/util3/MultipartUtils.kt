/*
 * Builds OkHttp multipart file parts and plain-text request bodies for form uploads such as
 * FeedbackApi.
 */
package app.util3

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The form part's filename is the file's own name, and its body carries no media type.
 */
inline fun File.toMultipartPart(partName: String): MultipartBody.Part =
    MultipartBody.Part.createFormData(partName, name, asRequestBody(null))

/**
 * Accepts String paths or File objects and drops nulls and files that don't exist; any other
 * element type fails the File cast with ClassCastException.
 */
inline fun List<*>.toMultipartParts(partName: String): List<MultipartBody.Part> =
    mapNotNull { if (it is String) File(it) else (it as File?) }
        .filter { it.exists() }
        .mapNotNull { it.toMultipartPart(partName) }

inline fun String.toTextRequestBody(): RequestBody =
    toRequestBody("text/plain".toMediaTypeOrNull())

inline fun Number.toRequestBody(): RequestBody =
    this.toString().toTextRequestBody()
