/*
 * Shows a month calendar, a diary list, and buttons for paging months, jumping to a date, and
 * writing a new entry. The list of diary dates is rebuilt from the store each time the view is
 * created and each time an "update" broadcast arrives; the calendar's change listener and day
 * adapter are given this fragment. Clicks reach onClick through ButterKnife listeners and branch
 * on the view id. Writing a diary requires at least one saved pet and then opens a two-wheel
 * picker of pet kind and pet. The receiver is registered in onCreateView and removed in
 * onDestroyView, so it lives only as long as the view.
 */
package com.drareza.translator.page;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareza.translator.activity.MyPetActivity;
import com.drareza.translator.adapter.DiaryListAdapter;
import com.drareza.translator.bean.DiaryBean;
import com.drareza.translator.bean.MyAnimalBean;
import com.contrarywind.view.WheelView;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.drareza.translator.R;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.MonthCalendar;
import com.necer.view.WeekBar;

import util.ImageLoader;

import picker.OptionsPicker;
import picker.PickerController;
import picker.FirstWheelListener;
import picker.SecondWheelListener;

import config.PickerOptions;

import wheel.ArrayWheelAdapter;

import app.ui.callback.PetCallbackHandler;
import app.ui.callback.MultiEventCallback;

import date.CalendarDate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.listeners.DiaryPageData;
import app.ui.listeners.DiaryPageHolder;

import app.pets.AppStore;

import calendar.CalendarMode;

public class DiaryPage extends BaseFragment {
    @BindView(R.id.mt_cal)
    public MonthCalendar mtCal;
    @BindView(R.id.rv_main)
    public EasyRecyclerView rvMain;
    public DiaryListAdapter adapter;
    @BindView(R.id.tv_date)
    public AppCompatTextView tvDate;

    /**
     * Date strings of the stored diaries. The field is null until onCreateView runs; the receiver
     * depends on it, and it is only registered after the list is created.
     */
    public ArrayList<String> diaryDates;

    /**
     * Starts as the string form of a default CalendarDate and is parsed back by the update
     * receiver, so it must stay in a format that CalendarDate accepts.
     */
    public String selectedDate;
    public int selectedIndex;
    @BindView(R.id.wb_bar)
    public WeekBar wbBar;

    /**
     * Created once per fragment instance and registered for the "update" action each time the view
     * is built.
     */
    public BroadcastReceiver updateReceiver;
    public static final int DEFAULT_VALUE = 0;

