/*
 * Shows a dialog with day, month and year pickers and reports the chosen birth date through
 * IListener. initView caps the year picker at fifteen years before the current year. It scrolls
 * the pickers to the given date, or to today if any part is missing. Pressing OK runs
 * getBirthDate, which rejects a year and month both at or past the current ones with a toast and
 * otherwise passes the three values to the listener. After OK, the dialog closes whether or not
 * the date was accepted.
 */
package th.co.allevo.project_helderly.view.customDialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window

import java.util.Calendar
import java.util.TimeZone

import th.co.allevo.project_helderly.R
import th.co.allevo.project_helderly.databinding.CustomBirthdateDialogBinding
import th.co.allevo.project_helderly.util.TimeTextUtils
import th.co.allevo.project_helderly.util.ToolUtils

@SuppressLint("SetTextI18n")
class BirthDateDialog(
    context: Context,
    val bDay: Int?,
    val bMonth: Int?,
    val bYear: Int?,
    val title: String
) : Dialog(context), View.OnClickListener {

    private val binding: CustomBirthdateDialogBinding by lazy {
        CustomBirthdateDialogBinding.inflate(layoutInflater)
    }

    var currentDay: Int? = null
    var currentMonth: Int? = null
    var currentYear: Int? = null

    /**
     * Receives the picked date; when it is null, OK only closes the dialog.
     */
    var listener: IListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        initView()
    }


    private fun initView() {
        binding.tvTitleBirthdate.text = title
        binding.btnOk.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)

        // For a current year Y, the latest year the picker offers is Y minus 15.
        binding.year.setMax(TimeTextUtils.currentYear!! - 15)
        val c = Calendar.getInstance(
            TimeZone.getDefault()
        )

        currentYear = TimeTextUtils.currentYear
        currentMonth = c[Calendar.MONTH] + 1
        currentDay = c[Calendar.DAY_OF_MONTH]
        // All three parts must be present; a single null part makes all three pickers fall back to
        // today's date.
        if (bDay != null && bMonth != null && bYear != null) {
            binding.day.scrollToValue(bDay.toString())
            binding.month.scrollToValue(bMonth.toString())
            binding.year.scrollToValue(bYear.toString())
        } else {
            binding.day.scrollToValue(currentDay.toString())
            binding.month.scrollToValue(currentMonth.toString())
            binding.year.scrollToValue(currentYear.toString())
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_ok -> {
                getBirthDate()
                dismiss()
            }
            R.id.btn_cancel -> dismiss()
        }
    }

    private fun getBirthDate() {
        // The rejection needs both the year and the month at or past the current ones. For
        // example, the current year with an earlier month passes and reaches the listener.
        if (binding.year.getCurrentItem().toInt() >= TimeTextUtils.currentYear!! &&
            binding.month.getCurrentItem().toInt() >= TimeTextUtils.currentMonth!!
        ) {
            ToolUtils.showToast(
                context,
                "กรุณาระบุค่าให้ถูกต้อง"
            )
            return
        }
        listener?.getValue(
            binding.day.getCurrentItem().toInt(),
            binding.month.getCurrentItem().toInt(),
            binding.year.getCurrentItem().toInt()
        )
    }


    interface IListener {
        fun getValue(day: Int, month: Int, year: Int)
    }
}
