/*
 * Shared stateless click handler that dismisses the dialog whichever button was pressed.
 */
package com.norvatec.station.archives

import android.content.DialogInterface

object UnBindDismissListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
