/*
 * Implements the picker's ImageEngine with Glide: plain, GIF, circular and fixed-size loads, plus
 * pausing and resuming requests. Every method first checks the context with ContextUtils.isValid
 * and does nothing if the check fails. Every load attaches signatureKey, so cache entries are
 * keyed by that value as well as by the URL. getInstance returns one shared instance, though the
 * public constructor allows others.
 */
package app.util3;

import android.content.Context;
import android.widget.ImageView;

import app.picker.ImageEngine;
import app.tags.TimeFormatter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.signature.ObjectKey;
import com.mc.ldq.R;
import helper.ContextUtils;

public class GlideImageLoader implements ImageEngine {

    /**
     * Computed once when the class loads, so every load in this process passes the same value to
     * ObjectKey.
     */
    public static String signatureKey = TimeFormatter.currentTime();

    public GlideImageLoader() {
    }

    public static GlideImageLoader getInstance(){
        return  SingletonHolder.INSTANCE;
    }

    /**
     * INSTANCE is built when the JVM first initializes this holder, which happens on the first
     * getInstance call; class initialization runs once, so only one instance comes from here.
     */
    public static final class SingletonHolder {

        public static final GlideImageLoader INSTANCE = new GlideImageLoader();
    }

    @Override
    public void init(Context context) {
        if (!ContextUtils.isValid(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ContextUtils.isValid(context)) {
            return;
        }
        // skipMemoryCache(false) leaves the memory cache in use, so a repeat load of the same URL
        // and signature can be served from memory.
        Glide.with(context)
                .load(url)
                .skipMemoryCache(false)
                .signature(new ObjectKey(signatureKey))
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {

        if (!ContextUtils.isValid(context)) {
            return;
        }
        Glide.with(context).pauseRequests();

    }

    @Override
    public void loadGifImage(Context context, String url, ImageView imageView) {

        if (!ContextUtils.isValid(context)) {
            return;
        }
        // The 180x180 override is scaled by sizeMultiplier 0.5, so the GIF is decoded at 90x90,
        // then center-cropped and given 8-pixel rounded corners, in that order.
        Glide.with(context)
                .asGif()
                .load(url)
                .skipMemoryCache(false)
                .signature(new ObjectKey(signatureKey))
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);

    }

    @Override
    public void loadCircleImage(Context context, String url, ImageView imageView) {
        if (!ContextUtils.isValid(context)) {
            return;
        }
        // circleCrop works on the 200x200 override size, and the placeholder shows until the image
        // is ready.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .skipMemoryCache(false)
                .signature(new ObjectKey(signatureKey))
                .circleCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadSizedImage(Context context, ImageView imageView, String url, int width, int height) {
        if (!ContextUtils.isValid(context)) {
            return;
        }
        // width and height go straight to override, so the decoded image is sized to them rather
        // than to the ImageView.
        Glide.with(context)
                .load(url)
                .skipMemoryCache(false)
                .signature(new ObjectKey(signatureKey))
                .override(width, height)
                .into(imageView);
    }


}
