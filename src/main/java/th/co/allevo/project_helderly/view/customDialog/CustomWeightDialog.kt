/*
 * Shows a weight picker made of four number pickers for hundreds, tens, ones and one decimal
 * digit, and reports the chosen digits to a listener. onCreate wires the buttons, sets the ranges,
 * seeds the pickers from the optional weight string, and then lets non-null last values override
 * those digits. OK sends the picker values to the listener and closes the dialog; Cancel only
 * closes it.
 */
package th.co.allevo.project_helderly.view.customDialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import th.co.allevo.project_helderly.R
import th.co.allevo.project_helderly.databinding.CustomWeightDialogBinding

class CustomWeightDialog(
    context: Context,
    val lastHundred: Int?,
    val lastTens: Int?,
    val lastOnes: Int?,
    val lastFloating: Int?,
    val weight: String? = null
) : Dialog(context), View.OnClickListener {

    private val binding by lazy {
        CustomWeightDialogBinding.inflate(layoutInflater)
    }

    interface IListener {
        fun getValue(hundreds: Int, tens: Int, ones: Int, floating: Int)
    }

    var listener: IListener? = null

    /**
     * Digits parsed from weight; they remain 0 unless the whole part has 2 or 3 characters, and
     * initLastWeight uses them as fallbacks.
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
        // Runs last so that non-null last values replace the digits parsed from weight.
        initLastWeight()
    }

    private fun initDefault() {

        binding.weightHundreds.minValue = 0
        // A hundreds digit of at most 2 limits the weight to 299.9.
        binding.weightHundreds.maxValue = 2

        binding.weightTens.minValue = 0
        binding.weightTens.maxValue = 9

        binding.weightOnes.minValue = 0
        binding.weightOnes.maxValue = 9

        binding.weightFloating.minValue = 0
        binding.weightFloating.maxValue = 9

        if (!weight.isNullOrEmpty()) {

            // Example: "68.4" splits into "68" and "4"; without a dot, the decimal part defaults
            // to "0".
            val value = weight.split('.')
            val integer = value.get(0)
            val float = value.getOrElse(1) { "0" }

            val wholeNumberList = integer.toCharArray()
            // Only the first decimal character counts, so "68.45" gives floating 4.
            val floatPointList = float.toCharArray()

            // "105" gives hundred 1, ten 0, one 5.
            if (wholeNumberList.size == 3) {
                hundred = wholeNumberList[0].toString().toInt()
                ten = wholeNumberList[1].toString().toInt()
                one = wholeNumberList[2].toString().toInt()
                floating = floatPointList[0].toString().toInt()
            }

            // "68" gives hundred 0, ten 6, one 8.
            if (wholeNumberList.size == 2) {
                hundred = 0
                ten = wholeNumberList[0].toString().toInt()
                one = wholeNumberList[1].toString().toInt()
                floating = floatPointList[0].toString().toInt()
            }


            binding.weightHundreds.value = hundred
            binding.weightTens.value = ten
            binding.weightOnes.value = one

            if (floating == 0) {
                binding.weightFloating.value = 0
            } else {
                binding.weightFloating.value = floating
            }
        }
    }

    private fun initView() {
        binding.btnOk.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
    }

    private fun initLastWeight() {
        // A null last value keeps the parsed digit; lastOnes 3 with "68.4" gives 63.4.
        binding.weightHundreds.value = lastHundred ?: hundred
        binding.weightTens.value = lastTens ?: ten
        binding.weightOnes.value = lastOnes ?: one
        binding.weightFloating.value = lastFloating ?: floating
    }

    override fun onClick(v: View?) {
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
        // Picker values are read at click time, so the user's latest selection is reported.
        listener?.getValue(
            binding.weightHundreds.value,
            binding.weightTens.value,
            binding.weightOnes.value,
            binding.weightFloating.value
        )
    }

}
