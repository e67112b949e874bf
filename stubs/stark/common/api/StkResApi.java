// Stand-in for the maker's framework class stark.common.api.StkResApi: resource API client (hosts mapped by property stk.res.base).
package stark.common.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import callback.ApiResultCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {
    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, ApiResultCallback callback) {
        load(owner, url, params, StkResBean.class, callback);
    }

    // The flag changes nothing here: the answer always holds the child tags.
    public static void getChildTagAndResource(LifecycleOwner owner, String url, Map<String, String> params, boolean flag, ApiResultCallback callback) {
        load(owner, url, params, StkTagResBean.class, callback);
    }

    private static void load(LifecycleOwner owner, String url, Map<String, String> params, Class<?> cls, ApiResultCallback callback) {
        Observable.fromCallable(() -> fetch(url, params, cls))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> answer(owner, callback, true, "", list),
                        e -> answer(owner, callback, false, "Load failed: " + e.getMessage(), null));
    }

    private static void answer(LifecycleOwner owner, ApiResultCallback callback, boolean success, String msg, Object data) {
        if (owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            callback.onResult(success, msg, data);
        }
    }

    private static List<?> fetch(String url, Map<String, String> params, Class<?> cls) throws IOException {
        String base = System.getProperty("stk.res.base");
        StringBuilder sb = new StringBuilder(base == null ? url : url.replaceFirst("^https?://(resources|res)\\.example", base));
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(sb.indexOf("?") < 0 ? '?' : '&').append(URLEncoder.encode(e.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(sb.toString()).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        try {
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            try (Reader reader = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, TypeToken.getParameterized(List.class, cls).getType());
            }
        } finally {
            conn.disconnect();
        }
    }
}
