/*
 * Shows a go-premium dialog whose main card dismisses it and opens PurchaseActivity, while the
 * cancel label only dismisses it. When built with fromLiveVideo set, onViewCreated switches it to
 * a live-video variant: three text views are hidden, a watch-ads card is shown and forwards its
 * tap to the listener given to addOnWatchAdClickListener, and the title shows message or a
 * fallback. onStart makes the window full width and gives it a transparent background.
 */
package com.daltenia.cricketlive.helper.customdialog

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment

import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.ui.purchase.PurchaseActivity

class PurchaseSubscriptionDialog(
    private val fromLiveVideo: Boolean = false,
    private var message: String? = null
) : DialogFragment() {
    /**
     * Read only when the watch-ads card is tapped, so it can be set before or after showing; if it
     * is still null, the tap just dismisses the dialog.
     */
    private var listener: DialogInterface.OnClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_purchase_subscription, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val goPremiumView = view.findViewById<CardView>(R.id.go_premium)
        val cancelView = view.findViewById<TextView>(R.id.cancel)

        goPremiumView.setOnClickListener {
            dismiss()
            // requireContext is evaluated on tap, so it needs the fragment still attached to a
            // context at that moment.
            startActivity(Intent(requireContext(), PurchaseActivity::class.java))
        }

        cancelView.setOnClickListener {
            dismiss()
        }

        // Done here rather than in onCreateView because updatedViewsForLiveVideo finds its
        // children through view, which is only set once onCreateView has returned.
        if (fromLiveVideo) {
            updatedViewsForLiveVideo()
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is adjusted in onStart, once the dialog has a window; the null checks skip
        // this when there is none.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun addOnWatchAdClickListener(listener: DialogInterface.OnClickListener) {
        this.listener = listener
    }

    private fun updatedViewsForLiveVideo() {
        view?.findViewById<TextView>(R.id.text_1)?.setVisibility(View.GONE)
        view?.findViewById<TextView>(R.id.text_2)?.setVisibility(View.GONE)
        view?.findViewById<TextView>(R.id.text_3)?.setVisibility(View.GONE)
        view?.findViewById<CardView>(R.id.watch_ads)?.also {
            it.setVisibility(View.VISIBLE)
            it.setOnClickListener {
                // The listener gets this fragment's dialog and 1 as its which value, before the
                // dismiss call.
                listener?.onClick(dialog, 1)
                dismiss()
            }
        }

        view?.findViewById<TextView>(R.id.title)?.also {
            it.text = message ?: "Go premium to use this feature."
        }
    }
}
