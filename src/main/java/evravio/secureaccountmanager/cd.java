/*
 * Text conversion helpers that work in three ways: Base64 to and from UTF-8 text, passphrase
 * encryption through B4XEncryption keyed by app_cfg._password_crypt, and a DESede/CBC/PKCS5Padding
 * pair built on the CipherWrapper library. The encrypt side of that pair picks its method from
 * di._androidversion. _initializecipher swaps the Cipher object held inside a CipherWrapper
 * through reflection. None of these methods keeps state between calls; they only read static
 * fields of app_cfg and di.
 */
package evravio.secureaccountmanager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.object.B4XEncryption;
import anywheresoftware.b4a.objects.StringUtils;

import b4a.example.dateutils;

public class cd {
/**
 * _app_cfg, _di and _fg stay null, but the members read through them are static, so Java resolves
 * those accesses on the class and never dereferences the null reference.
 */
private static cd mostCurrent = new cd();
public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public app_cfg _app_cfg = null;
public frmhome _frmhome = null;
public frminfo _frminfo = null;
public frmnuovoaccount _frmnuovoaccount = null;
public frmmodificapassword _frmmodificapassword = null;
public frmimportexport _frmimportexport = null;
public fp _fp = null;
public db_connect _db_connect = null;
public di _di = null;
public fg _fg = null;
public phinfo _phinfo = null;
public rsz _rsz = null;
public starter _starter = null;

public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
	
