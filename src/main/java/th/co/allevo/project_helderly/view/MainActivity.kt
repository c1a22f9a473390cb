/*
 * Shows three tab screens in one container and switches among them by hiding and showing, never
 * replacing, so each screen keeps its own state. On a fresh start onCreate adds all three and
 * leaves only the exercise screen visible. After recreation it reuses the fragments the manager
 * restored under the tags "exercise", "history" and "profile". The navigation listener then hides
 * activeFragment, shows the chosen screen and records it, so activeFragment must always name the
 * visible fragment.
 */
package th.co.allevo.project_helderly.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import th.co.allevo.project_helderly.R
import th.co.allevo.project_helderly.databinding.ActivityMainBinding
import th.co.allevo.project_helderly.view.history.HistoryFragment
import th.co.allevo.project_helderly.view.main.ExerciseFragment
import th.co.allevo.project_helderly.view.profile.ProfileFragment

class MainActivity : AppCompatActivity() {
    private lateinit var exerciseFragment: ExerciseFragment
    private lateinit var historyFragment: HistoryFragment
    private lateinit var profileFragment: ProfileFragment
    /**
     * Assigned in initFragment or the restore branch before the navigation listener is attached,
     * so the listener never reads it uninitialized.
     */
    private lateinit var activeFragment: Fragment
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // After recreation the fragment manager has re-added the saved fragments, so those are
        // the ones hide/show must act on.
        exerciseFragment = supportFragmentManager.findFragmentByTag("exercise") as? ExerciseFragment ?: ExerciseFragment()
        historyFragment = supportFragmentManager.findFragmentByTag("history") as? HistoryFragment ?: HistoryFragment()
        profileFragment = supportFragmentManager.findFragmentByTag("profile") as? ProfileFragment ?: ProfileFragment()
        if (savedInstanceState == null) {
            initFragment()
        } else {
            // Picks the one screen left visible before recreation; first throws
            // NoSuchElementException if all three are hidden.
            activeFragment = listOf(exerciseFragment, historyFragment, profileFragment).first { !it.isHidden }
        }
        initBottomNavigationListener()
    }

    /**
     * Three separate transactions; the tags here must match the findFragmentByTag lookups in
     * onCreate, or restored fragments would not be found and duplicates would be created.
     */
    private fun initFragment() {
        supportFragmentManager.beginTransaction().add(
            R.id.container_main, exerciseFragment, "exercise"
        ).commit()
        supportFragmentManager.beginTransaction().add(
            R.id.container_main, historyFragment, "history"
        ).hide(historyFragment).commit()
        supportFragmentManager.beginTransaction().add(
            R.id.container_main, profileFragment, "profile"
        ).hide(profileFragment).commit()
        activeFragment = exerciseFragment
    }

    private fun initBottomNavigationListener() {
        // Returning true lets the navigation bar mark the item selected; false for an unknown id
        // leaves the selection unchanged. Reselecting the current tab hides and shows the same
        // fragment, so it stays visible.
        binding.bottomNavigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_exercise -> {
                    supportFragmentManager.beginTransaction()
                        .hide(activeFragment)
                        .show(exerciseFragment).commit()
                    activeFragment = exerciseFragment
                    true
                }
                R.id.navigation_history -> {
                    supportFragmentManager.beginTransaction()
                        .hide(activeFragment)
                        .show(historyFragment).commit()
                    activeFragment = historyFragment
                    true
                }
                R.id.navigation_profile -> {
                    supportFragmentManager.beginTransaction()
                        .hide(activeFragment)
                        .show(profileFragment).commit()
                    activeFragment = profileFragment
                    true
                }
                else -> false
            }
        }
    }
}
