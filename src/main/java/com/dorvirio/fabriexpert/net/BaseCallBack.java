/*
 * Unpacks the BaseModel envelope from a Retrofit call into two outcomes. Only a successful HTTP
 * response whose body has code 200 reaches onSuccess; every other case goes through onFailed,
 * which closes the loading dialog and then calls onError.
 */
package com.dorvirio.fabriexpert.net;

import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.net.ConnectException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public abstract class BaseCallBack<T> implements Callback<BaseModel<T>> {

    @Override
    public void onResponse(Call<BaseModel<T>> call, Response<BaseModel<T>> response) {
        BaseModel<T> model = response.body();

        if (!response.isSuccessful() || model == null) {
            onFailed(response.code(), response.message());
            return;
        }

        // The body's own code is checked apart from the HTTP status, so an HTTP 200 carrying code
        // 500 still reports 500 with the server's message.
        if (model.code == 200) {
            onSuccess(model.result, model.message, model.Count);
        } else {
            onFailed(model.code, model.message);
        }
    }

    @Override
    public void onFailure(Call<BaseModel<T>> call, Throwable t) {
        // A failed lookup of the host is reported as 411 with a fixed message; every other
        // exception type is reported with code 0.
        if (t instanceof ConnectException) {
            onFailed(0, t.getMessage());
        } else if (t instanceof HttpException) {
            onFailed(0, ((HttpException) t).message());
        } else if (t instanceof UnknownHostException) {
            onFailed(411, "网络连接失败");
        } else {
            onFailed(0, t.getMessage());
        }
    }

    /**
     * Subclasses that override this method skip the dialog close unless they call super.
     */
    protected void onFailed(int error, String message) {
        LoadingDialog.close();
        onError(error, message);
    }

    protected abstract void onError(int code, String message);

    protected abstract void onSuccess(T result, String message, int count);
}
