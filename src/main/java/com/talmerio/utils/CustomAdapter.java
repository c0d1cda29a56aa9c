/*
 * Builds list rows from the given single-TextView layout and draws each in one font from the
 * assets, converting the text to TSCII below API 21.
 */
package com.talmerio.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/** A list of single TextView rows, each drawn in the font at fontPath in the app's assets. */
public class CustomAdapter extends ArrayAdapter<String> {
	private final Typeface typeface;

	public CustomAdapter(Context context, int resource, List<String> items, String fontPath) {
		super(context, resource, items);
		// Loaded once here and shared by every row, instead of once per getView.
		typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast needs the layout's root to be a TextView; super has already set the item's
		// text.
		TextView row = (TextView) super.getView(position, convertView, parent);
		row.setTypeface(typeface);
		// Below API 21 the text is shown in TSCII, as MainActivity.getTitleString does for the title.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			row.setText(UnicodeUtil.unicode2tsc(getItem(position)));
		}
		return row;
	}
}
