/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. HttpManager, HttpManagerOAuth and
 * HttpManagerTest each turn it into a live service bound to their own base URL, so every relative
 * path here resolves against that host. Each method only builds a Call, and nothing goes over the
 * network until the caller executes or enqueues it. Login, profile registration and account
 * creation send no session, and every other endpoint carries the session ID in the
 * X-SPORTAPP-SESSION header. Optional query parameters default to null, and Retrofit leaves a null
 * query out of the URL, so a caller can skip any filter.
 */
package th.co.allevo.project_helderly.model.retrofit

import com.brabevik.persona.model.data.modelApi.imageUpload.ImageResponseModel
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import th.co.allevo.project_helderly.model.data.api.app.AddAccountRequest
import th.co.allevo.project_helderly.model.data.api.app.AddAccountResponse
import th.co.allevo.project_helderly.model.data.api.app.AppLoginRequest
import th.co.allevo.project_helderly.model.data.api.app.AppLoginResponse
import th.co.allevo.project_helderly.model.data.api.app.CurrentUserData
import th.co.allevo.project_helderly.model.data.api.assessment.AddFrequencyBody
import th.co.allevo.project_helderly.model.data.api.assessment.GetAssessmentResponse
import th.co.allevo.project_helderly.model.data.api.assessment.GetExerciseFrequencyResponse
import th.co.allevo.project_helderly.model.data.api.assessment.SaveAssessmentBody
import th.co.allevo.project_helderly.model.data.api.assessment.SaveAssessmentResponse
import th.co.allevo.project_helderly.model.data.api.assessment.SaveExerciseFrequencyResponse
import th.co.allevo.project_helderly.model.data.api.exercise.GetExerciseAssessmentResponse
import th.co.allevo.project_helderly.model.data.api.exercise.GetExerciseLevelResponse
import th.co.allevo.project_helderly.model.data.api.exercise.GetExerciseTypeResponse
import th.co.allevo.project_helderly.model.data.api.exercise.GetGraphResponse
import th.co.allevo.project_helderly.model.data.api.exercise.GetMedalResponse
import th.co.allevo.project_helderly.model.data.api.exercise.GetMoveExerciseResponse
import th.co.allevo.project_helderly.model.data.api.exercise.GetMyExerciseResponse
import th.co.allevo.project_helderly.model.data.api.exercise.GetSetExerciseResponse
import th.co.allevo.project_helderly.model.data.api.exercise.SaveExerciseAssessmentBody
import th.co.allevo.project_helderly.model.data.api.exercise.SaveExerciseAssessmentResponse
import th.co.allevo.project_helderly.model.data.api.exercise.SaveExerciseBody
import th.co.allevo.project_helderly.model.data.api.exercise.SaveExerciseResponse
import th.co.allevo.project_helderly.model.data.api.feedback.FeedbackBody
import th.co.allevo.project_helderly.model.data.api.feedback.FeedbackResponse
import th.co.allevo.project_helderly.model.data.api.news.GetAnnounceResponse
import th.co.allevo.project_helderly.model.data.api.news.GetNewsResponse
import th.co.allevo.project_helderly.model.data.api.news.GetNewsTypeResponse
import th.co.allevo.project_helderly.model.data.api.profile.EditProfileResponse
import th.co.allevo.project_helderly.model.data.api.profile.GetProfileResponse
import th.co.allevo.project_helderly.model.data.api.profile.GetUserLevelObjectResponse
import th.co.allevo.project_helderly.model.data.api.profile.RegisterUserBody
import th.co.allevo.project_helderly.model.data.api.profile.RegisterUserResponse

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL's path rather than
 * replacing it. The default base URLs all end in a slash, which Retrofit requires.
 */
interface ApiService {

//  Auth
    @POST("login")
    fun loginApp(
        @Body body: AppLoginRequest
    ):Call<AppLoginResponse>

//  Profile
    @POST("profile")
    fun registerUserData(
        @Body body: RegisterUserBody
    ):Call<RegisterUserResponse>

    /**
     * Shares the profile path with registration and editing, and the HTTP method picks the
     * operation. Only this GET and the PUT below carry a session header on that path.
     */
    @GET("profile")
    fun getProfile(
        @Header("X-SPORTAPP-SESSION") sessionId: String
    ):Call<GetProfileResponse>

    /**
     * Sends the whole CurrentUserData as the JSON body, converted by the Gson converter factory
     * the manager installs.
     */
    @PUT("profile")
    fun editProfile(
        @Header("X-SPORTAPP-SESSION") sessionId: String,
        @Body body: CurrentUserData
    ):Call<EditProfileResponse>

    /**
     * This is distinct from getExerciseLevel: it calls profile/levels and returns a user-level
     * object, while that one calls levels.
     */
    @GET("profile/levels")
    fun getUserLevels(
        @Header("X-SPORTAPP-SESSION") sessionId: String
    ):Call<GetUserLevelObjectResponse>

//  News
    @GET("news")
    fun getAllNews(
        @Header("X-SPORTAPP-SESSION") sessionId: String
    ):Call<GetNewsResponse>

    /**
     * Returns the same GetNewsResponse shape as getAllNews. With newsId null the request is just
     * news/recommend, and with newsId "7" it becomes news/recommend?newsId=7.
     */
    @GET("news/recommend")
    fun getNewsRecommend(
        @Header("X-SPORTAPP-SESSION") sessionId: String,
        @Query("newsId") newsId: String? = null
    ):Call<GetNewsResponse>

