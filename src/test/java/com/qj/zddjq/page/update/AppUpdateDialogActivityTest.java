/*
 * Runs the whole update flow. The server publishes version 1.1.2, and AppUtils.checkUpdate starts
 * AppUpdateDialogActivity carrying an UpdateBean. The dialog's update button starts
 * DownLoadService, and when the download ends an install Intent is started for the saved APK. The
 * test checks the progress display, the file's size and bytes against the served stub, and the
 * FileProvider URI. setUp and tearDown both forget the FileProvider roots, and tearDown publishes
 * 11001 again so that later tests see the earlier version.
 */
package com.qj.zddjq.page.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.core.content.FileProvider;

import app.net.ReplacementServer;
import app.util3.AppUtils;
import com.qj.zddjq.data.UpdateBean;
import com.qj.zddjq.databinding.ActivityAppUpdateDialogBinding;
import com.qj.zddjq.page.Looping;
import com.qj.zddjq.page.ServerConfig;
import com.qj.zddjq.page.setting.SettingActivity;
import com.qj.zddjq.service.DownLoadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateDialogActivityTest {
    private File apk;

    @After
    public void tearDown() throws Exception {
        // This runs here and in setUp so that each test begins without FileProvider roots left
        // over from another.
        Looping.forgetFileProviderRoots();
        // Puts the published version back to 11001/1.1.1 so that 1.1.2 does not leak into other
        // tests.
        ReplacementServer.publishVersion(11001, "1.1.1");
        // apk stays null when the test fails before the file is located.
        if (apk != null) {
            apk.delete();
        }
    }

    @Before
    public void setUp() {
        ReplacementServer.ensureStarted();
        Looping.forgetFileProviderRoots();
    }

    @Test
    public void offeredUpdateDownloadsWithProgressAndStartsTheInstall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Version code 11002 is published ahead of the 11001 that tearDown restores, before the
        // config is loaded and the check runs.
        ReplacementServer.publishVersion(11002, "1.1.2");
        ServerConfig.load();
        Robolectric.buildActivity(SettingActivity.class).setup();
        // The offer arrives as a started activity, not a return value, so the test polls with
        // Looping.until and only peeks so that the Intent stays in the queue.
        AppUtils.INSTANCE.checkUpdate(false);
        Looping.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent offer = shadowOf(app).getNextStartedActivity();
        assertEquals(AppUpdateDialogActivity.class.getName(), offer.getComponent().getClassName());
        // The extra key is spelled UpdateBan.
        UpdateBean update = (UpdateBean) offer.getSerializableExtra("UpdateBan");

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AppUpdateDialogActivity dialog = Robolectric.buildActivity(AppUpdateDialogActivity.class, offer).setup().get();
        ActivityAppUpdateDialogBinding views = dialog.getContentViewBinding();
        views.tvUpdate.performClick();
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), download.getComponent().getClassName());
        // Robolectric only records started services, so the service is built by hand from the
        // recorded Intent and given start id 1.
        Robolectric.buildService(DownLoadService.class, download).create().startCommand(0, 1);

        Looping.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        // The install is started only after the download, so by now the bar must read 100 and the
        // label 100%.
        assertEquals(100, views.progressBar.getProgress());
        assertEquals("100%", views.tvProgress.getText().toString());
        // The saved file is the update's apk name plus _1.1.2.apk in the app external files
        // directory; the field is set so that tearDown can delete it.
        apk = new File(app.getExternalFilesDir("app"), update.getApkName() + "_1.1.2.apk");
        byte[] served = Files.readAllBytes(new File("stubs/server/files/update.apk").toPath());
        // getVersionSize, widened to long, must equal the file length, and the bytes must match
        // the stub file exactly.
        assertEquals((long) update.getVersionSize(), apk.length());
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install URI must be the one the com.mc.ldq.file_provider authority gives for this
        // exact file.
        assertEquals(FileProvider.getUriForFile(app, "com.mc.ldq.file_provider", apk), install.getData());
    }
}
