/*
 * Builds a Glide request for an address, adds placeholder and error drawables only for nonzero
 * resource ids, and applies the caller's options after them. The caller must still start the
 * request, for example with into().
 */
package app.image

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions

/** Loads pictures by address through Glide; 0 means no placeholder or error picture. */
object ImageLoader {
    @JvmStatic
    fun loadImage(context: Context, url: String, placeholder: Int, error: Int, options: RequestOptions?): RequestBuilder<Drawable> {
        var request = Glide.with(context).load(url)
        if (placeholder != 0) request = request.placeholder(placeholder)
        if (error != 0) request = request.error(error)
        if (options != null) request = request.apply(options)
        return request
    }
}
