// Stand-in for an androidx.appcompat alert helper, as androidx is not served here: shows a
// message with one button, which calls the listener.
package androidx.appcompat.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class MessageAlert {
    public final String message;
    // Read when the button is pressed, so callers may set it after show().
    public View.OnClickListener listener;
    public AlertDialog dialog;

    public MessageAlert(String message, String status) {
        this.message = message;
    }

    public void show(Context context) {
        dialog = new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> listener.onClick(v));
    }
}
