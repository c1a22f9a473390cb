/*
 * One exercise level that Gson fills from JSON and that Realm can store, with its min and max kept
 * as strings and not numbers.
 */
package th.co.allevo.project_helderly.model.data.api.exercise

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm needs this class to be open with a RealmObject base, and the defaulted parameters give it
 * a no-argument constructor; id is the Realm primary key.
 */
open class GetExerciseLevelResponseData(
    @SerializedName(LEVEL_ID)
    @PrimaryKey var id: String? = null,

    @SerializedName(ALPHABET)
    var alphabet: String? = null,

    @SerializedName("min")
    var min: String? = null,

    @SerializedName("max")
    var max: String? = null,

    @SerializedName("color")
    var color: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("detail")
    var detail: String? = null
) : RealmObject() {
    /**
     * Key names used by the id and alphabet annotations above.
     */
    companion object {
        const val LEVEL_ID = "id"
        const val ALPHABET = "alphabet"
    }
}
