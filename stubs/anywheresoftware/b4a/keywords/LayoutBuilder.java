// Stand-in for the B4A runtime's layout loader. The designer files (.bal) are replaced by
// res/layout/<name>.xml (lower case, ".bal" dropped), with views at absolute positions in dip. Each
// view whose id is X is bound to the activity's field _x, and its events to the subs x_...
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.lang.reflect.Field;

public class LayoutBuilder {
	public static void loadLayout(String file, BA ba, ViewGroup parent) throws Exception {
		String name = file.toLowerCase(BA.cul);
		if (name.endsWith(".bal"))
			name = name.substring(0, name.length() - 4);
		Context ctx = ba.context;
		int id = ctx.getResources().getIdentifier(name, "layout", ctx.getPackageName());
		if (id == 0)
			throw new RuntimeException("Layout file not found: " + file);
		int before = parent.getChildCount();
		LayoutInflater.from(ctx).inflate(id, parent, true);
		for (int i = before; i < parent.getChildCount(); i++)
			bind(parent.getChildAt(i), ba);
	}

	@SuppressWarnings("unchecked")
	private static void bind(View v, BA ba) throws Exception {
		if (v.getId() != View.NO_ID && ba.activity != null) {
			String id = v.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
			try {
				Field f = ba.activity.getClass().getField("_" + id);
				Object w = f.get(ba.activity);
				if (w instanceof ViewWrapper) {
					((ViewWrapper<View>) w).setObject(v);
					((ViewWrapper<View>) w).innerInitialize(ba, id, false);
				}
			} catch (NoSuchFieldException e) {
				// a view that the activity does not declare keeps no variable
			}
		}
		if (v instanceof ViewGroup && !(v instanceof AdapterView)) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				bind(((ViewGroup) v).getChildAt(i), ba);
		}
	}
}
