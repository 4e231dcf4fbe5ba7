// Stand-in for androidx.appcompat's AppCompatButton, as androidx is not served here: a plain
// Button that a layout can name.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class AppCompatButton extends Button {
    /**
     * The library class also has one- and three-argument constructors.
     */
    public AppCompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
