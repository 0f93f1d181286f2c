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

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // position indexes titles directly, so there must be at least as many titles as tabs.
        tab.setText(this.page.titles[position]);
    }
}
