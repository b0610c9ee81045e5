/*
 * Tests the screens reached from the home drawer. Each test logs in, opens an item with open() and
 * checks what the user sees: validation toasts and storage for a new account, changing the access
 * password with a simulated restart, and the info screen returning to the list.
 */
package evravio.secureaccountmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The screens the drawer opens. */
public class DrawerScreensTest extends AppTest {
	/**
	 * The cast is unchecked, so the caller's variable type must match the activity the item
	 * starts, or the assignment throws ClassCastException.
	 */
	static <T> T open(frmhome h, String item) {
		FrmHomeTest.toggleDrawer(h);
		clickText(h, item);
		@SuppressWarnings("unchecked")
		T screen = (T) follow();
		return screen;
	}

	@Test
	public void aNewAccountIsCheckedThenStoredAndListed() throws Exception {
		frmhome h = loginToHome("k", "Posta", "mario", "pw1");
		frmnuovoaccount n = open(h, "Nuovo account");
		// Each row holds name, login, password and the expected toast; the last row shows that
		// spaces around the name are trimmed before the duplicate check.
		String[][] refused = {{"", "l", "p", "Inserire un nome"}, {"n", "", "p", "Inserire una login"},
				{"n", "l", "", "Inserire una password"}, {" Posta ", "l", "p", "Il nome inserito risulta già presente."}};
		for (String[] r : refused) {
			type(n._edittextnome, r[0]);
			type(n._edittextlogin, r[1]);
			type(n._edittextpassword, r[2]);
			click(n._cmdsalva);
			assertToast(r[3]);
		}
		type(n._edittextnome, " Banca ");
		type(n._edittextlogin, " mrossi ");
		type(n._edittextpassword, " pw2 ");
		click(n._cmdsalva);
		assertToast("Account inserito!");
		// After saving, the screen finishes and starts the list again, which follow() then opens.
		assertTrue(n.isFinishing());
		h = (frmhome) follow();
		// Values typed with spaces are stored trimmed: " pw2 " reads back as "pw2".
		assertEquals(Arrays.asList("Nome: Posta | Login: mario Password: ***** ", "Nome: Banca | Login: mrossi Password: ***** "), rows(h._listviewaccount));
		FrmHomeTest.select(h._listviewaccount, 1);
		assertEquals("pw2", h._labelpassword.getText());
	}

	@Test
	public void theAccessPasswordChangesOnlyWithTheRightCurrentOneAndAMatchingConfirmation() throws Exception {
		frmhome h = loginToHome("vecchia", "Posta", "mario", "pw1", "Banca", "mrossi", "pw2");
		frmmodificapassword m = open(h, "Modifica Password Accesso");
		String[][] refused = {{"", "n", "n", "Compilare tutti i campi"}, {"vecchia", "n", "", "Compilare tutti i campi"},
				{"altra", "n", "n", "La password attuale non è corretta"}, {"vecchia", "nuova'1", "nuova'2", "La nuova password e la conferma non coincidono"}};
		for (String[] r : refused) {
			type(m._edittextpasswordattuale, r[0]);
			type(m._edittextnuovapassword, r[1]);
			type(m._edittextconfermapassword, r[2]);
			click(m._cmdsalva);
			assertToast(r[3]);
		}
		type(m._edittextpasswordattuale, "vecchia");
		type(m._edittextnuovapassword, "nuova'1");
		type(m._edittextconfermapassword, "nuova'1");
		click(m._cmdsalva);
		assertToast("Password modificata!");
		assertEquals("nuova'1", app_cfg._pw_db);
		assertEquals("nuova'1", main._sql1.ExecQuerySingleResult2("select valore from preferenze where codice = ?", new String[] {"pw_db"}));
		follow();

		// Resetting the statics and starting again acts as a restart: the old password is refused,
		// and accounts stored before the change still decrypt to pw1 and pw2.
		freshProcess();
		start();
		login("vecchia");
		assertToast("Password errata");
		login("nuova'1");
		h = (frmhome) follow();
		FrmHomeTest.select(h._listviewaccount, 0);
		assertEquals("pw1", h._labelpassword.getText());
		FrmHomeTest.select(h._listviewaccount, 1);
		assertEquals("pw2", h._labelpassword.getText());
	}

	@Test
	public void infoShowsTheVersionAndBackReturnsToTheList() throws Exception {
		frmhome h = loginToHome("k");
		frminfo i = open(h, "Help & info");
		assertEquals("Versione app 1.8.0 del 22/03/2023", i._labelversione.getText());
		// Back finishes the info screen and starts the list screen again.
		back(i);
		assertTrue(i.isFinishing());
		assertEquals(frmhome.class, activityClass(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
	}
}
