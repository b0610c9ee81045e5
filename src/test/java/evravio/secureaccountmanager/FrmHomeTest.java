/*
 * Tests the account list screen as a user drives it: selecting and copying, the edit panel's
 * checks, deletion by long press behind a confirmation dialog, the search panel, drawer
 * navigation, exiting, and the order in which back closes things. The helpers click ListView rows,
 * read the clipboard, and take the next started intent from the shadow application.
 */
package evravio.secureaccountmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The account list screen. */
public class FrmHomeTest extends AppTest {
	/**
	 * The row is clicked with a null view, and the position is passed as the id too.
	 */
	static void select(anywheresoftware.b4a.objects.ListViewWrapper list, int position) {
		ListView lv = list.getObject();
		lv.performItemClick(null, position, position);
		idle();
	}

	/**
	 * Calls the long-click listener directly with a null view, because a ListView row cannot be
	 * long-pressed through a public perform call.
	 */
	static void longPress(anywheresoftware.b4a.objects.ListViewWrapper list, int position) {
		ListView lv = list.getObject();
		lv.getOnItemLongClickListener().onItemLongClick(lv, null, position, position);
		idle();
	}

	static String clipboard() {
		ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		// Reads the first item of the primary clip, which holds whatever the last copy button put
		// there.
		return cm.getPrimaryClip().getItemAt(0).getText().toString();
	}

	/**
	 * Each call takes the next intent off the shadow queue, so a second call returns a later start
	 * or null.
	 */
	static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void selectingAnAccountShowsItAndCopiesLoginAndPassword() throws Exception {
		frmhome h = loginToHome("k", "Posta", "mario", "pw-posta", "Banca", "mrossi", "pw-banca");
		select(h._listviewaccount, 1);
		assertEquals("Banca", h._labelnome.getText());
		assertEquals("mrossi", h._labelusername.getText());
		assertEquals("pw-banca", h._labelpassword.getText());
		assertTrue(h._acbuttonmodifica.getVisible());
		click(h._cmdcopialogin);
		assertEquals("mrossi", clipboard());
		assertToast("Login copiata");
		click(h._acbuttoncopiapw);
		assertEquals("pw-banca", clipboard());
		assertToast("Password copiata");
	}

	@Test
	public void editingChecksEveryFieldAndTheNameThenStoresTheEncryptedPassword() throws Exception {
		frmhome h = loginToHome("k", "Posta", "mario", "pw1", "Banca", "mrossi", "pw2");
		select(h._listviewaccount, 0);
		click(h._acbuttonmodifica);
		assertTrue(h._panelmodifica.getVisible());
		assertEquals("Posta", h._edittextnome.getText());
		assertEquals("pw1", h._edittextpassword.getText());
		String[][] refused = {{"", "l", "p", "Inserire un nome"}, {"n", "", "p", "Inserire una login"},
				{"n", "l", "", "Inserire una password"}, {"Banca ", "l", "p", "Il nome inserito risulta già presente."}};
		for (String[] r : refused) {
			type(h._edittextnome, r[0]);
			type(h._edittextlogin, r[1]);
			type(h._edittextpassword, r[2]);
			click(h._cmdsalva);
			assertToast(r[3]);
			// The panel stays open after every refusal, so the edits can be corrected.
			assertTrue(h._panelmodifica.getVisible());
		}
		type(h._edittextnome, " Posta nuova ");
		type(h._edittextlogin, "mario2");
		// "pw3 " is stored trimmed and encrypted; the assertion below decrypts the stored column
		// to check it.
		type(h._edittextpassword, "pw3 ");
		click(h._cmdsalva);
		assertToast("Modifica effettuata!");
		assertFalse(h._panelmodifica.getVisible());
		assertEquals("Nome: Posta nuova | Login: mario2 Password: ***** ", rows(h._listviewaccount).get(0));
		assertEquals("pw3", cd._decrypttext(null, main._sql1.ExecQuerySingleResult2("select password from account where nome = ?", new String[] {"Posta nuova"})));
		click(h._acbuttoncopiapw);
		assertEquals("pw3", clipboard());
		// Opening edit again shows the saved name, and after selecting row 1 the next edit opens
		// for Banca; closing the panel saves nothing.
		click(h._acbuttonmodifica);
		assertEquals("Posta nuova", h._edittextnome.getText());
		select(h._listviewaccount, 1);
		assertEquals("Banca", h._labelnome.getText());
		click(h._acbuttonmodifica);
		click(h._acbuttonchiudi);
		assertFalse(h._panelmodifica.getVisible());
	}

	@Test
	public void aLongPressDeletesTheAccountOnlyAfterSi() throws Exception {
		frmhome h = loginToHome("k", "Posta", "mario", "pw1", "Banca", "mrossi", "pw2");
		// Must be called before the action, because the dialog is modal: the helper thread waits
		// for a new dialog and clicks the button on the main looper; the negative answer keeps
		// both rows.
		answerNext(DialogInterface.BUTTON_NEGATIVE);
		longPress(h._listviewaccount, 0);
		// The dialog message ends with a newline.
		assertEquals("Vuoi cancellare l'account Posta ?\n", shadowOf(dialog()).getMessage().toString());
		assertEquals(2, rows(h._listviewaccount).size());
		answerNext(DialogInterface.BUTTON_POSITIVE);
		longPress(h._listviewaccount, 0);
		// After the positive answer only Banca remains, now at position 0, so selecting row 0
		// shows its password.
		assertEquals(Arrays.asList("Nome: Banca | Login: mrossi Password: ***** "), rows(h._listviewaccount));
		select(h._listviewaccount, 0);
		assertEquals("pw2", h._labelpassword.getText());
	}

