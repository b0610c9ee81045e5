// Stand-in for the B4X DateUtils module: a period of time added to a date with the calendar.
package b4a.example;

import anywheresoftware.b4a.BA;
import java.util.Calendar;

public class dateutils {
	public static class _period {
		public int Seconds;
	}

	public static long _addperiod(BA ba, long ticks, _period p) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(ticks);
		c.add(Calendar.SECOND, p.Seconds);
		return c.getTimeInMillis();
	}
}
