/*
 * Sign-in screen offering email/password sign-in, Google sign-in, sign-up, password reset and a
 * skip option. On creation it marks the session in SessionManager, deletes a cached profile photo
 * in the background, wires up the clicks and subscribes to SignInViewModel. Input checks happen
 * here, but authentication is handed to the view model, whose loggedIn, isLoading, hasContactNo
 * and toast LiveData drive navigation, the spinner and messages. Google sign-in runs in steps:
 * sign the client out, launch its intent with REQUEST_CODE_GOOGLE_SIGN_IN, read the account in
 * onActivityResult, then pass its token and name to the view model.
 */
package com.daltenia.cricketlive.ui.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.data.prefs.SessionManager
import com.daltenia.cricketlive.databinding.ActivitySignInBinding
import com.daltenia.cricketlive.ui.profile.changepassword.ChangePasswordActivity
import com.daltenia.cricketlive.ui.profile.update.UpdateProfileActivity
import com.daltenia.cricketlive.ui.signup.SignUpActivity
import com.daltenia.cricketlive.ui.splash.SplashActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import timber.log.Timber

class SignInActivity : AppCompatActivity() {
    private var _binding: ActivitySignInBinding? = null
    /**
     * Throws if used before onCreate assigns _binding.
     */
    private val binding get() = _binding!!
    private val viewModel: SignInViewModel by viewModels()
    private var googleSignInClient: GoogleSignInClient? = null
    private val sessionManager by lazy { SessionManager(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySignInBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs each time this screen is created, before any sign-in attempt.
        sessionManager.setHasLogoutBefore(true)
        // The delete runs on the IO scheduler, so onCreate does not wait for it.
        deleteProfilePhotoCache()
        initializeListeners()
        initializeObservers()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.e("Result Code: $resultCode")
        // Non-OK results, such as a cancelled account picker, are ignored without a message.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_GOOGLE_SIGN_IN) {
                try {
                    Timber.e("Request success")
                    val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(
                        data
                    )
                    // getResult throws ApiException when Google sign-in failed. That exception,
                    // and the !! failures for a null id token or display name, fall to the catch
                    // and are only logged.
                    val account: GoogleSignInAccount = task.getResult(ApiException::class.java)
                    val token = account.idToken!!
                    val name = account.displayName!!
                    viewModel.authenticateWithGoogle(token, name)
                } catch (e: Exception) {
                    Timber.e(e)
                }

            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun initializeObservers() {
        viewModel.loggedIn.observe(this) {
            if (it) {
                // Finished after login, so Back does not return to it.
                startActivity(Intent(this@SignInActivity, SplashActivity::class.java))
                finish()
            }
        }
        viewModel.isLoading.observe(this) {
            when (it) {
                true -> {
                    binding.spinner.visibility = View.VISIBLE
                }
                false -> {
                    binding.spinner.visibility = View.GONE
                }
            }
        }

        viewModel.hasContactNo.observe(this) {
            // Compared with false explicitly, so a null value does not open the profile screen;
            // the extra marks that the launch came from sign-in.
            if (it == false) {
                makeToast("Please update your name and contact no.")
                startActivity(Intent(this, UpdateProfileActivity::class.java).apply {
                    putExtra("fromSignIn", true)
                })
            }
        }

        viewModel.toast.observe(this) {
            makeToast(it)
        }
    }

    private fun initializeListeners() {
        binding.signUp.setOnClickListener {
            startActivity(Intent(this@SignInActivity, SignUpActivity::class.java))
        }
        binding.signIn.setOnClickListener {
            checkUserInputsAndSignIn()
        }
        binding.signInWithGoogle.setOnClickListener {
            signInWithGoogle()
        }
        binding.forgotPassword.setOnClickListener {
            startActivity(Intent(this@SignInActivity, ChangePasswordActivity::class.java))
        }
        binding.skip.setOnClickListener {
            // Records the skip, closes this screen and then starts SplashActivity.
            sessionManager.setAlreadySkippedSignIn()
            finish()
            startActivity(Intent(this, SplashActivity::class.java))
        }
    }

    private fun showWarningDialog(block: () -> Unit) {
        AlertDialog.Builder(this).setTitle("Alert!")
            .setMessage("By signing in you will be signed out from other devices!")
            .setPositiveButton("Yes") { dialog, _ ->
                dialog.dismiss()
                block()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            .create().show()
    }

    private fun checkUserInputsAndSignIn() {
        // Both fields are trimmed, so input made only of spaces counts as empty. The checks stop
        // at the first failure and show one toast.
        val email = binding.email.text.toString().trim()
        val password = binding.password.text.toString().trim()

        if (email.isEmpty()) {
            makeToast("Email can't be empty!")
            return
        }
        if (password.isEmpty()) {
            makeToast("Password can't be empty!")
            return
        }
        viewModel.authenticateUser(email, password)
    }

    private fun signInWithGoogle() {
        try {
            // Requesting the id token with default_web_client_id is what lets onActivityResult
            // read account.idToken.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()

            googleSignInClient = GoogleSignIn.getClient(this, gso)

            // Sign out first so the account picker is shown every time
            googleSignInClient?.let { client ->
                client.signOut()?.let { task ->
                    task.addOnSuccessListener {
                        // The picker is launched only after sign-out succeeds. If sign-out fails,
                        // nothing is launched and no message is shown.
                        startActivityForResult(
                            googleSignInClient!!.signInIntent,
                            REQUEST_CODE_GOOGLE_SIGN_IN
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun deleteProfilePhotoCache(): Disposable {
        return Completable.fromCallable {
            val pictureFile = File(filesDir, "profile.jpg")
            // delete returns false when no cached photo exists. That result is ignored, so the
            // Completable still finishes normally.
            pictureFile.delete()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    private fun makeToast(message: String) {
        Toast.makeText(this@SignInActivity, message, Toast.LENGTH_SHORT).show()
    }
}
