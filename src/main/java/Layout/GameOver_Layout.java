/*
 * Builds the game-over overlay: Holder holds the score board, a button row below MainLayout.FloorY
 * and a Revive button, and White is a full-screen flash added to the game's main rect. Show counts
 * the game over, fills the score labels and restarts ShowTimer, whose finish listener calls
 * ShowContents to bring Holder on screen. Hide and Revive both park Holder one screen width right,
 * lift the board and Revive button out of view, flash White and restart the player. Hide also
 * resets the score and shows FrontLayout, while Revive does neither. init ends with Hide, so
 * FrontLayout, ScoreAdapter and PlayerLayout must be initialized first.
 */
package Layout;

import Animations.Deplace;
import Animations.Fade;

import Data.DataColector;
import Data.UShare;

import SolreZo.GameAdapter;
import SolreZo.Screen;
import SolreZo.Timer;
import SolreZo.Timer.TimerFinishListner;

import Media.Media;

import Score.ScoreAdapter;

import Shapes.ULabel;
import Shapes.Uimage;
import Shapes.Urect;
import Shapes.Urect.ClickDownListner;
import Shapes.Urect.ClickUpListner;
import Shapes.Urect.UpdateListner;

import Transition.Transition_Type;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.widget.Toast;

import com.example.heroattack.MainActivity;
import com.example.heroattack.PlayersList;

import config.config;

import sound.SoundAdapter;

public class GameOver_Layout {

	public static Urect  Holder , btnsHolder , White;
	public static Uimage ScorBoadr , Home ,Share ,Rate ,Roket,	Restart ,Revive;
	private static Activity activity;
	public static ULabel Score , BestScore,Gameover;
	public static Timer ShowTimer;
	public static int GameOvers = 0;
	
	public static void init() {
		
		
		ShowTimer = new Timer(250, 0);
		ShowTimer.OnTimerFinishCounting(new TimerFinishListner() {
			
			@Override
			public void DoWork(Timer t) {
				ShowContents();			
			}
		});
		Holder = Urect.CreateHolder(true);
		White = Urect.CreateHolder(false);
		ScorBoadr = new Uimage(0,Screen.Width / 4, Screen.Width ,Media.GetWidthOfImg(Screen.Width,Media.GameOverScoreBoard), Media.GameOverScoreBoard);
		
		
		// The white flash fades out one alpha step per update
		White.OnUpdateListner(new UpdateListner() {
			
			@Override
			public void Update(Urect Curentobj) {
				// Starting from the 200 set by Hide or Revive, the flash needs 200 updates to
				// clear. The clamp keeps a fractional alpha such as 0.5 from going to -0.5.
				if(Curentobj.getAlpha() > 0){
					double newAlpha = Curentobj.getAlpha() -1 ;
					if(newAlpha < 0 ){newAlpha  = 0;	}
					
					Curentobj.setAlpha(newAlpha);
				}	
			}
		});
		
		Holder.AddChild(ScorBoadr);
		
		btnsHolder = new Urect( 0, MainLayout.FloorY+Screen.Width / 9, Screen.Width ,Screen.Width/6);
		Holder.AddChild(btnsHolder);
	
		
		// This is the same sizing as the title screen: w is the width divided by 6.5 and space is
		// a sixth of w. Rate sits flush right at Screen.Width - w - space, and Share one slot to
		// its left.
		double w = Screen.Width / 6.5;
		double space = w / 6;
		
		Home = new Uimage(space,0 , w, w, Media.homeBtn);
		Roket = new Uimage(space * 2 + w, 0, w, w, Media.BazzokaBtn);
		Rate = new Uimage(Screen.Width - w - space , 0, w, w, Media.RateBtn);
		Share = new Uimage(Screen.Width - 2* w - space*2,0, w, w, Media.ShareBtn);
		 
		 Restart = new Uimage(Screen.Width/2 - (w *1.3)/2, -space , w *1.3, w *1.3, Media.RestartBtn);
		 
		 btnsHolder.AddChild(Home);
		 btnsHolder.AddChild(Roket);
		 btnsHolder.AddChild(Restart);
		 btnsHolder.AddChild(Share);
		 btnsHolder.AddChild(Rate);
		 
		 AddClickEffect(Home);
		 AddClickEffect(Roket);
		 AddClickEffect(Restart);
		 AddClickEffect(Share);
		 AddClickEffect(Rate);
		 
		 double ww = Screen.Width / 2.5 ;
		// Revive is 2/5 of the screen wide and starts with its top at mid-screen. Hide moves it
		// above the view.
		Revive = new Uimage(Screen.Width / 2 - ww/2, Screen.Height / 2, ww, Media.GetWidthOfImg(ww,Media.Revive), Media.Revive);
		Holder.AddChild(Revive);
		 
		 Revive.addOnClickDownListner(new ClickDownListner() {
				
			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
				Log.i("GAMEOVER", "video completed");
				// A revive costs 50 coins. With enough coins it repeats the steps of Revive(),
				// then shows the score display and refreshes the labels, without the
				// ScoreAdapter.Restart that Hide calls.
				if (ScoreAdapter.CoinsValue >= 50) {
					ScoreAdapter.CoinsValue -= 50;
					
					Revive.setAlpha(0);
					Revive.setTop(-Revive.Height());
					Holder.setLeft(Screen.Width);
					White.setAlpha(200);
			    	ScorBoadr.setBottom(0);
			    	PlayerLayout.Restart();
			    	ScoreAdapter.Show();
			    	Toast.makeText(MainActivity.main, "Congratulation's you have been revived for " + 50 + " coins", 2).show();
			    	ScoreAdapter.UpdateLabels();
				}
				else{
					Toast.makeText(MainActivity.main, "You don't have enough coins ! play more to get more coins", 2).show();
				}
					
					 		
			}
		});
		 
		 
		 
