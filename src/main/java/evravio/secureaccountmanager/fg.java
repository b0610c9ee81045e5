/*
 * Static helper routines for the app's screens: Base64 and UTF-8 conversion, an email-shape check,
 * an IMEI length check and checksum, date parsing, formatting and duration text, display-density
 * lookups by reflection, and turning SQL cursor or result-set rows into flat XML text. Each
 * routine takes the caller's BA and uses its processBA when that is set. The date helpers share
 * one piece of global state, the DateTime date format. Most of them set it and leave it changed,
 * so a later caller must set its own format before parsing or printing dates; only
 * _gettimezoneoffset puts the old format back. _check_imei feeds _luhn_test, which takes its
 * digits from _revstring.
 */
package evravio.secureaccountmanager;

import anywheresoftware.b4a.BA;

public class fg {
	/**
	 * Single shared instance; _date_to_utc reaches the _dateutils module through it.
	 */
	private static fg mostCurrent = new fg();

public anywheresoftware.b4a.keywords.Common __c = null;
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
public evravio.secureaccountmanager.phinfo _phinfo = null;
public evravio.secureaccountmanager.rsz _rsz = null;
public evravio.secureaccountmanager.starter _starter = null;
/**
 * Any call throws, so callers use the static methods directly and never get an instance from here.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * Decodes the Base64 text to bytes and reads them back as a UTF-8 string, the inverse of
 * _base64encode; nothing here catches an exception from the decode.
 */
public static String  _base64decode(anywheresoftware.b4a.BA _ba,String _input) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
byte[] _result = null;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
_su = new anywheresoftware.b4a.objects.StringUtils();
_result = _su.DecodeBase64(_input);
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
return _bc.StringFromBytes(_result,"UTF-8");
}
/**
 * Encodes the string's UTF-8 bytes, so non-ASCII text such as "é", which becomes two bytes,
 * round-trips through _base64decode.
 */
public static String  _base64encode(anywheresoftware.b4a.BA _ba,String _input) throws Exception{
byte[] _b = null;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_b = _bc.StringToBytes(_input,"UTF-8");
_su = new anywheresoftware.b4a.objects.StringUtils();
return _su.EncodeBase64(_b);
}
/**
 * Decodes the Base64 image data to bytes, wraps them in an in-memory stream and builds the bitmap
 * from that stream, which is closed once the bitmap is loaded; decode failures reach the caller.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _base64stringtoimage(anywheresoftware.b4a.BA _ba,String _inputstring) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
byte[] _b = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _ins = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
_su = new anywheresoftware.b4a.objects.StringUtils();
_b = _su.DecodeBase64(_inputstring);
_ins = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_ins.InitializeFromBytesArray(_b,(int) (0),_b.length);
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.Initialize2(_ins.getObject());
_ins.Close();
return _bmp;
}
public static String  _browseurl(anywheresoftware.b4a.BA _ba,String _url) throws Exception{
// Starts a browser intent for the URL from processBA when set, else from the caller's BA; the URL
// is passed as given and the result is always empty.
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,new anywheresoftware.b4a.phone.Phone.PhoneIntents().OpenBrowser(_url));
return "";
}
/**
 * Only 15-character strings reach the checksum, so a 14-digit value returns "KO" at once; a null
 * IMEI would throw on length().
 */
