/*
 * Wraps xUtils HttpUtils for GET and POST calls; every method builds a new HttpUtils, sets cache
 * expiry to 0 and hands the request to HttpUtils.send, with results reaching the caller only
 * through its RequestCallBack. Timeouts are 8000 ms except in sendPostRequest, which uses 4000 ms.
 * sendPostRequest and sendPostRequestWithExtral turn a string map into a flat JSON object by hand,
 * passing keys and values through escapeJson, and send it as a UTF-8 application/json body.
 */
package com.melrirex.yunxin.utils;

import android.util.Log;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.entity.StringEntity;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * xUtils的的封装
 */
public class MyHttpUtil {
    private static final String TAG = MyHttpUtil.class.getCanonicalName();

    /**
     * Backslashes are doubled before quotes are escaped, so the backslash added for a quote is not
     * doubled again: a\b becomes a\\b and a"b becomes a\"b. Null passes through, and the caller's
     * string concatenation then writes the text null.
     */
    private static String escapeJson(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * Sends the caller's RequestParams untouched, so any file parts must already be in them.
     */
    public static void sendPostRequestWithFile(String url, RequestParams requestParams, RequestCallBack<String> callBack) throws UnsupportedEncodingException {

        HttpUtils http = new HttpUtils();
        http.configCurrentHttpCacheExpiry(0);
        http.configTimeout(8000);
        http.send(HttpRequest.HttpMethod.POST,
                url,
                requestParams,
                callBack);
    }

    /**
     * 发送post请求
     *
     * @param requestParams
     * @param callBack
     */
    public static void sendPostRequest(String url, Map<String, String> requestParams, RequestCallBack<String> callBack) throws UnsupportedEncodingException {
        // Each entry is written with a trailing comma, and only the last one is cut at the end:
        // {a=1,b=2} gives {"a":"1","b":"2"}, an empty map gives {}, and a null map leaves the body
        // empty. Entry order is the map's iteration order.
        StringBuilder sb = new StringBuilder();
        String msgParams = "";
        if (requestParams != null) {
            sb.append("{");
            Set<Map.Entry<String, String>> entrys = requestParams.entrySet();
            for (Iterator<Map.Entry<String, String>> iterator = entrys.iterator(); iterator.hasNext(); ) {
                Map.Entry<String, String> entry = iterator.next();
                // 拼装成json格式的（{key:value}）
                sb.append("\"" + escapeJson(entry.getKey()) + "\":\"" + escapeJson(entry.getValue()) + "\"");
                sb.append(",");
            }
            msgParams = sb.toString();
            if (msgParams.endsWith(",")) {
                msgParams = msgParams.substring(0, msgParams.length() - 1);
            }
            msgParams += "}";
        }
        RequestParams params = new RequestParams();
        params.setContentType("application/json");
        params.setBodyEntity(new StringEntity(msgParams, "UTF-8"));

        HttpUtils http = new HttpUtils();
        http.configCurrentHttpCacheExpiry(0);
        http.configTimeout(4000);
        http.send(HttpRequest.HttpMethod.POST,
                url,
                params,
                callBack);
    }

    /**
     * 发送带有额外参数的post请求
     *
     * @param extralName
     * @param extral
     * @param requestParams
     * @param callBack
     * @throws UnsupportedEncodingException
     */
    public static void sendPostRequestWithExtral(String url, String extralName, String extral, Map<String, String> requestParams, RequestCallBack<String> callBack) throws UnsupportedEncodingException {
        // Uses the same field encoding as sendPostRequest, plus one extra member whose value is
        // appended without quotes or escaping, so extral must already be JSON text such as an
        // array or object.
        StringBuilder sb = new StringBuilder();
        String msgParams = "";
        if (requestParams != null) {
            sb.append("{");
            Set<Map.Entry<String, String>> entrys = requestParams.entrySet();
            for (Iterator<Map.Entry<String, String>> iterator = entrys.iterator(); iterator.hasNext(); ) {
                Map.Entry<String, String> entry = iterator.next();
                // 拼装成json格式的（{key:value}）
                sb.append("\"" + escapeJson(entry.getKey()) + "\":\"" + escapeJson(entry.getValue()) + "\"");
                sb.append(",");
            }
            // With extral present, the comma after the last field serves as its separator;
            // otherwise that comma is removed. An empty map with extral [1] and name n gives
            // {"n":[1]}, and with extral null it gives {}. A null map gives an empty body and
            // drops extral too.
            if (extral != null) {
                sb.append("\"" + extralName + "\":" + extral);
            } else if (sb.charAt(sb.length() - 1) == ',') {
                sb.deleteCharAt(sb.length() - 1);
            }
            msgParams = sb.toString();
            msgParams += "}";
        }
        // Logs the whole body at error level, including every field value.
        Log.e(TAG, "the post message is :" + msgParams);
        RequestParams params = new RequestParams();
        params.setContentType("application/json");
        params.setBodyEntity(new StringEntity(msgParams, "UTF-8"));
        HttpUtils http = new HttpUtils();
        http.configCurrentHttpCacheExpiry(0);
        http.configTimeout(8000);
        http.send(HttpRequest.HttpMethod.POST,
                url,
                params,
                callBack);
    }

    /**
     * 发送get请求
     *
     * @param url
     * @param callBack
     */
    public static void sendGetRequest(String url, RequestCallBack<String> callBack) {

        // GET with no parameters, so anything to send must already be in the url.
        HttpUtils http = new HttpUtils();
        http.configCurrentHttpCacheExpiry(0);
        http.configTimeout(8000);
        http.send(HttpRequest.HttpMethod.GET,
                url,
                callBack);
    }

    /**
     * GET variant that also passes RequestParams to HttpUtils.send.
     */
    public static void sendAnotherGetRequest(String url, RequestParams requestParams, RequestCallBack<String> callBack) throws UnsupportedEncodingException {

        HttpUtils http = new HttpUtils();
        http.configTimeout(8000);
        http.configCurrentHttpCacheExpiry(0);
        http.send(HttpRequest.HttpMethod.GET,
                url,
                requestParams,
                callBack);
    }

    /**
     * The JSON text built below is only logged; the request carries the file under ImagePath plus
     * each map entry as its own body parameter.
     */
    public static void sendPostRequestpicture(String url, Map<String, String> requestParams,String filepath, RequestCallBack<String> callBack) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        String msgParams = null;
        if (requestParams != null) {
            sb.append("{");
            Set<Map.Entry<String, String>> entrys = requestParams.entrySet();
            for (Iterator<Map.Entry<String, String>> iterator = entrys.iterator(); iterator.hasNext(); ) {
                Map.Entry<String, String> entry = iterator.next();
                // 拼装成json格式的（{key:value}）
                sb.append("\"" + entry.getKey() + "\":\"" + entry.getValue() + "\"");
                sb.append(",");
            }
            msgParams = sb.toString();
            msgParams = msgParams.substring(0, msgParams.length() - 1);
            msgParams += "}" ;
        }
        Log.e(TAG, "the post message is :"+msgParams );
        RequestParams params = new RequestParams();
        params.setContentType("application/json");
        params.addBodyParameter("ImagePath", new File(filepath));
        // The fields go as form parts beside the picture.
        if (requestParams != null) {
            for (Map.Entry<String, String> entry : requestParams.entrySet()) {
                params.addBodyParameter(entry.getKey(), entry.getValue());
            }
        }
        HttpUtils http = new HttpUtils();
        http.configCurrentHttpCacheExpiry(0);
        http.configTimeout(8000);
        http.send(HttpRequest.HttpMethod.POST,
                url,
                params,
                callBack);
    }

}
