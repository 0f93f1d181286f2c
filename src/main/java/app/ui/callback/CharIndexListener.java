/*
 * Links the letter index sidebar on the address screen to its contact list. A changed letter
 * scrolls the list, and a selected letter shows or hides a large letter overlay.
 */
package app.ui.callback;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drareza.translator.activity.SelectAddressActivity;
import com.drareza.translator.addressview.search.CharIndexView;

public final class CharIndexListener implements CharIndexView.OnCharIndexChangedListener {
    public final SelectAddressActivity activity;
    public final LinearLayoutManager layoutManager;
    public CharIndexListener(SelectAddressActivity activity, LinearLayoutManager layoutManager){
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onCharIndexChanged(char letter) {
        // This is a linear scan in list order. The first contact whose first char matches wins,
        // and with no match the list stays where it is.
        for (int i = 0; i < activity.contacts.size(); i++) {
            if (activity.contacts.get(i).getFirstChar() == letter) {
                // An offset of 0 puts that contact at the top edge of the list.
                layoutManager.scrollToPositionWithOffset(i, 0);
                break;
            }
        }
    }

    @Override
    public final void onCharIndexSelected(String letter) {
        // A null letter hides the overlay, and INVISIBLE keeps its layout space.
        if (letter == null) {
            activity.tvIndex.setVisibility(View.INVISIBLE);
        } else {
            activity.tvIndex.setVisibility(View.VISIBLE);
            activity.tvIndex.setText(letter);
        }
    }
}
