// Stand-in for the B4A runtime's ListViewWrapper: a ListView of two-line items whose look follows
// the TwoLinesLayout template, raising eventName_itemclick / _itemlongclick (position, value).
package anywheresoftware.b4a.objects;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private TwoLinesLayout twoLines;
	private Items items;

	public static class TwoLinesLayout {
		public LabelWrapper Label = new LabelWrapper();
		public LabelWrapper SecondLabel = new LabelWrapper();
	}

	private class Items extends BaseAdapter {
		final ArrayList<CharSequence[]> lines = new ArrayList<CharSequence[]>();
		final ArrayList<Object> values = new ArrayList<Object>();

		public int getCount() {
			return lines.size();
		}

		public Object getItem(int position) {
			return values.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			LinearLayout row = new LinearLayout(parent.getContext());
			row.setOrientation(LinearLayout.VERTICAL);
			row.setPadding(8, 8, 8, 8);
			TwoLinesLayout t = getTwoLinesLayout();
			row.addView(line(row, lines.get(position)[0], t.Label.getObject()));
			row.addView(line(row, lines.get(position)[1], t.SecondLabel.getObject()));
			return row;
		}

		private TextView line(View row, CharSequence text, TextView template) {
			TextView tv = new TextView(row.getContext());
			tv.setText(text);
			// Each row copies only the text colour and text size of the template labels here,
			// while B4A's TwoLinesLayout also carries the item height and the other label
			// settings.
			tv.setTextColor(template.getCurrentTextColor());
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, template.getTextSize());
			return tv;
		}
	}

	private Items items() {
		if (items == null) {
			items = new Items();
			getObject().setAdapter(items);
		}
		return items;
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		this.ba = ba;
		this.eventName = eventName;
		items();
		getObject().setOnItemClickListener((parent, view, position, id) ->
			ba.raiseEvent(getObject(), eventName + "_itemclick", position, items.values.get(position)));
		getObject().setOnItemLongClickListener((parent, view, position, id) -> {
			ba.raiseEvent(getObject(), eventName + "_itemlongclick", position, items.values.get(position));
			return true;
		});
	}

	public TwoLinesLayout getTwoLinesLayout() {
		if (twoLines == null) {
			twoLines = new TwoLinesLayout();
			twoLines.Label.setObject(new TextView(getObject().getContext()));
			twoLines.SecondLabel.setObject(new TextView(getObject().getContext()));
		}
		return twoLines;
	}

	public void AddTwoLines(CharSequence text1, CharSequence text2) {
		items().lines.add(new CharSequence[] {text1, text2});
		items.values.add(text1);
		items.notifyDataSetChanged();
	}

	public void Clear() {
		items().lines.clear();
		items.values.clear();
		items.notifyDataSetChanged();
	}
}
