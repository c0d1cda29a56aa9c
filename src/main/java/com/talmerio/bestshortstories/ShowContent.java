/*
 * Shows one story, read whole from the app's assets, in MainActivity's font and size under a title
 * in the bundled font, converting both to TSCII on older Android. It shares state with
 * MainActivity through static fields: it reads status, title, fontPath, Fsize and Version, and it
 * writes Fsize and the navigation flags. The status and any new size are also saved to the default
 * SharedPreferences, so they outlast the process.
 */
package com.talmerio.bestshortstories;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.talmerio.utils.TypefaceSpan;
import com.talmerio.utils.UnicodeUtil;

import java.io.IOException;
import java.util.Scanner;

/**
 * Shows the story MainActivity.status in the bundled font. Next, Previous and Home set
 * MainActivity's flag of that name and finish; MainActivity.onResume does the rest.
 */
public class ShowContent extends Activity {
	private TextView story;
	private SharedPreferences preferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_content);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// commit() writes synchronously, so the value is stored before this returns.
		preferences.edit().putInt("status", MainActivity.status).commit();

		SpannableString title = new SpannableString(shown(MainActivity.title));
		title.setSpan(new TypefaceSpan(this, "mylai.ttf"), 0, title.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		setTitle(title);

		story = findViewById(R.id.story);
		story.setTypeface(Typeface.createFromAsset(getAssets(), MainActivity.fontPath));
		story.setTextSize(MainActivity.Fsize);
		// The list numbers the stories from 1, one more than their status.
		try (Scanner scanner = new Scanner(getAssets().open("stories/" + (MainActivity.status + 1) + ".txt"), "UTF-8")) {
			// The delimiter \A matches only at the start of input, so next() returns the whole
			// file as one token; for status 2 that is stories/3.txt.
			story.setText(shown(scanner.useDelimiter("\\A").next()));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	// Below API 21 the text is shown in TSCII, as MainActivity.getTitleString does.
	private String shown(String text) {
		return MainActivity.Version >= Build.VERSION_CODES.LOLLIPOP ? text : UnicodeUtil.unicode2tsc(text);
	}

	public void next(View view) {
		MainActivity.next = true;
		finish();
	}

	public void previous(View view) {
		MainActivity.previous = true;
		finish();
	}

	public void home(View view) {
		MainActivity.home = true;
		finish();
	}

	public void smaller(View view) {
		// Steps down by 2 but not below 10: 12 gives 10, and 10 stays 10. larger has no upper
		// limit.
		setSize(Math.max(10, MainActivity.Fsize - 2));
	}

	public void larger(View view) {
		setSize(MainActivity.Fsize + 2);
	}

	private void setSize(int size) {
		MainActivity.Fsize = size;
		story.setTextSize(size);
		preferences.edit().putInt("Fsize", size).commit();
	}
}
