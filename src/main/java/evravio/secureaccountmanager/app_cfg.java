/*
 * Holds the app's shared settings and session values as public static fields, so any module can
 * read or change them directly. _process_globals puts every public static field back to its
 * starting value and sets the fixed app values: the version label, the version-check and store
 * URLs, and the version code. Its one instance method, getObject, always throws, so the class is
 * only used through its static members. The instance fields that point to other modules start as
 * null here.
 */
package evravio.secureaccountmanager;

import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class app_cfg {
	/**
	 * Private singleton that is never read inside this class; it exists to carry the module
	 * reference fields below.
	 */
	private static app_cfg mostCurrent = new app_cfg();
		
	public static String _imei = "";
	
	public static String _chiave_attivazione = "";
	public static String _password = "";
	
	public static String _uid = "";
	public static String _pwd_db_crypt = "";
	
	public static String _comune = "";
	public static int _id_comune = 0;
	
	public static String _email = "";
	public static String _nome_cognome = "";
	
	public static int _id_tipologia_ticket = 0;
	public static String _codice_utenza = "";
	
	public static int _count_utenze = 0;
	public static String _credenziali_presenti = "";

	public static String _allegato_base64 = "";
	public static int _id_ticket_aperto = 0;
	public static int _id_ticket_risposta = 0;
	
	public static String _categoria_conferimento_selezionata = "";
	public static String _periodo_conferimento = "";
	public static String _periodo_conferimento_inizio = "";
	public static String _periodo_conferimento_fine = "";
	
	public static String _login = "";
	public static String _pw_db = "";
	
	public static String _versione_software = "";
	
	public static String _password_crypt = ""; //password di criptazione dei testi
	
	/**
	 * These four fields describe the account currently chosen in the UI (id, name, login,
	 * password); _process_globals sets them to 0 and empty strings.
	 */
	public static int _id_selezione = 0;
	public static String _nome_selezione = "";
	public static String _account_selezione = "";
	public static String _pass_selezione = "";
	
	public static String _url_ws_versione = "";
	
	public static String _url_play_store = "";
	public static String _version_code = "";
	public Common __c = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public frmhome _frmhome = null;
	public frminfo _frminfo = null;
	public frmnuovoaccount _frmnuovoaccount = null;
	public frmmodificapassword _frmmodificapassword = null;
	public frmimportexport _frmimportexport = null;
	public cd _cd = null;
	public fp _fp = null;
	public db_connect _db_connect = null;
	public di _di = null;
	public fg _fg = null;
	public phinfo _phinfo = null;
	public rsz _rsz = null;
	public starter _starter = null;

/**
 * This class works only as a static code module, so asking it for an instance object always fails
 * with a RuntimeException.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
 /**
  * Must run before the other modules read these fields; every call puts the session fields back to
  * empty or zero. _password is reset twice, so the second assignment is the one that stays.
  */
 public static String  _process_globals() throws Exception{
 _imei = "";
 _chiave_attivazione = "";
 _password = "";
 
 _uid = "";
 _pwd_db_crypt = "";
 
 _comune = "";
 _id_comune = 0;
 
 _email = "";
 _nome_cognome = "";
 
 _id_tipologia_ticket = 0;
 _codice_utenza = "";
 
 _count_utenze = 0;
 _credenziali_presenti = "";

 _allegato_base64 = "";
 _id_ticket_aperto = 0;
 _id_ticket_risposta=0;
 
 _categoria_conferimento_selezionata = "";
 _periodo_conferimento = "";
 _periodo_conferimento_inizio = "";
 _periodo_conferimento_fine = "";
 
 _login = "";
 _password = "";
 _pw_db = "";
 
 _versione_software = "Versione app 1.8.0 del 22/03/2023";
 _password_crypt = "";
 
 //SELEZIONE DI ACCOUNT:
 _id_selezione = 0;
 _nome_selezione = "";
 _account_selezione = "";
 _pass_selezione = "";
 
 // URLs and the version code are fixed values, so changing the published app means editing these
 // assignments.
 _url_ws_versione = "http://www.appvendor.example/SecureAccountManager/version.php";
 _url_play_store = "https://play.google.com/store/apps/details?id=appvendor.secureaccountmanager";
 _version_code = "7";
 return "";
}
}
