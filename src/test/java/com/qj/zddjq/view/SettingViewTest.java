/*
 * Inflates a SettingView from a Robolectric attribute set and checks, through its package-visible
 * child views, that the title, info text, info colour and tips land where expected, and that the
 * icon stays GONE when no icon attribute is given.
 */
package com.qj.zddjq.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.mc.ldq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingViewTest {

    @Test
    public void showsTheTitleValueAndColourOfItsAttributes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SettingView view = new SettingView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.svTitle, "Version")
                .addAttribute(R.attr.svInfo, "1.0.0")
                .addAttribute(R.attr.svInfoColor, "#FFFF0000")
                .addAttribute(R.attr.svTips, "latest")
                .build());

        assertEquals("Version", view.titleView.getText().toString());
        assertEquals("1.0.0", view.codeView.getText().toString());
        // 0xFFFF0000 is the int that "#FFFF0000" must parse to. Its FF alpha byte makes it
        // negative (-65536), which matches what getCurrentTextColor() returns.
        assertEquals(0xFFFF0000, view.codeView.getCurrentTextColor());
        assertEquals("latest", view.middleView.getText().toString());
        assertEquals(View.GONE, view.iconView.getVisibility());
    }
}
