/*
 * Pager adapter that shows one banner image per CustomBannerAdData item, loaded by Glide with a
 * spinning placeholder. Tapping a banner acts on its actionType: "purchase" opens PurchaseActivity
 * and logs an analytics event, and "redirect" opens actionUrl through an ACTION_VIEW intent. Any
 * other type does nothing. Each page's view is returned as its own key, so isViewFromObject and
 * destroyItem treat the key as that view.
 */
package com.daltenia.cricketlive.helper.autoslideviewpager

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.helper.logEvent
import com.daltenia.cricketlive.ui.purchase.PurchaseActivity

class AdSliderAdapter(private val items: List<CustomBannerAdData>) : PagerAdapter() {

    override fun getCount(): Int = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without a parent, then attached to the container by hand below, as
        // instantiateItem must do.
        val view: View = LayoutInflater.from(container.context)
            .inflate(R.layout.custom_banner_image_view, null)
        val imgBanner = view.findViewById<View>(R.id.banner_ad) as ImageView
        Glide.with(container.context)
            .load(items[position].bannerUrl)
            .placeholder(getCircularProgressDrawable(container.context))
            .into(imgBanner)
        container.addView(view)
        imgBanner.setOnClickListener {
            // The listener captures position, so a tap always reads the item this page was built
            // for.
            with(items[position]) {
                when (actionType) {
                    "purchase" -> {
                        val intent =
                            Intent(container.context, PurchaseActivity::class.java)
                        container.context.startActivity(intent)
                        logEvent("purchase_premium_click")
                    }
                    "redirect" -> {
                        // Add a scheme only when the link has none
                        val url = if (!actionUrl!!.startsWith("http://")) {
                            if (!actionUrl!!.startsWith("https://")) {
                                "http://$actionUrl"
                            } else {
                                actionUrl
                            }
                        } else {
                            actionUrl
                        }
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        container.context.startActivity(intent)
                    }
                    else -> {
                    }
                }
            }
        }
        // The returned view is the key later passed to isViewFromObject and destroyItem.
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * Nothing is saved or restored, so pages are rebuilt from items each time.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    override fun saveState(): Parcelable? {
        return null
    }

    override fun destroyItem(container: ViewGroup, position: Int, ob: Any) {
        container.removeView(ob as View)
    }

    private fun getCircularProgressDrawable(context: Context): CircularProgressDrawable {
        val circularProgressDrawable = CircularProgressDrawable(context)
        // Radius and stroke width are set in pixels.
        circularProgressDrawable.centerRadius = 30f
        circularProgressDrawable.strokeWidth = 5f
        circularProgressDrawable.setStyle(CircularProgressDrawable.DEFAULT)
        circularProgressDrawable.start()
        return circularProgressDrawable
    }
}
