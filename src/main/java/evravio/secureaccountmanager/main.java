/*
 * Runs the login screen on top of a process-wide BA. onCreate sets up that BA the first time and
 * installs a BALayout, then WaitForLayout polls until the layout has a width. afterFirstLayout
 * then creates the per-activity BA, runs the process and activity globals, and raises
 * activity_create and activity_resume. The static mostCurrent is set in onCreate and onResume and
 * cleared in onPause; afterFirstLayout, WaitForLayout and ResumeMessage check it so that work
 * meant for a replaced instance is dropped. A click on the login button then tries the typed
 * password on the database through db_connect, stores it in app_cfg, and hands over to frmhome.
 */
package evravio.secureaccountmanager;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@SuppressWarnings("all")
public class main extends AppCompatActivity implements B4AActivity{
	/**
	 * Instance that events go to: set in onCreate and onResume and cleared in onPause, so a null
	 * means no visible main.
	 */
	public static main mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a real width, and reset in each onCreate, so the
	 * after-layout setup runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create in this process has been raised; it is passed as
	 * the firsttime argument, so the one-time setup in _activity_create runs only once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing; a later onCreate finishes
     * that instance if it is still alive, so only one main remains.
     */
    public static WeakReference<Activity> previousOne;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// A null processBA means the first creation in this process: handler subs are loaded and
		// the screen density is stored, for example 2.0 where 1 dip is 2 pixels.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "evravio.secureaccountmanager", "evravio.secureaccountmanager.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (main).");
				previous.finish();
			}
		}
        // Marked paused until afterFirstLayout resumes it, so events raised in between are handled
        // as paused.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the old activity BA so nothing reaches the previous instance's views before
        // afterFirstLayout links the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The layout poll is posted here, 5 ms later, only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
		    BA.handler.postDelayed(waitForLayout, 5);
	}

	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "evravio.secureaccountmanager", "evravio.secureaccountmanager.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering at zero for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Process globals come first because activity_create uses _sql1 and _percorso_db; _globals
        // needs mostCurrent, which was checked just above.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because another instance can become current while activity_create runs; in
		// that case resume is not raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}

	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	public static Class<?> getObject() {
		return main.class;
	}

    @Override
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran for this instance, so no pause event
        // is raised.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The boolean passed with the event is isFinishing, which is true when the user or the
        // code ended the activity.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes any pending ResumeMessage or WaitForLayout give up.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on any destroy, so an instance that was already destroyed is never finished
		// again.
		previousOne = null;
	}

    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is still null on the first start; in that case afterFirstLayout raises the
        // resume itself, so it is not raised twice.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
	}

    /**
     * Holds its activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the handler runs it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }

	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    /**
     * Reposts itself every 5 ms while the width is 0, then fixes the layout parameters to the
     * measured size and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

public static void initializeProcessGlobals() {
    // Each module's process globals run once per process, before the first activity is created.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		// A failure in any module is rethrown unchecked; because processGlobalsRun is already
		// true, a later call will not retry.
		try {
		        main._process_globals();
		        app_cfg._process_globals();
		        frmhome._process_globals();
		        frminfo._process_globals();
		        frmnuovoaccount._process_globals();
		        frmmodificapassword._process_globals();
		        frmimportexport._process_globals();
		        cd._process_globals();
		        fp._process_globals();
		        db_connect._process_globals();
		        di._process_globals();
		        fg._process_globals();
		        phinfo._process_globals();
		        rsz._process_globals();
		        starter._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process-wide statics shared by all screens: _sql1 is the encrypted connection and _sql_base the
 * plain one.
 */
public static anywheresoftware.b4a.sql.SQLCipher _sql1 = null;
public static anywheresoftware.b4a.sql.SQL _sql_base = null;
public static String _percorso_db = "";
public anywheresoftware.b4a.objects.EditTextWrapper _edittextpassword = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _acbuttonlogin = null;
public evravio.secureaccountmanager.app_cfg _app_cfg = null;
public evravio.secureaccountmanager.frmhome _frmhome = null;
public evravio.secureaccountmanager.db_connect _db_connect = null;
public evravio.secureaccountmanager.rsz _rsz = null;
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQLCipher();
_sql_base = new anywheresoftware.b4a.sql.SQL();
_percorso_db = "";
return "";
}
/**
 * Per-instance view wrappers, created from afterFirstLayout before activity_create loads the
 * layout.
 */
public static String  _globals() throws Exception{
mostCurrent._edittextpassword = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._acbuttonlogin = new de.amberhome.objects.appcompat.ACButtonWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Only on the first create in the process: the internal directory becomes the database path, the
// design scale is set and the base database is prepared; later instances only load the layout.
if (_firsttime) { 
_percorso_db = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
// size in dip that the layouts are drawn for: rsz._setta_scala scales the views from it
mostCurrent._rsz._scalaorizzini = (float) (320);
mostCurrent._rsz._scalavertini = (float) (480);
mostCurrent._db_connect._gestione_database_base(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
return "";
}
public static String  _acbuttonlogin_click() throws Exception{
String _pw = "";
_pw = mostCurrent._edittextpassword.getText();
// An empty field gets a toast and never reaches the database.
if ((_pw).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Inserire la password di accesso"),anywheresoftware.b4a.keywords.Common.True);
return "";
 };
// the password opens the encrypted database (on first run it creates it)
try { 
mostCurrent._db_connect._gestione_database(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True,_pw);
 } 
       catch (Exception e) {
			// Any failure while opening is logged and shown as a wrong-password toast, and the
			// user stays on this screen.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("4131080",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Password errata"),anywheresoftware.b4a.keywords.Common.True);
return "";
 };
// The password is kept in app_cfg only after the database has opened with it.
mostCurrent._app_cfg._pw_db = _pw;
mostCurrent._app_cfg._password_crypt = _pw;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmhome.getObject()));
// Finishing the login screen takes it off the back stack, so pressing back in frmhome does not
// return to it.
mostCurrent._activity.Finish();
return "";
}
}
