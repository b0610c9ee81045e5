/*
 * Runs the home screen that lists rows of the account table read through _main._sql1, and lets the
 * user search them by name, show, copy, edit or delete an entry, and move to other screens from a
 * navigation drawer. The Android lifecycle callbacks in the upper part hand work to processBA, and
 * the event names they pass match the static underscore handlers further down. Those handlers
 * reach every view through the static mostCurrent instance. onCreate builds processBA once per
 * process, then WaitForLayout polls until the layout has a width before afterFirstLayout creates
 * the view wrappers and raises activity_create and activity_resume. The selection used by the copy
 * and edit buttons lives in _app_cfg fields, which the item-click and save handlers write.
 */
package evravio.secureaccountmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@SuppressWarnings("all")
public class frmhome extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. Every static
	 * handler below dereferences it, so they only work while an instance is current.
	 * afterFirstLayout and ResumeMessage compare against it to drop work meant for an instance
	 * that has been replaced.
	 */
	public static frmhome mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true by WaitForLayout just before it calls
	 * afterFirstLayout. Any later WaitForLayout run then returns at once, so one creation leads to
	 * at most one afterFirstLayout call.
	 */
	static boolean afterFirstLayout;
	/**
	 * Static, so it stays true only until the first activity_create of the process has been
	 * raised. It is passed to _activity_create as _firsttime, so the one-time scaling setup there
	 * runs once per process and not on every recreation.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by all instances and built only when null, so it outlives single activity instances.
	 * Every lifecycle callback below uses it without a null check and relies on onCreate having
	 * run first.
	 */
	public static BA processBA;
	/**
	 * Null until afterFirstLayout builds it. onResume uses that null to tell a first resume, where
	 * afterFirstLayout raises activity_resume itself, from a later one that needs a posted
	 * ResumeMessage.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call; while it is still null, onCreateOptionsMenu reports
     * that there is no menu to show.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Holds an instance that paused without finishing. The next onCreate that finds processBA
     * already built finishes that instance if it is a different object. onDestroy clears the
     * reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    /**
     * A null value means the lookup has not happened yet. The first key press stores the subExists
     * result, and later presses reuse it.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in a process builds processBA from the application context, loads the
		// subs of this class and records the screen density. Later creations reuse processBA and
		// only retire a previous instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "evravio.secureaccountmanager", "evravio.secureaccountmanager.frmhome");
			processBA.loadHtSubs(this.getClass());
	        // This is the Android display density factor, for example 2.0 on a 320 dpi screen (320
	        // / 160).
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (frmhome).");
				previous.finish();
			}
		}
        // The activity counts as paused during creation. Only afterFirstLayout, or a
        // ResumeMessage, switches this back to false.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The same WaitForLayout object is handed to startFromActivity as an argument. This method
        // posts it itself, 5 ms later, only when that call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
		    BA.handler.postDelayed(waitForLayout, 5);
	}

	/**
	 * Runs once the layout has real dimensions. It exits early if another instance has become
	 * current while the poll was waiting.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "evravio.secureaccountmanager", "evravio.secureaccountmanager.frmhome");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter, so views created for this instance number from scratch.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "evravio.secureaccountmanager.frmhome", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first and view globals second, and both must run before
        // activity_create. _globals creates the wrappers, such as _navdrawer, that
        // _activity_create calls methods on right away.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (frmhome) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has been raised, so the handler sees true exactly
		// once per process.
		isFirst = false;
		// Checked again because the activity_create handler can start another activity or finish
		// this one. In that case the resume steps below are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmhome) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only from API level 11 up. A failure
        // there is printed and ignored, so it does not stop creation.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Collects items before the menu is built. onCreateOptionsMenu turns them into platform menu
	 * items in the order they were added.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Turns on the action bar home button, by reflection, only when an
            // activity_actionbarhomeclick sub exists. Without that sub the home button stays off.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely, and the items in menuItems
        // are then not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar ask to appear in the action bar, and only if
                    // there is room. The call is made by reflection on API level 11 and up.
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased once, here, so the listener raises, for example,
			// "save_click" for an item whose event name is "Save".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id of the action bar home button. That click is turned into an
        // event and reported as handled, and every other item goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when the matching sub exists, so screens without it pay no cost
       // on focus changes.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

	/**
	 * Keeps the already lowercased event name and raises eventName + "_click" with the item title
	 * as the sender. It always reports the click as consumed.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	/**
	 * Returns this class. This file starts other screens the same way, by passing their
	 * getObject() result to StartActivity.
	 */
	public static Class<?> getObject() {
		return frmhome.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before the activity_keypress handling runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The existence check is cached in onKeySubExist, so subExists runs on the first key press
		// only.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				// the back key is handled asynchronously on newer devices
				HandleKeyDelayed handleKey = new HandleKeyDelayed();
				// The key code is stored for run(). Because true is returned immediately, the
				// handler's later result only decides whether runDirectly calls finish().
				handleKey.kc = keyCode;
				BA.handler.post(handleKey);
				return true;
			}
			else {
				boolean handled = new HandleKeyDelayed().runDirectly(keyCode);
				if (handled)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Calls activity_keypress and turns its Boolean result into "consumed or not". It is used both
	 * posted (run) and inline (runDirectly).
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result counts as consumed, and so does true. With false, only Back has its
			// own effect: for example, _activity_keypress returns False after the exit
			// confirmation, and this branch then calls finish().
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
	}

    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// As with key presses, a null or true result from activity_keyup consumes the event.
			// False passes it to the default handler.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent() calls see the newest one rather than
		// the one that started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}

    @Override
	public void onPause() {
		super.onPause();
        // _activity is still null when the activity pauses before afterFirstLayout has run. In
        // that case only super.onPause runs.
        if (_activity == null)
            return;
        // A stale instance pausing after its replacement became current must not raise events or
        // clear mostCurrent.
        if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmhome) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmhome) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // With dontPause set, the activity stays marked as running and mostCurrent keeps this
        // instance, so handlers that use mostCurrent continue to work.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered. The next onCreate can then finish
        // it if a new instance is created.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Once destroyed, this instance must not be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}

    @Override
	public void onResume() {
		super.onResume();
        // mostCurrent is restored here because onPause may have cleared it.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null on the resume that follows creation, because afterFirstLayout raises
        // activity_resume itself. Otherwise the resume event is posted so that it runs after
        // onResume returns.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

    /**
     * Holds the target activity weakly, so a queued message does not keep a destroyed activity
     * alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            frmhome current = mostCurrent;
			// Drops the message if no instance is current or if another instance took over before
			// the message ran.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmhome) Resume **");
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only requestCode and resultCode reach the hook. The result intent goes to
		// processBA.onActivityResult alone.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	/**
	 * Raises "globals", which reaches _globals below and creates every view wrapper field on
	 * mostCurrent.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    /**
     * Pairs each permission with a boolean that is true only for PERMISSION_GRANTED. The loop
     * indexes grantResults by the same i, so the two arrays are expected to have equal length.
     */
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // One event is raised per permission, in array order.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Polls the layout every 5 ms until it has a width, then fixes its size and starts
     * afterFirstLayout.
     */
    static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;

			// A width of 0 means no layout pass has happened yet, so the same Runnable is posted
			// again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, so the root layout keeps a fixed
			// size from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _toolbar = null;
public de.amberhome.objects.NavigationDrawerWrapper _navdrawer = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listviewaccount = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelpassword = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelusername = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
/**
 * Parallel to the rows of _listviewaccount: index i holds the id of the i-th row added by
 * _carica_account. The click handlers turn a list position into an account id through it.
 */
public anywheresoftware.b4a.objects.collections.List _account = null;
/**
 * The same kind of position-to-id list for _listviewcerca, filled by _acbuttoncercacerca_click.
 */
public anywheresoftware.b4a.objects.collections.List _accountcerca = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeln = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelsfondo = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _acbuttoncopiapw = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _cmdcopialogin = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelnome = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelinfo = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelcontent = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _acbuttonmodifica = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmodifica = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitlemodifica = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelinfomodifica = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelnomemodifica = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelaccountmodifica = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelpasswordmodifica = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextnome = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextlogin = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextpassword = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _cmdsalva = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _acbuttonchiudi = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _acbuttoncerca = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelcerca = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _acbuttoncercacerca = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _acbuttonchiudicerca = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelpasswcerca = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelaccountcerca = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextnomecerca = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelnomecerca = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listviewcerca = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelbordocerca = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelacccercaval = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelpasscercaval = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _acbuttoncopiapasswcerca = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _acbuttoncopiaaccountcerca = null;
public b4a.example.dateutils _dateutils = null;
public evravio.secureaccountmanager.main _main = null;
public evravio.secureaccountmanager.app_cfg _app_cfg = null;
public evravio.secureaccountmanager.frminfo _frminfo = null;
public evravio.secureaccountmanager.frmnuovoaccount _frmnuovoaccount = null;
public evravio.secureaccountmanager.frmmodificapassword _frmmodificapassword = null;
public evravio.secureaccountmanager.frmimportexport _frmimportexport = null;
public evravio.secureaccountmanager.cd _cd = null;
public evravio.secureaccountmanager.fp _fp = null;
public evravio.secureaccountmanager.db_connect _db_connect = null;
public evravio.secureaccountmanager.di _di = null;
public evravio.secureaccountmanager.fg _fg = null;
public evravio.secureaccountmanager.phinfo _phinfo = null;
public evravio.secureaccountmanager.rsz _rsz = null;
public evravio.secureaccountmanager.starter _starter = null;

/**
 * Calls the static initializeProcessGlobals of the package's main class by reflection. Any failure
 * is wrapped in a RuntimeException, so it aborts afterFirstLayout instead of being ignored.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Shows the search panel with a 50 ms animation. The panel stays open until the close button or
 * the Back key hides it.
 */
public static String  _acbuttoncerca_click() throws Exception{
mostCurrent._panelcerca.SetVisibleAnimated((int) (50),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Searches account names for the typed text and refills the search list with the matches. An empty
 * field only shows a toast and leaves the previous results in place.
 */
public static String  _acbuttoncercacerca_click() throws Exception{
String _ricerca = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _n = 0;
int _r = 0;
String _nomeacc = "";
String _nomelogin = "";
_ricerca = "";
if ((mostCurrent._edittextnomecerca.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Inserisci un nome account da ricercare"),anywheresoftware.b4a.keywords.Common.True);
 }else {
// The value labels and both search lists are cleared before the query, so results from an earlier
// search never mix with new ones.
mostCurrent._labelpasscercaval.setText(BA.ObjectToCharSequence(""));
mostCurrent._labelacccercaval.setText(BA.ObjectToCharSequence(""));
mostCurrent._accountcerca.Initialize();
mostCurrent._accountcerca.Clear();
mostCurrent._listviewcerca.Clear();
// partial match on the account name
_ricerca = "%"+mostCurrent._edittextnomecerca.getText()+"%";
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The text is bound as a parameter, and the % signs make it a substring match. For example, "mail"
// becomes "%mail%" and matches "Gmail", since SQLite LIKE ignores ASCII case. A % or _ typed by
// the user also acts as a wildcard.
_cur.setObject((mostCurrent._main._sql1.ExecQuery2(" select * from account where nome LIKE ? ",new String[]{_ricerca})));
if (_cur.getRowCount()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Nessun account trovato"),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
{
final int step148 = 1;
// With 3 matching rows the limit is 2, so _r takes the values 0, 1 and 2.
final int limit148 = (int) (_cur.getRowCount()-1);
_r = (int) (0) ;
for (;_r <= limit148 ;_r = _r + step148 ) {
try { 
_cur.setPosition(_r);
_n = _cur.GetInt("id");
_nomeacc = _cur.GetString("nome");
_nomelogin = _cur.GetString("login");
// The password is masked in the list. It is only read and shown when an entry is clicked in
// _listviewcerca_itemclick.
mostCurrent._listviewcerca.AddTwoLines(BA.ObjectToCharSequence("Nome: "+_nomeacc),BA.ObjectToCharSequence("Login: "+_nomelogin+" Password: ***** "));
mostCurrent._listviewcerca.getTwoLinesLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listviewcerca.getTwoLinesLayout().Label.setTextSize((float) (14));
mostCurrent._listviewcerca.getTwoLinesLayout().SecondLabel.setTextSize((float) (13));
mostCurrent._listviewcerca.getTwoLinesLayout().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._accountcerca.Add((Object)(_n));
 } 
       catch (Exception e170) {
			// A row that fails is logged and skipped, and the loop goes on with the next row.
			processBA.setLastException(e170);
anywheresoftware.b4a.keywords.Common.LogImpl("41638441",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 }
};
};
// The cursor is closed in both branches of the row-count check, after the loop or after the "not
// found" toast.
_cur.Close();
 };
return "";
}
/**
 * Hides the edit panel without saving. The form fields keep their text until the next save clears
 * them or _acbuttonmodifica_click overwrites them.
 */
public static String  _acbuttonchiudi_click() throws Exception{
mostCurrent._panelmodifica.SetVisibleAnimated((int) (50),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _acbuttonchiudicerca_click() throws Exception{
mostCurrent._panelcerca.SetVisibleAnimated((int) (50),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Copies _app_cfg._login, which the latest item click in either list or a save has set. The value
 * can therefore come from the main list rather than the search result.
 */
public static String  _acbuttoncopiaaccountcerca_click() throws Exception{
b4a.util.BClipboard _bcb = null;
_bcb = new b4a.util.BClipboard();
_bcb.setText(mostCurrent.activityBA,mostCurrent._app_cfg._login);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Login copiata"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Copies _app_cfg._password. It holds the decrypted text set by the latest item click in either
 * list or the text entered at the latest save.
 */
public static String  _acbuttoncopiapasswcerca_click() throws Exception{
b4a.util.BClipboard _bcb = null;
_bcb = new b4a.util.BClipboard();
_bcb.setText(mostCurrent.activityBA,mostCurrent._app_cfg._password);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Password copiata"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Copies the same _app_cfg._password as the search panel's copy button, so both show the password
 * of whichever entry was selected last.
 */
public static String  _acbuttoncopiapw_click() throws Exception{
b4a.util.BClipboard _bcb = null;
_bcb = new b4a.util.BClipboard();
_bcb.setText(mostCurrent.activityBA,mostCurrent._app_cfg._password);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Password copiata"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _acbuttonmodifica_click() throws Exception{
mostCurrent._panelmodifica.SetVisibleAnimated((int) (50),anywheresoftware.b4a.keywords.Common.True);
// The form is filled from the _selezione fields. Only _listviewaccount_itemclick and a save set
// these; a click in the search list does not change them.
mostCurrent._labeltitlemodifica.setText(BA.ObjectToCharSequence("Modifica in corso per: "+mostCurrent._app_cfg._nome_selezione));
mostCurrent._edittextnome.setText(BA.ObjectToCharSequence(mostCurrent._app_cfg._nome_selezione));
mostCurrent._edittextlogin.setText(BA.ObjectToCharSequence(mostCurrent._app_cfg._account_selezione));
mostCurrent._edittextpassword.setText(BA.ObjectToCharSequence(mostCurrent._app_cfg._pass_selezione));
return "";
}
/**
 * Builds the screen in a fixed order. The drawer is set up on the activity panel, then the layout
 * is loaded, the menu entries are added, the views are resized and the accounts are loaded. A
 * progress dialog covers the whole sequence.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.object.XmlLayoutBuilder _builder1 = null;
mostCurrent._navdrawer.Initialize2(mostCurrent.activityBA,"NavDrawer",(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._navdrawer.getDefaultDrawerWidth(),mostCurrent._navdrawer.GRAVITY_START);
mostCurrent._activity.LoadLayout("frmHome",mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Caricamento..."));
// _firsttime comes from isFirst, so _rszmap is initialized and the scale is set only once per
// process. Later recreations reuse them.
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rsz._rszmap.Initialize();
mostCurrent._rsz._setta_scala(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))));
 };
_builder1 = new anywheresoftware.b4a.object.XmlLayoutBuilder();
mostCurrent._navdrawer.InitDrawerToggle();
mostCurrent._toolbar.InitMenuListener();
mostCurrent._navdrawer.getNavigationView().LoadLayout(mostCurrent.activityBA,"navheaderLayout.bal",(int) (mostCurrent._navdrawer.getDefaultHeaderHeight()));
// The item ids 10 to 80 added in group 2 are the values that _navdrawer_navigationitemselected
// matches against. A new entry needs a matching case there.
mostCurrent._navdrawer.getNavigationView().getMenu().AddWithGroup2((int) (2),(int) (10),(int) (1100),BA.ObjectToCharSequence("Elenco Account"),(android.graphics.drawable.Drawable)(_builder1.GetDrawable("ic_home_black_24dp")));
mostCurrent._navdrawer.getNavigationView().getMenu().AddWithGroup2((int) (2),(int) (20),(int) (1200),BA.ObjectToCharSequence("Nuovo account"),(android.graphics.drawable.Drawable)(_builder1.GetDrawable("ic_bookmark_black_24dp")));
mostCurrent._navdrawer.getNavigationView().getMenu().AddWithGroup2((int) (2),(int) (30),(int) (1300),BA.ObjectToCharSequence("Modifica Password Accesso"),(android.graphics.drawable.Drawable)(_builder1.GetDrawable("ic_feedback_black_24dp")));
mostCurrent._navdrawer.getNavigationView().getMenu().AddWithGroup2((int) (2),(int) (40),(int) (1400),BA.ObjectToCharSequence("Verifica aggiornamenti"),(android.graphics.drawable.Drawable)(_builder1.GetDrawable("ic_aggarc_black_24dp")));
mostCurrent._navdrawer.getNavigationView().getMenu().AddWithGroup2((int) (2),(int) (50),(int) (1500),BA.ObjectToCharSequence("Import/Export"),(android.graphics.drawable.Drawable)(_builder1.GetDrawable("ic_import_black_24dp")));
mostCurrent._navdrawer.getNavigationView().getMenu().AddWithGroup2((int) (2),(int) (70),(int) (1700),BA.ObjectToCharSequence("Help & info"),(android.graphics.drawable.Drawable)(_builder1.GetDrawable("ic_help_black_24dp")));
mostCurrent._navdrawer.getNavigationView().getMenu().AddWithGroup2((int) (2),(int) (80),(int) (1800),BA.ObjectToCharSequence("Esci"),(android.graphics.drawable.Drawable)(_builder1.GetDrawable("ic_exit_black_24dp")));
// Makes the items of group 2 checkable, with only one checked at a time.
mostCurrent._navdrawer.getNavigationView().getMenu().SetGroupCheckable((int) (2),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
// Adds a 1 dip secondary drawer and locks it closed.
mostCurrent._navdrawer.AddSecondaryDrawer(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._navdrawer.LOCK_MODE_LOCKED_CLOSED);
// Resizing must follow LoadLayout, because the view objects it adjusts are filled in by that
// layout.
_ridimensiona_home();
_carica_account();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Returning True consumes the key. False lets HandleKeyDelayed finish the activity on Back, or
 * passes other keys to the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
int _risposta = 0;
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
// Back first closes an open drawer, then an open edit panel, then an open search panel, one per
// press. Only when none is open does it ask whether to exit.
if ((mostCurrent._navdrawer.IsDrawerOpen2(mostCurrent._navdrawer.GRAVITY_START)) || (mostCurrent._navdrawer.IsDrawerOpen2(mostCurrent._navdrawer.GRAVITY_END))) { 
mostCurrent._navdrawer.CloseDrawers();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._panelmodifica.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panelmodifica.SetVisibleAnimated((int) (50),anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._panelcerca.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panelcerca.SetVisibleAnimated((int) (50),anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
// ask for confirmation before leaving the app
_risposta = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""+"Vuoi uscire da Secure Account Manager?"+anywheresoftware.b4a.keywords.Common.CRLF),BA.ObjectToCharSequence("Richiesta Conferma"),"Si","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_risposta==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// After ExitApplication, False is returned, so HandleKeyDelayed.runDirectly also calls finish() on
// this activity.
anywheresoftware.b4a.keywords.Common.ExitApplication();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
// Answering "No" returns True, so the key is consumed and the screen stays open.
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
}
;
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * The handler is empty, but onPause still raises activity_pause into it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Rebuilds the main list from all rows of the account table. _account and the list view are both
 * emptied first, so positions and ids stay aligned. It is called on create, after a save and after
 * a delete.
 */
public static String  _carica_account() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _r = 0;
int _n = 0;
String _nome = "";
String _login = "";
mostCurrent._fp._scrivi_parametro(mostCurrent.activityBA,"pw_db",mostCurrent._app_cfg._pw_db);
mostCurrent._account.Initialize();
mostCurrent._account.Clear();
mostCurrent._listviewaccount.Clear();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((mostCurrent._main._sql1.ExecQuery(" select * from account ")));
{
final int step137 = 1;
// With no rows the limit is -1, so the loop body never runs and the list stays empty.
final int limit137 = (int) (_cur.getRowCount()-1);
_r = (int) (0) ;
for (;_r <= limit137 ;_r = _r + step137 ) {
try { 
_cur.setPosition(_r);
_n = _cur.GetInt("id");
_nome = _cur.GetString("nome");
_login = _cur.GetString("login");
mostCurrent._listviewaccount.AddTwoLines(BA.ObjectToCharSequence("Nome: "+_nome),BA.ObjectToCharSequence("Login: "+_login+" Password: ***** "));
mostCurrent._listviewaccount.getTwoLinesLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listviewaccount.getTwoLinesLayout().Label.setTextSize((float) (14));
mostCurrent._listviewaccount.getTwoLinesLayout().SecondLabel.setTextSize((float) (13));
mostCurrent._listviewaccount.getTwoLinesLayout().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The id is added after the row, so _account.Get(position) returns the id of the row the user
// tapped.
mostCurrent._account.Add((Object)(_n));
 } 
       catch (Exception e158) {
			// A failing row is logged and skipped, and loading continues with the next row.
			processBA.setLastException(e158);
anywheresoftware.b4a.keywords.Common.LogImpl("4720930",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 }
};
_cur.Close();
return "";
}
/**
 * Copies the same _app_cfg._login value as _acbuttoncopiaaccountcerca_click.
 */
public static String  _cmdcopialogin_click() throws Exception{
b4a.util.BClipboard _bcb = null;
_bcb = new b4a.util.BClipboard();
_bcb.setText(mostCurrent.activityBA,mostCurrent._app_cfg._login);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Login copiata"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Saves the edit form for the account in _app_cfg._id_selezione. The fields are checked in order
 * name, login, password, and the first empty one decides the toast. For example, a name with an
 * empty login and password shows only "Inserire una login".
 */
public static String  _cmdsalva_click() throws Exception{
String _query = "";
String _login = "";
String _password = "";
if (mostCurrent._edittextnome.getText().equals("")==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Inserire un nome"),anywheresoftware.b4a.keywords.Common.True);
 }else if (mostCurrent._edittextlogin.getText().equals("")==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Inserire una login"),anywheresoftware.b4a.keywords.Common.True);
 }else if (mostCurrent._edittextpassword.getText().equals("")==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Inserire una password"),anywheresoftware.b4a.keywords.Common.True);
 }else {
_query = "";
_login = "";
_password = "";
// another account (different id) must not already use this name
if ((int) (Double.parseDouble(mostCurrent._main._sql1.ExecQuerySingleResult2("select count(*) from account where nome = ? and id <> ?",new String[]{mostCurrent._edittextnome.getText().trim(),BA.NumberToString(mostCurrent._app_cfg._id_selezione)})))>0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Il nome inserito risulta già presente."),anywheresoftware.b4a.keywords.Common.True);
 }else {
_query = "";
_query = _query+" update account set nome=?,login=?,password=? where id = ?";
_login = mostCurrent._edittextlogin.getText().trim();
// The password field is passed through _cd._encrypttext before it is written, while the name and
// login are stored as trimmed text.
_password = mostCurrent._cd._encrypttext(mostCurrent.activityBA,mostCurrent._edittextpassword.getText().trim());
mostCurrent._main._sql1.ExecNonQuery2(_query,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._edittextnome.getText().trim()),(Object)(_login),(Object)(_password),(Object)(mostCurrent._app_cfg._id_selezione)}));
// the copy buttons and the edit form read the saved values from now on
mostCurrent._app_cfg._login = _login;
// _app_cfg._password keeps the trimmed text from the form, not the value written to the table.
mostCurrent._app_cfg._password = mostCurrent._edittextpassword.getText().trim();
mostCurrent._app_cfg._nome_selezione = mostCurrent._edittextnome.getText().trim();
mostCurrent._app_cfg._account_selezione = _login;
mostCurrent._app_cfg._pass_selezione = mostCurrent._app_cfg._password;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Modifica effettuata!"),anywheresoftware.b4a.keywords.Common.True);
// The detail labels and the form are cleared after a save. The user selects the entry again to see
// its new values.
mostCurrent._labelpassword.setText(BA.ObjectToCharSequence(""));
mostCurrent._labelusername.setText(BA.ObjectToCharSequence(""));
mostCurrent._labelnome.setText(BA.ObjectToCharSequence(""));
mostCurrent._labeltitlemodifica.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittextlogin.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittextnome.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittextpassword.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelmodifica.SetVisibleAnimated((int) (50),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
// The list is reloaded so that a renamed entry shows its new name.
_carica_account();
 }};
return "";
}
/**
 * Shows the same exit confirmation as the Back key. It is reached from the drawer item with id 80.
 */
public static String  _gestione_uscita() throws Exception{
int _risposta = 0;
_risposta = 0;
_risposta = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""+"Vuoi uscire da Secure Account Manager?"+anywheresoftware.b4a.keywords.Common.CRLF),BA.ObjectToCharSequence("Richiesta Conferma"),"Si","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_risposta==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
/**
 * Creates a fresh wrapper for every view and list field on mostCurrent. It runs through the
 * "globals" event before activity_create, which relies on these objects existing.
 */
public static String  _globals() throws Exception{
mostCurrent._toolbar = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._navdrawer = new de.amberhome.objects.NavigationDrawerWrapper();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._listviewaccount = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._labelpassword = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelusername = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._account = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._accountcerca = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeln = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelsfondo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._acbuttoncopiapw = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._cmdcopialogin = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._labelnome = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelcontent = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._acbuttonmodifica = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._panelmodifica = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labeltitlemodifica = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelinfomodifica = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelnomemodifica = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelaccountmodifica = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelpasswordmodifica = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextnome = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextlogin = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextpassword = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._cmdsalva = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._acbuttonchiudi = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._acbuttoncerca = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._panelcerca = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._acbuttoncercacerca = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._acbuttonchiudicerca = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._labelpasswcerca = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelaccountcerca = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextnomecerca = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._labelnomecerca = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._listviewcerca = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._panelbordocerca = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labelacccercaval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelpasscercaval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._acbuttoncopiapasswcerca = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._acbuttoncopiaaccountcerca = new de.amberhome.objects.appcompat.ACButtonWrapper();
return "";
}
/**
 * Turns the tapped position into an id through _account, reads that row and shows its name, login
 * and password. It also stores them in _app_cfg for the copy, edit and save handlers.
 */
public static String  _listviewaccount_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _id = 0;
String _login = "";
String _password = "";
String _nome = "";
_id = (int) (BA.ObjectToNumber(mostCurrent._account.Get(_position)));
// An id of 0 is refused with a toast, and nothing is read or changed.
if (_id==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Non è possibile selezionare questo account"),anywheresoftware.b4a.keywords.Common.True);
 }else {
// The copy and edit buttons become visible before the lookup, so they stay visible even when it
// fails.
mostCurrent._acbuttoncopiapw.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cmdcopialogin.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._acbuttonmodifica.setVisible(anywheresoftware.b4a.keywords.Common.True);
try { 
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((mostCurrent._main._sql1.ExecQuery2(" select * from account where id = ?",new String[]{BA.NumberToString(_id)})));
// Position 0 assumes the id still exists. A missing row makes the reads throw, and the catch then
// shows "Errore" instead of the values.
_cur.setPosition((int) (0));
_login = _cur.GetString("login");
_password = _cur.GetString("password");
_nome = _cur.GetString("nome");
_cur.Close();
// The stored password is passed through _cd._decrypttext before it is shown and placed in
// _app_cfg.
_password = mostCurrent._cd._decrypttext(mostCurrent.activityBA,_password);
mostCurrent._app_cfg._login = _login;
mostCurrent._app_cfg._password = _password;
mostCurrent._labelpassword.setText(BA.ObjectToCharSequence(_password));
mostCurrent._labelusername.setText(BA.ObjectToCharSequence(_login));
mostCurrent._labelnome.setText(BA.ObjectToCharSequence(_nome));
mostCurrent._app_cfg._id_selezione = _id;
mostCurrent._app_cfg._nome_selezione = _nome;
mostCurrent._app_cfg._account_selezione = _login;
mostCurrent._app_cfg._pass_selezione = _password;
 } 
       catch (Exception e296) {
			processBA.setLastException(e296);
if (_cur != null && _cur.IsInitialized()) _cur.Close();
mostCurrent._labelpassword.setText(BA.ObjectToCharSequence("Errore"));
mostCurrent._labelusername.setText(BA.ObjectToCharSequence(""));
mostCurrent._labelnome.setText(BA.ObjectToCharSequence(""));
 };
 };
return "";
}
/**
 * A long press asks for confirmation, showing the account name, then deletes the row by id. The
 * cursor is closed before the delete, whatever the answer.
 */
public static String  _listviewaccount_itemlongclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _id = 0;
int _risposta = 0;
_id = (int) (BA.ObjectToNumber(mostCurrent._account.Get(_position)));
if (_id==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Non è possibile selezionare questo account"),anywheresoftware.b4a.keywords.Common.True);
 }else {
try { 
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((mostCurrent._main._sql1.ExecQuery2(" select * from account where id = ?",new String[]{BA.NumberToString(_id)})));
_cur.setPosition((int) (0));
_risposta = 0;
_risposta = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Vuoi cancellare l'account "+_cur.GetString("nome")+" ?"+"\n"),BA.ObjectToCharSequence("Richiesta Conferma"),"Si","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
_cur.Close();
if (_risposta==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// After a delete, the details are cleared, the action buttons are hidden and the list is rebuilt,
// so the positions in _account match the new rows.
mostCurrent._main._sql1.ExecNonQuery2(" delete from account where id = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_id)}));
mostCurrent._labelpassword.setText(BA.ObjectToCharSequence(""));
mostCurrent._labelusername.setText(BA.ObjectToCharSequence(""));
mostCurrent._labelnome.setText(BA.ObjectToCharSequence(""));
mostCurrent._acbuttoncopiapw.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmdcopialogin.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._acbuttonmodifica.setVisible(anywheresoftware.b4a.keywords.Common.False);
_carica_account();
 };
 } 
       catch (Exception e337) {
			processBA.setLastException(e337);
if (_cur != null && _cur.IsInitialized()) _cur.Close();
mostCurrent._labelpassword.setText(BA.ObjectToCharSequence("Errore"));
mostCurrent._labelusername.setText(BA.ObjectToCharSequence(""));
mostCurrent._labelnome.setText(BA.ObjectToCharSequence(""));
 };
 };
return "";
}
/**
 * Shows the login and password of the tapped search result in the search panel and makes its value
 * labels and copy buttons visible. Only _app_cfg._login and _password change here.
 */
public static String  _listviewcerca_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _id = 0;
String _login = "";
String _password = "";
// The position is resolved through _accountcerca, the id list filled by the last search, not
// through _account.
_id = (int) (BA.ObjectToNumber(mostCurrent._accountcerca.Get(_position)));
if (_id==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Non è possibile selezionare questo account"),anywheresoftware.b4a.keywords.Common.True);
 }else {
try { 
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((mostCurrent._main._sql1.ExecQuery2(" select * from account where id = ?",new String[]{BA.NumberToString(_id)})));
_cur.setPosition((int) (0));
_login = _cur.GetString("login");
_password = _cur.GetString("password");
_cur.Close();
_password = mostCurrent._cd._decrypttext(mostCurrent.activityBA,_password);
mostCurrent._labelpasscercaval.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._labelacccercaval.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._labelaccountcerca.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._labelpasswcerca.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._acbuttoncopiaaccountcerca.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._acbuttoncopiapasswcerca.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._labelpasscercaval.setText(BA.ObjectToCharSequence(_password));
mostCurrent._labelacccercaval.setText(BA.ObjectToCharSequence(_login));
mostCurrent._app_cfg._login = _login;
mostCurrent._app_cfg._password = _password;
 } 
       catch (Exception e383) {
			processBA.setLastException(e383);
if (_cur != null && _cur.IsInitialized()) _cur.Close();
mostCurrent._labelpasscercaval.setText(BA.ObjectToCharSequence("Errore"));
mostCurrent._labelacccercaval.setText(BA.ObjectToCharSequence(""));
 };
 };
return "";
}
/**
 * Only items of group 2 are handled. Within it, the case index follows the order of the listed
 * ids, so id 20 is case 0 and id 10 is case 1.
 */
public static String  _navdrawer_navigationitemselected(de.amberhome.objects.appcompat.ACMenuItemWrapper _item,int _position) throws Exception{
switch (BA.switchObjectToInt(_item.getGroupId(),(int) (2))) {
case 0: {
switch (BA.switchObjectToInt(_item.getId(),(int) (20),(int) (10),(int) (30),(int) (40),(int) (50),(int) (70),(int) (80))) {
case 0: {
// Each item that opens another screen also finishes this one, so that screen is not left behind in
// the back stack.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmnuovoaccount.getObject()));
mostCurrent._activity.Finish();
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Sei già in questo menu"),anywheresoftware.b4a.keywords.Common.True);
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmmodificapassword.getObject()));
mostCurrent._activity.Finish();
 break; }
case 3: {
// The update item does not leave this screen. It passes _app_cfg._url_play_store to
// _fg._browseurl.
mostCurrent._fg._browseurl(mostCurrent.activityBA,mostCurrent._app_cfg._url_play_store);
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmimportexport.getObject()));
mostCurrent._activity.Finish();
 break; }
case 5: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frminfo.getObject()));
mostCurrent._activity.Finish();
 break; }
case 6: {
_gestione_uscita();
 break; }
}
;
 break; }
}
;
// The drawers are closed after every selection, including items outside group 2.
mostCurrent._navdrawer.CloseDrawers();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Passes each view loaded from the layout to _rsz._ridm_obj, whose scale map is set up in
 * _activity_create on the first run. A view added to the layout is only adjusted if it is also
 * listed here.
 */
public static String  _ridimensiona_home() throws Exception{
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labelinfo.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panelsfondo.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labeln.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labeltitle.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label3.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label4.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labelnome.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labelusername.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labelpassword.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._listviewaccount.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._acbuttoncopiapw.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._cmdcopialogin.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panelcontent.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._acbuttonmodifica.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labelpasswordmodifica.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labelnomemodifica.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labelaccountmodifica.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._edittextlogin.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._edittextnome.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._edittextpassword.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._cmdsalva.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._acbuttonchiudi.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labeltitlemodifica.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labelinfomodifica.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panelmodifica.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._acbuttoncerca.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panelcerca.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._acbuttoncercacerca.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._acbuttonchiudicerca.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labelacccercaval.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labelpasscercaval.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labelpasswcerca.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labelaccountcerca.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._edittextnomecerca.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labelnomecerca.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panelbordocerca.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._listviewcerca.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._acbuttoncopiapasswcerca.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._acbuttoncopiaaccountcerca.getObject()))));
return "";
}
/**
 * The toolbar navigation button toggles the drawer: it closes the drawer if it is open and opens
 * it otherwise.
 */
public static String  _toolbar_navigationitemclick() throws Exception{
if (mostCurrent._navdrawer.IsDrawerOpen()) { 
mostCurrent._navdrawer.CloseDrawer();
 }else {
mostCurrent._navdrawer.OpenDrawer();
 };
return "";
}
}
