/*
 * Runs the Import/Export screen of the account manager: it writes the account table to a CSV file,
 * reads a CSV picked by the user back into that table, and can mail the exported file or a bundled
 * sample. The Android lifecycle methods create one process-wide BA on first use. They wait until
 * the root layout has a measured size and only then raise the script events activity_create and
 * activity_resume. The static event handlers reach the live screen through mostCurrent, so they
 * only work while an instance is current. The three click handlers run as resumable state machines
 * that return to the UI at each WaitFor and continue when the matching event (permission result,
 * message box result or content chooser result) is raised.
 */
package evravio.secureaccountmanager;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import de.amberhome.objects.appcompat.ACMenuItemWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class frmimportexport extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; every static
	 * handler below dereferences it, so they must only run while the screen is current.
	 */
	public static frmimportexport mostCurrent;
	/**
	 * Guards the first-layout work so WaitForLayout runs afterFirstLayout once per onCreate;
	 * onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, and passed to it as
	 * FirstTime; afterFirstLayout clears it right after raising that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
    BALayout layout;
	/**
	 * Created by the first onCreate in the process and kept for later instances, so process
	 * globals and pending resumable subs survive recreation of the activity.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    

	/**
	 * State machine behind the export button: request storage permission, dump the account table
	 * to Export_sac.csv, optionally delete all accounts, post a notification, then ask whether to
	 * mail the file. Each wait point stores the next state and returns, and a later resume call
	 * continues from there.
	 */
	public static class ResumableSub_cmdExport_Click extends BA.ResumableSub {
		public ResumableSub_cmdExport_Click(evravio.secureaccountmanager.frmimportexport parent) {
			this.parent = parent;
		}
		evravio.secureaccountmanager.frmimportexport parent;
		/**
		 * _limit and _step are the row loop bounds; they are fields rather than locals because the
		 * loop is spread over several states.
		 */
		int _limit;
		int _step;
		String _permission = "";
		boolean _result = false;
		StringUtils _su = null;
		String _str_sql = "";
		SQL.CursorWrapper _cursor = null;
		List _list1 = null;
		String[] _cols = null;
		int _i = 0;
		String _password = "";
		evravio.secureaccountmanager.nb6 _n = null;
		int _result2 = 0;
		String _filename = "";
		Phone.Email _email = null;
		IntentWrapper _in = null;

		/**
		 * Each pass of the while loop runs one state, sets the next one and breaks back into the
		 * switch. It leaves only on a return: at state -1, or right after a WaitFor, when result
		 * will carry the event's parameters on the next call.
		 */
		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
			switch (state) {
				case -1:
					return;
				case 0:
					this.state = 1;
					// asks for the storage permission and waits for the answer
					mostCurrent._starter._rp.CheckAndRequest(processBA, "android.permission.WRITE_EXTERNAL_STORAGE");
					// WaitFor hands control back to the UI; when activity_permissionresult is
					// raised, resume is called again with the permission name and a granted flag
					// in result, and state 21 reads them. onRequestPermissionsResult below raises
					// that event in that form.
					Common.WaitFor("activity_permissionresult", processBA, this, null);
					this.state = 21;
					return;
				case 21:
					this.state = 1;
					_permission = (String) result[0];
					_result = (Boolean) result[1];
					break;
				case 1:
					this.state = 6;
					// the file is written to internal storage: from Android 13 on the permission is always denied, and export goes on
					if (!_result && Phone.getSdkVersion() < 33) { 
						this.state = 3;
					}
					break;
				// Reached only when the permission was refused below SDK 33; returning with state
				// 6 and no pending WaitFor ends this click, so nothing is written, deleted or
				// sent.
				case 3:
					this.state = 6;
					return;
				case 6:
					this.state = 7;
					_su = new StringUtils();
					_str_sql = "";
					_str_sql = _str_sql+" select * from account ";
					_cursor = new SQL.CursorWrapper();
					// select * returns every column of account; the loop below reads columns by
					// index, so the export depends on that table's column order.
					_cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery(_str_sql));
					_list1 = new List();
					_list1.Initialize();
					_cols = new String[0];
					Arrays.fill(_cols,"");
					// header row of the exported file
					_cols = new String[]{"nome","login","password"};
					_list1.Add((Object)(_cols));
					break;
				case 7:
					this.state = 10;
					// Loop bounds over all cursor rows: with 3 rows, _limit is 2 and _i takes 0, 1
					// and 2. An empty table gives _limit -1, state 22 goes straight to 10 and the
					// file holds only the header row.
					_step = 1;
					_limit = _cursor.getRowCount() - 1;
					_i = 0;
					this.state = 22;
					break;
				case 22:
					this.state = 10;
					// The general B4A loop test; with _step fixed at 1 only the first half
					// matters, and it sends control to the row body (state 9) or, once _i passes
					// _limit, to state 10.
					if (_step > 0 && _i <= _limit || _step < 0 && _i >= _limit) {
						this.state = 9;
					}
					break;
				case 9:
					this.state = 23;
					_cursor.setPosition(_i);
					// Column 3 passes through _cd._decrypttext before it is written, so the CSV
					// holds the text it returns rather than the stored value; column 0 is not
					// exported.
					_password = mostCurrent._cd._decrypttext(mostCurrent.activityBA,_cursor.GetString2(((int)3)));
					// The row order nome, login, password matches the header added in state 6 and
					// the order _showinfo reads on import.
					_cols = new String[]{_cursor.GetString2(((int)1)),_cursor.GetString2(((int)2)),_password};
					_list1.Add((Object)(_cols));
					break;
				case 23:
					this.state = 22;
					_i = _i + 0 + _step;
					break;
				case 10:
					this.state = 11;
					// The cursor is closed before the file is saved; SaveCSV writes the whole
					// list, header first, and replaces any earlier Export_sac.csv in the internal
					// folder.
					_cursor.Close();
					_su.SaveCSV(Common.File.getDirInternal(),"Export_sac.csv",BA.ObjectToChar(","),_list1);
					break;
				case 11:
					this.state = 16;
					// The delete option runs only after SaveCSV has returned, so the accounts are
					// already in the file when they are removed; if SaveCSV throws, the sub stops
					// before this point.
					if (mostCurrent._checkboxelimina.getChecked()) { 
						this.state = 13;
					}else {
						this.state = 15;
					}
					break;
				case 13:
					this.state = 16;
					Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Cancellazione account..."),Common.True);
					_str_sql = " delete from account ";
					_cursor = new SQL.CursorWrapper();
					// Deletes every row of account with no filter; the progress dialog is shown
					// and hidden around a synchronous call on the UI thread.
					mostCurrent._main._sql1.ExecNonQuery(_str_sql);
					Common.ProgressDialogHide();
					Common.ToastMessageShow(BA.ObjectToCharSequence("Account cancellati"),Common.True);
					break;
				case 15:
					this.state = 16;
					Common.ToastMessageShow(BA.ObjectToCharSequence("Dati esportati"),Common.True);
					break;
				case 16:
					this.state = 17;
					_n = new evravio.secureaccountmanager.nb6();
					// The notification opens this activity when tapped, since getObject supplies
					// its class. The same id 9 is passed to Notify by the import path in
					// _showinfo.
					_n._initialize(processBA,"default",Common.Application.getLabelName(),"HIGH")._smallicon(frmimportexport._smiley);
					_n._build("Export completato!!!","I tuoi account sono stati esportati correttamente","tag",
							frmimportexport.getObject()).Notify((int)(9));
					// Asynchronous dialog with a positive and a negative button and an empty
					// middle label; the answer arrives through msgbox_result, which state 24
					// reads.
					Common.Msgbox2Async(BA.ObjectToCharSequence("Vuoi ricevere il file dei tuoi account?"),BA.ObjectToCharSequence("I miei account"),"Invia file","","Anunulla",
							(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,Common.False);
					Common.WaitFor("msgbox_result", processBA, this, null);
					this.state = 24;
					return;
				case 24:
					this.state = 17;
					// Only DialogResponse.POSITIVE leads to the mail step; any other answer,
					// including dismissing the dialog, goes straight to state 20 and ends the sub.
					_result2 = (Integer) result[0];
					break;
				case 17:
					this.state = 20;
					if (_result2==Common.DialogResponse.POSITIVE) { 
						this.state = 19;
					}
					break;
				case 19:
					this.state = 20;
					_filename = "Export_sac.csv";
					// the file is shared by mail through the starter's file provider
					Common.File.Copy(Common.File.getDirInternal(),_filename,mostCurrent._starter._provider._sharedfolder,_filename);
					_email = new Phone.Email();
					_email.To.Add("");
					_email.Subject = "I miei account su secureaccountmanager";
					// The attachment is the URI the starter's provider gives for the copied file,
					// which is why the copy into its shared folder must come first.
					_email.Attachments.Add((Object)(mostCurrent._starter._provider._getfileuri(_filename)));
					_in = new IntentWrapper();
					_in = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), _email.GetIntent());
					// Lets the mail app that receives the intent read the attached content URI.
					_in.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
					Common.StartActivity(processBA,(Object)(_in.getObject()));
					break;
				case 20:
					this.state = -1;
					break;
				default:
					break;
			}
		}
		}
}
/**
 * Asks whether to mail the sample CSV and, on a positive answer, copies example.csv from the
 * assets into the provider's shared folder and opens a mail intent with it attached.
 */
