/*
 * Checks unicode2tsc on sample words covering each branch of the conversion.
 */
package com.talmerio.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UnicodeUtilTest {
	@Test
	public void convertsTamilToTsciiInDrawingOrder() {
		assertEquals("\u00b8\u00a1\u00ef\u00ba\u00a8\u00c9", UnicodeUtil.unicode2tsc("காஞ்சனை"));
		assertEquals("\u00a6\u00b8\u00a1 \u00a6\u00b8\u00aa", UnicodeUtil.unicode2tsc("கொ கௌ"));
		// டீ takes the ட ligature and ஙு its fused u form; the space between them is copied.
		assertEquals("\u00cb \u0099", UnicodeUtil.unicode2tsc("டீ ஙு"));
		assertEquals("\u00a6\u0083 \u0085\u00a4", UnicodeUtil.unicode2tsc("ஜெ ஸு"));
		assertEquals("1. abc –", UnicodeUtil.unicode2tsc("1. abc –"));
	}
}
