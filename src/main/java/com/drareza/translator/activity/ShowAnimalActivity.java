/*
 * Shows one animal from values in the launching intent and lets the user play its video through
 * VideoService. onCreate binds the layout by hand, fills in the name and image, builds
 * serviceIntent, wires the option controls and calls downloadFile. downloadFile either accepts a
 * cached file or fetches it with OkHttp. The download callback and the play tap meet through the
 * downloaded and playRequested flags, so whichever happens second starts the service. The icon tap
 * asks for the draw-over-other-apps permission when it is missing, and stops the service when it
 * is already running.
 */
package com.drareza.translator.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.drareza.translator.R;
import com.drareza.translator.databinding.ActivityShowAnimalBinding;
import com.drareza.translator.service.VideoService;

import app.pets.HttpClient.CookieJarImpl;
import util.ImageLoader;

import app.ui.callback.LocationCheckListener;
import app.ui.callback.VoiceModeCheckListener;
import app.ui.callback.TimeSpinnerListener;
import app.ui.callback.ProgressSeekListener;

import app.network.CookieCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ShowAnimalActivity extends BaseActivity implements View.OnClickListener {
	public ActivityShowAnimalBinding binding;
	public String animalName;
	public String fileName;
	/**
	 * Built in onCreate before downloadFile runs, because the download callback may start the
	 * service with it.
	 */
	public Intent serviceIntent;
	public ActivityResultLauncher<Intent> permissionLauncher;
	// Volatile: the download callback and a play tap set and read these on different threads.
	public volatile boolean downloaded = false;
	public volatile boolean playRequested = false;
	/**
	 * Only when this is true does a play tap made before the download ends call downloadFile
	 * again.
	 */
	public boolean autoDownload = false;
	public static final int defaultValue = 0;

	/**
	 * Resolves the video file in the app cache directory. An existing file of at least 80000 bytes
	 * counts as downloaded, and a smaller one is deleted with a toast. A missing one is created
	 * empty and filled by an asynchronous GET.
	 */
	public final void downloadFile() {
		// The cache name comes from the intent's fileName extra, the same value onCreate stores in
		// the fileName field that is used for the URL.
		File cacheFile = new File(getCacheDir(), getIntent().getStringExtra("fileName"));

		if (!cacheFile.exists()) {
			try {
				// The empty file created here is the target the response is later written into; a
				// false return means the file already exists, and only a toast follows.
				if (!cacheFile.createNewFile()) {
					ImageLoader.showToast(getString(R.string.internal_error));
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			String url = ImageLoader.videoBaseUrl + fileName;
			Callback callback = new Callback() {
				@Override
				public final void onFailure(@NonNull Call call, @NonNull IOException e) {
					cacheFile.delete();
					runOnUiThread(() -> ImageLoader.showToast(getString(R.string.internal_error)));
				}

				@Override
				public final void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
					InputStream inputStream = response.body().byteStream();
					InputStream oldFile = inputStream;
					FileOutputStream fileOutputStream = null;
					try {
						// An error status such as 404 brings a page, not the video.
						if (!response.isSuccessful()) {
							throw new IOException("HTTP " + response.code());
						}
						// The empty file made before the request must still be a readable file;
						// otherwise the copy is skipped, downloaded stays false and the file is
						// left as it is.
						if (!cacheFile.exists()) {
							Log.e("--FileUtil--", "copyFile:  oldFile not exist.");
							return;
						} else if (!cacheFile.isFile()) {
							Log.e("--FileUtil--", "copyFile:  oldFile not file.");
							return;
						} else if (!cacheFile.canRead()) {
							Log.e("--FileUtil--", "copyFile:  oldFile cannot read.");
							return;
						}

						// Opening the stream truncates the empty file, and the body is copied in
						// 1024-byte chunks until read returns -1.
						fileOutputStream = new FileOutputStream(cacheFile);    //如果文件不存在，FileOutputStream会自动创建文件
						byte[] buffer = new byte[1024];
						int byteCount = 0;
						while ((byteCount = oldFile.read(buffer)) != -1) {//循环从输入流读取 buffer字节
							fileOutputStream.write(buffer, 0, byteCount);//将读取的输入流写入到输出流
						}
						oldFile.close();
						fileOutputStream.flush();
						fileOutputStream.close();

						// downloaded is set before playRequested is read, while a tap sets and
						// reads them in the opposite order, so a tap during the copy is still seen
						// by one side.
						downloaded = true;
						if (playRequested) {
							// startService is posted to the UI thread because this callback runs
							// on OkHttp's thread.
							runOnUiThread(() -> startService(serviceIntent));
						}
					} catch (Exception e) {
						e.printStackTrace();
						Log.e("FileUtils", "" + e.getMessage());
						// A failed or cut-off download is dropped like a failed connection, so no
						// partial file is taken for the video later.
						onFailure(call, new IOException(e));
					} finally {
						// The response is closed on every path, including the early returns above;
						// closing the file stream a second time after a normal close has no
						// effect.
						response.close();
						if (fileOutputStream != null) {
							fileOutputStream.close();
						}
					}
				}
			};

			try {
				HashMap<String, List<Cookie>> requestCookies = CookieCache.cache;

				OkHttpClient.Builder builder = new OkHttpClient.Builder();
				// The 10000 ms limit applies only to connecting, not to reading the body.
				builder.connectTimeout(10000L, TimeUnit.MILLISECONDS);
				builder.cookieJar(new CookieJarImpl());
				Request.Builder reqBuilder = new Request.Builder();
				reqBuilder.get();
				reqBuilder.url(url);
				Call call = builder.build().newCall(reqBuilder.build());
				// enqueue returns at once, and the result arrives in the callback above on an
				// OkHttp thread.
				call.enqueue(callback);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// For example, a 50000-byte file is deleted and reported, with no download started in
			// this call, while a file of 80000 bytes or more is taken as complete.
			if (cacheFile.length() < 80000L) {
				cacheFile.delete();
				ImageLoader.showToast(getString(R.string.model_incorrect));
			} else {
				downloaded = true;
			}
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated with no parent so the required views can be checked before it is installed as
		// the content view.
		View view = getLayoutInflater().inflate(R.layout.activity_show_animal, null, false);
		// each required view is looked up in turn; the first one missing is reported below
		ActivityShowAnimalBinding bound = null;
		// missingId is set to each id just before that id is looked up, so a null result leaves it
		// naming that view; a layout without cl_time, for example, stops with missingId at
		// cl_time.
		int missingId = R.id.cl_sound;
		if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_sound) != null) {
			missingId = R.id.cl_time;
			if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_time) != null) {
				missingId = R.id.cl_where;
				if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_where) != null) {
					missingId = R.id.animal_image;
					ImageView animalImage = ViewBindings.findChildViewById(view, R.id.animal_image);
					if (animalImage != null) {
						missingId = R.id.name_text;
						TextView nameText = ViewBindings.findChildViewById(view, R.id.name_text);
						if (nameText != null) {
							missingId = R.id.thumbnail_image;
							ImageView thumbnailImage = ViewBindings.findChildViewById(view, R.id.thumbnail_image);
							if (thumbnailImage != null) {
								missingId = R.id.icon_image;
								ImageView iconImage = ViewBindings.findChildViewById(view, R.id.icon_image);
								if (iconImage != null) {
									missingId = R.id.rbDown;
									if ((RadioButton) ViewBindings.findChildViewById(view, R.id.rbDown) != null) {
										missingId = R.id.rbUp;
										if ((RadioButton) ViewBindings.findChildViewById(view, R.id.rbUp) != null) {
											missingId = R.id.rbVoiceOff;
											if ((RadioButton) ViewBindings.findChildViewById(view, R.id.rbVoiceOff) != null) {
												missingId = R.id.rbVoiceOn;
												if ((RadioButton) ViewBindings.findChildViewById(view, R.id.rbVoiceOn) != null) {
													missingId = R.id.rg_location;
													RadioGroup locationGroup = ViewBindings.findChildViewById(view, R.id.rg_location);
													if (locationGroup != null) {
														missingId = R.id.rg_voice;
														RadioGroup voiceGroup = ViewBindings.findChildViewById(view, R.id.rg_voice);
														if (voiceGroup != null) {
															missingId = R.id.seek_bar;
															SeekBar progressSeekBar = ViewBindings.findChildViewById(view, R.id.seek_bar);
															if (progressSeekBar != null) {
																missingId = R.id.spinner_time;
																Spinner timeSpinner = ViewBindings.findChildViewById(view, R.id.spinner_time);
																if (timeSpinner != null) {
																	missingId = R.id.text_alpha;
																	if ((TextView) ViewBindings.findChildViewById(view, R.id.text_alpha) != null) {
																		missingId = R.id.text_time;
																		if ((TextView) ViewBindings.findChildViewById(view, R.id.text_time) != null) {
																			// Some views are only checked for presence; only the
																			// root and the eight views passed here are kept in
																			// the binding.
																			bound = new ActivityShowAnimalBinding((ConstraintLayout) view,
																					animalImage, nameText, thumbnailImage, iconImage,
																					locationGroup, voiceGroup, progressSeekBar, timeSpinner);
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		if (bound == null) {
			// The message gives the resource name of the first view that was not found.
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		}
		binding = bound;
		setContentView(view);
		// registerForActivityResult has to be called while the activity is being created. The
		// empty callback means returning from the settings screen changes nothing until the icon
		// is tapped again, when canDrawOverlays is checked anew.
		permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
		});
		Intent intent = getIntent();
		Log.e("test_log", "-----------------------initView-----------(intent != null) == " + (intent != null));

		// With no intent, animalName and fileName stay null and are put into serviceIntent that
		// way.
		if (intent != null) {
			int position = intent.getIntExtra("position", defaultValue);
			animalName = intent.getStringExtra("name");
			fileName = intent.getStringExtra("fileName");
			binding.nameText.setText(animalName);
			// Without a resourceID extra, the milk drawable is shown.
			int milk = intent.getIntExtra("resourceID", R.drawable.milk);
			binding.animalImage.setImageResource(milk);
		}
		binding.iconImage.setOnClickListener(this);
		binding.thumbnailImage.setOnClickListener(this);

		serviceIntent = new Intent(ShowAnimalActivity.this, VideoService.class);
		serviceIntent.putExtra("name", animalName);
		serviceIntent.putExtra("fileName", fileName);
		serviceIntent.putExtra("progress", 90);
		serviceIntent.putExtra("location", "down");
		serviceIntent.putExtra("voice", true);
		serviceIntent.putExtra("time", 10000);
		String[] timeNames = getResources().getStringArray(R.array.breed_list);
		ArrayAdapter<String> timeAdapter = new ArrayAdapter<>(ShowAnimalActivity.this, R.layout.simple_spinner_item, timeNames);
		binding.timeSpinner.setAdapter(timeAdapter);
		// Index 1 selects the second spinner entry; the array passed to TimeSpinnerListener holds
		// 10 at index 1.
		binding.timeSpinner.setSelection(1);
		binding.timeSpinner.setOnItemSelectedListener(new TimeSpinnerListener(ShowAnimalActivity.this, new int[]{
				5,
				10,
				20,
				30,
				60,
				90,
				120
		}));

		binding.progressSeekBar.setOnSeekBarChangeListener(new ProgressSeekListener(ShowAnimalActivity.this));
		binding.locationGroup.setOnCheckedChangeListener(new LocationCheckListener(ShowAnimalActivity.this));
		binding.voiceGroup.setOnCheckedChangeListener(new VoiceModeCheckListener(ShowAnimalActivity.this));
		// Called last, so serviceIntent and the views exist before any download callback can use
		// them.
		downloadFile();
	}

	@SuppressLint("NonConstantResourceId")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			case R.id.thumbnail_image:
				finish();
				break;

			case R.id.icon_image: {
				// Without the overlay permission, the system settings page for this package is
				// opened and nothing plays.
				if (!Settings.canDrawOverlays(this)) {
					ImageLoader.showToast(getString(R.string.user_authorization));
					Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
							Uri.parse("package:" + getPackageName()));
					permissionLauncher.launch(intent);
				} else {
					if (!VideoService.isRunning) {
						// playRequested is set before downloaded is read, so a download that
						// finishes between the two still starts the service from its callback.
						playRequested = true;
						if (downloaded) {
							startService(serviceIntent);
						} else {
							// Play is left to the download callback, which starts the service once
							// the file is complete.
							showLoading();
							if (autoDownload) {
								downloadFile();
							}
						}
					} else {
						// A tap while VideoService is running stops it instead of starting it
						// again.
						Intent stopIntent = new Intent(ShowAnimalActivity.this, VideoService.class);
						stopService(stopIntent);
					}
				}
				break;
			}

			default:
				break;
		}
	}
}
