/*
 * Converts char by char: a Tamil consonant is read together with the sign after it, and the pair
 * becomes one to three glyph chars in drawing order. A sign written after the consonant may
 * therefore be output before it. Standalone vowels map through a parallel table, and any other
 * char is copied.
 */
package com.talmerio.utils;

/**
 * Turns Unicode Tamil into TSCII 1.7, the glyph encoding of the TSC font the app bundles, for
 * Android versions that cannot shape Unicode Tamil themselves. Every glyph becomes one char from
 * U+0080 to U+00FF, in the order it is drawn; anything that is not Tamil is kept as it is.
 */
public class UnicodeUtil {
	// The eighteen consonants are B8 to C9 in this order, and EC to FD with pulli.
	private static final String CONSONANTS = "கஙசஞடணதநபமயரலவழளறன";
	// The grantha letters are 83 to 86, and 88 to 8B with pulli.
	private static final String GRANTHA = "ஜஷஸஹ";
	private static final String VOWELS = "அஆஇஈஉஊஎஏஐஒஓஔஃ";
	/**
	 * Each code string must match its letter string in length and order, as both are indexed by
	 * the same position.
	 */
	private static final String VOWEL_CODES = "\u00ab\u00ac\u00fe\u00ae\u00af\u00b0\u00b1\u00b2\u00b3\u00b4\u00b5\u00b6\u00b7";
	// Signs drawn after the consonant.
	private static final String SIGNS = "ாிீுூ";
	private static final String SIGN_CODES = "\u00a1\u00a2\u00a3\u00a4\u00a5";
	// The u and uu forms that fuse with each of the eighteen consonants, in their order.
	private static final String U = "\u00cc\u0099\u00cd\u009a\u00ce\u00cf\u00d0\u00d1\u00d2\u00d3\u00d4\u00d5\u00d6\u00d7\u00d8\u00d9\u00da\u00db";
	private static final String UU = "\u00dc\u009b\u00dd\u009c\u00de\u00df\u00e0\u00e1\u00e2\u00e3\u00e4\u00e5\u00e6\u00e7\u00e8\u00e9\u00ea\u00eb";
	// Signs drawn before the consonant, with the glyph drawn before it and the one after it, if any.
	private static final String PREFIXED = "ெேைொோௌ";
	private static final String BEFORE = "\u00a6\u00a7\u00a8\u00a6\u00a7\u00a6";
	private static final String AFTER = "\0\0\0\u00a1\u00a1\u00aa";

	public static String unicode2tsc(String text) {
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			int k = CONSONANTS.indexOf(c), g = GRANTHA.indexOf(c);
			if (k < 0 && g < 0) {
				int v = VOWELS.indexOf(c);
				out.append(v < 0 ? c : VOWEL_CODES.charAt(v));
				continue;
			}
			char letter = (char) (k >= 0 ? 0xb8 + k : 0x83 + g);
			// A space is used when the consonant is last, so no sign matches and the bare letter
			// is written.
			char sign = i + 1 < text.length() ? text.charAt(i + 1) : ' ';
			int s = SIGNS.indexOf(sign), p = PREFIXED.indexOf(sign);
			// For காஞ்சனை: கா gives B8 A1, ஞ் gives EF, ச before ன gives BA alone, and னை gives A8
			// C9, with its sign drawn first.
			if (sign == '்') {
				out.append((char) (k >= 0 ? 0xec + k : 0x88 + g));
			} else if (c == 'ட' && (s == 1 || s == 2)) {
				out.append(s == 1 ? '\u00ca' : '\u00cb');
			} else if (k >= 0 && s >= 3) {
				out.append((s == 3 ? U : UU).charAt(k));
			} else if (s >= 0) {
				out.append(letter).append(SIGN_CODES.charAt(s));
			} else if (p >= 0) {
				out.append(BEFORE.charAt(p)).append(letter);
				if (AFTER.charAt(p) != 0) {
					out.append(AFTER.charAt(p));
				}
			} else {
				out.append(letter);
				continue;
			}
			// Skips the sign just used; a bare letter took the continue above, so its next char is
			// read anew.
			i++;
		}
		return out.toString();
	}
}
