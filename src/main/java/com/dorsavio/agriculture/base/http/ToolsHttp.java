/*
 * Static helpers that send GET, POST, multipart POST and DELETE requests through OkGo and pass
 * each response to a ConverterInfoBase built around the caller's HttpCallback. Each five- or
 * six-argument method does the same steps in order. It stores the context and the progress-dialog
 * flag in the callback, then adds the package-name header and the user token header, which only
 * postNoToken leaves out. It then tags the request with the context and adds the parameters.
 * Tagging by context lets cancel drop every pending request started from one screen.
 */
package com.dorsavio.agriculture.base.http;

import android.content.Context;

import com.dorsavio.agriculture.base.http.callback.HttpCallback;
import com.dorsavio.agriculture.base.http.converter.ConverterInfoBase;
import com.dorsavio.agriculture.base.info.InfoBase;
import com.dorsavio.agriculture.util.UserUtil;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.util.List;

/**
 * @Description 网络请求工具，请求头带包名
 */
public class ToolsHttp {

    /**
     * The short overloads of each verb end in the five-argument form. For example, get(c, url, li)
     * becomes get(c, url, null, li, true), so the parameters are empty and the progress dialog is
     * requested.
     */
    public static <T> void get(Context c, String requestUrl, HttpCallback<T> li) {
        get(c, requestUrl, null, li, true);
    }

    public static <T> void get(Context c, String requestUrl, ToolsHttpMap requestParams, HttpCallback<T> li) {
        get(c, requestUrl, requestParams, li, true);
    }

    public static <T> void get(Context c, String requestUrl, HttpCallback<T> li, boolean isShowProgressDialog) {
        get(c, requestUrl, null, li, isShowProgressDialog);
    }

    public static <T> void get(Context context, String requestUrl, ToolsHttpMap requestParams, HttpCallback<T> li, boolean isShowProgressDialog) {
        // Null parameters become an empty map, so the builder always gets a map.
        if (requestParams == null) {
            requestParams = new ToolsHttpMap();
        }
        // The callback keeps this context and flag for its dialogs, toasts and error handling, so
        // both must be set before execute. A callback reused with another context takes the newer
        // one.
        li.setContext(context);
        li.setShowProgressDialog(isShowProgressDialog);
        // The token is read from UserUtil when the request is built, and tag(context) is what
        // cancel(context) matches.
        OkGo.<InfoBase<T>>get(requestUrl)
                .headers(ToolsRequest.KEY.PACKAGE_ID, context.getPackageName())
                .headers(ToolsRequest.KEY.TOKEN, UserUtil.getInstance().getUserToken())
                .tag(context)
                .params(requestParams)
                .execute(new ConverterInfoBase<T>(li) {
                });
    }

    public static <T> void post(Context c, String requestUrl, HttpCallback<T> li) {
        post(c, requestUrl, null, li, true);
    }

    public static <T> void post(Context c, String requestUrl, HttpCallback<T> li, boolean isShowProgressDialog) {
        post(c, requestUrl, null, li, isShowProgressDialog);
    }

    public static <T> void post(Context c, String requestUrl, ToolsHttpMap requestParams, HttpCallback<T> li) {
        post(c, requestUrl, requestParams, li, true);
    }

    /**
     * The postNoToken overloads default in the same way and reach the five-argument postNoToken.
     */
    public static <T> void postNoToken(Context c, String requestUrl, HttpCallback<T> li) {
        postNoToken(c, requestUrl, null, li, true);
    }

    public static <T> void postNoToken(Context c, String requestUrl, HttpCallback<T> li, boolean isShowProgressDialog) {
        postNoToken(c, requestUrl, null, li, isShowProgressDialog);
    }

    public static <T> void postNoToken(Context c, String requestUrl, ToolsHttpMap requestParams, HttpCallback<T> li) {
        postNoToken(c, requestUrl, requestParams, li, true);
    }

