/*
 * Modal dialog for editing one piece of text under a title, with a caller-chosen hint, initial
 * text and input type. onCreate builds and fills the views. show focuses the field and raises the
 * keyboard. Done hands the text to the callback from setCallback and then closes the dialog, and
 * dismiss also hides the keyboard.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import app.util.hideKeyboard
import app.util.showKeyboard

class TextInputDialog(
    context: Context,
    private val title: String,
    private val hint: String?,
    private val initialText: String?,
    private val inputType: Int
) : Dialog(context, R.style.content_input_dialog) {

    /**
     * Optional; when it is unset, Done just closes the dialog.
     */
    private var callback: ((String) -> Unit)? = null

    private lateinit var edit: EditText



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_content_input)

        edit = requireViewById(R.id.edit)

        requireViewById<TextView>(R.id.done).setOnClickListener {
            onDoneClick(this, it)
        }

        requireViewById<TextView>(R.id.cancel).setOnClickListener {
            onCancelClick(this, it)
        }


        requireViewById<TextView>(R.id.tvTitle).setText(title)

        // This is the same view held in edit. The this@ labels are needed because inside apply,
        // inputType and hint would resolve to the EditText's own properties.
        requireViewById<EditText>(R.id.edit).apply {
            inputType = this@TextInputDialog.inputType
            hint = this@TextInputDialog.hint
            setText(this@TextInputDialog.initialText)
        }
    }

    private fun onCancelClick(dialog: TextInputDialog, view: View) {
        dialog.dismiss()
    }

    private fun onDoneClick(dialog: TextInputDialog, view: View) {
        dialog.callback?.invoke(dialog.edit.text.toString())
        dialog.dismiss()
    }

    override fun show() {
        // Dialog.show runs onCreate on first display, so edit is only initialized after this call.
        super.show()
        edit.requestFocus()
        edit.showKeyboard()
    }

    override fun dismiss() {
        super.dismiss()
        edit.hideKeyboard()
    }

    /**
     * Returns this so the call can be chained after the constructor, before show.
     */
    fun setCallback(call: (String) -> Unit): TextInputDialog {
        this.callback = call
        return this
    }
}
