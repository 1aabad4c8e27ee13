package com.evrimex.threecommas.helpers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Puts text on the system clipboard.
 */
class ClipboardHelper(private val context: Context) {

    fun copyToClipboard(text: String, label: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    /**
     * Copies and says so in a toast with the given text.
     */
    fun copy(text: String, @StringRes messageRes: Int) {
        copyToClipboard(text, "")
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show()
    }
}
