/*
 * Wraps a loader layout in a dialog set up through a nested builder. The builder collects an
 * optional spinner color and a cancelable flag, and build() passes itself to the constructor. The
 * constructor's init block then inflates the binding, applies those settings and sets the content
 * view.
 */
package com.daltenia.cricketlive.data.common.loadingdialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.daltenia.cricketlive.databinding.LayoutCustomLoaderDialogBinding

class ProgressDialog(builder: Builder) : Dialog(builder.context) {
    private var _binding: LayoutCustomLoaderDialogBinding? = null
    private val binding get() = _binding!!

    class Builder(val context: Context) {
        var progressColor: Int? = null
        var cancelable = false

        fun setProgressColor(color: Int): Builder {
            progressColor = color
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun build(): ProgressDialog {
            return ProgressDialog(this)
        }
    }

    init {
        _binding = LayoutCustomLoaderDialogBinding.inflate(LayoutInflater.from(builder.context))

        builder.progressColor?.run {
            binding.spinner.setColor(this)
        }

        // The window background goes transparent only when the builder's cancelable flag is false.
        if (!builder.cancelable) {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }

        setCancelable(false)

        setContentView(binding.root)
    }
}