	@Test
	public void searchFindsAccountsByPartOfTheName() throws Exception {
		frmhome h = loginToHome("k", "Posta casa", "mario", "pw1", "Banca", "mrossi", "pw2", "Posta lavoro", "m.rossi", "pw3");
		click(h._acbuttoncerca);
		assertTrue(h._panelcerca.getVisible());
		click(h._acbuttoncercacerca);
		assertToast("Inserisci un nome account da ricercare");
		type(h._edittextnomecerca, "zzz");
		click(h._acbuttoncercacerca);
		assertToast("Nessun account trovato");
		// "osta" matches "Posta casa" and "Posta lavoro" but not "Banca", so the search matches
		// part of the name; the results keep their stored order.
		type(h._edittextnomecerca, "osta");
		click(h._acbuttoncercacerca);
		assertEquals(Arrays.asList("Nome: Posta casa | Login: mario Password: ***** ",
				"Nome: Posta lavoro | Login: m.rossi Password: ***** "), rows(h._listviewcerca));
		select(h._listviewcerca, 1);
		assertEquals("m.rossi", h._labelacccercaval.getText());
		assertEquals("pw3", h._labelpasscercaval.getText());
		assertTrue(h._acbuttoncopiapasswcerca.getVisible());
		click(h._acbuttoncopiaaccountcerca);
		assertEquals("m.rossi", clipboard());
		click(h._acbuttoncopiapasswcerca);
		assertEquals("pw3", clipboard());
		click(h._acbuttonchiudicerca);
		assertFalse(h._panelcerca.getVisible());
	}

	/**
	 * Clicks every ImageButton in the toolbar, expecting the only one to be the drawer toggle, so
	 * a second call closes the drawer.
	 */
	static void toggleDrawer(frmhome h) {
		ViewGroup toolbar = h._toolbar.getObject();
		for (int i = 0; i < toolbar.getChildCount(); i++)
			if (toolbar.getChildAt(i) instanceof ImageButton)
				toolbar.getChildAt(i).performClick();
		idle();
	}

	@Test
	public void theDrawerOpensEachScreenAndTheStorePage() throws Exception {
		frmhome h = loginToHome("k");
		toggleDrawer(h);
		assertTrue(h._navdrawer.IsDrawerOpen());
		toggleDrawer(h);
		assertFalse(h._navdrawer.IsDrawerOpen());
		Object[][] items = {{"Nuovo account", frmnuovoaccount.class}, {"Modifica Password Accesso", frmmodificapassword.class},
				{"Import/Export", frmimportexport.class}, {"Help & info", frminfo.class}};
		for (Object[] item : items) {
			toggleDrawer(h);
			clickText(h, (String) item[0]);
			assertEquals(item[1], activityClass(started()));
			// Each item starts its screen, finishes home and leaves the drawer closed.
			assertTrue(h.isFinishing());
			assertFalse(h._navdrawer.IsDrawerOpen());
		}
		toggleDrawer(h);
		clickText(h, "Elenco Account");
		// The item for the current screen shows a toast and starts nothing.
		assertToast("Sei già in questo menu");
		toggleDrawer(h);
		clickText(h, "Verifica aggiornamenti");
		// The update item starts an ACTION_VIEW intent on the URL held in app_cfg.
		Intent store = started();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(app_cfg._url_play_store, store.getDataString());
	}

	@Test
	public void esciFromTheDrawerEndsTheAppOnlyAfterSi() throws Exception {
		frmhome h = loginToHome("k");
		toggleDrawer(h);
		answerNext(DialogInterface.BUTTON_NEGATIVE);
		clickText(h, "Esci");
		assertEquals("Richiesta Conferma", shadowOf(dialog()).getTitle().toString());
		assertFalse(h.isFinishing());
		toggleDrawer(h);
		answerNext(DialogInterface.BUTTON_POSITIVE);
		clickText(h, "Esci");
		assertTrue(h.isFinishing());
	}

	@Test
	public void backClosesTheDrawerThenTheEditPanelThenTheSearchPanelThenAsksToExit() throws Exception {
		frmhome h = loginToHome("k", "Posta", "mario", "pw1");
		select(h._listviewaccount, 0);
		click(h._acbuttoncerca);
		click(h._acbuttonmodifica);
		toggleDrawer(h);
		// Captured so the test can check that back with the drawer open shows no new dialog.
		android.app.Dialog shown = dialog();
		back(h);
		assertFalse(h._navdrawer.IsDrawerOpen());
		assertTrue(h._panelmodifica.getVisible());
		assertSame(shown, dialog());
		// Each back press closes one layer, in this order: drawer, edit panel, search panel, then
		// the exit confirmation.
		back(h);
		assertFalse(h._panelmodifica.getVisible());
		assertTrue(h._panelcerca.getVisible());
		back(h);
		assertFalse(h._panelcerca.getVisible());
		answerNext(DialogInterface.BUTTON_NEGATIVE);
		back(h);
		assertFalse(h.isFinishing());
		answerNext(DialogInterface.BUTTON_POSITIVE);
		back(h);
		assertTrue(h.isFinishing());
		// Exiting finishes home without starting another activity.
		assertNull(started());
	}
}
