/*
 * Shows a static about screen: onCreate inflates the binding, wires the toolbar and the contact
 * buttons, ties the app-bar shadow to the scroll position and fills in the installed version name.
 * Each contact button hands off to another app through an implicit intent, either a browser view,
 * the phone dialer with the number filled in, or an email chooser, and no result comes back here.
 */
package th.co.allevo.project_helderly.view.profile

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import th.co.allevo.project_helderly.R
import th.co.allevo.project_helderly.databinding.ActivityAboutBinding

class AboutActivity : AppCompatActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate, so every later binding read
     * hits that same view tree.
     */
    private val binding by lazy { ActivityAboutBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        initScroll()
        showAppVersion()
    }

    private fun initScroll() {
        // The app bar stays flat while the content sits at the top (scrollY 0) and takes a 20 px
        // elevation once it has scrolled any amount, so the shadow only shows over scrolled
        // content.
        val listener = NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY == 0) {
                binding.appBar.appBarLayout.elevation = 0F
            } else {
                binding.appBar.appBarLayout.elevation = 20F
            }
        }
        findViewById<NestedScrollView>(R.id.about_nestedscroll).setOnScrollChangeListener(listener)
    }

    private fun initToolbar() {
        binding.appBar.apply {
            title.text = "เกี่ยวกับผู้พัฒนา"
            backButton.setOnClickListener {
                finish()
            }
        }

        findViewById<ImageView>(R.id.about_banana).setOnClickListener {
            startWebView("www.company.example")
        }
        findViewById<LinearLayout>(R.id.about_telButton).setOnClickListener {
            callOfficeNumber()
        }
        findViewById<LinearLayout>(R.id.about_emailButton).setOnClickListener {
            mailOffice()
        }
    }

    private fun startWebView(url: String) {
        val webpage: Uri = Uri.parse(url)
        val finalUrl = if (!url.startsWith("http://") && !url.startsWith("https://")) {
            Uri.parse("http://$url")
        } else {
            webpage
        }
        val intent = Intent(Intent.ACTION_VIEW, finalUrl)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    private fun callOfficeNumber() {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        val call = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", getString(R.string.tel_number), null))
        startActivity(call)
    }

    private fun mailOffice() {
        val uriText = "mailto:contact@company.example"
        val uri = Uri.parse(uriText)
            .buildUpon()
            .build()
        val intent = Intent(Intent.ACTION_SENDTO, uri)

        // ACTION_SENDTO with a mailto URI narrows the targets to apps that handle mailto, and the
        // chooser asks the user which one to use.
        startActivity(Intent.createChooser(intent, "Send Email"))
    }

    private fun showAppVersion() {
        // If the package lookup fails, the version row is hidden instead of showing the label with
        // no number.
        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            val version = pInfo.versionName
            val text = "${getString(R.string.version)} $version"
            findViewById<TextView>(R.id.about_version).text = text
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            findViewById<TextView>(R.id.about_version)?.visibility = View.GONE
        }
    }

    private fun startOfficeMap() {
        val options = "0.0,0.0"
        val uri = Uri.parse("https://www.google.com/maps/search/?api=1&query=Sample Company&query=$options")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

}
