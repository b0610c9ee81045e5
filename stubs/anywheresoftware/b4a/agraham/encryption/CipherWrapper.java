// Stand-in for the Encryption library's Cipher on javax.crypto. Its Cipher is the field "cipher".
package anywheresoftware.b4a.agraham.encryption;

import java.security.GeneralSecurityException;
import java.security.Key;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherWrapper {
	private Cipher cipher;
	private byte[] iv;

	public static class KeyGeneratorWrapper {
		private String algorithm;
		private Key key;

		public void Initialize(String algorithm) {
			this.algorithm = algorithm;
		}

		public void KeyFromBytes(byte[] data) {
			key = new SecretKeySpec(data, algorithm);
		}

		public Key getKey() {
			return key;
		}
	}

	public void Initialize(String transformation) throws GeneralSecurityException {
		cipher = Cipher.getInstance(transformation);
	}

	public void setInitialisationVector(byte[] iv) {
		this.iv = iv;
	}

	private byte[] run(int mode, byte[] data, Object key, boolean useIV) throws GeneralSecurityException {
		if (useIV)
			cipher.init(mode, (Key) key, new IvParameterSpec(iv));
		else
			cipher.init(mode, (Key) key);
		return cipher.doFinal(data);
	}

	public byte[] Encrypt(byte[] data, Object key, boolean useIV) throws GeneralSecurityException {
		return run(Cipher.ENCRYPT_MODE, data, key, useIV);
	}

	public byte[] Decrypt(byte[] data, Object key, boolean useIV) throws GeneralSecurityException {
		return run(Cipher.DECRYPT_MODE, data, key, useIV);
	}
}
