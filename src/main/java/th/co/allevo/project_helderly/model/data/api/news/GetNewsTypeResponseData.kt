/*
 * News type entry, an id and a type name, parsed by Gson and stored by Realm under its id.
 */
package th.co.allevo.project_helderly.model.data.api.news

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class GetNewsTypeResponseData(
) : RealmObject() {
    companion object {
        const val NEWS_TYPE_ID = "id"
    }

    @PrimaryKey
    @SerializedName("id")
    var id: String? = null

    @SerializedName("type")
    var type: String? = null

}
