/*
 * Dialog button handler that starts AddPetActivity with the chosen pet attached under the
 * "editAnima" extra. It launches through the page's activityLauncher rather than startActivity,
 * and it ignores which button was pressed.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.drareza.translator.activity.AddPetActivity;
import com.drareza.translator.bean.MyAnimalBean;
import com.drareza.translator.page.MyPetPage;

public final class EditPetListener implements DialogInterface.OnClickListener {
    public final MyPetPage page;
    public final MyAnimalBean animal;
    public EditPetListener(MyPetPage page, MyAnimalBean animal) {
        this.page = page;
        this.animal = animal;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.page.activityLauncher.launch(new Intent(page.getContext(), AddPetActivity.class).putExtra("editAnima", animal));
    }
}
