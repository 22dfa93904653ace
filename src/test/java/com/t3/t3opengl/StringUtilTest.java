/*
 * Checks the string helpers. Bytes round-trip through a length-prefixed form, and replace swaps
 * every match. The pattern helpers collect matches, strip characters, split on a separator and
 * gather every regex match.
 */
package com.t3.t3opengl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

public class StringUtilTest {
	@Test
	public void bytesRoundTripThroughTheLengthPrefixedForm() {
		// Converting to bytes and back must give the same text, Chinese characters and space
		// included; null in gives null out both ways.
		byte[] bytes = StringUtil.stringToBytes("关卡 1");
		assertEquals("关卡 1", StringUtil.bytesToString(bytes));
		assertNull(StringUtil.stringToBytes(null));
		assertNull(StringUtil.bytesToString(null));
		// data without the length prefix reads as an empty string
		assertEquals("", StringUtil.bytesToString(new byte[] { 9 }));
	}

	@Test
	public void replaceChangesEveryMatchAndHandlesANullLine() {
		// Every "+" is replaced, not just the first. An absent target leaves the line as it is, as
		// does a null replacement, and a null line gives null.
		assertEquals("a-b-c-", StringUtil.replace("a+b+c+", "+", "-"));
		assertEquals("abc", StringUtil.replace("abc", "x", "y"));
		assertEquals("abc", StringUtil.replace("abc", "b", null));
		assertNull(StringUtil.replace(null, "a", "b"));
	}

	@Test
	public void patternsPickAndRemoveParts() {
		// getString keeps the delimiters in each match. filter removes the characters in the given
		// class, here the digits. getRegExp returns each match of the pattern in order.
		assertEquals(Arrays.asList("<a>", "<bc>"), StringUtil.getString("x<a>y<bc>", "<", ">"));
		assertEquals("abc", StringUtil.filter("a1b2c3", "0-9"));
		assertArrayEquals(new String[] { "a", "b" }, StringUtil.split("a,b", ","));
		assertEquals(Arrays.asList("12", "3"), StringUtil.getRegExp("a12b3", "[0-9]+"));
	}
}
