/*
 * Starts the activity from a launcher intent without setting gz_air.timeline, so it fetches the
 * default timeline unless the property is passed to the JVM. It prints each view under the layout
 * root, then the latest toast.
 */
package com.pelvera.other.gz_air_pm2_5;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

// The app's start, with Robolectric as its host (README, Start): prints the screen, asserts nothing.
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void start() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		Guangzhou_air_Activity activity = Robolectric.buildActivity(Guangzhou_air_Activity.class, launch).setup().get();
		// Every child must be a TextView with an id, or the cast or getResourceEntryName throws.
		ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		for (int i = 0; i < screen.getChildCount(); i++) {
			TextView view = (TextView) screen.getChildAt(i);
			System.out.printf("%s #%08X %s%n", activity.getResources().getResourceEntryName(view.getId()), view.getCurrentTextColor(), view.getText());
		}
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
	}
}
