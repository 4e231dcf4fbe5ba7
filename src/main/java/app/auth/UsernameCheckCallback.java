/*
 * Handles the server's check of a chosen username during signup. Status "true" means the name is
 * taken, so an error appears on the username field. Status "false" replaces the content of the
 * activity's frame with SignupDetailsFragment, passing the mobile number and username as
 * arguments. The loading dialog is dismissed before the reply is parsed, and HTTP errors go
 * through onFailure, which only dismisses it.
 */
package app.auth;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import base.BaseActivity;

import com.boss247.boss247.R;

import common.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

import request.ApiRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UsernameCheckCallback implements Callback<ApiRequest> {
    public final UsernameFragment fragment;
    public final LoadingDialog loadingDialog;
    public final String mobile;
    public final String userName;
    /**
     * Its context is cast to BaseActivity to reach the fragment manager, so this view must belong
     * to such an activity or the cast throws.
     */
    public final View view;

    public UsernameCheckCallback(UsernameFragment fragment, LoadingDialog loadingDialog, String mobile, String username, View view) {
        this.fragment = fragment;
        this.loadingDialog = loadingDialog;
        this.mobile = mobile;
        this.userName = username;
        this.view = view;
    }

    @Override
    public void onResponse(Call<ApiRequest> call, Response<ApiRequest> response) {
        if (!response.isSuccessful()) {
            onFailure(call, null);
            return;
        }
        loadingDialog.dismiss();
            try {
                JSONObject obj = new JSONObject(response.body().toString());
                if (obj.optString("status").equals("true")) {
                    // The fragment stays on screen, so the user can edit the name and submit
                    // again.
                    fragment.usernameInput.setError(fragment.getContext().getString(R.string.username_alreay_exist));
                }
                if (obj.optString("status").equals("false")) {
                    Bundle bun = new Bundle();
                    bun.putString("mobile",mobile);
                    bun.putString("user_name",userName);
                    Fragment dFragment = new SignupDetailsFragment();
                    dFragment.setArguments(bun);
                    Activity activity = (BaseActivity) view.getContext();
                    FragmentManager fm = activity.getFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.replace(R.id.framlayout, dFragment);
                    ft.commit();
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
    }

    @Override
    public void onFailure(Call<ApiRequest> call, Throwable throwable) {
        loadingDialog.dismiss();
    }
}