public static class ResumableSub_ACButtonExample_Click extends BA.ResumableSub {
		public ResumableSub_ACButtonExample_Click(evravio.secureaccountmanager.frmimportexport parent) {
			this.parent = parent;
		}
		evravio.secureaccountmanager.frmimportexport parent;
		int _result = 0;
		String _filename = "";
		Phone.Email _email = null;
		IntentWrapper _in = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
			switch (state) {
				case -1:
					return;
				case 0:
					state = 1;
					Common.Msgbox2Async(BA.ObjectToCharSequence("Vuoi ricevere il file di esempio?"),BA.ObjectToCharSequence("Formattazione del csv"),"Invia file di esempio","","Anunulla",
							(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,Common.False);
					Common.WaitFor("msgbox_result", processBA, this, null);
					this.state = 5;
					return;
				case 5:
					this.state = 1;
					// The message box result arrives boxed in result[0]; state 1 compares it with
					// DialogResponse.POSITIVE.
					_result = (int) result[0];
					break;
				case 1:
					this.state = 4;
					if (_result==Common.DialogResponse.POSITIVE) { 
						this.state = 3;
					}
					break;
				case 3:
					this.state = 4;
					_filename = "example.csv";
					// Assets cannot be handed out as a file URI, so the sample is copied into the
					// provider's shared folder under the same name first.
					Common.File.Copy(Common.File.getDirAssets(),_filename,mostCurrent._starter._provider._sharedfolder,_filename);
					_email = new Phone.Email();
					_email.To.Add("");
					_email.Subject = "Import di esempio secureaccountmanager";
					_email.Attachments.Add((Object)(mostCurrent._starter._provider._getfileuri(_filename)));
					_in = new IntentWrapper();
					_in = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), _email.GetIntent());
					_in.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
					Common.StartActivity(processBA,(Object)(_in.getObject()));
					break;
				case 4:
					this.state = -1;
					break;
				default:
					break;
			}
		}
		}
}
/**
 * Shows the system content chooser filtered by a CSV MIME pattern and, when a file was picked,
 * imports it through _showinfo.
 */
