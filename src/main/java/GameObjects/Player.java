/*
 * Defines a selectable, purchasable hero sprite built from stand, step, dead, bazooka and rocket
 * bitmaps, with a head image attached as a child. It also holds the shared static roster Players
 * and the selected index. Unlock flags and the selection are saved through UserDataAdapter under
 * keys built from the player's position in Players, so a player should be in that list before
 * those keys are read or written. SetupView binds a list row, and tapping its head either selects
 * the player or first tries to buy it with Unlock(true); AnimateAndSelect then saves the choice,
 * closes the list and restarts the player layout. Walk, Stand and Explode swap per-frame update
 * listeners on the sprite.
 */
package GameObjects;

import Data.UserDataAdapter;

import SolreZo.Screen;

import Layout.MainLayout;
import Layout.PlayerLayout;

import Resource.Resources;

import Score.ScoreAdapter;

import Shapes.Uimage;
import Shapes.Urect;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brirezo.heroattack.R;
import com.example.heroattack.MainActivity;
import com.example.heroattack.PlayersList;

import java.util.ArrayList;
import java.util.List;

public class Player extends Uimage{

	public int  Price;
	
	public View view;
	
	public boolean Unlocked=false;
	
	public static int SelectedIndex=0;
	
	
	
	public static List<Player>  Players=new ArrayList<Player>();
	
	public Player(double x, double y, double width, double height, int standid,
			int headid, int step1id, int step2id, int deadid, int bazzokaId, int RoketId, int price) {
		// Resource ids become bitmaps here, while deadid is also kept as an int because SetupView
		// shows it as a resource in the locked row.
		this(x, y, width, height, Resources.CreateBitmap(standid), Resources.CreateBitmap(headid),
				Resources.CreateBitmap(step1id), Resources.CreateBitmap(step2id), Resources.CreateBitmap(deadid),
				Resources.CreateBitmap(bazzokaId), Resources.CreateBitmap(RoketId), price);
		this.imgHitam = deadid;
	}
	
	public Player(double x, double y, double width, double height, Bitmap standimage,
			Bitmap headImage, Bitmap step1image, Bitmap step2image, Bitmap deadImage, Bitmap bbzk , Bitmap RoketImg, int price  ) {
		super(x, y, width, height , standimage );
		
		
		this.Roket=RoketImg;
		// The price goes into CoinsRequired, which Unlock and SetupView read; Price is not set by
		// either constructor.
		this.CoinsRequired=price;
		
		Stand=standimage;
		Step1=step1image;
		Bazzoka=bbzk;
		Step2=step2image;
		Head=new  Uimage(0,0, width, height,headImage);
		AddChild(Head);
		Dead=deadImage;
		CreateExplodeUpdate();
		// Alternates between Step1 and Step2 every 101 updates. With v3=0, v4 climbs from 0 to 100
		// over 100 calls, and the next call sets v3=1, resets v4 and shows Step1.
		walk=new UpdateListner() {
			@Override
			public void Update(Urect Curentobj) {
				
				if (Curentobj.v3==0) 
				{
					if (Curentobj.v4<100) 
						{Curentobj.v4++;}
					else{
						Curentobj.v3=1;
						Curentobj.v4=0;
						image=Step1;
					}
				}
				else{
					if (Curentobj.v4<100) 
					{Curentobj.v4++;}
					else{
						Curentobj.v3=0;
						Curentobj.v4=0;
						image=Step2;
					}
				}	
			}
		};
		
	}



	UpdateListner walk;
	
	/** the normal stand image **/
	public Bitmap Stand;
	
	/** the fisrt step image **/
	public Bitmap Step1;
	
	/** the second step image **/
	public Bitmap Step2;
	
	/** the dead image **/
	public Bitmap Dead;
	
	public Bitmap Roket;
	
	/**The bazzoka image */
	public Bitmap Bazzoka;
	
	/** the head Uimage Object **/
	public Uimage Head;
	
	
	
