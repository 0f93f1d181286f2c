/*
 * Handles the outcome of one permission request. When it is granted and the record permission
 * check also passes, it hides the page's cl_per, cl_blue and cl_red views.
 */
package app.ui.listeners;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.drareza.translator.page.TranslationPage;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final TranslationPage page;

    public PermissionResultCallback(TranslationPage page) {
        super();

        this.page = page;
    }

    @Override
    public final void onActivityResult(Object obj) {
        TranslationPage page = this.page;
        // The result object is the Boolean grant flag, and the permission is checked again on the
        // context before anything is hidden.
        if (((Boolean) obj).booleanValue() && TranslationPage.hasRecordPermission(page.getContext())) {
            page.cl_per.setVisibility(View.GONE);
            page.cl_blue.setVisibility(View.GONE);
            page.cl_red.setVisibility(View.GONE);
        }
    }
}