public static class ResumableSub_ACButtonImpory_Click extends BA.ResumableSub {
		public ResumableSub_ACButtonImpory_Click(evravio.secureaccountmanager.frmimportexport parent) {
			this.parent = parent;
		}
		evravio.secureaccountmanager.frmimportexport parent;
		boolean _success = false;
		String _dir = "";
		String _filename = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
			switch (state) {
				case -1:
					return;
				case 0:
					state = 1;
					// _cc is static and shared; it is initialized again on each click with the
					// event prefix CC, so its answer is raised as cc_result.
					_cc.Initialize("CC");
					_cc.Show(processBA,"text/comma-separated-values/*","Choose File");
					Common.WaitFor("cc_result", processBA, this, null);
					this.state = 5;
					return;
				case 5:
					this.state = 1;
					// cc_result supplies success, folder and file name in that order; when nothing
					// was chosen success is false and the sub ends at state 4.
					_success = (boolean) result[0];
					_dir = (String) result[1];
					_filename = (String) result[2];
					break;
				case 1:
					this.state = 4;
					if (_success) { 
						this.state = 3;
					}
					break;
				case 3:
					this.state = 4;
					// Note the argument order: the file name goes first and the folder second.
					_showinfo(_filename,_dir);
					break;
				case 4:
					this.state = -1;
					break;
				default:
					break;
			}
		}
		}
}
/**
 * Calls initializeProcessGlobals on the package's main class by reflection, so the whole app's
 * process globals are set up before this screen's globals; any failure is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
public static Class<?> getObject() {
		return frmimportexport.class;
	}
    /**
     * Cached results of subExists, looked up on the first key event, so the reflection lookup is
     * not repeated on each key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
/**
 * Hooks get the event first; after that, when activity_keypress exists the key goes to the script
 * and the system default only sees keys the script did not consume.
 */