		 White.setAlpha(0);
		 White.setColor(Color.WHITE);
		 GameAdapter.GetMainRect().AddChild(White);		
		
		
		 Restart.addOnClickDownListner(new ClickDownListner() {
			
			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
				// GameOvers is cleared when it is a multiple of 3. For example, 3 becomes 0, while
				// 4 is kept until the next Show.
				if (GameOvers % 3 == 0) {
					GameOvers = 0;
				}
				Hide();
				
				
			}
		});	
		
		 Home.addOnClickDownListner(new ClickDownListner() {
			
			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
				Hide();
					
			}
		});
		 
		 Share.addOnClickDownListner(new ClickDownListner() {
			
			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
				// The shared text names the app and the current ScoreValue, and points to the
				// app's store page by package name.
				UShare.Share(MainActivity.main, DataColector.GetAppName(MainActivity.main) + " Score", "Wow !! I juts get score of " + ScoreAdapter.ScoreValue + " on " + 	
						DataColector.GetAppName(MainActivity.main)
						+ " game, Try it https://play.google.com/store/apps/details?id=" + DataColector.GetPackageName(MainActivity.main));
					
			}
		});
		 
		 Rate.addOnClickDownListner(new ClickDownListner() {
			
			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
				
				UShare.OpenAppFromStore(MainActivity.main, DataColector.GetPackageName(MainActivity.main));
				
			}
		});
		 
		 Roket.addOnClickDownListner(new ClickDownListner() {
			
			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
				Intent intt = new Intent(MainActivity.main, PlayersList.class);
				MainActivity.main.startActivity(intt);
					
			}
		});
		
		
		 CreateLabels();
		 Hide();	
	}
	
	private static void CreateLabels() {
		
		 // Label heights and offsets follow the board height: Score spans its top 1/1.3, BestScore
		 // starts at 1/1.8 of it, and Gameover starts half a board height above. Their text sizes
		 // are a quarter, a thirteenth and an eighth of the screen width.
		 Score = new ULabel(0, 0 , Screen.Width, ScorBoadr.Height() / 1.3, "4");
		ScorBoadr.AddChild(Score);
		Score.SetTextSize((Screen.Width / 4));
		
		
		BestScore = new ULabel(0, ScorBoadr.Height() / 1.8 , Screen.Width,Screen.Width / 8, "BEST 4");
		ScorBoadr.AddChild(BestScore);
		BestScore.SetTextSize((Screen.Width / 13));
		
		Gameover = new ULabel(0, -ScorBoadr.Height()/2 , Screen.Width,Screen.Width / 3, "GAME OVER");
		ScorBoadr.AddChild(Gameover);
		Gameover.SetTextSize((Screen.Width / 8));
	}

	// Dims the button and plays a click on press, fades it back to opaque on release
	public static void AddClickEffect(final Urect urect){
		urect.addOnClickDownListner(new ClickDownListner() {
			
			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
				curentRect.setAlpha(140);
				SoundAdapter.PlayClick();
				
			}
		});	
		urect.addOnClickUpListner(new ClickUpListner() {
			
			@Override
			public void OnClickUpDo(Urect CurentRect, double X, double Y) {
				new Fade(CurentRect, CurentRect.getAlpha(), 255, 200, Transition_Type.Special4);
			}
		});
	}	
	
	public static void Hide(){
		
		Revive.setAlpha(0);
		Revive.setTop(-Revive.Height());
		ScoreAdapter.Restart();
		Holder.setLeft(Screen.Width);
		White.setAlpha(200);
    	ScorBoadr.setBottom(0);
    	FrontLayout.Show();
    	PlayerLayout.Restart();
	}
	
	public static void Revive(){
		
		Revive.setAlpha(0);
		Revive.setTop(-Revive.Height());
		Holder.setLeft(Screen.Width);
		White.setAlpha(200);
    	ScorBoadr.setBottom(0);
    	PlayerLayout.Restart();
	}
	
	public static void Show(){
		GameOvers +=1;
		config.OnGameOver(ScoreAdapter.ScoreValue);
		watchAndRevive.Show();
		ShowTimer.Restart();
		ScoreAdapter.Hide();
		// The comparison reads BestScore before ScoreAdapter.GameOver runs at the end. A higher
		// score switches the board to newBestScoreBoad and shows NEW BEST; otherwise the best is
		// printed as BEST n.
		if (ScoreAdapter.ScoreValue > ScoreAdapter.BestScore) {
			Score.setText(ScoreAdapter.ScoreValue +"");			
			
			BestScore.setText("NEW BEST");
			ScorBoadr.setImage(Media.newBestScoreBoad);
			
		}
		else{
			ScorBoadr.setImage(Media.GameOverScoreBoard);
			Score.setText(ScoreAdapter.ScoreValue +"");
			
			BestScore.setText("BEST " + ScoreAdapter.BestScore);
		}
		
		ScoreAdapter.GameOver();
	}

	private static void ShowContents() {
		
		// Hide and Revive push the board up with setBottom(0), and this moves it back to the top
		// of Screen.Width/4 it was built with. Revive only reappears when 50 coins are available,
		// which matches the cost in its listener.
		new Deplace(ScorBoadr, 0, Screen.Width / 4, 250, Transition_Type.Special4,250);
		Holder.setLeft(0);
		if (ScoreAdapter.CoinsValue >= 50) {
			Revive.setTop(Screen.Height / 2);
			new Fade(Revive,	Revive.getAlpha(), 255, 200, Transition_Type.Special4,0);
		}		
	}
}
