/*
 * Base activity with localization support that offers fragment navigation inside R.id.container, a
 * single reusable toast and a forced return to the login screen. Added fragments go on the back
 * stack, which back() pops until only one entry is left.
 */
package th.co.allevo.project_helderly.base

import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import th.co.allevo.project_helderly.R
import th.co.allevo.project_helderly.view.login.LoginActivity

@Suppress("PropertyName")
abstract class BaseActivity : LocalizationActivity() {

    private var toast: Toast? = null

    fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().add(R.id.container, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Adds no back-stack entry and allows committing after state is saved, in which case the
     * change can be lost on restore.
     */
    fun replaceFragment(fragment: Fragment)
    {
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment)
            .commitAllowingStateLoss()
    }

    fun removeFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().remove(fragment).commit()
    }

    fun back() {
        // After a single addFragment the count is 1, so back() finishes the activity instead of
        // popping to an empty container.
        if(supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    fun toastMessage(msg: String) {
        if(!isFinishing) {
            if(toast != null) { toast?.cancel() }
            toast = Toast.makeText(this, msg, Toast.LENGTH_LONG)
            toast?.show()
        }
    }

    fun forceLogOut() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("forceLogOut", true)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }
}
