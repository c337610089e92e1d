/*
 * Handles the result of a verification-code request for ArchivesActivity. A failure shows the
 * message and re-enables the identifyBt button. Success starts a 60-second countdown that rewrites
 * the button label until the original label is restored.
 */
package com.norvatec.station.archives

import android.os.CountDownTimer
import android.widget.Button
import com.norvatec.core.net.HttpListener
import com.norvatec.core.util.ToastUtils
import com.norvatec.station.R

class IdentifyCodeListener(private val activity: ArchivesActivity) : HttpListener<String> {
    override fun onError(code: Int, msg: String) {
        ToastUtils.showShort(msg)
        activity.findViewById<Button>(R.id.identifyBt).isEnabled = true
    }

    override fun onSuccess(mString: String) {
        ToastUtils.showShort(R.string.get_identify_code_success)
        // The timer runs 60,000 ms with 300 ms ticks. Integer division shows whole seconds, so
        // 59,700 ms displays as 59.
        object : CountDownTimer(60 * 1000, 300) {
            override fun onTick(millisUntilFinished: Long) {
                activity.findViewById<Button>(R.id.identifyBt).text =
                    String.format(activity.getString(R.string.new_repeat_get_identify_code), millisUntilFinished / 1000)
            }

            // Only here, after the full minute, is the button usable again.
            override fun onFinish() {
                activity.findViewById<Button>(R.id.identifyBt).isEnabled = true
                activity.findViewById<Button>(R.id.identifyBt).setText(R.string.get_identify_code)
            }
        }.start()
    }
}