    public static <T> void delete(Context c, String requestUrl, HttpCallback<T> li) {
        delete(c, requestUrl, null, li, true);
    }

    public static <T> void delete(Context c, String requestUrl, HttpCallback<T> li, boolean isShowProgressDialog) {
        delete(c, requestUrl, null, li, isShowProgressDialog);
    }

    public static <T> void delete(Context c, String requestUrl, ToolsHttpMap requestParams, HttpCallback<T> li) {
        delete(c, requestUrl, requestParams, li, true);
    }

    /**
     * Same steps as get but sent as a POST, so the parameters go in the request body rather than
     * the URL.
     */
    public static <T> void post(Context context, String requestUrl, ToolsHttpMap requestParams, HttpCallback<T> li, boolean isShowProgressDialog) {
        if (requestParams == null) {
            requestParams = new ToolsHttpMap();
        }
        li.setContext(context);
        li.setShowProgressDialog(isShowProgressDialog);
        OkGo.<InfoBase<T>>post(requestUrl)
                .headers(ToolsRequest.KEY.PACKAGE_ID, context.getPackageName())
                .headers(ToolsRequest.KEY.TOKEN, UserUtil.getInstance().getUserToken())
                .tag(context)
                .params(requestParams)
                .execute(new ConverterInfoBase<T>(li) {
                });
    }

    /**
     * Forces a multipart body and adds every file in listImg under the single part name "images",
     * next to the normal parameters.
     */
    public static <T> void postMultFile(Context context, String requestUrl, ToolsHttpMap requestParams, List<File> listImg, HttpCallback<T> li, boolean isShowProgressDialog) {
        if (requestParams == null) {
            requestParams = new ToolsHttpMap();
        }
        li.setContext(context);
        li.setShowProgressDialog(isShowProgressDialog);
        OkGo.<InfoBase<T>>post(requestUrl)
                .headers(ToolsRequest.KEY.PACKAGE_ID, context.getPackageName())
                .headers(ToolsRequest.KEY.TOKEN, UserUtil.getInstance().getUserToken())
                .isMultipart(true)
                .tag(context)
                .params(requestParams)
                .addFileParams("images", listImg)
                .execute(new ConverterInfoBase<T>(li) {
                });
    }

    /**
     * DELETE with the same headers, tag and callback setup as get.
     */
    public static <T> void delete(Context context, String requestUrl, ToolsHttpMap requestParams, HttpCallback<T> li, boolean isShowProgressDialog) {
        if (requestParams == null) {
            requestParams = new ToolsHttpMap();
        }
        li.setContext(context);
        li.setShowProgressDialog(isShowProgressDialog);
        OkGo.<InfoBase<T>>delete(requestUrl)
                .headers(ToolsRequest.KEY.PACKAGE_ID, context.getPackageName())
                .headers(ToolsRequest.KEY.TOKEN, UserUtil.getInstance().getUserToken())
                .tag(context)
                .params(requestParams)
                .execute(new ConverterInfoBase<T>(li) {
                });
    }

    /**
     * Like post, but it sends only the package-name header, so no user token is read or sent.
     */
    public static <T> void postNoToken(Context context, String requestUrl, ToolsHttpMap requestParams, HttpCallback<T> li, boolean isShowProgressDialog) {
        if (requestParams == null) {
            requestParams = new ToolsHttpMap();
        }
        li.setContext(context);
        li.setShowProgressDialog(isShowProgressDialog);
        OkGo.<InfoBase<T>>post(requestUrl)
                .headers(ToolsRequest.KEY.PACKAGE_ID, context.getPackageName())
                .tag(context)
                .params(requestParams)
                .execute(new ConverterInfoBase<T>(li) {
                });
    }


    /**
     * 取消以该context为tag的所有请求
     */
    public static void cancel(Context context) {
        // Cancels every OkGo request tagged with this context, including those started by any
        // helper here.
        OkGo.getInstance().cancelTag(context);
    }

}
