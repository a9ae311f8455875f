/*
 * Drives SettingActivity's settings list and share button under Robolectric and checks the screen,
 * dialog or toast each one produces. setUp loads the server configuration before building the
 * activity and keeps the ConfigBean so that the FAQ URL and the getQqNub value can be compared
 * with what was loaded. The tap helper finds a row by its label, brings it on screen, clicks it
 * and returns the next Intent started on the application. Each tap therefore consumes one started
 * activity, in order.
 */
package com.qj.zddjq.page.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.PermissionDialog;
import app.net.ReplacementServer;
import com.qj.zddjq.data.ConfigBean;
import com.qj.zddjq.data.SettingBean;
import com.qj.zddjq.page.Looping;
import com.qj.zddjq.page.ServerConfig;
import com.qj.zddjq.page.about.AboutActivity;
import com.qj.zddjq.page.setting.adapter.SettingAdapter;
import com.qj.zddjq.page.feed_back.FeedbackActivity;
import com.qj.zddjq.page.update.AppUpdateDialogActivity;
import com.qj.zddjq.ui.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private ConfigBean config;
    private SettingActivity activity;

    @Before
    public void setUp() throws Exception {
        ReplacementServer.ensureStarted();
        // ServerConfig.load runs before the activity is built, and its result is kept for the rule
        // lookup and the getQqNub check.
        config = ServerConfig.load();
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /** Taps the settings row with this label and returns the next screen started, if any. */
    private Intent tap(String label) {
        RecyclerView list = activity.getContentViewBinding().rvSetting;
        SettingAdapter adapter = (SettingAdapter) list.getAdapter();
        // -1 marks no match. The loop has no break, so when two rows share a label the last one is
        // used.
        int position = -1;
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (label.equals(((SettingBean) adapter.getItems().get(i)).getMsg())) {
                position = i;
            }
        }
        // The label is the assertion message, so a missing row is named in the failure.
        assertTrue(label, position >= 0);
        // RecyclerView only binds holders for rows on screen, so the row is scrolled into view and
        // the main looper idled before findViewHolderForAdapterPosition can return it.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling again lets click handling posted to the main looper run before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the Intent it returns and gives null when nothing was
        // started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirScreens() {
        Intent faq = tap(SettingBean.TYPE_FAQ);
        assertEquals(WebActivity.class.getName(), faq.getComponent().getClassName());
        // The FAQ page must open the content of the config rule whose type is 5.
        assertEquals(rule(5).getContent(), faq.getStringExtra("url"));
        assertEquals(FeedbackActivity.class.getName(), tap(SettingBean.TYPE_FEEDBACK).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), tap(SettingBean.TYPE_ABOUT).getComponent().getClassName());
        Intent rate = tap(SettingBean.TYPE_RATE);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate row must open the store details URI for the app's own package.
        assertEquals(Uri.parse("market://details?id=com.mc.ldq"), rate.getData());
        // The getQqNub string, parsed as a Uri, must be the data of the Intent this row starts.
        assertEquals(Uri.parse(config.getQqNub()), tap(SettingBean.TYPE_QQ_GROUP).getData());
    }

    @Test
    public void permissionRowShowsThePermissionDialog() {
        tap(SettingBean.TYPE_PERMISSION);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionDialog);
    }

    @Test
    public void updateRowFindsNoUpdateWhenTheServerHasThisVersion() {
        tap(SettingBean.TYPE_UPDATE);
        // The update check answers later, so the test waits until the latest toast carries the
        // up-to-date text.
        Looping.until(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Passes if no screen was started or if the started screen is anything other than
        // AppUpdateDialogActivity.
        assertTrue(next == null || !AppUpdateDialogActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    @Test
    public void shareButtonOffersTheAppToOtherApps() {
        activity.getContentViewBinding().btnShare.performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared Intent sits in the chooser's EXTRA_INTENT, and only its action is checked.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    /**
     * Returns the first rule of the given type from the loaded config and fails the test with an
     * AssertionError when there is none.
     */
    private ConfigBean.RulesBean rule(int type) {
        for (ConfigBean.RulesBean rule : config.getRules()) {
            if (rule.getType() == type) {
                return rule;
            }
        }
        throw new AssertionError("no rule " + type);
    }
}