public static String  _check_imei(anywheresoftware.b4a.BA _ba,String _imei) throws Exception{
if (_imei.length()!=15) {
return "KO";}
return _luhn_test(_ba,_imei);
}
public static boolean  _checkmail(anywheresoftware.b4a.BA _ba,String _tbox) throws Exception{
int _i = 0;
int _ii = 0;
int _ltb = 0;
// the address must contain at least 7 characters
if (_tbox.length()>6) { 
// Only the first '@' is examined, so a text with two '@' is judged by the first one.
_i = _tbox.indexOf("@");
// the '@' can be neither among the last three characters nor among the first two
if (_i>=_tbox.length()-3) { 
return anywheresoftware.b4a.keywords.Common.False;}
if (_i<2) { 
return anywheresoftware.b4a.keywords.Common.False;}
_ii = _tbox.indexOf(".",(int) (_i+1));
// the '.' after the '@' must be followed by at least two characters
if (_ii>_tbox.length()-3) { 
return anywheresoftware.b4a.keywords.Common.False;}
// No '.' after the '@' makes indexOf return -1, which slipped past the previous test and is
// rejected here.
if (_ii<0) { 
return anywheresoftware.b4a.keywords.Common.False;
 }else {
// at least 5 characters after the '@'
_ltb = _tbox.substring((int) (_i+1)).length();
if (_ltb<5) { 
return anywheresoftware.b4a.keywords.Common.False;}
if (_ii==0) { 
return anywheresoftware.b4a.keywords.Common.False;}
 }}else {
return anywheresoftware.b4a.keywords.Common.False;
 }
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Parses with the input pattern, then formats with the output pattern, which stays set as the
 * global date format afterwards; text that does not fit the input pattern makes DateParse throw to
 * the caller.
 */
public static String  _convert_date(anywheresoftware.b4a.BA _ba,String _indata,String _informat,String _outformat) throws Exception{
long _tmp = 0L;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_informat);
_tmp = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_indata);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_outformat);
return anywheresoftware.b4a.keywords.Common.DateTime.Date(_tmp);
}
/**
 * Writes one <tag_main> element per row, holding one child element per column, named after the
 * column and containing its text with &, < and > escaped. The ampersand is replaced first so the
 * entities added next are not escaped again. Column names go in as they are. Any exception is
 * stored as the last exception and yields an empty string, so an empty result can mean no rows or
 * a failure.
 */
public static String  _cursor_to_xml(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor,String _tag_main) throws Exception{
String _xml = "";
String _xml2 = "";
String _tmp = "";
int _i = 0;
int _ii = 0;
try {
final int limit4 = (int) (_cursor.getRowCount()-1);
for (_i = 0; _i <= limit4; _i++) {
// The row is selected by position before its columns are read, since GetString reads from the
// current row.
_cursor.setPosition(_i);
_xml2 = "";
final int limit7 = (int) (_cursor.getColumnCount()-1);
for (_ii = 0; _ii <= limit7; _ii++) {
_tmp = _cursor.GetColumnName(_ii);
_xml2 = _xml2+"<"+_tmp+">"+BA.ObjectToString(_cursor.GetString(_tmp)).replace("&","&amp;").replace("<","&lt;").replace(">","&gt;")+"</"+_tmp+">"+"\n";
 }
_xml = _xml+"<"+_tag_main+">"+_xml2+"</"+_tag_main+">"+"\n";
 }
anywheresoftware.b4a.keywords.Common.LogImpl("48781855","xml: "+BA.NumberToString(_xml.length())+" caratteri",0);
return _xml;
 } 
       catch (Exception e17) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e17);
return "";
 }
}
/**
 * Same layout as _cursor_to_xml except that the column whose name equals _tagblob is read as bytes
 * and written as Base64, which needs no escaping. The name match is case-sensitive, and when no
 * column matches, the output equals _cursor_to_xml's.
 */
public static String  _cursor_to_xml_blob(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor,String _tag_main,String _tagblob) throws Exception{
String _xml = "";
String _xml2 = "";
String _tmp = "";
int _i = 0;
int _ii = 0;
byte[] _blob_data = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
try {
final int limit4 = (int) (_cursor.getRowCount()-1);
for (_i = 0; _i <= limit4; _i++) {
_cursor.setPosition(_i);
_xml2 = "";
final int limit7 = (int) (_cursor.getColumnCount()-1);
for (_ii = 0; _ii <= limit7; _ii++) {
_tmp = _cursor.GetColumnName(_ii);
// the blob column is written as Base64
if ((_tagblob).equals(_tmp)) { 
_su = new anywheresoftware.b4a.objects.StringUtils();
_blob_data = _cursor.GetBlob(_tmp);
_xml2 = _xml2+"<"+_tmp+">"+_su.EncodeBase64(_blob_data)+"</"+_tmp+">"+"\n";
 }else {
_xml2 = _xml2+"<"+_tmp+">"+BA.ObjectToString(_cursor.GetString(_tmp)).replace("&","&amp;").replace("<","&lt;").replace(">","&gt;")+"</"+_tmp+">"+"\n";
 }
 }
_xml = _xml+"<"+_tag_main+">"+_xml2+"</"+_tag_main+">"+"\n";
 }
anywheresoftware.b4a.keywords.Common.LogImpl("48847396","xml: "+BA.NumberToString(_xml.length())+" caratteri",0);
return _xml;
 } 
       catch (Exception e21) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e21);
return "";
 }
}
/**
 * Adds minus the device time-zone offset, converted from hours to seconds: an offset of 2 gives
 * -7200 seconds, turning a local 10:00 into 08:00. The cast comes after the multiplication, so an
 * offset of 5.5 gives -19800 seconds.
 */
