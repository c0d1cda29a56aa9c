/*
 * Drives MainActivity and ShowContent together under Robolectric, which starts no activity itself.
 * Each test taps a list row or presses a story button, then starts by hand whatever intent
 * MainActivity queued. The helpers keep the system's order: they pause and stop the list before a
 * story opens, and restart and resume it after a story finishes, since MainActivity acts on the
 * navigation flags in onResume.
 */
package com.talmerio.bestshortstories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShowContentTest {
	private ActivityController<MainActivity> main;

	@Before
	public void launch() {
		main = Robolectric.buildActivity(MainActivity.class).setup();
	}

	/** Taps a row of the list and returns the story it opens, if any. */
	private ShowContent tap(int position) {
		ListView list = main.get().findViewById(R.id.mainListView);
		list.performItemClick(null, position, position);
		return opened();
	}

	/** Starts the ShowContent that MainActivity asked for last, as the system would, or returns null. */
	private ShowContent opened() {
		// getNextStartedActivity removes the intent it returns, so each started story is opened
		// once and a second call gives null.
		Intent intent = shadowOf(main.get()).getNextStartedActivity();
		if (intent == null) {
			return null;
		}
		main.pause().stop();
		return Robolectric.buildActivity(ShowContent.class, intent).setup().get();
	}

	/** Presses a button of the story, which finishes it, and returns to the list. */
	private ShowContent press(ShowContent story, int button) {
		story.findViewById(button).performClick();
		assertTrue(story.isFinishing());
		main.restart().resume();
		return opened();
	}

	private static TextView text(ShowContent story) {
		return story.findViewById(R.id.story);
	}

	@Test
	public void tappingARowOpensItsStory() {
		ShowContent story = tap(3);
		assertEquals("3. செல்லம்மாள் – புதுமைப்பித்தன்----3", ShadowToast.getTextOfLatestToast());
		assertEquals("3. செல்லம்மாள் – புதுமைப்பித்தன்", story.getTitle().toString());
		// Row 3 opens stories/3.txt and saves status 2, one less than the row.
		assertEquals("3", text(story).getText().toString().trim());
		// 20 is the size a fresh launch starts with.
		assertEquals(20f, text(story).getTextSize(), 0);
		assertEquals(MainActivity.fontPath, shadowOf(text(story).getTypeface()).getFontDescription().getFamilyName());
		assertEquals(2, PreferenceManager.getDefaultSharedPreferences(story).getInt("status", -1));
		assertNull(tap(0));
	}

	@Test
	public void nextPreviousAndHomeMoveThroughTheList() {
		ShowContent story = press(tap(3), R.id.next);
		assertEquals("4", text(story).getText().toString().trim());
		assertTrue(story.getTitle().toString().startsWith("4. "));
		story = press(press(story, R.id.previous), R.id.previous);
		assertEquals("2", text(story).getText().toString().trim());
		assertNull(press(story, R.id.home));
	}

	@Test
	public void nothingLiesBeyondTheFirstAndLastStory() {
		// At the last story, Next opens nothing. The back press from another story that follows
		// checks that no flag is left over to move the list on its next return.
		assertNull(press(tap(100), R.id.next));
		tap(50).onBackPressed();
		main.restart().resume();
		assertNull(opened());

		assertNull(press(tap(1), R.id.previous));
		tap(50).onBackPressed();
		main.restart().resume();
		assertNull(opened());
	}

	@Test
	public void textSizeChangesAtOnceAndLasts() {
		ShowContent story = tap(1);
		story.findViewById(R.id.larger).performClick();
		assertEquals(22f, text(story).getTextSize(), 0);

		// Clearing the static size makes the 22 that follows come from the saved preference, not
		// from memory.
		MainActivity.Fsize = 0; // as a new process starts
		main = Robolectric.buildActivity(MainActivity.class).setup();
		story = tap(2);
		assertEquals(22f, text(story).getTextSize(), 0);
		// Ten taps from 22: six bring it to 10, and the other four leave it there.
		for (int i = 0; i < 10; i++) {
			story.findViewById(R.id.smaller).performClick();
		}
		assertEquals(10f, text(story).getTextSize(), 0);
	}
}