	/**
	 * Get the selected Player Object
	 * @return Player
	 */
	public static Player getSelectedPlayer()
	{
		// The index is reloaded from preferences on every call, so the saved value wins over the
		// static field. Out-of-range values fall back to 0, and Players must not be empty or
		// get(0) throws.
		SelectedIndex=UserDataAdapter.LoadPref("Selectesdqslkjdh",MainActivity.main);
		
		if(SelectedIndex<0 ||  SelectedIndex>=Players.size())
			SelectedIndex=0;
		
		return Players.get(SelectedIndex);
	}
	

	
	/**
	 * Checks if this Player is Unlocked
	 * by checking the saved flag in user preferences
	 * and unlocks it if so
	 */
	public void CheckIfAlreadyUnlocked()
	{
		// A nonzero saved flag unlocks the player without charging coins; Unlock(false) then
		// writes the same key as "1".
		if(UserDataAdapter.LoadPref("player"+Players.indexOf(this) ,MainActivity.main)!=0 )
		{
			Unlock(false);
			return;
		}
	}
	
	public void Walk()
	{
		 OnUpdateListner(walk);
	}
	
	public void Stand()
	{
		// Removing walk first stops its next tick from replacing the Stand image.
		removeUpdateListner(walk);
		image=Stand;
	}
	
	public void Explode()
	{		
		PlayerLayout.bazzoka.ClearUpdate();
		Head.Delete();
		image=Dead;
		// v1 is reset because ExplodeUpdate counts frames in v1 and fires at exactly 600.
		v1=0;
		speedx=-Screen.Width/1500.0;
		speedy=-Screen.Width/1000.0;
		// Math.random()*100/100 lies in [0,1), so the body spins at a random rate in (-1,0] while
		// the bazooka gets [0,1.5).
		speedr=-Math.random() * 100/100;
		this.OnUpdateListner(ExplodeUpdate);
		
		
		
		PlayerLayout.bazzoka.v1=0;
		PlayerLayout.bazzoka.speedx=-Screen.Width/2000.0;
		PlayerLayout.bazzoka.speedy=-Screen.Width/2000.0;
		PlayerLayout.bazzoka.speedr=Math.random() * 150/100;
		PlayerLayout.bazzoka.OnUpdateListner(ExplodeUpdate);
	}
	
	
	public static UpdateListner ExplodeUpdate;
	/**
	 * Every constructor calls this, but only the first call builds the listener. It reads each
	 * object's own speed fields, so one instance drives both the player and the bazooka.
	 */
	public static void CreateExplodeUpdate()
	{
		if(ExplodeUpdate==null)
		{
			ExplodeUpdate=new UpdateListner() {
				
			
				
				@Override
				public void Update(Urect Curentobj) {
					Curentobj.setLeft(Curentobj.getLeft()+Curentobj.speedx);
					Curentobj.setTop(Curentobj.getTop()+Curentobj.speedy);  
					Curentobj.setRotate(Curentobj.getRotate()+Curentobj.speedr);
					
					Curentobj.speedy+=MainLayout.Gravity*1.4;
					
					
					// Checking speedx<0 flips the direction only once, instead of every frame
					// while the object is still past the edge.
					if(Curentobj.getLeft()<0 && Curentobj.speedx<0)
					{Curentobj.speedx=Curentobj.speedx*-1; 
					
					Curentobj.speedr=(Math.random() * 150/100); }
					
					
					// A floor bounce keeps 80% of the speed: a downward speedy of 10 becomes -8.
					if(Curentobj.getBottom() >  MainLayout.FloorY && Curentobj.speedy >0)
					{Curentobj.speedy=Curentobj.speedy*-0.8;}
					
					
					
					Curentobj.v1++;
					if(Curentobj.v1==600 )
					{
						
						PlayerLayout.ExplodeIn(Curentobj.getLeft() , Curentobj.getTop() );
						Curentobj.Delete();
						 
					}
					
				}
			};
		}
	}
	

	
	public int CoinsRequired=20;
	public int imgHitam;
	
	
	
