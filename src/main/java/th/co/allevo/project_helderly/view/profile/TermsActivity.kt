/*
 * Shows the terms screen: binds the layout, makes the back button finish, and lifts the app bar
 * once content scrolls. It also holds an HTML-to-styled-text converter. On Android N and above
 * this defers to HtmlCompat. On older versions it turns inline span background colours into
 * BackgroundColorSpan ranges itself.
 */
package th.co.allevo.project_helderly.view.profile

import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat

import java.util.regex.Pattern

import th.co.allevo.project_helderly.databinding.ActivityTermsBinding

class TermsActivity : AppCompatActivity() {
    companion object {
        /**
         * Group 1 captures the hex after background or background-color up to a space, semicolon
         * or quote. Group 2 captures the span's inner text.
         */
        val SPAN_PATTERN: Pattern =
                Pattern.compile("<span.*?background(?:-color)?:\\s*?#([^,]*?)[\\s;\"].*?>(.*?)</span>")
        /**
         * Equals 0xFF000000; OR-ing it forces full alpha, so ff0000 becomes 0xFFFF0000.
         */
        const val HTML_COLOR_OPAQUE_MASK = -0x1000000
    }

    private val binding by lazy { ActivityTermsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initToolbar()
        initScroll()
        initOnClick()
    }

    private fun initScroll() {
        binding.termsNestedscroll.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY == 0) {
                binding.appBar.appBarLayout.elevation = 0f
            } else {
                binding.appBar.appBarLayout.elevation = 20f
            }
        }
    }

    private fun initToolbar() {
        binding.appBar.backButton.setOnClickListener {
            finish()
        }
    }

    private fun processHtml(styledText: String): Spanned {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return HtmlCompat.fromHtml(styledText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        // this function supports only background colored text
        val cleanHtml = styledText
                .replace("<span ", "&lt;span ", true)
                .replace("</span>", "&lt;/span&gt;", true)

        val stylized = SpannableStringBuilder(HtmlCompat.fromHtml(cleanHtml, HtmlCompat.FROM_HTML_MODE_LEGACY))
        var matcher = SPAN_PATTERN.matcher(stylized)
        // The loop ends once a search reaches the end of the text. A malformed hex value makes
        // parseInt throw NumberFormatException.
        do {
            if (matcher.find()) {
                // Computed before the replacement, while the match offsets still point at the
                // original text.
                val end = matcher.start(0) + matcher.group(2).length
                stylized.replace(matcher.start(0), matcher.end(0), matcher.group(2)).setSpan(
                        BackgroundColorSpan(Integer.parseInt(matcher.group(1), 16) or HTML_COLOR_OPAQUE_MASK),
                        matcher.start(0), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // After the text is edited, the matcher is rebound to it and resumes after the
                // styled run, so each later span is searched for only past it.
                matcher.reset(stylized)
                matcher.region(end, stylized.length)
            }
        } while (!matcher.hitEnd())

        return stylized
    }

    private fun initOnClick() {

    }

    private fun initView() {

    }
}
