/*
 * Shows the username step of signup and wires its next button to a FieldClickListener in mode 3,
 * which receives this fragment, the mobile number and the root view.
 */
package app.auth;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import com.boss247.boss247.R;

import listener.FieldClickListener;

public final class UsernameFragment extends Fragment {
    public EditText usernameInput;

    public AppCompatButton nextButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.useranme_fragment, container, false);
        usernameInput = view.findViewById(R.id.enterusername);
        nextButton = view.findViewById(R.id.nextmobile);
        // Requires arguments that carry "mobile"; if the fragment was created without arguments,
        // this line throws a NullPointerException.
        String mobile = getArguments().getString("mobile");
        nextButton.setOnClickListener(new FieldClickListener(this,mobile,view,3));
        return view;
    }
}
