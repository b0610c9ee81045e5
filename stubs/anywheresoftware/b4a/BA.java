// Stand-in for the B4A core runtime's BA (anywheresoftware.b4a.BA), which no registry serves.
// Written from this project's callers: it raises subs by name, resumes Wait For, routes activity
// results and converts values as the generated code expects.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;

public class BA {
	public static Context applicationContext;
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	/** Activities created in this process, finished by ExitApplication. */
	private static final ArrayList<WeakReference<Activity>> activities = new ArrayList<WeakReference<Activity>>();

	public static java.util.List<Activity> liveActivities() {
		ArrayList<Activity> out = new ArrayList<Activity>();
		for (WeakReference<Activity> ref : activities)
			if (ref.get() != null)
				out.add(ref.get());
		return out;
	}

	public final Context context;
	public final Activity activity;
	public final BA processBA;
	public final SharedProcessBA sharedProcessBA;
	public final BALayout vg;
	private HashMap<String, Method> htSubs;
	private final HashMap<String, LinkedList<ResumableSub>> waiting = new HashMap<String, LinkedList<ResumableSub>>();
	private Exception lastException;
	private IOnActivityResult pendingResult;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	public interface IOnActivityResult {
		void ResultArrived(int resultCode, Intent intent);
	}

	/** A sub that waits: each Wait For returns from resume() and the event calls it again. */
	public abstract static class ResumableSub {
		public int state;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public interface IterableList {
		int getSize();
		Object Get(int index);
	}

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.processBA = processBA;
		this.vg = vg;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		if (applicationContext != context.getApplicationContext())
			activities.clear();
		applicationContext = context.getApplicationContext();
		if (activity != null)
			activities.add(new WeakReference<Activity>(activity));
	}

	private BA subsOwner() {
		return processBA == null ? this : processBA;
	}

	/** Maps each static sub of the class (_name) to its event name in lower case. */
	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_") && java.lang.reflect.Modifier.isStatic(m.getModifiers()))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public boolean subExists(String sub) {
		HashMap<String, Method> subs = subsOwner().htSubs;
		return subs != null && subs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/**
	 * allowDuringPause is ignored here, so events are raised even while paused, unlike the B4A
	 * runtime, which drops events to a paused activity unless this flag is set.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		BA owner = subsOwner();
		String name = event.toLowerCase(cul);
		LinkedList<ResumableSub> list = owner.waiting.get(name);
		if (list != null && !list.isEmpty()) {
			ResumableSub rs = list.removeFirst();
			try {
				rs.resume(owner, params);
			} catch (Exception e) {
				throw asRuntime(e);
			}
			return null;
		}
		Method m = owner.htSubs == null ? null : owner.htSubs.get(name);
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + name + " was not found.");
			return null;
		}
		try {
			return m.invoke(null, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			throw asRuntime(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	private static RuntimeException asRuntime(Throwable t) {
		if (t instanceof RuntimeException)
			return (RuntimeException) t;
		if (t instanceof Error)
			throw (Error) t;
		return new RuntimeException(t);
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, true, event, false, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwErrorIfMissingSub, Object[] params) {
		raiseEventFromUI(sender, event, params);
	}

	/** Wait For: the next raise of the event resumes the sub instead of calling a sub. */
	public void waitFor(String event, ResumableSub rs) {
		BA owner = subsOwner();
		String name = event.toLowerCase(cul);
		if (!owner.waiting.containsKey(name))
			owner.waiting.put(name, new LinkedList<ResumableSub>());
		owner.waiting.get(name).add(rs);
	}

	/** The BA of the activity currently shown by this process BA, or null. */
	public BA getActivityBA() {
		if (activity != null)
			return this;
		WeakReference<BA> ref = sharedProcessBA.activityBA;
		return ref == null ? null : ref.get();
	}

	public void startActivityForResult(IOnActivityResult callback, Intent intent) {
		BA aba = getActivityBA();
		subsOwner().pendingResult = callback;
		aba.activity.startActivityForResult(intent, 1);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		BA owner = subsOwner();
		IOnActivityResult callback = owner.pendingResult;
		owner.pendingResult = null;
		if (callback != null)
			callback.ResultArrived(resultCode, data);
	}

	/**
	 * The empty body means no activity ever counts as paused, whereas the B4A runtime records the
	 * paused state that raiseEvent2 checks.
	 */
	public void setActivityPaused(boolean paused) {
	}

	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	public void setLastException(Exception e) {
		subsOwner().lastException = e;
	}

	public Exception getLastException() {
		return subsOwner().lastException;
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String text) {
		Log.i("B4A", text);
	}

	public static String NumberToString(double value) {
		if (value == Math.floor(value) && !Double.isInfinite(value) && Math.abs(value) < 1e15)
			return String.valueOf((long) value);
		return String.valueOf(value);
	}

	public static String NumberToString(float value) {
		return NumberToString((double) value);
	}

	public static String NumberToString(int value) {
		return String.valueOf(value);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		return Double.parseDouble(String.valueOf(o));
	}

	public static char ObjectToChar(Object o) {
		return o instanceof Character ? (Character) o : String.valueOf(o).charAt(0);
	}

	/** Index of the first value equal to test, or -1 (numbers compare by value). */
	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (test instanceof Number && values[i] instanceof Number) {
				if (((Number) test).doubleValue() == ((Number) values[i]).doubleValue())
					return i;
			} else if (test != null && test.equals(values[i]))
				return i;
		}
		return -1;
	}

	/** "[field=value, ...]" of a user type's public fields. */
	public static String TypeToString(Object o, boolean isClass) {
		StringBuilder sb = new StringBuilder("[");
		for (java.lang.reflect.Field f : o.getClass().getFields()) {
			if (sb.length() > 1)
				sb.append(", ");
			try {
				sb.append(f.getName()).append("=").append(f.get(o));
			} catch (IllegalAccessException e) {
				sb.append(f.getName()).append("=?");
			}
		}
		return sb.append("]").toString();
	}
}
