package com.dorvirio.fabriexpert;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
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

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.api.ApiServer;
import standin.device.Colorimeter;
import standin.device.ColorimeterShadows;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the start: Android itself, as far as this app needs it. It brings up the API
 * and colorimeter stand-ins, launches the real ArgusApp and ui.login.LauncherActivity, and then
 * does what the system does between the app's calls: it starts the activities the app asks for,
 * finishes them, hands results back, keeps the task list, and lets the main looper, time and the
 * network run. The start and the job tests drive the app through it as a user would.
 */
public final class Host {
    public final ApiServer api;
    public final Colorimeter device = new Colorimeter();
    public final ColorimeterShadows deviceLink;
    /** Intents for other apps (market, settings, camera, picker); answer them with answer(). */
    public final List<Intent> outside = new ArrayList<>();

    private final List<Entry> stack = new ArrayList<>();
    private int toastsSeen;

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

    /** Lets the app run until its main looper, its timers and its network calls are quiet. */
    public Host settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int quiet = 0, round = 0; quiet < 5 && round < 400; round++) {
            boolean busy = !looper.isIdle() || api.busy() || callsRunning();
            looper.idleFor(Duration.ofMillis(50));
            busy |= follow();
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return this;
    }

    /** Lets the given time pass on the app's clock. */
    public Host wait(int millis) {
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

    private final List<Entry> pendingOutside = new ArrayList<>();

    /** Hands an answer for the last intent that went to another app back to the screen that sent it. */
    public Host answer(int resultCode, Intent data) {
        Entry entry = pendingOutside.remove(pendingOutside.size() - 1);
        if (entry.requestCode >= 0) shadowOf(entry.starter).receiveResult(entry.intent, resultCode, data);
        return settle();
    }

    private boolean isSingleTask(ComponentName component) {
        try {
            ActivityInfo info = app().getPackageManager().getActivityInfo(component, 0);
            return info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void push(ActivityController<? extends Activity> controller, Activity starter, Intent intent, int requestCode) {
        if (!stack.isEmpty()) stack.get(stack.size() - 1).controller.pause();
        stack.add(new Entry(controller, starter, intent, requestCode));
        controller.setup();
        if (stack.size() > 1) stack.get(stack.size() - 2).controller.stop();
    }

    private void finish(int index) {
        finish(index, true);
    }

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

    /** Clicks the view showing this text (or, as "#name", the view with that id) on the top window. */
    public Host click(String what) {
        View view = windows().isEmpty() ? null : search(windows().get(0), what);
        if (view == null) throw new AssertionError("the top window shows no '" + what + "'\n" + screen());
        View target = view;
        while (target != null && !target.hasOnClickListeners() && !target.isClickable()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        if (target == null) target = view;
        if (!target.isEnabled() || !target.isClickable()) throw new AssertionError("'" + what + "' is not enabled\n" + screen());
        try {
            target.performClick();
        } catch (Exit exit) {
            while (!stack.isEmpty()) finish(stack.size() - 1, false);
            return this;
        }
        return settle();
    }

    public Host type(String id, String text) {
        View view = find(id.startsWith("#") ? id : "#" + id);
        if (!(view instanceof EditText)) throw new AssertionError(id + " is no text field");
        ((EditText) view).setText(text);
        return settle();
    }

    public Host back() {
        Dialog dialog = shownDialog();
        try {
            if (dialog != null) dialog.onBackPressed();
            else current().onBackPressed();
        } catch (Exit exit) {
            // The app ended its process: every screen goes with it.
            while (!stack.isEmpty()) finish(stack.size() - 1, false);
            return this;
        }
        return settle();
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
        for (View root : windows()) {
            View found = search(root, what);
            if (found != null) return found;
        }
        return null;
    }

    private View search(View view, String what) {
        if (!view.isShown()) return null;
        if (what.startsWith("#")) {
            if (view.getId() > 0 && what.substring(1).equals(idName(view))) return view;
        } else if (view instanceof TextView && what.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = search(group.getChildAt(i), what);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String idName(View view) {
        if (view.getId() >>> 24 == 0) return "";
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException none) {
            return "";
        }
    }

    private Dialog shownDialog() {
        for (Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) return dialog;
        }
        return null;
    }

    /** The shown windows, top first: popups and dialogs over the current activity. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        if (stack.isEmpty()) return roots;
        List<View> decors = new ArrayList<>();
        for (Entry entry : stack) decors.add(entry.controller.get().getWindow().getDecorView());
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null && root.isShown() && !decors.contains(root)) roots.add(0, root);
        }
        roots.add(current().getWindow().getDecorView());
        return roots;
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

    /** Draws the top window into a PNG; false where Robolectric's graphics can't draw. */
    public boolean png(File file) {
        try {
            View root = windows().get(0);
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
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
            if (thread.getName().startsWith("OkHttp http")) return true;
        }
        try {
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

    /** FileProvider keeps each authority's roots in a static; the next test has other directories. */
    private static void forgetFileProviderRoots() {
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
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("storage");
        return android.os.Environment.getExternalStorageDirectory();
    }
}
