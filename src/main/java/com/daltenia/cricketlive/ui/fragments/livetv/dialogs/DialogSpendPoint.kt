package com.daltenia.cricketlive.ui.fragments.livetv.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.databinding.DialogSpendPointsBinding

/**
 * Asks whether to spend pointCost points on a premium video. Both buttons dismiss the dialog before
 * telling their listener, which gets this dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE.
 */
class DialogSpendPoint(context: Context, pointCost: Int) : Dialog(context, R.style.Dialog90Percent) {
    private var positiveListener: DialogInterface.OnClickListener? = null
    private var negativeListener: DialogInterface.OnClickListener? = null

    private val binding = DialogSpendPointsBinding.inflate(LayoutInflater.from(context))

    init {
        this.window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(binding.root)

        binding.pointsToSpend.text = "$pointCost\nPoints"
        binding.pointsToSpendMessage.text = "Spend $pointCost points to watch this video."

        binding.spend.setOnClickListener {
            this.dismiss()
            positiveListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
        }

        binding.cancel.setOnClickListener {
            this.dismiss()
            negativeListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
        }
    }

    fun setPositiveButtonClickListener(listener: DialogInterface.OnClickListener) {
        this.positiveListener = listener
    }

    fun setNegativeButtonClickListener(listener: DialogInterface.OnClickListener) {
        this.negativeListener = listener
    }
}
