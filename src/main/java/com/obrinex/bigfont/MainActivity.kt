/*
 * Hosts the main screen: onCreate inflates the binding, starts the consent request and, once
 * resumed, fills an empty shortcut list from remote config. A tutorial overlay (ctTutorial) is
 * shown by updateTutorial, which places an arrow and a text bubble below a screen region and fades
 * them in. It is hidden by hideTutorial, which runs on any touch of the overlay or a bubble click
 * and then invokes the stored onHide callback. The binding must be set in onCreate before
 * ctTutorial or either tutorial method is used. An update manager is created lazily, and an
 * activity-result launcher toasts the returned installer status.
 */
package com.obrinex.bigfont

import ads.ConsentHolder
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import org.koin.java.KoinJavaComponent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.obrinex.bigfont.utils.RemoteConfigUtils
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import common.dp
import common.prepareActivity
import databinding.ActivityMainBinding
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewmodel.MainViewModel

class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding

    /**
     * Koin resolves the view model lazily, on the first access of viewModel rather than at
     * construction.
     */
    val viewModel by KoinJavaComponent.inject<MainViewModel>(MainViewModel::class.java)
    /**
     * Reads binding on every access, so touching it before onCreate assigns binding throws the
     * lateinit exception.
     */
    val ctTutorial get() = binding.ctTutorial

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        prepareActivity(this)
        window.decorView.run {
            // ORs in the light status bar flag, so flags already on the decor view are kept.
            systemUiVisibility =
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getConsent()
        // Returning true consumes every touch on the overlay, so while it is shown any touch hides
        // it and nothing beneath receives it.
        binding.ctTutorial.setOnTouchListener { _, _ ->
            hideTutorial()
            true
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // Load the default site list once the activity is resumed, if nothing is loaded yet
            lifecycle.withResumed {
                // Only an empty list is filled, so shortcuts already stored are never replaced by
                // the remote defaults.
                if (viewModel.getShortCutList().isEmpty()) {
                    RemoteConfigUtils.fetchConfig {
                        viewModel.setShortCutList(
                            *RemoteConfigUtils.shortCutModelList.toTypedArray(),
                        )
                    }
                }
            }
        }
    }

    private fun getConsent() {
        // Once ConsentHolder holds a value, later onCreate calls in the process, such as
        // recreation after rotation, skip the request.
        if (ConsentHolder.consentInformation != null) return
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        val consentInformation = UserMessagingPlatform.getConsentInformation(this)
        ConsentHolder.consentInformation = consentInformation
        // The success listener does nothing and a failure is only logged, so startup continues
        // either way.
        consentInformation?.requestConsentInfoUpdate(this,
            params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener {
            },
            ConsentInformation.OnConsentInfoUpdateFailureListener { requestConsentError ->
                Log.e(
                    "TAG_ad_",
                    "requestConsentError:${requestConsentError.errorCode} ${requestConsentError.message}"
                )
            })
    }

    var onHideCallback: (() -> Unit)? = null
    /**
     * The visibility check makes repeat calls no-ops, so onHideCallback fires once per shown
     * tutorial.
     */
    fun hideTutorial() {
        if (ctTutorial.visibility == View.VISIBLE){
            ctTutorial.clearAnimation()
            ctTutorial.visibility = View.INVISIBLE
            onHideCallback?.invoke()
            lastHideTime = System.currentTimeMillis()
        }
    }
    var lastHideTime: Long = 0L
    /**
     * Replaces whatever the overlay held with a fresh arrow and bubble, and stores onHide for
     * hideTutorial to call later.
     */
    fun updateTutorial(
        region: Rect, text: String, onHide: () -> Unit,
        onClick: () -> Unit) {
        Log.d("MainActivity", "updateTutorial: ")
        onHideCallback = onHide

        val ivPolygon = ImageView(this)
        ivPolygon.setImageResource(R.drawable.ic_polygon)
        val tvContent =
            TextView(this, null, 0, R.style.Text700_12d)
        tvContent.run {
            setBackgroundResource(R.drawable.bg_16)
            gravity = Gravity.CENTER
            backgroundTintList = ContextCompat.getColorStateList(
                context, R.color._3158fe
            )
            val padding = 12f.dp
            setPadding(padding, padding, padding, padding)
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        val deltaY = 8f.dp
        ctTutorial.run {
            removeAllViews()
            // The size -2 is WRAP_CONTENT for both width and height.
            addView(ivPolygon, -2, -2)
            addView(tvContent, -2, -2)
            // onClick runs before hideTutorial, so the click handler comes first and onHide after
            // it.
            tvContent.setOnClickListener {
                onClick()
                hideTutorial()
            }
            // Positioning is deferred until after layout so ivPolygon.height is measured; with
            // region.bottom 200 and deltaY 16, the arrow sits at y 216 and the bubble at 232 plus
            // the arrow height.
            post {
                ivPolygon.run {
                    translationX = region.left.toFloat()
                    translationY = region.bottom.toFloat() + deltaY
                }
                tvContent.run {
                    translationX = region.left.toFloat()
                    translationY = region.bottom.toFloat() + deltaY * 2 + ivPolygon.height

                    // maxWidth is the bubble's width at this point minus region.left; if the
                    // bubble is wider, setWidth caps it at that value.
                    val maxWidth = width - region.left.toFloat()
                    tvContent.text = "$text"
                    if (tvContent.width > maxWidth) {
                        setWidth(maxWidth.toInt())
                        tvContent.text = "$text;                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            "
                    }
                }
                // Starting from alpha 0 before making the view visible avoids a one-frame flash at
                // full opacity.
                alpha = 0F
                visibility = View.VISIBLE
                // The fade ends at alpha 1 while the view stays VISIBLE, so it keeps catching
                // touches until hideTutorial runs.
                animate()
                    .alpha(1F).setDuration(1000)
                    .start()
                invalidate()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        // Storing the new intent makes later getIntent calls return it instead of the launching
        // one.
        setIntent(intent)
        super.onNewIntent(intent)
    }

    /**
     * Kotlin's lazy defers creating the manager until value is first read, and by default it is
     * synchronized.
     */
    val lazyComponent = lazy {
        val context: Context = this
        // The factory keeps one shared manager per process, so threads racing on first access
        // get the same one.
        AppUpdateManagerFactory.create(context)
    }

    companion object {
        const val modeFlag = 0
    }

    /**
     * Registering in a property initializer happens during construction, before the activity is
     * started, which the result API requires.
     */
    val intentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A result with no data intent is ignored; otherwise the EXTRA_STATUS integer is
            // toasted, showing 0 when the extra is absent.
            val intent = it.data ?: return@registerForActivityResult
            Toast
                .makeText(
                    this@MainActivity,
                    intent.getIntExtra(PackageInstaller.EXTRA_STATUS, 0)
                        .toString(),
                    Toast.LENGTH_SHORT
                )
                .show()
        }

}
