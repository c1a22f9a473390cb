/*
 * News article parsed by Gson and stored by Realm under its id; extra images link in as
 * SubImageArr rows.
 */
package th.co.allevo.project_helderly.model.data.api.news

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class GetNewsResponseData : RealmObject() {
    /**
     * These constants equal the property names id, topic and type, giving string names for those
     * fields.
     */
    companion object {
        const val NEWS_ID = "id"
        const val NAME = "topic"
        const val TYPE = "type"
    }

    @PrimaryKey
    @SerializedName("id")
    var id: String? = null

    @SerializedName("imageName")
    var imageName: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("imagePath")
    var imagePath: String? = null

    @SerializedName("crDate")
    var crDate: String? = null

    @SerializedName("content")
    var content: String? = null

    @SerializedName("subContent")
    var subContent: String? = null

    @SerializedName("views")
    var views: String? = null

    @SerializedName("topic")
    var topic: String? = null

    /**
     * The nested subImage JSON array becomes a RealmList, so each SubImageArr is stored as its own
     * linked object.
     */
    @SerializedName("subImage")
    var subImage: RealmList<SubImageArr?>? = null


}
