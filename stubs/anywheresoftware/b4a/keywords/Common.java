// Stand-in for the B4A runtime's Common keywords (anywheresoftware.b4a.keywords.Common), which no
// registry serves. Each keyword that this project calls does its work on Android's own classes.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.Log;
import android.widget.Toast;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@SuppressWarnings("deprecation")
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static float Density = 1f;
	public static final Colors Colors = null;
	public static final KeyCodes KeyCodes = null;
	public static final DialogResponse DialogResponse = null;
	public static final File File = null;
	public static final DateTime DateTime = null;
	public static final ApplicationWrapper Application = new ApplicationWrapper();
	private static ProgressDialog progressDialog;

	public static class ApplicationWrapper {
		public String getLabelName() {
			Context c = BA.applicationContext;
			return String.valueOf(c.getApplicationInfo().loadLabel(c.getPackageManager()));
		}
	}

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}

	public static long Round(double d) {
		return Math.round(d);
	}

	public static double Floor(double d) {
		return Math.floor(d);
	}

	public static boolean IsNumber(String text) {
		try {
			Double.parseDouble(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * BA.applicationContext.getResources().getDisplayMetrics().density);
	}

	public static String BytesToString(byte[] data, int start, int length, String charset) throws java.io.UnsupportedEncodingException {
		return new String(data, start, length, charset);
	}

	public static List ArrayToList(Object[] array) {
		List l = new List();
		l.Initialize();
		for (Object o : array)
			l.Add(o);
		return l;
	}

	public static List ArrayToList(int[] array) {
		List l = new List();
		l.Initialize();
		for (int i : array)
			l.Add(i);
		return l;
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Starts an activity class or an Intent; from the shown activity when there is one. */
	public static void StartActivity(BA ba, Object activity) {
		// Only a Class or an Intent is handled here, while B4A's StartActivity also accepts the
		// activity's name as a string.
		BA aba = ba.getActivityBA();
		Context from = aba != null && aba.activity != null ? aba.activity : BA.applicationContext;
		Intent intent;
		if (activity instanceof Intent)
			intent = (Intent) activity;
		else
			intent = new Intent(from, (Class<?>) activity);
		if (!(from instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		from.startActivity(intent);
	}

	/** Ends the app: every activity of the process is finished. */
	public static void ExitApplication() {
		// Unlike B4A, whose ExitApplication stops the process, this stub only hides the progress
		// dialog and finishes the live activities, so the process itself keeps running.
		ProgressDialogHide();
		for (Activity a : BA.liveActivities())
			a.finish();
	}

	public static void ProgressDialogShow(BA ba, CharSequence text) {
		ProgressDialogShow2(ba, text, true);
	}

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		BA aba = ba.getActivityBA();
		progressDialog = new ProgressDialog(aba.activity);
		progressDialog.setMessage(text);
		progressDialog.setCancelable(cancelable);
		progressDialog.show();
	}

	public static void ProgressDialogHide() {
		if (progressDialog != null)
			progressDialog.dismiss();
		progressDialog = null;
	}

	private static AlertDialog buildDialog(BA ba, CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, DialogInterface.OnClickListener l) {
		AlertDialog.Builder b = new AlertDialog.Builder(ba.getActivityBA().activity).setMessage(message).setTitle(title);
		if (positive.length() > 0)
			b.setPositiveButton(positive, l);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, l);
		if (negative.length() > 0)
			b.setNegativeButton(negative, l);
		if (icon != null)
			b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
		return b.create();
	}

	/** Modal: shows the dialog and returns the DialogResponse of the button the user clicked (CANCEL when dismissed). */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		final int[] answer = {0};
		AlertDialog d = buildDialog(ba, message, title, positive, cancel, negative, icon, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				answer[0] = which;
			}
		});
		d.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				if (answer[0] == 0)
					answer[0] = DialogResponse.CANCEL;
			}
		});
		d.show();
		Msgbox.visible = d;
		pumpMessages(answer);
		Msgbox.visible = null;
		return answer[0];
	}

	/** Shows the dialog and raises msgbox_result with the clicked DialogResponse. */
	public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Only a button click raises msgbox_result here, and its sender is null rather
				// than the returned dialog. Dismissing a cancelable dialog with the back key or a
				// touch outside raises nothing, whereas B4A then raises msgbox_result with
				// DialogResponse.CANCEL.
				ba.raiseEventFromUI(null, "msgbox_result", which);
			}
		};
		AlertDialog d = buildDialog(ba, message, title, positive, cancel, negative, icon == null ? null : icon.getObject(), l);
		d.setCancelable(cancelable);
		d.show();
		return d;
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
		// The sender argument is ignored here, unlike B4A, where a Wait For with a sender filter
		// waits only for events from that object.
		ba.waitFor(event, rs);
	}

	/** Handles the messages that are already due on the main thread, then returns. */
	public static void DoEvents() {
		pumpMessages(null);
	}

	/** Nested message loop: runs the main queue until answer[0] is set (or, for null, until idle). */
	private static void pumpMessages(int[] answer) {
		try {
			MessageQueue queue = Looper.myQueue();
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			Field target = Message.class.getDeclaredField("target");
			target.setAccessible(true);
			Method recycle = Message.class.getDeclaredMethod("recycleUnchecked");
			recycle.setAccessible(true);
			while (answer == null ? !queue.isIdle() : answer[0] == 0) {
				Message msg = (Message) next.invoke(queue);
				if (msg == null)
					throw new IllegalStateException("main queue is quitting");
				((Handler) target.get(msg)).dispatchMessage(msg);
				recycle.invoke(msg);
			}
		} catch (InvocationTargetException e) {
			Throwable c = e.getCause();
			if (c instanceof RuntimeException)
				throw (RuntimeException) c;
			throw new RuntimeException(c);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.InitializeResize(dir, fileName, width, height, keepAspectRatio);
		return b;
	}
}