@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and above, Back is reported as consumed at once and the script event runs
			// later from the handler queue, outside the current key dispatch.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
			}
		}
		return super.onKeyDown(keyCode,  event);
	}
	/**
	 * Runs activity_keypress for a key code; a null or true return means the script consumed the
	 * key, while false for Back finishes the activity here.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
/**
 * Same rule as onKeyDown for activity_keyup: a null or true return consumes the key, and without
 * that sub the key goes to the default handling.
 */
@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * setIntent makes the new intent the one later reads of the activity's intent return, such as
	 * GetStartingIntent in activity_resume.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	/**
	 * Pause handling applies only to a fully created instance (_activity set) that is still
	 * mostCurrent; stale instances pausing late are ignored.
	 */
	@Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmimportexport) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmimportexport) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent here makes the static handlers, WaitForLayout and ResumeMessage
        // skip work until the next onResume or onCreate sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing (for example during recreation) is remembered so the
        // next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Drops the reference to any paused instance kept for onCreate.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
	/**
	 * mostCurrent is set before anything else so handlers posted from here see this instance.
	 */
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is still null on first creation; afterFirstLayout raises activity_resume
        // itself in that case, so the posted message only serves later resumes.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume that raises activity_resume only if the instance it was made for is still
     * mostCurrent when it runs; the weak reference keeps it from holding a finished activity.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
    	@Override
    	public void run() {
            frmimportexport mc = mostCurrent;
    		if (mc == null || mc != activity.get())
    			return;
    		processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmimportexport) Resume **");
            // mostCurrent is read again after the log call; if it changed in between, the event is
            // dropped.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
    	}
    }
    /**
     * Raises activity_windowfocuschanged only when the script defines it, passing the new focus
     * state.
     */
    @Override
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Bridges a native menu item click to the script event named eventName_click, with the item
	 * title as sender; it always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * If activity_actionbarhomeclick exists, the action bar home button is enabled by reflection;
     * failures are only printed.
     */
    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Without items registered through addMenuItem no menu is shown; otherwise each
        // B4AMenuItem becomes a native item with its icon and optional action bar placement.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with BA.cul to match the lower-case names the raise
			// calls use.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 /**
  * The action bar home button maps to activity_actionbarhomeclick; other items go to the default
  * handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Always returns true so the menu is shown; hooks may still change it first.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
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
    /**
     * Builds the root BALayout and starts the wait for its first measured size; script events are
     * not raised here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in a process creates processBA and loads the sub table for this
		// class; the display density is stored for scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "evravio.secureaccountmanager", "evravio.secureaccountmanager.frmimportexport");
			
            processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmimportexport).");
				p.finish();
			}
		}
        // Marks the process paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter helper receives wl; when it returns true, WaitForLayout is posted to run
        // after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
        
	}
	/**
	 * Polls every 5 ms until the layout has a width, then pins its size and runs afterFirstLayout
	 * once; it stops early when the screen is no longer current or the work is already done.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// retries until the layout has been measured
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured height and width are written into the layout params so later layout
			// passes keep that size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the activity-level BA and wrapper, sets up process and screen globals, then raises
	 * activity_create and activity_resume in that order. This order must hold because the script
	 * handlers use the view wrappers created by globals.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "evravio.secureaccountmanager", "evravio.secureaccountmanager.frmimportexport");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids are numbered again from zero for each new activity layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event goes out on the first creation only, and CREATE hands the
        // new objects over before the wrapper is re-initialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "evravio.secureaccountmanager.frmimportexport", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before screen globals, and both run before activity_create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmimportexport) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished or replaced this instance; in that case the resume
		// steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmimportexport) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The options menu is invalidated so that items added during activity_create are built.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Items collected through addMenuItem; null until the first one is added.
	 */
	ArrayList<B4AMenuItem> menuItems;
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Forwards results to processBA, which delivers them to the object that started the activity,
	 * before the hook runs.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises globals, which creates the screen's view wrappers (see _globals).
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises activity_permissionresult once for each permission, with the name and whether it was
 * granted; these are the two values the export sub reads in state 21.
 */
