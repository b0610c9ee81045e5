// Stand-in for the B4A RuntimePermissions library: the answer comes back as
// activity_permissionresult (permission, granted), at once when already granted.
package anywheresoftware.b4a.objects;

import android.content.pm.PackageManager;
import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	public void CheckAndRequest(BA ba, String permission) {
		BA aba = ba.getActivityBA();
		if (aba.activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
			ba.raiseEventFromUI(null, "activity_permissionresult", permission, true);
		else
			aba.activity.requestPermissions(new String[] {permission}, 1);
	}
}
