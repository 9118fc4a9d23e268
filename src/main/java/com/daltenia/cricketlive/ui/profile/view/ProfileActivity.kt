/*
 * Shows the signed-in user's profile: name, email, an optional contact number, a plan label and a
 * photo stored in filesDir as profile.jpg. onCreate wires the listeners and LiveData observers
 * before it asks the ProfileViewModel for user info, so the first loading and userInfo emissions
 * reach the views. It also resolves a photo download link, fetches the bytes with OkHttp on the io
 * scheduler, overwrites profile.jpg and redraws it. onResume redraws from the same file, so the
 * current copy shows again whenever the screen returns to the foreground. The CompositeDisposable
 * holds that download and is disposed in onDestroy.
 */
package com.daltenia.cricketlive.ui.profile.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.data.common.fetchUserProfilePhotoDownloadLink
import com.daltenia.cricketlive.data.prefs.SessionManager
import com.daltenia.cricketlive.databinding.ActivityProfileBinding
import com.daltenia.cricketlive.helper.logEvent
import com.daltenia.cricketlive.ui.profile.update.UpdateProfileActivity
import com.daltenia.cricketlive.ui.profile.viewmodels.ProfileViewModel
import com.daltenia.cricketlive.ui.purchase.PurchaseActivity
import com.daltenia.cricketlive.ui.splash.SplashActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber
import java.io.File
import java.io.InputStream

class ProfileActivity : AppCompatActivity() {
    private var _binding: ActivityProfileBinding? = null
    private val binding get() = _binding!!
    private val sessionManager by lazy { SessionManager(this) }
    /**
     * Once onDestroy disposes it, RxJava disposes anything added later right away.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }
    private val viewModel by viewModels<ProfileViewModel>()
    private val auth by lazy { FirebaseAuth.getInstance() }
    private val storage by lazy { FirebaseStorage.getInstance() }
    private val user by lazy { FirebaseAuth.getInstance().currentUser }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        logEvent("profile_clicked")
        // Listeners and observers are set up before fetchUserInfo so no early state change is
        // missed.
        initializeListeners()
        initializeObservers()
        viewModel.fetchUserInfo()
        // Errors are only logged. The screen keeps showing whatever profile.jpg already holds.
        compositeDisposable.add(updatePhotoFromFirebaseStorage().subscribe({}, { Timber.e(it) }))
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()
        loadProfilePhotoFromStorage()
    }

    private fun loadProfilePhotoFromStorage() {
        runOnUiThread {
            try {
                // Before the first download this file may not exist, and Glide then shows the
                // error drawable.
                val profile = File(filesDir, "profile.jpg")
                // Caching is bypassed so a freshly downloaded photo is always shown
                Glide.with(this)
                    .load(profile)
                    .centerCrop()
                    .error(R.drawable.ic_add_profile_photo)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .signature(ObjectKey(System.currentTimeMillis().toString()))
                    .into(binding.profilePhoto)
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }
    }

    private fun updatePhotoFromFirebaseStorage(): Completable {
        return fetchUserProfilePhotoDownloadLink().flatMapCompletable { url ->
            Completable.fromCallable {
                // A new client is built for every download.
                val client = OkHttpClient.Builder().build()
                val request = Request.Builder()
                    .url(url)
                    .build()
                val response = client.newCall(request).execute()
                // An error status (e.g. not found) keeps the stored photo.
                if (response.isSuccessful) response.body?.byteStream()?.use {
                    writeProfileImageToLocalStorage(it)
                    loadProfilePhotoFromStorage()
                } else response.close()
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Reads the whole stream into memory and replaces the file's contents in one write. It runs on
     * the io thread.
     */
    private fun writeProfileImageToLocalStorage(inputStream: InputStream) {
        val profile = File(filesDir, "profile.jpg")
        if (!profile.exists())
            profile.createNewFile()
        inputStream.use { profile.writeBytes(it.readBytes()) }
    }

    private fun initializeListeners() {
        binding.signOut.setOnClickListener {
            showSignOutAlert()
        }
        binding.profileImageHolder.setOnClickListener {
            startActivity(Intent(this, UpdateProfileActivity::class.java))
        }
        binding.myPlan.setOnClickListener {
            logEvent("purchase_premium_click_from_profile")
            startActivity(Intent(this, PurchaseActivity::class.java))
        }
        binding.accountSettings.setOnClickListener {
            startActivity(Intent(this, UpdateProfileActivity::class.java))
        }
        // A refresh reloads only the text fields. The photo is not downloaded again.
        binding.pullToRefresh.setOnRefreshListener {
            viewModel.fetchUserInfo()
        }
        binding.back.setOnClickListener {
            finish()
        }
    }

    private fun initializeObservers() {
        // While loading, the info block is hidden and both the spinner and the refresh indicator
        // show. False reverses all three.
        viewModel.loading.observe(this) { loading ->
            if (loading) {
                binding.spinner.visibility = View.VISIBLE
                binding.pullToRefresh.isRefreshing = true
                binding.infoHolder.visibility = View.GONE
            } else {
                binding.pullToRefresh.isRefreshing = false
                binding.spinner.visibility = View.GONE
                binding.infoHolder.visibility = View.VISIBLE
            }
        }
        viewModel.userInfo.observe(this) { userInfo ->
            val firebaseUser = FirebaseAuth.getInstance().currentUser
            binding.name.text = userInfo.name
            binding.email.text = firebaseUser?.email
            // Only null or "" hides the field. A string of spaces still counts as a contact
            // number.
            if (userInfo.contactNo.isNullOrEmpty().not()) {
                binding.contactNo.visibility = View.VISIBLE
                binding.contactNo.text = userInfo.contactNo
            } else binding.contactNo.visibility = View.GONE
            // The plan label is read from SessionManager on each userInfo emission, not from the
            // fetched user info.
            binding.myPlan.text =
                if (sessionManager.getIsPremiumUser()) "Premium User" else "Free User"
        }
        viewModel.toast.observe(this) { toast ->
            toast.content?.let {
                makeToast(it)
            }
        }
    }

    /**
     * Sign-out happens only after the user confirms with Proceed.
     */
    private fun showSignOutAlert() {
        AlertDialog.Builder(this)
            .setMessage("Do you want to sign out?")
            .setPositiveButton("Proceed") { dialog, _ ->
                dialog.dismiss()
                auth.signOut()
                startActivity(Intent(this, SplashActivity::class.java))
                // Starting the splash screen first, then finishing every activity in the task,
                // means Back cannot return to the profile screens after sign-out.
                finishAffinity()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    private fun makeToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
