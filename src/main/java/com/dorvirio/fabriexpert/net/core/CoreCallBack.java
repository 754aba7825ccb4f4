/*
 * Adapts Retrofit's callback to the CoreModel envelope, so subclasses see only the payload on
 * success, or a code and a message on any failure. Every outcome that is not a success goes
 * through onFailed, which closes the shared LoadingDialog and then calls onError. The success path
 * calls onSuccess without closing the dialog.
 */
package com.dorvirio.fabriexpert.net.core;

import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.net.ConnectException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public abstract class CoreCallBack<T> implements Callback<CoreModel<T>> {

    @Override
    public void onResponse(Call<CoreModel<T>> call, Response<CoreModel<T>> response) {
        CoreModel<T> data = response.body();
        // A 2xx response with a parsed body still fails unless the envelope's statusCode is 200.
        // In that case the server's statusCode and errors text go to onFailed; when the HTTP call
        // itself failed, the HTTP code and reason phrase go instead.
        if (response.isSuccessful() && data != null) {
            if (data.statusCode == 200) onSuccess(data.data);
            else onFailed(data.statusCode, data.errors);
        } else onFailed(response.code(), response.message());
    }

    @Override
    public void onFailure(Call<CoreModel<T>> call, Throwable t) {
        // Transport failures report code 0 with the exception message, except an unresolvable
        // host, which reports 411 with a fixed message.
        if (t instanceof ConnectException)
            onFailed(0, t.getMessage());
        else if (t instanceof HttpException)
            onFailed(0, ((HttpException) t).message());
        else if (t instanceof UnknownHostException)
            onFailed(411, "网络连接失败");
        else
            onFailed(0, t.getMessage());
    }

    protected abstract void onSuccess(T data);

    protected abstract void onError(int code, String msg);

    protected void onFailed(int code, String msg) {
        // Runs before onError, so the dialog is closed even if onError throws. A subclass that
        // overrides onFailed must keep this call.
        LoadingDialog.close();
        onError(code, msg);
    }
}
