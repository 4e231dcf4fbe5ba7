/*
 * Checks the user name step inside BaseActivity with the server from StandIn.start. The intent's
 * mobile reaches the fragment. A taken name sets username_alreay_exist on the field. A free name
 * swaps in SignupDetailsFragment, whose arguments carry mobile and user_name.
 */
package app;

import static app.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.content.Intent;
import android.view.ViewGroup;

import app.auth.SignupDetailsFragment;
import app.auth.UsernameFragment;

import base.BaseActivity;

import com.boss247.boss247.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignupUsernameTest {
    @Test
    public void takenNameErrsAndFreeNameOpensDetails() throws Exception {
        StandIn.start();
        Intent intent = new Intent().putExtra("mobile", "9000000001");
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
        ViewGroup frame = activity.findViewById(R.id.framlayout);
        UsernameFragment usernameFragment = (UsernameFragment) activity.getFragmentManager().findFragmentById(R.id.framlayout);
        // The identity check shows that the frame's view is the fragment's own field.
        assertTrue(frame.getChildAt(0).findViewById(R.id.enterusername) == usernameFragment.usernameInput);

        usernameFragment.usernameInput.setText("asha");
        // The server already holds this name, so the field gets an error and the fragment stays.
        usernameFragment.nextButton.performClick();
        await(() -> usernameFragment.usernameInput.getError() != null);
        assertEquals(activity.getString(R.string.username_alreay_exist), usernameFragment.usernameInput.getError().toString());

        usernameFragment.usernameInput.setText("newuser");
        usernameFragment.nextButton.performClick();
        await(() -> activity.getFragmentManager().findFragmentById(R.id.framlayout) instanceof SignupDetailsFragment);
        Fragment details = activity.getFragmentManager().findFragmentById(R.id.framlayout);
        assertEquals("9000000001", details.getArguments().getString("mobile"));
        assertEquals("newuser", details.getArguments().getString("user_name"));
        // The fragment is replaced rather than added, so the frame has one child and the user name
        // field is gone.
        assertEquals(1, frame.getChildCount());
        assertNull(frame.findViewById(R.id.enterusername));
    }
}
