/*
 * Renders a 100 by 100 ShadowLayout with a 20 px corner radius, green background and 6 px shadow
 * limit in native graphics mode, then checks the padding the shadow keeps and two pixels of the
 * drawn card.
 */
package com.lansarix.uilibrary.lihang;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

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
public class ShadowLayoutTest {

    @Test
    public void drawsItsRoundedCardInsideTheShadowRoom() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowLayout layout = new ShadowLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.hl_cornerRadius, "20px")
                .addAttribute(R.attr.hl_layoutBackground, "#FF00FF00")
                .addAttribute(R.attr.hl_shadowLimit, "6px")
                .build());
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));

        // The left padding equals the 6 px shadow limit, the room left around the card.
        assertEquals(6, layout.getPaddingLeft());
        // The centre lies on the card, so it must be exactly the green background.
        assertEquals(Color.GREEN, bitmap.getPixel(50, 50));
        // (8, 8) is inside the card's bounds, which start at 6, but about 25 px from the 20 px
        // corner arc's centre at (26, 26), so it falls outside the rounded card and must carry no
        // green.
        assertEquals(0, Color.green(bitmap.getPixel(8, 8)));
    }
}
