/*
 * Shows a grid of players with a coin counter and a button that plays a rewarded video ad, adding
 * 3 coins when the viewer finishes it. onCreate sets the static actv reference, loads the saved
 * coin count, then builds the label, coin icon, button and grid. The static fields let the ad
 * callbacks and other classes reach this screen without holding an instance. Each button press
 * alternates, through the shared MainActivity.GantianAds counter, between a StartApp rewarded
 * video and a Heyzap incentivized ad. Both reward paths end in UpdateCoin, which saves the new
 * total, refreshes the label and reloads ScoreAdapter.
 */
package com.example.heroattack;

import Data.UserDataAdapter;

import SolreZo.Screen;

import GameObjects.Player;

import Score.ScoreAdapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.brirezo.heroattack.R;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;
import com.heyzap.sdk.ads.VideoAd;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.video.VideoListener;

import java.util.List;

public class PlayersList extends ActionBarActivity {

	/**
	 * Latest created instance; LoadData, UpdateCoin's toast and Close all go through it.
	 */
	public static PlayersList actv;
	public static TextView CoinLabel;
	/**
	 * Coin total held in memory; LoadData fills it from preferences and UpdateCoin adds to it and
	 * writes it back.
	 */
	public static int CoinsValue;
	public static ImageButton WatchImage;
	public GridView gv;
	
	@SuppressLint("CutPasteId")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		// Must be set before LoadData, which reads preferences through actv.
		actv = this;
		
		setContentView(R.layout.activity_birds_activitie);
		
		RelativeLayout relativelayout = (RelativeLayout) findViewById(R.id.relativelayout1);
		LayoutParams layoutbtn = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutbtn.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		
		// Created before UpdateLabels runs, since UpdateLabels writes straight into CoinLabel.
		CoinLabel = new TextView(this);
		
		LoadData();
		
		UpdateLabels();
		
		// Text size is the screen width-to-height ratio times 60.
		float font = (float) (Screen.Width/Screen.Height)*60;
		
