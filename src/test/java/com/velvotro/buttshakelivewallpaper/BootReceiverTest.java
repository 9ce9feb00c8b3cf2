/*
 * Checks that the manifest routes the boot-completed broadcast to BootReceiver, and that receiving
 * it asks the ad controller stub for a notification ad, which the stub only logs.
 */
package com.velvotro.buttshakelivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

	@Test
	public void bootAsksForTheNotificationAd() {
		Context context = RuntimeEnvironment.getApplication();
		Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
		// The first receiver that the package manager finds for this action must be BootReceiver.
		assertEquals(BootReceiver.class.getName(), context.getPackageManager()
				.queryBroadcastReceivers(boot, 0).get(0).activityInfo.name);

		context.sendBroadcast(boot);
		// Robolectric delivers broadcasts on the main looper; without idling it the receiver has
		// not run yet and the log is still empty.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("loadNotification YOUR_AD_SECTION_ID", ShadowLog.getLogsForTag("AdController").get(0).msg);
	}
}
