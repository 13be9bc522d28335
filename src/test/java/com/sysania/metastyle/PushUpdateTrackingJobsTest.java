package com.sysania.metastyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.valmeto.metahair.MainActivity;
import com.valmeto.metahair.aicreation.ui.AICreationActivity;
import com.valmeto.metahair.login.ui.LoginActivity;
import com.valmeto.metahair.login.ui.SplashActivity;
import com.valmeto.metahair.mine.ui.MyMessageActivity;
import com.valmeto.metahair.push.MfrMessageActivity;
import com.valmeto.metahair.util.SPUtils;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/** Jobs 5, 6 and 73: a push message opened (logged in / out), the update dialog (install, forced), event tracking. */
@RunWith(RobolectricTestRunner.class)
public class PushUpdateTrackingJobsTest extends AppRun {
    /** This test's Application (each test has a new one). */
    private static Application application() {
        return ApplicationProvider.getApplicationContext();
    }

    /** A first start from the launcher: the terms are accepted (device login), then the app starts again. */
    private static void agreeAndStartAgain() {
        deviceLogin();
        application().onCreate(); // the next start of the app: Android creates the Application again in a new process
    }

    /** A message as the push service sends it: opened in the app, with the given extras. */
    private static String message(String extra) {
        return "{\"msg_id\":\"m" + System.nanoTime() + "\",\"display_type\":\"notification\",\"body\":{\"title\":\"MetaStyle\","
                + "\"text\":\"news\",\"after_open\":\"go_activity\"},\"extra\":" + extra + "}";
    }

    /** The screens that a start of the splash (with the push extras) leads to: the main screen, then the one it opens. */
    private static Intent throughSplashAndMain(Intent splash) {
        return nextStarted(start(mainThroughSplash(splash)));
    }

    /** The main screen that a start of the splash (with the push extras) starts. */
    private static Intent mainThroughSplash(Intent splash) {
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        Activity s = start(splash);
        idleFor(2000);
        Intent main = nextStarted(s);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return main;
    }

