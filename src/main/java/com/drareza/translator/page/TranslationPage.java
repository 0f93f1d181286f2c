/*
 * Runs the translation screen: the user holds a person or an animal record button, and each clip
 * passed to addVoiceRecord is paired with a made-up counterpart and appended to a voice list.
 * onTouch records which button was pressed in isAnimalRecord and drives RecordManager through
 * numbered states; without the record permission it feeds a bundled demo clip to addVoiceRecord
 * instead. addVoiceRecord takes the counterpart from config, which loadConfig fills through a
 * callback, and uses animalIndex to choose the animal. After each call a rating dialog appears
 * while the stored isGrade flag is false.
 */
package com.drareza.translator.page;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareza.translator.R;
import com.drareza.translator.adapter.AnimalAdapter;
import com.drareza.translator.adapter.ManVoiceListAdapter;
import com.drareza.translator.app.App;
import com.drareza.translator.bean.ConfigBean;
import com.drareza.translator.bean.VoiceBean;
import com.jude.easyrecyclerview.EasyRecyclerView;

import util.ImageLoader;

import app.ui.callback.ActivityCallbackDispatcher;
import app.ui.callback.OptionClickListener;

import listener.ManVoiceClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Random;

import app.ui.listeners.DismissDialogListener;
import app.ui.listeners.PermissionResultCallback;
import app.ui.listeners.TranslationListener;
import app.ui.listeners.VoiceItemClickListener;

import app.pets.AnimalPhrases;
import app.pets.AppStore;
import app.pets.ConfigLoader;

import recorder.FocusListener;
import recorder.RecordEvent;
import recorder.RecordManager;

/**
 * Acts as the touch listener of both record buttons, so one onTouch serves both and tells them
 * apart by view identity.
 */
public class TranslationPage extends BaseFragment implements View.OnTouchListener
{
    /** 默认 */
    public static final int DEFAULT_MODE = 0;

    @BindView(R.id.ll_record_tip_view)
    public LinearLayoutCompat llRecordTipView;
    @BindView(R.id.ll_record_man)
    public LinearLayoutCompat llRecordMan;
    @BindView(R.id.ll_record_animal)
    public LinearLayoutCompat llRecordAnimal;
    @BindView(R.id.tv_animal_record)
    public AppCompatTextView tvAnimalRecord;
    @BindView(R.id.tv_recordInfo)
    public AppCompatTextView tvRecordInfo;
    @BindView(R.id.rv_main)
    public EasyRecyclerView rvMain;
    @BindView(R.id.animal_name)
    public AppCompatTextView animalName;
    @BindView(R.id.animal_list)
    public RecyclerView animalList;


    @BindView(R.id.cl_per)
    public ConstraintLayout cl_per;
    @BindView(R.id.cl_blue)
    public ConstraintLayout cl_blue;
    @BindView(R.id.cl_red)
    public ConstraintLayout cl_red;

    @BindView(R.id.tv_per_red)
    public TextView tv_per_red;
    @BindView(R.id.tv_per_blue)
    public TextView tv_per_blue;

    /**
     * Chooses the case in addVoiceRecord, whose labels run 0 dog, 1 cat, 2 squirrel, 3 pig, 4
     * chicken, 5 bird, 6 cricket, 7 duck. Any other value adds no row; it starts at 0, the dog
     * case.
     */
    public int animalIndex = 0;

	/**
	 * Null until the ConfigLoader callback in loadConfig stores a value; each addVoiceRecord case
	 * checks it and only requests a reload while it is null.
	 */
	public ConfigBean config;

    public View rootView;

    /** The voice view that blinks while its voice plays. */
    public View anchorView;

    /**
     * Set on every touch from the button that was touched; true makes the clip the animal side of
     * the new row, false makes it the person side.
     */
    public boolean isAnimalRecord = false;
    public ManVoiceListAdapter manVoiceAdapter;
    /**
     * Created in onCreateView and launched by onViewClicked to ask for RECORD_AUDIO; the result
     * goes to a PermissionResultCallback holding this page.
     */
    public ActivityResultLauncher<String> permissionLauncher;

