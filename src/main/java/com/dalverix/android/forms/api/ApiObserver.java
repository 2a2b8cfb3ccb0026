package com.dalverix.android.forms.api;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import io.reactivex.Observer;
import okhttp3.ResponseBody;

/** Reads a raw answer as the given type and hands it to onResponse; a body that can't be read is an error. */
public abstract class ApiObserver<T> implements Observer<ResponseBody> {
    private final TypeToken<T> type;

    public ApiObserver(TypeToken<T> type) {
        this.type = type;
    }

    public abstract void onResponse(T response);

    @Override
    public void onNext(ResponseBody body) {
        T value;
        try {
            value = new Gson().fromJson(body.string(), type.getType());
        } catch (IOException | RuntimeException e) {
            onError(e);
            return;
        }
        onResponse(value);
    }
}
