/*
 * Runs the mPIN login and recovery screens against the server that StandIn.start returns, with the
 * account's mobile saved in preferences first. The helpers launch the login activity through the
 * launcher intent, log in with a given mPIN, or open recovery with a mobile and OTP as extras. The
 * tests cover a right mPIN, a wrong mPIN, a failing server, the forgot flow, the OTP and mPIN
 * checks before a reset, and an OTP resend.
 */
package app;

import static app.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import com.boss247.boss247.R;
import com.boss247.boss247.dashbord.MainActivity;
import com.boss247.boss247.loginactivity.LoginWithMpinActivity;
import com.boss247.boss247.loginactivity.RecoverMpinLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.network.ApiClient;

import prefs.PrefsUtil;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MpinTest {
    static final String MOBILE = "9876543210";

    StandInServer server;
    Application app;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        app = RuntimeEnvironment.getApplication();
        // Login and forgot read the mobile only from preferences, so it is saved before each test.
        PrefsUtil.save(app, "usermobile", MOBILE);
    }

    // The launcher activity, as the manifest names it.
    LoginWithMpinActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginWithMpinActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginWithMpinActivity.class, intent).setup().get();
    }

    Intent login(String mpin) throws Exception {
        LoginWithMpinActivity activity = launch();
        activity.mpinInput.setText(mpin);
        activity.findViewById(R.id.login).performClick();
        StandIn.awaitBusy();
        // Gives null when the login started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    RecoverMpinLogin recover(String mobile, String otp) {
        Intent intent = new Intent(app, RecoverMpinLogin.class).putExtra("mobile", mobile).putExtra("otp", otp);
        return Robolectric.buildActivity(RecoverMpinLogin.class, intent).setup().get();
    }

    @Test
    public void rightMpinOpensMain() throws Exception {
        assertEquals(MainActivity.class.getName(), login("1234").getComponent().getClassName());
        assertEquals("1234", PrefsUtil.get(app, "mPin"));
    }

    @Test
    public void wrongMpinAlertsAndServerErrorOnlyClosesBusyDialog() throws Exception {
        // A wrong mPIN starts nothing and shows the invalid_mpin alert, which its positive button
        // closes.
        assertNull(login("0000"));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.invalid_mpin), shadowOf(alert).getMessage().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(alert.isShowing());

        // Appending down/ to the base URL and clearing ApiClient.instance makes the next login use
        // the changed address; even the right mPIN then starts nothing.
        System.setProperty("app.baseUrl", System.getProperty("app.baseUrl") + "down/");
        ApiClient.instance = null;
        assertNull(login("1234"));
    }

    @Test
    public void forgotOpensRecoveryWithServersOtp() throws Exception {
        LoginWithMpinActivity activity = launch();
        activity.findViewById(R.id.forgotmpin).performClick();
        // The forgot flow finishes the login activity, so isFinishing shows that the reply has
        // been handled.
        await(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecoverMpinLogin.class.getName(), next.getComponent().getClassName());
        assertEquals(MOBILE, next.getStringExtra("mobile"));
        // The extra must equal the OTP that the server issued for this mobile, which the server
        // holds as a number.
        assertEquals(String.valueOf(server.otps.get(MOBILE)), next.getStringExtra("otp"));
    }

    @Test
    public void resetChecksOtpAndMpinThenNewMpinLogsIn() throws Exception {
        RecoverMpinLogin login = recover(MOBILE, "5555");
        // The screen expects 5555, so 1111 sets editotpmsg on the OTP field.
        login.otpInput.setText("1111");
        login.findViewById(R.id.submit).performClick();
        assertEquals(app.getString(R.string.editotpmsg), login.otpInput.getError().toString());
        login.otpInput.setText("5555");
        // Once the OTP matches, a two-digit mPIN is refused with invalid_mpin.
        login.mpinInput.setText("12");
        login.findViewById(R.id.submit).performClick();
        assertEquals(app.getString(R.string.invalid_mpin), login.mpinInput.getError().toString());

        login.mpinInput.setText("9999");
        login.findViewById(R.id.submit).performClick();
        StandIn.awaitBusy();
        // The server's own OTP for this mobile is not 5555 yet, so the first valid submit leaves
        // the stored mPIN at 1234.
        assertEquals("1234", server.accounts.get(MOBILE).mpin);
        // After the server's OTP is set to 5555, the same submit goes through and finishes the
        // screen.
        server.otps.put(MOBILE, 5555);
        login.findViewById(R.id.submit).performClick();
        await(login::isFinishing);
        assertEquals(LoginWithMpinActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("9999", server.accounts.get(MOBILE).mpin);
        // A successful reset also saves the account's token and user name to preferences.
        assertEquals("tok-asha-01", PrefsUtil.get(app, "uniqueToken"));
        assertEquals("asha", PrefsUtil.get(app, "userName"));
        assertEquals(MainActivity.class.getName(), login("9999").getComponent().getClassName());
    }

    @Test
    public void resendTakesNewOtpOrAlertsServersMsg() throws Exception {
        RecoverMpinLogin login = recover(MOBILE, "5555");
        login.findViewById(R.id.resendotp).performClick();
        // A resend replaces the screen's otp with the server's new code, so the wait ends once it
        // differs from 5555.
        await(() -> !login.otp.equals("5555"));
        assertEquals(String.valueOf(server.otps.get(MOBILE)), login.otp);

        // An unregistered mobile gets the server's msg in an alert and keeps its old otp.
        RecoverMpinLogin unknown = recover("9000000000", "5555");
        unknown.findViewById(R.id.resendotp).performClick();
        await(StandIn::alertShown);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Mobile number is not registered", shadowOf(alert).getMessage().toString());
        assertEquals("5555", unknown.otp);
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(alert.isShowing());
    }
}
