/*
 * Drives the import/export screen under Robolectric after a login that seeds accounts, then checks
 * the database, the files folder, toasts, dialogs, notification 9 and the intents the screen
 * starts. Each helper reads one of those results: started pops the next started activity, read
 * pulls a content Uri through the resolver, count queries the app's open database, and exported
 * names the expected CSV. Export is checked for CSV quoting, for the permission request and for
 * deletion after export. Import is checked for quoting, trimming, a skipped short row, replacement
 * when ticked and a failing read, followed by the example file's round trip and leaving the screen
 * by drawer and back key.
 */
package evravio.secureaccountmanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Export, import, the example file, and this screen's drawer and back key. */
public class ImportExportTest extends AppTest {
	/**
	 * Accounts come as a flat run of name, login, password triples, and "k" is the login password,
	 * as "chiave" is in StartTest.
	 */
	static frmimportexport openImportExport(String... accounts) throws Exception {
		frmhome h = loginToHome("k", accounts);
		return DrawerScreensTest.open(h, "Import/Export");
	}

	/**
	 * Each call consumes the intent it returns, so successive calls see successive starts; with
	 * nothing started it gives null, which the assertNull checks rely on.
	 */
	static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/**
	 * Going through the content resolver makes a content Uri resolve via its provider; the bytes
	 * are decoded as UTF-8 to compare with the expected CSV text.
	 */
	static String read(Uri uri) throws Exception {
		try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			in.transferTo(out);
			return out.toString("UTF-8");
		}
	}

	/**
	 * Looks up the notification posted under id 9; if none was posted under that id, the title
	 * lookups below would fail.
	 */
	static Notification lastNotification() {
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		return shadowOf(nm).getNotification(9);
	}

	/**
	 * The count comes back as text, so assertions compare against strings such as "2".
	 */
	static String count() throws Exception {
		return main._sql1.ExecQuerySingleResult2("select count(*) from account", null);
	}

	static File exported() {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), "Export_sac.csv");
	}

	@Test
	public void exportWritesTheDecryptedAccountsNotifiesAndMailsTheFile() throws Exception {
		// The passwords hold a comma and a double quote so the export has to quote them.
		frmimportexport x = openImportExport("Posta", "mario", "pw,1", "Banca", "mrossi", "p\"2");
		// With the permission granted up front, the click exports at once instead of first
		// requesting it as in the next test.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		click(x._cmdexport);
		// Worked quoting: pw,1 contains a comma and is wrapped as "pw,1"; p"2 has its quote
		// doubled and is wrapped as "p""2"; the header comes first and every line ends in \n.
		String csv = "nome,login,password\nPosta,mario,\"pw,1\"\nBanca,mrossi,\"p\"\"2\"\n";
		assertEquals(csv, new String(Files.readAllBytes(exported().toPath()), StandardCharsets.UTF_8));
		assertToast("Dati esportati");
		assertEquals("Export completato!!!", lastNotification().extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Vuoi ricevere il file dei tuoi account?", shadowOf(dialog()).getMessage().toString());
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		Intent mail = started();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("I miei account su secureaccountmanager", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		Uri attached = mail.getParcelableExtra(Intent.EXTRA_STREAM);
		// The attachment is a content Uri rather than a file path, and reading it back must give
		// the same CSV.
		assertEquals("content", attached.getScheme());
		assertEquals(csv, read(attached));
		// Without the delete box ticked, both accounts survive the export.
		assertEquals("2", count());
	}

	@Test
	public void aRefusedPermissionStillExportsFromAndroid13AndTickedEliminaDeletesAfterExport() throws Exception {
		frmimportexport x = openImportExport("Posta", "mario", "pw1", "Banca", "mrossi", "pw2");
		click(x._cmdexport);
		// Without the grant, the click requests the permission instead of exporting; request code
		// 1 is then answered by hand below.
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(x).getLastRequestedPermission().requestedPermissions[0]);
		// Popping this intent also keeps it from being taken for the mail intent later.
		assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started().getAction());
		x.onRequestPermissionsResult(1, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_DENIED});
		idle();
		assertTrue(exported().exists());
		assertEquals("Export completato!!!", lastNotification().extras.getString(Notification.EXTRA_TITLE));
		dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		// Deleting the file here makes the next exists() check prove a fresh export.
		assertTrue(exported().delete());

		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// With elimina ticked, every account is removed after the file is written, so count drops
		// to 0.
		x._checkboxelimina.getObject().setChecked(true);
		click(x._cmdexport);
		assertTrue(exported().exists());
		assertToast("Account cancellati");
		assertEquals("0", count());
		dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		// A negative answer to the mail dialog starts nothing.
		assertNull(started());
	}

	/** The user picks the document in the content chooser. */
	static void pick(Activity a, String csv) throws Exception {
		// The file goes into the provider's shared folder so that _getfileuri can hand out a
		// content Uri for it.
		File doc = new File(starter._provider._sharedfolder, "scelto.csv");
		Files.write(doc.toPath(), csv.getBytes(StandardCharsets.UTF_8));
		ShadowActivity.IntentForResult chooser = shadowOf(a).getNextStartedActivityForResult();
		// The import button starts a chooser whose EXTRA_INTENT wraps the GET_CONTENT request, so
		// the inner intent is the one checked.
		assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		shadowOf(a).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData((Uri) starter._provider._getfileuri("scelto.csv")));
		idle();
	}

	@Test
	public void importStoresEachRowEncryptedAndSkipsABadRow() throws Exception {
		frmimportexport x = openImportExport("Vecchio", "v", "pv");
		click(x._acbuttonimpory);
		// Worked rows: "pw1 " is stored trimmed as pw1; "solo due,campi" has only two fields and
		// is skipped; the quoted row gives name "Banca, online", login m "r" and password p,2.
		pick(x, "Posta, mario,pw1 \nsolo due,campi\n\"Banca, online\",\"m \"\"r\"\"\",\"p,2\"\n");
		assertToast("Caricamento completato.");
		assertEquals("Import completato!!!", lastNotification().extras.getString(Notification.EXTRA_TITLE));
		assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), "loc.csv").exists());
		// 3 is the old account plus two imported rows, so an unticked import keeps what was there.
		assertEquals("3", count());
		// Stored passwords are encrypted and must decrypt back to the trimmed plaintext.
		assertEquals("pw1", cd._decrypttext(null, main._sql1.ExecQuerySingleResult2("select password from account where nome = ?", new String[] {"Posta"})));
		assertEquals("p,2", cd._decrypttext(null, main._sql1.ExecQuerySingleResult2("select password from account where login = ?", new String[] {"m \"r\""})));

		x._checkboxeliminaimport.getObject().setChecked(true);
		click(x._acbuttonimpory);
		pick(x, "nome,login,password\nForum,utente,pw3\n");
		// The ticked box clears the three earlier accounts first, and the header line is not
		// imported, which leaves only Forum.
		assertEquals("1", count());
		click(x._acbuttonimpory);
		// Nothing wrote manca.csv, so reading it fails.
		shadowOf(x).receiveResult(shadowOf(x).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData((Uri) starter._provider._getfileuri("manca.csv")));
		idle();
		assertToast("Errore nella lettura del file");
		// The count stays at 1 even with the delete box ticked, so a failed read removes nothing.
		assertEquals("1", count());
		back(x);
		frmhome h = (frmhome) follow();
		assertEquals(Arrays.asList("Nome: Forum | Login: utente Password: ***** "), rows(h._listviewaccount));
	}

	@Test
	public void theExampleFileIsMailedAfterSiAndImportsAsIs() throws Exception {
		frmimportexport x = openImportExport();
		click(x._acbuttonexample);
		dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertNull(started());
		click(x._acbuttonexample);
		assertEquals("Vuoi ricevere il file di esempio?", shadowOf(dialog()).getMessage().toString());
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		Intent mail = started();
		assertEquals("Import di esempio secureaccountmanager", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		String example = read(mail.getParcelableExtra(Intent.EXTRA_STREAM));
		click(x._acbuttonimpory);
		pick(x, example);
		// The assertion requires every trimmed line of the example to become one account.
		assertEquals(String.valueOf(example.trim().split("\n").length), count());
	}

	@Test
	public void theDrawerAndTheBackKeyLeaveThisScreen() throws Exception {
		frmimportexport x = openImportExport();
		x._navdrawer.OpenDrawer();
		clickText(x, "Import/Export");
		// Choosing the current screen in the drawer only shows a toast.
		assertToast("Sei già in questo menu");
		x._navdrawer.OpenDrawer();
		clickText(x, "Elenco Account");
		assertTrue(x.isFinishing());
		frmhome h = (frmhome) follow();
		x = DrawerScreensTest.open(h, "Import/Export");
		back(x);
		assertTrue(x.isFinishing());
		// The back key also finishes the screen and starts the home list.
		assertEquals(frmhome.class, activityClass(started()));
	}
}