@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
    }
        
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static so that the 24dip icon loaded in the first activity_create stays available to later
 * instances for both notifications.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _smiley = null;
public static anywheresoftware.b4a.phone.Phone.ContentChooser _cc = null;
/**
 * The last intent handled by _isrelevantintent; keeping it stops the same intent from counting
 * again on each resume.
 */
public static anywheresoftware.b4a.objects.IntentWrapper _oldintent = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _toolbar = null;
public de.amberhome.objects.NavigationDrawerWrapper _navdrawer = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelsfondo = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelinfo = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _cmdexport = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkboxelimina = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _acbuttonimpory = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkboxeliminaimport = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _acbuttonexample = null;
public b4a.example.dateutils _dateutils = null;
public evravio.secureaccountmanager.main _main = null;
public evravio.secureaccountmanager.app_cfg _app_cfg = null;
public evravio.secureaccountmanager.frmhome _frmhome = null;
public evravio.secureaccountmanager.frminfo _frminfo = null;
public evravio.secureaccountmanager.frmnuovoaccount _frmnuovoaccount = null;
public evravio.secureaccountmanager.frmmodificapassword _frmmodificapassword = null;
public evravio.secureaccountmanager.cd _cd = null;
public evravio.secureaccountmanager.fp _fp = null;
public evravio.secureaccountmanager.db_connect _db_connect = null;
public evravio.secureaccountmanager.di _di = null;
public evravio.secureaccountmanager.fg _fg = null;
public evravio.secureaccountmanager.phinfo _phinfo = null;
public evravio.secureaccountmanager.rsz _rsz = null;
public evravio.secureaccountmanager.starter _starter = null;
/**
 * Each click builds a fresh sub at state 0 and runs it up to its first WaitFor; the null parent is
 * never read.
 */
public static void  _acbuttonexample_click() throws Exception{
ResumableSub_ACButtonExample_Click rsub = new ResumableSub_ACButtonExample_Click(null);
rsub.resume(processBA, null);
}
public static void  _acbuttonimpory_click() throws Exception{
ResumableSub_ACButtonImpory_Click rsub = new ResumableSub_ACButtonImpory_Click(null);
rsub.resume(processBA, null);
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The drawer is initialized on the activity's own panel before LoadLayout places the screen's
// layout.
mostCurrent._navdrawer.Initialize2(mostCurrent.activityBA,"NavDrawer",(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._navdrawer.getDefaultDrawerWidth(),mostCurrent._navdrawer.GRAVITY_START);
mostCurrent._activity.LoadLayout("frmImportExport",mostCurrent.activityBA);
// Scaling and the notification icon are set up only on the first create in the process, since both
// are kept in shared state.
if (_firsttime) { 
mostCurrent._rsz._rszmap.Initialize();
mostCurrent._rsz._setta_scala(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))));
_smiley = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.False);
 };
