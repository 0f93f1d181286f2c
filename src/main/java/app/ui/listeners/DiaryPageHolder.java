package app.ui.listeners;

import com.drareza.translator.page.DiaryPage;

import holder.BaseHolder;

/**
 * Holder that keeps a reference to a single diary page.
 */
public final class DiaryPageHolder extends BaseHolder {
    public final DiaryPage page;

    public DiaryPageHolder(DiaryPage page) {
        super();
        this.page = page;
    }
}
