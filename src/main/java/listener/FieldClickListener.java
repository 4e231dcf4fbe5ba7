/*
 * Handles the next tap on the user name step. In mode 3 it reads the typed name, shows a busy
 * dialog and asks checkUserIdRegister whether that name is free for this mobile. The reply goes to
 * UsernameCheckCallback with the fragment, dialog, mobile, name and view; the signup test shows
 * that a taken name then sets an error on the field, and a free one swaps in
 * SignupDetailsFragment.
 */
package listener;

import android.view.View;

import app.auth.UsernameCheckCallback;
import app.auth.UsernameFragment;
import app.network.ApiClient;

import common.LoadingDialog;

import prefs.PrefsUtil;

import request.ApiRequest;

import util.ParamFactory;

public final class FieldClickListener implements View.OnClickListener {
    // 3: check that the user name is free
    public final int mode;

    public final UsernameFragment fragment;
    public final String mobile;
    public final View view;

    public FieldClickListener(UsernameFragment fragment, String mobile, View view, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.mobile = mobile;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // A click in any other mode does nothing.
        switch (mode) {
            case 3:
                String username = fragment.usernameInput.getText().toString();
                LoadingDialog loadingDialog = new LoadingDialog(17, null);
                loadingDialog.show(fragment.getContext());
                ApiRequest request = ParamFactory.create("env_type", "Prod");
                request.add("app_key", PrefsUtil.get(fragment.getContext(), "appKey"));
                request.add("user_name", username);
                request.add("mobile", mobile);
                ApiClient.getInstance().service.checkUserIdRegister(request).enqueue(new UsernameCheckCallback(fragment, loadingDialog, mobile, username, view));
                break;
        }
    }
}
