// Stand-in for the StringFunctions library: the two string helpers that the app calls, under the names it calls.
package adr.stringfunctions;

import anywheresoftware.b4a.BA;

public class stringfunctions {
	public String _initialize(BA ba) {
		return "";
	}

	/** The first n characters of text, or all of it when shorter. */
	public String _vvv6(String text, long n) {
		return text.length() <= n ? text : text.substring(0, (int) n);
	}

	/** n spaces. */
	public String _v5(int n) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < n; i++)
			sb.append(' ');
		return sb.toString();
	}
}
