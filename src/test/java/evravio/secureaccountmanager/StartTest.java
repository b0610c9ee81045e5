/*
 * Robolectric tests of the launcher screen, the login password flow and the account list on the
 * home screen, checking texts, started intents, the database files and the stored preferences. A
 * first login creates the encrypted database with the typed password, and a fresh process must
 * then accept only that password.
 */
package evravio.secureaccountmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The start, the login and the account list. */
public class StartTest extends AppTest {
	@Test
	public void startShowsTheLoginScreenAndOpensTheBaseDatabase() {
		main m = start();
		assertTrue(visibleTexts(m.getWindow().getDecorView()).contains("Accedi"));
		assertEquals("Password di accesso", m._edittextpassword.getObject().getHint().toString());
		// The base database exists right after start, before any login.
		assertTrue(new File(main._percorso_db, "SecureAccountManager.db").exists());
		assertEquals("Versione app 1.8.0 del 22/03/2023", app_cfg._versione_software);
	}

	@Test
	public void loginRefusesEmptyThenCreatesTheDatabaseThenRefusesAWrongPassword() throws Exception {
		main m = start();
		login("");
		assertToast("Inserire la password di accesso");
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

		// The quote in the password checks that it passes through SQL intact; with no encrypted
		// database yet, this login creates one and takes the password as both database and
		// encryption key.
		login("primo'segreto");
		assertTrue(m.isFinishing());
		assertEquals(frmhome.class, activityClass(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
		assertEquals("primo'segreto", app_cfg._pw_db);
		assertEquals("primo'segreto", app_cfg._password_crypt);
		assertTrue(new File(main._percorso_db, "SecureAccountManagerCrypt.db").exists());

		// A new process forgets the password in app_cfg, so the next login has to match the stored
		// one.
		freshProcess();
		start();
		login("sbagliata");
		assertToast("Password errata");
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		login("primo'segreto");
		assertEquals(frmhome.class, follow().getClass());
	}

	@Test
	public void theListShowsEveryStoredAccountWithItsPasswordMasked() throws Exception {
		frmhome h = loginToHome("chiave", "Posta", "mario@example.com", "pw1", "Banca", "mrossi", "pw2");
		assertEquals(Arrays.asList("Nome: Posta | Login: mario@example.com Password: ***** ",
				"Nome: Banca | Login: mrossi Password: ***** "), rows(h._listviewaccount));
		String stored = main._sql1.ExecQuerySingleResult2("select password from account where nome = ?", new String[] {"Posta"});
		// The stored password differs from the plaintext, since it is saved encrypted.
		assertNotEquals("pw1", stored);
		// The preferences table keeps the login password under code pw_db.
		assertEquals("chiave", main._sql1.ExecQuerySingleResult2("select valore from preferenze where codice = ?", new String[] {"pw_db"}));
		// The edit panel starts hidden.
		assertFalse(h._panelmodifica.getVisible());
	}
}