public static long  _date_to_utc(anywheresoftware.b4a.BA _ba,long _thedate) throws Exception{
b4a.example.dateutils._period _p = null;
_p = new b4a.example.dateutils._period();
_p.Seconds = (int) (-anywheresoftware.b4a.keywords.Common.DateTime.getTimeZoneOffset()*60*60);
return mostCurrent._dateutils._addperiod(_ba,_thedate,_p);
}
/**
 * Both strings are parsed with whatever date format is currently set, so the caller must set it
 * first. Worked: d2 one and a half days after d1 gives 129600000 ms, 1.5 days, floored to 1; when
 * d2 is earlier Floor rounds down, so -1.5 gives -2.
 */
public static int  _daysbetweentwodates(anywheresoftware.b4a.BA _ba,String _d1,String _d2) throws Exception{
double _d = 0;
long _t1 = 0L;
long _t2 = 0L;
_t1 = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_d1);
_t2 = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_d2);
// milliseconds --> days
_d = _t2-_t1;
_d = _d/(double)86400000;
return (int) (anywheresoftware.b4a.keywords.Common.Floor(_d));
}
/**
 * Splits the interval into days, hours, minutes and seconds, zero-pads each field to two digits
 * and joins them as "DD  HH:MM:SS" with two spaces. Worked: 93784000 ms is 93784 s, 1563 minutes
 * giving minutes 3, and 26 hours giving 1 day and 2 hours, with seconds 4, so the text is "01
 * 02:03:04". Counts of 100 days or more print with three digits; any exception is logged and
 * yields "N.D.".
 */
public static String  _elapsed_time(anywheresoftware.b4a.BA _ba,long _startdate,long _enddate) throws Exception{
int _seconds = 0;
int _minutes = 0;
int _hours = 0;
int _days = 0;
String _ss = "";
String _mm = "";
String _hh = "";
String _gg = "";
try {
// The difference is rounded to whole seconds before splitting, so 1500 ms counts as 2 seconds.
_seconds = (int) (anywheresoftware.b4a.keywords.Common.Round((_enddate-_startdate)/(double)1000));
_minutes = (int) (anywheresoftware.b4a.keywords.Common.Floor(_seconds/(double)60)%60);
_hours = (int) (anywheresoftware.b4a.keywords.Common.Floor(_seconds/(double)3600));
_days = (int) (anywheresoftware.b4a.keywords.Common.Floor(_hours/(double)24));
_hours = (int) (_hours%24);
_seconds = (int) (_seconds%60);
if (_seconds<10) { 
_ss = "0"+BA.NumberToString(_seconds);
 }else {
_ss = BA.NumberToString(_seconds);
 }
if (_minutes<10) { 
_mm = "0"+BA.NumberToString(_minutes);
 }else {
_mm = BA.NumberToString(_minutes);
 }
if (_hours<10) { 
_hh = "0"+BA.NumberToString(_hours);
 }else {
_hh = BA.NumberToString(_hours);
 }
if (_days<10) { 
_gg = "0"+BA.NumberToString(_days);
 }else {
_gg = BA.NumberToString(_days);
 }
return _gg+"  "+_hh+":"+_mm+":"+_ss;
} 
       catch (Exception e25) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e25);
anywheresoftware.b4a.keywords.Common.LogImpl("48060974",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
return "N.D.";
 }
}
/**
 * Like _elapsed_time but with no day field: hours keep counting past 24, so 93784000 ms gives
 * "26:03:04".
 */
public static String  _elapsed_time_in_ore(anywheresoftware.b4a.BA _ba,long _startdate,long _enddate) throws Exception{
int _seconds = 0;
int _minutes = 0;
int _hours = 0;
String _ss = "";
String _mm = "";
String _hh = "";
try {
_seconds = (int) (anywheresoftware.b4a.keywords.Common.Round((_enddate-_startdate)/(double)1000));
_minutes = (int) (anywheresoftware.b4a.keywords.Common.Floor(_seconds/(double)60)%60);
_hours = (int) (anywheresoftware.b4a.keywords.Common.Floor(_seconds/(double)3600));
_seconds = (int) (_seconds%60);
if (_seconds<10) { 
_ss = "0"+BA.NumberToString(_seconds);
 }else {
_ss = BA.NumberToString(_seconds);
 }
if (_minutes<10) { 
_mm = "0"+BA.NumberToString(_minutes);
 }else {
_mm = BA.NumberToString(_minutes);
 }
if (_hours<10) { 
_hh = "0"+BA.NumberToString(_hours);
 }else {
_hh = BA.NumberToString(_hours);
 }
return _hh+":"+_mm+":"+_ss;
} 
       catch (Exception e24) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e24);
