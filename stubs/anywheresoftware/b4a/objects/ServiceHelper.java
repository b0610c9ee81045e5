// Stand-in for the B4A runtime's ServiceHelper: before the first activity lays out, the process
// globals are run and the starter service module raises service_create (this host runs it in place
// of an Android Service).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		private static Context startedFor;

		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean service) {
			if (startedFor == BA.applicationContext)
				return true;
			startedFor = BA.applicationContext;
			String pkg = BA.applicationContext.getPackageName();
			try {
				Class.forName(pkg + ".main").getMethod("initializeProcessGlobals").invoke(null);
				Class<?> starter = Class.forName(pkg + ".starter");
				BA sba = new BA(BA.applicationContext, null, null, pkg, starter.getName());
				starter.getField("processBA").set(null, sba);
				sba.loadHtSubs(starter);
				sba.raiseEvent(null, "service_create");
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
			return true;
		}
	}
}
