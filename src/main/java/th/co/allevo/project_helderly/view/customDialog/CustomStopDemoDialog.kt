/*
 * Shows a full-screen confirmation dialog with Cancel and Confirm buttons. Each button calls the
 * matching listener method and then dismisses.
 */
package th.co.allevo.project_helderly.view.customDialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import th.co.allevo.project_helderly.databinding.CustomStopDemoDialogBinding

class CustomStopDemoDialog(var activity: Activity) : Dialog(activity) {

    private val binding by lazy {
        CustomStopDemoDialogBinding.inflate(layoutInflater)
    }

    interface IListener {
        fun onCancel()
        fun onConfirm()
    }

    var listener: IListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // A transparent window background leaves only the layout's own drawing visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back press and outside touches do not close it, so only the two buttons can.
        setCancelable(false)

        initView()
    }

    override fun onStart() {
        super.onStart()
        // The layout is set in onStart, once the dialog is showing, so the window fills the
        // screen.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    private fun initView() {
        binding.buttonCancel.setOnClickListener {
            // The listener is called before dismiss; with no listener set, the dialog still
            // closes.
            listener?.onCancel()
            dismiss()
        }

        binding.buttonConfirm.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
    }

}
