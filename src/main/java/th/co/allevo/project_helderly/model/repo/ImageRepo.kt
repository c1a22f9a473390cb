/*
 * Uploads images picked by URI. Each image is resolved to a file path, decoded, recompressed as
 * JPEG at quality 50 into a cache file and given a copy of selected EXIF tags. It is then read
 * back into memory and sent as a multipart part named fileData. The single-image
 * callApiUploadImage does this work and maps the reply onto CallApiCallbackWithResponse, treating
 * 403 as an expired session. The list overload starts one single-image upload per URI and merges
 * their callbacks through the counter and isAllSuccess fields on the instance, which each batch
 * resets, so only one batch should be in flight per instance.
 */
package th.co.allevo.project_helderly.model.repo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log

import androidx.exifinterface.media.ExifInterface

import com.brabevik.lily.model.repo.Repo
import com.brabevik.persona.model.data.modelApi.imageUpload.ImageResponseModel

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import th.co.allevo.project_helderly.R
import th.co.allevo.project_helderly.base.CallbackCode
import th.co.allevo.project_helderly.manager.LoginHelperManager
import th.co.allevo.project_helderly.model.callback.CallApiCallbackWithResponse
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.retrofit.HttpManager
import th.co.allevo.project_helderly.util.RealPathUtils
import th.co.allevo.project_helderly.util.ToolUtils

