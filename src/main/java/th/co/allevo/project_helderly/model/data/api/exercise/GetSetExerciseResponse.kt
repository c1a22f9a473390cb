/*
 * Wraps a status string and a list of exercise sets; both the list and its entries may be null.
 */
package th.co.allevo.project_helderly.model.data.api.exercise

import com.google.gson.annotations.SerializedName

data class GetSetExerciseResponse(

	@SerializedName("data")
	val data: List<GetSetExerciseResponseData?>? = null,

	@SerializedName("status")
	val status: String? = null
)
