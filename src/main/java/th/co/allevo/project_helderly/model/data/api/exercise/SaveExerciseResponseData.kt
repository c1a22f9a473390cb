/*
 * Carries the record inside a save reply, with each field read by Gson from its annotated JSON
 * key.
 */
package th.co.allevo.project_helderly.model.data.api.exercise

import com.google.gson.annotations.SerializedName

/**
 * Medals is typed List<Any?>, so Gson fills it with generic values such as maps, doubles or
 * strings, and callers must cast each element. Level, frequency, views and time stay Strings and
 * need parsing before any arithmetic.
 */
data class SaveExerciseResponseData(

	@field:SerializedName("medals")
	val medals: List<Any?>? = null,

	@field:SerializedName("imageName")
	val imageName: String? = null,

	@field:SerializedName("exerciseId")
	val exerciseId: String? = null,

	@field:SerializedName("level")
	val level: String? = null,

	@field:SerializedName("imagePath")
	val imagePath: String? = null,

	@field:SerializedName("crDate")
	val crDate: String? = null,

	@field:SerializedName("userId")
	val userId: String? = null,

	@field:SerializedName("frequency")
	val frequency: String? = null,

	@field:SerializedName("assessment")
	val assessment: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("setId")
	val setId: String? = null,

	@field:SerializedName("detail")
	val detail: String? = null,

	@field:SerializedName("time")
	val time: String? = null,

	@field:SerializedName("views")
	val views: String? = null
)
