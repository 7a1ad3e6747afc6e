// Stand-in for OkGo 3's HttpHeaders: request headers, one value per name.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpHeaders {

    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public HttpHeaders() {
    }

    public void put(String key, String value) {
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }
}
