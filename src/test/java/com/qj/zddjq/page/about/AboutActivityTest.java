/*
 * Checks that each of the four rows of AboutActivity opens WebActivity with the URL of its rule
 * from the server's configuration, and that the web page then loads that URL. The configuration is
 * put into ConfigCache before the activity is built, since the expected URLs are read from there.
 */
package com.qj.zddjq.page.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;

import app.net.ReplacementServer;
import app.util3.ConfigCache;
import com.mc.ldq.R;
import com.qj.zddjq.databinding.ActivityAboutBinding;
import com.qj.zddjq.page.ServerConfig;
import com.qj.zddjq.ui.WebActivity;
import com.qj.zddjq.view.SettingView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Before
    public void setUp() {
        ReplacementServer.ensureStarted();
    }

    @Test
    public void rowsOpenTheirPagesInAWebView() throws Exception {
        ServerConfig.load();
        ActivityAboutBinding about = Robolectric.buildActivity(AboutActivity.class).setup().get().getContentViewBinding();
        SettingView[] rows = {about.svOne, about.svTwo, about.svThree, about.svFour};
        // Rule type for each row, in the same order as rows; the expected URL is that rule's
        // content.
        int[] ruleTypes = {2, 1, 4, 7};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            // Each click starts one activity and getNextStartedActivity consumes it, so each pass
            // sees only its own row's intent.
            Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            String url = ConfigCache.INSTANCE.getRuleOfType(ruleTypes[i]).getContent();
            assertTrue(url, url.startsWith("http"));
            assertEquals(url, page.getStringExtra("url"));
            WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
            // The WebView is the first child of the container layout.
            WebView webView = (WebView) ((LinearLayout) web.findViewById(R.id.container)).getChildAt(0);
            assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        }
    }
}
