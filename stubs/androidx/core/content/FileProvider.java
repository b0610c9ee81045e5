// Stand-in for androidx FileProvider (not served by the registries reached here). It serves the
// files under the app's internal files folder as content://<authority>/<relative path>, readable
// by the app that receives the Uri.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import java.io.File;
import java.io.FileNotFoundException;

public class FileProvider extends ContentProvider {
	/**
	 * Serves only the files folder, unlike androidx, which takes its roots from the paths XML in
	 * the provider meta-data.
	 */
	public static Uri getUriForFile(Context context, String authority, File file) {
		String root = context.getFilesDir().getAbsolutePath(), path = file.getAbsolutePath();
		if (!path.startsWith(root + "/"))
			throw new IllegalArgumentException("Not under the shared root: " + file);
		return new Uri.Builder().scheme("content").authority(authority).encodedPath(Uri.encode(path.substring(root.length()), "/")).build();
	}

	private File file(Uri uri) {
		return new File(getContext().getFilesDir(), uri.getPath());
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		File f = file(uri);
		MatrixCursor c = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
		if (f.exists())
			c.addRow(new Object[] {f.getName(), f.length()});
		return c;
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		// The mode is ignored and the file always opens read-only, unlike androidx.
		return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
	}

	@Override
	public String getType(Uri uri) {
		String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
		return type != null ? type : "application/octet-stream";
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException("read only");
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// androidx deletes the file instead of throwing.
		throw new UnsupportedOperationException("read only");
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("read only");
	}
}
