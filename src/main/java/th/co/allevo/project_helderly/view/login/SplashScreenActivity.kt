/*
 * Shows a fading logo, then after two seconds sends the user to MainActivity if stored
 * current-user data exists, or to LoginActivity if it does not. It finishes itself in both cases.
 * The delayed routing is posted to a main-looper handler, and onDestroy empties that handler's
 * queue. Because of that, a splash screen closed before the delay ends never opens a later screen.
 */
package th.co.allevo.project_helderly.view.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.inject
import th.co.allevo.project_helderly.R
import th.co.allevo.project_helderly.databinding.ActivitySplashScreenBinding
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.view.MainActivity

class SplashScreenActivity : AppCompatActivity() {

    private val binding by lazy {
        ActivitySplashScreenBinding.inflate(layoutInflater)
    }

    private val currentUserRealmManager: CurrentUserRealmManager by inject()

    /**
     * Bound to the main looper, so the delayed block runs on the UI thread where startActivity is
     * called.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        startAnimation()
        checkCurrentUserData()
    }

    private fun checkCurrentUserData() {
        // The stored-user lookup runs when the 2000 ms delay fires, not in onCreate, so it sees
        // whatever data exists at that moment.
        handler.postDelayed(
            {
                if(currentUserRealmManager.getCurrentUserData() == null){
                    startLogin()
                }else{
                    startMain()
                }
            },
            2000
        )
    }

    private fun startMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun startLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback and message, including the routing block.
        handler.removeCallbacksAndMessages(null)
    }

    private fun startAnimation() {
        val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.fade_in)
        binding.splashScreenLogoApp.startAnimation(animation)
    }
}