anywheresoftware.b4a.keywords.Common.LogImpl("48126510",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
return "N.D.";
 }
}
/**
 * Reflects on the "statusbar" system service: true calls the notification-panel expand and then
 * the settings-panel expand, false collapses the panels; nothing here catches a failing reflected
 * call.
 */
public static String  _expandcollapsestatusbar(anywheresoftware.b4a.BA _ba,boolean _tipo) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflect = null;
_reflect = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflect.Target = (Object)(_reflect.GetContext(_ba.processBA == null ? _ba : _ba.processBA));
_reflect.Target = _reflect.RunMethod2("getSystemService","statusbar","java.lang.String");
if (_tipo) { 
_reflect.RunMethod("expandNotificationsPanel");
_reflect.RunMethod("expandSettingsPanel");
 }else {
_reflect.RunMethod("collapsePanels");
 }
return "";
}
/**
 * Formats a millisecond timestamp with the given pattern, which stays set as the global date
 * format.
 */
public static String  _get_data_str(anywheresoftware.b4a.BA _ba,long _indata,String _informat) throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_informat);
return anywheresoftware.b4a.keywords.Common.DateTime.Date(_indata);
}
/**
 * Formats as year-month-day and 24-hour time, then swaps the single space for "T", giving local
 * text of the form yyyy-MM-ddTHH:mm:ss with no zone.
 */
public static String  _get_data_yyyy(anywheresoftware.b4a.BA _ba,long _indata) throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
return anywheresoftware.b4a.keywords.Common.DateTime.Date(_indata).replace(" ","T");
}
/**
 * Inverse of _get_data_str: parses text with the given pattern into milliseconds, and text that
 * does not fit the pattern throws to the caller.
 */
public static long  _get_date_long(anywheresoftware.b4a.BA _ba,String _stringdata,String _informat) throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_informat);
return anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_stringdata);
}
public static String  _get_now(anywheresoftware.b4a.BA _ba,String _informat) throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_informat);
return anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
}
/**
 * Reads the SDK level, passes it through its text form and returns it as an int; on any exception
 * it logs and returns 0, so 0 marks a failed lookup.
 */
public static int  _getandroidversion(anywheresoftware.b4a.BA _ba) throws Exception{
String _sversion = "";
double _num = 0;
try {
_sversion = BA.NumberToString(anywheresoftware.b4a.phone.Phone.getSdkVersion());
if (anywheresoftware.b4a.keywords.Common.IsNumber(_sversion)) { 
_num = (double)(Double.parseDouble(_sversion));}
} 
       catch (Exception e10) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("48388621",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
_num = 0;
 }
return (int) (_num);
}
/**
 * Returns the device id, or on failure a text that starts with "KO: " followed by the exception
 * message, so callers must check that prefix because no exception reaches them.
 */
public static String  _getimei(anywheresoftware.b4a.BA _ba) throws Exception{
String _out = "";
try {
_out = anywheresoftware.b4a.phone.Phone.PhoneId.GetDeviceId();
 } 
       catch (Exception e2) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e2);
_out = "KO: "+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage();
 }
return _out;
}
/**
 * Reads the display density factor from the context's resources by reflection; _inttodip
 * multiplies by the same value.
 */
public static float  _getscale(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.GetContext(_ba.processBA == null ? _ba : _ba.processBA);
_r.Target = _r.RunMethod("getResources");
_r.Target = _r.RunMethod("getDisplayMetrics");
return (float) (BA.ObjectToNumber(_r.GetField("density")));
}
/**
 * Formats the current instant as local clock text, appends " GMT" and parses it back as if it were
 * GMT; the gap between the two instants is the local offset with its sign reversed, hence the
 * minus. Worked: at UTC+2, local 14:00 read as 14:00 GMT lies 2 hours after the real instant, so
 * dt1 minus it is -7200000 ms, -2 hours, negated to 2. Fractional offsets are rounded to whole
 * hours. The old format is saved first and restored last.
 */
