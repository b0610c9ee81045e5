// Stand-in for the StringFunctions library. Its members keep their obfuscated names; what each does
// follows from its callers in fg: _vvvv5(text, start, length) is the part of the text from a 1-based
// position, _vvvvv7(text, count) its last characters.
package adr.stringfunctions;

import anywheresoftware.b4a.BA;

public class stringfunctions {
	public String _initialize(BA ba) {
		return "";
	}

	public String _vvvv5(String text, int start, int length) {
		int from = start - 1;
		return text.substring(from, Math.min(text.length(), from + length));
	}

	public String _vvvvv7(String text, long count) {
		return text.substring((int) Math.max(0, text.length() - count));
	}
}
