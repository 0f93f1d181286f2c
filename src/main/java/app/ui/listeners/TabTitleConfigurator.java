package app.ui.listeners;

import androidx.annotation.NonNull;

import com.drareza.translator.page.ToolPage;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final ToolPage page;

    public TabTitleConfigurator(ToolPage page) {
        super();

        this.page = page;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // titles holds one per page, wallpaper included: when that page (2) is hidden, the pages
        // after it take the titles after its own.
        ToolPage.ToolPageAdapter adapter = (ToolPage.ToolPageAdapter) this.page.vp2.getAdapter();
        tab.setText(this.page.titles[adapter.hideWallpaper && position >= 2 ? position + 1 : position]);
    }
}