public static int  _gettimezoneoffset(anywheresoftware.b4a.BA _ba) throws Exception{
String _old = "";
long _dt1 = 0L;
String _dt2 = "";
int _offset = 0;
_old = anywheresoftware.b4a.keywords.Common.DateTime.getDateFormat();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy HH:mm:ss");
_dt1 = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// the local time re-read as GMT gives the offset in hours
_dt2 = anywheresoftware.b4a.keywords.Common.DateTime.Date(_dt1)+" GMT";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy HH:mm:ss z");
_offset = (int) (-anywheresoftware.b4a.keywords.Common.Round((_dt1-anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_dt2))/(double)3600000));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_old);
return _offset;
}
/**
 * Multiplies by the display density and adds 0.5 before the int cast, which rounds positive
 * results to nearest: 10 at density 1.5 gives 15, and 3 at density 1.5 gives 4.5+0.5, so 5.
 */
public static int  _inttodip(anywheresoftware.b4a.BA _ba,int _int) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.GetContext(_ba.processBA == null ? _ba : _ba.processBA);
_r.Target = _r.RunMethod("getResources");
_r.Target = _r.RunMethod("getDisplayMetrics");
return (int) ((_int*(float)(BA.ObjectToNumber(_r.GetField("density")))+0.5));
}
/**
 * Takes the digits in the order given by _revstring, sums the odd positions into _dis and the even
 * positions into _par, and judges their total. Any exception, such as parseDouble on a non-digit
 * character, is logged in red and yields "KO", so a failure and an invalid number look the same to
 * the caller.
 */
public static String  _luhn_test(anywheresoftware.b4a.BA _ba,String _imei) throws Exception{
adr.stringfunctions.stringfunctions _s = null;
String _revimei = "";
String _tmp = "";
int _i = 0;
int _par = 0;
int _dis = 0;
int _w = 0;
_s = new adr.stringfunctions.stringfunctions();
try {
_s._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_revimei = _revstring(_ba,_imei);
final int limit7 = _revimei.length();
for (_i = 1; _i <= limit7; _i++) {
// odd positions are summed as they are, even positions doubled with their digits summed
if (_i%2>0) { 
_dis = _dis+(int) Double.parseDouble(_s._vvvv5(_revimei,_i,(int) (1)));
 }else {
_w = (int) Double.parseDouble(_s._vvvv5(_revimei,_i,(int) (1)))*2;
if (_w<10) { 
_par = (int) (_par+_w);}
else {
// A doubled digit from 10 to 18 always has 1 as its tens digit, which the added 1 stands for; for
// example 7 doubles to 14, counted as 1+4=5.
_par = (int) (_par+(Double.parseDouble(_s._vvvvv7(BA.NumberToString(_w),(long) (1)))+1));}
 }
 }
_tmp = BA.NumberToString(_dis+_par);
// valid when the total ends with 0
if ((_s._vvvvv7(_tmp,(long) (1))).equals("0")) { 
return "OK";
 }else {
return "KO";
 }
 } 
       catch (Exception e20) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("49044009",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),anywheresoftware.b4a.keywords.Common.Colors.Red);
return "KO";
 }
}
/**
 * Appends what _vvvv5 gives for each 1-based position, from the text's length down to 1 and each
 * with length 1, so the output is built back to front. Empty input skips the loop and returns "",
 * and any exception is logged and also returns "".
 */
public static String  _revstring(anywheresoftware.b4a.BA _ba,String _intext) throws Exception{
String _tobr = "";
int _i = 0;
adr.stringfunctions.stringfunctions _s = null;
_s = new adr.stringfunctions.stringfunctions();
try {
_s._initialize(_ba.processBA == null ? _ba : _ba.processBA);
for (_i = _intext.length(); _i >= 1; _i--) {
_tobr = _tobr+_s._vvvv5(_intext,_i,(int) (1));
 }
return _tobr;
 } 
       catch (Exception e8) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("49109517",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
 }
}
/**
 * Same layout and escaping as _cursor_to_xml, but rows come from advancing the result set with
 * NextRow, so the set is read forward to its end, and values are read by column index.
 */
public static String  _rst_to_xml(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rst,String _tag_main) throws Exception{
String _xml = "";
String _xml2 = "";
String _tmp = "";
int _ii = 0;
try {
while (_rst.NextRow()) {
_xml2 = "";
final int limit6 = (int) (_rst.getColumnCount()-1);
for (_ii = 0; _ii <= limit6; _ii++) {
_tmp = _rst.GetColumnName(_ii);
_xml2 = _xml2+"<"+_tmp+">"+BA.ObjectToString(_rst.GetString2(_ii)).replace("&","&amp;").replace("<","&lt;").replace(">","&gt;")+"</"+_tmp+">"+"\n";
 }
_xml = _xml+"<"+_tag_main+">"+_xml2+"</"+_tag_main+">"+"\n";
 }
anywheresoftware.b4a.keywords.Common.LogImpl("48650772","xml: "+BA.NumberToString(_xml.length())+" caratteri",0);
return _xml;
 } 
       catch (Exception e15) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e15);
