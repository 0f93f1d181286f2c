package com.drareza.translator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.pets.AppStore;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Starts the app as Android does: the launcher activity from the manifest, then each activity
 * that one starts.
 */
public final class AppStart {
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    /** The launcher, with consent given before, so it goes on to the main screen. */
    public static Activity launch(boolean consented) {
        try {
            // ButterKnife drops clicks until a posted runnable turns them on again; an earlier
            // test may have ended before that runnable ran
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        controllers.clear();
        AppStore.kv.encode("isPrivacy", consented);
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Builds the activity of the intent and goes on through each activity it starts. */
    public static Activity start(Intent intent) {
        try {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(intent
                    .getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            Activity activity = controller.get();
            controllers.put(activity, controller);
            return next(activity) == null ? activity : start(shadowOf(activity).getNextStartedActivity());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Back on this activity once the one it started has closed, as Android goes back to it. */
    public static void back(Activity activity) {
        controllers.get(activity).pause().stop().restart().resume();
    }

    /** The same screen built again, as Android does on a rotation. */
    public static Activity recreate(Activity activity) {
        ActivityController<? extends Activity> controller = controllers.remove(activity).recreate();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /**
     * Destroys every activity this test started, as Android does when the app goes away, so their
     * countdowns stop and post nothing into the next test.
     */
    public static void close() {
        for (ActivityController<? extends Activity> controller : controllers.values()) {
            controller.destroy();
        }
        controllers.clear();
    }

    /** The next activity that this one started, without consuming it. */
    public static Intent next(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity();
    }

    /** Opens the activity that this one started last. */
    public static Activity follow(Activity activity) {
        return start(shadowOf(activity).getNextStartedActivity());
    }
}
