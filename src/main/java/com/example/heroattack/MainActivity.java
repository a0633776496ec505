/*
 * Hosts the game. onCreate sets up a full-screen window, starts the StartApp and Heyzap ad SDKs,
 * publishes itself as the static main and hands control to GameAdapter.StartGame. Pause and resume
 * go to GameAdapter and to the StartApp ad object. The back button asks for confirmation before
 * Close ends the process, and showVideo and the native ad listener load and display ads.
 */
package com.example.heroattack;

import SolreZo.GameAdapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brirezo.heroattack.R;
import com.heyzap.sdk.ads.HeyzapAds;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.nativead.NativeAdDetails;
import com.startapp.android.publish.nativead.StartAppNativeAd;
import com.startapp.android.publish.video.VideoListener;

import config.config;

import java.util.ArrayList;

/**
 * The static main is assigned in onCreate. Media and ScoreAdapter reach assets and preferences
 * through it.
 */
public class MainActivity extends ActionBarActivity {

	private StartAppAd startAppAd = new StartAppAd(this);
	private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
	private NativeAdDetails nativeAd = null;
	private ImageView imgFreeApp = null;
	private TextView txtFreeApp = null;
	AlertDialog.Builder builder1;
	
	private final int interval = 100;
	private Handler handler=new Handler();
	private Runnable runnable=new Runnable(){ 
	    public void run() {
	    	startAppAd.onBackPressed();
	     }
	 };
    
	public static int GantianAds = 1;
	
	public static MainActivity main;
	@Override
	 protected void onCreate(Bundle savedInstanceState) 
	{
		// The title and fullscreen settings come before super.onCreate and setContentView, because
		// Android requires a window feature to be requested before content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);

        // Start StartApp SDK
		StartAppSDK.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID", true);
		
		HeyzapAds.start(getString(R.string.heyzap_publisher_id), this);
        
		// This is assigned before StartGame, because game code such as Media and ScoreAdapter
		// reads MainActivity.main.
		main=this;
		// setAppContext writes HeroAttackApp's static field. So even through this new instance, it
		// replaces the context stored by HeroAttackApp.onCreate with this activity.
		new HeroAttackApp().setAppContext(this);
		setContentView(R.layout.activity_main);
		GameAdapter.StartGame();
		
	}
	@Override
	protected void onPause() 
	{
		// The game is paused before the activity's own pause handling; onResume likewise resumes
		// it before super.onResume.
		GameAdapter.Pause();
		
		super.onPause();
		
		startAppAd.onPause();
		
	}
	@Override
	protected void onResume() 
	{
		GameAdapter.Resume();
		super.onResume();
        startAppAd.onResume();
	}
	public static Context GetContext()
	{
		return main;
	}
	public AssetManager getAesstsManager()
	{
		return getAssets();
	}

	private void removeTopBar() 
	{
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Override
	public void onStart() {
	super.onStart();
	}

	@Override
	public void onStop() {
	super.onStop();
	}

	@Override
	public void onDestroy() {
	super.onDestroy();
	}
	
	/**
	 * Each call builds a separate StartAppAd for a rewarded video. The video is shown only once it
	 * has loaded, a completed view shows a toast, and a load failure is only logged.
	 */
	public void showVideo(){
	    final StartAppAd rewardedVideo = new StartAppAd(MainActivity.this);
	    rewardedVideo.setVideoListener(new VideoListener() {
	        public void onVideoCompleted() {
	            Toast.makeText(MainActivity.this, "Rewarded video has completed - grant the user his reward", Toast.LENGTH_LONG).show();
	        }
	    });
	    rewardedVideo.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
	        public void onReceiveAd(Ad arg0) {
	            rewardedVideo.showAd();
	        }
	        
	        public void onFailedToReceiveAd(Ad ad) {
	            Log.e("MainActivity", "Failed to load rewarded video with reason: " + ad.getErrorMessage());
	        }
	    });
	}
	@Override
	public void onBackPressed() {
		builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Confirmation?")
        .setMessage("Are you sure you want to close the games?")
        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Close();
            }
        })
        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        }).setIcon(android.R.drawable.ic_dialog_alert).show();
		
		handler.postAtTime(runnable, System.currentTimeMillis()+interval);
		// After the dialog appears, the runnable is queued to call startAppAd.onBackPressed about
		// interval (100 ms) later.
		handler.postDelayed(runnable, interval);
		 
	}
	public void Close()
	{
		// config and GameAdapter shut down first, because System.exit(0) ends the process and
		// nothing after it runs.
		config.OnGameClosed();
		GameAdapter.close();
		this.finish();
		System.exit(0);
	}
	
	 private AdEventListener nativeAdListener = new AdEventListener() {
	        @Override
	        public void onReceiveAd(Ad ad) {
	            ArrayList<NativeAdDetails> nativeAdsList = startAppNativeAd.getNativeAds(); // get NativeAds list
	            // Without braces this if guards only the assignment. The null check below runs
	            // either way, so an empty list leaves nativeAd at its earlier value, which starts
	            // as null.
	            if(nativeAdsList.size() > 0)
	                nativeAd = nativeAdsList.get(0); // get nativeAd from the list

	                if(nativeAd != null){
	                    nativeAd.sendImpression(MainActivity.this); // Send Impression
	                    // The free-app views are filled only when both of them exist.
	                    if ((imgFreeApp != null)&&(txtFreeApp != null)){
	                    	imgFreeApp.setEnabled(true);
	        				txtFreeApp.setEnabled(true);
	        				imgFreeApp.setImageBitmap(nativeAd.getImageBitmap());
	        				txtFreeApp.setText(nativeAd.getTitle());
	                    }
	                    
	                }
	        }

	        @Override
	        public void onFailedToReceiveAd(Ad ad) {
	            if(txtFreeApp != null)
	                txtFreeApp.setText("Error while loading Native Ad");
	        }
	    };
}