    /**
     * A public no-argument constructor lets the fragment framework recreate this page, for example
     * after a configuration change.
     */
    public TranslationPage(){}

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View inflatedView = inflater.inflate(R.layout.fragment_translation, container, false);
        ButterKnife.bind(this, inflatedView);

        // With the permission already granted, all three banner views are hidden; otherwise they
        // stay as inflated and their text gets a red marker.
        if (hasRecordPermission(requireContext())) {
            cl_per.setVisibility(View.GONE);
            cl_blue.setVisibility(View.GONE);
            cl_red.setVisibility(View.GONE);
        } else {
            // Both banners receive the blue view's text with the span, so the red view shows the
            // same words as the blue one.
            SpannableString spannableString = new SpannableString(tv_per_blue.getText());
            if(App.chineseLocale) {
                // Colours twelve characters red starting at the marker; App.chineseLocale picks
                // which marker text is searched for.
                spannableString.setSpan(new ForegroundColorSpan(Color.RED), spannableString.toString().indexOf("【点"), spannableString.toString().indexOf("【点") + 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new ForegroundColorSpan(Color.RED), spannableString.toString().indexOf("[Click"), spannableString.toString().indexOf("[Click") + 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            tv_per_blue.setText(spannableString);
            tv_per_red.setText(spannableString);
        }

        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this));

        // The person voice list scrolls vertically, and its item clicks go to a
        // VoiceItemClickListener holding this page.
        rvMain.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        manVoiceAdapter = new ManVoiceListAdapter(getActivity());
        manVoiceAdapter.listener = new VoiceItemClickListener(this);
        rvMain.setAdapter(manVoiceAdapter);


		// The animal chooser row scrolls horizontally with one item per entry of the str_animal
		// array; its callback goes through an ActivityCallbackDispatcher holding this page.
		animalList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
		AnimalAdapter ada = new AnimalAdapter(getResources().getStringArray(R.array.str_animal));
		ada.listener = new ActivityCallbackDispatcher(this);
		animalList.setAdapter(ada);

        llRecordMan.setOnTouchListener(this);
        llRecordAnimal.setOnTouchListener(this);

		// The manager reports back to this page through a TranslationListener; the assignment on
		// each view creation replaces any earlier listener.
		RecordManager.getInstance(getActivity()).listener = new TranslationListener(this);

		// Requests the config early so it can be set before the first record; addVoiceRecord asks
		// again if it is still null.
		loadConfig();

