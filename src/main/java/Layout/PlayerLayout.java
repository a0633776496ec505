/*
 * Runs the player side of each round: one shared holder carries the player, the launcher image,
 * the rocket and explosion particles. A static PlayerState routes taps on the main rect: a tap
 * while waiting to restart hides the front layout, a tap while standing starts aiming, and
 * releasing while aiming fires. Each shot then leads to walking. SelectPlayer rebuilds the player
 * and launcher and re-registers their per-frame listeners, so it must run after GeneratePlayers
 * has filled Player.Players and after Holder exists.
 */
package Layout;

import SolreZo.GameAdapter;
import SolreZo.Screen;

import GameObjects.Player;

import Media.Media;

import Shapes.Uimage;
import Shapes.Urect;

import config.config;

import sound.SoundAdapter;

public class PlayerLayout {
	public static Player player;
	public static Uimage bazzoka;
	public static Urect.UpdateListner AimingUpdate;
	public static Urect Holder;

	public static PlayerState state;
	
	
	enum PlayerState{
		walking,
		Aiming,
		shooting,
		Standing,
		dead,
		waitingtorestart
	}

	/**
	 * Holder must be created before SwitchToSelectedPlayer, because SelectPlayer clears it and
	 * adds the new sprites to it.
	 */
	public static void init() {
		
		state=PlayerState.waitingtorestart;
		Holder=Urect.CreateHolder(true);
		GeneratePlayers();
		SwitchToSelectedPlayer();
		SetUpClickEvents();
	}

	public static void SwitchToSelectedPlayer() {
		// getSelectedPlayer reads the saved index from Players, so GeneratePlayers has to
		// fill the list first.
		SelectPlayer(Player.getSelectedPlayer());
	}
	
	public static void GeneratePlayers() {
		config.GeneratePlayers();

	}
	/**
	 * Height is a twelfth of the screen width and width is height/1.3, with the feet on FloorY.
	 * For example, width 1200 gives h=100 and w≈76.9. Every created player is appended to
	 * Players.
	 */
	public static Player CreatePlayer(int player_stand,int player_head,int player_step1,int player_step2,int player_dead,
			int bazzoka,int roketPic,int CoinsToUnlcok)
	{
		double h=Screen.Width/12;
		double w=h/1.3;
		Player p= new Player(Screen.Width/10,MainLayout.FloorY-h,w,h,player_stand,player_head,
				player_step1,player_step2,player_dead,
				bazzoka,roketPic,
				CoinsToUnlcok);
		Player.Players.add(p);
		
		return p;
	}

	private static void SetUpClickEvents() {

		GameAdapter.GetMainRect().addOnClickDownListner(new Urect.ClickDownListner() {

			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {

				if (state==PlayerState.waitingtorestart){
					FrontLayout.Hide();
				}else
				if (state==PlayerState.Standing){
					StartAiming();
				}

			}
		});
		GameAdapter.GetMainRect().addOnClickUpListner(new Urect.ClickUpListner() {

			@Override
			public void OnClickUpDo(Urect CurentRect, double X, double Y) {

				if (state==PlayerState.Aiming){
					Shoot();
				}
			}
		});
	}

	/**
	 * The listener is removed before it is added so that a second StartAiming does not register it
	 * twice and rotate the launcher at double speed.
	 */
	public static void StartAiming() {
		SoundAdapter.PlayReload();
		state=PlayerState.Aiming;
		bazzoka.setRotate(0);
		bazzoka.removeUpdateListner(AimingUpdate);
		bazzoka.OnUpdateListner(AimingUpdate);

	}

