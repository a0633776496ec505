/*
 * Shows a revive offer over a darkened background and, when a rewarded video finishes, brings the
 * player back into the round. The overlay is hidden by moving Holder one screen height above the
 * top. Show only restarts showTimer, and the overlay drops back to top 0 when the timer finishes.
 * A tap on the background hides the overlay. A tap on the image plays a video from one of two
 * SDKs, chosen by the parity of a shared counter. Either SDK's completion callback ends in
 * setReviveWatch.
 */
package Layout;

import SolreZo.Screen;
import SolreZo.Timer;

import Media.Media;

import Score.ScoreAdapter;

import Shapes.Uimage;
import Shapes.Urect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.brirezo.heroattack.R;
import com.example.heroattack.HeroAttackApp;
import com.example.heroattack.MainActivity;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;
import com.heyzap.sdk.ads.VideoAd;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.video.VideoListener;

public class watchAndRevive {
	public static Uimage watch;
	public static Timer showTimer;
	public static Urect Holder,Bg;
	public static Context myContext;
	public static boolean Revive=false;

	public static void init() {

		Holder=Urect.CreateHolder(true);
		Bg=Urect.CreateHolder(false);

		Bg.setAlpha(100);
		Bg.setColor(Color.BLACK);
		Holder.AddChild(Bg);

		double w=Screen.Width/2;
		double h=Media.GetWidthOfImg(w, Media.WatchAndRevive);
		watch=new Uimage(
				(Screen.Width/2)-(w/2),(Screen.Height/2)-(h/2),w,h,
				Media.WatchAndRevive);
		Holder.AddChild(watch);


		showTimer=new Timer(200, 0);
		showTimer.OnTimerFinishCounting(new Timer.TimerFinishListner() {

			@Override
			public void DoWork(Timer t) {
				Holder.setTop(0);

			}
		});
		Bg.addOnClickDownListner(new Urect.ClickDownListner() {

			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
				Hide();

			}
		});
		watch.addOnClickDownListner(new Urect.ClickDownListner() {

			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
				setGantianAds();

			}
		});

		// The overlay starts hidden until Show is called.
		Hide();
	}
	public static void Show() {
		showTimer.Restart();
	}
	public static void Hide() {
		Holder.setTop(-Screen.Height);
	}




	// Alternates between the StartApp and Heyzap ad networks
	public static  void setGantianAds() {

		// The counter is incremented on both branches, so successive taps alternate networks. For
		// example, 1 is odd, so StartApp plays and the counter becomes 2; the next tap goes to
		// Heyzap and the counter becomes 3.
		if (MainActivity.GantianAds %2==1){
			MainActivity.GantianAds++;
			setViewStartApp();
		}else{
			MainActivity.GantianAds++;
			setViewHeyzap();
		}

		Log.d("###################", MainActivity.GantianAds+"");


	}
	public static void setViewStartApp() {
		final StartAppAd rewardedVideo = new StartAppAd(HeroAttackApp.getAppContext());
		Log.i("GAMEOVER", "video");

		rewardedVideo.setVideoListener(new VideoListener() { 
			@Override 
			@SuppressLint("ShowToast")
			public void onVideoCompleted() {
				setReviveWatch();

			} 
		});  

		// The ad is shown as soon as it loads. A load failure is only logged, so in that case no
		// revive happens.
		rewardedVideo.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() { 
			@Override
			public void onReceiveAd(Ad arg0) {

				rewardedVideo.showAd();
			}

			@Override
			public void onFailedToReceiveAd(Ad arg0) {
				Log.e("MainActivity#", "Failed to load rewarded video with reason: " + arg0.getErrorMessage());
			}
		}); 

	}
	public static void setViewHeyzap() {




		// The SDK is started on every call, and the callbacks are registered before the fetch so
		// that onAvailable is in place when the fetched ad arrives.
		String publisherId = MainActivity.main.getString(R.string.heyzap_publisher_id); 
		HeyzapAds.start(publisherId, MainActivity.main);
		setupCallbacks();
		// The fetch is asynchronous: the ad is displayed from onAvailable once it has arrived.
		IncentivizedAd.fetch();

	}



	public void onInterstitialFetch(View view) {
		InterstitialAd.fetch();
	}

	public void onInterstitialDisplay(View view) {
		InterstitialAd.display(MainActivity.main);
	}

	public void onVideoFetch(View view) {
		VideoAd.fetch();
	}

	public void onVideoDisplay(View view) {
		VideoAd.display(MainActivity.main);
	}

	public void onRewardedViewFetch(View view) {
		IncentivizedAd.fetch();
	}

	public void onRewardedViewDisplay(View view) {
		IncentivizedAd.display(MainActivity.main);
	}
	protected static void setupCallbacks() {
		// One status listener is shared by the interstitial, video and incentivized ad types; only
		// onAvailable acts, by displaying the incentivized ad.
		HeyzapAds.OnStatusListener listener = new HeyzapAds.OnStatusListener() {
			@Override
			public void onShow(String tag) {
			}

			@Override
			public void onClick(String tag) {
			}

			@Override
			public void onHide(final String tag) {
			}

			@Override
			public void onFailedToShow(String tag) {
			}

			@Override
			public void onAvailable(String tag) {
				IncentivizedAd.display(MainActivity.main);
			}

			@Override
			public void onFailedToFetch(String tag) {}

			@Override
			public void onAudioStarted() {}

			@Override
			public void onAudioFinished() {}
		};

		InterstitialAd.setOnStatusListener(listener);
		VideoAd.setOnStatusListener(listener);
		IncentivizedAd.setOnStatusListener(listener);

		// Only a completed incentivized view grants the revive; an incomplete one does nothing.
		HeyzapAds.OnIncentiveResultListener incentiveResultListener = new HeyzapAds.OnIncentiveResultListener() {
			@Override
			public void onComplete(String tag) {
				giveAReward();
			}

			@Override
			public void onIncomplete(String tag) {
			}
		};
		IncentivizedAd.setOnIncentiveResultListener(incentiveResultListener);
	}


	private void doSomethingWithTheInterface(Boolean notify) {

	}

	private static void giveAReward() {
		// The revive is posted with runOnUiThread, so the layout changes and the Toast in
		// setReviveWatch run on the UI thread.
		MainActivity.main.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				setReviveWatch();
			}
		});
	}

	private void doNothing() {
	}

	/**
	 * Sets Revive, closes this overlay and the game-over and front layouts, and puts the player
	 * back in Standing so the next tap starts aiming. The score display is then shown and
	 * refreshed.
	 */
	@SuppressLint("ShowToast")
	public static void setReviveWatch() {
		Revive=true;
		Hide();
		GameOver_Layout.Revive();

		FrontLayout.Hide();
		PlayerLayout.stand();
		ScoreAdapter.Show();
		Toast.makeText(MainActivity.main, "Congratulation's you have been revived for Watch Video", 2).show();
		ScoreAdapter.UpdateLabels();

	}



}
