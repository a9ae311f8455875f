/*
 * Follows an upgrade from the version check to the install. With version 11002 published,
 * MainActivity shows UpgradeDialog, and its update button downloads through a bound
 * DownLoadService. The install intent must then point at the downloaded file. Setup and teardown
 * both clear FileProvider roots through Looping, and teardown also republishes 11001 and deletes
 * the file.
 */
package com.qj.zddjq.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.core.content.FileProvider;

import app.dialog2.UpgradeDialog;
import app.net.ReplacementServer;
import com.mc.ldq.R;
import com.qj.zddjq.page.Looping;
import com.qj.zddjq.service.DownLoadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityUpgradeTest {
    /**
     * Set only once the test knows where the file went, so teardown deletes nothing when the test
     * fails earlier.
     */
    private File apk;

    @After
    public void tearDown() throws Exception {
        Looping.forgetFileProviderRoots();
        ReplacementServer.publishVersion(11001, "1.1.1");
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
    public void upgradeDialogDownloadsThroughTheBoundServiceAndStartsTheInstall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ReplacementServer.publishVersion(11002, "1.1.2");
        DownLoadService service = Robolectric.buildService(DownLoadService.class).create().get();
        // Robolectric starts no real service on bind. This hands bindService for DownLoadService
        // the binder of the service built above.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownLoadService.class), service.onBind(null));
        Robolectric.buildActivity(MainActivity.class).setup();
        Looping.until(() -> ShadowDialog.getLatestDialog() instanceof UpgradeDialog);

        ShadowDialog.getLatestDialog().findViewById(R.id.btn_update).performClick();
        // A one-element array, because the lambda can only write through an effectively final
        // local.
        Intent[] install = new Intent[1];
        Looping.until(() -> {
            // getNextStartedActivity removes each intent it returns, so other starts are skipped
            // until an ACTION_VIEW one appears.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                install[0] = next;
            }
            return install[0] != null;
        });
        apk = new File(app.getExternalFilesDir("app"), "update.apk");
        // The download must match the stub file the server serves, byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/update.apk").toPath()), Files.readAllBytes(apk.toPath()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals(FileProvider.getUriForFile(app, "com.mc.ldq.file_provider", apk), install[0].getData());
    }
}
