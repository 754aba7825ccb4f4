/*
 * Drives the app under Robolectric as Android would between the app's calls. A private stack of
 * ActivityController entries plays the back stack, and each screen moves through pause, stop,
 * restart, resume and destroy in the system's order, with results handed back to the screen that
 * asked. User actions (click, tap, swipe, back) run through run(); those and type() end in
 * settle(). settle() advances the main looper, starts and finishes requested screens via follow(),
 * and waits for the app to go quiet. Call prepare() or start() first, drive the app, then call
 * close() so static state is reset for the next run.
 */
package com.dorvirio.fabriexpert;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.net.BLeService;
import com.dorvirio.fabriexpert.ui.login.LauncherActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.api.ApiServer;
import standin.device.Colorimeter;
import standin.device.ColorimeterShadows;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the start: Android itself, as far as this app needs it. It brings up the API
 * and colorimeter stand-ins, launches the real ArgusApp and ui.login.LauncherActivity, and then
 * does what the system does between the app's calls: it starts the activities the app asks for,
 * finishes them, hands results back, keeps the task list, and lets the main looper, time and the
 * network run. The start and the tests drive the app through it as a user would.
 */
public final class Host {
    /**
     * Started in the constructor and made the app's servers. settle() treats api.busy() as work
     * still in progress, and close() stops it.
     */
    public final ApiServer api;
    public final Colorimeter device = new Colorimeter();
    public final ColorimeterShadows deviceLink;
    /** Intents for other apps (market, settings, camera, picker); answer them with answer(). */
    public final List<Intent> outside = new ArrayList<>();

    /**
     * Screens in start order, with the top screen last. Every entry here has a controller;
     * requests to other apps wait in pendingOutside with a null controller instead.
     */
    private final List<Entry> stack = new ArrayList<>();
    /**
     * Toast count already reported by screen(), so each screen() call mentions a toast only if one
     * was shown since the last call.
     */
    private int toastsSeen;