XmlLayoutBuilder _xml = new XmlLayoutBuilder();
mostCurrent._navdrawer.InitDrawerToggle();
mostCurrent._toolbar.InitMenuListener();
mostCurrent._navdrawer.getNavigationView().LoadLayout(mostCurrent.activityBA,"navheaderLayout.bal",mostCurrent._navdrawer.getDefaultHeaderHeight());
// drawer menu: group 2, item ids are handled in _navdrawer_navigationitemselected
mostCurrent._navdrawer.getNavigationView().getMenu().AddWithGroup2((int) (2),(int) (10),(int) (1100),BA.ObjectToCharSequence("Elenco Account"),_xml.GetDrawable("ic_home_black_24dp"));
mostCurrent._navdrawer.getNavigationView().getMenu().AddWithGroup2((int) (2),(int) (20),(int) (1200),BA.ObjectToCharSequence("Nuovo account"),_xml.GetDrawable("ic_bookmark_black_24dp"));
mostCurrent._navdrawer.getNavigationView().getMenu().AddWithGroup2((int) (2),(int) (30),(int) (1300),BA.ObjectToCharSequence("Modifica Password Accesso"),_xml.GetDrawable("ic_feedback_black_24dp"));
mostCurrent._navdrawer.getNavigationView().getMenu().AddWithGroup2((int) (2),(int) (40),(int) (1400),BA.ObjectToCharSequence("Verifica aggiornamenti"),_xml.GetDrawable("ic_aggarc_black_24dp"));
mostCurrent._navdrawer.getNavigationView().getMenu().AddWithGroup2((int) (2),(int) (50),(int) (1500),BA.ObjectToCharSequence("Import/Export"),_xml.GetDrawable("ic_import_black_24dp"));
mostCurrent._navdrawer.getNavigationView().getMenu().AddWithGroup2((int) (2),(int) (70),(int) (1700),BA.ObjectToCharSequence("Help & info"),_xml.GetDrawable("ic_help_black_24dp"));
mostCurrent._navdrawer.getNavigationView().getMenu().AddWithGroup2((int) (2),(int) (80),(int) (1800),BA.ObjectToCharSequence("Esci"),_xml.GetDrawable("ic_exit_black_24dp"));
// Group 2 is checkable with exclusive selection, so only one drawer entry is shown as checked.
mostCurrent._navdrawer.getNavigationView().getMenu().SetGroupCheckable((int) (2),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._navdrawer.AddSecondaryDrawer(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._navdrawer.LOCK_MODE_LOCKED_CLOSED);
// Runs after LoadLayout, when the wrappers are bound to the loaded views.
_ridimensiona();
return "";
}
/**
 * Back finishes this screen and opens frmhome; returning false makes HandleKeyDelayed call finish
 * as well, which has no further effect on a finishing activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmhome.getObject()));
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
/**
 * The starting intent is checked on every resume; _isrelevantintent accepts each new intent only
 * once.
 */
public static String  _activity_resume() throws Exception{
if (_isrelevantintent(mostCurrent._activity.GetStartingIntent())) { 
JavaObject _res = new JavaObject();
_res = (JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._activity.GetStartingIntent().getObject()));
 };
return "";
}
public static void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
}
/**
 * Same pattern as the other clicks: the export runs until its first wait and continues from the
 * raised events.
 */
public static void  _cmdexport_click() throws Exception{
ResumableSub_cmdExport_Click rsub = new ResumableSub_cmdExport_Click(null);
rsub.resume(processBA, null);
}
/**
 * Gives each new activity instance fresh view wrappers; they are reached through mostCurrent.
 */
public static String  _globals() throws Exception{
mostCurrent._toolbar = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._navdrawer = new de.amberhome.objects.NavigationDrawerWrapper();
mostCurrent._panelsfondo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cmdexport = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._checkboxelimina = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._acbuttonimpory = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._checkboxeliminaimport = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._acbuttonexample = new de.amberhome.objects.appcompat.ACButtonWrapper();
return "";
}
/**
 * Msgbox2 is modal and blocks this handler until the user answers; only the positive button exits
 * the application.
 */
