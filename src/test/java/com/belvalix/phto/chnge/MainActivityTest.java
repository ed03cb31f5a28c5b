/*
 * Runs MainActivity under Robolectric and checks that a drag wipes the scratch view only while it
 * is scratchable. It also checks that list rows show the expected texts and that the install
 * button opens a store page for the row's package.
 */
package com.belvalix.phto.chnge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	@Test
	public void scratchViewClearsAlongDragWhileScratchable() {
		WScratchView view = activity.scratchView;
		float[] reported = {0};
		view.setOnScratchCallback(ratio -> reported[0] = ratio);
		drag(view);
		assertTrue(reported[0] > 0);
		// No event follows the move, so the ratio passed to the callback must equal a fresh count.
		assertEquals(reported[0], view.getScratchedRatio(), 0);
		// Reset first so the second check starts from an unscratched overlay; with scratching off,
		// the same drag must clear nothing.
		view.resetView();
		view.setScratchable(false);
		drag(view);
		assertEquals(0, view.getScratchedRatio(), 0);
	}

	@Test
	public void rowsShowAppsAndOpenTheirStorePage() throws Exception {
		assertRow(activity.listApps.getChildAt(0), "Photo Change", "com.belvalix.phto.chnge", "Rate Us");
		assertRow(activity.listApps.getChildAt(1), "Sample Notes", "com.samplestudio.notes", "Install");
		// An entry with no name field is expected to show an empty title.
		JSONArray noName = new JSONArray("[{\"p_name\": \"a.b\"}]");
		assertRow(new ListAdapterApp(activity, noName).getView(0, null, null), "", "a.b", "Install");
	}

	void drag(View view) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 200, 100, 0));
	}

	void assertRow(View row, String... shown) {
		int[] ids = {R.id.txtAdAppTitle, R.id.txtAdAppPackage, R.id.btnAdAppInstall};
		for (int i = 0; i < ids.length; i++) {
			assertEquals(shown[i], ((TextView) row.findViewById(ids[i])).getText().toString());
		}
		row.findViewById(R.id.btnAdAppInstall).performClick();
		// Robolectric records the intent the click started instead of launching it.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=" + shown[1], intent.getDataString());
	}
}