	/**
	 * Resetting the launcher's v1 and v2 to 0 starts the recoil sequence in setupUpdateEvent:
	 * phase 0, counter 0.
	 */
	public static void Shoot() {

		SoundAdapter.PlayShot();
		state=PlayerState.shooting;
		bazzoka.removeUpdateListner(AimingUpdate);
		bazzoka.v1=0;
		bazzoka.v2=0;

		double w=Screen.Width/10;
		double h=w/2;
		final Uimage boulet=new Uimage(bazzoka.GetCenterX()-w/2,
				bazzoka.getCenterY()-h/2-player.Width()/6,w,h,
				player.Roket);
		Holder.AddChild(boulet);

		// Launch speed has magnitude Screen.Width/600, split by the launcher rotation; at rotation
		// 0 the rocket moves only to the right, because v2 comes out as zero.
		boulet.v1+=(Screen.Width/600)*Math.cos(-bazzoka.getRotate()*0.01745329252);
		boulet.v2+=
				-((Screen.Width/600)*Math.sin(-bazzoka.getRotate()*0.01745329252));
		boulet.speedx=0;

		// Sixty steps of the launch velocity are applied at once, so the rocket appears ahead of
		// the muzzle, where the first explosion is drawn.
		for (int i = 0; i<60; i++) {
			boulet.setLeft(boulet.getLeft()+boulet.v1);
			boulet.setTop(boulet.getTop()+boulet.v2);
		}

		ExplodeIn( boulet.GetCenterX(),
				boulet.getCenterY()-boulet.Height()/3);
		boulet.OnUpdateListner(new Urect.UpdateListner() {

			@Override
			public void Update(Urect Curentobj) {

				boulet.setLeft(boulet.getLeft()+boulet.v1);

				// Adds 0.001 to v2 on each update as gravity, so an upward shot slows, turns and
				// falls.
				boulet.v2+=0.001;

				boulet.setTop(boulet.getTop()+boulet.v2);

				// The flight ends when the rocket leaves the screen sideways or comes back down to
				// about the launcher's top. It then explodes at launcher height, is checked
				// against the targets and deleted, and the player starts walking.
				if (boulet.getLeft()>Screen.Width||boulet.getLeft()<0||
						boulet.getTop()+(2*boulet.Height())>bazzoka.getTop()){
					ExplodeIn(boulet.GetCenterX(), bazzoka.getTop());
					FlyingArea.ChceckTargetsHitState(boulet);
					boulet.Delete();		
					walk();
				}

			}
		});


	}
	protected static void walk() {
		state=PlayerState.walking;
		SoundAdapter.playWalk();
		player.Walk();

	}
	/**
	 * Spawns 10 shrinking, fading particles with random speeds of up to Screen.Width/2000 on each
	 * axis. Each sign is flipped on a coin toss, so particles scatter in all four directions.
	 */
	public static void ExplodeIn(double x, double y) {
		for (int i = 0; i <10; i++) {
			final Uimage m = new Uimage(x, y, Screen.Width/25, 
					Screen.Width/25, Media.GetExplodePart());
			m.speedx=Math.random()*Screen.Width/2000;
			m.speedy=Math.random()*Screen.Width/2000;
			Holder.AddChild(m);
			if (((Math.random()*10 ))>5)
				m.speedx *=-1;
			if (((Math.random()*10 ))>5)
				m.speedy *=-1;
			m.v2=(Screen.Width/3000);
			m.OnUpdateListner(new Urect.UpdateListner() {

				@Override
				public void Update(Urect Curentobj) {

					Curentobj.setLeft(Curentobj.getLeft()+Curentobj.speedx);
					Curentobj.setTop(Curentobj.getTop()+Curentobj.speedy);
					Curentobj.setHeight(Curentobj.Height()-Curentobj.v2);
					Curentobj.setWidth(Curentobj.Width()-Curentobj.v2);
					Curentobj.setAlpha(Curentobj.getAlpha()-0.5);
					Curentobj.v1+=1;
					// v1 counts this particle's updates; the particle deletes itself once the
					// count passes 200.
					if (Curentobj.v1> 200)
						Curentobj.Delete();
				}
			});
		}
	}

	/**
	 * Works like ExplodeIn, but with larger, faster particles that are pulled down by three times
	 * MainLayout.Gravity and live until the count passes 500.
	 */
	public static void BiggExplodeIn(double x, double y) {
		for (int i = 0; i <10; i++) {
			final Uimage m = new Uimage(x, y, Screen.Width/20, 
					Screen.Width/20, Media.GetExplodePart());
			m.speedx=Math.random()*Screen.Width/1500;
			m.speedy=Math.random()*Screen.Width/1500;
			Holder.AddChild(m);
			if (((Math.random()*10 ))>5)
				m.speedx *=-1;
			if (((Math.random()*10 ))>5)
				m.speedy *=-1;
			m.v2=(Screen.Width/7000);
			m.OnUpdateListner(new Urect.UpdateListner() {

				@Override
				public void Update(Urect Curentobj) {
					Curentobj.speedy+=MainLayout.Gravity*3;
					Curentobj.setLeft(Curentobj.getLeft()+Curentobj.speedx);
					Curentobj.setTop(Curentobj.getTop()+Curentobj.speedy);
					Curentobj.setHeight(Curentobj.Height()-Curentobj.v2);
					Curentobj.setWidth(Curentobj.Width()-Curentobj.v2);
					Curentobj.setAlpha(Curentobj.getAlpha()-0.5);
					Curentobj.v1+=1;
					if (Curentobj.v1> 500)
						Curentobj.Delete();
				}
			});
		}

	}

