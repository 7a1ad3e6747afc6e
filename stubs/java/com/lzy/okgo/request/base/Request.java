// Stand-in for OkGo 3's Request: a self-typed request builder that runs the call on the OkHttp client
// given to OkGo and reports every callback event on the main thread.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final HttpParams params = new HttpParams();

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(Map<String, String> params, boolean... isReplace) {
        this.params.put(params, isReplace);
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public HttpParams getParams() {
        return params;
    }

    /** The method, URL and body of the call; headers and tag are added by execute. */
    protected abstract okhttp3.Request.Builder generateRequest();

    /** The URL with the text params appended as query parameters. */
    protected HttpUrl urlWithQuery() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                builder.addQueryParameter(entry.getKey(), value);
            }
        }
        return builder.build();
    }

    /**
     * onStart comes first (and may still change the request); then the call goes to OkHttp's
     * dispatcher. A failed connection is tried again up to OkGo's retry count. onSuccess or
     * onError follows on the main thread, then onFinish. A cancelled call only gets onFinish.
     */
    public void execute(final Callback<T> callback) {
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
                okhttp3.Request request;
                try {
                    okhttp3.Request.Builder builder = generateRequest();
                    // OkGo also adds its common headers and params to each request; this stub has
                    // none to add.
                    for (Map.Entry<String, String> header : headers.headersMap.entrySet()) {
                        builder.header(header.getKey(), header.getValue());
                    }
                    request = builder.tag(tag).build();
                } catch (RuntimeException e) {
                    deliverError(callback, null, e);
                    return;
                }
                enqueue(OkGo.getInstance().getOkHttpClient().newCall(request), callback, 0);
            }
        });
    }

    private void enqueue(Call call, final Callback<T> callback, final int attempt) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) {
                    HttpUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFinish();
                        }
                    });
                } else if (attempt < OkGo.getInstance().getRetryCount()) {
                    // OkGo retries only after a SocketTimeoutException; this stub retries any
                    // failure that is not a cancel, up to the retry count extra times.
                    enqueue(call.clone(), callback, attempt + 1);
                } else {
                    deliverError(callback, null, e);
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                int code = response.code();
                if (code == 404 || code >= 500) {
                    response.close();
                    // OkGo reports these codes with its HttpException; this stub uses a plain
                    // IOException carrying the status line.
                    deliverError(callback, response, new IOException("HTTP " + code + " " + response.message()));
                    return;
                }
                try {
                    final Response<T> success = Response.success(callback.convertResponse(response), response);
                    HttpUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(success);
                            callback.onFinish();
                        }
                    });
                } catch (Throwable t) {
                    deliverError(callback, response, t);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliverError(final Callback<T> callback, okhttp3.Response raw, Throwable t) {
        final Response<T> error = Response.error(raw, t);
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
                callback.onFinish();
            }
        });
    }
}
