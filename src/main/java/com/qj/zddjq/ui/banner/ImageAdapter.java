/*
 * Banner adapter whose items are drawable resource ids: each page is an ImageView built in code to
 * fill its parent and stretched with FIT_XY, and binding just sets the resource.
 */
package com.qj.zddjq.ui.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

public class ImageAdapter extends BannerAdapter<Integer, ImageAdapter.ImageHolder> {
    @Override
    public void onBindView(ImageAdapter.ImageHolder holder, Integer data, int position, int size) {
        holder.imageView.setImageResource(data);
    }

    @Override
    public ImageAdapter.ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ImageHolder(imageView);
    }

    /**
     * Starts with null data; being protected, it can only be created by subclasses or by classes
     * in this package.
     */
    protected ImageAdapter() {
        super(null);
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(@NonNull View view) {
            super(view);
            // The cast holds because onCreateHolder always passes the ImageView it built.
            this.imageView = (ImageView) view;
        }
    }
}