	/**
	 * Base64 text is turned into raw bytes, then those bytes are read as UTF-8. For example "aGk="
	 * gives the bytes 0x68 0x69, which read as "hi". The trailing return "" after if (true) is
	 * never reached and is there only so the method compiles.
	 */
	public static String _base64decode(BA ba,String _text) throws Exception{
byte[] _bytes = null;
_bytes = new StringUtils().DecodeBase64(_text);
if (true) return new ByteConverter().StringFromBytes(_bytes,"UTF-8");
return "";
}
/**
 * The reverse of _base64decode: "hi" becomes the UTF-8 bytes 0x68 0x69, which encode to "aGk=".
 */
public static String  _base64encode(BA ba,String _text) throws Exception{
byte[] _bytes = null;
_bytes = new ByteConverter().StringToBytes(_text,"UTF-8");
if (true) return new StringUtils().EncodeBase64(_bytes);
return "";
}
/**
 * Despite its name, _cleartext holds the Base64 output of _encrypttext. The method decodes it,
 * decrypts it with the current _password_crypt and reads the result as UTF-8. Any exception thrown
 * by Decrypt is not caught here and goes to the caller.
 */
public static String  _decrypttext(BA ba,String _cleartext) throws Exception{
B4XEncryption _b4xenc = null;
anywheresoftware.b4a.objects.StringUtils _b4xbs = null;
byte[] _encenc = null;
byte[] _decbytes = null;
_b4xenc = new B4XEncryption();
_b4xbs = new anywheresoftware.b4a.objects.StringUtils();
_encenc = _b4xbs.DecodeBase64(_cleartext);
// The passphrase must be the same one that was current when _encrypttext produced this text;
// _process_globals in app_cfg clears it, so it must be assigned before use.
_decbytes = _b4xenc.Decrypt(_encenc,mostCurrent._app_cfg._password_crypt);
if (true) return anywheresoftware.b4a.keywords.Common.BytesToString(_decbytes,(int) (0),_decbytes.length,"utf8");
return "";
}
/**
 * Base64 input is decoded, decrypted with DESede in CBC mode with PKCS5 padding, and the plaintext
 * bytes are read as UTF-8. Unlike _encryptutf8, this method does not check the Android version.
 */
public static String  _decryptutf8(BA ba,String _cleartext) throws Exception{
anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper _keygen = null;
anywheresoftware.b4a.agraham.encryption.CipherWrapper _cipher = null;
anywheresoftware.b4a.agraham.encryption.Base64 _base64 = null;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
_keygen = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper();
_cipher = new anywheresoftware.b4a.agraham.encryption.CipherWrapper();
_base64 = new anywheresoftware.b4a.agraham.encryption.Base64();
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
// The transformation must be set by Initialize before the IV and the key are used, because the
// Decrypt call relies on both.
_cipher.Initialize("DESEDE/CBC/PKCS5Padding");
_cipher.setInitialisationVector(new byte[]{});
_keygen.Initialize("DESEDE");
_keygen.KeyFromBytes(_bc.StringToBytes("","UTF8"));
if (true) return _bc.StringFromBytes(_cipher.Decrypt(_base64.DecodeStoB(_cleartext),_keygen.getKey(),anywheresoftware.b4a.keywords.Common.True),"UTF8");
return "";
}
/**
 * Text is encoded to UTF-8, encrypted with the B4XEncryption passphrase, and returned as Base64 so
 * it can be stored as a string; _decrypttext reverses each step in the opposite order.
 */
public static String  _encrypttext(BA ba,String _cleartext) throws Exception{
B4XEncryption _b4xenc = null;
anywheresoftware.b4a.objects.StringUtils _b4xbs = null;
byte[] _encenc = null;
byte[] _encbytes = null;
_b4xenc = new B4XEncryption();
_b4xbs = new anywheresoftware.b4a.objects.StringUtils();
_encbytes = _cleartext.getBytes("utf8");
_encenc = _b4xenc.Encrypt(_encbytes,mostCurrent._app_cfg._password_crypt);
if (true) return _b4xbs.EncodeBase64(_encenc);
return "";
}
/**
 * The branch depends on di._androidversion. For values 1 to 21 (for example 19), the text goes
 * through DESede and then Base64. Any other value, including 0 (its default until something sets
 * it) or 26, hands the text to fg._base64encode.
 */
public static String  _encryptutf8(BA ba,String _cleartext) throws Exception{
anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper _keygen = null;
anywheresoftware.b4a.agraham.encryption.CipherWrapper _cipher = null;
anywheresoftware.b4a.agraham.encryption.Base64 _base64 = null;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
 //3DES solo fino ad Android API 21, altrimenti semplice Base64
if (mostCurrent._di._androidversion>0 && mostCurrent._di._androidversion<=21) { 
_keygen = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper();
_cipher = new anywheresoftware.b4a.agraham.encryption.CipherWrapper();
_base64 = new anywheresoftware.b4a.agraham.encryption.Base64();
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_cipher.Initialize("DESEDE/CBC/PKCS5Padding");
_cipher.setInitialisationVector(new byte[]{});
_keygen.Initialize("DESEDE");
_keygen.KeyFromBytes(_bc.StringToBytes("","UTF8"));
byte[] _bytes = _cipher.Encrypt(_bc.StringToBytes(_cleartext,"UTF8"),_keygen.getKey(),anywheresoftware.b4a.keywords.Common.True);
if (true) return _base64.EncodeBtoS(_bytes,(int) (0),_bytes.length);
 }else {
if (true) return mostCurrent._fg._base64encode(ba,_cleartext);
 };
return "";
}
/**
 * Calls javax.crypto.Cipher.getInstance with the given transformation string through reflection,
 * then writes the returned object into the wrapper's private field named "cipher". That field name
 * must match the wrapper's internal field for the swap to work.
 */
public static String  _initializecipher(BA ba,anywheresoftware.b4a.agraham.encryption.CipherWrapper _this,String _cipherstring) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
Object _cip = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
 //sostituisce via reflection il Cipher interno del wrapper
_cip = _r.RunStaticMethod("javax.crypto.Cipher","getInstance",new Object[]{(Object)(_cipherstring)},new String[]{"java.lang.String"});
_r.Target = (Object)(_this);
_r.SetField2("cipher",_cip);
return "";
}
/**
 * Nothing to set up here, because this module has no static state of its own.
 */
public static String _process_globals() throws Exception{
return "";
}
}
