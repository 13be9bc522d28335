/*
 * Drives the launcher's first start under Robolectric. Each test starts the launcher intent and
 * waits through termsOf for the privacy dialog, then disagrees, agrees or follows the dialog's two
 * links. Agreeing is checked against the test server and the stored preferences: the device login,
 * the guide screen and the saved nickname. It also checks that a later start shows no dialog and
 * passes the push extra on to the main screen. The link test opens each agreement page and
 * compares the addresses the two web views loaded.
 */
package com.sysania.metastyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.valmeto.metahair.MainActivity;
import com.valmeto.metahair.login.ui.AgreementWebActivity;
import com.valmeto.metahair.login.ui.GuideActivity;
import com.valmeto.metahair.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 1 and 2: the launcher's privacy dialog, device login, guide or main screen, and the two agreement pages. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppRun {

    /**
     * Idles two seconds so the splash can put up its dialog, then fails the test unless a latest
     * dialog exists and is showing.
     */
    private static Dialog termsOf(Activity splash) {
        idleFor(2000);
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue("the privacy dialog shows on a first start", terms != null && terms.isShowing());
        return terms;
    }

    @Test
    public void disagreeStaysOnTheSplash() {
        Activity splash = start(launcherIntent());
        Dialog terms = termsOf(splash);
        terms.findViewById(R.id.disagreementbtn).performClick();
        idleFor(100);
        assertFalse(terms.isShowing());
        // A disagreement starts no screen and leaves the must-read-privacy flag set, so the dialog
        // is still due on the next start.
        assertNull(nextStarted(splash));
        assertTrue(SPUtils.getInstance().getNeedReadPrivate());
    }

    @Test
    public void agreeLogsInByDeviceAndOpensTheGuideThenLaterStartsGoToMain() throws Exception {
        Activity splash = start(launcherIntent());
        termsOf(splash).findViewById(R.id.agreementbtn).performClick();
        waitUntil("the device login", () -> SPUtils.getInstance().isLoggedIn());
        Intent next = nextStarted(splash);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(SPUtils.getInstance().getNeedReadPrivate());
        // The nickname comes from the server's user-info for the token just stored, so the match
        // shows that the profile was fetched and saved after the device login.
        String nickname = serverData("/app/v1/user/user-info", SPUtils.getInstance().getToken()).getAsJsonObject().get("nickname").getAsString();
        assertEquals(nickname, SPUtils.getInstance().getUserInfo().getNickname());

        // a later start of the same version: no dialog, the main screen with the push extras handed on
        ShadowDialog.reset();
        Activity again = start(launcherIntent().putExtra("EXTRA_MESSAGE_TYPE", "3"));
        idleFor(2000);
        // The dialog record was reset just before this start, so null here means this start showed
        // no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
        Intent main = nextStarted(again);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("3", main.getStringExtra("EXTRA_MESSAGE_TYPE"));
        assertTrue(again.isFinishing());
    }

    @Test
    public void theDialogLinksOpenTheAgreementAndThePrivacyPolicy() throws Exception {
        Activity splash = start(launcherIntent());
        TextView link = termsOf(splash).findViewById(R.id.tvlink);
        Spanned text = (Spanned) link.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        String[] urls = new String[2];
        // Type 1 goes with the first clickable span and type 2 with the second; each must open
        // AgreementWebActivity with that number as its int extra "type".
        for (int type = 1; type <= 2; type++) {
            Thread.sleep(1100); // the links ignore a second tap within a second
            spans[type - 1].onClick(link);
            Intent web = nextStarted(splash);
            assertEquals(AgreementWebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(type, web.getIntExtra("type", 0));
            Activity page = start(web);
            urls[type - 1] = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
            assertTrue(urls[type - 1] != null && urls[type - 1].startsWith("http"));
        }
        // Both pages loaded an http address, and the two addresses must differ.
        assertNotEquals(urls[0], urls[1]);
    }
}
