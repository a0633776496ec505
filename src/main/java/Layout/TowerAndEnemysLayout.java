package Layout;

import SolreZo.Screen;

import GameObjects.Player;

import Media.Media;

import Shapes.Uimage;
import Shapes.Urect;

/**
 * The tower with the enemy and his bazooka on top, kept together in Group. After a kill the
 * group scrolls with the floor while the hero walks; once off the left edge it comes back from
 * the right with a live enemy, who stops at NextLeft. The enemy's ball flies in Holder, so it
 * does not scroll.
 */
public class TowerAndEnemysLayout {

	public static Urect Holder, Group;
	public static Uimage Tower, Enemy, EnemyBazzoka;

	/** true from a hit until the next enemy stands in range */
	public static boolean Killed=false;

	/** the screen left where the coming enemy stops, between 0.5 and 0.85 of the width */
	public static double NextLeft;

	public static void init() {

		Killed=false;
		Holder=Urect.CreateHolder(true);

		// The enemy is the hero's size. The tower is as high as he is, so his body spans the
		// height where the hero's rocket lands, about one rocket height above the hero's bazooka.
		double h=Screen.Width/12;
		double w=h/1.3;
		double tw=w*1.4;

		// The bazooka is the hero's one mirrored: w*3 wide, pointing left, its right end w/2.7
		// past the enemy. The group starts at its left end.
		double off=w*3-w-w/2.7;

		Group=new Urect(Screen.Width*0.7-off, MainLayout.FloorY-2*h, w*3, 2*h);
		Holder.AddChild(Group);

		Tower=new Uimage(off+w/2-tw/2, h, tw, h, Media.Tower1);
		Enemy=new Uimage(off, 0, w, h, Media.enimy1);
		EnemyBazzoka=new Uimage(0, h/8, w*3, h/2, Media.enimybazooka1);
		Group.AddChild(Tower);
		Group.AddChild(Enemy);
		Group.AddChild(EnemyBazzoka);

		Group.OnUpdateListner(new Urect.UpdateListner() {

			@Override
			public void Update(Urect Curentobj) {
				if (!StreetMoves())
					return;

				Curentobj.setLeft(Curentobj.getRelativeLeft()+MainLayout.WalkSpeed);

				if (Enemy.getImage()==Media.enemy1deead){
					// The dead one has left the screen: the next one comes from the right.
					if (Curentobj.getLeft()+Curentobj.Width()<0){
						Curentobj.setLeft(Screen.Width);
						Enemy.setImage(Media.enimy1);
						NextLeft=Screen.Width*(0.5+Math.random()*0.35);
					}
				}
				else if (Enemy.getLeft()<=NextLeft){
					Killed=false;
					PlayerLayout.stand();
				}
			}
		});
	}

	/**
	 * The street (floor and enemy) moves only while the hero walks after a kill.
	 */
	static boolean StreetMoves() {
		return Killed && PlayerLayout.state==PlayerLayout.PlayerState.walking;
	}

	/**
	 * A rocket landing at screen x hits while the enemy is alive and x is within his width.
	 */
	public static boolean IsHit(double x) {
		return !Killed && x>=Enemy.getLeft() && x<=Enemy.getLeft()+Enemy.Width();
	}

	/**
	 * The enemy's answer to a miss: a ball from his bazooka's muzzle, straight at the hero's
	 * centre at Width/1000 per update (about 600 updates across 0.6 of the screen). When it
	 * reaches him the game ends.
	 */
	public static void Fire() {

		double s=Screen.Width/25;
		final Uimage ball=new Uimage(EnemyBazzoka.getLeft()-s/2, EnemyBazzoka.getCenterY()-s/2, s, s,
				Media.boulet1);

		double dx=PlayerLayout.player.GetCenterX()-ball.GetCenterX();
		double dy=PlayerLayout.player.getCenterY()-ball.getCenterY();
		double d=Math.sqrt(dx*dx+dy*dy);
		ball.speedx=dx/d*Screen.Width/1000;
		ball.speedy=dy/d*Screen.Width/1000;
		Holder.AddChild(ball);

		ball.OnUpdateListner(new Urect.UpdateListner() {

			@Override
			public void Update(Urect Curentobj) {
				Curentobj.setLeft(Curentobj.getRelativeLeft()+Curentobj.speedx);
				Curentobj.setTop(Curentobj.getRelativeTop()+Curentobj.speedy);

				Player p=PlayerLayout.player;
				// The ball stops updating once it arrives, so the game ends only once.
				if (Curentobj.getLeft()<=p.getLeft()+p.Width()){
					Curentobj.ClearUpdate();
					Curentobj.Delete();
					// The walk frames stop before he explodes.
					p.Stand();
					PlayerLayout.Die();
				}
			}
		});
	}
}
