/*
 * Draws a 100 by 100 GeneralRoundRelativeLayout with a red full-size child into a bitmap and reads
 * single pixels to check the rounded-corner clip and the stroke, using a 30 px radius and a 4 px
 * blue stroke from the attribute set.
 */
package com.lansarix.uilibrary.genaralroundlayout.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.mc.ldq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GeneralRoundRelativeLayoutTest {

    @Test
    public void clipsItsChildrenToTheRoundedCornersAndDrawsTheStroke() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.corner_radius, "30px")
                .addAttribute(R.attr.stroke_width, "4px")
                .addAttribute(R.attr.stroke_color, "#FF0000FF")
                .build();
        GeneralRoundRelativeLayout layout = new GeneralRoundRelativeLayout(activity, attrs);
        View child = new View(activity);
        child.setBackgroundColor(Color.RED);
        layout.addView(child, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 100, 100);

        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));

        // (1, 1) lies in the area cut away by the 30 px corner, so nothing may be drawn there, not
        // even the child.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(1, 1));
        // The centre is inside the clip and far from the stroke, so the child's red shows.
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        // (50, 1) sits midway along the top edge within the 4 px stroke, so the blue stroke must
        // be drawn over the red child.
        assertEquals(Color.BLUE, bitmap.getPixel(50, 1));
    }
}
