/*
 * Binds banner pages of ImageAdapter and checks which drawable each one shows. It also checks that
 * the image fills the page with FIT_XY and full height.
 */
package com.qj.zddjq.ui.banner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageAdapterTest {
    @Test
    public void bannerPagesShowTheirDrawablesFullSize() {
        ImageAdapter adapter = new ImageAdapter();
        adapter.setDatas(Arrays.asList(android.R.drawable.ic_menu_add, android.R.drawable.ic_menu_delete));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        ImageAdapter.ImageHolder first = adapter.onCreateViewHolder(parent, 0);
        // The last adapter position must show the first drawable and position 2 the second, so
        // positions don't map straight onto list indexes.
        adapter.onBindViewHolder(first, adapter.getItemCount() - 1);
        ImageAdapter.ImageHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(second, 2);

        // getCreatedFromResId tells which resource the drawable was loaded from.
        assertEquals(android.R.drawable.ic_menu_add, shadowOf(first.imageView.getDrawable()).getCreatedFromResId());
        assertEquals(android.R.drawable.ic_menu_delete, shadowOf(second.imageView.getDrawable()).getCreatedFromResId());
        assertEquals(ImageView.ScaleType.FIT_XY, first.imageView.getScaleType());
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, first.imageView.getLayoutParams().height);
    }
}
