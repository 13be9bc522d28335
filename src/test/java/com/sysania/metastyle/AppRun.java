package com.sysania.metastyle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;

import com.valmeto.metahair.MainActivity;
import com.valmeto.metahair.databinding.ActivityLoginBinding;
import com.valmeto.metahair.databinding.ActivityLoginVerificationBinding;
import com.valmeto.metahair.login.ui.LoginActivity;
import com.valmeto.metahair.login.ui.LoginVerificationActivity;
import com.valmeto.metahair.util.SPUtils;

import stubserver.StubServer;

/**
 * Runs the app as Android would, against the backend replacement (stubs/server) started on this machine:
 * the tests and the start command (StartTour) share it.
 */
public abstract class AppRun {
    protected static StubServer server;

    /**
     * Before the Application starts: the app's settings point at the replacement server on loopback. One server
     * serves all test classes of a sandbox, since the app keeps its API clients (and their address) in singletons.
     * A class of another Robolectric sandbox (e.g. native graphics) has its own statics, so its own server and
     * app singletons; the settings are JVM-wide, so each class points them at its sandbox's server again.
     */
    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null) {
            System.setProperty("stubserver.aiDelayMs", "0");
            System.setProperty("stubserver.quiet", "true");
            server = new StubServer();
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        }
        int port = server.start(0); // started once; later calls give its port
        System.setProperty("metastyle.baseUrl", server.baseUrl());
        System.setProperty("metastyle.ossEndpoint", "http://127.0.0.1:" + port);
        System.setProperty("metastyle.trackingUrl", server.baseUrl() + "flow-tracking/insert");
    }

    /** The app keeps its preferences in a singleton that outlives each test's Application: each test starts as a new install. */
    @Before
    public void newInstall() {
        SPUtils prefs = SPUtils.getInstance();
        prefs.userPrefs.edit().clear().commit();
        prefs.configPrefs.edit().clear().commit();
        prefs.setToken("");
        debounce.ClickDebounce.lastClickTime = 0; // the taps' debounce is a static that outlives each test's clock
        guard.ClickGuard.lastClickTime = 0; // (so are the other fast-tap guards' times)
        click.LastClickTimeKt.setLastClickTime(0);
        // ARouter keeps the first Application it was given and starts screens through it: each test's App is a
        // new process, so ARouter starts again with it, as App.onCreate does in a new process
        try {
            for (String c : new String[] {"com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter"}) {
                java.lang.reflect.Field started = Class.forName(c).getDeclaredField("hasInit");
                started.setAccessible(true);
                started.setBoolean(null, false);
            }
            // a debounced tap disables all taps until a runnable posted on its view runs; a new process has none pending
            java.lang.reflect.Field enabled = Class.forName("com.blankj.utilcode.util.ClickUtils$OnDebouncingClickListener").getDeclaredField("mEnabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // the album picker's double-tap guard keeps the last tap's time (elapsedRealtime) in a static
            java.lang.reflect.Field picked = Class.forName("com.luck.picture.lib.utils.DoubleUtils").getDeclaredField("lastClickTime");
            picked.setAccessible(true);
            picked.setLong(null, 0);
            // a new process has a new event bus (the screens of earlier tests, never destroyed, are not on it), an empty
            // album picker queue (no earlier test's picker to hand a file to) and no taps kept by the views' debounce
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            java.lang.reflect.Field pickers = com.luck.picture.lib.config.SelectorProviders.class.getDeclaredField("selectorProviders");
            pickers.setAccessible(true);
            pickers.set(null, null);
            java.lang.reflect.Field taps = Class.forName("com.blankj.utilcode.util.DebouncingUtils").getDeclaredField("KEY_MILLIS_MAP");
            taps.setAccessible(true);
            ((java.util.Map<?, ?>) taps.get(null)).clear();
            // nor the FileProvider's folders (kept in its static sCache), which were an earlier install's
            java.lang.reflect.Field shared = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            shared.setAccessible(true);
            ((java.util.Map<?, ?>) shared.get(null)).clear();
            // the tracking store (a singleton, as SPUtils) keeps no events of an earlier install
            app.tracking.TrackingCore.store = new app.tracking.TrackingStore(ApplicationProvider.getApplicationContext());
            // nor the push SDK's tracker (UTrack, kept in its static d), made with an earlier install's Application
            java.lang.reflect.Field pushTracker = com.umeng.message.UTrack.class.getDeclaredField("d");
            pushTracker.setAccessible(true);
            pushTracker.set(null, null);
            // nor an uploader made with an earlier install's object store settings
            com.valmeto.metahair.util.UploadFileHelper.setInstance(null);
            // nor the App's flow flags (a hairstyle chosen before a photo, the photo's entry)
            com.valmeto.metahair.App.DEBUG_FLAG = false;
            com.valmeto.metahair.App.Companion.setBlindbox(false);
            com.valmeto.metahair.App.Companion.setChannelId("");
            com.valmeto.metahair.App.Companion.setAppState(-1);
            com.valmeto.metahair.App.Companion.setFromHomeToGenerateImage(false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        com.alibaba.android.arouter.launcher.ARouter.init(ApplicationProvider.getApplicationContext());
    }

    /** The screens of this test not destroyed yet. */
    private static final List<Activity> alive = new ArrayList<>();

    @Before
    public void trackScreens() {
        alive.clear();
        ((android.app.Application) ApplicationProvider.getApplicationContext()).registerActivityLifecycleCallbacks(
                new android.app.Application.ActivityLifecycleCallbacks() {
                    @Override public void onActivityCreated(Activity a, android.os.Bundle saved) { alive.add(a); }
                    @Override public void onActivityDestroyed(Activity a) { alive.remove(a); }
                    @Override public void onActivityStarted(Activity a) { }
                    @Override public void onActivityResumed(Activity a) { }
                    @Override public void onActivityPaused(Activity a) { }
                    @Override public void onActivityStopped(Activity a) { }
                    @Override public void onActivitySaveInstanceState(Activity a, android.os.Bundle out) { }
                });
    }

    /**
     * Lets what is due run before the test ends (a debounced click re-enables all clicks a second later), then
     * ends the screens left open, as the end of the process does: their timers (polling a work's state every
     * minute) must not reach the next test's screens.
     */
    @After
    public void letTimePass() {
        idleFor(1100);
        for (Activity a : new ArrayList<>(alive))
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
        idleFor(100);
    }

    /** The data of a GET on the replacement server, as a client with the given token (or none) sees it. */
    protected static JsonElement serverData(String path, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path.substring(1)).openConnection();
        if (token != null) c.setRequestProperty("token", token);
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().get("data");
        }
    }

    /** The Application as the test's shadow sees it (the screens it started, the broadcasts it sent). */
    protected static ShadowApplication app() {
        return shadowOf((Application) ApplicationProvider.getApplicationContext());
    }

    /** The view of that id in a dialog fragment that the screen shows, or null. */
    protected static View dialogView(androidx.fragment.app.FragmentActivity activity, int id) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof androidx.fragment.app.DialogFragment && f.getView() != null && f.getView().findViewById(id) != null)
                return f.getView().findViewById(id);
        return null;
    }

    /** A POST of a JSON body on the replacement server, as a client with the given token (or none) makes it. */
    protected static JsonObject post(String path, String token, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path.substring(1)).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("token", token);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** The main screen once the Home tab's tile (R.id.iv_left or R.id.iv_right) shows with its click: the home data are in. */
    protected static Activity homeTile(int tile) {
        Activity main = start(intentFor(MainActivity.class));
        waitUntil("the home tile", () -> main.findViewById(tile) != null && main.findViewById(tile).isShown()
                && main.findViewById(tile).hasOnClickListeners());
        return main;
    }

    /** An Intent for a screen of the app. */
    protected static Intent intentFor(Class<?> type) {
        return new Intent(ApplicationProvider.getApplicationContext(), type);
    }

    /** The screen a click started, from the activity or (ARouter, Application context) from the Application. */
    protected static Intent startedBy(Activity from, View clicked) {
        ShadowApplication app = app();
        if (clicked != null) clicked.performClick();
        waitUntil("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null || app.peekNextStartedActivity() != null);
        Intent next = nextStarted(from);
        return next != null ? next : app.getNextStartedActivity();
    }

    /** Taps the view and starts the screen it opens through ARouter (the Application starts it). */
    protected static <T extends Activity> T open(View entry, Class<T> type) {
        ShadowApplication app = app();
        idleFor(1100);
        entry.performClick();
        waitUntil(type.getSimpleName(), () -> app.peekNextStartedActivity() != null);
        Intent next = app.getNextStartedActivity();
        if (!type.getName().equals(next.getComponent().getClassName())) throw new AssertionError("opened " + next.getComponent());
        return start(next);
    }

    /** A first start from the launcher: its privacy dialog agreed to and the device login done; gives the token. */
    protected static String deviceLogin() {
        start(launcherIntent());
        idleFor(2000);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.agreementbtn).performClick();
        waitUntil("the device login", () -> SPUtils.getInstance().isLoggedIn());
        ShadowApplication app = app();
        while (app.getNextStartedActivity() != null) { } // what the splash started
        return SPUtils.getInstance().getToken();
    }

    /** Logs in on the login screen by phone and the SMS code that the replacement server sent to it. */
    protected static void logInByPhone(LoginActivity login, String phone) {
        ActivityLoginBinding b = (ActivityLoginBinding) login.getBinding();
        b.tlLoginWay.getTabAt(0).select();
        b.etLoginPhone.setText(phone);
        b.ivCheck.performClick();
        LoginVerificationActivity verify = start(startedBy(login, b.tvLoginBtn));
        ((ActivityLoginVerificationBinding) verify.getBinding()).acvCode.getEditText().setText(server.lastCode("phone:" + phone));
        waitUntil("the login", verify::isFinishing);
    }

    /** Settings' "log out", confirmed in its dialog. */
    protected static void logOut(androidx.fragment.app.FragmentActivity settings) {
        settings.findViewById(com.valmeto.metahair.R.id.tv_out).performClick();
        idleFor(100);
        ((com.valmeto.metahair.widght.WarningDialog) settings.getSupportFragmentManager().findFragmentByTag(""))
                .getDialog().findViewById(com.valmeto.metahair.R.id.tv_confirm).performClick();
        idleFor(100);
    }

    /** The album picker (the library's screen) hands back the file the user picked, cropped, and closes. */
    protected static void pick(File photo) {
        waitUntil("the picker", () -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        media.setCut(true);
        media.setCutPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        SelectorProviders.getInstance().destroy();
    }

    /** A picture file of that size (a JPEG's start). */
    protected static File photo(long bytes) throws IOException {
        File f = File.createTempFile("face", ".jpg");
        try (RandomAccessFile out = new RandomAccessFile(f, "rw")) {
            out.write(new byte[] {(byte) 0xff, (byte) 0xd8, (byte) 0xff});
            out.setLength(bytes);
        }
        return f;
    }

    /** The shown view with that text, or null. */
    protected static View showing(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = showing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The launcher activity's Intent, found the way the home screen finds it. */
    protected static Intent launcherIntent() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(ApplicationProvider.getApplicationContext().getPackageName());
        List<ResolveInfo> found = ApplicationProvider.getApplicationContext().getPackageManager()
                .queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new AssertionError("no launcher activity in the manifest");
        return main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
    }

    /** Starts the activity that an Intent names, through its whole start. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The Intent with which the activity started another one, or null. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Lets the main thread run what is due within the given time. */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main thread until the condition holds (network replies arrive on other threads), 30 s at most (a loaded machine). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The texts that the view tree shows. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Draws the view tree into a PNG file. */
    protected static void savePng(View root, File file) throws IOException {
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
