/*
 * Wraps a save reply, with a status string plus an optional data payload, both null when absent.
 */
package th.co.allevo.project_helderly.model.data.api.exercise

import com.google.gson.annotations.SerializedName

data class SaveExerciseResponse(

	@field:SerializedName("data")
	val data: SaveExerciseResponseData? = null,

	@field:SerializedName("status")
	val status: String? = null
)
