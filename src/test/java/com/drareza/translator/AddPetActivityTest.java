/*
 * Drives the add-pet screen from the diary tab's My pets list. The first test walks a new pet
 * through each check and choice, including a denied and then granted album permission. It also
 * feeds a picture stream that fails and then one that works, and checks the saved pet and its
 * copied picture. The second test edits an existing pet with a camera picture and keeps its id.
 * Editing once more without a new picture keeps the stored head.
 */
package com.drareza.translator;

import static com.drareza.translator.DiaryTab.click;
import static com.drareza.translator.DiaryTab.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.drareza.translator.activity.AddPetActivity;
import com.drareza.translator.activity.MyPetActivity;
import com.drareza.translator.bean.MyAnimalBean;
import com.drareza.translator.page.MyPetPage;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import app.pets.AppStore;

@RunWith(RobolectricTestRunner.class)
public class AddPetActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Before
    public void forgetFileProviderRoots() throws Exception {
        // FileProvider keeps the roots of the first test's files folder for the whole run
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is private and static, so it can only be reached and cleared by reflection,
        // before each test.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * A tap on the pet image opens the picture sheet; the button then picks album or camera from
     * it.
     */
    private static void sheet(AddPetActivity activity, int button) {
        click(activity.binding.ivPetImage);
        click(ShadowDialog.getLatestDialog().findViewById(button));
    }

    /**
     * Answers the permission request that the sheet's button raised with a denial. It returns the
     * message of the alert dialog that the activity shows in reply.
     */
    private static String denied(AddPetActivity activity, int button) {
        sheet(activity, button);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void savesANewPetWithItsAlbumPicture() {
        AddPetActivity activity = DiaryTab.addPet(DiaryTab.myPets());
        // Saving checks the name before the birthday, so each empty field shows its own toast in
        // turn.
        click(activity.binding.saveText);
        assertEquals("Enter your pet's name", ShadowToast.getTextOfLatestToast());
        activity.binding.nameInput.setText("Max");
        click(activity.binding.saveText);
        assertEquals("Choose your pet's birthday", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.title_selector));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 shows as 5 in "2020-5-6".
        picker.updateDate(2020, 4, 6);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2020-5-6", activity.binding.birthdayText.getText().toString());
        click(activity.findViewById(R.id.female));
        click(activity.findViewById(R.id.dog));
        click(activity.findViewById(R.id.no_inject));
        click(activity.findViewById(R.id.noset));

        assertEquals(activity.getString(R.string.need_permission), denied(activity, R.id.photo_album));
        // With the permission granted, the same button starts the picker instead of a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        sheet(activity, R.id.photo_album);
        // The picker's intent is kept so that each receiveResult below answers that same request.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // a picture whose copy fails shows an error, and its stream is closed all the same
        boolean[] closed = {false};
        Uri broken = Uri.parse("content://media/external/images/2");
        // A stream that fails on its first read and records its close, to check the error path.
        shadowOf(activity.getContentResolver()).registerInputStream(broken, new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("storage failed");
            }

            @Override
            public void close() {
                closed[0] = true;
            }
        });
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(broken));
        // A failed copy shows unknown_error, and close was still called on the stream.
        assertEquals(activity.getString(R.string.unknown_error), ShadowToast.getTextOfLatestToast());
        assertTrue(closed[0]);
        Uri picture = Uri.parse("content://media/external/images/1");
        // Three bytes, so the copied file checked below must be exactly 3 bytes long.
        shadowOf(activity.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));

        click(activity.binding.saveText);
        MyAnimalBean pet = AppStore.store.getAnimalList().get(0);
        // The fields are joined in a fixed order: name, isWoman, isCat, injectioned,
        // sterilizationed, birthday.
        assertEquals("Max true true false false 2020-5-6", pet.name + " " + pet.isWoman + " " + pet.isCat + " "
                + pet.injectioned + " " + pet.sterilizationed + " " + pet.birthday);
        // The head is a file path, whose size proves the picture's bytes were copied.
        assertEquals(3, new File(pet.head).length());
        // The result code the screen sets on save, which the screen that opened it reads.
        assertEquals(108, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editKeepsTheIdAndTakesACameraPicture() {
        MyPetActivity myPets = DiaryTab.myPets();
        DiaryTab.savePet(myPets, "Rex", true);
        DiaryTab.savePet(myPets, "Tom", false);
        // Index 1 is Rex, since the list keeps the newest pet first.
        long id = AppStore.store.getAnimalList().get(1).id; // the newest pet first
        row(((MyPetPage) ((MyPetActivity.PetPagerAdapter) myPets.vpMain.getAdapter()).getItem(1)).rvMain, 0).performClick();
        // Tapping a row asks first; the positive button opens the pet for editing.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The form opens filled in from the stored pet.
        AddPetActivity activity = (AddPetActivity) AppStart.follow(myPets);
        assertEquals("Rex", activity.binding.nameInput.getText().toString());
        assertTrue(activity.binding.dogRadio.isChecked());

        assertEquals(activity.getString(R.string.need_permission_camera), denied(activity, R.id.take_photo));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        sheet(activity, R.id.take_photo);
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The camera result carries no data; the picture is at the activity's own cameraUri.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        activity.binding.nameInput.setText("Rexy");
        click(activity.binding.saveText);

        ArrayList<MyAnimalBean> pets = AppStore.store.getAnimalList();
        assertEquals(2, pets.size());
        assertEquals("Rexy true", pets.get(1).name + " " + pets.get(1).isCat);
        assertEquals(id, pets.get(1).id);
        // The head keeps the content URI string from the app's FileProvider, not a copied file
        // path.
        assertEquals(String.valueOf(activity.cameraUri), pets.get(1).head);
        assertTrue(pets.get(1).head.startsWith("content://com.drareza.translator.fileprovider/"));

        // edited again without a new picture, the pet keeps this one
        shadowOf(myPets).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(myPets).clearNextStartedActivities(); // the permission request and the camera
        row(((MyPetPage) ((MyPetActivity.PetPagerAdapter) myPets.vpMain.getAdapter()).getItem(1)).rvMain, 0).performClick();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        click(((AddPetActivity) AppStart.follow(myPets)).binding.saveText);
        // With no new picture chosen, saving keeps the head from the camera edit.
        assertEquals(pets.get(1).head, AppStore.store.getAnimalList().get(1).head);
    }
}
