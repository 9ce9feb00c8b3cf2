// Stand-in for the Airpush ad SDK (no registry serves it): it requests no ad, it only logs what it is asked.
package com.yYsCpdqb.zaReWTpD98935;

import android.content.Context;
import android.util.Log;

public class Airpush {
	public Airpush(final Context pContext) {
	}

	public void startPushNotification(final boolean pTest) {
		Log.i("Airpush", "startPushNotification " + pTest);
	}

	public void startIconAd() {
		Log.i("Airpush", "startIconAd");
	}
}
