package transform

/** Glide's rounded-corner transformation (radius in pixels) under the name the feedback list uses. */
typealias RoundedCornerTransform = com.bumptech.glide.load.resource.bitmap.RoundedCorners
