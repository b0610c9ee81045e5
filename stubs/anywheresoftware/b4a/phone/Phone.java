// Stand-in for the B4A Phone library: TelephonyManager values, browser, e-mail and content chooser
// intents.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

public class Phone {
	private static TelephonyManager telephony() {
		return (TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
	}

	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public String GetSimOperator() {
		return telephony().getSimOperator();
	}

	public String GetNetworkOperatorName() {
		return telephony().getNetworkOperatorName();
	}

	@SuppressWarnings({"deprecation", "MissingPermission"})
	public static class PhoneId {
		public static String GetDeviceId() {
			return telephony().getDeviceId();
		}

		public static String GetSimSerialNumber() {
			return telephony().getSimSerialNumber();
		}

		public static String GetLine1Number() {
			return telephony().getLine1Number();
		}
	}

	public static class PhoneIntents {
		public Intent OpenBrowser(String url) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
	}

	/** An e-mail to send through the user's mail app, with content Uris as attachments. */
	public static class Email {
		public String Subject = "";
		public List To = new List();
		public List Attachments = new List();

		public Email() {
			To.Initialize();
			Attachments.Initialize();
		}

		public Intent GetIntent() {
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("message/rfc822");
			i.putExtra(Intent.EXTRA_EMAIL, To.getObject().toArray(new String[0]));
			i.putExtra(Intent.EXTRA_SUBJECT, Subject);
			// With two or more attachments this stub attaches none, unlike B4A's Email, which
			// sends them all with ACTION_SEND_MULTIPLE.
			if (Attachments.getSize() == 1)
				i.putExtra(Intent.EXTRA_STREAM, (Uri) Attachments.Get(0));
			return i;
		}
	}

	/** Lets the user pick a document; eventName_result gets (success, "ContentDir", content Uri). */
	public static class ContentChooser {
		private String eventName;

		public void Initialize(String eventName) {
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public void Show(final BA ba, String mimeType, String title) {
			Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
			pick.setType(mimeType);
			pick.addCategory(Intent.CATEGORY_OPENABLE);
			ba.startActivityForResult((resultCode, data) -> {
				if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null)
					ba.raiseEvent(null, eventName + "_result", true, File.CONTENT, data.getDataString());
				else
					ba.raiseEvent(null, eventName + "_result", false, "", "");
			}, Intent.createChooser(pick, title));
		}
	}
}
