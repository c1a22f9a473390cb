// Stand-in for the Facebook SDK's com.facebook.GraphRequest: newMeRequest answers, on the main
// thread, with the signed-in account its AccessToken carries as {id,name,email,picture:{data:{url}}},
// limited to the "fields" parameter like the Graph API (id and name when none is given).
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

public class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        // Answers from the token's fields without any network call, where the SDK queries the
        // Graph API.
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onCompleted(me(), new GraphResponse());
        });
    }

    private JSONObject me() {
        // "picture.width(350)" asks for the picture field
        List<String> fields = Arrays.asList(parameters.getString("fields", "id,name").replaceAll("\\.[^,]*", "").split(","));
        try {
            JSONObject me = new JSONObject();
            if (fields.contains("id")) me.putOpt("id", accessToken.userId);
            if (fields.contains("name")) me.putOpt("name", accessToken.name);
            if (fields.contains("email")) me.putOpt("email", accessToken.email);
            if (fields.contains("picture") && accessToken.pictureUrl != null) {
                me.put("picture", new JSONObject().put("data", new JSONObject().put("url", accessToken.pictureUrl)));
            }
            return me;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
