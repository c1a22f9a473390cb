/*
 * Request body filled only through setters; Gson reads the private fields by reflection and writes
 * them under the selectorId, selector, detail and images keys.
 */
package th.co.allevo.project_helderly.model.data.api.feedback;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeedbackBody {
    @SerializedName("selectorId")
    private String selectorId;
    @SerializedName("selector")
    private String selector;
    @SerializedName("detail")
    private String detail;
    @SerializedName("images")
    private ArrayList<String> images;

    public void setSelectorId(String selectorId) {
        this.selectorId = selectorId;
    }

    public void setSelector(String selector) {
        this.selector = selector;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * Keeps the caller's list itself, so later edits to it appear when the body is serialised.
     */
    public void setImages(ArrayList<String> images) {
        this.images = images;
    }
}
