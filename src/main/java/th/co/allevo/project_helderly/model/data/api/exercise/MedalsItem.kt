/*
 * Maps a medal from JSON through Gson and also stores it as a Realm record, so a parsed instance
 * can be saved without conversion.
 */
package th.co.allevo.project_helderly.model.data.api.exercise

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MedalsItem(

	@PrimaryKey
	@SerializedName("medalId")
	var medalId: String? = null,

	@SerializedName("imageName")
	var imageName: String? = null,

	@SerializedName("level")
	var level: String? = null,

	@SerializedName("imagePath")
	var imagePath: String? = null,

	@SerializedName("name")
	var name: String? = null,

	@SerializedName("detail")
	var detail: String? = null,

	@SerializedName("isApproved")
	var isApproved: String? = null
): RealmObject() {

	companion object {
		/**
		 * Equals the primary-key property name, so string-based Realm queries can name that field;
		 * renaming medalId means updating this too.
		 */
		const val MEDAL_ID = "medalId"
	}
}
