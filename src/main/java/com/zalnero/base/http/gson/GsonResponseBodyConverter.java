/*
 * Converts a response body into the target type with a Gson TypeAdapter. If the RxHttp singleton
 * holds a result verifier, the parsed value's state code is then checked and an ApiException is
 * thrown when the check fails. The body is closed on every path, including parse errors and the
 * thrown exception.
 */
package com.zalnero.base.http.gson;

import android.text.TextUtils;

import com.zalnero.base.http.HttpResultVerifyInterface;
import com.zalnero.base.http.RxHttp;
import com.zalnero.base.http.bean.ResponseVerifyResult;
import com.zalnero.base.http.exception.ApiException;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class GsonResponseBodyConverter<K> implements Converter<ResponseBody, K> {
    private final Gson gson;
    private final TypeAdapter<K> adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<K> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public K convert(ResponseBody value) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            K result = adapter.read(jsonReader);
            // Rejects trailing content after the first JSON value, for example {"a":1}{"b":2},
            // instead of silently ignoring it.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            // 一些公共逻辑的检测
            if (RxHttp.Companion.getInstance().getHttpResultVerifyInterface() == null) {
                // With no verifier registered, the parsed value is returned without any state-code
                // or business-code check.
                return result;
            }
            HttpResultVerifyInterface httpResultVerifyInterface = RxHttp.Companion.getInstance().getHttpResultVerifyInterface();
            ResponseVerifyResult stateCodeCheckResult = httpResultVerifyInterface.verifyRespResultStateCode(result);
            if (!stateCodeCheckResult.getSuccess()) {
                // stateCode 不正确时仍检查 BussinessCode，以取得错误信息，然后抛出 ApiException
                ResponseVerifyResult bussinessCodeCheckResult = httpResultVerifyInterface.verifyRespResultBusinessCode(result);
                // Message priority is the business-code message, then the state-code message, then
                // getResultMessage, then this default; an empty business message with a state
                // message of "timeout" gives "timeout".
                String msgStr = "未知错误";
                if (TextUtils.isEmpty(bussinessCodeCheckResult.getMessage())) {
                    if (TextUtils.isEmpty(stateCodeCheckResult.getMessage())) {// stateCode 与 BussinessCode 都没啥Msg
                        if (!TextUtils.isEmpty(httpResultVerifyInterface.getResultMessage(result))) {
                            msgStr = httpResultVerifyInterface.getResultMessage(result);
                        }
                    } else {
                        msgStr = stateCodeCheckResult.getMessage();
                    }
                } else {
                    msgStr = bussinessCodeCheckResult.getMessage();
                }
                // The exception carries both the state code and the business code read from the
                // result by the verifier.
                throw new ApiException(msgStr, httpResultVerifyInterface.getResultStateCode(result), httpResultVerifyInterface.getResultBusinessCode(result));
            }
            // When the state code passes, the business code is never checked and the result is
            // returned.
            return result;
        } finally {
            // Closing in finally releases the body on success, on a JSON error and when
            // ApiException is thrown.
            value.close();
        }
    }
}
