/*
 * Static JSON helpers: readJSON runs an OkHttp request synchronously with six-second connect and
 * read timeouts and parses the body as a JSONObject. JSONEncode wraps each string of an array in
 * an object under one key. JSONDecode joins the "name" values of such an array back into one
 * string.
 */
package tw.org.ralvomex.app.androidebook;

import com.jalbevel.gt_lib.android.GtLog;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReadJSON {
    Book book;
    public JSONArray bookArray;
    public JSONObject param=new JSONObject(), oneBook[];
    public String JSONString;
    /**
     * Blocks the calling thread until the response arrives or times out, so on Android it must not
     * run on the main thread. Any network or parse failure is logged and yields null.
     */
    public static JSONObject readJSON(Request r){
        GtLog.d("JSONString", "ReadJSON Start");
        Response response = null;
        JSONObject obj = null;
        try {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(6, TimeUnit.SECONDS)
                    .readTimeout(6, TimeUnit.SECONDS)
                    .build();
            response = client.newCall(r).execute();
            String jsonData = response.body().string();
            obj = new JSONObject(jsonData);
        } catch (Exception e) {
            e.toString();
            GtLog.e("ERR IN JSON:"+e);
        }
        return obj;
    }

    /**
     * For ["a","b"] and name "name" the result is [{"name":"a"},{"name":"b"}].
     */
    public static String JSONEncode(String[] array, String name) throws JSONException{
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < array.length; i++) {
            JSONObject tmpObj = new JSONObject();
            tmpObj.put(name, array[i]);
            jsonArray.put(tmpObj);
        }
        return jsonArray.toString();

    }

    /**
     * Concatenates each object's "name" with no separator, so decoding the JSONEncode example
     * gives "ab"; an element without "name" throws JSONException.
     */
    public static String JSONDecode(String json) throws JSONException{
        JSONArray jsonArray = new JSONArray(json);
        String string = "";
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObj = jsonArray.getJSONObject(i);
            String addString = jsonObj.getString("name");
            string+=addString;
        }
        return string;

    }
    public void JtoArray(){
    }
}