public static String  _gestione_uscita() throws Exception{
int _risposta = 0;
_risposta = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""+"Vuoi uscire da Secure Account Manager?"+anywheresoftware.b4a.keywords.Common.CRLF),BA.ObjectToCharSequence("Richiesta Conferma"),"Si","","No",(Bitmap) anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
if (_risposta==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
// Returns the value of the named column for the content entry at the given path.
public static String  _getfileinfobyindex(String _name,String _path) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _u = null;
anywheresoftware.b4a.objects.ContentResolverWrapper _contentresolver1 = null;
String _result = "";
String _ids = "";
int _i = 0;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_u = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_contentresolver1 = new anywheresoftware.b4a.objects.ContentResolverWrapper();
_contentresolver1.Initialize("");
_result = "";
if (_path.startsWith("content://media/")) { 
// media entries are looked up by their id, the last path segment
_ids = _path.substring((int) (_path.lastIndexOf("/")+1));
_u.Parse(_path);
_cursor1 = _contentresolver1.Query(_u,(String[])(anywheresoftware.b4a.keywords.Common.Null),"_id = ?",new String[]{_ids},BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
// Only row 0 is read; when the query returns no rows the column loop is skipped and the result
// stays empty.
_cursor1.setPosition((int) (0));
if (_cursor1.getRowCount()==0) { 
 }else {
{
final int step = 1;
// Columns are compared by exact name; the first match wins and the loop stops, so an unknown name
// returns an empty string.
final int limit = (int) (_cursor1.getColumnCount()-1);
_i = (int) (0);
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
if (_cursor1.GetColumnName(_i)!= null && _cursor1.GetColumnName(_i).equals(_name)) { 
_result = _cursor1.GetString2(_i);
if (true) break;
 };
 }
};
 }
 }else {
_u.Parse(_path);
_cursor1 = _contentresolver1.Query(_u,(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
_cursor1.setPosition((int) (0));
if (_cursor1.getRowCount()==0) { 
 }else {
{
final int step = 1;
final int limit = (int) (_cursor1.getColumnCount()-1);
_i = (int) (0);
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
if (_cursor1.GetColumnName(_i)!= null && _cursor1.GetColumnName(_i).equals(_name)) { 
_result = _cursor1.GetString2(_i);
if (true) break;
 };
 }
};
 };
 };
// The cursor is closed on every path that reaches this point; an exception from Query or Parse
// leaves the method before it.
_cursor1.Close();
return _result;
}
public static boolean  _isrelevantintent(anywheresoftware.b4a.objects.IntentWrapper _in) throws Exception{
// An intent counts only when initialized, different from the last one handled and of action SEND;
// a match is stored in _oldintent before returning true.
if (_in.IsInitialized() && (_in.equals(_oldintent) == false) && (_in.getAction().equals("android.intent.action.SEND"))) { 
_oldintent = _in;
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _navdrawer_navigationitemselected(ACMenuItemWrapper _item,int _position) throws Exception{
// switchObjectToInt returns the index of the matching value, so group 2 maps to case 0; items of
// any other group do nothing apart from closing the drawer.
switch (BA.switchObjectToInt(_item.getGroupId(),(int) (2))) {
case 0: {
// Ids map by position: 20 is case 0, 10 is case 1, 30 case 2, 40 case 3, 50 case 4, 70 case 5 and
// 80 case 6; an unknown id gives -1 and matches no case.
switch (BA.switchObjectToInt(_item.getId(),(int) (20),(int) (10),(int) (30),(int) (40),(int) (50),(int) (70),(int) (80))) {
case 0: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmnuovoaccount.getObject()));
mostCurrent._activity.Finish();
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmhome.getObject()));
mostCurrent._activity.Finish();
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmmodificapassword.getObject()));
mostCurrent._activity.Finish();
 break; }
case 3: {
mostCurrent._fg._browseurl(mostCurrent.activityBA,mostCurrent._app_cfg._url_play_store);
 break; }
// Id 50 is this screen's own entry, so it only shows a toast and keeps the activity.
case 4: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Sei gi\u00e0 in questo menu"),anywheresoftware.b4a.keywords.Common.True);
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
// Runs for every selection, including the ones that finished the activity.
mostCurrent._navdrawer.CloseDrawers();
return "";
}
/**
 * Creates the static wrappers once per process; _cc and _smiley get their real values later, in
 * the import click and the first activity_create.
 */
public static String  _process_globals() throws Exception{
_smiley = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cc = new anywheresoftware.b4a.phone.Phone.ContentChooser();
_oldintent = new anywheresoftware.b4a.objects.IntentWrapper();
return "";
}
/**
 * Each of the eight screen views is passed to _rsz._ridm_obj with the activity BA.
 */
