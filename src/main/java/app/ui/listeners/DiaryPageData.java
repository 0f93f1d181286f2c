package app.ui.listeners;

import com.drareza.translator.page.DiaryPage;

import java.util.ArrayList;

/**
 * Pairs a diary page with its items; both are kept as given.
 */
public final class DiaryPageData {
    public final DiaryPage page;
    public final ArrayList items;

    public DiaryPageData(DiaryPage page, ArrayList items) {
        this.page = page;
        this.items = items;
    }
}
