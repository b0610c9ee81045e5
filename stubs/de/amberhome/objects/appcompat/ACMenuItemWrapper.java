// Stand-in for the AppCompat library's ACMenuItem (de.amberhome): a menu item's group and id.
package de.amberhome.objects.appcompat;

import android.view.MenuItem;
import anywheresoftware.b4a.AbsObjectWrapper;

public class ACMenuItemWrapper extends AbsObjectWrapper<MenuItem> {
	public int getGroupId() {
		return getObject().getGroupId();
	}

	public int getId() {
		return getObject().getItemId();
	}
}
