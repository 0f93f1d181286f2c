/*
 * Handles clicks with four actions chosen by the type given at construction. Target and extra are
 * untyped and cast to what each type needs. Type 0 asks for storage read permission from the
 * add-pet screen and closes its bottom sheet. Type 1 and the default handle the rate prompt from
 * the name result screen and the translation page. Type 2 plays a cat voice from an animal list
 * row. A mismatched target or extra fails with ClassCastException on click.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.drareza.translator.R;
import com.drareza.translator.activity.AddPetActivity;
import com.drareza.translator.activity.NameResultActivity;
import com.drareza.translator.adapter.AnimalLanguageListAdapter;
import com.drareza.translator.app.App;
import com.drareza.translator.bean.AnimalBean;
import com.drareza.translator.page.TranslationPage;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.pets.AppStore;
import kotlin.jvm.internal.Intrinsics;
import util.ImageLoader;

import java.util.Objects;

public final class OptionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object extra;

    public OptionClickListener(Object target, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AddPetActivity addPetActivity = (AddPetActivity) this.target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.extra;
                Intrinsics.checkNotNullParameter(addPetActivity, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$dialog");
                ActivityResultLauncher<String> getRead = addPetActivity.permissionLauncher;
                // A null launcher makes throwUninitializedProperty throw, so the sheet stays open
                // and the throw after it is never reached.
                if (getRead != null) {
                    getRead.launch("android.permission.READ_EXTERNAL_STORAGE");
                    // The sheet closes only after the permission request has been launched.
                    bottomSheetDialog.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedProperty("getRead");
                throw null;
            case 1:
                // This follows the same flow as the rate branch of DialogActionListener.
                NameResultActivity nameResultActivity = (NameResultActivity) this.target;
                Dialog dialog = (Dialog) this.extra;
                Objects.requireNonNull(nameResultActivity);
                dialog.dismiss();
                // Opens the market page when a market app exists and shows a toast otherwise.
                // markGraded runs in both cases.
                if (nameResultActivity.isMarketInstalled(App.instance)) {
                    nameResultActivity.openMarketPage();
                } else {
                    ImageLoader.showToast(nameResultActivity.getString(R.string.no_market));
                }
                AppStore.store.markGraded();
                return;
            case 2:
                AnimalLanguageListAdapter.AnimalLanguageViewHolder animalLanguageViewHolder = (AnimalLanguageListAdapter.AnimalLanguageViewHolder) this.target;
                AnimalBean animalBean = (AnimalBean) this.extra;
                // Plays the bean's catVoice with the clicked view and the tag "cat" through the
                // adapter held by the view holder.
                AnimalLanguageListAdapter.playVoice(animalLanguageViewHolder.adapter, view, animalBean.catVoice, "cat");
                return;
            default:
                // Any type above 2 lands here. It mirrors type 1 but uses the translation page's
                // own market check and opener.
                TranslationPage translationPage = (TranslationPage) this.target;
                Dialog rateDialog = (Dialog) this.extra;
                Objects.requireNonNull(translationPage);
                rateDialog.dismiss();
                if (translationPage.canOpenMarket(App.instance)) {
                    translationPage.openAppStore();
                } else {
                    ImageLoader.showToast(translationPage.getString(R.string.no_market));
                }
                // markGraded runs whether or not a market app could be opened, so the prompt
                // counts as handled either way.
                AppStore.store.markGraded();
                return;
        }
    }
}
