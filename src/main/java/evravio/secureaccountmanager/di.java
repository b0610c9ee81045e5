/*
 * Holds process-wide runtime state as static fields: start timestamps, the Android version that
 * cd._encryptutf8 reads, the current vehicle record, and fixed tuning values for GPS, transfer
 * batching and the heartbeat timer. _process_globals must run first: it sets the defaults and
 * creates _automezzo_corrente, which _pulisci_automezzo_corrente later resets. The nested record
 * classes each carry an IsInitialized flag, an Initialize method that sets that flag and gives
 * every field a zero or empty value, and a toString that uses BA.TypeToString.
 */
package evravio.secureaccountmanager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class di {
	private static di mostCurrent = new di();
	
	public static String _id_db = "";
	public static int _id_gps_t = 0;
	
	public static long _data_ora_start_app = 0L;
	public static long _data_ora_start = 0L;
	/**
	 * Stays 0 until it is assigned somewhere else; cd._encryptutf8 uses DESede only when this
	 * holds a value from 1 to 21.
	 */
	public static int _androidversion = 0;
	/**
	 * Null until _process_globals runs, so _pulisci_automezzo_corrente fails with a
	 * NullPointerException if it is called earlier.
	 */
	public static _automezzo_corrente_def _automezzo_corrente = null;
	public static String _esito_hb = "";
	public static String _data_hb = "";
	public static String _registra_log = "";
	public static int _gps_freq_reg_ms = 0;
	public static int _gps_dist_reg_mt = 0;
	public static int _sec_timer_igps = 0;
	public static int _int_sec_new_stop = 0;
	public static int _maxrecods = 0;
	public static int _maxrecodsallegati = 0;
	public static int _maxrecman = 0;
	public static int _maxrecmanallegati = 0;
	public static int _maxrectopicconf = 0;
	public static boolean _trasfmanger_avviato = false;
	public static int _minuti_timer_hb = 0;
	public static boolean _heartbeat_avviato = false;
	public static String _registranmea = "";
	public static int _chat_msg_max_vis = 0;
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
	public db_connect _db_connect = null;
	public fg _fg = null;
	public phinfo _phinfo = null;
	public rsz _rsz = null;
	public starter _starter = null;

public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
	public static  String  _process_globals() throws Exception{
 _id_db = "";
 _id_gps_t = 0;
 _data_ora_start_app = 0L;
 _data_ora_start = 0L;
 _androidversion = 0;
 // The record is created with new but Initialize is not called, so IsInitialized is false, its
 // String fields are null and beacon_map is null until _pulisci_automezzo_corrente or Initialize
 // runs.
 _automezzo_corrente = new _automezzo_corrente_def();
 _esito_hb = "";
 _data_hb = "";
_registra_log = "";
 //CONFIGURAZIONE DEL GPS
 _gps_freq_reg_ms = (int) (500);
 _gps_dist_reg_mt = (int) (5);
 _sec_timer_igps = (int) (10);
 _int_sec_new_stop = (int) (15);
 //CONFIGURAZIONE TRANSFMANG
 _maxrecods = (int) (100);
 _maxrecodsallegati = (int) (1);
 _maxrecman = (int) (100);
 _maxrecmanallegati = (int) (1);
 _maxrectopicconf = (int) (100);
 _trasfmanger_avviato = false;
 _minuti_timer_hb = (int) (10); //frequenza (in minuti) del timer heartbeat
 // Both flags start as false on every _process_globals call, so a timer or transfer left running
 // would not be reflected after a reset.
 _heartbeat_avviato = false; //mi serve per sapere se il timer heartbeat ? settato oppure no
 _registranmea = "";
 _chat_msg_max_vis = (int) (5);
	return "";
	}
	/**
	 * Resets only autista, id_automezzo, id_azienda_slave, str_conn, targa and beacon_map.
	 * autista_cell, autista_ind_mail, seriale_board and IsInitialized keep their earlier values,
	 * so after the first call on a fresh record those three strings are still null.
	 */
	public static String  _pulisci_automezzo_corrente(BA ba) throws Exception{
Map _beac = null;
_automezzo_corrente.autista = "";
_automezzo_corrente.id_automezzo = (long) (0);
_automezzo_corrente.id_azienda_slave = (long) (0);
_automezzo_corrente.str_conn = "";
_automezzo_corrente.targa = "";
_beac = new Map();
_beac.Initialize();
_beac.Clear();
// A new Map replaces the old one instead of emptying it, so any code still holding the previous
// map keeps its entries.
_automezzo_corrente.beacon_map = _beac;
return "";
}
/**
 * Record for the current vehicle and driver. Initialize sets every field, including the three that
 * _pulisci_automezzo_corrente leaves alone.
 */
public static class _automezzo_corrente_def{
public boolean IsInitialized;
public long id_automezzo;
public String targa;
public String str_conn;
public long id_azienda_slave;
public String autista;
public String autista_cell;
public String autista_ind_mail;
public anywheresoftware.b4a.objects.collections.Map beacon_map;
public String seriale_board;
public void Initialize() {
IsInitialized = true;
id_automezzo = 0L;
targa = "";
str_conn = "";
id_azienda_slave = 0L;
autista = "";
autista_cell = "";
autista_ind_mail = "";
// beacon_map gets a new wrapper object here, while _pulisci_automezzo_corrente also calls
// Initialize on the map it installs.
beacon_map = new anywheresoftware.b4a.objects.collections.Map();
seriale_board = "";
}
/**
 * toString lists the field values through B4A's BA.TypeToString.
 */
public String toString() {return BA.TypeToString(this, false);}}
/**
 * Transfer record holding an id, a data string and a state string; Initialize sets all three to 0
 * or empty.
 */
public static class _dati_trasf_t{
public boolean IsInitialized;
public int id_trasf_t;
public String dati;
public String stato;
public void Initialize() {
IsInitialized = true;
id_trasf_t = 0;
dati = "";
stato = "";
}
public String toString() {return BA.TypeToString(this, false);}}
public static class _man_straordinaria_attiva_def{
public boolean IsInitialized;
public long id_man;
public String descrizione;
public void Initialize() {
IsInitialized = true;
id_man = 0L;
descrizione = "";
}
public String toString() {return BA.TypeToString(this, false);}}
/**
 * Position snapshot: coordinates and altitude are doubles, speed and bearing are floats, and the
 * status and message strings describe the fix. Initialize sets all of them to zero or empty.
 */
public static class _mylocation_def{
public boolean IsInitialized;
public long utc_time;
public double Longitude;
public double Latitude;
public double Altitude;
public float Speed;
public float Bearing;
public int NumSat;
public String stato;
public String messaggio;
public void Initialize() {
IsInitialized = true;
utc_time = 0L;
Longitude = 0;
Latitude = 0;
Altitude = 0;
Speed = 0f;
Bearing = 0f;
NumSat = 0;
stato = "";
messaggio = "";
}
public String toString() {return BA.TypeToString(this, false);}}
public static class _ods_attivo_def{
public boolean IsInitialized;
public long id_ods;
public String codice_ods;
public String stato;
public long data_ora_inizio;
public String data_ora_inizio_vis;
public void Initialize() {
IsInitialized = true;
id_ods = 0L;
codice_ods = "";
stato = "";
data_ora_inizio = 0L;
data_ora_inizio_vis = "";
}
public String toString() {return BA.TypeToString(this, false);}}
/**
 * Groups name, email, uid and password for a login or registration call; all four start as empty
 * strings after Initialize.
 */
public static class _parametri_reg_login{
public boolean IsInitialized;
public String nome;
public String email;
public String uid;
public String pass;
public void Initialize() {
IsInitialized = true;
nome = "";
email = "";
uid = "";
pass = "";
}
public String toString() {return BA.TypeToString(this, false);}}
public static class _parametri_reg_notifica{
public boolean IsInitialized;
public String id_notifica;
public boolean primaVolt;
public void Initialize() {
IsInitialized = true;
id_notifica = "";
primaVolt = false;
}
public String toString() {return BA.TypeToString(this, false);}}
public static class _radio_cont_utente_def{
public boolean IsInitialized;
public long id_utente;
public String cod_utente;
public String cognome;
public String nome;
public String cf_piva;
public String indirizzo;
public String civico;
public String data_nascita;
public String loc_nascita;
public void Initialize() {
IsInitialized = true;
id_utente = 0L;
cod_utente = "";
cognome = "";
nome = "";
cf_piva = "";
indirizzo = "";
civico = "";
data_nascita = "";
loc_nascita = "";
}
public String toString() {return BA.TypeToString(this, false);}}
/**
 * Counters for the current session and overall totals. Each distance appears twice, in metres as
 * an int and in kilometres as a double, and nothing in this class keeps the two in step.
 */
public static class _statistiche{
public boolean IsInitialized;
public int num_rec_non_trasf;
public int num_stop_sessione;
public int dist_metri_sessione;
public double dist_km_sessione;
public int num_stop_tot;
public int dist_metri_tot;
public double dist_km_tot;
public void Initialize() {
IsInitialized = true;
num_rec_non_trasf = 0;
num_stop_sessione = 0;
dist_metri_sessione = 0;
dist_km_sessione = 0;
num_stop_tot = 0;
dist_metri_tot = 0;
dist_km_tot = 0;
}
public String toString() {return BA.TypeToString(this, false);}}
}