return "";
 }
}
/**
 * Result-set form of _cursor_to_xml_blob: the column named _tagblob is read by index as bytes and
 * written as Base64, and the rest are escaped as text.
 */
public static String  _rst_to_xml_blob(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rst,String _tag_main,String _tagblob) throws Exception{
String _xml = "";
String _xml2 = "";
String _tmp = "";
int _ii = 0;
byte[] _blob_data = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
try {
while (_rst.NextRow()) {
_xml2 = "";
final int limit6 = (int) (_rst.getColumnCount()-1);
for (_ii = 0; _ii <= limit6; _ii++) {
_tmp = _rst.GetColumnName(_ii);
// the blob column is written as Base64
if ((_tagblob).equals(_tmp)) { 
_su = new anywheresoftware.b4a.objects.StringUtils();
_blob_data = _rst.GetBlob2(_ii);
_xml2 = _xml2+"<"+_tmp+">"+_su.EncodeBase64(_blob_data)+"</"+_tmp+">"+"\n";
 }else {
_xml2 = _xml2+"<"+_tmp+">"+BA.ObjectToString(_rst.GetString2(_ii)).replace("&","&amp;").replace("<","&lt;").replace(">","&gt;")+"</"+_tmp+">"+"\n";
 }
 }
_xml = _xml+"<"+_tag_main+">"+_xml2+"</"+_tag_main+">"+"\n";
 }
anywheresoftware.b4a.keywords.Common.LogImpl("48716321","xml: "+BA.NumberToString(_xml.length())+" caratteri",0);
return _xml;
 } 
       catch (Exception e18) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e18);
return "";
 }
}
/**
 * Writes the string as UTF-8 bytes to the named file in the given folder, replacing any old
 * content because append is False. Failures are logged and not rethrown, and the result is always
 * empty, so callers cannot tell success from failure by it.
 */
public static String  _scrivi_in_file(anywheresoftware.b4a.BA _ba,String _dir,String _nomefile,String _tutto) throws Exception{
byte[] _b = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
try {
_b = _tutto.getBytes("UTF8");
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_dir,_nomefile,anywheresoftware.b4a.keywords.Common.False);
_out.WriteBytes(_b,(int) (0),_b.length);
_out.Close();
} 
       catch (Exception e9) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("49175049",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
// a stream opened before the failure is closed too
if (_out != null && _out.IsInitialized()) _out.Close();
 }
return "";
}
/**
 * Expects the map to hold, under "esito", a list whose first element is a list of status and then
 * message. Returns "OK" when the status text is "OK", otherwise the message. A missing key, a
 * short list or a wrong type throws inside the try and returns the exception's message instead.
 */
public static String  _testa_esito_json(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.Map _mappa) throws Exception{
anywheresoftware.b4a.objects.collections.List _iesito = null;
anywheresoftware.b4a.objects.collections.List _esito = null;
String _status = "";
String _result = "";
_iesito = new anywheresoftware.b4a.objects.collections.List();
_esito = new anywheresoftware.b4a.objects.collections.List();
try {
_iesito.setObject((java.util.List)(_mappa.Get((Object)("esito"))));
_esito.setObject((java.util.List)(_iesito.Get((int) (0))));
// outcome status
_status = BA.ObjectToString(_esito.Get((int) (0)));
// returned message
_result = BA.ObjectToString(_esito.Get((int) (1)));
if ((_status).equals("OK")) { 
return "OK";
 }else {
return _result;
 }
} 
       catch (Exception e13) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e13);
return anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage();
 }
}
/**
 * Calls DoEvents until the given number of seconds has passed on the clock, so the calling thread
 * stays busy for the whole wait while queued events are still processed; zero or negative seconds
 * return at once.
 */
public static String  _wait(anywheresoftware.b4a.BA _ba,double _d) throws Exception{
long _t = 0L;
_t = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_d*1000);
while (anywheresoftware.b4a.keywords.Common.DateTime.getNow()<_t) {
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
return "";
}
/**
 * There is no process-level state to set up, so it returns at once.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
