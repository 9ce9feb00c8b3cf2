/*
 * Whenever this receiver gets a broadcast, it creates an AdController with a fixed section id and
 * asks it to load a notification. Any exception from the ad library is swallowed.
 */
package com.velvotro.buttshakelivewallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pad.android.xappad.AdController;

public class BootReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		try {

			AdController mycontroller = new AdController(context, "YOUR_AD_SECTION_ID");
			mycontroller.loadNotification();

		} catch (Exception e) {
		}

	}

}
