/*
 * Lets the signed-in user edit name and phone and replace the profile photo. Name and phone load
 * and save through ProfileViewModel, whose loading, userInfo and toast LiveData drive the spinner,
 * the fields and the messages. When the screen is opened with the fromSignIn extra, saving instead
 * writes straight to the user's users-list node and starts SplashActivity. The photo is kept as
 * profile.jpg in the app's files directory: it is shown from there at once, then its Storage
 * download URL is fetched and the file is downloaded and shown again. Picking a new photo passes
 * through a read-permission check, a gallery chooser and onActivityResult, which uploads the image
 * and rewrites the local copy.
 */
package com.daltenia.cricketlive.ui.profile.update

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.databinding.ActivityUpdateProfileBinding
import com.daltenia.cricketlive.ui.profile.changepassword.ChangePasswordActivity
import com.daltenia.cricketlive.ui.profile.viewmodels.ProfileViewModel
import com.daltenia.cricketlive.ui.splash.SplashActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage
import id.zelory.compressor.Compressor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import okhttp3.OkHttpClient
import okhttp3.Request
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

/**
 * Request codes that onActivityResult and onPermissionsGranted match on, to tell the gallery
 * result apart from the permission grant.
 */
const val RC_PICK_PHOTO = 213

const val RC_READ_EXTERNAL_STORAGE = 212

class UpdateProfileActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks {

    private var _binding: ActivityUpdateProfileBinding? = null
    private val binding get() = _binding!!

