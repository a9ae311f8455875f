package session

import com.luck.picture.lib.config.SelectMimeType

/** The kind of media the gallery offers the user. */
object UserSession {
    @JvmStatic
    fun mediaType(): Int = SelectMimeType.ofImage()
}
