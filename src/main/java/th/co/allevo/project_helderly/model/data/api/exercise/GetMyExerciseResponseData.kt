/*
 * Holds one exercise entry from an API response, with Gson filling each property from the JSON key
 * named in its annotation. Every property is a nullable String that defaults to null, so a key
 * missing from the JSON leaves that property null.
 */
package th.co.allevo.project_helderly.model.data.api.exercise

import com.google.gson.annotations.SerializedName

/**
 * Values that look numeric, such as level, frequency, time and views, are typed as strings, so
 * callers must parse them and handle null.
 */
data class GetMyExerciseResponseData(


	@SerializedName("imageName")
	val imageName: String? = null,

	@SerializedName("exerciseId")
	val exerciseId: String? = null,

	@SerializedName("level")
	val level: String? = null,

	@SerializedName("imagePath")
	val imagePath: String? = null,

	@SerializedName("crDate")
	val crDate: String? = null,

	@SerializedName("userId")
	val userId: String? = null,

	@SerializedName("frequency")
	val frequency: String? = null,

	@SerializedName("assessment")
	val assessment: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("setId")
	val setId: String? = null,

	@SerializedName("detail")
	val detail: String? = null,

	@SerializedName("time")
	val time: String? = null,

	@SerializedName("views")
	val views: String? = null
)
