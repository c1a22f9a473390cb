/*
 * Describes one exercise set as Gson reads it from JSON, including a nested list of moves.
 */
package th.co.allevo.project_helderly.model.data.api.exercise

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a key missing from the JSON stays null; callers check both the
 * moves list and each of its entries before use.
 */
data class GetSetExerciseResponseData(

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("level")
	val level: String? = null,

	@SerializedName("alphabet")
	val alphabet: String? = null,

	@SerializedName("color")
	val color: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("detail")
	val detail: String? = null,

	@SerializedName("frequency")
	val frequency: String? = null,

	@SerializedName("round")
	val round: String? = null,

	@SerializedName("time")
	val time: String? = null,

	@SerializedName("views")
	val views: String? = null,

	@SerializedName("imageName")
	val imageName: String? = null,

	@SerializedName("imagePath")
	val imagePath: String? = null,

	@SerializedName("moves")
	val moves: List<MovesItem?>? = null
)
