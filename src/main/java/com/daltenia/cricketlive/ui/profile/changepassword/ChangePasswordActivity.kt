/*
 * Lets a user ask Firebase to send a password-reset email. On creation the email field is filled
 * in and locked when a user is signed in, and left editable otherwise. The send button first
 * rejects a blank field. It then asks FirebaseAuth to send the reset email to the field's text and
 * reports the outcome in a short toast, logging failures through Timber.
 */
package com.daltenia.cricketlive.ui.profile.changepassword

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.daltenia.cricketlive.databinding.ActivityChangePasswordBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import timber.log.Timber

class ChangePasswordActivity : AppCompatActivity() {
    private var _binding: ActivityChangePasswordBinding? = null
    private val binding get() = _binding!!

    /**
     * Read once on first use, so a sign-in or sign-out after that point is not seen by this
     * screen.
     */
    private val user: FirebaseUser? by lazy { FirebaseAuth.getInstance().currentUser }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initializeViews()
        initializeListeners()
    }

    private fun initializeViews() {
        // A signed-in user's email is prefilled and locked
        if (user != null) {
            binding.email.setText(user?.email)
            binding.email.isEnabled = false
        } else binding.email.isEnabled = true
    }

    private fun initializeListeners() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.sendPasswordReset.setOnClickListener {
            // The blank check trims the text, so whitespace alone counts as empty.
            if (binding.email.text.toString().trim().isEmpty())
                makeToast("Please insert an email.")
            else
                FirebaseAuth.getInstance().sendPasswordResetEmail(binding.email.text.toString())
                    .addOnSuccessListener {
                        makeToast("A verification email was send successfully.")
                    }.addOnFailureListener { error ->
                        Timber.e(error)
                        makeToast("Failed to send email.")
                    }
        }
    }

    private fun makeToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