    /**
     * One started screen. starter is the activity that asked for it, and requestCode is its
     * request, -1 when no result is wanted. finish() uses both to hand the result back, and
     * answer() does the same for other apps.
     */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Activity starter;
        final Intent intent;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Activity starter, Intent intent, int requestCode) {
            this.controller = controller;
            this.starter = starter;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    /**
     * Sets the VM name and exit trap first, then moves the clock to wall time. RetrofitManager's
     * cache is cleared after the app is pointed at the new ApiServer, so calls in this run start
     * from an empty cache. Only System.exit calls made on the thread that builds the Host are
     * caught.
     */
    private Host() throws Exception {
        // Android's VM calls itself Dalvik; Retrofit reads this to hand its callbacks to the main looper.
        System.setProperty("java.vm.name", "Dalvik");
        catchExits(Thread.currentThread());
        // The app's clock starts near zero under Robolectric; a device's reads the date.
        SystemClock.setCurrentTimeMillis(java.time.Instant.now().toEpochMilli());
        api = ApiServer.start(0);
        api.useAsAppServers();
        RetrofitManager.clearCache();
        deviceLink = ColorimeterShadows.bringUp(device);
    }

    /** The stand-ins come up; nothing of the app runs yet. */
    public static Host prepare() throws Exception {
        return new Host();
    }

    /** Prepares and launches the app from its launcher, as Android would. */
    public static Host start() throws Exception {
        return prepare().launch();
    }

    /**
     * The launch entry has no starter and request code -1, so finishing the launcher screen hands
     * no result to anyone.
     */
    public Host launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app(), LauncherActivity.class);
        push(Robolectric.buildActivity(LauncherActivity.class, intent), null, intent, -1);
        return settle();
    }

    /** Opens a screen directly, as another screen of the app would. */
    public Host open(Class<? extends Activity> screen, Intent extras) {
        Intent intent = (extras == null ? new Intent() : extras).setClass(app(), screen);
        Activity starter = stack.isEmpty() ? null : current();
        if (starter != null) starter.startActivity(intent);
        else push(Robolectric.buildActivity(screen, intent), null, intent, -1);
        return settle();
    }

    /**
     * A user who has an account on the API stand-in logs in with phone and password through
     * LoginActivity, as the login gate would have them; ends on the main screen.
     */
    public Host signIn(String phone, String password) {
        com.google.gson.JsonObject user = new com.google.gson.JsonObject();
        user.addProperty("Id", java.util.UUID.randomUUID().toString());
        user.addProperty("Phone", phone);
        user.addProperty("Password", password);
        user.addProperty("Name", "用户" + phone.substring(phone.length() - 4));
        user.addProperty("EnterpriseId", 0);
        user.addProperty("IsAdmin", false);
        api.seed("User", user);
        open(com.dorvirio.fabriexpert.ui.login.LoginActivity.class, null);
        type("#et_phone_email", phone);
        type("#et_password", password);
        click("#ll_check");
        click("#tv_login");
        current(com.dorvirio.fabriexpert.ui.base.MainActivity.class);
        return this;
    }

    public Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Throws AssertionError rather than returning null when no screen is open; isOpen() checks
     * this first.
     */
    public Activity current() {
        if (stack.isEmpty()) throw new AssertionError("no activity is open");
        return stack.get(stack.size() - 1).controller.get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T current(Class<T> screen) {
        Activity activity = current();
        if (!screen.isInstance(activity)) {
            throw new AssertionError("on " + activity.getClass().getSimpleName() + ", not " + screen.getSimpleName() + "\n" + screen());
        }
        return (T) activity;
    }

    public boolean isOpen() {
        return !stack.isEmpty();
    }

    /** Lets the app run until its main looper, its timers, its network calls and its picture loads are quiet. */
    public Host settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int quiet = 0, round = 0; quiet < 5 && round < 400; round++) {
            boolean busy = !looper.isIdle() || api.busy() || callsRunning() || picturesLoading() || workRunning();
            looper.idleFor(Duration.ofMillis(50));
            // A started or finished screen counts as work, so a new screen gets its own quiet
            // rounds.
            busy |= follow();
            for (View root : windows()) scrollFrame(root);
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return this;
    }

    /**
     * What drawing a frame does for views that scroll in steps (a pager settling on its page, a
     * scroll view's fling): Android calls computeScroll as it draws each frame; here nothing draws.
     */
    private static void scrollFrame(View view) {
        view.computeScroll();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) scrollFrame(((ViewGroup) view).getChildAt(i));
    }

    /** Lets the given time pass on the app's clock. */
    public Host wait(int millis) {
        // Advancing the looper clock runs every delayed message due within the span, such as a
        // CountDownTimer's ticks; wait(60000) lets a 60-second countdown reach its finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return settle();
    }

    /** Starts what the app asked for and finishes what it closed; true when anything changed. */
    private boolean follow() {
        boolean changed = false;
        ShadowActivity.IntentForResult started;
        while (!stack.isEmpty() && (started = shadowOf(current()).getNextStartedActivityForResult()) != null) {
            changed = true;
            startFrom(current(), started.intent, started.requestCode);
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.get(i);
            if (entry.controller.get().isFinishing()) {
                changed = true;
                finish(i);
                break; // the screen below may have started another on the result: start it first
            }
        }
        if (changed && !stack.isEmpty()) {
            ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
            task.topActivity = new ComponentName(app(), current().getClass());
            shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE))
                    .setTasks(Collections.singletonList(task));
        }
        return changed;
    }

    @SuppressWarnings("unchecked")
    private void startFrom(Activity starter, Intent intent, int requestCode) {
        ComponentName component = intent.getComponent();
        Class<? extends Activity> screen;
        try {
            screen = component == null ? null
                    : (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            screen = null;
        }
        if (screen == null) {
            outside.add(intent);
            pendingOutside.add(new Entry(null, starter, intent, requestCode));
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) finish(stack.size() - 1, false);
        } else if (isSingleTask(component) || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).controller.get().getClass() == screen) {
                    while (stack.size() - 1 > i) finish(stack.size() - 1, false);
                    stack.get(i).controller.newIntent(intent);
                    stack.get(i).controller.restart().resume();
                    return;
                }
            }
        }
        push(Robolectric.buildActivity(screen, intent), starter, intent, requestCode);
    }

    /**
     * Requests to other apps still waiting for an answer, in the order sent; answer() takes the
     * last one.
     */
    private final List<Entry> pendingOutside = new ArrayList<>();

    /** Hands an answer for the last intent that went to another app back to the screen that sent it. */
    public Host answer(int resultCode, Intent data) {
        Entry entry = pendingOutside.remove(pendingOutside.size() - 1);
        if (entry.requestCode >= 0) shadowOf(entry.starter).receiveResult(entry.intent, resultCode, data);
        return settle();
    }

    /**
     * Reads launchMode from the manifest through PackageManager. A component PackageManager
     * doesn't know counts as standard launch mode.
     */
    private boolean isSingleTask(ComponentName component) {
        try {
            ActivityInfo info = app().getPackageManager().getActivityInfo(component, 0);
            return info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Follows Android's order: the old top pauses, the new screen is set up through create, start
     * and resume, and only then does the old one stop.
     */
    private void push(ActivityController<? extends Activity> controller, Activity starter, Intent intent, int requestCode) {
        if (!stack.isEmpty()) stack.get(stack.size() - 1).controller.pause();
        stack.add(new Entry(controller, starter, intent, requestCode));
        controller.setup();
        if (stack.size() > 1) stack.get(stack.size() - 2).controller.stop();
    }

    private void finish(int index) {
        finish(index, true);
    }

    /**
     * Removing first makes stack.size() equal index exactly when the entry was on top: finishing
     * index 2 of 3 leaves size 2. Only that case, with resumeBelow, restarts the new top and then
     * delivers the finished screen's result code and intent to its starter when a result was
     * requested. The new top is resumed last, so onActivityResult comes before onResume. Screens
     * closed from below, or with resumeBelow false, leave the others as they are.
     */
    private void finish(int index, boolean resumeBelow) {
        Entry entry = stack.remove(index);
        Activity activity = entry.controller.get();
        boolean wasTop = index == stack.size();
        entry.controller.pause().stop().destroy();
        if (!wasTop || stack.isEmpty() || !resumeBelow) return;
        Entry top = stack.get(stack.size() - 1);
        top.controller.restart();
        if (entry.requestCode >= 0 && entry.starter != null) {
            ShadowActivity finished = shadowOf(activity);
            shadowOf(entry.starter).receiveResult(entry.intent, finished.getResultCode(), finished.getResultIntent());
        }
        top.controller.resume();
    }

    // ---- what a user does ----

    private static final Pattern NTH = Pattern.compile("(.+)@(\\d+)");

    /**
     * Clicks the view showing this text (or, as "#name", the view with that id) on the top window;
     * "TEXT@N" or "#name@N" clicks the N-th shown match (1-based, in screen order). An item of a
     * list or drop-down is clicked through its list, as a finger's tap would.
     */
    public Host click(String what) {
        Matcher nth = NTH.matcher(what);
        View view = windows().isEmpty() ? null
                : nth.matches() ? nth(windows().get(0), nth.group(1), Integer.parseInt(nth.group(2))) : search(windows().get(0), what);
        if (view == null) throw new AssertionError("the top window shows no '" + what + "'\n" + screen());
        View target = view;
        while (target != null && !target.hasOnClickListeners() && !target.isClickable()) {
            if (target.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                View item = target;
                return run(() -> list.performItemClick(item, position, list.getItemIdAtPosition(position)));
            }
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        if (target == null) target = view;
        if (!target.isEnabled() || !target.isClickable()) throw new AssertionError("'" + what + "' is not enabled\n" + screen());
        return run(target::performClick);
    }

    /**
     * The n-th shown match in this window whose middle lies on it (not on a page or row scrolled
     * away), ordered top to bottom, then left to right.
     */
    private View nth(View root, String what, int n) {
        List<View> matches = new ArrayList<>();
        collect(root, what, matches);
        matches.removeIf(match -> !new Rect(0, 0, root.getWidth(), root.getHeight()).contains(middle(match)[0], middle(match)[1]));
        matches.sort(Comparator.<View>comparingInt(match -> middle(match)[1]).thenComparingInt(match -> middle(match)[0]));
        return n >= 1 && n <= matches.size() ? matches.get(n - 1) : null;
    }

    private static int[] middle(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new int[]{at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    /** Taps the top window at this point of the screen (of its PNG), with a finger's touch events. */
    public Host tap(int x, int y) {
        View root = windows().get(0);
        Rect at = frame(root);
        long down = SystemClock.uptimeMillis();
        return run(() -> {
            touch(root, down, MotionEvent.ACTION_DOWN, x - at.left, y - at.top);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            touch(root, down, MotionEvent.ACTION_UP, x - at.left, y - at.top);
        });
    }

    /**
     * Where a window stands on the screen: a full screen fills it, and the window manager places
     * a dialog, a popup or a screen of dialog theme by its gravity and offsets, as Android does
     * (Robolectric places every window at the top left).
     */
    private Rect frame(View root) {
        Rect frame = new Rect(0, 0, root.getWidth(), root.getHeight());
        if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            Gravity.apply(params.gravity, root.getWidth(), root.getHeight(), display(), params.x, params.y, frame);
        }
        return frame;
    }

    private Rect display() {
        return new Rect(0, 0, app().getResources().getDisplayMetrics().widthPixels, app().getResources().getDisplayMetrics().heightPixels);
    }

    /** True where this screen's theme is a dialog's or translucent: the screen beneath shows through it. */
    private static boolean seeThrough(Activity activity) {
        TypedArray theme = activity.obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
        boolean translucent = theme.getBoolean(0, false);
        theme.recycle();
        return translucent || activity.getWindow().isFloating();
    }

    /** Drags a finger across this view ("#id" or text) up, down, left or right: a pull, a swipe, a page turn. */
    public Host swipe(String what, String direction) {
        View view = find(what);
        View root = view.getRootView();
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown)) throw new AssertionError("'" + what + "' is not on the screen\n" + screen());
        float x = shown.exactCenterX(), y = shown.exactCenterY();
        float dx = 0, dy = 0;
        if (direction.equals("up")) dy = -0.45f * root.getHeight();
        else if (direction.equals("down")) dy = 0.45f * root.getHeight();
        else if (direction.equals("left")) dx = -0.6f * root.getWidth();
        else if (direction.equals("right")) dx = 0.6f * root.getWidth();
        else throw new IllegalArgumentException("no direction " + direction);
        // The finger stays on the screen.
        float toX = Math.max(-x, Math.min(root.getWidth() - 1 - x, dx)), toY = Math.max(-y, Math.min(root.getHeight() - 1 - y, dy));
        long down = SystemClock.uptimeMillis();
        return run(() -> {
            touch(root, down, MotionEvent.ACTION_DOWN, x, y);
            int steps = 10;
            for (int i = 1; i <= steps; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                touch(root, down, MotionEvent.ACTION_MOVE, x + toX * i / steps, y + toY * i / steps);
            }
            touch(root, down, MotionEvent.ACTION_UP, x + toX, y + toY);
        });
    }

    /**
     * One event per call, marked as coming from the touchscreen and recycled after dispatch; all
     * events of one gesture share downTime.
     */
    private static void touch(View root, long downTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Does what a user did, then lets the app run; where the app ended its process, every screen goes. */
    private Host run(Runnable action) {
        try {
            action.run();
        } catch (Exit exit) {
            while (!stack.isEmpty()) finish(stack.size() - 1, false);
            return this;
        }
        return settle();
    }

    /**
     * Accepts ids with or without "#" and searches every window. setText fires the field's
     * TextWatchers but sends no key events.
     */
    public Host type(String id, String text) {
        View view = find(id.startsWith("#") ? id : "#" + id);
        if (!(view instanceof EditText)) throw new AssertionError(id + " is no text field");
        ((EditText) view).setText(text);
        return settle();
    }

    /**
     * A dialog shown over the current screen takes the back press first, as on a device.
     */
    public Host back() {
        Dialog dialog = shownDialog();
        return run(dialog != null ? dialog::onBackPressed : current()::onBackPressed);
    }

    /** Thrown where the app calls System.exit on its main thread; the host ends the process's screens. */
    private static final class Exit extends SecurityException {
    }

    @SuppressWarnings("removal")
    private static void catchExits(Thread appMain) {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                if (Thread.currentThread() == appMain) throw new Exit();
            }
        });
    }

    public boolean shows(String what) {
        return findOrNull(what) != null;
    }

    public View find(String what) {
        View view = findOrNull(what);
        if (view == null) throw new AssertionError("nothing shows '" + what + "'\n" + screen());
        return view;
    }

    /** The first shown view with this text or "#id", from the top window down. */
    public View findOrNull(String what) {
        // The top window is searched first, so a dialog's match wins over one on the screen
        // beneath.
        for (View root : windows()) {
            View found = search(root, what);
            if (found != null) return found;
        }
        return null;
    }

    private View search(View view, String what) {
        List<View> found = new ArrayList<>();
        collect(view, what, found);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The shown views with this text or "#id" under this one, in the order of the view tree. */
    private void collect(View view, String what, List<View> found) {
        if (!view.isShown()) return;
        if (what.startsWith("#")) {
            if (view.getId() > 0 && what.substring(1).equals(idName(view))) found.add(view);
        } else if (view instanceof TextView && what.equals(String.valueOf(((TextView) view).getText()).trim())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), what, found);
        }
    }

    private static String idName(View view) {
        // An id with a zero top byte, such as one from View.generateViewId, has no resource name,
        // so it yields "" and never matches. An id unknown to the resources also yields "".
        if (view.getId() >>> 24 == 0) return "";
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException none) {
            return "";
        }
    }

    private Dialog shownDialog() {
        for (Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && ownedHere(dialog.getWindow().getDecorView())) return dialog;
        }
        return null;
    }

    /**
     * The shown windows, top first: the current activity's popups and dialogs over it. A window
     * counts only over the screen that owns it (the activity its context leads to), as Android
     * hides a stopped screen's windows with it.
     */
    private List<View> windows() {
        // Empty when no screen is open. Every stacked screen's decor is left out of the scan, and
        // each other shown root owned here is inserted at the front. The list therefore runs
        // opposite to getViewRootNames' order, and the current screen's decor is always last.
        List<View> roots = new ArrayList<>();
        if (stack.isEmpty()) return roots;
        List<View> decors = new ArrayList<>();
        for (Entry entry : stack) decors.add(entry.controller.get().getWindow().getDecorView());
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null && root.isShown() && !decors.contains(root) && ownedHere(root)) roots.add(0, root);
        }
        roots.add(current().getWindow().getDecorView());
        return roots;
    }

    /** True where this window belongs to the current screen, or to no screen at all. */
    private boolean ownedHere(View root) {
        Context context = root.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return !(context instanceof Activity) || context == current();
    }

    /** What a user sees now: the screen, its shown texts per window, and the toasts since last asked. */
    public String screen() {
        StringBuilder out = new StringBuilder("== ").append(stack.isEmpty() ? "(app closed)" : current().getClass().getName()).append('\n');
        if (!stack.isEmpty()) {
            for (View root : windows()) {
                out.append("-- window\n");
                texts(root, out);
            }
        }
        // Only the latest toast's text appears, however many were shown since the last call. The
        // counter is updated even when no new toast came.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            out.append("-- toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        toastsSeen = ShadowToast.shownToastCount();
        return out.toString();
    }

    private void texts(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty EditText shows its hint in parentheses, "(null)" when it has none. Newlines
            // become spaces so each view stays on one line, prefixed with "#name" when its id has
            // a name.
            CharSequence shown = text.getText().length() > 0 || !(view instanceof EditText) ? text.getText() : "(" + text.getHint() + ")";
            if (shown != null && shown.length() > 0) {
                String id = view.getId() > 0 ? idName(view) : "";
                out.append(id.isEmpty() ? "   " : "   #" + id + " ").append(shown.toString().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }

    /**
     * Draws what a user sees into a PNG: the current screen (over the screens beneath where its
     * theme is a dialog's or translucent), then each of its dialogs and popups at its place over
     * it, what is below dimmed where a window's theme dims behind it. False where Robolectric's
     * graphics can't draw.
     */
    public boolean png(File file) {
        try {
            List<View> roots = windows();
            // Screens beneath are appended after the top screen's windows for as long as each
            // screen in turn is see-through. A dialog-themed screen over another dialog-themed
            // screen over a third adds both screens beneath.
            for (int i = stack.size() - 1; i > 0 && seeThrough(stack.get(i).controller.get()); i--) {
                roots.add(stack.get(i - 1).controller.get().getWindow().getDecorView());
            }
            Bitmap bitmap = Bitmap.createBitmap(display().width(), display().height(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Painted from last to first, so the lowest screen goes down first and the top window
            // last. Before each window with FLAG_DIM_BEHIND, other than the first one painted, the
            // canvas is covered with black at dimAmount; 0.6 gives alpha 153.
            for (int i = roots.size() - 1; i >= 0; i--) {
                View root = roots.get(i);
                WindowManager.LayoutParams params = root.getLayoutParams() instanceof WindowManager.LayoutParams
                        ? (WindowManager.LayoutParams) root.getLayoutParams() : null;
                if (i < roots.size() - 1 && params != null && (params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(android.graphics.Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
                }
                Rect at = frame(root);
                canvas.save();
                canvas.translate(at.left, at.top);
                root.draw(canvas);
                canvas.restore();
            }
            // Any failure, including a file with no parent directory, ends in the catch and
            // returns false.
            file.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(file)) {
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
        } catch (Throwable cannot) {
            return false;
        }
    }

    /** Closes every screen and takes the stand-ins down, so the next run starts clean. */
    public void close() {
        while (!stack.isEmpty()) finish(stack.size() - 1, false);
        BLeService.getInstance().release();
        settleQuietly();
        api.stop();
        RetrofitManager.clearCache();
        forgetFileProviderRoots();
    }

    private void settleQuietly() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * True while OkHttp runs one of the app's calls: it names its thread "OkHttp <url>" from the
     * request until the callback is handed to the main looper, which the API stand-in's busy()
     * alone can't see (the reply is sent but not yet read). The main API's client also counts its
     * calls from enqueue on, before a thread has taken them up (which a loaded machine delays).
     */
    private static boolean callsRunning() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // The prefix "OkHttp http" covers both http and https URLs.
            if (thread.getName().startsWith("OkHttp http")) return true;
        }
        try {
            // Reads RetrofitManager's static mNetAPI, the proxy the app calls, and takes the first
            // Retrofit field of its invocation handler to reach the OkHttpClient's dispatcher.
            // When no service is built yet, or reflection fails, it counts as no calls running.
            java.lang.reflect.Field service = RetrofitManager.class.getDeclaredField("mNetAPI");
            service.setAccessible(true);
            Object api = service.get(null);
            if (api == null) return false;
            Object handler = java.lang.reflect.Proxy.getInvocationHandler(api);
            for (java.lang.reflect.Field field : handler.getClass().getDeclaredFields()) {
                if (field.getType() != retrofit2.Retrofit.class) continue;
                field.setAccessible(true);
                okhttp3.Call.Factory client = ((retrofit2.Retrofit) field.get(handler)).callFactory();
                return client instanceof okhttp3.OkHttpClient && ((okhttp3.OkHttpClient) client).dispatcher().runningCallsCount() > 0;
            }
        } catch (ReflectiveOperationException none) {
            // no client built yet
        }
        return false;
    }

    /** True while a thread of the app's other than this one runs its code (the launcher's colour import). */
    private static boolean workRunning() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            // Only RUNNABLE threads count, so an app thread that sleeps or waits lets settle
            // finish. Frames match by the app's package prefix.
            if (thread.getKey() == Thread.currentThread() || thread.getKey().getState() != Thread.State.RUNNABLE) continue;
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().startsWith("com.dorvirio.fabriexpert.")) return true;
            }
        }
        return false;
    }

    /**
     * True while Glide loads a picture on its own threads: its engine keeps each load from the
     * request until the picture is handed to the main looper.
     */
    private static boolean picturesLoading() {
        // With no Glide instance yet, nothing is loading. Otherwise both of the engine's job maps
        // must be empty.
        Object glide = ReflectionHelpers.getStaticField(com.bumptech.glide.Glide.class, "glide");
        if (glide == null) return false;
        Object jobs = ReflectionHelpers.getField(ReflectionHelpers.getField(glide, "engine"), "jobs");
        return !((Map<?, ?>) ReflectionHelpers.getField(jobs, "jobs")).isEmpty()
                || !((Map<?, ?>) ReflectionHelpers.getField(jobs, "onlyCacheJobs")).isEmpty();
    }

    /** FileProvider keeps each authority's roots in a static; the next test has other directories. */
    private static void forgetFileProviderRoots() {
        // A missing field is rethrown as IllegalStateException, so close() fails instead of
        // leaving old roots behind.
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Mounts the device's shared storage, which file screens scan (Environment.
     * getExternalStorageDirectory()) and whose volume the all-files access check reads; returns it.
     */
    public File sharedStorage() {
        // The storage state is set to mounted and a "storage" directory added before the external
        // storage directory is read.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("storage");
        return android.os.Environment.getExternalStorageDirectory();
    }

    /**
     * Grants or withholds all-files access (MANAGE_EXTERNAL_STORAGE), as the user sets it in the
     * system's settings. Robolectric grants it until withheld.
     */
    public Host allFilesAccess(boolean granted) {
        // Withholding sets MODE_ERRORED for the app's own uid and package.
        shadowOf((AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app().getApplicationInfo().uid, app().getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
        return this;
    }

    /**
     * Registered under MediaStore.AUTHORITY on the first inMediaStore call and reused after that.
     */
    private MediaStoreImages media;

    /**
     * Puts a copy of this picture in shared storage's Pictures into the media store, as a camera
     * or a download does; returns the Uri a gallery hands on for it, content://media/external/images/media/N.
     */
    public Uri inMediaStore(File picture) throws IOException {
        // Row ids are the list size after adding, so the first picture is .../media/1 and the
        // second .../media/2. A second picture of the same name overwrites the copy but still gets
        // a new row, and both rows point to one path.
        if (media == null) media = Robolectric.setupContentProvider(MediaStoreImages.class, MediaStore.AUTHORITY);
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), picture.getName());
        copy.getParentFile().mkdirs();
        Files.copy(picture.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        media.rows.add(copy);
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, media.rows.size());
    }

    /** The media store's images: a row per picture, with its path in _data, opened as the picture's file. */
    public static final class MediaStoreImages extends ContentProvider {
        /**
         * Row i holds id i + 1; file() maps an id back by subtracting one, and an id with no row
         * throws IndexOutOfBoundsException.
         */
        final List<File> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            File file = file(uri);
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection
                    : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE});
            cursor.newRow().add(MediaStore.MediaColumns._ID, ContentUris.parseId(uri)).add(MediaStore.MediaColumns.DATA, file.getPath())
                    .add(MediaStore.MediaColumns.DISPLAY_NAME, file.getName()).add(MediaStore.MediaColumns.SIZE, file.length())
                    .add(MediaStore.MediaColumns.MIME_TYPE, getType(uri));
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return URLConnection.guessContentTypeFromName(file(uri).getName());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Opened read-only whatever mode is asked for.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        private File file(Uri uri) {
            return rows.get((int) ContentUris.parseId(uri) - 1);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
