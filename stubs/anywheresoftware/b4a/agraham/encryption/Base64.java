// Stand-in for the Encryption library's Base64.
package anywheresoftware.b4a.agraham.encryption;

public class Base64 {
	public String EncodeBtoS(byte[] data, int start, int length) {
		return java.util.Base64.getEncoder().encodeToString(java.util.Arrays.copyOfRange(data, start, start + length));
	}

	public byte[] DecodeStoB(String text) {
		return java.util.Base64.getMimeDecoder().decode(text);
	}
}
