/*
 * Shows a dialog reporting how many points were earned. Watch-again dismisses the dialog and then
 * notifies the optional listener; cancel only dismisses.
 */
package com.daltenia.cricketlive.ui.main.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.databinding.DialogEarnedPointsBinding

class DialogEarnedPoints(context: Context, pointReceived: Int) : Dialog(context, R.style.Dialog90Percent) {
    private var listener: View.OnClickListener? = null

    private var _binding: DialogEarnedPointsBinding? = null
    private val binding get() = _binding!!

    init {
        this.window?.setBackgroundDrawableResource(android.R.color.transparent)

        _binding = DialogEarnedPointsBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        // For 5 points the large label shows "5" with "Points" on a second line.
        binding.receivedPoints.text = "$pointReceived\nPoints"
        binding.receivedPointsMessage.text = "You got $pointReceived points."

        binding.watchAgain.setOnClickListener {
            this.dismiss()
            listener?.onClick(binding.watchAgain)
        }

        binding.cancel.setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one. With none set,
     * watch-again just dismisses.
     */
    fun addOnWatchAgainClickListener(listener: View.OnClickListener) {
        this.listener = listener
    }
}
