/*
 * Base fragment that gets a current-user Realm manager from Koin and offers toast helpers, plus a
 * logout that clears the stored user and restarts at the login screen.
 */
package th.co.allevo.project_helderly.base

import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import th.co.allevo.project_helderly.R
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.util.ToolUtils
import th.co.allevo.project_helderly.view.login.LoginActivity

@Suppress("PropertyName")
abstract class BaseFragment : Fragment(), BaseView {

    /**
     * Injected lazily with this fragment as a Koin parameter, so it is resolved on first use, in
     * logoutApp.
     */
    private val currentUserRealmManager: CurrentUserRealmManager by inject { parametersOf(this) }

    protected fun toastMsg(msg: String, code: Int) {

        // Session expiry takes precedence over msg; any other code with an empty msg shows
        // nothing.
        if (code == CallbackCode.SESSION_EXPIRE) {
            ToolUtils.showToast(requireContext(), getString(R.string.session_expired))
        }
        else if(msg.isNotEmpty())
        {
            ToolUtils.showToast(requireContext(), msg)
        }
    }

    fun logoutApp()
    {
        currentUserRealmManager.clearCurrentUser()
        val intent = Intent(requireContext(), LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        requireActivity().finish()
    }

    fun toastMessage(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG ).show()
    }
}
