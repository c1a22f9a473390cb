/*
 * Shows a full-screen logout confirmation that hands the button choice to IListener. onCreate
 * drops the title bar, makes the window background transparent and turns off dismissal by back
 * press or outside touch. onStart then stretches the window to match its parent. Each button calls
 * its listener method before dismissing, so a null listener just closes the dialog.
 */
package th.co.allevo.project_helderly.view.customDialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window

import th.co.allevo.project_helderly.databinding.CustomConfirmLogoutDialogBinding

class CustomConfirmLogoutDialog(var activity: Activity) : Dialog(activity) {
    private val binding: CustomConfirmLogoutDialogBinding by lazy { CustomConfirmLogoutDialogBinding.inflate(layoutInflater) }

    var listener: IListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        initView()
    }

    override fun onStart() {
        super.onStart()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun initView() {
        binding.buttonCancel.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
        binding.buttonConfirm.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
    }

    interface IListener {
        fun onCancel()
        fun onConfirm()
    }
}
