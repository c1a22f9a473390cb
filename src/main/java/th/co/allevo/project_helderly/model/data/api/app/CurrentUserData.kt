/*
 * Holds the signed-in user's profile as received through Gson and stored by Realm, keyed by id.
 * Every field is a nullable string, so numeric-looking values such as height, weight, score and
 * totalMedal must be parsed before any arithmetic. updateFromMemberData refreshes a stored record
 * from a freshly fetched copy, so a session record keeps its key and token across profile
 * refreshes.
 */
package th.co.allevo.project_helderly.model.data.api.app

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open and every constructor parameter has a default. Realm can then subclass it with
 * its managed proxy, and Kotlin generates the no-argument constructor that both Realm and Gson
 * need to build instances.
 */
@Suppress("PropertyName")
open class CurrentUserData (
        @PrimaryKey
        @SerializedName("id") var id: String ?= null,
        @SerializedName("firstName") var firstName: String ?= null,
        @SerializedName("lastName") var lastName: String ?= null,
        @SerializedName("email") var email: String ?= null,
        @SerializedName("gender") var gender: String ?= null,
        @SerializedName("birthDate") var birthDate: String ?= null,
        @SerializedName("profileImageName") var profileImageName: String? = null,
        @SerializedName("height") var height: String? = null,
        @SerializedName("weight") var weight: String? = null,
        @SerializedName("levelId") var levelId: String? = null,
        @SerializedName("level") var level: String? = null,
        @SerializedName("alphabet") var alphabet: String? = null,
        @SerializedName("color") var color: String? = null,
        @SerializedName("score") var score: String? = null,
        @SerializedName("value") var value: String? = null,
        @SerializedName("detail") var detail: String? = null,
        @SerializedName("lastConnect") var lastConnect: String? = null,
        @SerializedName("totalExerciseSet") var totalExerciseSet: String? = null,
        @SerializedName("totalMedal") var totalMedal: String? = null,
        @SerializedName("profileImagePath") var profileImagePath: String? = null,
        @SerializedName("token") var token: String? = null
) : RealmObject() {

    /**
     * Overwrites this object's profile fields with those in memberData, nulls included. id (the
     * primary key) and token are never touched. On a managed Realm object this must run
     * inside a write transaction.
     */
    fun updateFromMemberData(memberData: CurrentUserData) {
        firstName = memberData.firstName
        lastName = memberData.lastName
        email = memberData.email
        gender = memberData.gender
        birthDate = memberData.birthDate
        // Image name and path are both taken from memberData, so the stored pair comes from the
        // same fetched record.
        profileImageName = memberData.profileImageName
        height = memberData.height
        weight = memberData.weight
        lastConnect = memberData.lastConnect
        profileImagePath = memberData.profileImagePath
        totalMedal = memberData.totalMedal
        levelId = memberData.levelId
        level = memberData.level
        alphabet = memberData.alphabet
        color = memberData.color
        score = memberData.score
        value = memberData.value
        detail = memberData.detail
        lastConnect = memberData.lastConnect
        totalExerciseSet = memberData.totalExerciseSet
    }
}
