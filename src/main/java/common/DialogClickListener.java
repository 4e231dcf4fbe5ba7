/*
 * Any click dismisses the alert's dialog whatever mode was given; PaymentCallback makes it the
 * alert's listener with mode 11.
 */
package common;

import android.view.View;

import androidx.appcompat.widget.MessageAlert;

public final class DialogClickListener implements View.OnClickListener {
    // 11: close the alert
    public final int mode;

    public final MessageAlert alert;

    public DialogClickListener(Object callback, MessageAlert alert, int mode) {
        this.mode = mode;
        this.alert = alert;
    }

    @Override
    public void onClick(View v) {
        alert.dialog.dismiss();
    }
}
