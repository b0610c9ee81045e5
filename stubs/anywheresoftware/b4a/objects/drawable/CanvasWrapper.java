// Stand-in for the B4A runtime's CanvasWrapper.BitmapWrapper: bitmaps decoded with BitmapFactory.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;
import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize2(InputStream in) {
			setObject(BitmapFactory.decodeStream(in));
		}

		/**
		 * keepAspectRatio is ignored here and the bitmap is stretched to exactly width by height;
		 * B4A keeps the ratio when it is true.
		 */
		public void InitializeResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws IOException {
			File.InputStreamWrapper in = File.OpenInput(dir, fileName);
			Bitmap b = BitmapFactory.decodeStream(in.getObject());
			in.Close();
			setObject(Bitmap.createScaledBitmap(b, width, height, true));
		}
	}
}
