/*
 * Builds the title screen: Holder carries the logo and btnsHolder, a button row placed just below
 * MainLayout.FloorY, while InfoHolder waits one screen height below the view until the Info
 * listener hands it to a Deplace transition. init must run after MainLayout sets FloorY, and
 * before GameOver_Layout.init, which calls Show. The play button calls Hide, which shows the
 * score, fades Holder out and slides the row one screen width left before PlayerLayout.stand; Show
 * reverses both moves and sets the player state to waitingtorestart.
 */
package Layout;

import Animations.Deplace;
import Animations.Fade;

import Data.DataColector;
import Data.UShare;

import SolreZo.Screen;

import Media.Media;

import Score.ScoreAdapter;

import Shapes.Uimage;
import Shapes.Urect;
import Shapes.Urect.ClickDownListner;
import Shapes.Urect.ClickUpListner;

import Transition.Transition_Type;

import android.content.Intent;

import com.example.heroattack.MainActivity;
import com.example.heroattack.PlayersList;

import sound.SoundAdapter;
import sound.SoundManager;

public class FrontLayout {

	public static Uimage Info ,Rate ,Roket,Sound,info, play;
	public static Urect Holder ,InfoHolder , btnsHolder;
	public static Uimage Logo;

	public static void init() {
		
		// The logo is five sevenths of the screen wide, and its left edge sits a fifth of that
		// width in.
		double lw =Screen.Width / 7 * 5  ;
		Holder = Urect.CreateHolder(true);
		InfoHolder = Urect.CreateHolder(true);
		InfoHolder.setBottom(-Screen.Height);
		Urect bgg = Urect.CreateHolder(false);
		
		InfoHolder.AddChild(bgg);		
		
	// GetWidthOfImg's result is used as the height of a full-width picture, so the info image is
	// centered vertically.
	double hhh = 	Media.GetWidthOfImg(Screen.Width, Media.Info);
		info = new Uimage(0,(Screen.Height-hhh)/2, Screen.Width,hhh, Media.Info);
		
		
		btnsHolder = new Urect( 0,MainLayout.FloorY+Screen.Width / 9, Screen.Width ,Screen.Width/6);
		
		Logo = new Uimage(lw / 5,Screen.Height / 5, lw , Media.GetWidthOfImg(lw,Media.Frontlogo), Media.Frontlogo	);
		
		Holder.AddChild(Logo);
		Holder.AddChild(btnsHolder);
	
		// Button size and gap follow the screen width. At width 650, w is 100 and space is about
		// 16.7, which puts Info at 16.7, Rate at 133.3, Roket centered at 275 and Sound at 416.7.
		double w = Screen.Width / 6.5;
		double space = w / 6;
		
		 Info = new Uimage(space,0, w, w, Media.InfoBtn);
		 Rate = new Uimage(space * 2 + w,0, w, w, Media.RateBtn);
		 Roket = new Uimage(Screen.Width/2 - w/2, 0, w, w, Media.BazzokaBtn);
		 Sound = new Uimage(Screen.Width - 2*w - space*2,0, w, w, Media.SoundBtn);
		 
		 // Play is 1.3 times larger and centered, and it is raised by space plus 230 above the
		 // row's top.
		 play = new Uimage(Screen.Width/2 - (w *1.3)/2,-space - 230, w *1.3, w *1.3, Media.playBtn);
		 
		 btnsHolder.AddChild(Roket);
		 btnsHolder.AddChild(play);
		 btnsHolder.AddChild(Sound);
		 btnsHolder.AddChild(Rate);
		 
		 
		 Info.addOnClickDownListner(new ClickDownListner() {
			
			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
				 new Deplace(InfoHolder, 0, 0, 350, Transition_Type.easeOutbounce, 0);
								
			}
		});	
		AddClickEffect(Roket);
		AddClickEffect(play);
		AddClickEffect(Sound);
		AddClickEffect(Rate);
		
		
		Roket.addOnClickDownListner(new ClickDownListner() {
			
			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
				Intent intt = new Intent(MainActivity.main, PlayersList.class);
				MainActivity.main.startActivity(intt);
			
				
			}
		});
		
		
		
		
		
		play.addOnClickDownListner(new ClickDownListner() {
			
			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
			Hide();	
			}
		});
		
		
		// The saved sound state is loaded first so the icon matches it before any toggle.
		SoundManager.LoadState();
		if (SoundManager.IsActive) {
			Sound.setImage(Media.SoundBtn);
		}
		else{
			Sound.setImage(Media.NoSound);
		}
		
		Sound.addOnClickDownListner(new ClickDownListner() {
			
			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
				
				if (SoundManager.IsActive) {
					
					SoundManager.IsActive = false;
					Sound.setImage(Media.NoSound);
				}
				else{
					SoundManager.IsActive = true;
					Sound.setImage(Media.SoundBtn);
				}
				// Each toggle is saved right away.
				SoundManager.SaveState();
			}
		});
		
		Rate.addOnClickDownListner(new ClickDownListner() {
			
			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
				
				UShare.OpenAppFromStore(MainActivity.main, DataColector.GetPackageName(MainActivity.main));
			}
		});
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
		
		ScoreAdapter.Show();
		new Fade(Holder, Holder.getAlpha(), 0, 350, Transition_Type.Special4);
		// The move to left -Screen.Width keeps the row's current top, so Show can bring it back at
		// the same height.
		new Deplace(btnsHolder, -Screen.Width, btnsHolder.getTop(), 400, Transition_Type.Special4,0);
		PlayerLayout.stand();
	}
	
	public static void Show(){
		PlayerLayout.state = PlayerLayout.PlayerState.waitingtorestart;
		new Fade(Holder, Holder.getAlpha(), 255, 350, Transition_Type.Special4);
		new Deplace(btnsHolder, 0, btnsHolder.getTop(), 400, Transition_Type.Special4,0);
	}
}
