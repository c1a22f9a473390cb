/*
 * One extra news image, linked from GetNewsResponseData.subImage; its id is the Realm primary key.
 */
package th.co.allevo.project_helderly.model.data.api.news

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SubImageArr : RealmObject() {
    @PrimaryKey
    @SerializedName("id")
    var id: String? = null

    @SerializedName("imageName")
    var imageName: String? = null

    @SerializedName("imagePath")
    var imagePath: String? = null

}
