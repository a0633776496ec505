/*
 * Loads the bitmaps and the font the game draws with into public static fields, and offers two
 * helpers over them. inicial, or StartInit, which only calls it, must run before any field is
 * read; until then every field is null. It must also run after MainActivity.main is set, because
 * the font is read through that activity's asset manager. GetWidthOfImg scales a height by a
 * bitmap's proportions, and GetExplodePart picks one of the four explosion-particle bitmaps at
 * random.
 */
package Media;

import Resource.Resources;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import com.brirezo.heroattack.R;
import com.example.heroattack.MainActivity;

public class Media {

	
	/**
	 * Each call reassigns every field. The font comes from the asset path font/font.ttf, so if
	 * MainActivity.main is still null the first line throws a NullPointerException.
	 */
	public static void inicial()
	{
		font=Typeface.createFromAsset(MainActivity.main.getAesstsManager(), "font/font.ttf");
		Roketpath1=Resources.CreateBitmap(R.drawable.rocketpath1);
		newBestScoreBoad=Resources.CreateBitmap(R.drawable.game_over_score_board_on_new_best_score);
		Revive=Resources.CreateBitmap(R.drawable.revive);
		WatchAndRevive=Resources.CreateBitmap(R.drawable.watchandrevive);
		Info=Resources.CreateBitmap(R.drawable.info);
		sky=Resources.CreateBitmap(R.drawable.sky);	
		City1=Resources.CreateBitmap(R.drawable.city1);
		NoSound=Resources.CreateBitmap(R.drawable.no_sound);
		Floor=Resources.CreateBitmap(R.drawable.floor1);
		FloorBg=Resources.CreateBitmap(R.drawable.bottom_bg);
		enemy1deead=Resources.CreateBitmap(R.drawable.enimy1dead);
		Wall1=Resources.CreateBitmap(R.drawable.first_wall);
		sun=Resources.CreateBitmap(R.drawable.sun);
		coin=Resources.CreateBitmap(R.drawable.coin);
		Cloud1=Resources.CreateBitmap(R.drawable.cloud1);
		player1_stand=Resources.CreateBitmap(R.drawable.player1_f1);
		player1step1=Resources.CreateBitmap(R.drawable.player1_f2);
		player1step2=Resources.CreateBitmap(R.drawable.player1_f3);
		player1_head=Resources.CreateBitmap(R.drawable.player1_h);
		bazzoka1=Resources.CreateBitmap(R.drawable.bazzoka1);
		Player1Dead=Resources.CreateBitmap(R.drawable.player1_dead);
		explodePart=Resources.CreateBitmap(R.drawable.explode_prtcl);
		explodePart2=Resources.CreateBitmap(R.drawable.explode_prtcl2);
		explodePart3=Resources.CreateBitmap(R.drawable.explode_prtcl3);
		explodePart4=Resources.CreateBitmap(R.drawable.explode_prtcl4);
		ScoreHolder=Resources.CreateBitmap(R.drawable.score_holder);
		playBtn=Resources.CreateBitmap(R.drawable.play_btn);
		Frontlogo=Resources.CreateBitmap(R.drawable.front_logo);
		GameOverScoreBoard=Resources.CreateBitmap(R.drawable.game_over_score_board);
		InfoBtn=Resources.CreateBitmap(R.drawable.infobtn);
		SoundBtn=Resources.CreateBitmap(R.drawable.sound);
		homeBtn=Resources.CreateBitmap(R.drawable.homebtn);
		RateBtn=Resources.CreateBitmap(R.drawable.ratebtn);
		ShareBtn=Resources.CreateBitmap(R.drawable.sharbtn);
		BazzokaBtn=Resources.CreateBitmap(R.drawable.bazzokabtn);
		RestartBtn=Resources.CreateBitmap(R.drawable.restartbtn);
		Tower1=Resources.CreateBitmap(R.drawable.tower1);
		enimy1=Resources.CreateBitmap(R.drawable.enimy1);
		enimybazooka1=Resources.CreateBitmap(R.drawable.e_bazzoka);
		boulet1=Resources.CreateBitmap(R.drawable.boulet1);
	}
	public static void StartInit()
	{
		inicial();
	}
	public static Typeface font;
	public static Bitmap Roketpath1;
	public static Bitmap newBestScoreBoad;
	public static Bitmap Revive;
	public static Bitmap WatchAndRevive;
	public static Bitmap Info;
	public static Bitmap boulet1;
	public static Bitmap enimybazooka1;
	public static Bitmap enimy1;
	public static Bitmap Tower1; 
	public static Bitmap RestartBtn;
	public static Bitmap BazzokaBtn;
	public static Bitmap ShareBtn;
	public static Bitmap RateBtn;
	public static Bitmap homeBtn;
	public static Bitmap SoundBtn;
	public static Bitmap InfoBtn;
	public static Bitmap playBtn;
	public static Bitmap sky;
	public static Bitmap enemy1deead;
	public static Bitmap City1;
	public static Bitmap Floor;
	public static Bitmap FloorBg;
	public static Bitmap NoSound;
	public static Bitmap Player1Dead;
	public static Bitmap Frontlogo;
	public static Bitmap ScoreHolder;
	public static Bitmap bazzoka1;
	public static Bitmap player1_head;
	public static Bitmap player1step2;
	public static Bitmap player1step1;
	public static Bitmap player1_stand;
	public static Bitmap Cloud1;
	public static Bitmap explodePart;
	public static Bitmap explodePart2;
	public static Bitmap explodePart3;
	public static Bitmap explodePart4;
	public static Bitmap coin;
	public static Bitmap sun;
	public static Bitmap Wall1;
	public static Bitmap GameOverScoreBoard;
	/**
	 * Returns height times the bitmap's height divided by its width, or 0 for a null bitmap. For
	 * example, height 100 with a bitmap 200 wide and 50 high gives 100*50/200 = 25. The product is
	 * a double, so a zero-width bitmap yields Infinity, or NaN for height 0, rather than an
	 * exception.
	 */
	public static double GetWidthOfImg(double height,Bitmap img)
	{
		if(img==null)return 0;
		return (height*img.getHeight())/img.getWidth();
	}
	public static Bitmap GetExplodePart()
	{
		// Math.random()*5 truncates to 0 through 4. Both 0 and 1 reach explodePart through the
		// shared default label, so it is picked about two times in five and each other part about
		// one in five. For example, 0.1 gives 0.5, which truncates to 0 and falls to default.
		int r=(int)(Math.random()*5);
		Bitmap bmp;
		switch(r)
		{
		case 1:default:bmp=explodePart;break;
		case 2:bmp=explodePart2;break;
		case 3:bmp=explodePart3;break;
		case 4:bmp=explodePart4;break;
		}
		return bmp;
	}
}
