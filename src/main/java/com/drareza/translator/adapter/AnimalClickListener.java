/*
 * Handles a tap on an animal row: it stores the chosen index on the owning translation page, shows
 * the animal's name, scrolls the list to that row and sets the record prompt text, then moves the
 * adapter's selection highlight. The page is reached through the adapter's listener, which must be
 * an ActivityCallbackDispatcher whose owner is a TranslationPage, or the casts throw
 * ClassCastException.
 */
package com.drareza.translator.adapter;

import android.view.View;

import com.drareza.translator.R;
import com.drareza.translator.page.TranslationPage;

import app.ui.callback.ActivityCallbackDispatcher;

public final class AnimalClickListener implements View.OnClickListener {
    public final AnimalAdapter adapter;
    public final int position;

    public AnimalClickListener(AnimalAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AnimalAdapter.OnItemSelectedListener listener = adapter.listener;
        // The name is read from the adapter's items array at the same index, so position must lie
        // within that array.
        String name = adapter.items[position];
        TranslationPage page = (TranslationPage) ((ActivityCallbackDispatcher) listener).owner;
        page.animalIndex = position;
        page.animalName.setText(name);
        page.animalList.scrollToPosition(position);
        // Positions 0 to 7 follow the str_animal order. Any other position leaves the record text
        // as it was.
        switch (position) {
            case 0:
                page.tvAnimalRecord.setText(page.getString(R.string.dog_translate_ongoing));
                break;
            case 1:
                page.tvAnimalRecord.setText(page.getString(R.string.cat_translate_ongoing));
                break;
            case 2:
                page.tvAnimalRecord.setText(page.getString(R.string.squirrel_translate_ongoing));
                break;
            case 3:
                page.tvAnimalRecord.setText(page.getString(R.string.pig_translate_ongoing));
                break;
            case 4:
                page.tvAnimalRecord.setText(page.getString(R.string.chicken_translate_ongoing));
                break;
            case 5:
                page.tvAnimalRecord.setText(page.getString(R.string.bird_translate_ongoing));
                break;
            case 6:
                page.tvAnimalRecord.setText(page.getString(R.string.cricket_translate_ongoing));
                break;
            case 7:
                page.tvAnimalRecord.setText(page.getString(R.string.duck_translate_ongoing));
                break;
        }
        // The old selection is read before selectedPosition is overwritten so that both rows are
        // rebound. For example, moving from 2 to 5 notifies row 2, which loses the highlight, and
        // row 5, which gains it; the non-null payload 0 asks for a partial rebind.
        int lastSelectedPosition = adapter.selectedPosition;
        adapter.selectedPosition = position;
        adapter.notifyItemChanged(lastSelectedPosition, 0);
        adapter.notifyItemChanged(adapter.selectedPosition, 0);
    }
}
