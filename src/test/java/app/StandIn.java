package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;

import app.network.ApiClient;
import app.network.RazorpayClient;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * Starts a fresh stand-in server, points the app at it, and waits for the app's replies.
 */
public final class StandIn {
    public static StandInServer server;

    public static StandInServer start() throws IOException {
        if (server != null) {
            server.http.stop(0);
        }
        // Port 0 makes StandInServer.start bind any free port, which port() reads back, so
        // repeated starts never clash over 8080.
        System.setProperty("server.port", "0");
        server = StandInServer.start();
        String url = "http://localhost:" + server.port() + "/";
        System.setProperty("app.baseUrl", url);
        System.setProperty("razorpay.baseUrl", url);
        ApiClient.instance = null;
        RazorpayClient.retrofit = null;
        return server;
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // The deadline is ten seconds; when done is already true, the loop returns at once without
        // idling.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no reply in time");
            }
            // Runs the tasks queued on the main looper, so callbacks posted to the main thread are
            // delivered while the test waits.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    // Waits for the busy dialog to close.
    public static void awaitBusy() throws InterruptedException {
        // The dialog is fetched once, before waiting, so the wait follows that dialog even if
        // another opens later.
        Dialog busy = ShadowDialog.getLatestDialog();
        await(() -> !busy.isShowing());
    }

    // An alert other than the busy dialog is the latest shown.
    public static boolean alertShown() {
        // ProgressDialog is itself an AlertDialog, so the busy dialog would otherwise count as an
        // alert.
        return ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
    }
}
