/*
 * Collects sign-up details either from the form or from a Google account, hands them to
 * SignUpViewModel, and reacts to its LiveData by showing toasts, toggling the spinner and opening
 * the main or profile-update screen. On the form path, checkForValidInfoThenSignUp checks the
 * fields in order, stops at the first failure, and then calls createUserAccount. On the Google
 * path, signInWithGoogle signs out and launches the account picker for a result, and
 * onActivityResult passes the returned id token and display name to authenticateWithGoogle. The
 * listeners and observers read binding, so onCreate registers them only after the binding is
 * inflated.
 */
package com.daltenia.cricketlive.ui.signup

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.data.common.UserInfo
import com.daltenia.cricketlive.databinding.ActivitySignUpBinding
import com.daltenia.cricketlive.ui.main.MainActivity
import com.daltenia.cricketlive.ui.profile.update.UpdateProfileActivity
import com.daltenia.cricketlive.ui.signin.REQUEST_CODE_GOOGLE_SIGN_IN
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import timber.log.Timber

class SignUpActivity : AppCompatActivity() {

    private var _binding: ActivitySignUpBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding: ActivitySignUpBinding
        get() = _binding!!

    private val viewModel: SignUpViewModel by viewModels()

    /**
     * A new client is built on each Google button tap, and the sign-out callback reads it again to
     * get the sign-in intent.
     */
    private var googleSignInClient: GoogleSignInClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeListeners()
        initializeObservers()
    }

    /**
     * Only a result with RESULT_OK and REQUEST_CODE_GOOGLE_SIGN_IN is handled; a cancelled or failed
     * sign-in returns here without telling the view model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != RESULT_OK) return

        if (requestCode == REQUEST_CODE_GOOGLE_SIGN_IN) {
            try {
                Timber.e("Request success")
                val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
                val account = task.getResult(ApiException::class.java)
                // If the account has no id token or display name, the !! throws, the catch below
                // only logs it, and the view model is never called.
                viewModel.authenticateWithGoogle(account.idToken!!, account.displayName!!)

            } catch (exception: Exception) {
                Timber.e(exception)
            }
        }
    }

    private fun signInWithGoogle() {
        try {
            val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN
            ).requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build()

            googleSignInClient = GoogleSignIn.getClient(this, gso)

            googleSignInClient?.let {
                // Clears the previously signed-in account before the sign-in intent is started; if
                // sign-out does not succeed, no intent is launched.
                it.signOut()?.addOnSuccessListener {
                    val signInIntent: Intent = googleSignInClient!!.signInIntent
                    startActivityForResult(signInIntent, REQUEST_CODE_GOOGLE_SIGN_IN)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun initializeObservers() {
        viewModel.toast.observe(this) {
            it?.let(::makeToast)
        }

        viewModel.isLoading.observe(this) {
            if (it) binding.spinner.visibility = View.VISIBLE
            else binding.spinner.visibility = View.GONE
        }

        viewModel.loggedIn.observe(this) {
            // Starts MainActivity on each true value without finishing this activity, so it stays
            // on the back stack.
            if (it) startActivity(Intent(this, MainActivity::class.java))
        }

        viewModel.hasContactNo.observe(this) {
            // Only an explicit false opens the profile screen; true or null does nothing.
            if (it == false) {
                makeToast("Please update your name and contact no.")
                val intent = Intent(this, UpdateProfileActivity::class.java)
                intent.putExtra("fromSignIn", true)
                startActivity(intent)
            }
        }
    }

    private fun initializeListeners() {
        binding.signIn.setOnClickListener { finish() }

        binding.signUp.setOnClickListener {
            checkForValidInfoThenSignUp()
        }

        binding.signUpWithGoogle.setOnClickListener { signInWithGoogle() }
    }

    private fun checkForValidInfoThenSignUp() {
        // Each check returns after its toast, so the user sees only the first problem; for
        // example, an empty name hides an empty email.
        if (binding.name.text.toString().trim().isEmpty()) {
            makeToast("Name can't be empty!")
            return
        }

        if (binding.email.text.toString().trim().isEmpty()) {
            makeToast("Email can't be empty!")
            return
        }

        if (binding.phone.text.toString().trim().isEmpty()) {
            makeToast("Phone can't be empty!")
            return
        }

        if (binding.password.text.toString().trim().isEmpty()) {
            makeToast("Password can't be empty!")
            return
        }

        // The length is counted after trimming, so "  abc12  " becomes "abc12" (5 characters) and
        // is rejected.
        if (binding.password.text.toString().trim().length < 6) {
            makeToast("Password can't be less than 6 digit!")
            return
        }

        // Compares the untrimmed texts, so the two fields must match exactly, including spaces,
        // even though only the trimmed password is sent below.
        if (binding.repeatPassword.text.toString() != binding.password.text.toString()) {
            makeToast("Repeat password doesn't match with your input password!")
            return
        }

        // Name and phone are trimmed here, as in the empty checks above.
        val userInfo = UserInfo(
            binding.name.text.toString().trim(),
            binding.phone.text.toString().trim(),
            null,
            false,
            false,
            null
        )
        // Email and password are both sent trimmed, matching the trimmed values that passed the
        // checks above.
        viewModel.createUserAccount(
            userInfo, binding.email.text.toString().trim(), binding.password.text.toString().trim()
        )
    }

    private fun makeToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
