/*
 * Logs HTTP exchanges passing through the OkHttp chain. intercept copies the request body into its
 * own buffer and, when isDebug is set, logs the method, URL, headers and body. It then forwards
 * the request, times the call and buffers the whole response so that a copy can be decoded as
 * text. Multipart bodies are never decoded. The response is returned unchanged, and responses
 * without the success marker are logged even when debugging is off.
 */
package com.zalnero.base.http;

import android.text.TextUtils;

import com.zalnero.base.util.GLogUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * HTTP 日志拦截器
 */

public class LogInterceptor implements Interceptor {

    private final Charset UTF8 = StandardCharsets.UTF_8;
    /**
     * Controls only the verbose request and response logs; the warning for non-success responses
     * is written regardless of this flag.
     */
    private final boolean isDebug;

    public LogInterceptor(boolean isDebug) {
        this.isDebug = isDebug;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        String request_body = null;
        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;
        if (hasRequestBody) {
            Buffer requestBuffer = new Buffer();
            // Writes the request body into a local buffer so its text can be read here, while the
            // request passed down the chain stays the original object.
            requestBody.writeTo(requestBuffer);
            // 打印请求参数
            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            try {
                if (contentType != null) {
                    // Takes the charset from the Content-Type, for example text/plain;
                    // charset=GBK, and falls back to UTF-8 when the header names none.
                    charset = contentType.charset(UTF8);
                    String addi = null;
                    // Multipart bodies may hold binary file parts, so they are not decoded;
                    // request_body stays null and is logged as "null".
                    if (!contentType.type().equals("multipart")) {
                        addi = requestBuffer.readString(charset);
                    }
                    request_body = addi;
                } else {
                    request_body = requestBuffer.readString(charset);
                }
            } catch (Exception e) {
                // A decoding failure leaves request_body null, and the request still proceeds
                // rather than failing because of logging.
                e.printStackTrace();
            }
        }

        if (isDebug) {
            GLogUtils.INSTANCE.tag("ZALNERO_HTTP", 2, new String[]{"发送请求\nmethod：" + request.method() + "\nurl：" + request.url() + "\nheaders: " + request.headers() + "\nbody：" + request_body}, false);
        }

        // The timing spans only chain.proceed, that is the rest of the chain and the network, not
        // the logging done above.
        long startNs = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        // Pulling the whole body into the source's buffer lets it be decoded here; because only
        // clones are read below, the caller still receives every byte.
        source.request(Long.MAX_VALUE);// Buffer the entire body.
        Buffer buffer = source.buffer();
        Charset charset = UTF8;
        String body_string = null;
        MediaType contentType = responseBody.contentType();
        try {
            if (contentType == null) {
                // Reading a clone consumes the copy, leaving the buffered bytes in place for
                // whoever reads the response body later.
                body_string = buffer.clone().readString(charset);
            } else {
                charset = contentType.charset(UTF8);
                // A declared ISO-8859-1 is replaced with UTF-8, which affects only this logged
                // text and not the body the caller decodes.
                if (charset.equals(StandardCharsets.ISO_8859_1)) {
                    charset = UTF8;
                }
                String addi = null;
                if (!contentType.type().equals("multipart")) {
                    addi = buffer.clone().readString(charset);
                }
                body_string = addi;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String message = "收到响应 %s %s %ss\n请求url：%s\n请求body：%s\n响应body：%s";
        String msg = String.format(message, response.code(), response.message(), tookMs, response.request().url(), request_body, body_string);

        if (isDebug) {
            GLogUtils.INSTANCE.tag("ZALNERO_HTTP", 2, new String[]{msg}, false);
        }

        // This runs even when isDebug is false. An empty body, or one without "stateCode":"200",
        // is logged at level 5; when isDebug is false the request and response bodies are left out.
        if (TextUtils.isEmpty(body_string) || !body_string.contains("\"stateCode\":\"200\"")) {
            // With isDebug off, the warning keeps only the status, timing and URL, so bodies are
            // not written outside debug mode.
            String warnMsg = isDebug ? msg : String.format("收到响应 %s %s %ss\n请求url：%s", response.code(), response.message(), tookMs, response.request().url());
            GLogUtils.INSTANCE.tag("ZALNERO_HTTP", 5, new String[]{warnMsg}, true);
        }

        // The response from the chain is returned as is, and its body is unread because all
        // decoding above used clones.
        return response;
    }

}