    @Test
    public void theDeviceTokenIsUploadedAfterALoginAndAPushIsShownAndOpened() throws Exception {
        agreeAndStartAgain();
        SharedPreferences config = SPUtils.getInstance().configPrefs;
        waitUntil("the push registration", () -> !config.getString("PREF_DEVICETOKEN", "").isEmpty());
        // a phone login (LoginJobsTest), as after logging out from the settings
        ShadowApplication app = shadowOf(application());
        while (app.getNextStartedActivity() != null) { } // what the splash started
        LoginActivity login = start(intentFor(LoginActivity.class));
        logInByPhone(login, "13900000013");
        String token = config.getString("PREF_DEVICETOKEN", "");
        waitUntil("the token upload", () -> token.equals(server.deviceTokenOf(SPUtils.getInstance().getToken())));

        // a creation's message arrives (the SDK's message handler shows its notification)
        while (app.getNextStartedActivity() != null) { }
        String creation = "{\"creationType\":1,\"itemType\":1,\"id\":5}";
        UMessage msg = new UMessage(new JSONObject(message(new JSONObject().put("creation_id", creation).toString())));
        PushAgent.getInstance(application()).getMessageHandler().handleMessage(application(), msg);
        NotificationManager notifications = (NotificationManager) application().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("news", shadowOf(shown).getContentText().toString());
        // a second one arrives while the first is shown (the handler shows it in place of the first) and is tapped (the
        // system sends its contentIntent to the SDK's receiver, which hands it to the app's click handler)
        String second = "{\"creationType\":1,\"itemType\":1,\"id\":6}";
        msg = new UMessage(new JSONObject(message(new JSONObject().put("creation_id", second).toString())));
        PushAgent.getInstance(application()).getMessageHandler().handleMessage(application(), msg);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        shown = shadowOf(notifications).getAllNotifications().get(0);
        shown.contentIntent.send();
        idleFor(0);
        Intent opened = throughSplashAndMain(app.getNextStartedActivity());
        assertEquals(AICreationActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(second, opened.getStringExtra("EXTRA_AI_CREATION_DATA"));

        // a follow message tapped on a vendor channel: the system opens MfrMessageActivity with the message
        start(intentFor(MfrMessageActivity.class).putExtra("body", message("{\"message_type\":\"4\"}")));
        opened = throughSplashAndMain(app.getNextStartedActivity());
        assertEquals(MyMessageActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void theScreenAPushOpenedIsNotOpenedAgainWhenTheMainScreenIsRecreated() {
        agreeAndStartAgain();
        start(intentFor(MfrMessageActivity.class).putExtra("body", message("{\"message_type\":\"4\"}")));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                mainThroughSplash(shadowOf(application()).getNextStartedActivity())).setup();
        assertEquals(MyMessageActivity.class.getName(), nextStarted(main.get()).getComponent().getClassName());
        main.recreate(); // restored after its process ended
        idleFor(100);
        assertNull(nextStarted(main.get()));
    }

    @Test
    public void aPushClickWhenLoggedOutOpensNothing() {
        Activity click = start(intentFor(MfrMessageActivity.class).putExtra("body", message("{\"message_type\":\"4\"}")));
        assertNull(nextStarted(click));
        assertNull(shadowOf(application()).getNextStartedActivity());
    }

    private static DialogFragment updateDialogOn(Activity main) {
        waitUntil("the update dialog", () -> ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("update") != null);
        idleFor(100);
        return (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("update");
    }

    @Test
    public void aNewerVersionIsDownloadedAndInstalled() throws Exception {
        System.setProperty("stubserver.appVersionCode", "10203");
        try {
            Activity main = start(intentFor(MainActivity.class));
            DialogFragment dialog = updateDialogOn(main);
            assertTrue(texts(dialog.getView()).contains("V1.2.3"));
            dialog.getView().findViewById(R.id.ivUpdate).performClick();
            // the installer asks for the "install unknown apps" permission, which the user grants
            waitUntil("the permission screen", () -> shadowOf(main).peekNextStartedActivityForResult() != null);
            Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
            assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
            shadowOf(application().getPackageManager()).setCanRequestPackageInstalls(true);
            shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
            Intent install = nextStarted(main);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            byte[] served;
            try (InputStream in = new URL(server.baseUrl() + "oss/stub-assets/MetaStyle-1.2.3.apk").openStream()) {
                served = in.readAllBytes();
            }
            // (left open: closing a provider's stream needs JDK internals that the test JVM does not open)
            assertTrue(Arrays.equals(served, application().getContentResolver().openInputStream(install.getData()).readAllBytes()));
            assertTrue(main.isFinishing());
        } finally {
            System.clearProperty("stubserver.appVersionCode");
            shadowOf(application().getPackageManager()).setCanRequestPackageInstalls(false);
        }
    }

    @Test
    public void aForcedUpdateClosesTheAppInsteadOfTheDialog() {
        System.setProperty("stubserver.appVersionCode", "10100");
        System.setProperty("stubserver.appUpdateType", "2");
        try {
            Activity main = start(intentFor(MainActivity.class));
            updateDialogOn(main).getView().findViewById(R.id.ivClose).performClick();
            idleFor(100);
            assertTrue(main.isFinishing());
        } finally {
            System.clearProperty("stubserver.appVersionCode");
            System.clearProperty("stubserver.appUpdateType");
        }
    }

    @Test
    public void eventsAreKeptWhileTheTrackingServerIsDownAndSentWhenItIsBack() throws Exception {
        System.setProperty("stubserver.trackingDown", "true");
        try {
            int refused = server.trackingRefused();
            agreeAndStartAgain(); // the acceptance of the terms is tracked; the flush at the app's start is refused
            waitUntil("a refused report", () -> server.trackingRefused() > refused);
            idleFor(100);
        } finally {
            System.clearProperty("stubserver.trackingDown");
        }
        int sent = server.trackingReports().size();
        // a flush period passes (the refused report's events are kept again once its answer is in)
        waitUntil("a later flush to send the kept events", () -> {
            idleFor(com.valmeto.metahair.App.FLUSH_PERIOD_MS);
            return server.trackingReports().size() > sent;
        });
        String report = server.trackingReports().get(sent);
        assertTrue(report, report.contains("\"content\":\"launch.appstart\"") && report.contains("\"appId\":\"com.sysania.metastyle\""));
    }
}
