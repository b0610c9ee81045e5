/*
 * Loads phone, SIM and cell-location details into static string fields that callers read
 * afterwards, because every loader method returns an empty string. Each loader catches its own
 * exceptions and stores the exception as the last exception on the process-level BA when there is
 * one, otherwise on the given BA. After a failure, the fields are cleared, set to "N.D.", or left
 * with their old values, depending on the loader. _process_globals resets all eleven fields to
 * empty strings.
 */
package evravio.secureaccountmanager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;

public class phinfo {
private static phinfo mostCurrent = new phinfo();
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * These static fields are shared process-wide and keep their last loaded values until a loader or
 * _process_globals overwrites them.
 */
public static String _simserialnumber = "";
public static String _simdeviceid = "";
public static String _simlinenumber = "";
public static String _simoperator = "";
public static String _networkoperatorname = "";
public static String _mcc = "";
public static String _mnc = "";
public static String _cid = "";
public static String _lac = "";
public static String _psc = "";
public static String _imei = "";
public b4a.example.dateutils _dateutils = null;
public evravio.secureaccountmanager.main _main = null;
public evravio.secureaccountmanager.app_cfg _app_cfg = null;
public evravio.secureaccountmanager.frmhome _frmhome = null;
public evravio.secureaccountmanager.frminfo _frminfo = null;
public evravio.secureaccountmanager.frmnuovoaccount _frmnuovoaccount = null;
public evravio.secureaccountmanager.frmmodificapassword _frmmodificapassword = null;
public evravio.secureaccountmanager.frmimportexport _frmimportexport = null;
public evravio.secureaccountmanager.cd _cd = null;
public evravio.secureaccountmanager.fp _fp = null;
public evravio.secureaccountmanager.db_connect _db_connect = null;
public evravio.secureaccountmanager.di _di = null;
public evravio.secureaccountmanager.fg _fg = null;
public evravio.secureaccountmanager.rsz _rsz = null;
public evravio.secureaccountmanager.starter _starter = null;
/**
 * This always throws, so the module is used only through its static methods.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public static String  _carica_dati_cella(BA _ba) throws Exception{
Reflection _phone_cell = null;
try {
// Reads the cell location through the TelephonyManager system service
_phone_cell = new Reflection();
// Takes the context from processBA when it is set, the same BA choice the catch block uses to
// record the exception.
_phone_cell.Target = _phone_cell.GetContext(_ba.processBA == null ? _ba : _ba.processBA);
// RunMethod2 passes "phone" with its parameter type, so getSystemService(String) is resolved by
// reflection.
_phone_cell.Target = _phone_cell.RunMethod2("getSystemService","phone","java.lang.String");
// Target now points at the returned location object, and the three getters below are invoked on it
// by reflection, their results turned into strings.
_phone_cell.Target = _phone_cell.RunMethod("getCellLocation");
_cid = BA.ObjectToString(_phone_cell.RunMethod("getCid"));
_lac = BA.ObjectToString(_phone_cell.RunMethod("getLac"));
// If a later getter throws after cid or lac was set, the catch still overwrites all three, so they
// never mix old and new readings.
_psc = BA.ObjectToString(_phone_cell.RunMethod("getPsc"));
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
// On failure cid, lac and psc are all set to "N.D.".
_cid = "N.D.";
_lac = "N.D.";
_psc = "N.D.";
 };
// The result is only in the fields; the returned value is always an empty string.
return "";
}
public static String  _carica_par_sim(BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneId _pi = null;
anywheresoftware.b4a.phone.Phone _p = null;
try {
_pi = new anywheresoftware.b4a.phone.Phone.PhoneId();
// Fields are filled in order, so if a getter throws, the fields set before it hold new values and
// the rest keep their old ones.
_simserialnumber = _pi.GetSimSerialNumber();
_simlinenumber = _pi.GetLine1Number();
// This reads the same device id that _caricaimei stores in _imei.
_simdeviceid = _pi.GetDeviceId();
_p = new anywheresoftware.b4a.phone.Phone();
_simoperator = _p.GetSimOperator();
_networkoperatorname = _p.GetNetworkOperatorName();
// The MCC is the first three characters of the SIM operator code and the MNC is the rest after it.
// For example, "22201" gives "222" and "01", "310260" gives "310" and "260". A code shorter than
// three characters throws, and mcc and mnc keep their old values; a three-character code gives an
// empty mnc.
_mcc = _simoperator.substring((int) (0),(int) (3));
_mnc = _simoperator.substring((int) (3));
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e); };
return "";
}
public static String  _caricaimei(BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneId _pi = null;
try {
_pi = new anywheresoftware.b4a.phone.Phone.PhoneId();
_imei = _pi.GetDeviceId();
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
// A failed read leaves imei empty and logs the exception text.
_imei = "";
anywheresoftware.b4a.keywords.Common.LogImpl("411337736",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
return "";
}
public static String _process_globals() throws Exception{
_simserialnumber = "";
_simdeviceid = "";
_simlinenumber = "";
_simoperator = "";
_networkoperatorname = "";
_mcc = "";
_mnc = "";
_cid = "";
_lac = "";
_psc = "";
_imei = "";
return "";
}
}
