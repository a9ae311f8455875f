package imageoptions

/** Glide's request options under the name the feedback list uses. */
typealias ImageTransform = com.bumptech.glide.request.RequestOptions