    private val db: FirebaseDatabase by lazy { FirebaseDatabase.getInstance() }
    private val storage: FirebaseStorage by lazy { FirebaseStorage.getInstance() }
    private val user by lazy { FirebaseAuth.getInstance().currentUser }
    private val viewModel by viewModels<ProfileViewModel>()
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * True only when the starting intent carried a true fromSignIn extra. A missing extra or
     * bundle gives false.
     */
    private val isFromLogin by lazy {
        intent.extras?.getBoolean("fromSignIn") ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityUpdateProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initializeListeners()
        initializeObservers()

        viewModel.fetchUserInfo()

        // The local copy appears immediately and the Storage refresh below replaces it once the
        // download finishes. Both handlers are empty, so a failed lookup or download leaves
        // whatever image is already shown.
        loadProfilePhotoFromStorage()
        compositeDisposable.add(
            updatePhotoFromFirebaseStorage()
                .subscribe({ /*Photo updated*/ }, { /*Failed to update photo*/ })
        )

    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        // Only a successful pick is handled; a cancelled chooser returns another result code and
        // is ignored.
        if (requestCode == RC_PICK_PHOTO && resultCode == RESULT_OK) {
            val imageUri = data?.data!!
            compositeDisposable.add(
                uploadProfilePhotoToFirebaseStorage(imageUri)
                    .subscribe({ /*Upload completed*/ }, { Timber.e(it) })
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        EasyPermissions
            .onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults,
                this
            )
    }

    override fun onPermissionsGranted(
        requestCode: Int,
        perms: MutableList<String>
    ) {
        when (requestCode) {
            // Once granted, the picker opens straight away.
            RC_READ_EXTERNAL_STORAGE -> pickPhotoFromGallery()
        }
    }

    override fun onPermissionsDenied(
        requestCode: Int,
        perms: MutableList<String>
    ) {
        /*no-op*/
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the Rx subscriptions held here, so their subscribe callbacks no longer run.
        compositeDisposable.dispose()
    }

    /**
     * Feeds the download URL into a blocking OkHttp GET run on the io scheduler. When there is a
     * response body, it is copied into profile.jpg and the image view is reloaded. Completion
     * arrives on the main thread, and a failed lookup or request ends the Completable with an
     * error.
     */
    private fun updatePhotoFromFirebaseStorage() =
        fetchUserProfilePhotoDownloadLink().flatMapCompletable { downloadLink ->
            Completable
                .fromCallable {
                    val request = Request.Builder().url(downloadLink).build()
                    val response = OkHttpClient.Builder().build().newCall(request).execute()
                    val body = response.body
                    // A null body skips both the write and the reload.
                    body?.byteStream()?.use { inputStream ->
                        writeProfileImageToLocalStorage(inputStream)
                        loadProfilePhotoFromStorage()
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    private fun fetchUserProfilePhotoDownloadLink(): Single<String> =
        Single.create<String> {
            // Turns the Firebase Task into a Single: success emits the URL as a string, and
            // failure emits the error.
            storage
                .getReference("/profile-photos")
                .child(user?.uid.orEmpty())
                .downloadUrl
                .addOnSuccessListener { downloadLink -> it.onSuccess(downloadLink.toString()) }
                .addOnFailureListener { error -> it.onError(error) }
        }

    /**
     * On the io scheduler, copies the picked content into temp-upload-cache.jpg, compresses it
     * with Compressor and uploads the result to profile-photos/<uid>. Upload success shows a
     * toast, copies the compressed file over profile.jpg, reloads the view and completes. An
     * exception while preparing, or an upload failure, becomes onError.
     */
    private fun uploadProfilePhotoToFirebaseStorage(imageUri: Uri) = Completable
        .create { emitter ->
            try {
                contentResolver
                    .openInputStream(imageUri)
                    .use { inputStream ->
                        val cacheFilePath = "${filesDir}${File.separator}temp-upload-cache.jpg"
                        val cacheFile = File(cacheFilePath)
                        if (!cacheFile.exists()) {
                            cacheFile.createNewFile()
                        }
                        // If the resolver gives no stream, nothing is written and the cache file
                        // keeps what it already held.
                        inputStream?.readBytes()?.let { cacheFile.writeBytes(it) }
                        val compressedUploadFile = Compressor(this).compressToFile(cacheFile)

                        val uploadRef = storage
                            .reference.child("/profile-photos").child(user!!.uid)

                        uploadRef
                            .putFile(Uri.fromFile(compressedUploadFile))
                            .addOnSuccessListener {
                                makeToast("Upload photo success!")
                                // The compressed file becomes the local copy, so the displayed
                                // image matches what was uploaded.
                                compressedUploadFile
                                    .inputStream()
                                    .use { writeProfileImageToLocalStorage(it) }
                                loadProfilePhotoFromStorage()
                                emitter.onComplete()
                            }
                            .addOnFailureListener { error -> emitter.onError(error) }

                    }
            } catch (exception: Exception) {
                emitter.onError(exception)
            }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Replaces profile.jpg with the whole stream, because FileOutputStream truncates an existing
     * file. Only the output is closed here; the caller's use closes the input.
     */
    private fun writeProfileImageToLocalStorage(inputStream: InputStream) {
        val targetFilePath = "$filesDir${File.separator}profile.jpg"
        val targetFile = File(targetFilePath)
        if (!targetFile.exists()) {
            targetFile.createNewFile()
        }
        val outputStream = FileOutputStream(targetFile)
        outputStream.use { inputStream.copyTo(it) }
    }

    private fun initializeListeners() {
        binding.updateInfo.setOnClickListener {
            val name = binding.name.text.toString().trim()
            val phone = binding.phone.text.toString().trim()

            // Name is checked before phone, so with both blank only the name message shows. After
            // sign-in the values go straight to the database; otherwise the view model saves them.
            when {
                name.isEmpty() -> makeToast("Name can't be empty!")
                phone.isEmpty() -> makeToast("Phone can't be empty!")
                else -> if (isFromLogin) checkNameAndPhoneAndUpdateThem(
                    name,
                    phone
                ) else viewModel.updateUserInfo(
                    name,
                    phone
                )
            }
        }

        binding.changePassword.setOnClickListener {
            startActivity(Intent(this, ChangePasswordActivity::class.java))
        }

        binding.profileImageHolder.setOnClickListener {
            checkPermissionForReadStorage()
        }

        binding.back.setOnClickListener { finish() }
    }

    private fun initializeObservers() {
        // The spinner and the data container are never visible together.
        viewModel.loading.observe(this) { loading ->
            if (loading) {
                binding.spinner.visibility = View.VISIBLE
                binding.rootDataContainer.visibility = View.GONE
            } else {
                binding.spinner.visibility = View.GONE
                binding.rootDataContainer.visibility = View.VISIBLE
            }
        }

        viewModel.userInfo.observe(this) { userinfo ->
            binding.name.setText(userinfo.name)
            binding.phone.setText(userinfo.contactNo)
        }

        // Only a non-null content produces a toast.
        viewModel.toast.observe(this) { event ->
            event.content?.let { makeToast(it) }
        }
    }

    private fun checkNameAndPhoneAndUpdateThem(
        name: String,
        contactNo: String,
    ) {
        // Changes only the name and contactNo children of users-list/<uid>, leaving other fields
        // there as they are. On success SplashActivity starts without finishing this activity.
        db.getReference("users-list/${user?.uid}")
            .updateChildren(mapOf("name" to name, "contactNo" to contactNo))
            .addOnSuccessListener {
                val startIntent = Intent(this, SplashActivity::class.java)
                startActivity(startIntent)
            }
            .addOnFailureListener {
                makeToast("Failed to update info")
                Timber.e(it)
            }
    }

    /**
     * Below API 23 read access is granted at install, so the picker opens directly. On newer
     * versions a held permission opens the picker. A previously denied one opens the app settings
     * dialog instead of asking again. Otherwise a request with a rationale is made, and its grant
     * lands in onPermissionsGranted.
     */
    private fun checkPermissionForReadStorage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = arrayOf(
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
            if (EasyPermissions.hasPermissions(this, *permissions)) {
                pickPhotoFromGallery()
            } else {
                if (EasyPermissions.somePermissionDenied(this, *permissions)) {
                    AppSettingsDialog.Builder(this)
                        .build()
                        .show()
                } else {
                    EasyPermissions.requestPermissions(
                        this,
                        "We need this permission to pick photo from gallery.", RC_READ_EXTERNAL_STORAGE,
                        *permissions
                    )
                }
            }
        } else {
            pickPhotoFromGallery()
        }
    }

    private fun pickPhotoFromGallery() {
        val photoIntent = Intent()
        photoIntent.type = "image/*"
        photoIntent.action = Intent.ACTION_GET_CONTENT;
        // The chosen image comes back to onActivityResult under RC_PICK_PHOTO.
        startActivityForResult(Intent.createChooser(photoIntent, "Select Picture"), RC_PICK_PHOTO)
    }

    /**
     * Posted to the UI thread because the download path calls it from the io scheduler. The caches
     * are skipped and the signature changes on every call, so Glide rereads profile.jpg each time.
     * A missing or unreadable file shows the add-photo drawable.
     */
    private fun loadProfilePhotoFromStorage() {
        runOnUiThread {
            val file = File(filesDir, "profile.jpg")
            Glide.with(this)
                .load(file)
                .centerCrop()
                .error(R.drawable.ic_add_profile_photo)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .signature(ObjectKey(System.currentTimeMillis().toString()))
                .into(binding.profileImage)
        }
    }

    private fun makeToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

}