		CoinLabel.setTextSize(font);
		LayoutParams layout = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);		
		CoinLabel.setBackgroundColor(Color.TRANSPARENT);
		CoinLabel.setTextColor(Color.parseColor("#eb5e00"));
		relativelayout.addView(CoinLabel,layout);
		
		//Coin
		
		Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.coin);
		// Icon is a square of one fourteenth of the screen width, so a 700 px wide screen gives a
		// 50 px coin.
		Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, ((int)Screen.Width/14), ((int)Screen.Width/14), true);
		//Setting the Drawable
		Drawable d = new BitmapDrawable(bMapScaled);
		d.setBounds(0, 0,((int)Screen.Width/14),((int)Screen.Width/14));
		// Placing the icon in the right-hand slot draws the coin after the number.
		CoinLabel.setCompoundDrawables(null, null, d, null);
		
		//WatchVideo
		WatchImage = new ImageButton(this);
		WatchImage.setImageResource(R.drawable.more_coin);
		RelativeLayout.LayoutParams layoutb = new RelativeLayout.LayoutParams(
		        LayoutParams.WRAP_CONTENT, 
		        LayoutParams.WRAP_CONTENT);
		layoutb.addRule(RelativeLayout.CENTER_HORIZONTAL);
		relativelayout.addView(WatchImage,layoutb);
		RelativeLayout.LayoutParams parms1 = (LayoutParams) WatchImage.getLayoutParams(); 
		// Height is the width-to-height ratio times 130 and width is half the screen, e.g. 350 px
		// on a 700 px wide screen.
		parms1.height = (int) ((Screen.Width/Screen.Height)*130);
		parms1.width = ((int)Screen.Width/2);
		WatchImage.setLayoutParams(parms1);
		WatchImage.setScaleType(ImageView.ScaleType.FIT_XY);
		
		WatchImage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				setGantianAds();
			}
		});
		
		gv = (GridView)findViewById(R.id.gridView1);  
		// getView reads Player.Players by position, so the list given here must be that same
		// list.
		ListAdapter adapter = new MyGridAdapter(this, R.layout.player_view, Player.Players);
		gv.setAdapter(adapter);  
		
		RelativeLayout.LayoutParams parms = new RelativeLayout.LayoutParams(
			        LayoutParams.WRAP_CONTENT, 
			        LayoutParams.WRAP_CONTENT);
		// The top margin uses the same ratio times 130 as the button height, so the grid starts
		// just below the watch button.
		parms.setMargins(0,(int) ((Screen.Width/Screen.Height)*130), 0, 0);
		gv.setLayoutParams(parms);
		
	}
	
	/**
	 * Fills each grid cell from the shared Player.Players list; the layout id passed to the
	 * constructor is not used, player_view is always inflated.
	 */
	class MyGridAdapter extends ArrayAdapter<Player>
    { 
	     
	    public MyGridAdapter(Context context, int textViewResourceId,List<Player> players) {
	   super(context, R.layout.player_view, players); 
	    }
	       
	    @Override
	    public View getView(final int position, View convertView, ViewGroup parent) {
	   
           // A new row is inflated on every call rather than reusing convertView.
           View myView = LayoutInflater.from(getContext()).inflate(R.layout.player_view, parent, false);

               
       ImageButton ib = (ImageButton) myView.findViewById(R.id.Player_foot_view);

       ib.setImageBitmap(Player.Players.get(position).Stand);
       
       ImageButton ib1 = (ImageButton) myView.findViewById(R.id.Player_head_view);
       ib1.setImageBitmap(Player.Players.get(position).Head.getImage());
       
       
	    // The player itself finishes wiring its own cell after the two images are set.
	    Player.Players.get(position).SetupView(myView);
	    		
	               return myView;
	    }
    }
	
	/**
	 * Ends the current screen if one has been created; a no-op before the first onCreate.
	 */
	public static void Close() {
		if (actv != null) {
			actv.finish();
		}
	}
	
	/**
	 * Holds the activity Heyzap is started with; set in setViewHeyzap.
	 */
	private Activity activity;

	/**
	 * Builds a new StartApp ad on the application context each call, so it does not depend on this
	 * activity instance.
	 */
	public static void setViewStartApp() {
		
		final StartAppAd rewardedVideo = new StartAppAd(HeroAttackApp.getAppContext());
		
		Log.i("GAMEOVER","video");
		// The reward listener is attached before loading so a completed video always reaches
		// UpdateCoin.
		rewardedVideo.setVideoListener(new VideoListener(){
	        
			@Override
			public void onVideoCompleted() {
				UpdateCoin();
			}
	});
	
	rewardedVideo.loadAd(StartAppAd.AdMode.REWARDED_VIDEO,
						 new AdEventListener(){
		@Override
        public void onReceiveAd(Ad arg0) {
		 // Loading is asynchronous, so the ad is only shown once it has been received.
		 rewardedVideo.showAd(); // Need to display when ad is received  
		}

		@Override
        public void onFailedToReceiveAd(Ad arg0) {
		Log.e("MainActivity#", "Failed to load rewarded video with reason: " + arg0.getErrorMessage());
	}
	});	
	}
    
    /**
     * Listeners are registered before the fetch so fetch and display events reach them. The fetch
     * is asynchronous, so the ad is displayed from onAvailable once it has arrived.
     */
    public void setViewHeyzap() {
    	
        String publisherId = getString(R.string.heyzap_publisher_id);
        activity = actv;
		HeyzapAds.start(publisherId, activity);
			
		setupCallbacks();
		onRewardedViewFetch(getCurrentFocus());
	}
    
	/**
	 * Picks the ad network by the counter's parity and increments it either way: 0 goes to Heyzap
	 * and becomes 1, the next press sees 1 and goes to StartApp, becoming 2.
	 */
	public void setGantianAds() {
		
		if (MainActivity.GantianAds%2==1){
			MainActivity.GantianAds += 1;
			setViewStartApp();
		} else {
			MainActivity.GantianAds +=1;
			setViewHeyzap();
		}
		
		Log.d("###################",MainActivity.GantianAds+"");
	}
	
	public void onInterstitialFetch(View view) {
		InterstitialAd.fetch();
	}

	public void onInterstitialDisplay(View view) {
		InterstitialAd.display(this);
	}

	public void onVideoFetch(View view) {
		VideoAd.fetch();
	}

	public void onVideoDisplay(View view) {
		VideoAd.display(this);
	}

	public void onRewardedViewFetch(View view) {
		IncentivizedAd.fetch();
	}

	public void onRewardedViewDisplay(View view) {
		IncentivizedAd.display(this);
	}
	
	protected void setupCallbacks() {
		// One listener serves all three ad types, so their fetch and show events all land here.
		HeyzapAds.OnStatusListener myOnStatusListener = new HeyzapAds.OnStatusListener() {
			public void onShow(String tag) {
				doSomethingWithTheInterface(false);
			}

			public void onFailedToShow(String tag) {
				doSomethingWithTheInterface(false);
			}

			public void onFailedToFetch(String tag) {
				doSomethingWithTheInterface(false);
			}

			public void onClick(String tag) {}

			// Because this listener is registered on all three ad types, availability of any of
			// them triggers display of the rewarded ad.
			public void onAvailable(String tag) {
				doSomethingWithTheInterface(true);
				onRewardedViewDisplay(getCurrentFocus());
			}

			public void onHide(String tag) {
			}

			public void onAudioStarted() {}

			public void onAudioFinished() {}
		};

		InterstitialAd.setOnStatusListener(myOnStatusListener);
		VideoAd.setOnStatusListener(myOnStatusListener);
		IncentivizedAd.setOnStatusListener(myOnStatusListener);

		// Only a finished incentivized ad pays out; an incomplete one changes nothing.
		HeyzapAds.OnIncentiveResultListener myOnIncentiveResultListener = new HeyzapAds.OnIncentiveResultListener() {
			public void onComplete(String tag) {
				giveAReward();
			}

			public void onIncomplete(String time) {
				doNothing();
			}
		};

		IncentivizedAd.setOnIncentiveResultListener(myOnIncentiveResultListener);
	}
	
	private void giveAReward() {

		// Heyzap callbacks are routed to the UI thread before UpdateCoin touches the label and
		// shows a toast.
		runOnUiThread(new Runnable() {
			public void run() {
				UpdateCoin();
			}
		});
	}

	private void doNothing() {

		runOnUiThread(new Runnable() {
			public void run() {
			}
		});
	}
	
	/**
	 * Shows one toast per ad type that is ready, and only when notify is true; failure and show
	 * events pass false and so produce no toast.
	 */
	private void doSomethingWithTheInterface(final Boolean notify) {

		runOnUiThread(new Runnable() {
			public void run() {

				if (InterstitialAd.isAvailable() && notify) {
					Toast.makeText(PlayersList.this, "Interstitial ad is now available. Try showing one.", Toast.LENGTH_SHORT).show();
					}

					if (VideoAd.isAvailable() && notify) {
					Toast.makeText(PlayersList.this, "Video ad is now available. Try showing one.", Toast.LENGTH_SHORT).show();
					}

					if (IncentivizedAd.isAvailable() && notify) {
					Toast.makeText(PlayersList.this, "Rewarded video view ad is now available. Try showing one.", Toast.LENGTH_SHORT).show();
					}
			}
		});
	}

	public static void UpdateLabels() {
		// The trailing space separates the number from the coin icon drawn to the right.
		CoinLabel.setText(CoinsValue + " ");
	}
	
	public static void LoadData() {
		// Reads the stored coin count using actv as the context, so onCreate must have set actv
		// first.
		CoinsValue = UserDataAdapter.LoadPref("Coinsklnsfkbds", actv);
	}
	
	/**
	 * Reward step shared by both ad networks: adds 3 coins, persists the total as a string,
	 * refreshes the label, shows a toast, then restarts and reloads ScoreAdapter so its display
	 * matches.
	 */
	public static void UpdateCoin() {
		CoinsValue += 3;
		UserDataAdapter.SavePref("Coinsklnsfkbds", CoinsValue + "", MainActivity.main);
		UpdateLabels();
		Toast.makeText(actv, "Congratulation, You Earn 3 Coins!", Toast.LENGTH_SHORT).show();
		ScoreAdapter.Restart();
		ScoreAdapter.LoadData();
		ScoreAdapter.UpdateLabels();
	}
	
}
