/*
 * Gson body with one mutable file value, null until set.
 */
package th.co.allevo.project_helderly.model.data.api.feedback

import com.google.gson.annotations.SerializedName

class ImageFileBody (
    @SerializedName("file")
    var file: String? = null
)
