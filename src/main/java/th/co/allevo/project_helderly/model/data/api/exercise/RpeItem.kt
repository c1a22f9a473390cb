/*
 * Holds one rating entry read from JSON, pairing a score with its name and detail text.
 */
package th.co.allevo.project_helderly.model.data.api.exercise

import com.google.gson.annotations.SerializedName

/**
 * Score is a String, so parse it before comparing or summing.
 */
data class RpeItem(

	@field:SerializedName("score")
	val score: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("detail")
	val detail: String? = null
)
