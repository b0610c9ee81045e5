// Stand-in for the B4A XmlLayoutBuilder library: drawables of res/drawable by name.
package anywheresoftware.b4a.object;

import android.content.Context;
import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.BA;

public class XmlLayoutBuilder {
	public Drawable GetDrawable(String name) {
		Context c = BA.applicationContext;
		int id = c.getResources().getIdentifier(name, "drawable", c.getPackageName());
		if (id == 0)
			throw new RuntimeException("Drawable not found: " + name);
		return c.getDrawable(id);
	}
}
