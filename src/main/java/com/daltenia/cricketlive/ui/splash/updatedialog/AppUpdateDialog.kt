/*
 * Shows a full-width update prompt whose title, message, button label and button target are
 * supplied by the caller. When the dialog is created, it inflates its own view binding and plays
 * the cricket animation, and its button opens the target with a view intent and then closes the
 * dialog.
 */
package com.daltenia.cricketlive.ui.splash.updatedialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.databinding.DialogAppUpdateBinding
import timber.log.Timber

class AppUpdateDialog(
    context: Context,
    private val title: String,
    private val message: String,
    private val buttonText: String,
    private val buttonAction: String
) : Dialog(context, R.style.Dialog90Percent) {

    /**
     * Set only in onCreate, so binding must not be read before the dialog is created.
     */
    private var _binding: DialogAppUpdateBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transparent window background lets the rounded or shaped card in the layout show
        // instead of the default dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        _binding = DialogAppUpdateBinding.inflate(LayoutInflater.from(context))

        setContentView(binding.root)

        // Glide loads the raw resource into the image view, so an animated file plays rather than
        // showing only its first frame.
        Glide.with(context).load(R.raw.cricket).into(binding.dialogAnim)

        binding.title.text = title
        binding.message.text = message
        binding.actionButton.text = buttonText
        binding.actionButtonHolder.setOnClickListener {
            // buttonAction is parsed as given; a value with no activity to handle it is only logged.
            val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(buttonAction))
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
            }
            // Runs whether or not an activity was started, so a failed launch still closes the
            // prompt.
            dismiss()
        }
    }
}
