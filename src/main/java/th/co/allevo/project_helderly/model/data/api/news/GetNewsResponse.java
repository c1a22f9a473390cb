/*
 * Gson target for a news list reply: the JSON "data" array comes back from getData(), null when
 * the key is absent.
 */
package th.co.allevo.project_helderly.model.data.api.news;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetNewsResponse {
    @SerializedName("data")
    private ArrayList<GetNewsResponseData> data;

    public ArrayList<GetNewsResponseData> getData() {
        return data;
    }
}
