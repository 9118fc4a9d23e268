package com.daltenia.cricketlive.helper.ViewHelper;

import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers for loading images into views and formatting timestamps.
 */

public class ViewHelper {

    /**
     * Loads the image into the view, caching only the original data on disk.
     */
    public static void loadCoverImage(ImageView imageView, String coverImage) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext())
                .load(coverImage)
                .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        // The load is tied to the view's context lifecycle.
        requestBuilder.into(imageView);
    }

    public static void setImageUriToView(ImageView imageView, String imageUri) {

        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext())
                .load(imageUri)
                .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        requestBuilder.into(imageView);
    }

    public static void setImageInView(ImageView imageView, String imageUri) {

        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext())
                .load(imageUri)
                .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        requestBuilder.into(imageView);
    }


    /**
     * @param timeStamp Unix time in seconds
     */
    public static String parseTimeStamp(String timeStamp) {
        // Parsed as int, so values outside the int range throw NumberFormatException; multiplying
        // as long avoids overflow.
        long time = Integer.parseInt(timeStamp);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time * 1000);
        return DateFormat
                .format("hh:mm a" + "\n"
                        + "dd MMMM, yyyy", cal).toString();
    }

    /**
     * @param timeStamp Unix time in seconds
     */
    public static String parseTimeStamp2(long timeStamp) {

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeStamp * 1000);

        String pattern = "hh:mm a" + "\n" + "dd MMMM, yyyy";
        // Uses the default locale for month names and AM/PM, unlike DateFormat above.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(cal.getTime());
    }

    /**
     * @param timeStamp Unix time in seconds
     */
    public static String parseTimeStampScore(String timeStamp) {
        // Parsed as int, so values outside the int range throw NumberFormatException.
        long time = Integer.parseInt(timeStamp);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time * 1000);
        return DateFormat
                .format("dd MMM, yyyy hh:mm a ", cal).toString();
    }


    /**
     * @param startDate start Date
     * @param endDate   end Date
     * @return the difference as days, hours and minutes
     */
    public static String calculateTimeDifference(Date startDate, Date endDate) {

        // A negative difference gives negative parts because division truncates toward zero;
        // seconds are left out of the result.
        long diff = endDate.getTime() - startDate.getTime();

        // For example, 90,060,000 ms gives 1d : 1h : 1m.
        long days = diff / (24 * 60 * 60 * 1000);
        diff -= days * (24 * 60 * 60 * 1000);
        long hours = diff / (60 * 60 * 1000);
        diff -= hours * (60 * 60 * 1000);
        long minutes = diff / (60 * 1000);
        String minuteString = minutes +"m";
        String hourString= hours + "h : ";
        String dayString = days+"d : ";
        return dayString+hourString+
        minuteString;
    }


    /**
     * Returns the start time when the match is more than six hours away,
     * otherwise the remaining time until it starts.
     *
     * @param date match start as Unix time in seconds
     */
    public static String calculateTimeDifferenceFromToday(int date) {

        Calendar calendar = Calendar.getInstance();
        Date calendarTime = calendar.getTime();

        Calendar matchTime = Calendar.getInstance();
        // The 1000L multiplier keeps the product in long; date * 1000 as int would overflow.
        matchTime.setTimeInMillis(date * 1000L);

        String pattern = "h:mm a";

        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.US);


        // Match start time
        if (matchTime.getTimeInMillis() - calendar.getTimeInMillis() > 6  * 3600_000) {
            return formatter.format(matchTime.getTime());
        }



        long diff = matchTime.getTime().getTime() - calendarTime.getTime();

        long days = diff / (24 * 60 * 60 * 1000);
        diff -= days * (24 * 60 * 60 * 1000);
        long hours = diff / (60 * 60 * 1000);
        diff -= hours * (60 * 60 * 1000);
        long minutes = diff / (60 * 1000);
        String minuteString = minutes +"m";
        String hourString= hours + "h : ";
        String dayString = days+"d : ";

        StringBuilder stringBuilder = new StringBuilder("");

        // Parts that are zero are left out, so 2 hours and 0 minutes shows as "2h : " with its
        // trailing separator.
        if (days > 0){
            stringBuilder.append(dayString);
        }
        if (hours > 0){
            stringBuilder.append(hourString);
        }
        if (minutes > 0){
            stringBuilder.append(minuteString);
        }

        // Under a minute away, or already started, gives "Scheduled now" because all parts are
        // zero or negative.
        if (stringBuilder.toString().isEmpty()){
            stringBuilder.append("Scheduled now");
        }

        return  stringBuilder.toString();
    }


}
