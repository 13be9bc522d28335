/*
 * Runs the login and logout flows through real screens under Robolectric. openLoginFromMine builds
 * MainActivity on its Mine tab through an ActivityController kept in the main field, taps the
 * header, pauses and stops main, and starts the login screen that was requested. mineShows later
 * restarts and resumes that same controller, so it must follow openLoginFromMine in the same test.
 * The password screens are started directly and filled through their view bindings, while the SMS
 * login takes its code from the test server's record.
 */
package com.sysania.metastyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.valmeto.metahair.MainActivity;
import com.valmeto.metahair.databinding.ActivityLoginBinding;
import com.valmeto.metahair.databinding.ActivityLoginPasswordBinding;
import com.valmeto.metahair.databinding.ActivityLoginVerificationBinding;
import com.valmeto.metahair.login.ui.LoginActivity;
import com.valmeto.metahair.login.ui.LoginPasswordActivity;
import com.valmeto.metahair.login.ui.LoginVerificationActivity;
import com.valmeto.metahair.mine.ui.SettingsActivity;
import com.valmeto.metahair.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/** Jobs 7, 9 and 12: log in by phone + SMS code and by password from the Mine tab, a wrong password, log out. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends AppRun {
    /**
     * Set by openLoginFromMine and reused by mineShows and the logout test; it is null until then.
     */
    private ActivityController<MainActivity> main;

    private static String nickname(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_nick_name)).getText().toString();
    }

    /** Main on the Mine tab, logged out; its header opens the login screen, which is returned started. */
    private LoginActivity openLoginFromMine() {
        // The index extra of 2 opens main on the Mine tab. setup() runs the full create-to-resume
        // lifecycle.
        main = Robolectric.buildActivity(MainActivity.class, intentFor(MainActivity.class).putExtra("index", 2)).setup();
        idleFor(500);
        // A fresh install must start logged out and show the placeholder nickname.
        assertEquals("未登录", nickname(main.get()));
        main.get().findViewById(R.id.user_info).performClick();
        Intent login = nextStarted(main.get());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Main is paused and stopped as it would be beneath the login screen, so that the later
        // restart and resume run its return lifecycle.
        main.pause().stop();
        return start(login);
    }

    /** Back on Main after a login screen finished: Mine shows the user's nickname. */
    private void mineShows(String name) {
        main.restart().resume();
        waitUntil("the user's name on Mine", () -> name.equals(nickname(main.get())));
    }

    @Test
    public void logInByPhoneAndSmsCode() throws Exception {
        LoginActivity login = openLoginFromMine();
        ActivityLoginBinding b = (ActivityLoginBinding) login.getBinding();
        // The steps follow a user's order, with the login button tapped last so that it sees the
        // phone text and the ivCheck state.
        b.tlLoginWay.getTabAt(0).select();
        b.etLoginPhone.setText("13900000077");
        b.ivCheck.performClick();
        b.tvLoginBtn.performClick();
        waitUntil("the code screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        LoginVerificationActivity verify = start(nextStarted(login));
        // The code is read from the test server's record for this phone, so no real SMS is
        // involved.
        String code = server.lastCode("phone:13900000077");
        ((ActivityLoginVerificationBinding) verify.getBinding()).acvCode.getEditText().setText(code);
        // Entering the code alone must complete the login, after which both the code screen and
        // the login screen must finish.
        waitUntil("the login", () -> verify.isFinishing());
        assertTrue(login.isFinishing());
        // The expected nickname is fetched with the token just stored, not taken from a fixed
        // value.
        String name = serverData("/app/v1/user/user-info", SPUtils.getInstance().getToken()).getAsJsonObject().get("nickname").getAsString();
        mineShows(name);
    }

    private LoginPasswordActivity passwordLogin(String phone, String password) {
        // Called only to leave main stopped and the field set; the login screen it returns is not
        // used.
        openLoginFromMine();
        // nothing in the code opens the password screen (no link from LoginActivity): it is started directly
        LoginPasswordActivity pwd = start(intentFor(LoginPasswordActivity.class));
        ActivityLoginPasswordBinding b = (ActivityLoginPasswordBinding) pwd.getBinding();
        b.tlLoginWay.getTabAt(0).select();
        b.etLoginPhone.setText(phone);
        b.etLoginPhonePassword.setText(password);
        b.ivCheck.performClick();
        b.tvLoginBtn.performClick();
        return pwd;
    }

    @Test
    public void logInByPassword() {
        LoginPasswordActivity pwd = passwordLogin("13800000001", "123456");
        waitUntil("the login", () -> pwd.isFinishing());
        mineShows("Alice");
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndStays() {
        // This password differs from the one that succeeds in logInByPassword, so the server
        // refuses it.
        LoginPasswordActivity pwd = passwordLogin("13800000001", "654321");
        waitUntil("the error", () -> ShadowToast.getLatestToast() != null
                && texts(ShadowToast.getLatestToast().getView()).contains("account or password is wrong"));
        // The screen stays open and no session is stored after the refusal.
        assertFalse(pwd.isFinishing());
        assertFalse(SPUtils.getInstance().isLoggedIn());
    }

    @Test
    public void logOutFromSettings() {
        LoginPasswordActivity pwd = passwordLogin("13800000001", "123456");
        waitUntil("the login", () -> pwd.isFinishing());
        mineShows("Alice");
        ShadowApplication app = shadowOf((Application) ApplicationProvider.getApplicationContext());
        // Drains every intent queued so far, so the next started one must be the settings screen.
        while (app.getNextStartedActivity() != null) { }
        idleFor(1100);
        main.get().findViewById(R.id.item_setting).performClick();
        waitUntil("the settings screen", () -> app.peekNextStartedActivity() != null);
        main.pause().stop();
        FragmentActivity settings = start(app.getNextStartedActivity());
        assertEquals(SettingsActivity.class, settings.getClass());
        // After logOut, the settings screen must finish, open the login screen and leave no
        // session stored.
        logOut(settings);
        assertTrue(settings.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        assertFalse(SPUtils.getInstance().isLoggedIn());
        main.restart().resume();
        idleFor(500);
        // Back on Mine, both header texts must return to their logged-out placeholders.
        assertEquals("未登录", nickname(main.get()));
        assertEquals("点击登录", ((TextView) main.get().findViewById(R.id.tv_user_id)).getText().toString());
    }
}
