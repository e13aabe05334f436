package nhs.ibd.com.nhsibd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleCallback;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.SplashScreen.SplashScreenActivity;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * What a test needs to drive the running app: the app's own threads run for real. The screens
 * opened through this class form the app's task, which it keeps as Android would: a screen that
 * another covers is stopped, a screen that has finished is destroyed, and the system's list of
 * running tasks reports how many screens the task holds.
 */
public final class AppHost {

    /** The app's task: each screen opened through this class, oldest first, until it is destroyed. */
    private static final Map<Activity, ActivityController<? extends Activity>> TASK = new LinkedHashMap<>();
    /** The screens of the task that are started (between onStart and onStop), and those resumed. */
    private static final Set<Activity> STARTED = new HashSet<>();
    private static final Set<Activity> RESUMED = new HashSet<>();
    /** The application the task belongs to: each test runs a new one, with a new task. */
    private static Application taskOwner;

    private AppHost() {
    }

    /**
     * Starts the app as the launcher does (the manifest's launcher intent, to the splash screen) and
     * follows the screen it opens next: the first screen the user sees.
     */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return follow(open(launch));
    }

    /**
     * The user closes the app (swipes it away from the recent apps): every screen of its task is
     * paused, stopped and destroyed. What the app stored stays, so a later {@link #launch()} starts
     * it again as a returning user's phone would.
     */
    public static void closeApp() {
        forgetEarlierTask();
        for (ActivityController<? extends Activity> controller : new ArrayList<>(TASK.values())) {
            Activity activity = controller.get();
            if (!activity.isFinishing()) activity.finish();
        }
        settle();
    }

    /**
     * The user leaves the app from this screen, the only one showing (home button: it pauses and
     * stops), and comes back to it (it restarts, starts and resumes).
     */
    public static void leaveAndReturn(Activity activity) {
        pause(activity);
        stop(activity);
        idle();
        controller(activity).restart();
        STARTED.add(activity);
        controller(activity).resume();
        RESUMED.add(activity);
        idle();
    }

    /**
     * Comes back to this screen until it shows the text, as the user would: a list that shows the
     * phone's stored copy and fetches from the server at once may be filled by the stored copy
     * after the fetch; each return loads both again. Returns the view that shows the text.
     */
    public static TextView returnUntilShown(Activity screen, String text) {
        long[] returned = {System.currentTimeMillis()};
        await(() -> {
            if (visibleTexts(screen).contains(text)) return true;
            if (System.currentTimeMillis() - returned[0] > 2000) {
                returned[0] = System.currentTimeMillis();
                leaveAndReturn(screen);
            }
            return false;
        });
        return findText(screen.getWindow().getDecorView(), text);
    }

    /**
     * Creates a patient account in the backend stand-in's store through its own register endpoint
     * (not through the app), for tests that only need a signed-in user; returns the account's id.
     * The patient is called "Sam Taylor" and has given every consent.
     */
    public static int registerUser(String email, String password) {
        return BackendServer.registerPatient(email, password, "Sam Taylor");
    }

    /** An e-mail address no other test of this run has used (the server keeps one store per run). */
    public static String uniqueEmail(String name) {
        return name + "." + System.nanoTime() + "@example.org";
    }

    /**
     * Signs in as the user would: launches the app, taps "Log in" on the onboarding carousel,
     * types the e-mail and password into the login screen, taps the log-in button and follows the
     * app to the main screen, which it returns (a NavDrawerActivity, shown). Fails when the app
     * goes anywhere else.
     */
    public static NavDrawerActivity signIn(String email, String password) {
        Activity onboarding = launch();
        onboarding.findViewById(R.id.login_tv).performClick();
        Activity login = follow(onboarding);
        type(login, R.id.email_input, email);
        type(login, R.id.new_pass_input, password);
        login.findViewById(R.id.signInBTN).performClick();
        Activity next = follow(login);
        if (!(next instanceof NavDrawerActivity))
            throw new AssertionError("signing in opened " + next.getClass().getSimpleName() + ", not the main screen");
        return (NavDrawerActivity) next;
    }

    /** Types text into the app's text field with this id (a CustomTextInput or an EditText), replacing what it held. */
    public static void type(Activity activity, int id, String text) {
        View field = activity.findViewById(id);
        if (field == null) throw new AssertionError(activity.getClass().getSimpleName() + " has no field " + activity.getResources().getResourceEntryName(id));
        type(field, text);
    }

    /** Types text into a CustomTextInput or an EditText, replacing what it held. */
    public static void type(View field, String text) {
        EditText input = field instanceof CustomTextInput ? ((CustomTextInput) field).getTextInput() : (EditText) field;
        input.requestFocus();
        input.setText(text);
        idle();
    }

    /**
     * Opens the app's screen that {@code activity} starts next, once the app's threads have worked
     * (see {@link #awaitNextStartedActivity}), with the lifecycle Android gives both (see
     * {@link #open(Intent)}); fails when it starts none. Screens of the system that the app starts
     * on the way (a permission request, a settings page) are passed over: the host has none.
     */
    public static Activity follow(Activity activity) {
        Intent next = awaitNextStartedActivity(activity);
        while (next != null && !isAppScreen(next)) next = awaitNextStartedActivity(activity);
        if (next == null)
            throw new AssertionError(activity.getClass().getSimpleName() + " started no screen; it shows " + visibleTexts(activity));
        return open(next);
    }

    /**
     * The user turns the phone on this screen: Android saves the screen's state, destroys it and
     * creates it anew from that state (with the dialogs it showed). Returns the new screen.
     */
    public static Activity turn(Activity screen) {
        Activity[] created = new Activity[1];
        ActivityLifecycleCallback callback = (activity, stage) -> {
            if (stage == Stage.CREATED) created[0] = activity;
        };
        ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback(callback);
        try {
            screen.recreate();
            AppHost.await(() -> created[0] != null);
        } finally {
            ActivityLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(callback);
        }
        if (created[0] == null) throw new AssertionError(screen.getClass().getSimpleName() + " was not created anew");
        return created[0];
    }

    /** Whether the intent names one of the app's own activities. */
    public static boolean isAppScreen(Intent intent) {
        ComponentName component = intent.getComponent();
        return component != null && component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName());
    }

    /**
     * Creates, starts and shows the activity that an intent names, as the system would, on top of
     * the app's task: the screen showing before pauses, the new one starts and resumes, then the one
     * before stops, or is destroyed when it has finished (an intent that clears the task destroys
     * every screen before it).
     */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        forgetEarlierTask();
        List<ActivityController<? extends Activity>> below = new ArrayList<>(TASK.values());
        for (ActivityController<? extends Activity> controller : below) pause(controller.get());
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0)
            for (ActivityController<? extends Activity> controller : below) controller.get().finish();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        TASK.put(controller.get(), controller);
        updateRunningTask();
        controller.setup();
        STARTED.add(controller.get());
        RESUMED.add(controller.get());
        idle();
        for (ActivityController<? extends Activity> other : below)
            if (!other.get().isFinishing()) stop(other.get());
        settle();
        return controller.get();
    }

    /**
     * The view under {@code root} that shows exactly {@code text} (trimmed) and that the user can
     * see; fails when there is none.
     */
    public static TextView findText(View root, String text) {
        TextView found = find(root, text);
        if (found == null) {
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            throw new AssertionError("no \"" + text + "\" on screen; it shows " + texts);
        }
        return found;
    }

    /** The view under {@code root} that shows {@code text} (see {@link #findText}), once the app has shown it. */
    public static TextView awaitText(View root, String text) {
        if (find(root, text) == null) await(() -> find(root, text) != null);
        return findText(root, text);
    }

    /**
     * Taps the view that shows {@code text} (see {@link #findText}) once the app has shown it, as the
     * user waits for a screen to fill, and lets the app's threads work.
     */
    public static void clickText(View root, String text) {
        View view = awaitText(root, text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    /** The window of the dialog (or bottom sheet) the app showed last, or fails when none is showing. */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) throw new AssertionError("no dialog is showing");
        return dialog.getWindow().getDecorView();
    }

    private static TextView find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts that the screen shows, top to bottom, as the user reads them. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /**
     * Lets the main looper's clock run while the app's background threads (disk, network) work,
     * until the activity starts another one; null when it starts none (see {@link #await}).
     */
    public static Intent awaitNextStartedActivity(Activity activity) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Lets the main looper's clock run while the app's background threads (disk, network) work,
     * until {@code done} holds; false when it still does not after {@link #PATIENCE_MS} (a slow
     * machine's threads may take that long). Screens that finish meanwhile are destroyed.
     */
    public static boolean await(BooleanSupplier done) {
        return run(PATIENCE_MS, done);
    }

    /**
     * Lets the app's threads work (and the main looper's clock run) for {@code millis}, whatever
     * they do: for a test that checks that something does NOT happen meanwhile.
     */
    public static void letWork(long millis) {
        run(millis, () -> false);
    }

    /** How long {@link #await} waits for the app before it gives up. */
    public static final long PATIENCE_MS = 30_000;

    private static boolean run(long millis, BooleanSupplier done) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return true;
            settle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return done.getAsBoolean();
    }

    /**
     * Forgets the task of an earlier test's application. A new application finds the phone online:
     * Android keeps the last connectivity broadcast sticky and hands it to each receiver that
     * registers, and the app's network flag is set from it.
     */
    private static void forgetEarlierTask() {
        if (taskOwner == RuntimeEnvironment.getApplication()) return;
        TASK.clear();
        STARTED.clear();
        RESUMED.clear();
        taskOwner = RuntimeEnvironment.getApplication();
        taskOwner.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private static ActivityController<? extends Activity> controller(Activity activity) {
        forgetEarlierTask();
        ActivityController<? extends Activity> controller = TASK.get(activity);
        if (controller == null) throw new IllegalArgumentException(activity + " was not opened through AppHost");
        return controller;
    }

    /** Destroys the screens that have finished, as Android does, and updates the running task. */
    private static void settle() {
        forgetEarlierTask();
        for (ActivityController<? extends Activity> controller : new ArrayList<>(TASK.values())) {
            Activity activity = controller.get();
            if (!activity.isFinishing()) continue;
            pause(activity);
            stop(activity);
            controller.destroy();
            TASK.remove(activity);
        }
        updateRunningTask();
        idle();
    }

    /** What ActivityManager.getRunningTasks reports: the app's one task and how many screens it holds. */
    private static void updateRunningTask() {
        List<Activity> live = new ArrayList<>();
        for (Activity activity : TASK.keySet()) if (!activity.isFinishing()) live.add(activity);
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        if (live.isEmpty()) {
            shadowOf(am).setTasks(Collections.emptyList());
            return;
        }
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.numActivities = live.size();
        task.baseActivity = live.get(0).getComponentName();
        task.topActivity = live.get(live.size() - 1).getComponentName();
        shadowOf(am).setTasks(Collections.singletonList(task));
    }

    private static void pause(Activity activity) {
        if (RESUMED.remove(activity)) controller(activity).pause();
    }

    private static void stop(Activity activity) {
        if (STARTED.remove(activity)) controller(activity).stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