class ImageRepo(
    private val context: Context,
    private val currentUserManager: CurrentUserRealmManager,
    private val httpManager: HttpManager,
    private val loginHelperManager: LoginHelperManager
) : Repo() {
    /**
     * Number of per-image callbacks received in the current batch, whether success, failure or
     * expired session.
     */
    private var counter : Int = 0
    /**
     * Stays true until the first failure in the current batch; it then suppresses later failure
     * reports and blocks the final onSuccess.
     */
    private var isAllSuccess : Boolean = true



    fun callApiUploadImage(imageUri: Uri?, imageType: String, callback: CallApiCallbackWithResponse<ImageResponseModel>) {
        if (ToolUtils.isInternetConnected(context)) {
            if (imageUri != null) {
                Log.d(TAG, "Upload Image from URI : $imageType , $imageUri")
                callback.onStart()
                val realPath: String? = RealPathUtils.getRealPathFromUri(context, imageUri)
                // name is everything after the last slash, so "/x/y/a.jpg" gives "a.jpg"; it
                // serves as the temp file prefix and as the multipart file name.
                val name = realPath?.substring(realPath.lastIndexOf("/") + 1)
                if (realPath != null && name != null) {
                    // decodeFile yields null for an unreadable or non-image file; the compress
                    // call inside the try then throws, so that case ends as failure 303.
                    val bitmap = BitmapFactory.decodeFile(realPath)
                    Log.d(TAG, "name : $name   path : $realPath")

                    // createTempFile only supplies a unique path; the data is written to a sibling
                    // path derived by getTempFilePath, not to tempFile itself, which is deleted
                    // once the upload body is read.
                    val tempFile = File.createTempFile(name, "_temp", context.cacheDir)
                    var imageBytes: ByteArray? = null

                    try {
                        val fileOutputStream = FileOutputStream(getTempFilePath(tempFile.path))
                        // use closes the stream, so the JPEG is complete on disk before copyExif
                        // opens the same path.
                        fileOutputStream.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 50, it) }

                        // Bitmap.compress writes no EXIF, so the orientation, GPS and camera tags
                        // of the source would be lost without this copy.
                        copyExif(realPath, getTempFilePath(tempFile.path))
                        val compressedFile = File(getTempFilePath(tempFile.path))
                        imageBytes = readFile(compressedFile)
                        val afterDelete = compressedFile.delete()
                        Log.d(TAG, "Delete Temp File $afterDelete")
                    } catch (e: Exception) {
                        Log.d(TAG, "EXIF Error")
                        e.printStackTrace()
                        // On failure here the caller gets this one failure and nothing is sent.
                        callback.onFailed(303, "Can't Upload Image")
                        return
                    } finally {
                        tempFile.delete()
                    }


                    //Create Body
                    if (imageBytes != null) {
                        val requestFile: RequestBody =
                            RequestBody.create("image/*".toMediaTypeOrNull(), imageBytes)
                        val body = MultipartBody.Part.createFormData("fileData", name, requestFile)
                        Log.d(TAG, "Upload image File " + body.body + ", " + name)

                        // A token from loginHelperManager takes priority over the session id
                        // stored for the current user.
                        val sessionId =
                            if (loginHelperManager.getToken() != null) loginHelperManager.getToken() else currentUserManager.getCurrentUserSessionId()
                        val call = httpManager.getService().uploadImage(sessionId.toString(), imageType, body)

                        call.enqueue(object : Callback<ImageResponseModel> {
                            override fun onResponse(
                                call: Call<ImageResponseModel>,
                                response: Response<ImageResponseModel>
                            ) {
                                val imageResponse: ImageResponseModel? = response.body()
                                if (response.isSuccessful && imageResponse != null) {
                                    Log.d(TAG, "upload image successful ")
                                    callback.onSuccess(imageResponse)

                                } else {
                                    Log.d(TAG, "upload image unsuccessful $response")
                                    // 403 is the only status routed to onSessionExpired; every
                                    // other non-success status goes to onFailed, and so does a 2xx
                                    // with an empty body.
                                    if (response.code() == 403) {
                                        callback.onSessionExpired()
                                    } else {
                                        // The message comes from the "message" field of a JSON
                                        // error body; runCatching turns a missing body, non-JSON
                                        // text or a missing field into a null message.
                                        callback.onFailed(response.code(), runCatching { JSONObject(response.errorBody()!!.string()).getString("message") }.getOrNull())
                                    }
                                }
                            }

                            override fun onFailure(call: Call<ImageResponseModel>, t: Throwable) {
                                Log.d(TAG, "upload image failure $t")
                                // The code passed on is the throwable's hash code, which is not an
                                // HTTP status and differs from one failure to the next.
                                callback.onFailed(t.hashCode(), t.message)
                            }
                        })
                    } else {
                        callback.onFailed(505, "Can't Upload Image")

                    }
                } else {
                    Log.d(TAG, "Can't Upload Image $realPath , $name")

                    // Code 202 here means RealPathUtils could not map the URI to a file path.
                    callback.onFailed(202, "Can't Upload Image")
                }
            } else {
                // A null URI ends here with no callback at all, not even onStart.
                Log.d(TAG, "upload image : Uri is null")
            }
        }else {
            callback.onFailed(CallbackCode.INTERNET_PROBLEM, context.getString(R.string.internet_require))
        }
    }

    fun callApiUploadImage(imageUri: ArrayList<Uri>?, imageType: String, callback: CallApiCallbackWithResponse<ArrayList<String>>){
        counter = 0
        isAllSuccess = true

        val imageNameList : ArrayList<String> = ArrayList()
        if(imageUri != null){
            callback.onStart()
            // An empty list succeeds at once with an empty name list, and the loop below then does
            // nothing.
            if (imageUri.isEmpty()) callback.onSuccess(imageNameList)
            for (uri in imageUri){
                // Each single-image call reports onFailed itself for a missing connection, path or
                // body; the batch callback passes on only the first of them.
                callApiUploadImage(uri, imageType, object :
                    CallApiCallbackWithResponse<ImageResponseModel> {
                    override fun onStart() {}

                    override fun onSuccess(params: ImageResponseModel) {
                        // Counted before the name is read, so a success without data or file name
                        // still moves the batch toward completion but adds no name.
                        counter++
                        val imageResponseData = params.getData()

                        if(imageResponseData != null){
                            val imageName = imageResponseData.getFileName()

                            if(imageName != null){
                                // Names are appended in the order responses arrive, which need not
                                // match the order of imageUri.
                                imageNameList.add(imageName)
                            }
                        }

                        // An empty list never reaches this point; it succeeds right after onStart.
                        if(counter == imageUri.size && isAllSuccess){
                            //All successfully
                            Log.d(TAG, "Upload all image and successfully")
                            callback.onSuccess(imageNameList)
                        }
                    }

                    override fun onFailed(code: Int, errorMessage: String?) {
                        counter++
                        if (isAllSuccess) callback.onFailed(202,errorMessage)
                        isAllSuccess = false
                    }

                    override fun onSessionExpired() {
                        counter++
                        if (isAllSuccess) callback.onFailed(202, "Session Expired")
                        isAllSuccess = false
                    }



                })
            }
        }else{
            callback.onFailed(202, "Image URI is NULL")
        }
    }

    /**
     * Inserts "_temp" before a word-only extension: "/c/a.jpg_temp" becomes "/c/a_temp.jpg_temp"
     * because "jpg_temp" matches \w+, and "x.png" becomes "x_temp.png".
     */
    private fun getTempFilePath(filename: String): String {
        val splitPoint = filename.lastIndexOf(".")
        val extension = filename.substring(splitPoint + 1)

        // Without any dot the suffix is simply appended, so "abc" becomes "abc_temp"; for a
        // non-word extension, "a.b-c" gives "a.b-c_temp".
        val success = splitPoint != -1

        if (success) {
            return if (extension.matches(Regex("\\w+"))) {
                filename.substring(0, splitPoint) + "_temp." + extension
            } else {
                filename + "_temp"
            }
        } else {
            return filename + "_temp"
        }
    }

    @Throws(IOException::class)
    fun copyExif(originalPath: String?, newPath: String?) {
        // The list holds 19 tags and is walked by index, so its length and the loop bound below
        // must change together.
        val attributes =
            arrayOf(
                ExifInterface.TAG_DATETIME,
                ExifInterface.TAG_DATETIME_DIGITIZED,
                ExifInterface.TAG_EXPOSURE_TIME,
                ExifInterface.TAG_FLASH,
                ExifInterface.TAG_FOCAL_LENGTH,
                ExifInterface.TAG_GPS_ALTITUDE,
                ExifInterface.TAG_GPS_ALTITUDE_REF,
                ExifInterface.TAG_GPS_DATESTAMP,
                ExifInterface.TAG_GPS_LATITUDE,
                ExifInterface.TAG_GPS_LATITUDE_REF,
                ExifInterface.TAG_GPS_LONGITUDE,
                ExifInterface.TAG_GPS_LONGITUDE_REF,
                ExifInterface.TAG_GPS_PROCESSING_METHOD,
                ExifInterface.TAG_GPS_TIMESTAMP,
                ExifInterface.TAG_MAKE,
                ExifInterface.TAG_MODEL,
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.TAG_SUBSEC_TIME,
                ExifInterface.TAG_WHITE_BALANCE
            )
        // A null path fails here with NullPointerException and an unreadable file with
        // IOException; in the upload's try block both end as failure 303.
        val oldExif = ExifInterface(originalPath!!)
        val newExif = ExifInterface(newPath!!)

        var i: Int = 0

        // Runs for i from 0 to 18: the last pass has i = 18 and nextIndex = 19, which fails
        // nextIndex <= 18, so each listed tag is visited once. Tags absent from the source stay
        // unset.
        do {

            val nextIndex: Int = i + 1
            val value: String? = oldExif.getAttribute(attributes[i])
            if (value != null) {
                newExif.setAttribute(attributes[i], value)
            }
            i = nextIndex

        } while (nextIndex <= 18)

        // saveAttributes rewrites the file at newPath; none of the copied tags reach disk before
        // this call.
        newExif.saveAttributes()
    }

    @Throws(IOException::class)
    fun readFile(file: File): ByteArray {
        RandomAccessFile(file, "r").use { f ->
            val length = f.length().toInt()
            // toInt keeps only the low 32 bits, so any length above Int.MAX_VALUE no longer equals
            // the Long length and is rejected; a 3 GB file would otherwise give a negative size.
            if (length.toLong() != f.length()) {
                throw IOException("File size >= 2 GB")
            }
            val data = ByteArray(length)
            // readFully fills the whole array or throws EOFException if the file is shorter than
            // the length read above.
            f.readFully(data)
            return data
        }
    }



    companion object {
        private const val TAG = "ImageRepo"
    }
}
