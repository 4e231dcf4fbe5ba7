// Stand-in for an obfuscated androidx.appcompat alert helper, as androidx is not served here:
// shows a message with one button, which calls the listener g.
package androidx.appcompat.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class d4_2 {
    public final String message;
    // Read when the button is pressed, so callers may set it after j().
    public View.OnClickListener g;
    public AlertDialog dialog;

    public d4_2(String message, String status) {
        this.message = message;
    }

    public void j(Context context) {
        dialog = new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> g.onClick(v));
    }
}
