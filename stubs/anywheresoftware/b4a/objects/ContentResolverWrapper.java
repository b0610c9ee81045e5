// Stand-in for the B4A ContentResolver library: queries a content Uri through Android's resolver.
package anywheresoftware.b4a.objects;

import android.net.Uri;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

public class ContentResolverWrapper {
	public static class UriWrapper extends AbsObjectWrapper<Uri> {
		public void Parse(String uri) {
			setObject(Uri.parse(uri));
		}
	}

	/**
	 * Ignores eventName; the library keeps it for asynchronous query events.
	 */
	public void Initialize(String eventName) {
	}

	public SQL.CursorWrapper Query(UriWrapper uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		SQL.CursorWrapper c = new SQL.CursorWrapper();
		c.setObject(BA.applicationContext.getContentResolver().query(uri.getObject(), projection, selection, selectionArgs, sortOrder));
		return c;
	}
}
