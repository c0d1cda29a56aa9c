/*
 * Launches MainActivity under Robolectric and checks its title, its story list and the TSCII title
 * used below API 21.
 */
package com.talmerio.bestshortstories;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.text.Spanned;
import android.widget.ListView;
import android.widget.TextView;

import com.talmerio.utils.TypefaceSpan;
import com.talmerio.utils.UnicodeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void launchShowsTitleAndStoryListInTheFont() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Spanned title = (Spanned) activity.getActionBar().getTitle();
		assertEquals(activity.getString(R.string.hello_world), title.toString());
		TypefaceSpan span = title.getSpans(0, title.length(), TypefaceSpan.class)[0];
		assertEquals(0, title.getSpanStart(span));
		assertEquals(title.length(), title.getSpanEnd(span));

		ListView list = activity.findViewById(R.id.mainListView);
		// The list has 101 rows: row 0 opens no story, and rows 1 to 100 are the stories, with row
		// 1 being story 1.
		assertEquals(101, list.getCount());
		TextView row = (TextView) list.getAdapter().getView(1, null, list);
		assertEquals("1. காஞ்சனை – புதுமைப்பித்தன்", row.getText().toString());
		// Robolectric's shadow keeps the asset path a Typeface was created from as its family
		// name, so this checks which font file the row uses.
		assertEquals(MainActivity.fontPath, shadowOf(row.getTypeface()).getFontDescription().getFamilyName());
	}

	@Test
	public void titleIsTsciiBelowApi21() {
		int sdk = Build.VERSION.SDK_INT;
		// MainActivity must read SDK_INT during setup() for this to apply; the old value goes back
		// in finally, so later tests see the real level even when the assertion fails.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
		try {
			MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			assertEquals(UnicodeUtil.unicode2tsc(activity.getString(R.string.hello_world)),
					activity.getTitle().toString());
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
		}
	}
}
