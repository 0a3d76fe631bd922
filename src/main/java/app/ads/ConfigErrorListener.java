package app.ads;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.okestream.infotv.MyApp;

/**
 * Plain listener implementation for remote config json request
 */
public class ConfigErrorListener implements Response.ErrorListener {

    public ConfigErrorListener(MyApp app) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A network or server failure gets the same status 2 as a parse error.
        MyApp.configStatus = 2;
    }

}