	public void SetupView(View view)
	{
		for (int i = 0; i < Players.size(); i++) {
			// A row view may already belong to another player. Clearing that owner's reference
			// stops a later Unlock on that player from hiding this row's price holder.
			if(Players.get(i).view==view || view.equals(Players.get(i).view))
			{
				Players.get(i).view=null;
			}
		}
		
		
		this.view=view;
		
		LinearLayout pricesHolder=(LinearLayout) view.findViewById(R.id.price_holder);
		
		if(Unlocked)
		{
			pricesHolder.setVisibility(View.INVISIBLE);
		}
		else
		{	
			pricesHolder.setVisibility(View.VISIBLE);
			
			ImageView x = (ImageView)view.findViewById(R.id.gambar_hitam);
			
			x.setImageResource(imgHitam);
			
			TextView pricetv=(TextView)view.findViewById(R.id.price);
			pricetv.setText(""+CoinsRequired);
			pricetv.setTextSize( ((float)(Screen.Width/18.0)) );
		}
		
		
		ImageButton img=(ImageButton) view.findViewById(R.id.Player_head_view);	
		img.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				
				if(Unlocked)
				{
					AnimateAndSelect(v);
				}
				else
				{
					if(Unlock(true))
					{	
						AnimateAndSelect(v);
					}
				}
				
			}
		});
		
	}
	
	
	/**
	 * With isForCoins false the player always unlocks. With true, coins are spent only if they are
	 * enough: 25 coins and a price of 20 leave 5. Otherwise a toast is shown and Unlocked stays
	 * false, which is then saved as "0".
	 */
	public boolean Unlock(boolean isForCoins)
	{
		if(isForCoins==false)
		{
			Unlocked=true;
		}
		else
		{
			if(ScoreAdapter.CoinsValue>=CoinsRequired)
			{
				ScoreAdapter.CoinsValue-=CoinsRequired;
				Unlocked=true;
				ScoreAdapter.UpdateLabels();
				ScoreAdapter.SaveData();
			}
			else 
				{
				
					Toast.makeText(PlayersList.actv, "You need more coins to unlock this Player !!", 2).show();
			
				}
		}
		
		if(view!=null)
		{
			LinearLayout pricesHolder=(LinearLayout) view.findViewById(R.id.price_holder);
			if(Unlocked==true && pricesHolder!=null)
			{
				pricesHolder.setVisibility(View.INVISIBLE);
			}
		}
		
	
		
		if(Unlocked)
			{UserDataAdapter.SavePref("player"+Players.indexOf(this) ,"1",MainActivity.main); }
		else
			{UserDataAdapter.SavePref("player"+Players.indexOf(this) ,"0",MainActivity.main);}
	
		return Unlocked;
	}
	
	
	
	public void AnimateAndSelect(final View v)
	{
		// Selection waits for the end of the click animation, so the animation plays before the
		// list closes.
		Animation a=AnimationUtils.loadAnimation( PlayersList.actv,  R.anim.click_anim);	
		
		a.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {}
			@Override
			public void onAnimationRepeat(Animation animation) {}
			@Override
			public void onAnimationEnd(Animation animation) 
			{ 
				select(); 
				PlayersList.Close();
				PlayerLayout.Restart(); 			
			}
		});
		
		v.startAnimation(a);
	}
	
	
	public void select()
	{
		UserDataAdapter.SavePref("Selectesdqslkjdh",""+Players.indexOf(this) ,MainActivity.main);
		SelectedIndex=Players.indexOf(this);
		// indexOf gives -1 for a player not in the list. The saved "-1" is reset to 0 by
		// getSelectedPlayer's range check.
		SelectedIndex=SelectedIndex<0?0:SelectedIndex;
		
	}
	
	
	
	
	
	
	
	
	
}
