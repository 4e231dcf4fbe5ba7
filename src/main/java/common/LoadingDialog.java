/*
 * Has two roles chosen by constructor. The first builds a busy ProgressDialog that show opens and
 * dismiss closes. The second serves as an alert button listener that closes that alert.
 */
package common;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.MessageAlert;

public final class LoadingDialog implements View.OnClickListener {
    // 17: the busy dialog, 11: an alert's button that closes the alert
    public final int mode;

    public final String message;
    public final MessageAlert alert;
    public ProgressDialog dialog;

    public LoadingDialog(int mode, String message) {
        this.mode = mode;
        this.message = message;
        this.alert = null;
    }

    public LoadingDialog(Object callback, int mode, MessageAlert alert) {
        this.mode = mode;
        this.message = null;
        this.alert = alert;
    }

    public void show(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        // It cannot be cancelled, so back or an outside tap cannot close it while a request runs.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * dialog is set only by show, so show must run first.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        alert.dialog.dismiss();
    }
}