	private static void setupUpdateEvent() {
		AimingUpdate=new Urect.UpdateListner() {

			@Override
			public void Update(Urect Curentobj) {
				AimingUpdate();
			}

		};

		// speedx is the recoil step. Phase 0 moves the launcher back by speedx for 50 updates, and
		// phase 1 moves it forward by the same amount for 50 updates, so it ends where it started.
		bazzoka.speedx=Screen.Width/2500;

		// v1 is the recoil phase: 0 = moving back, 1 = moving forward, 2 = following the player
		bazzoka.v1=2;
		bazzoka.v2=0;

		bazzoka.OnUpdateListner(new Urect.UpdateListner() {

			@Override
			public void Update(Urect Curentobj) {
				if (Curentobj.v1==0){
					if (Curentobj.v2<50){
						Curentobj.v2+=1;
						Curentobj.setLeft(Curentobj.getRelativeLeft()-Curentobj.speedx);
					}
					else{
						Curentobj.v2=0;
						Curentobj.v1=1;
					}
				}
				else if (Curentobj.v1==1){
					if (Curentobj.v2<50){
						Curentobj.v2+=1;
						Curentobj.setLeft(Curentobj.getRelativeLeft()+Curentobj.speedx);
					}
					else{
						Curentobj.v2=0;
						Curentobj.v1=2;
					}
				}
				else{
					// In phase 2 the launcher is pinned to the player's current position on every
					// update, so it follows the player while walking.
					bazzoka.setTop(player.getTop()+(bazzoka.Height()/8));
					bazzoka.setLeft(player.getLeft()-(bazzoka.Width()/2.7));
				}
			}
		});

		// player.v1 gives the head-bob direction: 1 raises the head to relative top 0, and 0
		// lowers it to a tenth of the player height.
		player.v1=1;
		player.v2=Screen.Width/25000;


		player.OnUpdateListner(new Urect.UpdateListner() {

			@Override
			public void Update(Urect Curentobj) {

				if (state==PlayerState.Standing ){
					if (player.v1==1){
						if (player.Head.getRelativeTop()>0)
							player.Head.setTop(player.Head.getRelativeTop()-player.v2);
						else
							player.v1=0;
					}
					else{
						if (player.Head.getRelativeTop()<player.Height()/10)
							player.Head.setTop(player.Head.getRelativeTop()+player.v2);
						else
							player.v1=1;
					}

				}
				else
					player.Head.setTop(0);

			}
		});

	}

	/**
	 * Turns the launcher by 0.1 per update, clamped at -90; starting from 0, the full sweep takes
	 * 900 updates.
	 */
	protected static void AimingUpdate() {
		if (bazzoka.getRotate()>-90 )
			bazzoka.setRotate(bazzoka.getRotate()-0.1);
		else
		{
			bazzoka.setRotate(-90);
		}
	}
	public static void stand() {
		state=PlayerState.Standing;
		player.Stand();

	}
	public static void Die() {

		player.Explode();
		state=PlayerState.dead;
		GameOver_Layout.Show();
		SoundAdapter.PlayKilled();
	}

	public static void Restart() {
		SwitchToSelectedPlayer();

	}

	public static void SelectPlayer(Player SelectedPlayer) {
		Holder.clearChilds();
		state=PlayerState.waitingtorestart; 
		double h=Screen.Width/12;
		double w=h/1.3;
		// The chosen player serves as a template: a fresh Player is built at the start position
		// from its images, with the unlock cost set to 0.
		player= new Player(Screen.Width/10,MainLayout.FloorY-h,w,h,
				SelectedPlayer.Stand,SelectedPlayer.Head.getImage(),
				SelectedPlayer.Step1,SelectedPlayer.Step2,SelectedPlayer.Dead,
				SelectedPlayer.Bazzoka,SelectedPlayer.Roket,0);

		// The launcher starts at the same offset, w/2.7 left of the player, that phase 2 of its
		// update listener keeps.
		bazzoka=new Uimage(Screen.Width/10-
				(w/2.7),
				MainLayout.FloorY-h,w*3,h/2,player.Bazzoka);
		Holder.AddChild(bazzoka);

		Holder.AddChild(player);
		// This has to run after player and bazzoka are assigned, because it registers listeners on
		// those new objects.
		setupUpdateEvent();
		config.OnPlayerPlayingNewRound();

	}


}
