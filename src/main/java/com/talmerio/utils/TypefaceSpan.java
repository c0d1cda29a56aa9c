/*
 * Wraps one asset font in a span, so a spanned text such as ShowContent's title can be drawn in
 * it.
 */
package com.talmerio.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** Draws and measures the text it covers in the font fonts/fontName from the app's assets. */
public class TypefaceSpan extends MetricAffectingSpan {
	private final Typeface typeface;

	public TypefaceSpan(Context context, String fontName) {
		typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
	}

	/**
	 * Measuring with the same font as drawing keeps line breaks and widths matched to the glyphs
	 * drawn.
	 */
	@Override
	public void updateMeasureState(TextPaint paint) {
		paint.setTypeface(typeface);
	}

	@Override
	public void updateDrawState(TextPaint paint) {
		paint.setTypeface(typeface);
	}
}