        return inflatedView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Hides the banners once the permission is found granted, e.g. after the user comes back
        // from the permission dialog or settings; this method never shows them again.
        if (hasRecordPermission(requireContext())) {
            cl_per.setVisibility(View.GONE);
            cl_blue.setVisibility(View.GONE);
            cl_red.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Set before the permission check, so the demo clip path also knows which button was used.
        isAnimalRecord = view == llRecordAnimal;
        if (!hasRecordPermission(getContext())) {
            // without the record permission a bundled demo clip is used instead
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // The demo clip is kept in the app cache directory, so the asset is copied only
                // while that file is absent.
                File file = new File(getActivity().getCacheDir(), "dome.mp3");
                if (file.exists())
                    addVoiceRecord(Uri.fromFile(file));
                else {
                    boolean flag = false;
                    Resources resources = getResources();
                    AssetManager asset = resources.getAssets();
                    if (!file.exists()) {
                        try {
                            InputStream is = asset.open("dome.mp3");
                            FileOutputStream fos = new FileOutputStream(file);
                            // Copies in chunks of up to 1024 bytes until read() returns -1; a
                            // 2500-byte asset typically takes writes of 1024, 1024 and 452 bytes.
                            byte[] buffer = new byte[1024];
                            int byteCount = 0;
                            while ((byteCount = is.read(buffer)) != -1) {
                                fos.write(buffer, 0, byteCount);
                            }

                            is.close();
                            fos.close();
                            flag = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A part copy is dropped, so the next touch copies again.
                            file.delete();
                        }
                    }
                    // flag becomes true only after the whole copy and both closes, so a failed
                    // copy adds no row.
                    if (flag) {
                        addVoiceRecord(Uri.fromFile(file));
                    }
                }
            }
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: { // 手指按下
                // Dims the pressed button while it is held; ACTION_UP, ACTION_CANCEL and moving
                // out of the area restore full opacity.
                view.setAlpha(0.2f);
                RecordManager recordManager = RecordManager.getInstance(getActivity());
                // drop any earlier audio focus listener before recording again
                AudioManager audioManager = recordManager.audioManager = (AudioManager) recordManager.context.getSystemService(Context.AUDIO_SERVICE);
                // Releasing the previous focus listener before replacing it means the manager
                // holds only one listener at a time.
                AudioManager.OnAudioFocusChangeListener oldListener = recordManager.focusListener;
                if (oldListener != null) {
                    audioManager.abandonAudioFocus(oldListener);
                    recordManager.focusListener = null;
                }
                // A fresh FocusListener tied to the manager is stored before setState(1) begins
                // the press.
                recordManager.focusListener = new FocusListener(recordManager);
                recordManager.setState(1);
                break;
            }
            case MotionEvent.ACTION_MOVE: // 手指滑动
                int[] l = new int[2];
                view.getLocationOnScreen(l);
                // Outside means left of the view, right of it, or more than 40 px above its top;
                // moving below the view still counts as inside. E.g. a view at x=100 with width
                // 200: rawX 350 is past 300 and counts as outside.
                boolean flag = event.getRawX() < l[0] || event.getRawX() > view.getWidth() + l[0] || event.getRawY() < l[1] - 40;

                if(flag) {
                    // Outside the area the state becomes 3 and the button shows full opacity;
                    // moving back in sets state 4 and dims it again.
                    RecordManager.getInstance(getActivity()).setState(3);
                    view.setAlpha(1.0f);
                } else {
                    RecordManager.getInstance(getActivity()).setState(4);
                    view.setAlpha(0.2f);
                }
                break;
            case MotionEvent.ACTION_UP: // 录音结束
            // Up and cancel end the press the same way, so a gesture taken over by a parent view
            // still goes through the state 5 path.
            case MotionEvent.ACTION_CANCEL: {
                view.setAlpha(1.0f);

                // setState(5) runs first, then an event with state 5 and keep TRUE is sent through
                // the same manager.
                RecordManager.getInstance(getActivity()).setState(5);
                RecordManager recordManager = RecordManager.getInstance(getActivity());
                RecordEvent recordEvent = new RecordEvent();
                recordEvent.keep = Boolean.TRUE;
                recordEvent.state = 5;
                recordManager.sendEvent(recordEvent);
                break;
            }
        }
        // Returning true keeps the gesture's later events, such as ACTION_MOVE and ACTION_UP,
        // coming to this listener.
        return true;
    }

    @OnClick({R.id.iv_translator, R.id.cl_red, R.id.cl_blue})
    public void onViewClicked(View view)
    {
        // All three bound ids ask for RECORD_AUDIO; the default branch is not reached, since only
        // these ids are bound to this method.
        switch (view.getId())
        {
            case R.id.cl_red:
            case R.id.cl_blue:
            case R.id.iv_translator:
                permissionLauncher.launch(android.Manifest.permission.RECORD_AUDIO);
                break;
            default:
                break;
        }
    }

    public void openAppStore() {
        // The store link is built from this app's own package name.
        String appPackage = getActivity().getPackageName();
        Uri uri = Uri.parse("market://details?id=" + appPackage);
        Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
        // FLAG_ACTIVITY_NEW_TASK starts the store in its own task rather than on this activity's
        // stack.
        goMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(goMarket);
        } catch (Exception e) {
            // No app takes the market link: the store's web page instead.
            goMarket.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackage));
            startActivity(goMarket);
        }
    }

    public boolean canOpenMarket(Context context)
    {
        // The intent carries only data and no action; the query counts activities that resolve it
        // under MATCH_DEFAULT_ONLY.
        Intent intent = new Intent();
        intent.setData(Uri.parse("market://details?id=android.browser"));
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> qi = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        //获取手机中安装的电子市场的数量,为0说明没有安装
        return qi.size() != 0;
    }

    //根据播放结果 添加到查看列表
	public void addVoiceRecord(Uri uri) {
	    // Non-VIP users spend one free try per call, counted down from a stored default of 3: the
	    // first call stores 2, the next 1. This happens before the config check, so a call that
	    // adds no row still spends one.
	    if (!AppStore.store.isVip()){
	        int count = AppStore.kv.decodeInt("freeCount", 3);
            count--;
            AppStore.kv.encode("freeCount", count);
        }

	    // In animal mode the clip becomes the animal side and the person side gets a random
	    // phrase; in person mode the clip is the person side and the animal side gets a random
	    // stored clip.
	    if (isAnimalRecord) {
	        switch (animalIndex) {
                case 0:
                    // While config is null, each case only requests it and adds no row, so this
                    // clip is not listed; a later call can add a row once the callback has stored
                    // a config.
                    if (config == null) {
                        loadConfig();
                    } else {
                        VoiceBean.ManVoice manVoiceBean1=new VoiceBean.ManVoice();
                        manVoiceBean1.name = getString(R.string.str_model_man);
                        manVoiceBean1.text= AnimalPhrases.randomPhrase(config);
                        VoiceBean.AnimalVoice animalVoiceBean2=new VoiceBean.AnimalVoice();
                        animalVoiceBean2.name = getString(R.string.str_model_dog);
                        // Only the URI's path is kept; a file URI for the cached demo clip gives
                        // the file's absolute path.
                        animalVoiceBean2.path = uri.getPath();
                        manVoiceAdapter.add(new VoiceBean(manVoiceBean1, animalVoiceBean2));
                        // Scrolls to the new last row: with 5 items after the add, that is
                        // position 4.
                        rvMain.scrollToPosition(manVoiceAdapter.getItems().size() - 1);
                    }
					break;
                // Cases 1 to 7 repeat case 0 and differ only in the animal label resource.
                case 1:
                    if (config == null) {
                        loadConfig();
                    } else {
                        VoiceBean.ManVoice manVoice1=new VoiceBean.ManVoice();
                        manVoice1.name=getString(R.string.str_model_man);
                        manVoice1.text= AnimalPhrases.randomPhrase(config);
                        VoiceBean.AnimalVoice animalVoice2= new VoiceBean.AnimalVoice();
                        animalVoice2.name=getString(R.string.str_model_cat);
                        animalVoice2.path = uri.getPath();
                        manVoiceAdapter.add(new VoiceBean(manVoice1, animalVoice2));
                        rvMain.scrollToPosition(manVoiceAdapter.getItems().size() - 1);
                    }
					break;
                case 2:
                    if (config == null) {
                        loadConfig();
                    } else {
                        VoiceBean.ManVoice manVoice2=new VoiceBean.ManVoice();
                        manVoice2.name=getString(R.string.str_model_man);
                        manVoice2.text=AnimalPhrases.randomPhrase(config);
                        VoiceBean.AnimalVoice animalVoice3=new VoiceBean.AnimalVoice();
                        animalVoice3.name=getString(R.string.str_model_squirrel);
                        animalVoice3.path = uri.getPath();
                        manVoiceAdapter.add(new VoiceBean(manVoice2, animalVoice3));
                        rvMain.scrollToPosition(manVoiceAdapter.getItems().size() - 1);
                    }
					break;
                case 3:
                    if (config == null) {
                        loadConfig();
                    } else {
                        VoiceBean.ManVoice manVoice3 = new VoiceBean.ManVoice();
                        manVoice3.name = getString(R.string.str_model_man);
                        manVoice3.text = AnimalPhrases.randomPhrase(config);
                        VoiceBean.AnimalVoice animalVoice4 = new VoiceBean.AnimalVoice();
                        animalVoice4.name = getString(R.string.str_model_pig);
                        animalVoice4.path = uri.getPath();
                        manVoiceAdapter.add(new VoiceBean(manVoice3, animalVoice4));
                        rvMain.scrollToPosition(manVoiceAdapter.getItems().size() - 1);
                    }
                    break;
                case 4:
                    if (config == null) {
                        loadConfig();
                    } else {
                        VoiceBean.ManVoice manVoice4=new VoiceBean.ManVoice();
                        manVoice4.name=getString(R.string.str_model_man);
                        manVoice4.text= AnimalPhrases.randomPhrase(config);
                        VoiceBean.AnimalVoice animalVoice5=new VoiceBean.AnimalVoice();
                        animalVoice5.name=getString(R.string.str_model_chicken);
                        animalVoice5.path = uri.getPath();
                        manVoiceAdapter.add(new VoiceBean(manVoice4, animalVoice5));
                        rvMain.scrollToPosition(manVoiceAdapter.getItems().size() - 1);
                    }
                    break;
                case 5:
                    if (config == null) {
                        loadConfig();
                    } else {
                        VoiceBean.ManVoice manVoice5=new VoiceBean.ManVoice();
                        manVoice5.name=getString(R.string.str_model_man);
                        manVoice5.text= AnimalPhrases.randomPhrase(config);
                        VoiceBean.AnimalVoice animalVoice6=new VoiceBean.AnimalVoice();
                        animalVoice6.name=getString(R.string.str_model_bird);
                        animalVoice6.path = uri.getPath();
                        manVoiceAdapter.add(new VoiceBean(manVoice5, animalVoice6));
                        rvMain.scrollToPosition(manVoiceAdapter.getItems().size() - 1);
                    }
                    break;
                case 6:
                    if (config == null) {
                        loadConfig();
                    } else {
                        VoiceBean.ManVoice manVoice6 = new VoiceBean.ManVoice();
                        manVoice6.name = getString(R.string.str_model_man);
                        manVoice6.text = AnimalPhrases.randomPhrase(config);
                        VoiceBean.AnimalVoice animalVoice7 = new VoiceBean.AnimalVoice();
                        animalVoice7.name = getString(R.string.str_model_cricket);
                        animalVoice7.path = uri.getPath();
                        manVoiceAdapter.add(new VoiceBean(manVoice6, animalVoice7));
                        rvMain.scrollToPosition(manVoiceAdapter.getItems().size() - 1);
                    }
                    break;
                case 7:
                    if (config == null) {
                        loadConfig();
                    } else {
                        VoiceBean.ManVoice manVoice7=new VoiceBean.ManVoice();
                        manVoice7.name=getString(R.string.str_model_man);
                        manVoice7.text = AnimalPhrases.randomPhrase(config);
                        VoiceBean.AnimalVoice animalVoice8= new VoiceBean.AnimalVoice();
                        animalVoice8.name=getString(R.string.str_model_duck);
                        animalVoice8.path = uri.getPath();
                        manVoiceAdapter.add(new VoiceBean(manVoice7, animalVoice8));
                        rvMain.scrollToPosition(manVoiceAdapter.getItems().size() - 1);
                    }
                    break;
            }
        } else {
            // Person mode uses the same index-to-label mapping, and each case draws a stored clip
            // from its own list in config.data.translate.
            switch (animalIndex) {
                case 0:
                    if (config == null) {
                        loadConfig();
                    } else {
                        VoiceBean.ManVoice manVoice8=new VoiceBean.ManVoice();
                        manVoice8.path = uri.getPath();
                        manVoice8.name=getString(R.string.str_model_man);
                        VoiceBean.AnimalVoice animalVoice9=new VoiceBean.AnimalVoice();
                        animalVoice9.name=getString(R.string.str_model_dog);
                        List<String> dogs = config.data.translate.dogAudios;
                        // nextInt(size) picks from 0 to size-1, e.g. 4 dog clips give an index
                        // from 0 to 3; an empty list makes nextInt throw IllegalArgumentException.
                        int dogIndex = new Random().nextInt(dogs.size());
                        // The stored entry is only the end of the path; the ImageLoader prefix for
                        // that animal is put in front of it.
                        animalVoice9.path = ImageLoader.dogAudioPrefix+dogs.get(dogIndex);
                        manVoiceAdapter.add(new VoiceBean(manVoice8, animalVoice9));
                        rvMain.scrollToPosition(manVoiceAdapter.getItems().size() - 1);
                    }
                    break;
                case 1:
                    if (config == null) {
                        loadConfig();
                    } else {
                        VoiceBean.ManVoice manVoice9=new VoiceBean.ManVoice();
                        manVoice9.path = uri.getPath();
                        manVoice9.name = getString(R.string.str_model_man);
                        VoiceBean.AnimalVoice animalVoice10= new VoiceBean.AnimalVoice();
                        animalVoice10.name=getString(R.string.str_model_cat);
                        List<String> catVoice = config.data.translate.catAudios;
                        int catIndex = new Random().nextInt(catVoice.size());
                        animalVoice10.path = ImageLoader.catAudioPrefix+catVoice.get(catIndex);
                        manVoiceAdapter.add(new VoiceBean(manVoice9, animalVoice10));
                        rvMain.scrollToPosition(manVoiceAdapter.getItems().size() - 1);
                    }
                    break;
                case 2:
                    if (config == null) {
                        loadConfig();
                    } else {
                        VoiceBean.ManVoice manVoice10=new VoiceBean.ManVoice();
                        manVoice10.path = uri.getPath();
                        manVoice10.name = getString(R.string.str_model_man);
                        VoiceBean.AnimalVoice animalVoice11= new VoiceBean.AnimalVoice();
                        animalVoice11. name= getString(R.string.str_model_squirrel);
                        // This case labels the row with str_model_squirrel but draws from
                        // hamsterAudios with hamsterAudioPrefix.
                        List<String> hamsterVoice = config.data.translate.hamsterAudios;
                        int hamsterIndex = new Random().nextInt(hamsterVoice.size());
						animalVoice11.path = ImageLoader.hamsterAudioPrefix + hamsterVoice.get(hamsterIndex);
                        manVoiceAdapter.add(new VoiceBean(manVoice10, animalVoice11));
                        rvMain.scrollToPosition(manVoiceAdapter.getItems().size() - 1);
                    }
                    break;
                case 3:
                    if (config == null) {
                        loadConfig();
                    } else {
                        VoiceBean.ManVoice manVoice11 = new VoiceBean.ManVoice();
                        manVoice11.path = uri.getPath();
                        manVoice11.name = getString(R.string.str_model_man);
                        VoiceBean.AnimalVoice animalVoice12 = new VoiceBean.AnimalVoice();
                        animalVoice12.name = getString(R.string.str_model_pig);
                        List<String> pigVoice = config.data.translate.pigAudios;
                        int pigIndex = new Random().nextInt(pigVoice.size());
                        animalVoice12.path = ImageLoader.pigAudioPrefix + pigVoice.get(pigIndex);
                        manVoiceAdapter.add(new VoiceBean(manVoice11, animalVoice12));
                        rvMain.scrollToPosition(manVoiceAdapter.getItems().size() - 1);
                    }
                    break;
                case 4:
                    if (config == null) {
                        loadConfig();
                    } else {
                        VoiceBean.ManVoice manVoice12 = new VoiceBean.ManVoice();
                        manVoice12.path = uri.getPath();
                        manVoice12.name = getString(R.string.str_model_man);
                        VoiceBean.AnimalVoice animalVoice13 = new VoiceBean.AnimalVoice();
                        animalVoice13.name = getString(R.string.str_model_chicken);
                        List<String> chickenVoice = config.data.translate.chickenAudios;
                        int chickenIndex = new Random().nextInt(chickenVoice.size());
                        animalVoice13.path = ImageLoader.chickenAudioPrefix + chickenVoice.get(chickenIndex);
                        manVoiceAdapter.add(new VoiceBean(manVoice12, animalVoice13));
                        rvMain.scrollToPosition(manVoiceAdapter.getItems().size() - 1);
                    }
                    break;
                case 5:
                    if (config == null) {
                        loadConfig();
                    } else {
                        VoiceBean.ManVoice manVoice13 = new VoiceBean.ManVoice();
                        manVoice13.path = uri.getPath();
                        manVoice13.name = getString(R.string.str_model_man);
                        VoiceBean.AnimalVoice animalVoice14 = new VoiceBean.AnimalVoice();
                        animalVoice14.name = getString(R.string.str_model_bird);
                        List<String> birdVoice = config.data.translate.birdAudios;
                        int birdIndex = new Random().nextInt(birdVoice.size());
                        animalVoice14.path = ImageLoader.birdAudioPrefix + birdVoice.get(birdIndex);
                        manVoiceAdapter.add(new VoiceBean(manVoice13, animalVoice14));
                        rvMain.scrollToPosition(manVoiceAdapter.getItems().size() - 1);
                    }
                    break;
                case 6:
                    if (config == null) {
                        loadConfig();
                    } else {
                        VoiceBean.ManVoice manVoice14 = new VoiceBean.ManVoice();
                        manVoice14.path = uri.getPath();
                        manVoice14.name = getString(R.string.str_model_man);
                        VoiceBean.AnimalVoice animalVoice15 = new VoiceBean.AnimalVoice();
                        animalVoice15.name = getString(R.string.str_model_cricket);
                        List<String> cricketVoice = config.data.translate.cricketAudios;
                        int cricketIndex = new Random().nextInt(cricketVoice.size());
                        animalVoice15.path = ImageLoader.cricketAudioPrefix + cricketVoice.get(cricketIndex);
                        manVoiceAdapter.add(new VoiceBean(manVoice14, animalVoice15));
                        rvMain.scrollToPosition(manVoiceAdapter.getItems().size() - 1);
                    }
                    break;
                case 7:
                    if (config == null) {
                        loadConfig();
                    } else {
                        VoiceBean.ManVoice manVoice15 = new VoiceBean.ManVoice();
                        manVoice15.path = uri.getPath();
                        manVoice15.name = getString(R.string.str_model_man);
                        VoiceBean.AnimalVoice animalVoice16 = new VoiceBean.AnimalVoice();
                        animalVoice16.name = getString(R.string.str_model_duck);
                        List<String> duckVoice = config.data.translate.duckAudios;
                        int duckIndex = new Random().nextInt(duckVoice.size());
                        animalVoice16.path = ImageLoader.duckAudioPrefix + duckVoice.get(duckIndex);
                        Log.e("test__", "path === " + animalVoice16.path);
                        manVoiceAdapter.add(new VoiceBean(manVoice15, animalVoice16));
                        rvMain.scrollToPosition(manVoiceAdapter.getItems().size() - 1);
                    }
                    break;
            }
        }

        // Runs after every call while the stored isGrade flag is false, whether or not a row was
        // added.
        boolean isGrade = AppStore.kv.decodeBool("isGrade", false);
        if (!isGrade) {
            Dialog dialog = new Dialog(getActivity(), R.style.Dialog);
            dialog.setContentView(R.layout.pet_grade_layout);
            // Not cancelable, so the back key and taps outside leave it open; only the click
            // listeners set below act on it.
            dialog.setCancelable(false);
            dialog.findViewById(R.id.tv_grade).setOnClickListener(new OptionClickListener(this, dialog, 3));
            dialog.findViewById(R.id.iv_close).setOnClickListener(new DismissDialogListener(dialog));
            dialog.findViewById(R.id.remind).setOnClickListener(new ManVoiceClickListener(this, dialog, 1));
            dialog.show();
        }
	}

	public void loadConfig() {
        // The callback is the only place config is written; each call stores whatever the loader
        // delivers, replacing any earlier config.
        ConfigLoader.loader.load(getActivity(), cfg -> config = cfg);
	}

    /**
     * Static so any holder of a Context can check; onCreateView, onResume and onTouch all use it
     * to decide between banners, real recording and the demo clip.
     */
    public static boolean hasRecordPermission(@NonNull Context context) {
        return context.checkCallingOrSelfPermission(android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }
}
