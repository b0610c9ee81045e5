/*
 * Opens the app's SQLite databases in main._percorso_db and makes sure their tables exist.
 * _gestione_database opens the password-protected file into main._sql1 only when asked to. Whether
 * or not it opened the file, it then creates the preferenze and account tables through that
 * connection. _gestione_database_base always opens the plain file into main._sql_base and creates
 * only preferenze there.
 */
package evravio.secureaccountmanager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class db_connect {
	private static db_connect mostCurrent = new db_connect();
	public Common __c = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public app_cfg _app_cfg = null;
	public frmhome _frmhome = null;
	public frminfo _frminfo = null;
	public frmnuovoaccount _frmnuovoaccount = null;
	public frmmodificapassword _frmmodificapassword = null;
	public frmimportexport _frmimportexport = null;
	public cd _cd = null;
	public fp _fp = null;
	public di _di = null;
	public fg _fg = null;
	public phinfo _phinfo = null;
	public rsz _rsz = null;
	public starter _starter = null;

public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
	/**
	 * When _str_remoto is false, _sql1 is not opened here and must already be open, because both
	 * CREATE statements run in either case. The IF NOT EXISTS clauses make repeated calls
	 * harmless.
	 */
	public static String  _gestione_database(BA ba,boolean _str_remoto,String _password) throws Exception{
 //apre il database cifrato solo se richiesto
if (_str_remoto==anywheresoftware.b4a.keywords.Common.True) { 
// The password passed in is the database key; opening an existing file with a different password
// is left to the SQL library to handle.
mostCurrent._main._sql1.Initialize(mostCurrent._main._percorso_db,"SecureAccountManagerCrypt.db",anywheresoftware.b4a.keywords.Common.True,_password,"");
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),0);
 };
mostCurrent._main._sql1.ExecNonQuery("CREATE  TABLE  IF NOT EXISTS preferenze (id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , codice VARCHAR NOT NULL , valore TEXT)");
// Each stored account is one row: a required name plus login and password columns.
mostCurrent._main._sql1.ExecNonQuery("CREATE  TABLE  IF NOT EXISTS account (id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , nome VARCHAR NOT NULL , login TEXT, password String)");
return "";
}
/**
 * _str_remoto is ignored; every call opens the plain database again and makes sure its preferenze
 * table exists.
 */
public static String  _gestione_database_base(BA ba,boolean _str_remoto) throws Exception{
mostCurrent._main._sql_base.Initialize(mostCurrent._main._percorso_db,"SecureAccountManager.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._main._sql_base.ExecNonQuery("CREATE  TABLE  IF NOT EXISTS preferenze (id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , codice VARCHAR NOT NULL , valore TEXT)");
return "";
}
public static String _process_globals() throws Exception{
return "";
}
}
