package app.util3

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

inline fun File.toMultipartPart(filename: String): MultipartBody.Part =
    MultipartBody.Part.createFormData(filename, name, asRequestBody(null))

inline fun List<*>.toMultipartParts(filename: String): List<MultipartBody.Part> =
    mapNotNull { if (it is String) File(it) else (it as File?) }
        .filter { it.exists() }
        .mapNotNull { it.toMultipartPart(filename) }

inline fun String.toTextRequestBody(): RequestBody =
    toRequestBody("text/plain".toMediaTypeOrNull())

inline fun Number.toRequestBody(): RequestBody =
    this.toString().toTextRequestBody()
