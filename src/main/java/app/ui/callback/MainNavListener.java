package app.ui.callback;

import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.drareza.translator.activity.NewMainActivity;
import com.google.android.material.navigation.NavigationBarView;

/**
 * Moves the main pager to the page of the tapped bottom-navigation item; the menu lists the
 * items in pager order.
 */
public final class MainNavListener implements NavigationBarView.OnItemSelectedListener {
    public final NewMainActivity activity;

    public MainNavListener(NewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Menu menu = activity.binding.navView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i) == item) {
                activity.binding.viewPager.setCurrentItem(i, false);
            }
        }
        return true;
    }
}
