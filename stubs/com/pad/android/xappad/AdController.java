// Stand-in for the Leadbolt ad SDK (no registry serves it): it requests no ad, it only logs what it is asked.
package com.pad.android.xappad;

import android.content.Context;
import android.util.Log;

public class AdController {
	private final String mSectionId;

	public AdController(final Context pContext, final String pSectionId) {
		this.mSectionId = pSectionId;
	}

	public void loadNotification() {
		Log.i("AdController", "loadNotification " + this.mSectionId);
	}
}
