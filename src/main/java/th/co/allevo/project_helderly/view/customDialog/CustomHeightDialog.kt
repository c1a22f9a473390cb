/*
 * Shows a height picker made of four number pickers for hundreds, tens, ones and one decimal
 * digit, and reports the chosen digits to a listener. onCreate wires the buttons, sets the picker
 * ranges, seeds the pickers from the optional height string, and then lets any non-null last value
 * override the parsed digit. OK passes the current picker values to the listener and closes the
 * dialog; Cancel only closes it.
 */
package th.co.allevo.project_helderly.view.customDialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import th.co.allevo.project_helderly.R
import th.co.allevo.project_helderly.databinding.CustomHeightDialogBinding

class CustomHeightDialog(
    context: Context,
    val lastHundred: Int?,
    val lastTens: Int?,
    val lastOnes: Int?,
    val lastFloating: Int?,
    val height: String? = null
) : Dialog(context), View.OnClickListener {

    /**
     * Inflated on first access, which happens in onCreate through setContentView.
     */
    private val binding by lazy {
        CustomHeightDialogBinding.inflate(layoutInflater)
    }

    interface IListener {
        fun getValue(hundreds: Int, tens: Int, ones: Int, floating: Int)
    }

    var listener: IListener? = null

    /**
     * Digits parsed from height; they stay 0 when height is null or empty or its whole part is not
     * 2 or 3 characters long, and initLastHeight uses them as fallbacks.
     */
    var hundred: Int = 0
    var ten: Int = 0
    var one: Int = 0
    var floating: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        initView()
        initDefault()
        // Must run after initDefault so that non-null last values win over digits parsed from
        // height.
        initLastHeight()
    }

    private fun initDefault() {
        binding.heightHundreds.minValue = 0
        // A hundreds digit of at most 2 caps the selectable height at 299.9.
        binding.heightHundreds.maxValue = 2

        binding.heightTens.minValue = 0
        binding.heightTens.maxValue = 9

        binding.heightOnes.minValue = 0
        binding.heightOnes.maxValue = 9

        binding.heightFloating.minValue = 0
        binding.heightFloating.maxValue = 9

        if (!height.isNullOrEmpty()) {

            // Example: "172.5" splits into "172" and "5"; "65" has no dot, so the decimal part
            // defaults to "0".
            val value = height.split('.')
            val integer = value.get(0)
            val float = value.getOrElse(1) { "0" }

            val wholeNumberList = integer.toCharArray()
            // Only the first decimal character is used, so "172.56" gives floating 5.
            val floatPointList = float.toCharArray()
            Log.d("","height float ${floatPointList[0]}")

            // "172" gives hundred 1, ten 7, one 2.
            if (wholeNumberList.size == 3) {
                hundred = wholeNumberList[0].toString().toInt()
                ten = wholeNumberList[1].toString().toInt()
                one = wholeNumberList[2].toString().toInt()
                floating = floatPointList[0].toString().toInt()
            }

            // "65" gives hundred 0, ten 6, one 5; any other length leaves the digits unchanged.
            if (wholeNumberList.size == 2) {
                hundred = 0
                ten = wholeNumberList[0].toString().toInt()
                one = wholeNumberList[1].toString().toInt()
                floating = floatPointList[0].toString().toInt()
            }

            binding.heightHundreds.value = hundred
            binding.heightTens.value = ten
            binding.heightOnes.value = one
            binding.heightFloating.value = floating

            if (floating == 0) {
                binding.heightFloating.value = 0
            } else {
                binding.heightFloating.value = floating
            }
        }
    }

    private fun initView() {
        binding.btnOk.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
    }

    private fun initLastHeight() {
        // A null last value falls back to the parsed digit; for example, lastTens 6 overrides ten
        // 7 from "172.5".
        binding.heightHundreds.value = lastHundred ?: hundred
        binding.heightTens.value = lastTens ?: ten
        binding.heightOnes.value = lastOnes ?: one
        binding.heightFloating.value = lastFloating ?: floating
    }

    override fun onClick(v: View?) {
        // Clicks from any other view id are ignored.
        when (v?.id) {
            R.id.btn_cancel -> {
                dismiss()
            }
            R.id.btn_ok -> {
                getValue()
                dismiss()
            }
        }
    }

    private fun getValue() {
        // Reads the pickers rather than the fields, so the digits the user scrolled to are
        // reported; with no listener set, OK just closes the dialog.
        listener?.getValue(
            binding.heightHundreds.value,
            binding.heightTens.value,
            binding.heightOnes.value,
            binding.heightFloating.value
        )
    }

}
