/*
 * Turns an HTTP response for the area file into an AreaListBean. A success marks the bean's status
 * OK; a failure stores the error body and the HTTP code.
 */
package app.channel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravator.basic.dao.model.response.subscribe.AreaBean;
import com.dravator.basic.dao.model.response.subscribe.AreaListBean;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Parses the static area file (ugc/mp/media/area/area.json): either a bare JSON array of areas or
 * an object with an "areas" list.
 */
public class AreaResponseParser {

    public static AreaListBean parseAreas(Response<ResponseBody> httpResponse) {
        AreaListBean result = new AreaListBean();
        try {
            if (httpResponse.isSuccessful()) {
                String body = httpResponse.body().string().trim();
                Gson gson = new Gson();
                // A leading bracket means a bare array, which is set on the fresh bean. Anything
                // else is parsed as the bean itself, replacing it.
                if (body.startsWith("[")) {
                    List<AreaBean> areas = gson.fromJson(body, new TypeToken<List<AreaBean>>() {
                    }.getType());
                    result.setAreas(areas);
                } else {
                    result = gson.fromJson(body, AreaListBean.class);
                }
                result.statusOK();
            } else {
                // On an unsuccessful response, the error body text and HTTP code are kept and
                // success is set to false.
                result._response = httpResponse.errorBody().string();
                result._responseCode = httpResponse.code();
                result._success = false;
            }
        } catch (Exception e) {
            // Parse and IO errors are only logged, and the bean is returned in whatever state it
            // reached.
            e.printStackTrace();
        }
        return result;
    }
}