    @GET("news/type")
    fun getNewsType(
        @Header("X-SPORTAPP-SESSION") sessionId: String
    ):Call<GetNewsTypeResponse>

//  Assessment
    @GET("assessments")
    fun getAssessQuestion(
        @Header("X-SPORTAPP-SESSION") sessionId: String
    ):Call<GetAssessmentResponse>

    /**
     * Posts to the same assessments path that getAssessQuestion reads, with the body serialized to
     * JSON by the manager's Gson instance.
     */
    @POST("assessments")
    fun saveAssessment(
        @Header("X-SPORTAPP-SESSION") sessionId: String,
        @Body body: SaveAssessmentBody
    ):Call<SaveAssessmentResponse>

//  My Exercise
    @GET("exercise")
    fun getMyExercise(
        @Header("X-SPORTAPP-SESSION") sessionId : String,
        @Query("opt") opt : String? = null
    ):Call<GetMyExerciseResponse>

    /**
     * This is one of three methods on the exercise path. getMyExercise uses GET, this method POSTs
     * a SaveExerciseBody, and saveExerciseAssessment PUTs a SaveExerciseAssessmentBody, so the
     * HTTP method is the only thing that tells them apart.
     */
    @POST("exercise")
    fun saveExercise(
        @Header("X-SPORTAPP-SESSION") sessionId : String,
        @Body body : SaveExerciseBody
    ):Call<SaveExerciseResponse>

    @GET("levels")
    fun getExerciseLevel(
        @Header("X-SPORTAPP-SESSION") sessionId : String
    ):Call<GetExerciseLevelResponse>

    @GET("exercise/types")
    fun getExerciseType(
        @Header("X-SPORTAPP-SESSION") sessionId : String
    ):Call<GetExerciseTypeResponse>

    /**
     * Level, opt and type are independent optional filters. A call with only level = "2" requests
     * sets?level=2, and a call with no filters requests plain sets.
     */
    @GET("sets")
    fun getSetExercise(
        @Header("X-SPORTAPP-SESSION") sessionId : String,
        @Query("level") level : String? = null,
        @Query("opt") opt : String? = null,
        @Query("type") type : String? = null
    ):Call<GetSetExerciseResponse>

    /**
     * A null opt requests the bare graph path. Any other string is sent as given, and Retrofit
     * URL-encodes it.
     */
    @GET("graph")
    fun getGraph(
        @Header("X-SPORTAPP-SESSION") sessionId : String,
        @Query("opt") opt : String? = null
    ):Call<GetGraphResponse>

    /**
     * Retrofit adds the three optional filters in declaration order. For example, id = "1" and
     * setId = "3" give medals?id=1&setId=3, with level left out.
     */
    @GET("medals")
    fun getMedals(
        @Header("X-SPORTAPP-SESSION") sessionId : String,
        @Query("id") id : String? = null,
        @Query("level") level : String? = null,
        @Query("setId") setId : String? = null
    ):Call<GetMedalResponse>

//  Move Exercise
    @GET("moves")
    fun getMoveExercise(
        @Header("X-SPORTAPP-SESSION") sessionId : String,
        @Query("setId") setId: String,
        @Query("moveId") moveId: String? = null
    ):Call<GetMoveExerciseResponse>

//  exerciseAssessment
    @GET("rpe")
    fun getExerciseAssessment(
        @Header("X-SPORTAPP-SESSION") sessionId: String,
        @Query("setId") setId: String,
    ):Call<GetExerciseAssessmentResponse>

    /**
     * Uses PUT on the same exercise path that saveExercise POSTs to.
     */
    @PUT("exercise")
    fun saveExerciseAssessment(
        @Header("X-SPORTAPP-SESSION") sessionId: String,
        @Body body: SaveExerciseAssessmentBody

    ):Call<SaveExerciseAssessmentResponse>

//  feedback
    @POST("feedback")
    fun addFeedback(
        @Header("X-SPORTAPP-SESSION") sessionId: String,
        @Body body: FeedbackBody
    ):Call<FeedbackResponse>

    /**
     * Announcements come from their own path, separate from the news endpoints, and take no
     * filters.
     */
    @GET("announce")
    fun getAllAnnounce(
        @Header("X-SPORTAPP-SESSION") sessionId: String
    ):Call<GetAnnounceResponse>


//  Image upload
    @Multipart
    @POST("upload")
    fun uploadImage(
        @Header("X-SPORTAPP-SESSION") sessionId : String,
        @Query("type") imageType: String,
        @Part fileData: MultipartBody.Part
    ):Call<ImageResponseModel>

//  Frequency
    @GET("frequency")
    fun getExerciseFrequency(
        @Header("X-SPORTAPP-SESSION") sessionId : String
    ):Call<GetExerciseFrequencyResponse>

    /**
     * Posts an AddFrequencyBody as JSON to the frequency path that getExerciseFrequency reads.
     */
    @POST("frequency")
    fun saveExerciseFrequency(
        @Header("X-SPORTAPP-SESSION") sessionId : String,
        @Body body : AddFrequencyBody
    ):Call<SaveExerciseFrequencyResponse>

//  Account
    @POST("account")
    fun addAccount(
        @Body body : AddAccountRequest
    ):Call<AddAccountResponse>
}
