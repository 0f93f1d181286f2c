/*
 * Tests the country-code picker opened from the registration form. The loaded list must be
 * strictly ordered by pinyin and start with A. A touch low on the side index must select Z and
 * scroll there. Tapping a row returns its code with result 105, and the form then shows that code
 * after a plus sign.
 */
package com.drareza.translator;

import static com.drareza.translator.AccountSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.drareza.translator.activity.RegisterActivity;
import com.drareza.translator.activity.SelectAddressActivity;
import com.drareza.translator.addressview.cn.CNPinyin;
import com.drareza.translator.addressview.search.Contact;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectAddressActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void listsCountriesByPinyinAndReturnsTheTappedCode() throws Exception {
        RegisterActivity register = mineRow(R.id.add_account);
        SelectAddressActivity activity = open(register, R.id.tv_country_code);
        // The list loads asynchronously, so the test waits until it has entries.
        await(() -> !activity.contacts.isEmpty());
        List<CNPinyin<Contact>> list = activity.contacts;
        // Each neighbouring pair must compare strictly less, so the order holds and no two entries
        // compare equal.
        for (int i = 1; i < list.size(); i++) {
            assertTrue(list.get(i - 1).compareTo(list.get(i)) < 0);
        }
        assertEquals('A', list.get(0).getFirstChar());
        assertEquals("ZHONGGUO", list.stream().filter(c -> c.data.name.equals("中国")).findFirst().get().pinyin);

        // The touch is placed at 25.5/27 of the index image's height, a point the asserts below
        // expect to select letter Z.
        float z = activity.ivMain.getHeight() * 25.5f / 27;
        activity.ivMain.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, z, 0));
        assertEquals("Z", activity.tvIndex.getText().toString());
        activity.ivMain.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, z, 0));
        assertEquals(View.INVISIBLE, activity.tvIndex.getVisibility());
        // The scroll settles later, so await polls until the first visible row belongs to a Z
        // entry.
        await(() -> activity.rvMain.getChildCount() > 0 && list.get(activity.rvMain.getChildAdapterPosition(activity.rvMain.getChildAt(0))).getFirstChar() == 'Z');

        View row = activity.rvMain.getChildAt(0);
        row.performClick();
        assertEquals(105, shadowOf(activity).getResultCode());
        String code = list.get(activity.rvMain.getChildAdapterPosition(row)).data.code;
        assertEquals(code, shadowOf(activity).getResultIntent().getStringExtra("code"));
        // Hands the picker's result to the register form as the system would, so the form's result
        // handling runs and updates the country-code text.
        shadowOf(register).receiveResult(activity.getIntent(), 105, shadowOf(activity).getResultIntent());
        assertEquals("+" + code, register.tvCountryCode.getText().toString());
    }
}