    public DiaryPage() {
        this.selectedDate = new CalendarDate().toString();
        this.updateReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                // TextUtils.isEmpty rejects a null or empty action before equals runs, and any
                // action other than "update" is ignored.
                if (!TextUtils.isEmpty(intent.getAction()) && intent.getAction().equals("update")) {
                    MonthCalendar monthCalendar = DiaryPage.this.mtCal;
                    String str = DiaryPage.this.selectedDate;
                    CalendarDate jumpDate;
                    try {
                        jumpDate = new CalendarDate(str);
                    } catch (Exception e) {
                        // The parse failure is rethrown carrying the calendar library's own
                        // date-format message rather than the parser's.
                        throw new IllegalArgumentException(monthCalendar.getContext().getString(com.necer.R.string.N_date_format_illegal));
                    }
                    // The diaries changed, so the marked days are read again before the jump
                    // repaints the calendar.
                    DiaryPage.this.diaryDates.clear();
                    for (DiaryBean diary : AppStore.store.getDiaryList()) {
                        DiaryPage.this.diaryDates.add(diary.date);
                    }
                    // The jump uses API mode, the same mode the today button uses, not the PAGE
                    // mode of month paging.
                    monthCalendar.jumpDate(jumpDate, CalendarMode.API);
                }
            }
        };
    }

    @OnClick({R.id.tv_last_month, R.id.tv_next_month, R.id.tv_today, R.id.tv_write_diary})
    public void onClick(View view) {
        boolean canShow = true;
        switch (view.getId()) {
            case R.id.tv_write_diary:
                // pick one of the saved pets, grouped into dogs and cats
                List<MyAnimalBean> pets = AppStore.store.getAnimalList();
                // With no saved pets there is nothing to pick, so the user is told to add one and
                // is sent to MyPetActivity instead of seeing an empty picker.
                if (pets.size() == 0) {
                    ImageLoader.showMessage(getString(R.string.please_add_pet));
                    startActivity(new Intent(_mActivity, MyPetActivity.class));
                    return;
                }
                ArrayList kindLabels = new ArrayList();
                ArrayList petsByKind = new ArrayList();
                // First-wheel labels; their order must match the order of the groups added to
                // petsByKind below.
                kindLabels.add(getString(R.string.dog));
                kindLabels.add(getString(R.string.cat));
                ArrayList dogList = new ArrayList();
                ArrayList catList = new ArrayList();
                // Each pet lands in exactly one group based on its isCat flag; for example, pets
                // [A dog, B cat, C dog] give dogList [A, C] and catList [B].
                for (MyAnimalBean pet : pets) {
                    if (pet.isCat) {
                        catList.add(pet);
                    } else {
                        dogList.add(pet);
                    }
                }
                petsByKind.add(dogList);
                petsByKind.add(catList);
                FragmentActivity activity = getActivity();
                // The select listener receives the same petsByKind object that the second wheel is
                // filled from.
                DiaryPageData selectListener = new DiaryPageData(this, petsByKind);
                PickerOptions options = new PickerOptions();
                options.context = activity;
                options.selectListener = selectListener;
                options.textColor = getResources().getColor(R.color.picker_text_color);
                options.textSizeSmall = 14;
                options.textSizeLarge = 18;
                options.bgColor = getResources().getColor(R.color.picker_bg_color);
                options.defaultColor = -1;
                options.mode = 0;
                options.dividerColor = getResources().getColor(R.color.picker_bg_color);
                OptionsPicker<MyAnimalBean> dialog = new OptionsPicker<>(options);
                PickerController controller = dialog.controller;
                // thirdItems is null, so the picker works with two wheels: the kind, then the pets
                // of that kind.
                controller.firstItems = kindLabels;
                controller.secondItems = petsByKind;
                controller.thirdItems = null;
                controller.firstWheel.setAdapter(new ArrayWheelAdapter<>(kindLabels));
                controller.firstWheel.setCurrentItem(0);
                List list = controller.secondItems;
                if (list != null) {
                    // The second wheel starts on group 0, the dogs; if every saved pet is a cat,
                    // it opens empty while the first wheel shows the dog label.
                    controller.secondWheel.setAdapter(new ArrayWheelAdapter<>((List) list.get(0)));
                }
                WheelView wheelView = controller.secondWheel;
                // Re-applies the wheel's own current index after its adapter has been replaced.
                wheelView.setCurrentItem(wheelView.getCurrentItem());
                List list2 = controller.thirdItems;
                if (list2 != null) {
                    controller.thirdWheel.setAdapter(new ArrayWheelAdapter<>((List) ((List) list2.get(0)).get(0)));
                }
                WheelView wheelView2 = controller.thirdWheel;
                wheelView2.setCurrentItem(wheelView2.getCurrentItem());
                controller.firstWheel.setIsOptions(true);
                controller.secondWheel.setIsOptions(true);
                controller.thirdWheel.setIsOptions(true);
                // 8 and 0 are View.GONE and View.VISIBLE, so a wheel without items takes no space.
                if (controller.secondItems == null) {
                    controller.secondWheel.setVisibility(8);
                } else {
                    controller.secondWheel.setVisibility(0);
                }
                if (controller.thirdItems == null) {
                    controller.thirdWheel.setVisibility(8);
                } else {
                    controller.thirdWheel.setVisibility(0);
                }
                FirstWheelListener firstListener = new FirstWheelListener(controller);
                controller.firstWheelListener = firstListener;
                controller.secondWheelListener = new SecondWheelListener(controller);
                controller.firstWheel.setOnItemSelectedListener(firstListener);
                controller.secondWheel.setOnItemSelectedListener(controller.secondWheelListener);
                // Sets each wheel back to index 0 and reloads group 0, so the picker opens on the
                // first label and its first pet whatever state the setup above left.
                PickerController current = dialog.controller;
                if (current != null) {
                    if (current.firstItems != null) {
                        current.firstWheel.setCurrentItem(0);
                    }
                    List secondItems = current.secondItems;
                    if (secondItems != null) {
                        current.secondWheel.setAdapter(new ArrayWheelAdapter<>((List) secondItems.get(0)));
                        current.secondWheel.setCurrentItem(0);
                    }
                    List thirdItems = current.thirdItems;
                    if (thirdItems != null) {
                        current.thirdWheel.setAdapter(new ArrayWheelAdapter<>((List) ((List) thirdItems.get(0)).get(0)));
                        current.thirdWheel.setCurrentItem(0);
                    }
                }
                dialog.prepare();
                dialog.prepare();
                // A picker whose root already has a parent, or is flagged as showing, is not added
                // again; adding a View that already has a parent throws IllegalStateException.
                if (dialog.rootView.getParent() != null || dialog.isShowing) {
                    canShow = false;
                }
                if (canShow) {
                    // isShowing is set before the view is attached, so a repeated tap is stopped
                    // by the check above.
                    dialog.isShowing = true;
                    dialog.options.decorView.addView(dialog.rootView);
                    dialog.contentContainer.startAnimation(dialog.inAnimation);
                    dialog.rootView.requestFocus();
                    return;
                }
                return;
            case R.id.tv_today:
                // jump back to today
                BaseCalendar calendar = this.mtCal;
                // Uses API mode, as the update receiver does, rather than the PAGE mode of the
                // month buttons.
                calendar.jumpDate(new CalendarDate(), CalendarMode.API);
                return;
            case R.id.tv_last_month:
                // previous calendar page
                MonthCalendar monthCalendar = this.mtCal;
                CalendarMode calendarMode = CalendarMode.PAGE;
                // changeMode is set before the page moves, so code that reads it during the change
                // sees PAGE; setCurrentItem with true animates, for example from page 5 to page 4.
                monthCalendar.changeMode = calendarMode;
                monthCalendar.setCurrentItem(monthCalendar.getCurrentItem() - 1, true);
                return;
            case R.id.tv_next_month:
                // next calendar page
                MonthCalendar monthCalendar2 = this.mtCal;
                CalendarMode calendarMode2 = CalendarMode.PAGE;
                // Mirrors the previous-month branch with +1, for example from page 5 to page 6.
                monthCalendar2.changeMode = calendarMode2;
                monthCalendar2.setCurrentItem(monthCalendar2.getCurrentItem() + 1, true);
                return;
            default:
                return;
        }
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View viewInflate = layoutInflater.inflate(R.layout.diary_page, viewGroup, false);
        // ButterKnife fills the @BindView fields and click listeners here, before any of those
        // fields is used below.
        ButterKnife.bind(this, viewInflate);
        // The dates are rebuilt from the store each time the view is created, so entries saved
        // while the view was gone appear; an empty store leaves the list empty.
        List<DiaryBean> diaries = AppStore.store.getDiaryList();
        this.diaryDates = new ArrayList<>();
        this.diaryDates.clear();
        if (diaries.size() > 0) {
            Iterator<DiaryBean> it = diaries.iterator();
            while (it.hasNext()) {
                this.diaryDates.add(it.next().date);
            }
        }
        // The calendar's change listener and day adapter both get this fragment, and they are set
        // only after diaryDates has been filled.
        this.mtCal.setOnCalendarChangedListener(new PetCallbackHandler(this, 3));
        this.mtCal.setCalendarAdapter(new DiaryPageHolder(this));
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        this.rvMain.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        DiaryListAdapter diaryListAdapter = new DiaryListAdapter(getActivity());
        this.adapter = diaryListAdapter;
        this.rvMain.setAdapter(diaryListAdapter);
        // Item events from the diary list go to a MultiEventCallback that holds this fragment.
        this.adapter.itemListener = new MultiEventCallback(this);
        // Without an activity no receiver is registered; onDestroyView makes the same check before
        // it unregisters.
        if (getActivity() != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("update");
            // The export flag exists from API 33; RECEIVER_NOT_EXPORTED keeps other apps from
            // reaching the receiver, and older versions use the two-argument form.
            if (Build.VERSION.SDK_INT >= 33) {
                getActivity().registerReceiver(this.updateReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                getActivity().registerReceiver(this.updateReceiver, intentFilter);
            }
        }
        return viewInflate;
    }

    @Override
    public final void onDestroyView() {
        // Unregistering pairs with the registration in onCreateView; Android throws
        // IllegalArgumentException for a receiver that is not registered, so the two activity
        // checks must stay matched.
        if (this.updateReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(this.updateReceiver);
        }
        super.onDestroyView();
    }

    @Override
    public final void onActivityResult(int i, int i2, @Nullable Intent intent) {
        // Only passes the result on to the superclass; this page handles none itself.
        super.onActivityResult(i, i2, intent);
    }
}
