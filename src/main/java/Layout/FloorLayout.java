package Layout;

import SolreZo.Screen;

import Media.Media;

import Shapes.Uimage;
import Shapes.Urect;

/**
 * The floor strip with its top at MainLayout.FloorY and the ground under it to the screen
 * bottom. The strip is two tiles side by side that scroll while the street moves.
 */
public class FloorLayout {

	public static Urect Holder;
	public static Uimage Floor1, Floor2, Ground;

	public static void init() {

		Holder=Urect.CreateHolder(true);

		double fh=Media.GetWidthOfImg(Screen.Width, Media.Floor);
		Ground=new Uimage(0, MainLayout.FloorY+fh, Screen.Width,
				Math.max(0, Screen.Height-MainLayout.FloorY-fh), Media.FloorBg);
		Holder.AddChild(Ground);

		// One pixel wider than the screen so no seam shows between the tiles.
		Floor1=new Uimage(0, MainLayout.FloorY, Screen.Width+1, fh, Media.Floor);
		Floor2=new Uimage(Screen.Width, MainLayout.FloorY, Screen.Width+1, fh, Media.Floor);
		Holder.AddChild(Floor1);
		Holder.AddChild(Floor2);

		Urect.UpdateListner scroll=new Urect.UpdateListner() {

			@Override
			public void Update(Urect Curentobj) {
				if (TowerAndEnemysLayout.StreetMoves()){
					Curentobj.setLeft(Curentobj.getRelativeLeft()+MainLayout.WalkSpeed);
					// A tile gone off the left comes back right behind the other one.
					if (Curentobj.getRelativeLeft()<=-Screen.Width)
						Curentobj.setLeft(Curentobj.getRelativeLeft()+2*Screen.Width);
				}
			}
		};
		Floor1.OnUpdateListner(scroll);
		Floor2.OnUpdateListner(scroll);
	}
}
