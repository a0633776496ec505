/*
 * Keeps the current score, best score and coin count in static fields and shows them in an overlay
 * grouped under Holder. init builds the overlay, hides the score panel, loads coins and best score
 * from stored preferences and writes them into the labels. The other methods rely on the labels
 * that init creates. Score is saved only as a best score by GameOver, while AddCoins saves at
 * once.
 */
package Score;

import Animations.Fade;

import Data.UserDataAdapter;

import SolreZo.Screen;

import Media.Media;

import Shapes.ULabel;
import Shapes.Uimage;
import Shapes.Urect;

import Transition.Transition_Type;

import android.graphics.Color;
import android.graphics.Paint.Align;

import com.example.heroattack.MainActivity;

public class ScoreAdapter {

	public static int ScoreValue=0;
	public static int BestScore=0;
	public static int CoinsValue=0;
	public static int GamesPlayed=0;
	public static Urect NotificationHolder;
	public static Urect NotificationBg;
	public static ULabel NotificationLabel;
	public static Urect Holder;
	public static ULabel CoinLabel;
	public static Uimage CoinImg;
	public static ULabel ScoreLabel;
	public static Uimage scoreHolder;
	public static void init()
	{
		Holder=Urect.CreateHolder(true);
		
		// This reads Media bitmaps, so Media.inicial() must have run first.
		scoreHolder=new Uimage((Screen.Width/2)-(Screen.Width/8),Screen.Width/6,Screen.Width/4,Screen.Width/7,Media.ScoreHolder);
		
		// scoreHolder is centred. With Screen.Width 800 its left edge is 400-100 = 300 and its
		// width is 200, so it spans 300 to 500.
		Holder.AddChild(scoreHolder);
		
		// CreateNotification needs scoreHolder to exist, since it places the notification below
		// scoreHolder's bottom.
		CreateNotification();
		
		ScoreLabel=new ULabel(0,0,scoreHolder.Width(),scoreHolder.Height(),"3");
		ScoreLabel.setColor(Color.WHITE);
		ScoreLabel.SetTextSize(Screen.Width/10);
		ScoreLabel.setTextAlign(Align.CENTER);
		scoreHolder.AddChild(ScoreLabel);
		
		// A left edge of Screen.Width minus the icon's own width keeps the coin flush with the
		// right edge, and CoinLabel is placed just left of it.
		CoinImg=new Uimage(Screen.Width-(Screen.Width/14),Screen.Width/26,Screen.Width/14,Screen.Width/14,Media.coin);
		
		Holder.AddChild(CoinImg);
		
		CoinLabel=new ULabel(Screen.Width-(Screen.Width/6)-CoinImg.Width(),CoinImg.getTop()+Screen.Width/150,Screen.Width/6,CoinImg.Height(),"1500");
		CoinLabel.SetTextSize(Screen.Width/16);
		Holder.AddChild(CoinLabel);
		
		Hide();
		
		LoadData();
		
		// Replaces the placeholder label texts with the loaded coins and the current score.
		UpdateLabels();
	}
	private static void CreateNotification()
	{
		NotificationHolder=new Urect(0,scoreHolder.getBottom()+(Screen.Width/10),Screen.Width,Screen.Width/10);
		
		Holder.AddChild(NotificationHolder);
		
		NotificationLabel=new ULabel(0,0,Screen.Width,NotificationHolder.Height(),"MISS");
		NotificationLabel.SetTextSize(Screen.Width/15);
		NotificationLabel.setColor(Color.WHITE);
		NotificationLabel.setTextAlign(Align.CENTER);
		
		NotificationBg=new Urect(0,0,Screen.Width,NotificationHolder.Height());
		NotificationBg.setColor(Color.BLACK);
		NotificationBg.setAlpha(100);
	
		NotificationHolder.AddChild(NotificationBg);
		
		NotificationHolder.AddChild(NotificationLabel);
	
		NotificationHolder.setAlpha(0);
		
	}
	/**
	 * Makes the notification fully opaque and moves it Screen.Width/7 below scoreHolder, not the
	 * Screen.Width/10 used at creation. It then starts a Fade from 255 back to 0.
	 */
	public static void ShowNotification(String text)
	{
		NotificationLabel.setText(text);
		NotificationHolder.setAlpha(255);
		NotificationHolder.setTop(scoreHolder.getBottom()+(Screen.Width/7));

		new Fade(NotificationHolder,NotificationHolder.getAlpha(),0,500,Transition_Type.Special4,200);
	}
	public static void Show()
	{
		new Fade(scoreHolder,scoreHolder.getAlpha(),255,180,Transition_Type.Special4);
	}
	public static void Hide()
	{
		new Fade(scoreHolder,scoreHolder.getAlpha(),0,180,Transition_Type.Special4);
	}
	public static void Restart() {
		
		ScoreValue=0;
		
		UpdateLabels();
	}
	public static void UpdateLabels()
	{
		ScoreLabel.setText(""+ScoreValue);
		
		CoinLabel.setText(""+CoinsValue);
	}
	/**
	 * BestScore changes only on a strictly higher score: 12 against a best of 10 sets it to 12,
	 * and a tie keeps it. Both values are saved either way.
	 */
	public static void GameOver() {

		if(ScoreValue>BestScore)
		{
			BestScore=ScoreValue;
		}
		
		SaveData();
	}
	public static void AddScore(int v)
	{
		ScoreValue+=v;
		
		UpdateLabels();
		
	}
	/**
	 * Unlike AddScore, this saves at once, so coins persist even if GameOver is never reached.
	 */
	public static void AddCoins(int v)
	{
		CoinsValue+=v;
		
		SaveData();
		
		UpdateLabels();
		
	}
	public static void LoadData()
	{
		CoinsValue=UserDataAdapter.LoadPref("Coinsklnsfkbds", MainActivity.main);
		
		BestScore=UserDataAdapter.LoadPref("Bestokjfdf", MainActivity.main); 

	}
	/**
	 * The keys here must match those in LoadData, or saved values are not read back.
	 */
	public static void SaveData() {
		
		UserDataAdapter.SavePref("Coinsklnsfkbds", ""+CoinsValue, MainActivity.main);
		
		UserDataAdapter.SavePref("Bestokjfdf", ""+BestScore, MainActivity.main);
		
	}

}
