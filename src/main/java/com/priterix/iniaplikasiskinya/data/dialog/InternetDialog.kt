/*
 * Shows a blocking no-internet dialog whose one button is relabelled Close App and forwards clicks
 * to a listener. Because of setCancelable(false) and setCanceledOnTouchOutside(false), back
 * presses and outside taps do not dismiss it. Call setInternetDialogListener before the user can
 * tap, because reading the unset lateinit field throws UninitializedPropertyAccessException.
 */
package com.priterix.iniaplikasiskinya.data.dialog

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.Button
import com.priterix.iniaplikasiskinya.R

class InternetDialog(private val context: Context) {
    private lateinit var internetDialogListener: InternetDialogListener

    fun setInternetDialogListener(listener: InternetDialogListener) {
        this.internetDialogListener = listener
    }

    @SuppressLint("InflateParams")
    fun show() {
        val inflater = LayoutInflater.from(context)
        val defaultDialogView = inflater.inflate(R.layout.nointernet_dialog, null)

        val defaultDialog = AlertDialog.Builder(context).create()
        defaultDialog.setView(defaultDialogView)
        defaultDialog.setCancelable(false)
        defaultDialog.show()

        defaultDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        defaultDialog.setCanceledOnTouchOutside(false)

        // The lookup comes after show(), once the dialog holds the inflated view. If the id is
        // absent, the safe calls leave the button without text or a listener.
        val continueBtn = defaultDialog.findViewById<Button>(R.id.continue_btn)
        continueBtn?.text = "Close App"

        continueBtn?.let { btn ->
            btn.setOnClickListener {
                internetDialogListener.onCloseAppClicked()
            }
        }
    }

    interface InternetDialogListener {
        fun onCloseAppClicked()
    }
}
