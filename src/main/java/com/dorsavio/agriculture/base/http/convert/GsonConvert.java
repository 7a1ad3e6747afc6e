/*
 * Turns an OkHttp response body into a typed object for OkGo. The target type comes from a Type, a
 * Class, or, when neither is given, the first generic argument of a subclass. convertResponse
 * sends the work to one of three parsers: parseClass for plain classes, parseParameterizedType for
 * generic types and parseType for any other Type. For bodies typed as InfoBase<X>, a zero code is
 * returned and any other code is thrown as IllegalStateException.
 */
package com.dorsavio.agriculture.base.http.convert;

import com.dorsavio.agriculture.base.info.InfoBase;
import com.dorsavio.agriculture.base.info.InfoBaseNoData;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 将服务端返回的数据按照传入的 Class 或 Type（或子类的泛型参数）解析
 */
@Deprecated
public class GsonConvert<T> implements Converter<T> {
    /**
     * Set by a constructor, or filled in from the subclass's generic superclass on the first
     * conversion so that later calls skip the reflection.
     */
    private Type type;
    private Class<T> clazz;

    public GsonConvert() {
    }

    public GsonConvert(Type type) {
        this.type = type;
    }

    public GsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        if (response.body() == null) return null;
        T t = null;
        if (type == null) {
            // With neither field set, this must be an anonymous subclass such as new
            // GsonConvert<Foo>(){}. Otherwise getGenericSuperclass is not a ParameterizedType and
            // the cast below throws ClassCastException.
            if (clazz == null) {
                // 子类处理
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else {
                // The Class path returns at once and never reaches the Type dispatch below.
                t = parseClass(response, clazz);
                return t;
            }
        }
        if (type instanceof ParameterizedType) {
            t = parseParameterizedType(response, (ParameterizedType) type);
        } else if (type instanceof Class) {
            t = parseClass(response, (Class<?>) type);
        } else {
            t = parseType(response, type);
        }
        return t;
    }

    @SuppressWarnings("unchecked")
    private T parseParameterizedType(Response response, ParameterizedType type) throws Exception {
        if (type == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        //泛型格式如下： InfoBase<T>
        Type rawType = type.getRawType();     //外层泛型的类型
        Type typeArgument = type.getActualTypeArguments()[0];    //内层泛型的类型
        // Only an InfoBase outer type gets the code check; for example, List<Foo> goes straight to
        // Convert.fromJson.
        if (rawType != InfoBase.class) {
            // 非 InfoBase 格式的数据
            T result = Convert.fromJson(jsonReader, type);
            response.close();
            return result;
        }
        // 以下为 InfoBase 格式的数据
        Gson gson = new Gson();
        // InfoBase<Void> is read as InfoBaseNoData and its base is returned without looking at the
        // code.
        if (typeArgument == Void.class) {
            InfoBaseNoData noData = gson.fromJson(jsonReader, InfoBaseNoData.class);
            response.close();
            InfoBase infoBase = noData.getBase();
            return (T) infoBase;
        } else {
            InfoBase infoBase = gson.fromJson(jsonReader, type);
            //noinspection UnnecessaryLocalVariable
            T result = (T) infoBase;
            response.close();
            int code = infoBase.getCode();
            // Code 0 is success; any other code throws after the response is closed, so OkGo
            // reports it as a failure. Code 123 builds a message carrying only the server text.
            if (code == 0) {
                return result;
            } else {
                String msg = infoBase.getMsg();
                if (123 == code) {
                    throw new IllegalStateException("错误原因" + msg);
                }

                throw new IllegalStateException("错误代码：" + code + "，错误信息：" + msg);
            }
        }
    }

    /**
     * 处理非泛型的解析
     */
    @SuppressWarnings("unchecked")
    private T parseClass(Response response, Class<?> rawType) throws Exception {
        if (rawType == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        // These three types read the whole body with string(), which consumes and closes the body
        // itself, instead of using the reader created above.
        if (rawType == String.class) {
            return (T) body.string();
        } else if (rawType == JSONObject.class) {
            return (T) new JSONObject(body.string());
        } else if (rawType == JSONArray.class) {
            return (T) new JSONArray(body.string());
        } else {
            T result = Convert.fromJson(jsonReader, rawType);
            response.close();
            return result;
        }
    }

    /**
     * Handles a Type that is neither a Class nor a ParameterizedType, for example a
     * GenericArrayType, by handing it to Convert.fromJson.
     */
    private T parseType(Response response, Type type) throws Exception {
        if (type == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        T result = Convert.fromJson(jsonReader, type);
        response.close();
        return result;
    }

}
