package me.ibrahimsn.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

/**
 * Replacement for the bottom-bar widget: one tab per item of its menu (app:menu), showing the
 * item's title. Tied to a NavController, a tap navigates to the destination whose id is the item's
 * id and the tab of the current destination is marked.
 */
public class SmoothBottomBar extends LinearLayout {
    /**
     * Fixed here; the library takes its colors from layout attributes.
     */
    private static final int SELECTED = 0xFFE53950;
    private static final int UNSELECTED = 0xFF8E91A8;
    private final Menu menu;

    /**
     * The library's widget draws its items itself, with icons and a moving indicator; this one
     * only lays out plain text tabs, so item icons never show.
     */
    public SmoothBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        menu = new PopupMenu(context, this).getMenu();
        int menuRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0);
        new MenuInflater(context).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            TextView tab = new TextView(context);
            tab.setId(menu.getItem(i).getItemId());
            tab.setText(menu.getItem(i).getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(UNSELECTED);
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setupWithNavController(NavController navController) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            getChildAt(i).setOnClickListener(v -> navController.navigate(item.getItemId(), null,
                    new NavOptions.Builder().setLaunchSingleTop(true)
                            .setPopUpTo(navController.getGraph().getStartDestination(), false).build()));
        }
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> mark(destination));
    }

    private void mark(NavDestination destination) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(tab.getId() == destination.getId() ? SELECTED : UNSELECTED);
            tab.setSelected(tab.getId() == destination.getId());
        }
    }
}
