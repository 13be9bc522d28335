/*
 * Robolectric tests that drive the account screens end to end against the server held by AppRun,
 * then check both what the screens show and what the server returns for the user. Screens are
 * built one at a time: the app fires an Intent, next() waits for it, and open() builds that
 * activity from it. Screens that have finished are destroyed on the following next() call. Codes
 * come back from server.lastCode, and the token comes from SPUtils. main and onMine track the Mine
 * screen; openLogin must run first, because toMine, leaveMine and openSettings all drive main.
 */
package com.sysania.metastyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.valmeto.metahair.MainActivity;
import com.valmeto.metahair.databinding.ActivityBindPhoneAndEmailBinding;
import com.valmeto.metahair.databinding.ActivityBindVerificationCodeBinding;
import com.valmeto.metahair.databinding.ActivityCheckSmsBinding;
import com.valmeto.metahair.databinding.ActivityLoginBinding;
import com.valmeto.metahair.databinding.ActivityLoginPasswordBinding;
import com.valmeto.metahair.databinding.ActivityLoginVerificationBinding;
import com.valmeto.metahair.databinding.ActivityUpdatePasswordBinding;
import com.valmeto.metahair.login.ui.CheckSmsActivity;
import com.valmeto.metahair.login.ui.LoginActivity;
import com.valmeto.metahair.login.ui.LoginPasswordActivity;
import com.valmeto.metahair.login.ui.LoginVerificationActivity;
import com.valmeto.metahair.login.ui.UpdatePasswordActivity;
import com.valmeto.metahair.mine.ui.BIndVerificationCodeActivity;
import com.valmeto.metahair.mine.ui.BindPhoneAndEmailActivity;
import com.valmeto.metahair.mine.ui.EdittextInfoActivity;
import com.valmeto.metahair.util.SPUtils;
import com.valmeto.metahair.widght.WarningDialog;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import wechatapp.StandInWeChat;

