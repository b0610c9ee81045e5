// Stand-in for the B4A runtime's DateTime keyword: one shared date format for Date and DateParse,
// as the callers' comments describe.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class DateTime {
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");

	public static void setDateFormat(String pattern) {
		dateFormat.applyPattern(pattern);
	}

	public static String getDateFormat() {
		return dateFormat.toPattern();
	}

	/** Dates are read and written in the device's current time zone. */
	public static String Date(long ticks) {
		dateFormat.setTimeZone(TimeZone.getDefault());
		return dateFormat.format(new java.util.Date(ticks));
	}

	public static long DateParse(String date) throws ParseException {
		dateFormat.setTimeZone(TimeZone.getDefault());
		return dateFormat.parse(date).getTime();
	}

	public static long getNow() {
		return System.currentTimeMillis();
	}

	/** The offset of the default time zone from UTC now, in hours. */
	public static double getTimeZoneOffset() {
		return TimeZone.getDefault().getOffset(getNow()) / 3600000.0;
	}
}
