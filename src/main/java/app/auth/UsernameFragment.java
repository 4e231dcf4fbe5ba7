package app.auth;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.t_2;

import com.boss247.boss247.R;

import listener.FieldClickListener;

public final class UsernameFragment extends t_2 {
    public EditText usernameInput;

    public AppCompatButton nextButton;

    @Override
    public View y(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.useranme_fragment, container, false);
        usernameInput = view.findViewById(R.id.enterusername);
        nextButton = view.findViewById(R.id.nextmobile);
        String mobile = p.getString("mobile");
        nextButton.setOnClickListener(new FieldClickListener(this,mobile,view,3));
        return view;
    }
}