/**
 * Jobs 8, 10, 11, 13-16: log in by e-mail code and with WeChat, change the password, delete the account, bind or change
 * the phone, the e-mail and WeChat; the login screen's agreement and phone-number rules.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends AppRun {
    /**
     * This is the MainActivity controller built by openLogin. It stays null until then, so any
     * helper that resumes or stops Mine needs openLogin (directly or through logIn) to have run
     * first.
     */
    private ActivityController<MainActivity> main;

    /** WeChat's OAuth host is the WeChat stand-in on the replacement server. */
    @BeforeClass
    public static void weChatOnThisMachine() {
        // This is a JVM system property, so it stays set for every later test in the same JVM
        // unless something clears it.
        System.setProperty("metastyle.wechatApi", server.baseUrl());
    }

    /**
     * Every controller built by open, in order. next() walks this list to destroy the screens that
     * have finished, because nothing else in the test moves them past finish().
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** The next screen the app started; the screens that finished are destroyed, as Android does. */
    private Intent next() {
        // peekNextStartedActivity only looks and does not consume the Intent. Finished screens are
        // destroyed, and checking isDestroyed first means each is destroyed only once, before
        // getNextStartedActivity takes the Intent.
        waitUntil("a screen to open", () -> app().peekNextStartedActivity() != null);
        for (ActivityController<? extends Activity> c : opened)
            if (c.get().isFinishing() && !c.get().isDestroyed()) c.pause().stop().destroy();
        return app().getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Intent intent) throws Exception {
        // The class comes from the Intent's component name, so this works only for explicit
        // Intents. setup() takes the activity through create, start, post-create, resume and
        // visible, and the unchecked cast relies on the caller's T matching that class.
        ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        opened.add(c);
        return c.get();
    }

    private void drain() {
        // This empties the queue of started activities, so the next next() returns the Intent of
        // the coming tap rather than one queued while a screen was loading.
        while (app().getNextStartedActivity() != null) { }
    }

    /** Taps a view showing this text, or the clickable view holding it. */
    private static void tap(View root, String text) {
        // The search climbs from the view that shows the text to its nearest clickable ancestor,
        // because a label inside a row is often not clickable itself. press then clears the
        // debounce before clicking.
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text + " in " + texts(root));
        while (!v.isClickable()) v = (View) v.getParent();
        press(v);
    }

    private static View find(View v, String text) {
        // The search is depth-first over children in index order and only counts an exact match on
        // the whole text, so when several views match, the first one in that order wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private static void toastShows(String text) {
        // getLatestToast looks only at the newest toast, and the text is searched inside its view
        // because ToastUtils2 sets a custom layout. A stale toast with the same text would pass,
        // which is why tests call ShadowToast.reset() before checking a text again.
        waitUntil("the toast " + text, () -> ShadowToast.getLatestToast() != null
                && texts(ShadowToast.getLatestToast().getView()).contains(text));
    }

    private static String nickname(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_nick_name)).getText().toString();
    }

    /**
     * Set by openLogin, because setup() leaves Mine resumed. toMine and leaveMine keep it in step
     * with the lifecycle calls they make on main.
     */
    private boolean onMine;

    /** Back on Mine: it resumes and reloads the user (kept in the preferences, where Settings reads it). */
    private void toMine() {
        // Mine is restarted only if leaveMine stopped it, so calling toMine twice does nothing the
        // second time.
        if (!onMine) main.restart().resume();
        onMine = true;
    }

    private void leaveMine() {
        // Mine is paused and stopped before the next screen opens, as it would be under another
        // activity. toMine restarts it later.
        main.pause().stop();
        onMine = false;
    }

    /** Mine has reloaded the user and keeps this phone or e-mail. */
    private void mineKeeps(String key, String value) {
        toMine();
        // The wait checks the preference, not the screen's text, and polls until the stored value
        // equals value.
        waitUntil("Mine keeps the " + key, () -> value.equals(SPUtils.getInstance().userPrefs.getString(key, "")));
    }

    /** The login screen, opened from Mine's header while logged out. */
    private LoginActivity openLogin() throws Exception {
        // The extra index 2 opens the tab whose user_info header this helper clicks to reach
        // login.
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("index", 2)).setup();
        onMine = true;
        // The idle lets the tab's start-up work run. drain then drops anything it started, so the
        // next next() returns the Intent from the header click.
        idleFor(500);
        drain();
        main.get().findViewById(R.id.user_info).performClick();
        leaveMine();
        return open(next());
    }

    /** Back on Mine after the login screens closed: it shows the logged-in user's nickname. */
    private String mineShowsUser() throws Exception {
        // The nickname is taken from the server first. The helper then waits until Mine's
        // tv_nick_name shows the same text, and returns it for further asserts.
        String name = me().get("nickname").getAsString();
        toMine();
        waitUntil("the user on Mine", () -> name.equals(nickname(main.get())));
        return name;
    }

    /** Logs in by the code sent to a phone (tab 0) or an e-mail address (tab 1); returns the code screen. */
    private LoginVerificationActivity sendLoginCode(LoginActivity login, int tab, String to) throws Exception {
        // Tab 0 fills etLoginPhone and tab 1 fills etLoginEmail. ivCheck is ticked before the
        // button because, as theLoginScreenAsksForTheAgreementAndANumberOfTheCountry shows, the
        // button otherwise only shows a toast.
        ActivityLoginBinding b = (ActivityLoginBinding) login.getBinding();
        b.tlLoginWay.getTabAt(tab).select();
        (tab == 0 ? b.etLoginPhone : b.etLoginEmail).setText(to);
        b.ivCheck.performClick();
        b.tvLoginBtn.performClick();
        return open(next());
    }

    private static void typeCode(LoginVerificationActivity screen, String code) {
        ((ActivityLoginVerificationBinding) screen.getBinding()).acvCode.getEditText().setText(code);
    }

    /** A new user logs in from Mine by a code to this phone or e-mail address; Mine shows the user. */
    private void logIn(String to) throws Exception {
        int tab = to.contains("@") ? 1 : 0;
        LoginVerificationActivity verify = sendLoginCode(openLogin(), tab, to);
        typeCode(verify, server.lastCode((tab == 0 ? "phone:" : "email:") + to));
        waitUntil("the login", verify::isFinishing);
        mineShowsUser();
    }

    /** The logged-in user as the server keeps it. */
    private static JsonObject me() throws Exception {
        // The app's current token is read at call time, so the result reflects whoever is logged
        // in at that moment.
        return serverData("/app/v1/user/user-info", SPUtils.getInstance().getToken()).getAsJsonObject();
    }

    /** The envelope code of a GET with this token. */
    private static int serverCode(String path, String token) throws Exception {
        // The leading '/' of path is dropped before it is appended to baseUrl. The token goes in a
        // "token" header, as the app's requests are checked under that name.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path.substring(1)).openConnection();
        c.setRequestProperty("token", token);
        // The result is the JSON body's "code" field, not the HTTP status. getInputStream throws
        // on an HTTP error status, so this can read only bodies that the server sends with a
        // success status.
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return com.google.gson.JsonParser.parseReader(in).getAsJsonObject().get("code").getAsInt();
        }
    }

    /** Settings, opened from Mine's settings row. */
    private FragmentActivity openSettings() throws Exception {
        // The 1100 ms idle outlasts the one-second debounce on the rows. drain clears whatever
        // Mine started, so next() returns the Settings Intent.
        toMine();
        idleFor(1100);
        drain();
        main.get().findViewById(R.id.item_setting).performClick();
        leaveMine();
        return open(next());
    }

    private static void confirm(FragmentActivity screen) {
        idleFor(100);
        // The first idle lets the dialog's fragment transaction run; the second lets the
        // confirmation's effect begin. The cast fails if another fragment type is found under that
        // tag.
        DialogFragment dialog = (WarningDialog) screen.getSupportFragmentManager().findFragmentByTag("");
        dialog.getDialog().findViewById(R.id.tv_confirm).performClick();
        idleFor(100);
    }

    /** WeChat installed on this device, signed with WeChat's certificate, which the served WeChat SDK checks. */
    private static void installWeChat() throws Exception {
        // setAccessible lets the test read the SDK's field whatever its visibility, and get(null)
        // works because the field is static.
        java.lang.reflect.Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = StandInWeChat.PACKAGE;
        weChat.signatures = new Signature[] {new Signature((String) cert.get(null))};
        // The package is installed in Robolectric's shadow package manager for the current test's
        // application only.
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(weChat);
    }

    /** The WeChat user approves the request that the app sent to WeChat; the app's WeChat entry screen gets the answer. */
    private void approveInWeChat(String weChatUser) throws Exception {
        // The first Intent has to target StandInWeChat.ENTRY. Approving it leads the app to start
        // one more activity, its WeChat entry screen, which must already be finishing after setup.
        Intent toWeChat = next();
        assertEquals(StandInWeChat.ENTRY, toWeChat.getComponent().getClassName());
        assertTrue(new StandInWeChat(weChatUser).approve(ApplicationProvider.getApplicationContext(), toWeChat));
        Activity entry = open(next());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void logInByEmailCodeAfterAWrongOne() throws Exception {
        LoginVerificationActivity verify = sendLoginCode(openLogin(), 1, "eve7@example.com");
        String code = server.lastCode("email:eve7@example.com");
        // The wrong code is chosen so it can never equal the real one: a real "0000" gets "1111",
        // and anything else gets "0000".
        typeCode(verify, code.equals("0000") ? "1111" : "0000");
        toastShows("verification code is wrong or expired");
        // The code screen stays open after the wrong code, and the same screen then accepts the
        // right one.
        assertFalse(verify.isFinishing());
        typeCode(verify, code);
        waitUntil("the login", verify::isFinishing);
        mineShowsUser();
        assertEquals("eve7@example.com", me().get("email").getAsString());
    }

    @Test
    public void theLoginScreenAsksForTheAgreementAndANumberOfTheCountry() throws Exception {
        LoginActivity login = openLogin();
        ActivityLoginBinding b = (ActivityLoginBinding) login.getBinding();
        b.tlLoginWay.getTabAt(0).select();
        b.etLoginPhone.setText("2025550123");
        // press clears the debounce so the click counts. With the box still unticked, the button
        // only toasts.
        press(b.tvLoginBtn);
        toastShows("请勾选同意后再进行登录");
        b.ivCheck.performClick();
        // Under the default country both numbers fail the rule given at the end of this line:
        // "2025550123" has 10 digits, and "23900000000" has 11 digits but starts with 2.
        for (String wrong : new String[] {"2025550123", "23900000000"}) { // +86: 11 digits starting with 1
            // The reset keeps the wait from passing on the toast left by the previous try.
            ShadowToast.reset();
            b.etLoginPhone.setText(wrong);
            press(b.tvLoginBtn);
            toastShows("请输入正确手机号");
        }
        chooseCountry(login, "+1");
        assertEquals("+1", b.tvCountry.getText().toString());
        // Under +1, the nine-digit "202555012" is still refused. The ten-digit "2025550123" then
        // opens the code screen with phoneType 2, and the server holds a code for it.
        b.etLoginPhone.setText("202555012");
        ShadowToast.reset();
        press(b.tvLoginBtn);
        toastShows("请输入正确手机号");
        b.etLoginPhone.setText("2025550123");
        press(b.tvLoginBtn);
        Intent verify = next();
        assertEquals(2, verify.getIntExtra("phoneType", 0));
        assertTrue(server.lastCode("phone:2025550123") != null);
        // Choosing +86 again only checks that the label switches back.
        chooseCountry(login, "+86");
        assertEquals("+86", b.tvCountry.getText().toString());
    }

    @Test
    public void anElevenDigitNumberStaysWholeWhenPlus86IsChosenAgain() throws Exception {
        LoginActivity login = openLogin();
        ActivityLoginBinding b = (ActivityLoginBinding) login.getBinding();
        b.tlLoginWay.getTabAt(0).select();
        // The 11-digit number is typed before +86 is chosen again. Picking the same country must
        // leave the field whole, and the request then goes out with phoneType 1.
        b.etLoginPhone.setText("13900000709");
        b.ivCheck.performClick();
        chooseCountry(login, "+86");
        assertEquals("13900000709", b.etLoginPhone.getText().toString());
        press(b.tvLoginBtn);
        assertEquals(1, next().getIntExtra("phoneType", 0));
        assertTrue(server.lastCode("phone:13900000709") != null);
    }

    /** A tap after the screens' one-second debounce. */
    private static void press(View button) {
        // lastClickTime is a static field. Zeroing it makes the next click count as a first click,
        // so tests need not wait a second between taps on debounced buttons.
        debounce.ClickDebounce.lastClickTime = 0;
        button.performClick();
    }

    /** Opens the country sheet from the country row and picks a country. */
    private static void chooseCountry(FragmentActivity screen, String country) {
        // The country row is found by its label. The sheet is the DialogFragment tagged
        // SelectPhoneTypeFragment, and the country is tapped by the code it shows, such as "+1".
        // Each idle lets the transactions run.
        tap(screen.getWindow().getDecorView(), "国家/地区");
        idleFor(100);
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("SelectPhoneTypeFragment");
        tap(sheet.getDialog().getWindow().getDecorView(), country);
        idleFor(100);
    }

    @Test
    public void logInWithWeChat() throws Exception {
        // WeChat is installed before the login screen opens, so the SDK finds it when
        // tvLoginWechat is clicked. The nickname on Mine must equal the server's wxNickname.
        installWeChat();
        LoginActivity login = openLogin();
        ActivityLoginBinding b = (ActivityLoginBinding) login.getBinding();
        b.ivCheck.performClick();
        b.tvLoginWechat.performClick();
        approveInWeChat("微信用户七");
        waitUntil("the WeChat login", login::isFinishing);
        assertEquals("微信用户七", mineShowsUser());
        assertEquals("微信用户七", me().get("wxNickname").getAsString());
    }

    /** A Settings row tapped a second after the last tap (the rows' debounce). */
    private static void row(FragmentActivity settings, int id) {
        // row waits out the debounce in real idle time instead of resetting ClickDebounce as press
        // does.
        idleFor(1100);
        settings.findViewById(id).performClick();
    }

    @Test
    public void changeThePasswordFromSettingsThenLogInWithIt() throws Exception {
        logIn("13900000704");
        row(openSettings(), R.id.item_change_psd);
        // The change passes through three screens, each built from the Intent the previous one
        // started: the phone check, the code entry and the new password. Typing the full code is
        // enough to move on.
        CheckSmsActivity check = open(next());
        ((ActivityCheckSmsBinding) check.getBinding()).etPhone.setText("13900000704");
        tap(check.getWindow().getDecorView(), "获取验证码");
        LoginVerificationActivity verify = open(next());
        typeCode(verify, server.lastCode("phone:13900000704"));
        UpdatePasswordActivity update = open(next());
        ((ActivityUpdatePasswordBinding) update.getBinding()).etUpdatePwd.setText("newpass7");
        tap(update.getWindow().getDecorView(), "确定");
        waitUntil("the new password kept", update::isFinishing);
        // nothing in the code opens the password login screen (see LoginJobsTest): it is started directly
        LoginPasswordActivity pwd = open(new Intent(ApplicationProvider.getApplicationContext(), LoginPasswordActivity.class));
        ActivityLoginPasswordBinding b = (ActivityLoginPasswordBinding) pwd.getBinding();
        b.tlLoginWay.getTabAt(0).select();
        b.etLoginPhone.setText("13900000704");
        b.etLoginPhonePassword.setText("newpass7");
        b.ivCheck.performClick();
        press(b.tvLoginBtn);
        // The password login screen finishing is taken as a successful login with "newpass7".
        waitUntil("the login with the new password", pwd::isFinishing);
    }

    @Test
    public void deleteTheAccountFromSettings() throws Exception {
        logIn("13900000705");
        // The token is kept before the deletion, so the server can be asked afterwards whether it
        // still accepts it. A 401 envelope code means it does not.
        String token = SPUtils.getInstance().getToken();
        FragmentActivity settings = openSettings();
        row(settings, R.id.tv_destory);
        confirm(settings);
        waitUntil("the account closed", settings::isFinishing);
        // After the deletion the app starts LoginActivity, and the local logged-in state is
        // cleared.
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertFalse(SPUtils.getInstance().isLoggedIn());
        assertEquals(401, serverCode("/app/v1/user/user-info", token));
    }

    private static String codeSentTo(String value) {
        return server.lastCode((value.contains("@") ? "email:" : "phone:") + value);
    }

    private static void typeCode(BIndVerificationCodeActivity screen, String code) {
        ((ActivityBindVerificationCodeBinding) screen.getBinding()).acvCode.getEditText().setText(code);
    }

    /** Clears the code and types it a digit at a time: a part of it starts no check (no loading shows). */
    private static void typeDigits(BIndVerificationCodeActivity screen, String code) {
        // The field is cleared, then one character is appended at a time. For a code "4821" it
        // holds "4", "48" and "482" before the last digit, and loadingView must be hidden after
        // each of those. The state after the last digit is not checked here.
        EditText field = ((ActivityBindVerificationCodeBinding) screen.getBinding()).acvCode.getEditText();
        ShadowToast.reset();
        field.setText("");
        for (int i = 0; i < code.length(); i++) {
            field.append(code.substring(i, i + 1));
            if (i < code.length() - 1)
                assertFalse("the part " + field.getText() + " of the code is checked", screen.findViewById(R.id.loadingView).isShown());
        }
    }

    /**
     * From a Settings row, the bind screen sends a code to the value; it is typed on the code screen. A change (the old
     * value bound) is confirmed in a dialog, and the code sent to the old value is checked first: a wrong one stays; the right
     * one, typed a digit at a time, is checked only once whole.
     */
    private BIndVerificationCodeActivity bind(FragmentActivity settings, int row, String old, String value) throws Exception {
        // drain comes first so the row's Intent is the next one. With old set, the dialog is
        // confirmed and the old value's code is checked on its own code screen before the bind
        // screen opens. typeDigits resets ShadowToast, so the zero-count assert covers only the
        // digit-by-digit typing. The returned screen has not been checked, so the caller asserts
        // the outcome.
        drain();
        row(settings, row);
        if (old != null) {
            confirm(settings);
            BIndVerificationCodeActivity check = open(next());
            String code = codeSentTo(old);
            typeCode(check, code.equals("0000") ? "1111" : "0000");
            toastShows("验证码错误");
            assertFalse(check.isFinishing());
            typeDigits(check, code);
            waitUntil("the old code checked", check::isFinishing);
            assertEquals("no toast for a part of the code", 0, ShadowToast.shownToastCount());
        }
        ActivityBindPhoneAndEmailBinding b = (ActivityBindPhoneAndEmailBinding) ((BindPhoneAndEmailActivity) open(next())).getBinding();
        b.etContent.setText(value);
        b.btnVerification.performClick();
        BIndVerificationCodeActivity verify = open(next());
        typeCode(verify, codeSentTo(value));
        return verify;
    }

    /** The code screen closes and opens the profile editor. */
    private void bound(BIndVerificationCodeActivity verify) throws Exception {
        waitUntil("the binding", verify::isFinishing);
        // The binding ends by starting EdittextInfoActivity. bound only checks that Intent and
        // does not open the activity.
        assertEquals(EdittextInfoActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void bindAndChangeThePhoneButNotOneOfAnotherUser() throws Exception {
        logIn("heidi7@example.com");
        FragmentActivity settings = openSettings();
        // The test expects the server to hold 13800000001 for another user, so this bind toasts
        // and the code screen stays open. The next bind, of a free number, succeeds.
        BIndVerificationCodeActivity verify = bind(settings, R.id.item_phone, null, "13800000001");
        toastShows("phone belongs to another account");
        assertFalse(verify.isFinishing());
        bound(bind(settings, R.id.item_phone, null, "13900000706"));
        assertEquals("13900000706", me().get("phone").getAsString());
        mineKeeps("phone", "13900000706");
        // Passing the old number adds the confirmation and the old-code check before the new
        // number is bound.
        bound(bind(openSettings(), R.id.item_phone, "13900000706", "13900000716"));
        assertEquals("13900000716", me().get("phone").getAsString());
    }

    @Test
    public void bindAndChangeTheEmail() throws Exception {
        logIn("13900000707");
        bound(bind(openSettings(), R.id.item_email, null, "ivan7@example.com"));
        assertEquals("ivan7@example.com", me().get("email").getAsString());
        mineKeeps("email", "ivan7@example.com");
        bound(bind(openSettings(), R.id.item_email, "ivan7@example.com", "ivan8@example.com"));
        assertEquals("ivan8@example.com", me().get("email").getAsString());
    }

    @Test
    public void bindAndUnbindWeChatInSettings() throws Exception {
        installWeChat();
        logIn("13900000708");
        FragmentActivity settings = openSettings();
        // The first tap of the row sends the app to WeChat and binds it. The second tap, once
        // bound, asks for confirmation and unbinds. Each step is followed by waiting for the row's
        // label to change.
        row(settings, R.id.item_wechat);
        approveInWeChat("微信用户八");
        waitUntil("WeChat bound", () -> texts(settings.findViewById(R.id.item_wechat)).contains("已绑定"));
        assertEquals("微信用户八", me().get("wxNickname").getAsString());
        row(settings, R.id.item_wechat);
        confirm(settings);
        waitUntil("WeChat unbound", () -> texts(settings.findViewById(R.id.item_wechat)).contains("未绑定"));
        assertEquals("", me().get("wxNickname").getAsString());
    }
}
