package common;

import android.view.View;

import androidx.appcompat.widget.d4_2;

public final class DialogClickListener implements View.OnClickListener {
    // 11: close the alert
    public final int mode;

    public final d4_2 alert;

    public DialogClickListener(Object callback, d4_2 alert, int mode) {
        this.mode = mode;
        this.alert = alert;
    }

    @Override
    public void onClick(View v) {
        alert.dialog.dismiss();
    }
}
