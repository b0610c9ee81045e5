package evravio.secureaccountmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Runs the app as its users do: from the launcher activity main, one screen after the other. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	static final Class<?>[] SCREENS = {main.class, frmhome.class, frmimportexport.class, frminfo.class, frmnuovoaccount.class, frmmodificapassword.class};

	/** A new process: the B4A statics that Robolectric keeps from the test before are reset. */
	@Before
	public void freshProcess() throws Exception {
		for (Class<?> c : SCREENS) {
			set(c, "processBA", null);
			set(c, "mostCurrent", null);
			set(c, "previousOne", null);
			set(c, "isFirst", true);
			set(c, "afterFirstLayout", false);
			set(c, "processGlobalsRun", false);
		}
	}

	private static void set(Class<?> c, String name, Object value) throws Exception {
		java.lang.reflect.Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	static void idle() {
		for (int i = 0; i < 10; i++)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
	}

	/** Starts the activity that the app asked for last, as Android would. */
	static Activity follow() {
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull("no activity started", next);
		Activity a = Robolectric.buildActivity(activityClass(next), next).setup().get();
		idle();
		return a;
	}

	@SuppressWarnings("unchecked")
	static Class<? extends Activity> activityClass(Intent i) {
		try {
			return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static main start() {
		main m = Robolectric.buildActivity(main.class).setup().get();
		idle();
		return m;
	}

	static void type(anywheresoftware.b4a.objects.TextViewWrapper<?> field, String text) {
		field.getObject().setText(text);
	}

	static void click(anywheresoftware.b4a.objects.ViewWrapper<?> view) {
		view.getObject().performClick();
		idle();
	}

	/** Logs in with the password; on success the list screen opens. */
	static void login(String password) {
		type(main.mostCurrent._edittextpassword, password);
		click(main.mostCurrent._acbuttonlogin);
	}

	static frmhome loginToHome(String password, String... accounts) throws Exception {
		start();
		login(password);
		for (int i = 0; i + 2 < accounts.length; i += 3)
			store(accounts[i], accounts[i + 1], accounts[i + 2]);
		follow();
		return frmhome.mostCurrent;
	}

	/** An account stored as the app stores one: the password encrypted under the access password. */
	static void store(String nome, String login, String password) throws Exception {
		main._sql1.ExecNonQuery2("insert into account (nome,login,password) values (?,?,?)",
				anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {nome, login, cd._encrypttext(null, password)}));
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** The two lines of each row of a list, as the user reads them. */
	static List<String> rows(anywheresoftware.b4a.objects.ListViewWrapper list) {
		ListView lv = list.getObject();
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < lv.getAdapter().getCount(); i++) {
			ViewGroup row = (ViewGroup) lv.getAdapter().getView(i, null, lv);
			out.add(((TextView) row.getChildAt(0)).getText() + " | " + ((TextView) row.getChildAt(1)).getText());
		}
		return out;
	}

	/** Answers the next modal dialog (Msgbox2) with the button, from another thread as a user would. */
	static void answerNext(final int button) {
		final Dialog before = ShadowDialog.getLatestDialog();
		new Thread(() -> {
			long end = System.currentTimeMillis() + 10000;
			while (System.currentTimeMillis() < end) {
				Dialog d = ShadowDialog.getLatestDialog();
				if (d != null && d != before && d.isShowing()) {
					new Handler(Looper.getMainLooper()).post(() -> ((AlertDialog) d).getButton(button).performClick());
					return;
				}
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					return;
				}
			}
		}).start();
	}

	/** Clicks the visible view that shows the text (a drawer item, a button). */
	static void clickText(Activity a, String text) {
		View v = find(a.getWindow().getDecorView(), text);
		assertNotNull("nothing shows " + text, v);
		v.performClick();
		idle();
	}

	private static View find(View v, String text) {
		if (v.getVisibility() != View.VISIBLE)
			return null;
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString()))
			return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View found = find(((ViewGroup) v).getChildAt(i), text);
				if (found != null)
					return found;
			}
		return null;
	}

	static void back(Activity a) {
		a.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		idle();
	}

	static AlertDialog dialog() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	/** The texts a user sees on the screen, in order. */
	static List<String> visibleTexts(View v) {
		List<String> out = new ArrayList<String>();
		collect(v, out);
		return out;
	}

	private static void collect(View v, List<String> out) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView) {
			TextView t = (TextView) v;
			CharSequence text = t.getText().length() > 0 ? t.getText() : t.getHint();
			if (text != null && text.length() > 0)
				out.add(text.toString());
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), out);
	}

	static void assertToast(String expected) {
		assertEquals(expected, toast());
	}
}
