/*
 * Builds SpannableString values in which chosen substrings of a text are drawn in one given color,
 * found by first-occurrence indexOf lookups. One overload also makes those substrings clickable
 * through the nested Clickable span. Each static method wraps the input in a new SpannableString,
 * sets its spans and returns it, sharing no state between calls.
 */
package com.ly.utils.single;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * 文本操作
 * 
 * 
 */
public class SpanUtils {

	public static SpannableString getDifColorString(String str, String keyStr,
			int color) {
		SpannableString ss = new SpannableString(str);
		// Both strings are upper-cased before searching, so "hello" in "Say HELLO" is found at
		// index 4 and colored over 4 to 9.
		int index = str.toUpperCase().indexOf(keyStr.toUpperCase());
		ss.setSpan(new ForegroundColorSpan(color), index, index + keyStr.length(),
				Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		return ss;
	}

	public static SpannableString getDifColorString(String str, String[] keyStr,
			int color) {
		SpannableString ss = new SpannableString(str);
		int[] index = new int[keyStr.length];
		int x = 0;
		for (String item : keyStr) {
			// Only the first occurrence of each key is located, and every index is computed before
			// any span is set.
			index[x] = str.toUpperCase().indexOf(item.toUpperCase());
			x++;
		}
		for (int i = 0; i < keyStr.length; i++) {
			ss.setSpan(new ForegroundColorSpan(color), index[i], index[i]
					+ keyStr[i].length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			index[i] += keyStr[i].length();
		}
		return ss;
	}

	public static SpannableString getDifColorString(String str, String keyStr1,
			String keyStr2, int color) {
		SpannableString ss = new SpannableString(str);
		// Unlike the array and single-key overloads, both lookups here are case-sensitive.
		int index = str.indexOf(keyStr1);
		ss.setSpan(new ForegroundColorSpan(color), index, index + keyStr1.length(),
				Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

		ss.setSpan(new ForegroundColorSpan(color),
				str.indexOf(keyStr2),
				str.indexOf(keyStr2) + keyStr2.length(),
				Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

		return ss;
	}

	public static SpannableString getDifColorString(String str, int start,
			String keyStr, int color) {
		SpannableString ss = new SpannableString(str);

		// The caller gives the start offset; keyStr only supplies the span length and is never
		// searched for.
		ss.setSpan(new ForegroundColorSpan(color), start,
				start + keyStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

		return ss;
	}

	public static SpannableString getDifColorString(String str, String[] keyStr,
			OnClickListener[] list, int color) {
		SpannableString ss = new SpannableString(str);
		int[] index = new int[keyStr.length];
		int x = 0;
		for (String item : keyStr) {
			index[x] = str.toUpperCase().indexOf(item.toUpperCase());
			x++;
		}
		for (int i = 0; i < keyStr.length; i++) {
			ss.setSpan(new ForegroundColorSpan(color), index[i], index[i]
					+ keyStr[i].length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			// list may be shorter than keyStr, and keys without a non-null listener are only
			// colored, never clickable.
			if (i >= 0 && i < list.length && list[i] != null) {
				// SPAN_EXCLUSIVE_EXCLUSIVE keeps the click region from growing when text is
				// inserted at either edge.
				ss.setSpan(new Clickable(list[i]),
						index[i],
						index[i] + keyStr[i].length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			index[i] += keyStr[i].length();
		}
		return ss;
	}

	private SpannableString getClickableSpan(OnClickListener l) {
		SpannableString spanableInfo = new SpannableString("This is a test, Click Me");
		int start = spanableInfo.length();
		// "This is a test, " is 16 characters long, so the span covers offsets 16 to 24, the eight
		// characters of "Click Me".
		spanableInfo.setSpan(new Clickable(l), 16, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		return spanableInfo;
	}

	/**
	 * Forwards span clicks to a wrapped listener and draws the linked text in the paint's link
	 * color.
	 */
	static class Clickable extends ClickableSpan implements OnClickListener {
		private final OnClickListener mListener;

		public Clickable(OnClickListener l) {
			mListener = l;
		}

		/**
		 * <p>
		 * Overrides
		 * </p>
		 * android.text.style.ClickableSpan#onClick(android.view.View)
		 */
		@Override
		public void onClick(View v) {
			// The listener is not null-checked here, so callers must pass a non-null one, as the
			// array overload does.
			mListener.onClick(v);
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			ds.setColor(ds.linkColor);
			ds.setUnderlineText(false); // 去掉下划线
		}
	};

}
