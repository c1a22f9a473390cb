/*
 * Describes one exercise move read from JSON by Gson, with each property taken from the key named
 * in its annotation and left null when that key is missing.
 */
package th.co.allevo.project_helderly.model.data.api.exercise

import com.google.gson.annotations.SerializedName

/**
 * Sequence and time are Strings, so "10" sorts before "2" unless they are parsed to numbers first.
 */
data class MovesItem(

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("nameEn")
	val nameEn: String? = null,

	@field:SerializedName("imageName")
	val imageName: String? = null,

	@field:SerializedName("videoName")
	val videoName: String? = null,

	@field:SerializedName("sequence")
	val sequence: String? = null,

	@field:SerializedName("time")
	val time: String? = null,

	@field:SerializedName("imagePath")
	val imagePath: String? = null,

	@field:SerializedName("videoPath")
	val videoPath: String? = null
)
