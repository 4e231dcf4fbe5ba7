package app.auth;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.q0_2;
import androidx.fragment.app.t_2;
import androidx.fragment.app.x_2;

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
                    fragment.usernameInput.setError(fragment.p().getString(R.string.username_alreay_exist));
                }
                if (obj.optString("status").equals("false")) {
                    Bundle bun = new Bundle();
                    bun.putString("mobile",mobile);
                    bun.putString("user_name",userName);
                    t_2 dFragment = new SignupDetailsFragment();
                    dFragment.Q(bun);
                    x_2 activity = (BaseActivity) view.getContext();
                    q0_2 fm = activity.o();
                    androidx.fragment.app.a_2 ft = new androidx.fragment.app.a_2(fm);
                    ft.j(R.id.framlayout, dFragment);
                    ft.d(false);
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
