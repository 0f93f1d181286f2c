/*
 * Dialog button handler that deletes one pet: it removes the pet from the page's list, saves the
 * whole list, then refreshes the page.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import app.pets.AppStore;
import com.drareza.translator.bean.MyAnimalBean;
import com.drareza.translator.page.MyPetPage;

public final class RemovePetListener implements DialogInterface.OnClickListener {
    public final MyPetPage page;
    public final MyAnimalBean animal;

    public RemovePetListener(MyPetPage page, MyAnimalBean animal) {
        this.page = page;
        this.animal = animal;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // remove drops the first entry that is equal to the pet, and if none matches, the list is
        // still saved and redrawn.
        this.page.allAnimals.remove(this.animal);
        AppStore.store.saveAnimalList(this.page.allAnimals);
        this.page.refreshList();
    }


}
