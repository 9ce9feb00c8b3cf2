/*
 * A settings row inflated from the rate_preference layout. The first two TextViews in the row
 * respond to taps on the links in their text.
 */
package com.velvotro.buttshakelivewallpaper;

import android.content.Context;
import android.preference.Preference;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RatePreference extends Preference {

	public RatePreference(Context context) {
		super(context, null);
	}

	public RatePreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected View onCreateView(ViewGroup parent) {
		LayoutInflater li = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout llRate = (LinearLayout) li.inflate(R.layout.rate_preference,
				null);

		
		// This assumes the layout root is a LinearLayout whose children 0 and 1 are TextViews. Any
		// other layout throws ClassCastException. LinkMovementMethod makes link spans in the text
		// respond to taps.
		TextView tv = (TextView) llRate.getChildAt(0);
		tv.setMovementMethod(LinkMovementMethod.getInstance());  
		
		TextView tvmore = (TextView) llRate.getChildAt(1);
		tvmore.setMovementMethod(LinkMovementMethod.getInstance());  
		
		return llRate;
	}
}
