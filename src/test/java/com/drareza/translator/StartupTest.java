/*
 * Tests the launch path and the Mine tab. In these tests AppStart.launch(false) gives the splash
 * screen with its consent dialog, and launch(true) gives the main screen with no dialog. Agreeing
 * stores isPrivacy and starts the main screen, declining starts nothing, and the two links in the
 * consent text open titled pages. The rest cover the bottom bar, VIP hiding the ad slot, where
 * each Mine row leads, copying the contact address, and recalling consent with sign-out.
 */
package com.drareza.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.os.Parcel;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.drareza.translator.activity.AboutActivity;
import com.drareza.translator.activity.AccountSecurityActivity;
import com.drareza.translator.activity.BuyRecordListActivity;
import com.drareza.translator.activity.ConnectActivity;
import com.drareza.translator.activity.NewMainActivity;
import com.drareza.translator.activity.RegisterActivity;
import com.drareza.translator.activity.SplashActivity;
import com.drareza.translator.activity.UserInfoActivity;
import com.drareza.translator.activity.VersionActivity;
import com.drareza.translator.activity.WebLoadActivity;
import com.drareza.translator.bean.VipStatusModel;
import com.drareza.translator.page.DiaryPage;
import com.drareza.translator.page.MinePage;
import com.drareza.translator.page.ToolPage;
import com.drareza.translator.page.TranslationPage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.pets.AppStore;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /**
     * Class name of the next activity the given one started; this throws a NullPointerException if
     * none was started, so declineClosesTheApp checks AppStart.next directly for null.
     */
    private static String started(Activity activity) {
        return AppStart.next(activity).getComponent().getClassName();
    }

    @Test
    public void firstLaunchAsksConsentAndAgreeOpensTheMainScreen() {
        // The splash activity comes up with the consent dialog already showing.
        Activity splash = AppStart.launch(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(splash instanceof SplashActivity && dialog.isShowing());
        dialog.findViewById(R.id.tv_agree).performClick();
        assertTrue(AppStore.kv.decodeBool("isPrivacy", false));
        // Agreeing must both persist consent and hand over to the main screen while the splash
        // finishes.
        assertEquals(NewMainActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void declineClosesTheApp() {
        Activity splash = AppStart.launch(false);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertFalse(AppStore.kv.decodeBool("isPrivacy", false));
        // Declining starts nothing at all; the splash just finishes.
        assertNull(AppStart.next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void consentTitlesOpenTheirPages() {
        Activity splash = AppStart.launch(false);
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy);
        ClickableSpan[] spans = ((Spanned) tip.getText()).getSpans(0, tip.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        // Each span click starts one activity; the asserts below read them in start order, the
        // privacy page first and then the user agreement.
        for (ClickableSpan span : spans) {
            span.onClick(tip);
        }
        assertEquals(splash.getString(R.string.tip_privacy), shadowOf(splash).getNextStartedActivity().getStringExtra("title"));
        assertEquals(splash.getString(R.string.tip_user_agreement), shadowOf(splash).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void laterLaunchGoesStraightToTheMainScreen() {
        assertTrue(AppStart.launch(true) instanceof NewMainActivity);
        // Null means no dialog was shown at any point in this launch, so the consent dialog is
        // skipped.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void bottomBarOpensEachTab() {
        NewMainActivity main = (NewMainActivity) AppStart.launch(true);
        Class<?>[] pages = {TranslationPage.class, ToolPage.class, DiaryPage.class, MinePage.class};
        // Walks from the last tab back to the first, so every selection moves the pager away from
        // the tab before it.
        for (int i = pages.length - 1; i >= 0; i--) {
            main.binding.navView.setSelectedItemId(main.binding.navView.getMenu().getItem(i).getItemId());
            int current = main.binding.viewPager.getCurrentItem();
            assertEquals(i, current);
            // isAdded shows the fragment is attached to the activity, not only created by the
            // adapter.
            Fragment page = ((NewMainActivity.MainPagerAdapter) main.binding.viewPager.getAdapter()).getItem(current);
            assertTrue(pages[i].isInstance(page) && page.isAdded());
        }
    }

    @Test
    public void vipHidesTheAdSlot() {
        // VIP status is stored as Base64 text of the bean's parcel bytes, and NO_WRAP keeps it
        // free of line breaks; the app is expected to read it back at launch and hide the ad
        // container.
        VipStatusModel.DataBean vip = new VipStatusModel.DataBean();
        vip.isVip = true;
        Parcel parcel = Parcel.obtain();
        vip.writeToParcel(parcel, 0);
        AppStore.kv.encode("vipInfo", Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
        NewMainActivity main = (NewMainActivity) AppStart.launch(true);
        assertEquals(View.GONE, main.binding.container.getVisibility());
    }

    @Test
    public void mineRowsOpenTheirScreens() {
        AppStore.kv.encode("member_name", "Mia");
        MinePage mine = AccountSteps.mineTab();
        assertEquals("Mia", mine.binding.username.getText().toString());
        // rows and screens are parallel arrays: each row id must open the class at the same index,
        // and both agreement rows open WebLoadActivity.
        int[] rows = {R.id.about_us, R.id.account_security, R.id.add_account, R.id.feedback,
                R.id.general_settings, R.id.personal_info, R.id.buy_record, R.id.privacy_agreement, R.id.use_agreement};
        Class<?>[] screens = {AboutActivity.class, AccountSecurityActivity.class, RegisterActivity.class,
                ConnectActivity.class, VersionActivity.class, UserInfoActivity.class, BuyRecordListActivity.class,
                WebLoadActivity.class, WebLoadActivity.class};
        for (int i = 0; i < rows.length; i++) {
            mine.getView().findViewById(rows[i]).performClick();
            Activity screen = AppStart.follow(mine.requireActivity());
            assertEquals(screens[i], screen.getClass());
        }
    }

    @Test
    public void contactUsCopiesTheAddress() {
        MinePage mine = AccountSteps.mineTab();
        mine.getView().findViewById(R.id.feedback).performClick();
        Activity connect = AppStart.follow(mine.requireActivity());
        connect.findViewById(R.id.tv_copy).performClick();
        // Idling runs anything the copy posted before the clipboard and the toast are read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) connect.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("contact@mail.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(connect.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recallWithdrawsConsentAndSignsOut() {
        // A token is stored first so the test can see recall clear it to an empty string.
        AppStore.kv.encode("token", "t1");
        MinePage mine = AccountSteps.mineTab();
        mine.getView().findViewById(R.id.recall_remind).performClick();
        mine.recallDialog.findViewById(R.id.recall_sure).performClick();
        // The default here is true, so the assert passes only if isPrivacy was written as false,
        // not merely left unset.
        assertFalse(AppStore.kv.decodeBool("isPrivacy", true));
        assertEquals("", AppStore.store.getToken());
        assertTrue(mine.requireActivity().isFinishing());
    }
}