public static String  _ridimensiona() throws Exception{
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panelsfondo.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labeltitle.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labelinfo.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._cmdexport.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._checkboxelimina.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._acbuttonimpory.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._checkboxeliminaimport.getObject()))));
mostCurrent._rsz._ridm_obj(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._acbuttonexample.getObject()))));
return "";
}
/**
 * Imports a picked CSV: copies it to loc.csv in the internal folder, parses it, optionally empties
 * the account table, inserts one account per row, deletes the temporary copy and posts a
 * notification.
 */
public static String  _showinfo(String _filename,String _dir) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out1 = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
evravio.secureaccountmanager.csvparser _csv = null;
anywheresoftware.b4a.BA.IterableList _table = null;
String _str_sql = "";
int _i = 0;
String[] _item2 = null;
String _nome = "";
String _login = "";
String _password = "";
evravio.secureaccountmanager.nb6 _n = null;
_csv = new evravio.secureaccountmanager.csvparser();
_csv._initialize(processBA);
_getfileinfobyindex("_display_name",_filename);
// copies the chosen file to a local temporary csv
try {
// Reading through an input stream copy means the parser works on an internal file even when the
// source is a content URI.
_out1 = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out1 = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"loc.csv",anywheresoftware.b4a.keywords.Common.False);
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in = anywheresoftware.b4a.keywords.Common.File.OpenInput(_dir,_filename);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_in.getObject()),(java.io.OutputStream)(_out1.getObject()));
_out1.Close();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("44980748",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
// a file that can't be read imports nothing and deletes nothing
if (_out1.IsInitialized()) _out1.Close();
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"loc.csv");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Errore nella lettura del file"),anywheresoftware.b4a.keywords.Common.True);
return "";
 };
_table = new anywheresoftware.b4a.objects.collections.List();
// The whole temporary file is read into one string and parsed with a comma separator; each list
// entry is a String array for one line.
_table = _csv._parse(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"loc.csv"),",",anywheresoftware.b4a.keywords.Common.False);
// The delete runs only after the file was copied successfully, so a read failure leaves the
// existing accounts untouched.
if (mostCurrent._checkboxeliminaimport.getChecked()) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Cancellazione account..."),anywheresoftware.b4a.keywords.Common.True);
_str_sql = " delete from account ";
mostCurrent._main._sql1.ExecNonQuery(_str_sql);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Account cancellati"),anywheresoftware.b4a.keywords.Common.True);
 };
{
final int step = 1;
final int limit = (int) (_table.getSize()-1);
_i = (int) (0);
// Rows are inserted one by one in file order; with 4 parsed rows the loop visits indices 0 to 3.
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
_item2 = (String[])(_table.Get(_i));
// the header row that the export writes is not an account
if (_i == 0 && String.join(",",_item2).equals("nome,login,password")) continue;
try {
// A row with fewer than three fields throws here, is logged by the catch below and skipped, and
// the loop goes on with the next row.
_nome = _item2[(int) (0)];
_login = _item2[(int) (1)];
_password = _item2[(int) (2)];
_str_sql = "";
_str_sql = _str_sql+" insert into account  (nome,login,password) ";
_str_sql = _str_sql+" values ";
_str_sql = _str_sql+" (?,?,?) ";
// passwords are stored encrypted
mostCurrent._main._sql1.ExecNonQuery2(_str_sql,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_nome.trim()),(Object)(_login),(Object)(mostCurrent._cd._encrypttext(mostCurrent.activityBA,_password.trim()))}));
 } 
       catch (Exception e) {
			// A failing insert or encryption for one row is only logged; rows before and after it
			// are still imported.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("44980788",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 }
};
// The temporary copy is removed after the loop; the toast and notification follow whether or not
// single rows failed.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"loc.csv");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Caricamento completato."),anywheresoftware.b4a.keywords.Common.True);
_n = new evravio.secureaccountmanager.nb6();
_n._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"HIGH")._smallicon(_smiley);
_n._build("Import completato!!!","Account correttamente caricati","tag",
frmimportexport.getObject()).Notify((int)(9));
return "";
}
/**
 * Toggles the drawer from the toolbar navigation button.
 */
public static String  _toolbar_navigationitemclick() throws Exception{
if (mostCurrent._navdrawer.IsDrawerOpen()) { 
mostCurrent._navdrawer.CloseDrawer();}
else {
mostCurrent._navdrawer.OpenDrawer();};
return "";
}
}
