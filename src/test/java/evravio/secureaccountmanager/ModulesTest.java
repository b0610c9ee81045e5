/*
 * Exercises the static subs of the code modules fg, cd, di, phinfo and rsz in a process that
 * starting main has set up, passing main's activity BA or null as the BA argument. The tests cover
 * date, time and elapsed-time formatting, mail and IMEI checks, query-to-XML and Base64 helpers,
 * the JSON outcome check, device data, text encryption, phone and cell data, layout scaling and
 * clearing the current vehicle. Several tests change shared static state, namely the global
 * DateTime format, the default time zone, app_cfg._password_crypt and di's fields; the time zone
 * is restored in a finally block.
 */
package evravio.secureaccountmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.TimeZone;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The code modules' subs, in the process that main sets up. */
public class ModulesTest extends AppTest {
	/**
	 * Starting main sets up the process the modules read from, and its activity BA is what the
	 * subs receive.
	 */
	static BA ba() {
		return start().activityBA;
	}

	/**
	 * Parses with a fixed day-first pattern, passing a null BA.
	 */
	static long at(String date) throws Exception {
		return fg._get_date_long(null, date, "dd/MM/yyyy HH:mm:ss");
	}

	@Test
	public void datesConvertFormatAndCountDays() throws Exception {
		BA ba = ba();
		assertEquals("2023-12-25", fg._convert_date(ba, "25/12/2023", "dd/MM/yyyy", "yyyy-MM-dd"));
		long t = at("25/12/2023 10:30:00");
		assertEquals("25/12/2023", fg._get_data_str(ba, t, "dd/MM/yyyy"));
		assertEquals("2023-12-25T10:30:00", fg._get_data_yyyy(ba, t));
		// Comparing only the year keeps the check independent of the exact instant.
		assertEquals(fg._get_data_str(ba, System.currentTimeMillis(), "yyyy"), fg._get_now(ba, "yyyy"));
		// The date strings passed to _daysbetweentwodates below are written in this global format.
		anywheresoftware.b4a.keywords.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
		// Worked: 25 00:00 to 26 12:00 is 1.5 days and gives 1, while the reverse, -1.5, gives -2,
		// so the result rounds down rather than toward zero.
		assertEquals(1, fg._daysbetweentwodates(ba, "2023-12-25 00:00:00", "2023-12-26 12:00:00"));
		assertEquals(-2, fg._daysbetweentwodates(ba, "2023-12-26 12:00:00", "2023-12-25 00:00:00"));
		TimeZone zone = TimeZone.getDefault();
		// Etc/GMT-2 is UTC+2, as POSIX zone names invert the sign, so the offset should be 2
		// hours.
		TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT-2"));
		try {
			anywheresoftware.b4a.keywords.DateTime.setDateFormat("dd/MM/yyyy");
			assertEquals(2, fg._gettimezoneoffset(ba));
			// The offset call must leave the global date format as it found it.
			assertEquals("dd/MM/yyyy", anywheresoftware.b4a.keywords.DateTime.getDateFormat());
			// UTC conversion subtracts the 2-hour offset: 2 × 3,600,000 = 7,200,000 ms.
			assertEquals(t - 7200000L, fg._date_to_utc(ba, t));
		} finally {
			// Restored in finally so that a failing assertion does not leak the zone into later
			// tests.
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void elapsedTimeRoundsToTheSecondAndWrapsHoursIntoDays() throws Exception {
		BA ba = ba();
		// 90,061,000 ms is 86,400,000 + 3,600,000 + 60,000 + 1,000, i.e. 1 day, 1 h, 1 min and 1
		// s, printed with two spaces after the day count.
		assertEquals("01  01:01:01", fg._elapsed_time(ba, 0, 90061000));
		// 499 ms gives 0 s and 500 ms gives 1 s, so a half second rounds up.
		assertEquals("00  00:00:00", fg._elapsed_time(ba, 0, 499));
		assertEquals("00  00:00:01", fg._elapsed_time(ba, 0, 500));
		// Day counts above 99 simply take three digits.
		assertEquals("100  00:00:00", fg._elapsed_time(ba, 0, 100L * 86400000));
		// The hours form folds the day into the hours: 24 + 1 = 25.
		assertEquals("25:01:01", fg._elapsed_time_in_ore(ba, 0, 90061000));
		long before = System.currentTimeMillis();
		// The argument is in seconds, so 0.05 must wait at least 50 ms.
		fg._wait(ba, 0.05);
		assertTrue(System.currentTimeMillis() - before >= 50);
	}

	@Test
	public void mailAddressesAndImeisAreChecked() throws Exception {
		BA ba = ba();
		assertTrue(fg._checkmail(ba, "mario@example.com"));
		assertTrue(fg._checkmail(ba, "mario@example.co"));
		// Refused cases include a one-letter name before @, no dot after @, a one-letter last part
		// and a trailing dot.
		for (String bad : new String[] {"a@b.it", "m@example.com", "mario@examplecom", "mario@ex.c", "mario@example.c", "mario.rossi", "ab@cdefgh.", "abcdefgh@ab"})
			assertFalse(bad, fg._checkmail(ba, bad));
		assertEquals("OK", fg._check_imei(ba, "490154203237518"));
		// Changing only the check digit from 8 to 9 turns OK into KO.
		assertEquals("KO", fg._check_imei(ba, "490154203237519"));
		// These 14 digits pass the Luhn sum on their own (total 50), yet the result is KO.
		assertEquals("KO", fg._check_imei(ba, "49015420323751"));
		// A non-digit character gives KO.
		assertEquals("KO", fg._luhn_test(ba, "49015420323751x"));
		assertEquals("cba", fg._revstring(ba, "abc"));
		assertEquals("", fg._revstring(ba, ""));
	}

	@Test
	public void queriesBecomeXmlAndTextBecomesBase64FilesAndImages() throws Exception {
		BA ba = ba();
		SQL sql = new SQL();
		// A scratch database in main's database folder holds the rows for the XML checks.
		sql.Initialize(main._percorso_db, "prova.db", true);
		sql.ExecNonQuery("create table t (id integer, nome text, foto blob)");
		sql.ExecNonQuery2("insert into t values (?,?,?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {1, "a", new byte[] {1, 2}}));
		sql.ExecNonQuery2("insert into t values (?,?,?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {2, "<b&>", new byte[] {3}}));
		// Each row is wrapped in the given tag with one element per column, each followed by a
		// newline, and markup in values is escaped, so <b&> becomes &lt;b&amp;&gt;.
		String xml = "<r><id>1</id>\n<nome>a</nome>\n</r>\n<r><id>2</id>\n<nome>&lt;b&amp;&gt;</nome>\n</r>\n";
		assertEquals(xml, fg._cursor_to_xml(ba, AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), sql.ExecQuery("select id, nome from t")), "r"));
		// The cursor and result-set variants must produce identical text.
		assertEquals(xml, fg._rst_to_xml(ba, AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), sql.ExecQuery("select id, nome from t")), "r"));
		// The column named as the blob column is written as Base64: bytes 1,2 give AQI= and byte 3
		// gives Aw==.
		String blobs = "<r><nome>a</nome>\n<foto>AQI=</foto>\n</r>\n<r><nome>&lt;b&amp;&gt;</nome>\n<foto>Aw==</foto>\n</r>\n";
		assertEquals(blobs, fg._cursor_to_xml_blob(ba, AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), sql.ExecQuery("select nome, foto from t")), "r", "foto"));
		assertEquals(blobs, fg._rst_to_xml_blob(ba, AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), sql.ExecQuery("select nome, foto from t")), "r", "foto"));
		// A wrapper that holds no cursor yields an empty string.
		assertEquals("", fg._cursor_to_xml(ba, new SQL.CursorWrapper(), "r"));
		// No log line written under the B4A tag may contain row data.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
			assertFalse(item.msg, item.msg.contains("<nome>"));

		assertEquals("YWJj", fg._base64encode(ba, "abc"));
		// Round-tripping accented text shows that encoding and decoding use the same charset.
		assertEquals("àè", fg._base64decode(ba, fg._base64encode(ba, "àè")));
		fg._scrivi_in_file(ba, main._percorso_db, "f.txt", "primo");
		fg._scrivi_in_file(ba, main._percorso_db, "f.txt", "secondo");
		// The second write replaces the first rather than appending to it.
		assertEquals("secondo", new String(Files.readAllBytes(new File(main._percorso_db, "f.txt").toPath()), StandardCharsets.UTF_8));
		fg._scrivi_in_file(ba, "/nessuna/cartella", "f.txt", "x");
		// A missing folder does not throw out of the sub; the IOException is recorded as the BA's
		// last exception instead.
		assertTrue(ba.getLastException() instanceof java.io.IOException);

		ByteArrayOutputStream png = new ByteArrayOutputStream();
		Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		Bitmap b = fg._base64stringtoimage(ba, java.util.Base64.getEncoder().encodeToString(png.toByteArray())).getObject();
		// A 7 × 5 PNG sent through Base64 must come back at the same size.
		assertEquals(Arrays.asList(7, 5), Arrays.asList(b.getWidth(), b.getHeight()));
	}

	/**
	 * Builds the shape the outcome check reads: key esito holding a list whose one element is the
	 * list [status, message].
	 */
	static Map esito(Object... statusAndMessage) {
		Map m = new Map();
		m.Initialize();
		m.Put("esito", new java.util.ArrayList<Object>(Arrays.asList((Object) Arrays.asList(statusAndMessage))));
		return m;
	}

	@Test
	public void theJsonOutcomeIsOkOrItsMessage() throws Exception {
		BA ba = ba();
		assertEquals("OK", fg._testa_esito_json(ba, esito("OK", "fatto")));
		assertEquals("utente sconosciuto", fg._testa_esito_json(ba, esito("KO", "utente sconosciuto")));
		Map empty = new Map();
		empty.Initialize();
		// A map without esito gives something other than OK and records an exception rather than
		// throwing.
		assertNotEquals("OK", fg._testa_esito_json(ba, empty));
		assertTrue(ba.getLastException() != null);
	}

	@Test
	@Config(qualifiers = "hdpi")
	public void theDeviceGivesItsVersionScaleImeiAndBrowser() throws Exception {
		BA ba = ba();
		assertEquals(35, fg._getandroidversion(ba));
		assertEquals(1.5f, fg._getscale(ba), 0.001);
		// 11 dip × 1.5 = 16.5, which comes back as 17.
		assertEquals(17, fg._inttodip(ba, 11));
		TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setDeviceId("490154203237518");
		assertEquals("490154203237518", fg._getimei(ba));
		shadowOf(tm).setReadPhoneStatePermission(false);
		// Without READ_PHONE_STATE the sub returns text starting with "KO: " instead of throwing.
		assertTrue(fg._getimei(ba).startsWith("KO: "));
		fg._browseurl(ba, "https://example.com/app");
		Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("https://example.com/app", browser.getDataString());
	}

	@Test
	public void textEncryptionNeedsItsPasswordAndTheCipherCanBeReplaced() throws Exception {
		BA ba = ba();
		// The key is read from this static field, so changing it affects every later encrypt and
		// decrypt call.
		app_cfg._password_crypt = "chiave";
		String a = cd._encrypttext(ba, "segreto è");
		// Encrypting the same text twice gives different ciphertexts, so tests must compare
		// decrypted results.
		assertNotEquals(a, cd._encrypttext(ba, "segreto è"));
		assertEquals("segreto è", cd._decrypttext(ba, a));
		app_cfg._password_crypt = "altra";
		try {
			// Decrypting with another password has to throw GeneralSecurityException rather than
			// return wrong text.
			cd._decrypttext(ba, a);
			fail("decrypted with another password");
		} catch (java.security.GeneralSecurityException expected) {
		}
		assertEquals("àbc", cd._base64decode(ba, cd._base64encode(ba, "àbc")));
		di._androidversion = 35;
		assertEquals(fg._base64encode(ba, "ciao"), cd._encryptutf8(ba, "ciao"));

		anywheresoftware.b4a.agraham.encryption.CipherWrapper c = new anywheresoftware.b4a.agraham.encryption.CipherWrapper();
		c.Initialize("DESEDE/CBC/PKCS5Padding");
		cd._initializecipher(ba, c, "AES/ECB/PKCS5Padding");
		javax.crypto.spec.SecretKeySpec aes = new javax.crypto.spec.SecretKeySpec(new byte[16], "AES");
		// A 16-byte AES key fits only because _initializecipher has replaced the DESede
		// transformation, which takes 24-byte keys.
		assertEquals("dati", new String(c.Decrypt(c.Encrypt("dati".getBytes(), aes, false), aes, false)));
	}

	@Test
	public void phoneInfoReadsTheSimAndTheCellOrNd() throws Exception {
		BA ba = ba();
		TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setDeviceId("490154203237518");
		phinfo._caricaimei(ba);
		assertEquals("490154203237518", phinfo._imei);
		shadowOf(tm).setSimOperator("310260");
		shadowOf(tm).setNetworkOperatorName("Operatore");
		phinfo._carica_par_sim(ba);
		// The operator code 310260 splits into its first three digits as MCC and the rest as MNC.
		assertEquals(Arrays.asList("310", "260", "Operatore"), Arrays.asList(phinfo._mcc, phinfo._mnc, phinfo._networkoperatorname));
		shadowOf(tm).setSimOperator("22");
		phinfo._carica_par_sim(ba);
		// A two-character operator code is stored as is, while MCC and MNC keep their values from
		// the previous call.
		assertEquals(Arrays.asList("22", "310", "260"), Arrays.asList(phinfo._simoperator, phinfo._mcc, phinfo._mnc));
		shadowOf(tm).setReadPhoneStatePermission(false);
		phinfo._caricaimei(ba);
		// Without the permission the IMEI becomes an empty string.
		assertEquals("", phinfo._imei);

		GsmCellLocation cell = new GsmCellLocation();
		cell.setLacAndCid(12, 345);
		cell.setPsc(7);
		shadowOf(tm).setCellLocation(cell);
		phinfo._carica_dati_cella(ba);
		// The cell ids are stored as strings: cid 345, lac 12, psc 7.
		assertEquals(Arrays.asList("345", "12", "7"), Arrays.asList(phinfo._cid, phinfo._lac, phinfo._psc));
		shadowOf(tm).setCellLocation(null);
		phinfo._carica_dati_cella(ba);
		// With no cell location, each of the three fields becomes "N.D.".
		assertEquals(Arrays.asList("N.D.", "N.D.", "N.D."), Arrays.asList(phinfo._cid, phinfo._lac, phinfo._psc));
	}

	/**
	 * Wraps the view and places it at left 10, top 20, width 30, height 40, the numbers the
	 * scaling checks start from.
	 */
	static <W extends anywheresoftware.b4a.objects.ViewWrapper<?>> W placed(W w, View v) {
		AbsObjectWrapper.ConvertToWrapper(w, v);
		w.SetLayout(10, 20, 30, 40);
		return w;
	}

	@Test
	public void viewsAreScaledFromTheDesignSize() throws Exception {
		BA ba = ba();
		ConcreteViewWrapper screen = placed(new ConcreteViewWrapper(), new View(ba.context));
		screen.SetLayout(0, 0, 640, 960);
		rsz._setta_scala(ba, screen);
		assertEquals(2f, rsz._scalaorizz, 0.001);
		// 640 × 960 over a scale of 2 in both directions means a design size of 320 × 480.
		assertEquals(2f, rsz._scalavert, 0.001);
		ConcreteViewWrapper v = placed(new ConcreteViewWrapper(), new View(ba.context));
		// The map has to be initialised before _carica_dim_oggetti stores into it.
		rsz._rszmap.Initialize();
		rsz._carica_dim_oggetti(ba, "home", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {v.getObject()}));
		// The design size is stored under the screen name and keyed by the view, in the order
		// width, height, top, left.
		assertEquals(Arrays.asList(30, 40, 20, 10), ((java.util.Map<?, ?>) rsz._rszmap.Get("home")).get(v.getObject()));
		rsz._ridm_obj(ba, v);
		// Each stored value is doubled: 10, 20, 30, 40 become 20, 40, 60, 80.
		assertEquals(Arrays.asList(20, 40, 60, 80), Arrays.asList(v.getLeft(), v.getTop(), v.getWidth(), v.getHeight()));
		EditTextWrapper e = placed(new EditTextWrapper(), new EditText(ba.context));
		e.setTextSize(14.7f);
		// Font size scales by 2 and truncates: 14.7 × 2 = 29.4 gives 29; the label and radio below
		// give 20 and 24.
		assertEquals(29, rsz._calcola_font_edt(ba, e));
		LabelWrapper l = placed(new LabelWrapper(), new TextView(ba.context));
		l.setTextSize(10);
		assertEquals(20, rsz._calcola_font_lbl(ba, l));
		CompoundButtonWrapper.RadioButtonWrapper r = placed(new CompoundButtonWrapper.RadioButtonWrapper(), new RadioButton(ba.context));
		r.setTextSize(12);
		assertEquals(24, rsz._calcola_font_opt(ba, r));
	}

	@Test
	public void theCurrentVehicleIsCleared() throws Exception {
		// Called only so that main has set up the process; the BA itself is not needed.
		ba();
		di._automezzo_corrente.targa = "AB123CD";
		di._automezzo_corrente.id_automezzo = 7;
		di._pulisci_automezzo_corrente(null);
		assertEquals("", di._automezzo_corrente.targa);
		assertEquals(0, di._automezzo_corrente.id_automezzo);
		assertTrue(di._automezzo_corrente.beacon_map.getObject().isEmpty());
		// The beacon map ends up initialised but empty, and the printed form lists the fields by
		// name.
		assertTrue(di._automezzo_corrente.toString().contains("targa="));
	}
}
