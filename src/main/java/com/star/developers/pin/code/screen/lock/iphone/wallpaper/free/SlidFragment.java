/*
 * Shows the current date and time in a fragment, refreshing about once a second, with a shimmer
 * effect on one text view and a banner ad. onCreateView inflates the layout, loads the ad, binds
 * the views, starts the shimmer and then starts a refresh runnable that keeps re-posting itself on
 * the shared handler. onDestroyView empties that handler's queue so the chain stops once the views
 * are gone.
 */
package com.star.developers.pin.code.screen.lock.iphone.wallpaper.free;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Timer;

public class SlidFragment extends Fragment{
    
    private TextView tv_Date;
    private TextView tv_Time;
    private ShimmerTextView shimmer_textview;
    private Shimmer shimmer;
    private View rootView;
     
    private SimpleDateFormat sdf_date,sdf_time;
    
    private String formateTime, formateDate;
    
    Timer timer;
    
    /**
     * One handler serves every tick, so onDestroyView can cancel whichever tick is pending through
     * it.
     */
    private final Handler handler = new Handler();
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        
        // rootView must be set before BannerAdmob runs, because the ad view is looked up through
        // it.
        rootView = inflater.inflate(R.layout.slid_fragment, container, false);
        
        BannerAdmob();
     
        tv_Date     = (TextView)rootView.findViewById(R.id.current_date);
        tv_Time     = (TextView)rootView.findViewById(R.id.current_time);
        shimmer_textview = (ShimmerTextView)rootView.findViewById(R.id.shimmer_tv);
        
        shimmer = new Shimmer();
        shimmer.start(shimmer_textview);
        
        //load date and time
        timeAndDate();
        
        return rootView;
    }
    
    public void BannerAdmob(){
        AdView mAdView = (AdView) rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
 
    /**
     * Shows the time once and then schedules itself again. The chain runs until onDestroyView
     * removes it.
     */
    public void timeAndDate() {

        // new Handler() binds to the calling thread's Looper. The fragment is made on the main
        // thread, so the runnable may update the TextViews.
        handler.postDelayed(new Runnable(){
            @Override
            public void run() {
                
                Calendar calendar = Calendar.getInstance();
                // "hh:mm" is a 12-hour clock with no AM/PM marker, so 13:05 shows as 01:05. Both
                // formatters are rebuilt on every tick.
                sdf_time     = new SimpleDateFormat("hh:mm");
                sdf_date     = new SimpleDateFormat("EEEE, MMMM dd");

                formateTime = sdf_time.format(calendar.getTime());
                formateDate = sdf_date.format(calendar.getTime()); 

                tv_Time.setGravity(Gravity.CENTER);
                tv_Date.setText(formateDate);                  
                tv_Time.setText(formateTime);
                
                // Re-posting from inside run keeps at most one tick pending. Each tick waits 999
                // ms after the previous one has finished.
                timeAndDate();

            }
        }, 999);
    }
    
    @Override
    public void onDestroyView() {
        // A null token removes every callback and message on this handler, including the pending
        // tick. Without this the runnable would keep calling setText on views from a destroyed
        // layout.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
