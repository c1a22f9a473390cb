/*
 * Defines string constants naming image categories such as profile or feedback.
 */
package th.co.allevo.project_helderly.model.repo

object ImageType{
    const val PROFILE = "profile"
    const val APPOINTMENT = "appointmentType"
    const val RESULT = "result"
    const val FEEDBACK = "feedback"
}
