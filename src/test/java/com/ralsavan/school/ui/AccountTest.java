/*
 * Drives MainActivity's account screens under Robolectric against a freshly seeded StubServer. It
 * covers phone and user-name login, registration and password reset with the server's SMS code,
 * password change, logout and the dark-theme switch. Each test builds the activity and navigates
 * to Me, then reaches other screens by clicks. It reads the destination from the NavController and
 * views from the nav host's primary fragment. Input goes into TextInputLayouts' edit texts.
 * Results are judged from a new UserSession, from toasts and from dialogs, while waits run the
 * main looper until a condition holds.
 */
package com.ralsavan.school.ui;

import static com.ralsavan.school.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsavan.school.R;
import com.ralsavan.school.TestServer;
import com.ralsavan.school.entity.UserEntity;
import com.ralsavan.school.ui.activity.MainActivity;
import com.ralsavan.school.utils.UserSession;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The rule reseeds the server before each test, so users registered or passwords changed in
     * one test do not carry into the next.
     */
    @Rule public TestServer server = new TestServer();
    private MainActivity main;
    /**
     * Set by openMe, which every test reaches first, directly or through openLogin or
     * openSettings. The helpers below assume these fields are non-null.
     */
    private NavController nav;
    private NavHostFragment host;

    @Test
    public void logInByPhoneWithTheSimAreaStoresTheUser() {
        // Set before MainActivity is built. The test then expects the area field to become +1 for
        // a US SIM.
        sim("us");
        openLogin();
        waitUntil(() -> "+1".equals(text(R.id.area)));
        type(R.id.phone, "5550101");
        type(R.id.password, "alice123");
        click(R.id.bt_login);
        waitUntil(() -> new UserSession().isLoggedIn());
        assertEquals("Alice", new UserSession().getUser().getUser().getNickName());
        waitUntil(() -> at(R.id.meFragment));
    }

    @Test
    public void logInByUserNameStoresTheUser() {
        openLogin();
        click(R.id.user_name_login);
        // The user-name link swaps the phone field out, and the test requires it to be GONE rather
        // than just invisible.
        assertEquals(View.GONE, view(R.id.phone).getVisibility());
        type(R.id.user_name, "bob");
        type(R.id.password, "bob12345");
        click(R.id.bt_login);
        waitUntil(() -> new UserSession().isLoggedIn());
        assertEquals("Bob Teacher", new UserSession().getUser().getUser().getNickName());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndAnEmptyFieldIsRefused() {
        openLogin();
        type(R.id.area, "+1");
        type(R.id.phone, "5550101");
        click(R.id.bt_login);
        // An empty password is refused locally. The assertion runs right after the click with no
        // wait, so the required-field error must appear before any server reply.
        assertEquals(getString(R.string.required_field), String.valueOf(((TextInputLayout) view(R.id.password)).getError()));
        type(R.id.password, "wrong");
        click(R.id.bt_login);
        // The toast text is the server's own message, so the wait polls until that exact string
        // arrives.
        waitUntil(() -> "Wrong account or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new UserSession().isLoggedIn());
        assertTrue(at(R.id.loginFragment));
    }

    @Test
    public void anAreaTypedBeforeTheServersCountriesArriveIsKeptAndThePickerSetsAnother() {
        sim("us");
        openMe();
        // 2.1 s on the main looper lets the fast-click guard expire before the direct performClick
        // below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        view(R.id.bt_login).performClick();
        // Runs the navigation transaction at once, so the login views exist and +44 can be typed
        // before the countries request has answered.
        host.getChildFragmentManager().executePendingTransactions();
        type(R.id.area, "+44");
        View picker = view(R.id.area).findViewById(R.id.text_input_end_icon);
        // The click is retried on every wait iteration until a dialog exists, since the picker may
        // not open before the countries arrive.
        waitUntil(() -> picker.performClick() && ShadowDialog.getLatestDialog() != null);
        assertEquals("+44", text(R.id.area));
        RecyclerView countries = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // The dialog lists the seven countries the seeded server returns.
        assertEquals(7, countries.getAdapter().getItemCount());
        row(countries, "Germany(+49)").performClick();
        idle();
        assertEquals("+49", text(R.id.area));
    }

    @Test
    public void registeringWithThePrintedCodeCreatesAUserWhoCanLogIn() {
        openLogin();
        click(R.id.bt_register);
        // The destination can change before the new fragment's view exists, so the wait also
        // requires the register screen's phone view.
        waitUntil(() -> at(R.id.registerFragment) && view(R.id.phone) != null);
        type(R.id.area, "+1");
        type(R.id.phone, "5550199");
        click(R.id.bt_send_code);
        // smsCode is keyed by area and number joined by one space. The same format is used in
        // every test here.
        waitUntil(() -> server.server.smsCode("+1 5550199") != null);
        idle();
        // Tapping the agreement opens the agreement page. Popping back returns to the register
        // form, whose views must be found again before typing.
        view(R.id.cb_user_agreement).performClick();
        waitUntil(() -> at(R.id.htmlFragment));
        nav.popBackStack();
        waitUntil(() -> at(R.id.registerFragment) && view(R.id.phone) != null);
        type(R.id.captcha, server.server.smsCode("+1 5550199"));
        type(R.id.nickname, "Dave");
        type(R.id.password, "dave1234");
        type(R.id.confirm_password, "dave1234");
        click(R.id.bt_register);
        waitUntil(() -> new UserSession().isLoggedIn());
        assertEquals("Dave", new UserSession().getUser().getUser().getNickName());
        waitUntil(() -> at(R.id.meFragment));

        // Logging out directly leaves the Me screen showing, so its login button leads back to the
        // form for the second login.
        new UserSession().logout();
        click(R.id.bt_login);
        waitUntil(() -> at(R.id.loginFragment) && view(R.id.phone) != null);
        type(R.id.area, "+1");
        type(R.id.phone, "5550199");
        type(R.id.password, "dave1234");
        click(R.id.bt_login);
        waitUntil(() -> new UserSession().isLoggedIn());
        assertEquals("Dave", new UserSession().getUser().getUser().getNickName());
    }

    @Test
    public void registerRefusesAWrongCodeAndAnUntickedAgreementAndCountsDownSixtySeconds() {
        openLogin();
        click(R.id.bt_register);
        waitUntil(() -> at(R.id.registerFragment) && view(R.id.phone) != null);
        type(R.id.area, "+44");
        type(R.id.phone, "7700900999");
        click(R.id.bt_send_code);
        // The send button is disabled at once after the click, before the server answers.
        assertFalse(view(R.id.bt_send_code).isEnabled());
        waitUntil(() -> server.server.smsCode("+44 7700900999") != null);
        // Picks a code that cannot match: 111111 if the real code is 000000, otherwise 000000.
        type(R.id.captcha, "000000".equals(server.server.smsCode("+44 7700900999")) ? "111111" : "000000");
        type(R.id.nickname, "Eve");
        type(R.id.password, "eve12345");
        type(R.id.confirm_password, "eve12345");
        click(R.id.bt_register);
        // An unticked agreement is refused locally, since the toast is checked with no wait.
        assertEquals(getString(R.string.checked_the_user_agreement), ShadowToast.getTextOfLatestToast());
        ((android.widget.CheckBox) view(R.id.cb_user_agreement)).setChecked(true);
        // Returns from the agreement page to the register form before registering again.
        nav.popBackStack();
        waitUntil(() -> at(R.id.registerFragment) && view(R.id.phone) != null);
        click(R.id.bt_register);
        waitUntil(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new UserSession().isLoggedIn());

        // The button is still disabled after the failed register. The countdown runs on the looper
        // clock, so idling 60 s re-enables it with the resend label.
        assertFalse(view(R.id.bt_send_code).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(view(R.id.bt_send_code).isEnabled());
        assertEquals(getString(R.string.resend), text(R.id.bt_send_code));
    }

    @Test
    public void aPasswordResetWithTheCodeWorksForTheNextLoginWhichReturnsToMe() {
        openLogin();
        click(R.id.forget_password);
        waitUntil(() -> at(R.id.forgetPasswordFragment) && view(R.id.phone) != null);
        type(R.id.area, "+44");
        type(R.id.phone, "7700900123");
        click(R.id.bt_send_code);
        waitUntil(() -> server.server.smsCode("+44 7700900123") != null);
        idle();
        type(R.id.captcha, server.server.smsCode("+44 7700900123"));
        type(R.id.password, "newpass1");
        type(R.id.confirm_password, "newpass1");
        click(R.id.bt_submit);
        waitUntil(() -> at(R.id.loginFragment) && view(R.id.phone) != null);
        // Logging in as bob with the new password shows the +44 7700900123 number reset bob's
        // account.
        click(R.id.user_name_login);
        type(R.id.user_name, "bob");
        type(R.id.password, "newpass1");
        click(R.id.bt_login);
        waitUntil(() -> new UserSession().isLoggedIn());
        // One more second of looper time lets the login screen hand back to Me after the session
        // is stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(R.id.meFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void changingThePasswordNeedsTheOldOne() {
        logInAlice();
        openSettings();
        row(list(), getString(R.string.change_password)).performClick();
        waitUntil(() -> at(R.id.changePasswordFragment) && view(R.id.old_password) != null);
        type(R.id.old_password, "nope1234");
        type(R.id.new_password, "alice999");
        type(R.id.confirm_new_password, "alice999");
        click(R.id.bt_submit);
        waitUntil(() -> "Old password is incorrect".equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.old_password, "alice123");
        click(R.id.bt_submit);
        waitUntil(() -> at(R.id.settingsFragment));
        // The session's stored password must equal RxEncryptTool's MD5 string of the new password,
        // so the user entity is updated after the change.
        assertEquals(com.tamsiree.rxkit.RxEncryptTool.encryptMD5ToString("alice999"), new UserSession().getUser().getUser().getPassword());
    }

    @Test
    public void settingsLogOutClearsTheUserAndHidesTheRowsAndTheSwitchTurnsTheThemeDark() {
        logInAlice();
        openSettings();
        assertEquals(getString(R.string.settings), ((MaterialToolbar) view(R.id.tool_bar)).getTitle().toString());
        row(list(), getString(R.string.logout)).performClick();
        waitUntil(() -> at(R.id.meFragment) && view(R.id.bt_login) != null);
        assertFalse(new UserSession().isLoggedIn());
        assertEquals(View.VISIBLE, view(R.id.bt_login).getVisibility());
        click(R.id.settings);
        waitUntil(() -> at(R.id.settingsFragment) && list() != null);
        // Once logged out, row() returns null for both the logout and the change-password
        // preferences, because neither is a visible row.
        assertNull(row(list(), getString(R.string.logout)));
        assertNull(row(list(), getString(R.string.change_password)));
        row(list(), getString(R.string.dark_theme)).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, main.getDelegate().getLocalNightMode());
    }

    private void logInAlice() {
        // Writes the session without a login request. Phone 5550101 and area +1 match Alice's
        // phone login above.
        new UserSession().setUser(new UserEntity(new UserEntity.UserInfo(1, "alice", "5550101", "+1",
                "7ABDCCBEA8473767E91378E37850D296", "Alice", null)));
    }

    private void sim(String iso) {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric's TelephonyManager shadow reports this ISO code as the SIM country.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso(iso);
    }

    private void openMe() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host);
        nav = host.getNavController();
        // Navigates to Me explicitly, then idles so the Me fragment's views exist before any
        // lookup.
        nav.navigate(R.id.meFragment);
        idle();
    }

    private void openLogin() {
        openMe();
        click(R.id.bt_login);
        waitUntil(() -> at(R.id.loginFragment) && view(R.id.phone) != null);
    }

    private void openSettings() {
        openMe();
        click(R.id.settings);
        waitUntil(() -> at(R.id.settingsFragment) && list() != null);
    }

    private boolean at(int destination) {
        return nav.getCurrentDestination().getId() == destination;
    }

    private Fragment current() {
        // The host's primary navigation fragment is the destination currently on screen.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private View view(int id) {
        View root = current().getView();
        // Returns null while the fragment has no view yet, so waits can poll for a screen's views
        // without throwing.
        return root == null ? null : root.findViewById(id);
    }

    /** The preference list of the settings screen. */
    private RecyclerView list() {
        View root = current().getView();
        // Uses the preference library's recycler id, not the app's.
        return root == null ? null : root.findViewById(androidx.preference.R.id.recycler_view);
    }

    /** The row of a list, as laid out on screen, that shows the text, or null. */
    private static View row(RecyclerView list, String text) {
        // Idles first so pending binding is laid out. Only attached children are searched, so rows
        // scrolled off screen are not found.
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (holds(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    private static boolean holds(View v, String text) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so hidden rows
        // never match.
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) return true;
        if (v instanceof ViewGroup) {
            // The search is depth first, and the first visible TextView whose text equals the
            // string exactly counts as a match.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (holds(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private String text(int id) {
        View v = view(id);
        // An input layout is read through its edit text. Any other view must be a TextView, such
        // as the send-code button.
        return String.valueOf(v instanceof TextInputLayout ? ((TextInputLayout) v).getEditText().getText() : ((TextView) v).getText());
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private void type(int id, String text) {
        ((TextInputLayout) view(id)).getEditText().setText(text);
    }

    /** Clicks after the fast-click guard's two seconds have passed on the app's clock. */
    private void click(int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // performClick returns false when no click listener is attached, which fails the test.
        assertTrue(view(id).performClick());
        idle();
    }

    private static void idle() {
        // Runs only the tasks that are already due. Unlike idleFor, it does not advance the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
