// Stand-in for the NavigationDrawer library (de.amberhome): a drawer panel over the activity's
// content, holding the navigation view (a header layout and the menu's items). A click on an item
// raises eventName_navigationitemselected (item, position). The secondary drawer stays closed.
package de.amberhome.objects;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.PanelWrapper;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;

@SuppressWarnings("deprecation")
public class NavigationDrawerWrapper {
	public final int GRAVITY_START = Gravity.START;
	public final int GRAVITY_END = Gravity.END;
	public final int LOCK_MODE_LOCKED_CLOSED = 1;
	private BA ba;
	private String eventName;
	private LinearLayout drawer;
	private NavigationViewWrapper navigationView;

	public class NavigationViewWrapper {
		private final BALayout header;
		private final LinearLayout items;
		private final MenuWrapper menu;

		NavigationViewWrapper(Activity activity) {
			header = new BALayout(activity);
			items = new LinearLayout(activity);
			items.setOrientation(LinearLayout.VERTICAL);
			menu = new MenuWrapper(new PopupMenu(activity, drawer).getMenu());
			drawer.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
			ScrollView scroll = new ScrollView(activity);
			scroll.addView(items);
			drawer.addView(scroll);
		}

		public void LoadLayout(BA ba, String layoutFile, int height) throws Exception {
			header.getLayoutParams().height = height;
			LayoutBuilder.loadLayout(layoutFile, ba, header);
		}

		public MenuWrapper getMenu() {
			return menu;
		}

		/** One row a menu item, in the menu's order; the checked item is highlighted. */
		void refresh() {
			items.removeAllViews();
			for (int i = 0; i < menu.menu.size(); i++) {
				final MenuItem item = menu.menu.getItem(i);
				final int position = i;
				TextView row = new TextView(items.getContext());
				row.setText(item.getTitle());
				row.setTextColor(Color.BLACK);
				row.setTextSize(16);
				row.setPadding(dip(16), dip(12), dip(16), dip(12));
				row.setCompoundDrawablePadding(dip(24));
				row.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), null, null, null);
				row.setBackgroundColor(item.isChecked() ? 0xFFE3F2FD : Color.TRANSPARENT);
				row.setOnClickListener(v -> {
					if (item.isCheckable()) {
						item.setChecked(true);
						refresh();
					}
					ACMenuItemWrapper w = new ACMenuItemWrapper();
					w.setObject(item);
					ba.raiseEvent(item, eventName + "_navigationitemselected", w, position);
				});
				items.addView(row);
			}
		}
	}

	public class MenuWrapper {
		private final Menu menu;

		MenuWrapper(Menu menu) {
			this.menu = menu;
		}

		public MenuItem AddWithGroup2(int groupId, int itemId, int order, CharSequence title, android.graphics.drawable.Drawable icon) {
			MenuItem item = menu.add(groupId, itemId, order, title).setIcon(icon);
			navigationView.refresh();
			return item;
		}

		public void SetGroupCheckable(int groupId, boolean checkable, boolean exclusive) {
			menu.setGroupCheckable(groupId, checkable, exclusive);
		}
	}

	public void Initialize2(BA ba, String eventName, PanelWrapper parent, int drawerWidth, int gravity) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		drawer = new LinearLayout(ba.activity);
		drawer.setOrientation(LinearLayout.VERTICAL);
		drawer.setBackgroundColor(Color.WHITE);
		drawer.setElevation(16);
		drawer.setVisibility(View.GONE);
		// The gravity argument is ignored and the drawer always sits at the left edge, while the
		// library puts a GRAVITY_END drawer at the right edge.
		parent.getObject().addView(drawer, new AbsoluteLayout.LayoutParams(drawerWidth, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0));
		navigationView = new NavigationViewWrapper(ba.activity);
	}

	private static int dip(int value) {
		return (int) (value * BA.applicationContext.getResources().getDisplayMetrics().density);
	}

	/** The screen's width less 56dip, at most 320dip. */
	public int getDefaultDrawerWidth() {
		int width = BA.applicationContext.getResources().getDisplayMetrics().widthPixels - dip(56);
		return Math.min(width, dip(320));
	}

	public int getDefaultHeaderHeight() {
		return dip(160);
	}

	public NavigationViewWrapper getNavigationView() {
		return navigationView;
	}

	/** The open drawer takes the touches that would reach the content beneath it. */
	public void InitDrawerToggle() {
		// No drawer toggle is built, unlike the library, whose toggle ties the toolbar's
		// navigation button and hamburger icon to the drawer; here the toolbar's click must open
		// the drawer itself.
		drawer.setClickable(true);
	}

	/** The only caller locks it closed: it never opens, so IsDrawerOpen2(GRAVITY_END) stays false. */
	public void AddSecondaryDrawer(int width, int lockMode) {
	}

	public boolean IsDrawerOpen() {
		return drawer.getVisibility() == View.VISIBLE;
	}

	public boolean IsDrawerOpen2(int gravity) {
		return gravity == GRAVITY_START && IsDrawerOpen();
	}

	public void OpenDrawer() {
		// The drawer appears at once, with no slide-in or dimmed content, and no edge swipe opens
		// it; the library's DrawerLayout slides it in over dimmed content and also opens it on a
		// swipe.
		drawer.setVisibility(View.VISIBLE);
		drawer.bringToFront();
	}

	public void CloseDrawer() {
		drawer.setVisibility(View.GONE);
	}

	public void CloseDrawers() {
		CloseDrawer();
	}
}
