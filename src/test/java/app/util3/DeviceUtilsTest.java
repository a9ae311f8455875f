/*
 * Checks under Robolectric that DeviceUtils.getDeviceId returns Build.SERIAL when the test app has
 * not been granted the phone-state permission.
 */
package app.util3;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilsTest {
    @Test
    public void deviceIdFallsBackToTheSerialWithoutThePhoneStatePermission() {
        assertEquals(Build.SERIAL, DeviceUtils.getDeviceId());
    }
}
