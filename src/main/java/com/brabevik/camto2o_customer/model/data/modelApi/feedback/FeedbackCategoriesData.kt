/*
 * Feedback category record that Gson fills from JSON and Realm persists, keyed by id.
 */
package com.brabevik.camto2o_customer.model.data.modelApi.feedback

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FeedbackCategoriesData : RealmObject() {

    @PrimaryKey
    @SerializedName(ID)
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName(LIST)
    var list: String? = null

    /**
     * JSON keys for id and list are kept as constants, while name uses a literal.
     */
    companion object {
        const val ID = "id"
        const val LIST = "list"
    }
}
